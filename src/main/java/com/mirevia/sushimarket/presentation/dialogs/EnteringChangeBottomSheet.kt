/*
 * Bottom sheet that asks a cash-paying customer which amount they will pay with and reports it to
 * the hosting activity. The caller sets amountOrder and currency before the view is built, since
 * onViewCreated reads them once for the title and suffix. validateAmountTextWatcher keeps the
 * confirm button and error label in step with the input. Confirm passes the parsed amount, or null
 * for an empty field, to the callback taken from the context in onAttach, then dismisses; the
 * close button asks for confirmation first.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.databinding.BottomSheetEnteringChangeBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet

class EnteringChangeBottomSheet :
    BaseBindingBottomSheet<BottomSheetEnteringChangeBinding>(BottomSheetEnteringChangeBinding::inflate) {

    var currency = "₽"

    var amountOrder: Double = 0.0

    private var callback: EnteringChangeCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setCanceledOnTouchOutside(false)
            // Runs once the dialog is shown: the sheet is stretched to full height, opened
            // expanded, the collapsed step is skipped and dragging is turned off, so it cannot be
            // swiped away.
            dialog.setOnShowListener { di: DialogInterface ->
                val bottomSheetDialog = di as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomBehavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheet.setupFullHeight()
                    bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomBehavior.skipCollapsed = true
                    bottomBehavior.isDraggable = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding()) {
            changeInput.requestFocus()
            close.setOnClickListener {
                close()
            }
            // amountOrder and currency are only read here, so changing them after the view exists
            // does not update the title.
            title.text = getString(R.string.order_price, amountOrder.formatPrice(), currency)
            currencySuffix.text = currency
            changeInput.addTextChangedListener(validateAmountTextWatcher)
            confirm.setOnClickListener {
                // toIntOrNull gives null both for an empty field and for digits beyond Int range;
                // for the latter the watcher treats the value as 0, so confirm stays disabled
                // whenever amountOrder is above zero.
                val change = requireBinding().changeInput.text.toString().toIntOrNull()
                callback?.onContinueClick(change)
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host does not implement the callback; confirm then only dismisses.
        callback = context as? EnteringChangeCallback
    }

    override fun onResume() {
        super.onResume()
        with(requireBinding()) {
            // Clearing the field fires the watcher's empty branch, so each resume starts in the
            // "no change" state with confirm enabled.
            changeInput.setText("")
        }
    }

    private val validateAmountTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //empty
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                with(requireBinding()) {
                    confirm.text = getString(R.string.no_change)
                    confirm.isEnabled = true
                    error.visibility = GONE
                }
            } else {
                // Elvis binds tighter than <, so unparseable text counts as 0. Example:
                // amountOrder 1500.0 and input 1000 give 1000 < 1500, so the error shows and
                // confirm is disabled; input 2000 passes.
                val isError = s.toString().toIntOrNull() ?: 0 < amountOrder
                with(requireBinding()) {
                    confirm.text = getString(R.string.button_done)
                    confirm.isEnabled = !isError
                    error.visibility = if (isError) VISIBLE else GONE
                }
            }
        }

        override fun afterTextChanged(editable: Editable) {
            //empty
        }

    }

    interface EnteringChangeCallback {
        fun onContinueClick(change: Int?)
    }

    private fun close() {
        // Only the supplied lambda dismisses the sheet; the other action slot is given null.
        AlertDialogFactory.show(
            context,
            getString(R.string.cancel_cash_payment_title),
            getString(R.string.cancel_cash_payment_description),
            getString(R.string.button_continue),
            getString(R.string.button_yes_cancel),
            null,
            {
                dismiss()
            }
        )
    }
}
