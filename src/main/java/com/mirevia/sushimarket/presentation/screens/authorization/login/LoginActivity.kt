/*
 * Runs a phone-number login screen: the user picks a country code mask, types a number that the
 * mask watcher formats, and after validation and a confirm dialog the digits go to
 * loginPresenter.login. The presenter drives the view through the LoginView callbacks here:
 * loading state, error dialog, countdown timer and navigation to confirmation or registration. The
 * presenter owns the current Mask, and validatePhone reads its underscore count, so a mask change
 * must reach the presenter before the watcher. Back and close both go to MenuActivity.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.increaseTouchArea
import com.mirevia.sushimarket.core.schemas.Mask
import com.mirevia.sushimarket.databinding.ActivityLoginBinding
import com.mirevia.sushimarket.presentation.adapters.PhoneCodeAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.authorization.login.decoroimpl.CustomMaskFormatWatcher
import com.mirevia.sushimarket.presentation.screens.authorization.login.decoroimpl.CustomMaskImpl
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationActivity
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity
import com.mirevia.sushimarket.presentation.screens.privacyPolicy.PrivacyPolicyBottomSheet
import com.mirevia.sushimarket.screens.confirmation.ConfirmationActivity
import moxy.presenter.InjectPresenter
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate), LoginView {

    @InjectPresenter
    lateinit var loginPresenter: LoginPresenter
    private var phoneCodeAdapter: PhoneCodeAdapter? = null
    /**
     * Read from the launching intent and passed unchanged to ConfirmationActivity and
     * RegistrationActivity.
     */
    private var firstRun: Boolean = false
    private var returnToCart: Boolean = false
    private var alertDialog: AlertDialog? = null
    /**
     * Starts with the predefined Russian number slots and stays installed on phoneInput; setMask
     * later swaps only its mask, not the watcher.
     */
    private val phoneWatcher =
        CustomMaskFormatWatcher(
            CustomMaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER, "ru")
        )
    /**
     * One instance is reused so openPrivacyPolicy can check isAdded before showing it.
     */
    private val privacyPolicyBottomSheet = PrivacyPolicyBottomSheet()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back opens MenuActivity and finishes this screen instead of returning to the previous
        // activity; the close button goes through this same callback.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@LoginActivity.startActivity(Intent(this@LoginActivity, MenuActivity::class.java))
                this@LoginActivity.finish()
            }
        })
        // Runs on every onCreate, including when the activity is recreated.
        loginPresenter.resetConfirmedByCall()

        // Missing extras default to false.
        intent?.run {
            firstRun = getBooleanExtra("first_run", false)
            returnToCart = getBooleanExtra("return_to_cart", false)
        }

        val binding = requireBinding()

        showPrivacyPolicy()

        binding.close.increaseTouchArea(40)
        binding.close.setOnClickListener {
            this.onBackPressedDispatcher.onBackPressed()
        }

        phoneWatcher.installOn(binding.phoneInput)
        // Validation runs on every text change, including the setText inside setMask; it passes
        // isManual false, so only the button style changes and no error text appears.
        binding.phoneInput.addTextChangedListener(validatePhoneNumberTextWatcher)
        binding.phoneCodeDropdown.setDropDownBackgroundResource(R.drawable.dropdown_style)
        binding.phoneCodeDropdown.dropDownVerticalOffset = 1

        binding.continueAuthorization.setOnClickListener {
            continueAuthorization()
        }
    }


    override fun onResume() {
        super.onResume()
        requireBinding().phoneInput.requestFocus()
    }

    /**
     * Preselects the presenter's current mask and applies it at once. With one mask or none, the
     * code container is made inert and the dropdown icon is hidden.
     */
    override fun setPhoneCodeAdapter(masks: List<Mask>) {
        phoneCodeAdapter = PhoneCodeAdapter(applicationContext, masks).apply {
            selectedItem = loginPresenter.getMask()
        }.also {
            requireBinding().phoneCodeDropdown.setAdapter(it)
        }

        requireBinding().phoneCodeDropdown.setOnItemClickListener { _, _, position, _ ->
            requireBinding().phoneCodeDropdown.setText("")
            phoneCodeAdapter?.getItem(position)?.let {
                // The presenter is updated before setMask so validatePhone, which runs when
                // setMask re-sets the text, counts slots in the new mask.
                loginPresenter.setMask(it)
                phoneCodeAdapter?.selectedItem = it
                setMask(it)
            }
        }
        setMask(loginPresenter.getMask())

        if (masks.size > 1) {
            requireBinding().run {
                phoneCodeContainer.isClickable = true
                iconDropdown.visibility = View.VISIBLE
                phoneCodeContainer.setBackgroundResource(R.drawable.ripple_effect)
                phoneCodeContainer.setOnClickListener {
                    requireBinding().phoneCodeDropdown.showDropDown()
                }
            }
        } else {
            requireBinding().run {
                phoneCodeContainer.isClickable = false
                iconDropdown.visibility = View.GONE
                // Resource 0 removes the ripple background set in the multi-mask branch.
                phoneCodeContainer.setBackgroundResource(0)
                phoneCodeContainer.setOnClickListener(null)
            }
        }
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Disabling the button while loading stops repeated login requests.
        requireBinding().continueAuthorization.isEnabled = !show
    }

    override fun showLoginError(message: Int) {
        // The dialog is kept so hideLoginError can cancel it; its OK action refocuses the input
        // and reports the dismissal to the presenter.
        alertDialog = AlertDialogFactory.show(
            this, getString(R.string.attention),
            getString(message), getString(R.string.button_ok), null, {
                requireBinding().phoneInput.requestFocus()
                loginPresenter.hideErrorDialog()
            }, null
        )
    }

    override fun hideLoginError() {
        if(alertDialog?.isShowing == true) alertDialog?.cancel()
    }

    override fun showTimer(show: Boolean, second: Long) {
        requireBinding().run {
            error.text = ""
            // While the timer is shown the continue button is hidden, and the error field holds
            // the countdown text with second inserted; hiding restores the button and clears the
            // text.
            continueAuthorization.visibility = if (show) View.GONE else View.VISIBLE
            error.text = if (show)  getString(R.string.activity_login_timer_text, second) else ""
        }
    }

    /**
     * This activity is not finished here, so it stays on the back stack under the confirmation
     * screen.
     */
    override fun loginConfirmation(
        phoneNumber: String?,
    ) {

        val intent = Intent(this, ConfirmationActivity::class.java)
        intent.putExtra("user_number", phoneNumber)
        intent.putExtra("first_run", firstRun)
        intent.putExtra("return_to_cart", returnToCart)
        startActivity(intent)
    }


    override fun openRegistration(phoneNumber: String?) {
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("user_number", phoneNumber)
        intent.putExtra("first_run", firstRun)
        intent.putExtra("return_to_cart", returnToCart)
        startActivity(intent)
    }


    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    private val validatePhoneNumberTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(editable: Editable) {
            validatePhone(false)
        }
    }

    private fun continueAuthorization() {
        val phoneCode = getPhoneCode()
        // The dialog shows the masked text as typed, while login gets digits only: if phoneCode
        // holds 7 and the input shows (912) 345-67-89, the dialog shows "+7 (912) 345-67-89" and
        // login receives "79123456789".
        val phoneCodeForDialog = requireBinding().phoneInput.text.toString()
        val phone = getPhone()

        // With isManual true, an invalid number shows the error text and the error icon before
        // returning.
        if (!validatePhone(true)) return

        AlertDialogFactory.showConfirmPhone(this, "+$phoneCode $phoneCodeForDialog",
            getString(R.string.number_confirmation), getString(R.string.button_change),
            getString(R.string.button_yes), null, {
                loginPresenter.login(phoneCode + phone)
            })

    }

    /**
     * Removes every non-digit, so mask punctuation and spaces are dropped; an empty field gives an
     * empty string.
     */
    private fun getPhone(): String = requireBinding().phoneInput.text
        .toString().replace("\\D".toRegex(), "")

    private fun getPhoneCode(): String = requireBinding().phoneCode.text
        .toString().replace("\\D".toRegex(), "")

    /**
     * Takes the digits before the mask changes, builds a terminated mask where each underscore in
     * the pattern is one digit slot and further input is blocked once it is full, then writes the
     * digits back so they are reformatted.
     */
    private fun setMask(newmask: Mask) {
        val curPhone = getPhone()
        requireBinding().phoneCode.setText(newmask.code)
        val newslots = UnderscoreDigitSlotsParser().parseSlots(newmask.mask)
        phoneWatcher.setMask(
            CustomMaskImpl.createTerminated(newslots, newmask.countryCode).apply {
                setForbidInputWhenFilled(true)
        })
        requireBinding().phoneInput.setText(curPhone)
    }

    private fun validatePhone(isManual: Boolean): Boolean {
        val curPhone = getPhone()
        if (curPhone.isEmpty()) {
            showError(isManual, false, getString(R.string.incorrect_phone))
            return false
        }

        // The required length is the number of underscores in the presenter's mask pattern: for
        // "(___) ___-__-__" it is 10, so 9 digits fail and 10 pass. Only numbers that are too
        // short are rejected here.
        val maxPhoneLength = loginPresenter.getMask().mask.count { ch -> ch == '_' }

        if (curPhone.length < maxPhoneLength) {
            showError(isManual, false, getString(R.string.incorrect_phone))
            return false
        }
        showError(false, true, "")
        return true
    }

    /**
     * The button background follows enabledButton, but when an error is shown the error icon
     * replaces it, the stroke turns red and the message is set; otherwise the stroke is white and
     * the text is cleared.
     */
    private fun showError(showError: Boolean, enabledButton: Boolean, text: String) {
        requireBinding().continueAuthorization.setBackgroundResource(
            when (enabledButton) {
                true -> R.drawable.button_style_circle
                false -> R.drawable.button_style_circle_disabled
            }
        )
        if (showError) {
            requireBinding().phoneInputContainer.strokeColor =
                ContextCompat.getColor(applicationContext, R.color.red)
            requireBinding().error.text = text
            requireBinding().continueAuthorization.setBackgroundResource(R.drawable.ic_error)
        } else {
            requireBinding().phoneInputContainer.strokeColor =
                ContextCompat.getColor(applicationContext, R.color.white)
            requireBinding().error.text = ""
        }
    }

    private fun showPrivacyPolicy() {
        val clickPart = getString(R.string.privacy_policy_part2)
        val text = getString(R.string.privacy_policy_part1, clickPart)
        val spannableString = SpannableString(text)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openPrivacyPolicy()
            }
        }
        try {
            // If clickPart is not found, indexOf returns -1 and setSpan throws, so the catch makes
            // the whole view open the policy instead.
            val start = spannableString.indexOf(clickPart)
            val end = start + clickPart.length
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            requireBinding().privacyPolicy.setOnClickListener {
                openPrivacyPolicy()
            }
        }

        requireBinding().privacyPolicy.run {
            this.text = spannableString
            // LinkMovementMethod is what makes the ClickableSpan receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openPrivacyPolicy() {
        // Skips showing when the sheet is already added, so repeated taps do not add the same
        // fragment twice.
        if (!privacyPolicyBottomSheet.isAdded)
            privacyPolicyBottomSheet.show(supportFragmentManager, "PrivacyPolicyBottomSheet")
    }
}
