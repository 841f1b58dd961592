/*
 * Shows a bottom sheet that lists shops in a RecyclerView, filters them by the search field text,
 * and opens fully expanded at almost the full display height. The host context supplies the
 * callback in onAttach, before onViewCreated hands it to the adapter together with shopList and
 * selectedShopId. Callers therefore set shopList and selectedShopId before the view is created.
 * Each onResume clears the search text, which the text watcher passes to the adapter's filter.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.BottomSheetShopsBinding
import com.mirevia.sushimarket.presentation.adapters.FeedbackShopSelectionAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.views.NpaLinearLayoutManager

class ShopSelectionBottomSheet :
    BaseBindingBottomSheet<BottomSheetShopsBinding>(BottomSheetShopsBinding::inflate) {

    /**
     * Null when the host context does not implement ShopsCallback; the adapter then receives null.
     */
    private var callback: ShopsCallback? = null
    private var adapter: FeedbackShopSelectionAdapter? = null
    /**
     * Read only when onViewCreated builds the adapter, so values assigned after that do not reach
     * the list.
     */
    var shopList: List<StoreOutput> = listOf()
    var selectedShopId: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a tap outside is blocked here; cancelling by other means still follows the dialog
        // defaults.
        dialog.setCanceledOnTouchOutside(false)
        // Height and state are changed on show because the design_bottom_sheet view is looked up
        // from the shown dialog.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog

            val bottomSheetInternal =
                d.findViewById<View>(com.mirevia.sushimarket.R.id.design_bottom_sheet)
            if (bottomSheetInternal != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)

                setupFullHeight(bottomSheetInternal)

                // Expanded with skipCollapsed, so dragging down skips the peek state instead of
                // stopping halfway.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FeedbackShopSelectionAdapter(shopList, selectedShopId, callback)
        binding?.apply {
            search.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    adapter?.filter?.filter(s)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            recyclerAddresses.layoutManager = NpaLinearLayoutManager(context)
            recyclerAddresses.itemAnimator = null
            recyclerAddresses.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the query when the sheet resumes makes it start from the empty filter.
        binding?.apply { search.setText("") }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? ShopsCallback
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // System metrics give the whole display height; e.g. 2000 px at density 3 minus 40 dp (120
        // px) leaves 1880 px.
        val windowHeight = Resources.getSystem().displayMetrics.heightPixels
        val bottomSheetHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                40f,
                requireContext().resources.displayMetrics
            ).toInt()

        layoutParams.height = windowHeight - bottomSheetHeight
        bottomSheet.layoutParams = layoutParams
    }

    interface ShopsCallback {
        fun onValueSelected(shop: StoreOutput)
    }
}
