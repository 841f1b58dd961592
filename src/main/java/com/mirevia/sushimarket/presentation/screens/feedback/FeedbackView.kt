/*
 * Lists the commands a presenter can send to the feedback screen, covering attachments, send
 * results, errors, progress and shop selection.
 */
package com.mirevia.sushimarket.presentation.screens.feedback

import android.net.Uri
import androidx.annotation.StringRes
import com.mirevia.sushimarket.core.schemas.StoreOutput
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Applies to every method: a new call replaces the earlier queued call of the same method, so a
 * re-attached view sees only the latest one.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FeedbackView : MvpView {
    fun setAttach(mediaContent: List<Uri>)
    fun deleteAttach(attachUri: List<Uri>)
    fun showSendSuccessPositive()
    fun showSendSuccessNegative()
    fun showError(@StringRes error: Int)
    fun hideDialog()
    fun showProgressBar(show: Boolean)
    fun showShopsLoading(show: Boolean)
    fun setShops(shops: List<StoreOutput>)
    fun setSelectedShop(shop: StoreOutput)
    fun hideShopsDialog()
    fun changeWayGetting(isPicUp: Boolean, isGoodScore: Boolean)
}
