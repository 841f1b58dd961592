/*
 * Lets the user type a promo code in a bottom sheet, sends it through PromoPresenter and shows the
 * loading, error and success states the presenter pushes back through PromoView. The apply button
 * and the keyboard Done action both submit through sendPromo. sendPromo checks the login state and
 * rejects empty input before handing the code to the presenter. Any edit of the field resets the
 * label, colours and button to the neutral look. On success the host activity is told through
 * PromoCodeCallback if it implements it, an alert is shown and the sheet is dismissed.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.showError
import com.mirevia.sushimarket.databinding.BottomSheetPromocodeBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.utils.KeyboardHelper
import moxy.presenter.InjectPresenter

class PromoBottomSheet : BaseBindingBottomSheet<BottomSheetPromocodeBinding>(BottomSheetPromocodeBinding::inflate), PromoView {

    /**
     * Filled by PromoBottomSheet$$PresentersBinder, whose provider builds a new PromoPresenter.
     */
    @InjectPresenter
    lateinit var presenter: PromoPresenter

    /**
     * Set in onAttach only when the host context implements PromoCodeCallback. While it stays
     * null, success skips the notification but still shows the alert and dismisses.
     */
    private var callback: PromoCodeCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            buttonApply.setOnClickListener {
                sendPromo()
            }
            // Returning true consumes Done after submitting. Returning false leaves every other
            // action to default handling.
            inputPromo.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    sendPromo()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            inputPromo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Any change, including deleting text, restores the neutral label and re-enables
                // the apply button that showError(true, ...) disabled.
                override fun afterTextChanged(s: Editable?) {
                    clearError()
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the attaching context is checked, so a parent fragment implementing the callback is
        // not picked up.
        callback = if (context is PromoCodeCallback) {
            context
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet refocuses the field and reopens the
        // keyboard.
        showKeyboard()
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // The button stays disabled for the whole request, so the button cannot start a second
        // request while one is pending.
        requireBinding().buttonApply.isEnabled = !show
    }

    /**
     * Resolves the resource id here and reuses the String overload, so both kinds of error look
     * the same.
     */
    override fun showPromoError(message: Int) {
        val messageString: String = getString(message)
        showPromoError(messageString)
    }

    override fun showPromoError(message: String) {
        showError(true, message)
    }

    override fun showPromoDialog(message: String) {}

    override fun hidePromoDialog() {}

    override fun promoEnterSuccessfully() {
        // If the fragment is no longer attached, it returns without notifying, showing the alert
        // or dismissing.
        val context = context ?: return
        callback?.promoAppliedSuccessfully()
        AlertDialogFactory.show(
            context,
            getString(R.string.attention),
            getString(R.string.activity_promo_enter_promo_successfully),
            getString(R.string.button_ready),
            null,
            null,
            null
        )
        dismiss()
    }

    private fun sendPromo() {
        // Login is checked before the text. Without a session the input is not validated, and the
        // not-logged-in message is routed through presenter.showPromoDialog.
        if (presenter.isLogin()) {
            val promoCodeString: String = requireBinding().inputPromo.text.toString()
            // Only a fully empty string is rejected. Text made only of spaces is sent as typed.
            if (promoCodeString.isEmpty()) {
                val error: String = getString(R.string.required_field)
                showError(true, error)
                return
            }
            KeyboardHelper.hideKeyboard(requireContext(), requireBinding().root)
            presenter.sendPromo(promoCodeString)
        } else {
            val message: String = getString(R.string.activity_cart_promo_not_login)
            presenter.showPromoDialog(message)
        }
    }

    private fun showKeyboard() {
        requireBinding().inputPromo.requestFocus()
        KeyboardHelper.showKeyboard(context)
    }

    /**
     * One method draws both looks. With show true the label turns red, the box gets the tinted
     * background and apply is disabled. With show false it goes light grey and white and apply is
     * enabled. The label text is replaced in both cases.
     */
    private fun showError(show: Boolean, label: String) {
        val color = ContextCompat.getColor(
            requireContext(), if (show) R.color.red else R.color.light_grey
        )
        val background = ContextCompat.getColor(
            requireContext(),
            if (show) R.color.color_primary_opacity_4 else R.color.white
        )

        requireBinding().apply {
            textLabel.text = label
            textLabel.setTextColor(color)
            inputLayoutPromo.showError(show)
            inputLayoutPromo.setEndIconTintList(ColorStateList.valueOf(color))
            inputLayoutPromo.setBoxBackgroundColor(background)
            buttonApply.isEnabled = !show
        }
        // Every error or reset refocuses the field, so the keyboard comes back after sendPromo hid
        // it.
        showKeyboard()
    }

    private fun clearError() {
        val label = getString(R.string.activity_promo_enter_promo)
        showError(false, label)
    }

    /**
     * The host activity implements this to hear that a code was accepted, before the sheet closes.
     */
    interface PromoCodeCallback {
        fun promoAppliedSuccessfully()
    }
}
