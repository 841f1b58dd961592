/*
 * Screen contract a presenter calls to show cards, edit mode, loading, errors and snackbar
 * messages; every method uses the one replay strategy set on the interface.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import com.mirevia.sushimarket.core.schemas.CardOutput
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface MyCardView : MvpView {
    fun showUserCards(cardList: List<CardOutput>)
    fun changeEditMode(editMode: Boolean)
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun showSnackbarError(messageId: Int)
}
