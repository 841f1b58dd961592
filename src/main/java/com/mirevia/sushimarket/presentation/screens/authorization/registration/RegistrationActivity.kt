/*
 * Collects the rest of a new client's profile (name, gender and birth date) after the phone number
 * arrives in the launching intent, and passes it to RegistrationPresenter. The presenter answers
 * through the RegistrationView methods. These show the loading state and the error dialog, enable
 * the send button and finally move to ConfirmationActivity with the phone number and the
 * navigation flags this activity received. Gender comes from a dropdown. Birth date comes from a
 * reused wheel picker bottom sheet that reports back through onValueSelected.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.ClientGender
import com.mirevia.sushimarket.databinding.ActivityRegistrationBinding
import com.mirevia.sushimarket.presentation.adapters.GenderAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.dialogs.DatePickerBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.RegistrationBottomSheet
import com.mirevia.sushimarket.screens.confirmation.ConfirmationActivity
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.KeyboardHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import java.util.Date
import moxy.presenter.InjectPresenter

class RegistrationActivity : BaseBindingActivity<ActivityRegistrationBinding>(
    ActivityRegistrationBinding::inflate
), RegistrationView, DatePickerBottomSheet.DatePickerCallback {
    
    @InjectPresenter
    lateinit var presenter: RegistrationPresenter

    /**
     * Read from the launch intent and passed unchanged to ConfirmationActivity.
     */
    private var firstRun = false
    private var returnToCart = false
    private var errorDialog: AlertDialog? = null
    /**
     * Set only by the dropdown listener. It stays null until the user picks an item, and register
     * treats null as a missing value.
     */
    private var selectedGender : ClientGender? = null
    private var genderAdapter: GenderAdapter? = null
    /**
     * One picker instance serves the whole activity, so showBirthdayPickerDialog checks isAdded
     * before showing it again.
     */
    private val wheelDatePickerDialog = DatePickerBottomSheet()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenFinishRegistrationScreen.getName())
        super.onCreate(savedInstanceState)
        if (getIntent() != null) {
            firstRun = getIntent().getBooleanExtra("first_run", false)
            returnToCart = getIntent().getBooleanExtra("return_to_cart", false)

            val intent = intent
            // A missing extra becomes an empty string, which then fills the phone field below.
            presenter.phoneNumber = intent.getStringExtra("user_number") ?: ""
        }
        UiUtils.actionBar(
            supportActionBar, R.string.activity_registration_title,
            R.drawable.ic_arrow_left
        )
        initGenderType()

        with(requireBinding()) {


            val phoneNumber = presenter.phoneNumber
            phoneInput.setText(phoneNumber)

            dateBirthInput.setLongClickable(false)
            genderInput.setLongClickable(false)

            // Runs on every onCreate, so the prompt sheet appears again after the activity is
            // recreated.
            showPleaseEnterRestDataDialog()

            dateBirthInput.setOnClickListener { showBirthdayPickerDialog() }
            send.setOnClickListener { register() }
        }

    }
    
    override fun showLoading(loading: Boolean){
        with(requireBinding()) {
            progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun showError(message: Int) {
        // The dialog is kept so hideError can cancel it. Its callback calls presenter.hideError
        // instead of only closing the dialog locally.
        errorDialog = AlertDialogFactory.show(
            this, getString(R.string.attention),
            getString(message), getString(R.string.button_ok), null,
            { presenter.hideError() }, null
        )
    }

    override fun hideError() {
        if (errorDialog != null && errorDialog!!.isShowing) {
            errorDialog!!.cancel()
        }
    }

    override fun setEnabledRegister(enabled: Boolean) {
        requireBinding().send.setEnabled(enabled)
    }

    /**
     * finish removes this screen, so going back from confirmation does not return to the
     * registration form.
     */
    override fun registrationConfirmation(phoneNumber: String) {
        startActivity(
            Intent(this, ConfirmationActivity::class.java)
                .putExtra("user_number", phoneNumber)
                .putExtra("registration", true)
                .putExtra("first_run", firstRun)
                .putExtra("return_to_cart", returnToCart)
        )
        finish()
    }

    override fun onValueSelected(date: Date) {
        // Written in the same DD_MM_YYYY form that showBirthdayPickerDialog parses back, so a
        // reopened picker starts on the chosen date.
        requireBinding().dateBirthInput.setText(
            DateTimeHelper.getDate_DD_MM_YYYY(
                date,
                LocaleHelper.getCurrentLocale(resources)
            )
        )
    }

    private fun showPleaseEnterRestDataDialog() {
        RegistrationBottomSheet().show(supportFragmentManager, "RegistrationBottomSheet")
    }

    private fun initGenderType() {
        // NONE is not offered here, and register still rejects it.
        val genderType: List<ClientGender> = listOf(
            ClientGender.FEMALE, ClientGender.MALE
        )
        genderAdapter = GenderAdapter(applicationContext, R.layout.dropdown_item, genderType)
        requireBinding().genderInput.setAdapter(genderAdapter)
        requireBinding().genderInput.setOnItemClickListener { parent, view,position, id ->
            if (genderAdapter != null) {
                val gender = genderAdapter!!.getItem(position)
                if(gender != null) {
                    selectedGender = gender
                    requireBinding().genderInput.setText(gender.getName(this))
                }
            }
        }
    }

    private fun showBirthdayPickerDialog() {
        val birthdayTime = DateTimeHelper.getTime_DD_MM_YYYY(
            requireBinding().dateBirthInput.getText().toString(),
            LocaleHelper.getCurrentLocale(resources)
        )

        val date = Calendar.getInstance()
        if (birthdayTime != null) {
            date.setTime(birthdayTime)
        } else {
            // No birth date entered yet: start the picker 18 years back
            date.add(Calendar.YEAR, -18)
        }
        // initDialog runs on every open, so the reused sheet starts on the field's current date or
        // on the default.
        wheelDatePickerDialog.initDialog(date.time)

        val wheelPickerDialogIsShowing = wheelDatePickerDialog.isAdded
        // isFinishing prevents showing the sheet on a closing activity. isAdded stops a second tap
        // from adding the same fragment twice while it is open.
        if (!isFinishing && !wheelPickerDialogIsShowing) {
            wheelDatePickerDialog.show(supportFragmentManager, wheelDatePickerDialog.tag)
        }
    }

    private fun register() {
        KeyboardHelper.hideKeyboard(this, window.decorView)
        with(requireBinding()) {
            
            // Checks run in field order and stop at the first failure: the trimmed name, then
            // gender, then birth date. For example, a name made only of spaces fails here.
            val userName = usernameInput.getText().toString().trim()
            if (userName.isEmpty()) {
                usernameInputLayout.error = getString(R.string.required_field)
                usernameInput.requestFocus()
                return
            }
            if (selectedGender == null || selectedGender == ClientGender.NONE) {
                genderInputLayout.error = getString(R.string.required_field)
                return
            }
            val dateBirth = dateBirthInput.getText().toString()
            if (TextUtils.isEmpty(dateBirth)) {
                dateBirthInputLayout.error = getString(R.string.required_field)
                dateBirthInput.requestFocus()
                return
            }
            
            // Reached only when all three fields are filled. The birth date goes to the presenter
            // as the displayed text, not as a Date.
            presenter.register(userName, selectedGender!!, dateBirth)
        }
    }
}
