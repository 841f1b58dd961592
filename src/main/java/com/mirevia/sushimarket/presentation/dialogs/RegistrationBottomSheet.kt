/*
 * Shows a registration notice as a bottom sheet that ignores taps outside it and opens fully
 * expanded. The sheet's size and state are changed in a show listener, and the OK button, wired
 * once the view exists, dismisses it.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.databinding.BottomSheetRegistrationBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet

class RegistrationBottomSheet :
    BaseBindingBottomSheet<BottomSheetRegistrationBinding>(BottomSheetRegistrationBinding::inflate) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            // The listener runs once the dialog is shown, when the design_bottom_sheet container
            // can be found; if the lookup returns null, the sheet keeps its default size and
            // state.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                val bottomSheetView = bottomSheetDialog.findViewById<View>(
                    R.id.design_bottom_sheet
                )
                if (bottomSheetView != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheetView)

                    val maxHeight = 80
                    // The value is handed to setupFullHeight unchanged, and that extension sizes
                    // the sheet view.
                    bottomSheetView.setupFullHeight(maxHeight)

                    // With skipCollapsed also set, dragging the expanded sheet down hides it
                    // instead of stopping at a collapsed peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().run {
            // Pressing OK only closes the sheet and reports nothing to the host.
            okButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
