/*
 * Shows a grid of extra products in a bottom sheet and lets the user skip them or continue. The
 * caller passes the products and a basket updater through init before the sheet is shown. The
 * adapter is built lazily from them when the view is first created, so later init calls do not
 * reach an adapter that already exists. Any dismissal asks the basket to refresh, and the continue
 * button also notifies a host that implements the callback.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.ProductOutput
import com.mirevia.sushimarket.databinding.BottomSheetAdditionalProductsBinding
import com.mirevia.sushimarket.presentation.adapters.AdditionalProductAdapter
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.GridSpacingItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.utils.UiUtils

class AdditionalProductsBottomSheet :
    BaseBindingBottomSheet<BottomSheetAdditionalProductsBinding>(BottomSheetAdditionalProductsBinding::inflate) {

    /**
     * Columns come from the screen width in dp: 360 dp gives 3, 600 gives 4 and 800 gives 5.
     * Exactly 500 matches the first range, so it gives 3. Without a context the value is 0.
     */
    private val dataGridSpanCount: Int by lazy(LazyThreadSafetyMode.NONE) {
        context?.let {
            val widthDp = UiUtils.convertPixelsToDp(it, it.resources.displayMetrics.widthPixels).toInt()

            when (widthDp) {
                in 0..500 -> 3
                in 500..700 -> 4
                else -> 5
            }
        } ?: 0
    }

    private var callback: AdditionalProductsCallback? = null

    private var products: List<ProductOutput>? = null
    private var updateBasket: BasketAdapter.UpdateBasket? = null

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        // The adapter's flag switches the button label between continue and skip. Binding is
        // accessed with a null check because the view may already be gone when the adapter
        // reports.
        AdditionalProductAdapter(mvpDelegate, products ?: emptyList(), dataGridSpanCount) {
            binding?.buttonContinue?.text =
                getString(if (it) R.string.button_continue else R.string.button_skip)
        }
    }

    fun init(products: List<ProductOutput>, updateBasket: BasketAdapter.UpdateBasket) {
        this.products = products
        this.updateBasket = updateBasket
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system, this instance never got init(); the cart shows a new sheet with
        // its products again, so this empty one closes.
        if (products == null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().recyclerProducts.layoutManager = GridLayoutManager(requireContext(), dataGridSpanCount)
        requireBinding().recyclerProducts.addItemDecoration(
            GridSpacingItemDecoration(
                dataGridSpanCount,
                UiUtils.convertDpToPixels(requireContext(), 6),
                false
            )
        )
        requireBinding().recyclerProducts.adapter = adapter

        requireBinding().buttonContinue.setOnClickListener {
            dismiss()
            callback?.onContinueClick()
        }
    }

    /**
     * Runs for every way the sheet closes, so the basket refreshes even when the user swipes the
     * sheet away instead of pressing the button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        updateBasket?.onUpdateBasket()
        super.onDismiss(dialog)
    }

    /**
     * A host that doesn't implement the callback leaves it null, and continue clicks then only
     * close the sheet.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? AdditionalProductsCallback
    }

    interface AdditionalProductsCallback {
        fun onContinueClick()
    }
}
