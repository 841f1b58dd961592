/*
 * Runs the phone-code confirmation screen for both login and registration, and is the view for two
 * presenters: ConfirmationPresenter checks the code and LoginPresenter sends it again. onCreate
 * reads the phone, the mode and the navigation flags from the intent, starts SMS retrieval and
 * wires the controls. A code that arrives by SMS broadcast or by activity result is cut to its
 * first run of digits and put into the input, whose completion listener submits it. On success the
 * screen routes onward and finishes.
 */
package com.mirevia.sushimarket.screens.confirmation

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.Mask
import com.mirevia.sushimarket.databinding.ActivityConfirmationBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationPresenter
import com.mirevia.sushimarket.presentation.screens.authorization.confirmation.ConfirmationView
import com.mirevia.sushimarket.presentation.screens.authorization.finishRegistration.FinishRegistrationActivity
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginPresenter
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginView
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationActivity
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity
import com.mirevia.sushimarket.utils.KeyboardHelper
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import io.sentry.Sentry
import moxy.presenter.InjectPresenter

class ConfirmationActivity : BaseBindingActivity<ActivityConfirmationBinding>(ActivityConfirmationBinding::inflate), ConfirmationView, LoginView {

    companion object {
        /**
         * Intent extra key that switches the screen into registration mode.
         */
        const val REGISTRATION = "registration"
        private const val SMS_CONSENT_REQUEST = 2
    }

    @InjectPresenter
    lateinit var confirmationPresenter: ConfirmationPresenter

    @InjectPresenter
    lateinit var loginPresenter: LoginPresenter

    private var alertDialog: AlertDialog? = null
    /**
     * These four are copied from intent extras in onCreate, default to false or an empty phone
     * when missing, and are forwarded to whichever screen follows.
     */
    private var firstRun = false
    private var returnToCart = false
    private var registration = false
    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenConfirmationScreen.name)
        super.onCreate(savedInstanceState)
        if (intent != null) {
            firstRun = intent.getBooleanExtra("first_run", false)
            returnToCart = intent.getBooleanExtra("return_to_cart", false)
            phone = intent.getStringExtra("user_number") ?: ""
            registration = intent.getBooleanExtra(REGISTRATION, false)
        }

        UiUtils.actionBar(supportActionBar, R.string.activity_conformation_title, R.drawable.ic_arrow_left)

        // Retrieval starts before the receiver is registered; the permission argument limits
        // delivery to senders holding SmsRetriever.SEND_PERMISSION, and onDestroy unregisters it.
        SmsRetriever.getClient(this).startSmsRetriever()
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

        // The call flag set here decides both the description text and the timer labels in
        // showTimer.
        loginPresenter.resetConfirmedByCall()
        // Resend goes back to SMS mode: it clears the flag and the typed code, restores the SMS
        // description and asks LoginPresenter to log in with the same phone again.
        requireBinding().sendSms.setOnClickListener {
            loginPresenter.isConfirmedByCall = false
            requireBinding().codeInput.setText("")
            showDescription(false)
            loginPresenter.login(phone)
        }
        // Once the input is complete, the code goes to the registration check or the login check,
        // depending on the registration extra.
        requireBinding().codeInput.setOnTextCompleteListener {
            if (registration) {
                confirmationPresenter.confirmationRegistration(phone, it)
            } else {
                confirmationPresenter.confirmationLogin(phone, it)
            }
            return@setOnTextCompleteListener true
        }
    }

    override fun onResume() {
        super.onResume()
        requireBinding().codeInput.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsVerificationReceiver)
    }

    /**
     * Built as a property initializer, so it exists before onCreate registers it; only SUCCESS
     * statuses are acted on and other codes are ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String? ?: return
                        val code = parseOneTimeCode(message)
                        try {
                            requireBinding().codeInput.setText(code)
                        } catch (e: IndexOutOfBoundsException) {
                            Sentry.captureMessage("${e.message ?: ""}\nOneTimeCode: $code")
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 2 is read; a missing message becomes an empty
        // string, which parses to an empty code.
        if (requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            data?.let {
                val message = parseOneTimeCode(it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: "")
                requireBinding().codeInput.setText(message)
            }
        }
    }

    /**
     * Takes the first run of digits, e.g. "Code 4821, valid 5 min" gives "4821"; a message with no
     * digits gives "".
     */
    private fun parseOneTimeCode(message: String): String {
        return Regex("\\d+").find(message)?.value ?: ""
    }

    /**
     * Loading disables the resend button and every way into the code input; passing false restores
     * them all.
     */
    override fun showLoading(show: Boolean) {
        with(requireBinding()) {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            sendSms.isEnabled = !show
            codeInput.isFocusable = !show
            codeInput.isClickable = !show
            codeInput.isEnabled = !show
            codeInput.isFocusableInTouchMode = !show
        }
    }

    /**
     * Login mode adds a welcome-back string and a space in front, while registration leaves it
     * out; the header then names the call or the phone.
     */
    override fun showDescription(isConfirmedByCall: Boolean) {
        requireBinding().description.text = StringBuilder().apply {
            if (!registration) {
                append(getString(R.string.welcom_back))
                append(" ")
            }
            if (isConfirmedByCall) {
                append(getString(R.string.activity_conformation_call_header))
            } else {
                append(getString(R.string.activity_conformation_header, phone))
            }
        }.toString()
    }

    override fun setPhoneCodeAdapter(masks: List<Mask>) {
        //stub
    }

    /**
     * The typed code is cleared first so the next attempt starts empty; the dialog button asks
     * ConfirmationPresenter to hide the error.
     */
    override fun showConfirmationError(message: Int) {
        requireBinding().codeInput.setText("")
        showDialog(message) { confirmationPresenter.hideErrorDialog() }
    }

    override fun showSetDeviceError(message: Int) {
        showDialog(message) { confirmationPresenter.hideErrorDialog() }
    }

    override fun hideConfirmationError() {
        hideDialog()
    }

    override fun finishRegistration() {
        val intent = Intent(this, FinishRegistrationActivity::class.java)
        intent.putExtra("first_run", firstRun)
        intent.putExtra("return_to_cart", returnToCart)
        startActivity(intent)
        finish()
    }

    /**
     * With both first_run and return_to_cart true, the menu wins; with neither, the profile opens.
     * Finishing keeps back navigation from returning here.
     */
    override fun finishLogin() {
        val intent = Intent(
            this, when {
                firstRun -> MenuActivity::class.java
                returnToCart -> CartActivity::class.java
                else -> ProfileActivity::class.java
            }
        )

        startActivity(intent)
        finish()
    }

    /**
     * The button stays disabled while counting. E.g. show=true and second=30 in call mode gives
     * send_code_timer with 30; show=false gives send_me_sms in call mode, otherwise repeat_sms.
     */
    override fun showTimer(show: Boolean, second: Long) {
        requireBinding().sendSms.isEnabled = !show
        requireBinding().sendSms.text =
                if (show) {
                    if (loginPresenter.isConfirmedByCall) {
                        getString(R.string.send_code_timer, second)
                    } else {
                        getString(R.string.resend_code_timer, second)
                    }
                } else {
                    getString(if (loginPresenter.isConfirmedByCall) R.string.send_me_sms else R.string.repeat_sms)
                }
    }

    override fun showLoginError(message: Int) {
        showDialog(message) { loginPresenter.hideErrorDialog() }
    }

    override fun hideLoginError() {
        hideDialog()
    }

    /**
     * The phoneNumber argument is ignored; a successful login request only restarts the countdown
     * through ConfirmationPresenter.
     */
    override fun loginConfirmation(phoneNumber: String?) {
        confirmationPresenter.showTimer()
    }

    override fun openRegistration(phoneNumber: String?) {
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("first_run", firstRun)
        intent.putExtra("user_number", phone)
        startActivity(intent)
        finish()
    }

    /**
     * The reference is kept so hideDialog can cancel it; each call replaces it with the newest
     * dialog.
     */
    private fun showDialog(message: Int, positiveButtonsClick: AlertDialogFactory.DialogPositiveButtonsClick) {
        alertDialog = AlertDialogFactory.show(this, getString(R.string.attention), getString(message), getString(R.string.button_ok), null, positiveButtonsClick, null)
    }

    /**
     * Cancels only a dialog that is still showing, then always refocuses the code input and opens
     * the keyboard for retyping.
     */
    private fun hideDialog() {
        if (alertDialog?.isShowing == true) {
            alertDialog?.cancel()
        }

        requireBinding().codeInput.requestFocus()
        KeyboardHelper.showKeyboard(this)
    }
}
