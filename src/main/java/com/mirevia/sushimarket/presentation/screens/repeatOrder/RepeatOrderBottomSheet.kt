/*
 * A bottom sheet that lists past orders and lets the user repeat one, acting as the view for
 * RepeatOrderPresenter. Tapping an order in the adapter calls presenter.repeatOrder. The presenter
 * then drives the sheet through the view methods: the order list, the loading and failure states,
 * confirmation dialogs for replacing the basket, the shop picker, or opening the cart. The
 * alertDialog field keeps the latest confirmation dialog so hideDialog can cancel it. The picked
 * shop comes back through onActivityResult, which reopens the picker until the presenter reports
 * that a shop is selected.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.setupFullHeight
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.databinding.BottomSheetRepeatOrderBinding
import com.mirevia.sushimarket.presentation.adapters.RepeatOrderAdapter
import com.mirevia.sushimarket.presentation.adapters.utils.VerticalSpaceItemDecoration
import com.mirevia.sushimarket.presentation.base.BaseBindingBottomSheet
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.utils.UiUtils

import kotlin.LazyThreadSafetyMode

import moxy.presenter.InjectPresenter

class RepeatOrderBottomSheet : BaseBindingBottomSheet<BottomSheetRepeatOrderBinding>(
    BottomSheetRepeatOrderBinding::inflate
), RepeatOrderView {

    /**
     * Built on first use without synchronisation, so it must only be touched on the main thread.
     * The click lambda reads presenter only when an order is tapped, and by then it has been
     * injected.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        RepeatOrderAdapter { order -> presenter.repeatOrder(order) }
    }

    /**
     * Holds only the most recently shown dialog, because each show call overwrites it. An earlier
     * dialog that is still open is no longer reachable from hideDialog.
     */
    private var alertDialog: AlertDialog? = null

    @InjectPresenter
    lateinit var presenter: RepeatOrderPresenter

    /**
     * Once the dialog is shown, it finds the sheet container, sizes it with setupFullHeight(80)
     * and expands it. With skipCollapsed set, dragging the sheet down hides it instead of stopping
     * at the collapsed height. If the container is not found, the default sheet behaviour is kept.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setOnShowListener { dialog ->
                val bottomSheet = (dialog as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    bottomSheet.setupFullHeight(80)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireBinding().recyclerOrders) {
            layoutManager = LinearLayoutManager(this.context)
            // Adds 6 dp of vertical spacing between order rows, converted to pixels for the screen
            // density.
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    UiUtils.convertDpToPixels(
                        context,
                        6
                    )
                )
            )
            adapter = this@RepeatOrderBottomSheet.adapter
        }
        // The failLoad view works as a retry button that reloads the orders through the presenter.
        requireBinding().failLoad.setOnClickListener {
            presenter.getOrders()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the shop picker request is handled. resultCode and data are ignored, so whether a
        // shop was chosen is read from the presenter rather than from the returned intent.
        when (requestCode) {
            SHOP_ACTIVITY_CODE -> {
                if (presenter.isShopSelected()) {
                    presenter.onShopSelected()
                } else {
                    // Leaving the picker without choosing a shop shows this toast and opens the
                    // picker again, each time it happens.
                    Toast.makeText(
                        context,
                        getString(R.string.alert_please_select_store),
                        Toast.LENGTH_LONG
                    ).show()
                    showStorePicker()
                }
            }
        }
    }

    override fun setRepeatOrders(orders: List<OrderOutput>) {
        adapter.setData(orders)
        // Switches between the list and the empty view. For example, zero orders hides
        // recyclerOrders and shows emptyList.
        val isEmpty = orders.isEmpty()
        requireBinding().recyclerOrders.isVisible = !isEmpty
        requireBinding().emptyList.isVisible = isEmpty
    }

    override fun showLoading(show: Boolean) {
        requireBinding().progressBar.isVisible = show
    }

    override fun showError(errorMessage: Int) {
        Toast.makeText(
            context,
            getString(errorMessage),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun hideDialog() {
        // Stays null until one of the replace dialogs has been shown, and an already dismissed
        // dialog is left alone.
        alertDialog?.let {
            if (it.isShowing) {
                it.cancel()
            }
        }
    }

    override fun showStorePicker() {
        // Any open confirmation dialog is hidden through the presenter before leaving for
        // ShopsActivity, which receives both boolean extras set to true.
        presenter.hideDialog()
        Intent(context, ShopsActivity::class.java).apply {
            putExtra("is_changing_delivery_method", true)
            putExtra("is_close_after_pick", true)
            @Suppress("DEPRECATION")
            startActivityForResult(this, SHOP_ACTIVITY_CODE)
        }
    }

    override fun showReplaceBasketAndCity(message: String) {
        // OK asks the presenter to replace the city and the basket, while Cancel only hides the
        // dialog.
        alertDialog = AlertDialogFactory.show(
            context,
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            {
                presenter.replaceCityAndBasket()
            },
            {
                presenter.hideDialog()
            }
        )
    }

    override fun goToBasket() {
        Intent(context, CartActivity::class.java).also {
            startActivity(it)
        }
    }

    /**
     * message is a string resource id, unlike the String taken by showReplaceBasketAndCity. OK
     * replaces the basket and then hides the dialog.
     */
    override fun showReplaceBasket(message: Int) {
        alertDialog = AlertDialogFactory.show(context,
            getString(R.string.attention),
            getString(message),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            {
                presenter.replaceBasket()
                presenter.hideDialog()
            },
            {
                presenter.hideDialog()
            })
    }

    override fun showFailLoad(show: Boolean) {
        requireBinding().failLoad.isVisible = show
    }

    companion object {
        /**
         * Matches the shop picker launch in showStorePicker to its result in onActivityResult.
         */
        private const val SHOP_ACTIVITY_CODE = 753
    }
}
