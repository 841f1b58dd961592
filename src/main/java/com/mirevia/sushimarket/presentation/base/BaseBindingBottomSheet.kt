/*
 * Base bottom sheet whose ViewBinding follows the view lifecycle: it is created in onCreateView
 * and cleared in onDestroyView. Outside that window, binding returns null and requireBinding
 * throws IllegalStateException. It also applies a custom dialog style and opens the sheet fully
 * expanded.
 */
package com.mirevia.sushimarket.presentation.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.presentation.base.mvp.MvpAppCompatBottomSheet

open class BaseBindingBottomSheet<V : ViewBinding>(
    private val binder: (LayoutInflater, ViewGroup?, Boolean) -> V
) : MvpAppCompatBottomSheet() {
    private var _binding: V? = null
    val binding: V?
        get() = _binding

    protected fun requireBinding(): V = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog fragment's style has to be set before its dialog is created, which is why this
        // call is made here.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = binder.invoke(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // The behavior is set up on show, once the design_bottom_sheet view exists. Skipping the
        // collapsed state makes a downward drag dismiss the sheet instead of stopping at peek
        // height.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setSkipCollapsed(true)
            }
        }
        return dialog
    }
}
