/*
 * Shows a full-height bottom sheet listing countries and forwards the chosen one to the hosting
 * context. The caller sets countryList before the view is created, because onViewCreated hands
 * that list to the adapter once, together with the callback captured in onAttach. The dialog opens
 * fully expanded and skips the collapsed state, so it never rests half open.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.core.schemas.Country
import com.mirevia.sushimarket.presentation.adapters.CountryAdapter

class CountryBottomSheet : BottomSheetDialogFragment() {

    private var callback: CountryCallback? = null

    /**
     * Read only in onViewCreated, so changing it afterwards does not update the list on screen.
     */
    var countryList = listOf<Country>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_set_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.pick_country).apply {
            removeAllViews()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // The callback is null when the host does not implement CountryCallback, and the
            // adapter receives it as it is.
            adapter = CountryAdapter(
                countryList,
                callback
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // Behavior settings wait for the show listener because the sheet container view is looked
        // up inside the dialog once it is shown.
        bottomSheetDialog.setOnShowListener { dialog ->
            dialog as BottomSheetDialog

            dialog.findViewById<View>(com.mirevia.sushimarket.R.id.design_bottom_sheet)?.apply {
                BottomSheetBehavior.from(this).apply {
                    setupFullHeight()
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                }
            }
        }
        return bottomSheetDialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? CountryCallback
    }

    interface CountryCallback {
        fun onValueSelected(country: Country)
    }
}
