/*
 * Keeps one inflated layout that shows up to two of the user's active orders, and moves it into
 * whatever container is handed to it. Once started, it polls the server every 20 seconds. Each
 * valid response rewrites the two order rows and reports the layout's measured height through a
 * callback. Tapping a row opens order history for that order. Stopping disposes the polling and
 * drops the callback.
 */
package com.mirevia.sushimarket.managers

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getText
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.OrderOutput
import com.mirevia.sushimarket.core.schemas.requests.GetMyActiveOrdersRequest
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ActiveOrderManager @Inject constructor(
    private val context: Context,
    private val applicationSettings: ApplicationSettings,
    private val serverApiService: ServerApiService
) {

    private var parentView: ViewGroup? = null
    private var activeOrdersUpdated: ((Int) -> Unit)? = null
    private var disposable: Disposable? = null
    /**
     * The layout is inflated once with no parent and reused for the whole life of the manager.
     */
    private val layout: LinearLayout = getView(context)
    private var orderId1: String = ""
    private var orderId2: String = ""

    fun addActiveOrderItemInView(view: ViewGroup) {
        // A View can have only one parent, so it is detached from the previous container before
        // being added to the new one.
        parentView?.let { parentView?.removeView(layout) }
        view.addView(layout)
        parentView = view
    }

    fun startGetMyActiveOrderTimer(activeOrdersUpdated: ((height: Int) -> Unit)?) {
        // If a poll subscription is still live, the call is ignored, including its new callback.
        if (disposable != null && !disposable!!.isDisposed) {
            return
        }

        this.activeOrdersUpdated = activeOrdersUpdated
        subscribe2PeriodicActiveOrdersUpdates()
    }

    fun stopGetMyActiveOrderTimer() {
        // Does nothing if polling was never started.
        disposable?.let {
            activeOrdersUpdated = null
            it.dispose()
        }
    }

    private fun subscribe2PeriodicActiveOrdersUpdates() {
        // Without a session there is nothing to ask for, so polling stops and no request is made.
        if (applicationSettings.session.isNullOrEmpty()) {
            stopGetMyActiveOrderTimer()
            return
        }

        val request = GetMyActiveOrdersRequest()
        request.session = applicationSettings.session

        disposable = serverApiService
            .GetMyActiveOrdersMethod(request)
            .compose(RxUtils.applySchedulers())
            .repeatWhen { completed ->
                completed.delay(
                    TIMER_PERIOD_SEC,
                    TimeUnit.SECONDS
                )
            }
            .subscribe(
                {
                    if (NetworkHelper.isResponseValid(it)) {
                        // Only the first two orders are shown. If the result has no values list,
                        // setOrders is skipped, activeOrders is null and polling stops.
                        val activeOrders = it.result.values?.take(2)?.let { list -> setOrders(list) }
                        if(activeOrders == null) {
                            stopGetMyActiveOrderTimer()
                        }
                    }
                },
                {
                    NetworkHelper.logNetworkError(it, this::class.java.simpleName)
                }
            )
    }

    private fun setOrders(orders: List<OrderOutput>) {
        val view = layout ?: return

        val order1_tv = layout.findViewById<TextView>(R.id.order_1)
        val order2_tv = layout.findViewById<TextView>(R.id.order_2)

        // With an empty list both rows are hidden and the height callback is not called.
        if(orders.isEmpty()) {
            order1_tv.visibility = View.GONE
            order2_tv.visibility = View.GONE
            return
        }

        val order1 = orders.getOrNull(0)
        val order2 = orders.getOrNull(1)

       if(order1 != null && order2 != null) {
            order1_tv.visibility = View.VISIBLE
            order2_tv.visibility = View.VISIBLE
            orderId1 = order1._id
            orderId2 = order2._id

           order1_tv.text = getActiveOrderInfo(order1)
           order2_tv.text = getActiveOrderInfo(order2)
        } else if(order1 != null) {
           order1_tv.visibility = View.VISIBLE
           order2_tv.visibility = View.GONE
            orderId1 = order1._id

           order1_tv.text = getActiveOrderInfo(order1)
        } else {
           order1_tv.visibility = View.GONE
           order2_tv.visibility = View.GONE
        }

        // Posting waits for a layout pass, so measuredHeight reflects the rows that were just
        // shown or hidden.
        layout.post{
            activeOrdersUpdated?.invoke(layout.measuredHeight)
        }

        // The listeners read orderId1 and orderId2 when tapped, so they open the ids from the
        // latest poll.
        order1_tv.setOnClickListener {
            openOrderHistory(orderId1)
        }
        order2_tv.setOnClickListener {
            openOrderHistory(orderId2)
        }
    }

    private fun getActiveOrderInfo(order: OrderOutput): String {
        // For example, this builds "<label> #42 <at> 12:30: <status>". When there is no time it
        // becomes "<label> #42 : <status>".
        return context.getString(R.string.your_order_number_text) +
                " #${order.number} " +
                getTimeByActiveOrder(order) +
                ": " +
                order.status.getText(context)
    }

    private fun getTimeByActiveOrder(order: OrderOutput): String {
        // Pickup orders use pickupTime and all others use deliveryTime. A null or empty time
        // returns an empty string.
        val time = if(order.type.isPickup) {
            val pickup = order.pickupTime

            if(pickup.isNullOrEmpty()) return ""
            order.pickupTime
        } else {
            val delivery = order.deliveryTime
            if(delivery.isNullOrEmpty()) return ""
            order.deliveryTime
        }

        val newTime = DateTimeHelper.getTime_HH_MM(time, LocaleHelper.getCurrentLocale(context.resources))
        return context.getString(R.string.at) + " " + newTime
    }

    private fun openOrderHistory(orderId: String) {
        // Empty ids are ignored, because an id is only empty before an order has been set.
        if(orderId.isEmpty()) return
        val intent = Intent(context, OrdersHistoryActivity::class.java)
        // NEW_TASK is needed when the context used to start the activity is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("orderId", orderId)
        context.startActivity(intent)
    }

    private fun getView(context: Context): LinearLayout {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_active_order, null) as LinearLayout
    }

    companion object {
        private const val TIMER_PERIOD_SEC = 20L
    }
}
