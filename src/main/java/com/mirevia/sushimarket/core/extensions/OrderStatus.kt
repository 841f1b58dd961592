/*
 * Maps every OrderStatus value to its localized label from the app's string resources, so screens
 * can show an order's state with status.getText(context).
 */
package com.mirevia.sushimarket.core.extensions

import android.content.Context
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.OrderStatus

/**
 * The when is used as an expression with no else branch, so it must name every constant, and a new
 * OrderStatus value will not compile until it gets a label here.
 */
fun OrderStatus.getText(context: Context): String =
    when (this) {
        OrderStatus.NEW -> context.getString(R.string.status_new)
        OrderStatus.CANCELED -> context.getString(R.string.status_canceled)
        OrderStatus.PROCESSING -> context.getString(R.string.status_processing)
        OrderStatus.ACCEPTED -> context.getString(R.string.status_accepted)
        OrderStatus.SENT -> context.getString(R.string.status_sent)
        OrderStatus.COOKING -> context.getString(R.string.status_cooking)
        OrderStatus.PAYMENT_WAITING -> context.getString(R.string.status_paymentwaiting)
        OrderStatus.DONE -> context.getString(R.string.status_done)
        OrderStatus.COOKED -> context.getString(R.string.status_cooked)
        OrderStatus.COURIER_WAITING -> context.getString(R.string.status_waiting)
    }
