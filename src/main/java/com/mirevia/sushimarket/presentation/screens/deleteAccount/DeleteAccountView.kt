/*
 * Lists the three screen updates the presenter sends; the interface-level strategy gives each the
 * same replay rule.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DeleteAccountView : MvpView {

    fun showLoading(show: Boolean)

    fun showError(messageId: Int)

    fun successfulDelete()
}
