/*
 * Card payment screen: it collects the card number, expiry month and year, and CVC, either typed
 * or read over NFC, validates them and hands a CardPaymentInfo to the presenter. The presenter
 * drives the payment and calls back through the CardPaymentView overrides. A formatting
 * TextWatcher groups the digits in fours, refreshes the brand icon and length limit, and calls
 * jumpToNextInput, which moves focus to the first empty or failing field. 3-D Secure runs either
 * in ThreeDsActivity, whose result comes back through onActivityResult, or in an embedded WebView
 * that posts a form and starts createPaymentByCryptogram when it sees one request path. The NFC
 * reader exists only if NFC was present and on during onCreate, and it is fed onResume, onPause
 * and onNewIntent.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.github.devnied.emvnfccard.exception.CommunicationException
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.AcquiringType
import com.mirevia.sushimarket.core.enumerations.PaymentMethod
import com.mirevia.sushimarket.core.extensions.deviceHasNFC
import com.mirevia.sushimarket.core.extensions.maxLength
import com.mirevia.sushimarket.core.extensions.monthStr
import com.mirevia.sushimarket.core.extensions.onInputStatusChanged
import com.mirevia.sushimarket.core.extensions.showError
import com.mirevia.sushimarket.core.extensions.yearStr
import com.mirevia.sushimarket.core.schemas.RedirectParams
import com.mirevia.sushimarket.core.schemas.payment.CardPaymentInfo
import com.mirevia.sushimarket.databinding.ActivityCardPaymentBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.paymentMethods.PaymentMethodsBottomSheet
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity
import com.mirevia.sushimarket.presentation.screens.threeDs.ThreeDsActivity
import com.mirevia.sushimarket.utils.KeyboardHelper
import com.mirevia.sushimarket.utils.TypeFaceRub
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.mirevia.sushimarket.utils.nfc.NFCReadDelegate
import com.mirevia.sushimarket.views.FixedInputEditText
import com.mirevia.sushimarket.views.d3s.Crypt.CryptCardType
import com.yandex.metrica.YandexMetrica
import java.util.Date
import moxy.presenter.InjectPresenter
import ru.cloudpayments.sdk.cp_card.CPCard

class CardPaymentActivity :
    BaseBindingActivity<ActivityCardPaymentBinding>(ActivityCardPaymentBinding::inflate),
    CardPaymentView {

    /**
     * Assigned by the PresenterBinder's bind, which casts and stores it; onCreate calls setData on
     * it, so it must already be bound there.
     */
    @InjectPresenter
    lateinit var presenter: CardPaymentPresenter

    /**
     * Null when NFC is missing or off; every lifecycle forwarder uses a safe call, so they then do
     * nothing.
     */
    private var nfcReader: NFCReadDelegate? = null
    /**
     * Holds the newest dialog from showError or orderCreateSuccessful; showError's OK callback
     * reads this field when clicked.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Starts as an unattached instance so the isAdded check works before the first open; each open
     * replaces it with a fresh newInstance.
     */
    private var paymentMethodsBottomSheet = PaymentMethodsBottomSheet()

    /**
     * Built on first use by showPaymentLoading, without locking.
     */
    private val loadingDialog: AlertDialog by lazy(LazyThreadSafetyMode.NONE) {
        AlertDialogFactory.getLoadingDialog(this)
    }

    private val nfcCardListener = object : NFCReadDelegate.NFCCardListener {
        override fun onCardReadSuccess(cardNumber: String, expirationDate: Date?) {
            // Previous number with spaces stripped, compared with the read number to decide
            // whether the CVC is cleared.
            val old = requireBinding().cardNumberInput.text.toString().replace(" ", "")

            // Setting text runs the formatting watcher, which regroups the digits, updates the
            // icon and may move focus.
            requireBinding().cardNumberInput.setText(cardNumber)
            expirationDate?.let {
                requireBinding().monthInput.setText(it.monthStr)
                requireBinding().yearInput.setText(it.yearStr)
            } ?: run {
                // With no expiry read, both date fields are emptied so a previous card's date is
                // not left behind.
                requireBinding().monthInput.setText("")
                requireBinding().yearInput.setText("")
            }
            // Tapping the same card again keeps the typed CVC; a different number clears it.
            if (old != cardNumber)
                requireBinding().cvcInput.setText("")
        }

        override fun onCardReadError(error: Exception) {
            // CommunicationException gets the "don't move the card" message; any other failure
            // gets the generic read error.
            val message =
                if (error is CommunicationException) R.string.nfc_do_not_move_card else R.string.nfc_read_error

            Toast.makeText(this@CardPaymentActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The lock flag stops re-entry, because rewriting the Editable in afterTextChanged fires all
     * three callbacks again. The cursor is kept by counting the digits that were to its right
     * before the edit.
     */
    private var creditCardNumberFormattingTextWatcher: TextWatcher = object : TextWatcher {
        private val separator = ' '
        private var beforeText: String = ""
        private var updatedText: String = ""
        private var lock = false
        private var cursorPosition: Int = 0

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (lock) return

            // Old text after the edited region; those digits must stay right of the cursor.
            // Example: old "1234 5678", "9" typed at start 0, before 0, gives "1234 5678", 8
            // digits.
            val textAfterCursor = beforeText.substring(start + before, beforeText.length)
            val digitsToRightOfCursor = textAfterCursor.replace(separator.toString(), "").length

            // Strips separators, then inserts one at 4, 9, 14 and so on, since each group plus its
            // space spans 5 chars; "912345678" becomes "9123 4567 8".
            val str = StringBuilder(s.toString().replace(separator.toString(), ""))
            var index = 4
            while (index < str.length) {
                str.insert(index, separator)
                index += 5
            }
            updatedText = str.toString()
            cursorPosition = getNewCursorPosition(digitsToRightOfCursor, updatedText)
        }

        override fun afterTextChanged(s: Editable) {
            if (lock) return

            // Set before clear/insert so the callbacks those trigger return at once.
            lock = true
            s.clear()
            s.insert(0, updatedText)
            try {
                requireBinding().cardNumberInput.setSelection(cursorPosition)
            } catch (e: Exception) {
            }
            lock = false

            // Runs after every change, so the length filter that validateCardNumber compares
            // against follows the detected card type.
            showCardTypeIcon()

            // Called while typing, so an incomplete number also shows the error state; focus moves
            // on only once the number is complete and valid.
            if (validateCardNumber()) {
                jumpToNextInput()
            }
        }

        // Walks the formatted text from the end, counting chars until the wanted digits are
        // passed; a separator met right then is also counted, leaving the cursor before the space.
        // Trace: "9123 4567 8" with 8 digits counts 10 chars and returns 11 - 10 = 1, just after
        // "9". "1234 5678" with 4 digits counts "5678" plus the space and returns 4.
        private fun getNewCursorPosition(digitsToRightOfCursor: Int, formattedString: String): Int {
            var left = digitsToRightOfCursor
            var resultPos = 0
            for (char in formattedString.reversed()) {
                if (left == 0) {
                    if (char == separator) resultPos++
                    break
                }
                if (char != separator) {
                    left--
                }
                resultPos++
            }
            return formattedString.length - resultPos
        }
    }

    /**
     * Searches number, month, year, CVC in that order and focuses the first that is empty or has
     * an error; once none is, the keyboard is hidden instead.
     */
    private val jumpToNextInput: () -> Unit = {
        val notSelectedInput: FixedInputEditText? = activeInputFields().find {
            it.error != null || it.text.toString().isEmpty()
        }

        if (notSelectedInput != null)
            notSelectedInput.requestFocus()
        else
            hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported before super.onCreate, so it is sent on every creation, including recreation.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenCardPaymentScreen.name)
        super.onCreate(savedInstanceState)
        Application.getComponent().inject(this)
        // Without extras setData is never called.
        intent?.extras?.let { presenter.setData(it) }

        requireBinding().cancelOrder.setOnClickListener {
            presenter.goToHistoryOrderAndCancelOrder()
        }
        requireBinding().changePaymentMethod.setOnClickListener {
            presenter.openChangePaymentMethodDialog()
        }
        requireBinding().cardNumberInput.addTextChangedListener(creditCardNumberFormattingTextWatcher)
        requireBinding().monthInput.onInputStatusChanged(jumpToNextInput) { validateCardMonth() }
        // The year validator always returns true, so any year text passes here; the month must be
        // 1 to 12 and the CVC at least 3 chars.
        requireBinding().yearInput.onInputStatusChanged(jumpToNextInput) { true }
        requireBinding().cvcInput.onInputStatusChanged(jumpToNextInput) { validateCardCvc() }
        requireBinding().confirmOrderButton.setOnClickListener { confirmOrder() }

        // The IME Done action or a hardware Enter key-down submits; returning true consumes the
        // event, anything else is left to the default handling.
        requireBinding().cvcInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || event?.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                KeyboardHelper.hideKeyboard(this, requireBinding().cvcInput)
                confirmOrder()
                true
            } else
                false
        }

        // Back navigation is disabled on this screen
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Enabled from the start with this activity as owner, so the dispatcher stops here and
            // the default finish never runs.
            override fun handleOnBackPressed() {
            }
        })

        // Runs after the binding exists because it toggles nfcDescription.
        enableNfc()
    }

    override fun onResume() {
        super.onResume()
        nfcReader?.onResume(this, javaClass)
    }

    override fun onPause() {
        super.onPause()
        nfcReader?.onPause(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        nfcReader?.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Goes through the same dispatcher, so the empty back callback also makes the
                // toolbar home button do nothing.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the 3-D Secure request is handled. OK passes the three extras, each possibly null,
        // to the presenter; cancel only hides the payment dialog, and other result codes are
        // ignored.
        if (requestCode == THREE_DS_ACTIVITY_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val transactionId = data?.getStringExtra("transaction_id")
                    val paRes = data?.getStringExtra("pa_res")
                    val cres = data?.getStringExtra("cres")
                    presenter.onThreeDsAuthorizationSuccess(
                        transactionId,
                        paRes,
                        cres
                    )
                }
                Activity.RESULT_CANCELED -> showPaymentLoading(false)
            }
        }
    }

    /**
     * Covers the screen and disables every input, the save switch and the button; separate from
     * the modal dialog in showPaymentLoading.
     */
    override fun showLoading(show: Boolean) {
        requireBinding().progressBarCover.visibility = if (show) View.VISIBLE else View.GONE

        requireBinding().confirmOrderButton.isEnabled = !show
        requireBinding().cardNumberInput.isEnabled = !show
        requireBinding().monthInput.isEnabled = !show
        requireBinding().yearInput.isEnabled = !show
        requireBinding().cvcInput.isEnabled = !show
        requireBinding().saveBankCardSwitch.isEnabled = !show
    }

    /**
     * Shows or dismisses only when the state differs, so repeated calls with the same value do
     * nothing.
     */
    override fun showPaymentLoading(show: Boolean) {
        if (show)
            if (!loadingDialog.isShowing)
                loadingDialog.show()
            else {
            }
        else if (loadingDialog.isShowing)
            loadingDialog.dismiss()
    }

    override fun showOrderPrice(summaryValue: String) {
        val buttonText = getString(
            R.string.make_order_mask,
            summaryValue,
            applicationSettings.currency
        )
        requireBinding().confirmOrderButton.text = TypeFaceRub.spanWithRoubleTypeface(this, buttonText)
    }

    override fun showCardInfoError() {
        Toast.makeText(this, getString(R.string.alert_card_info_invalid), Toast.LENGTH_SHORT).show()
    }

    override fun showError(messageId: Int) {
        showError(getString(messageId))
    }

    override fun showError(message: String) {
        // Replaces the stored dialog; its OK callback cancels whatever alertDialog holds if it is
        // showing.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            null,
            { if (alertDialog?.isShowing == true) alertDialog?.cancel() },
            null
        )
    }

    override fun show3dsConfirmation(redirectUrl: String, redirectParams: RedirectParams) {
        // When the activity is finishing or has no window the launch is skipped, so no 3-D Secure
        // result will arrive.
        if (!isFinishing && window != null)
            startActivityForResult(
                ThreeDsActivity.getIntent(this, redirectUrl, redirectParams), THREE_DS_ACTIVITY_CODE
            )
    }

    override fun show3dsAccept(redirectUrl: String) {
        // On load the page submits an empty POST form to redirectUrl, with the response shown in
        // the hidden-named iframe; redirectUrl is placed into the action attribute as is.
        val html = """
<!doctype html>
<html lang="ru">
<head>
    <meta charset="UTF-8">
    <meta name="viewport"
          content="width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0">
    <meta http-equiv="X-UA-Compatible" content="ie=edge">
    <title>Document</title>
</head>
<body>
    <script>
        window.onload = function() {
            document.getElementById('form').submit()
        }
    </script>
    <form id='form' target="iframe" action="$redirectUrl" method="post"></form>
    <iframe src="" name="iframe"></iframe>
</body>
</html>
"""
        requireBinding().webViewThreeDsAccept.loadData(html, "text/html", "UTF-8")

        requireBinding().webViewThreeDsAccept.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        requireBinding().webViewThreeDsAccept.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // shouldInterceptRequest runs off the UI thread, hence runOnUiThread. Every
                // request with this path starts another cryptogram payment, and the request itself
                // still proceeds through the default handling.
                if (request?.url?.path == "/3dsserver/api/v1/client") {
                    runOnUiThread {
                        presenter.createPaymentByCryptogram()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    override fun orderCreateSuccessful(title: String?, message: String?) {
        // Pressing OK leaves for order history and finishes this screen.
        alertDialog = AlertDialogFactory.show(
            this,
            title,
            message,
            getString(R.string.button_ok),
            null,
            { goToHistoryOrder() },
            null
        )
    }

    override fun openChangePaymentMethodDialog(orderId: String, paymentMethod: PaymentMethod) {
        // Prevents a second sheet while one is attached. The card output is passed only for
        // saved-card methods and is null otherwise.
        if (!paymentMethodsBottomSheet.isAdded) {

            paymentMethodsBottomSheet = PaymentMethodsBottomSheet.newInstance(
                orderId,
                paymentMethod.type,
                (paymentMethod as? PaymentMethod.SavedCardPayment)?.cardOutput
            )
            paymentMethodsBottomSheet
                .show(supportFragmentManager, "PaymentMethodsBottomSheet")
        }
    }

    /**
     * The order here sets jumpToNextInput's priority.
     */
    private fun activeInputFields(): List<FixedInputEditText> = mutableListOf(
        requireBinding().cardNumberInput,
        requireBinding().monthInput,
        requireBinding().yearInput,
        requireBinding().cvcInput
    )

    private fun hideKeyboard() {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Falls back to a new View when nothing has focus, so there is always a view to take the
        // token from and clear.
        val view = currentFocus ?: View(this)
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    override fun goToHistoryOrder() {
        // Opens the profile on its history with the presenter's order id; finish removes this
        // screen so it is not returned to.
        startActivity(Intent(this, ProfileActivity::class.java).apply {
            putExtra("open_history", true)
            putExtra("orderId", presenter.orderIdentifier)
        })
        finish()
    }

    private fun enableNfc() {
        val deviceHasNFC = deviceHasNFC(this)
        val nfcAdapter = NfcAdapter.getDefaultAdapter(applicationContext)

        // Needs both NFC hardware and an enabled adapter. This is checked only in onCreate, so
        // turning NFC on later has no effect until the activity is recreated.
        if (deviceHasNFC && nfcAdapter?.isEnabled == true) {
            requireBinding().nfcDescription.visibility = View.VISIBLE
            nfcReader = NFCReadDelegate(nfcAdapter).apply {
                setNfcCardListener(nfcCardListener)
            }
        } else {
            requireBinding().nfcDescription.visibility = View.GONE
            nfcReader = null
        }
    }

    override fun setAcquiring(acquiring: AcquiringType?) {
        // SBER picks its name and logo; any other value, including null, falls to the other
        // provider's text and logo.
        requireBinding().paymentNote.text = getString(
            R.string.payments_note,
            if (acquiring == AcquiringType.SBER) "ПАО «Сбербанк»" else "CloudPayments"
        )
        requireBinding().logoCloud.setImageResource(
            if (acquiring == AcquiringType.SBER) R.drawable.ic_logo_sber else R.drawable.ic_logo_cloud
        )
    }

    private fun confirmOrder() {
        // Returns without paying when validation fails; the validators have already marked the bad
        // fields.
        val cardInfo = getCardPaymentInfo() ?: return
        val saveCard = requireBinding().saveBankCardSwitch.isChecked

        presenter.makePayment(cardInfo, saveCard)
    }

    private fun getCardPaymentInfo(): CardPaymentInfo? {
        val cardNumber = requireBinding().cardNumberInput.text.toString().replace(" ", "")
        val cardMonth = requireBinding().monthInput.text.toString()
        val cardYear = requireBinding().yearInput.text.toString()
        val cardCvc = requireBinding().cvcInput.text.toString()

        // Short-circuits, so once the number fails, month and CVC are not checked and their errors
        // are not shown. The year is not validated here.
        val areFieldsValid = validateCardNumber() && validateCardMonth() && validateCardCvc()

        return if (areFieldsValid) {
            // CardPaymentInfo construction may throw; that case is reported by toast and yields
            // null.
            try {
                CardPaymentInfo(cardNumber, cardMonth, cardYear, cardCvc)
            } catch (e: Exception) {
                showCardInfoError()
                null
            }
        } else {
            null
        }
    }

    private fun showCardTypeIcon() {
        val cardNumber = requireBinding().cardNumberInput.text.toString().replace(" ", "")

        // Stays -1 when getType throws NumberFormatException; the code is then mapped to a name by
        // CryptCardType.toString.
        var cardType = -1
        try {
            cardType = CryptCardType.getType(cardNumber)
        } catch (e: NumberFormatException) {
        }

        // 16 digits by default and 19 for Maestro; the +3 allows the three spaces of a 16-digit
        // layout, for 19 chars like "1234 5678 9012 3456". Assigning filters replaces any filters
        // set earlier on the field.
        var maxCardNumberLength = 16

        when (CryptCardType.toString(cardType)) {
            "JCB" -> requireBinding().cardNumberInputImage.setImageResource(0)
            "Visa" -> requireBinding().cardNumberInputImage.setImageResource(R.drawable.ic_logo_visa)
            "MasterCard" -> requireBinding().cardNumberInputImage.setImageResource(R.drawable.ic_logo_mastercard)
            "MIR" -> requireBinding().cardNumberInputImage.setImageResource(R.drawable.ic_logo_mir)
            "Maestro" -> {
                requireBinding().cardNumberInputImage.setImageResource(R.drawable.ic_logo_maestro)
                maxCardNumberLength =  19
            }
            else -> requireBinding().cardNumberInputImage.setImageResource(0)
        }

        // Extra room for the separators between digit groups
        requireBinding().cardNumberInput.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxCardNumberLength + 3))
    }

    /**
     * Non-numeric text leaves -1 and fails; "07" gives 7 and passes, "13" fails.
     */
    private fun checkDateMonth(cardMonth: String): Boolean {
        var month = -1
        try {
            month = cardMonth.toInt()
        } catch (e: Exception) {
        }
        return month in 1..12
    }

    private fun validateCardNumber(): Boolean {
        requireBinding().cardNumberInputLayout.showError(false)
        requireBinding().cardNumberInputError.visibility = View.GONE

        val cardNumber = requireBinding().cardNumberInput.text.toString().replace(" ", "")
        // The field must be exactly at its length-filter limit, so it is complete, e.g. 19 chars
        // for a 16-digit card, and the digits must pass CPCard.isValidNumber.
        val isNumberValid =
            (requireBinding().cardNumberInput.length() == requireBinding().cardNumberInput.maxLength
                    && cardNumber.isNotBlank()
                    && CPCard.isValidNumber(cardNumber))

        if (!isNumberValid) {
            requireBinding().cardNumberInputLayout.showError(true)
            requireBinding().cardNumberInputError.visibility = View.VISIBLE
            return false
        }
        return true
    }

    private fun validateCardMonth(): Boolean {
        requireBinding().monthInputLayout.showError(false)
        requireBinding().dateInputError.visibility = View.GONE

        val monthCorrect = checkDateMonth(requireBinding().monthInput.text.toString())

        if (!monthCorrect) {
            requireBinding().monthInputLayout.showError(true)
            requireBinding().dateInputError.visibility = View.VISIBLE
            return false
        }
        return true
    }

    private fun validateCardCvc(): Boolean {
        requireBinding().cvcInputLayout.showError(false)

        val cardCvc = requireBinding().cvcInput.text.toString()

        // Only a minimum of 3 chars is enforced; a longer CVC is accepted.
        if (cardCvc.isBlank() || cardCvc.length < 3) {
            requireBinding().cvcInputLayout.showError(true)
            return false
        }
        return true
    }

    companion object {
        const val ORDER_ID = "order_id"
        /**
         * Request code that onActivityResult matches to recognise the ThreeDsActivity result.
         */
        private const val THREE_DS_ACTIVITY_CODE = 666
    }
}
