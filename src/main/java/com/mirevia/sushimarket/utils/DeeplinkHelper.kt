/*
 * Builds the app's ordering deep link, which carries a payment type and an order id as query
 * parameters. When the link is opened, those parameters are parsed back and the online payment
 * confirmation screen is started.
 */
package com.mirevia.sushimarket.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.app.TaskStackBuilder
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationActivity

object DeeplinkHelper {

    private const val deeplinkQueryPayment = "payment"
    private const val deeplinkQueryOrderId = "orderId"

    @JvmStatic
    fun getDeepLink(orderId: String, paymentType: OrderPaymentType): String {
        // The parameter names written here must match deeplinkQueryPayment and
        // deeplinkQueryOrderId, which getOnlinePaymentConfirmationActivityIntent reads back.
        return "sm://app.store.example/ordering?" +
                "payment=${paymentType.identifier}&orderId=$orderId"
    }

    @JvmStatic
    fun openOrderingScreen(activity: Activity, appLinkData: Uri) {
        // TaskStackBuilder places the target's declared parent activities beneath it, so Back
        // leads into the app rather than out of it.
        TaskStackBuilder.create(activity)
            .addNextIntentWithParentStack(getOnlinePaymentConfirmationActivityIntent(activity, appLinkData))
            .startActivities()
    }

    @JvmStatic
    fun getOnlinePaymentConfirmationActivityIntent(activity: Activity, appLinkData: Uri): Intent {
        // A missing parameter becomes an empty string, so the confirmation screen always receives
        // non-null values.
        val orderId = appLinkData.getQueryParameter(deeplinkQueryOrderId) ?: ""
        val paymentType = appLinkData.getQueryParameter(deeplinkQueryPayment) ?: ""

        return OnlinePaymentConfirmationActivity.getIntent(activity, orderId, paymentType)
    }
}
