/*
 * Requests the Play in-app review flow and launches it when the request succeeds.
 */
package com.mirevia.sushimarket.utils

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReview {

    /**
     * Display reviews if they are available
     */
    fun show(activity: Activity, onComplete: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        val requestFlow = manager.requestReviewFlow()
        // onComplete runs once in either branch, so callers can continue without knowing whether a
        // review was shown.
        requestFlow.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val flow = manager.launchReviewFlow(activity, request.result)
                flow.addOnCompleteListener { onComplete() }
            } else onComplete()
        }
    }
}
