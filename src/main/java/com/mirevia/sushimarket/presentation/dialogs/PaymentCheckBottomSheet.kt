/*
 * newInstance puts the current e-mail and promo flag into the arguments, and onViewCreated fills
 * the fields from them. The done button reports the edited values only for a valid address. The
 * callback is looked up on the hosting context in onAttach, so a host that does not implement
 * PaymentCheckCallback still gets the sheet closed, only with no result.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.os.bundleOf
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.BottomSheetPaymentCheckBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet

/**
 * Bottom sheet for the e-mail that the receipt of an online payment goes to, and the news
 * subscription; the result goes to the hosting context through PaymentCheckCallback.
 */
class PaymentCheckBottomSheet :
    BaseBindingBottomSheet<BottomSheetPaymentCheckBinding>(BottomSheetPaymentCheckBinding::inflate) {

    companion object {
        private const val EMAIL = "email"
        private const val IS_RECEIVE_PROMOS = "is_receive_promos"

        /**
         * Arguments are restored when the fragment is re-created, unlike constructor parameters,
         * so the values travel this way.
         */
        fun newInstance(email: String, isReceivePromos: Boolean): PaymentCheckBottomSheet =
            PaymentCheckBottomSheet().apply {
                arguments = bundleOf(EMAIL to email, IS_RECEIVE_PROMOS to isReceivePromos)
            }
    }

    private var callback: PaymentCheckCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing when the context does not implement the callback.
        callback = context as? PaymentCheckCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            editEmail.setText(arguments?.getString(EMAIL).orEmpty())
            // getBoolean already returns false for a missing key; the elvis covers null arguments.
            gotNewsPromosCheckbox.isChecked = arguments?.getBoolean(IS_RECEIVE_PROMOS) ?: false
            clearButton.setOnClickListener { editEmail.setText("") }
            doneButton.setOnClickListener {
                // Trimmed so that an address typed with a leading or trailing space still matches
                // the pattern and is sent without it.
                val email = editEmail.text?.toString()?.trim().orEmpty()
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    // Clears an error left by an earlier failed attempt before the sheet closes.
                    editEmailInputLayout.error = null
                    callback?.onPaymentCheckSettingChanged(email, gotNewsPromosCheckbox.isChecked)
                    dismiss()
                } else {
                    // The sheet stays open so the address can be corrected.
                    editEmailInputLayout.error = getString(R.string.bottom_sheet_payment_check_wrong_email)
                }
            }
        }
    }

    /**
     * Implemented by the hosting activity, since onAttach looks for it on the context.
     */
    interface PaymentCheckCallback {
        fun onPaymentCheckSettingChanged(email: String, isReceivePromos: Boolean)
    }
}
