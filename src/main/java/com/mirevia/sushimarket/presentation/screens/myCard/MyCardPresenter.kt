/*
 * Loads, deletes and sets the main card among the session's saved cards through ServerApiService.
 * It keeps a local cardList and redraws the view from it after each change. Dependencies are
 * injected from the application component in init, so they are set before onFirstViewAttach starts
 * the first load. Every request shows loading, hides it on the reply or the error, and is disposed
 * with the presenter through unSubscribeOnDestroy. Edit mode is only a flag kept here and pushed
 * to the view.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.CardOutput
import com.mirevia.sushimarket.core.schemas.requests.DeleteClientCardRequest
import com.mirevia.sushimarket.core.schemas.requests.GetClientCardsRequest
import com.mirevia.sushimarket.core.schemas.requests.SetPrimaryClientCardRequest
import com.mirevia.sushimarket.core.schemas.responses.DeleteClientCardResponse
import com.mirevia.sushimarket.core.schemas.responses.GetClientCardsResponse
import com.mirevia.sushimarket.core.schemas.responses.SetPrimaryClientCardResponse
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class MyCardPresenter : BasePresenter<MyCardView>() {

    @Inject
    lateinit var serverApiService: ServerApiService

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    /**
     * A local copy of the server's cards. After a successful delete or set-primary it is changed
     * in place instead of reloaded, and this same list object is passed to showUserCards.
     */
    private val cardList = mutableListOf<CardOutput>()
    private var editMode = false

    init {
        Application.getComponent().inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadUserCard()
    }

    /**
     * Hides the error view first, so a retry from that view clears it. An invalid response or a
     * failure shows the error and leaves cardList as it was.
     */
    fun loadUserCard() {
        viewState.showError(false)
        viewState.showLoading(true)

        val request = GetClientCardsRequest()
        request.session = applicationSettings.session

        val observable = serverApiService.getClientCards(request)
            .compose(RxUtils.applySchedulers())

        unSubscribeOnDestroy(
            observable.subscribe({ response: GetClientCardsResponse ->
                viewState.showLoading(false)

                if (NetworkHelper.isResponseValid(response)) {
                    // Clearing before addAll makes a reload replace the list rather than append to
                    // it.
                    cardList.clear()
                    cardList.addAll(response.result.values)
                    viewState.showUserCards(cardList)
                } else {
                    viewState.showError(true)
                }
            }, { e: Throwable ->
                NetworkHelper.logNetworkError(e, this.javaClass.simpleName)
                viewState.showLoading(false)
                viewState.showError(true)
            })
        )
    }

    fun deleteCard(card: CardOutput) {
        viewState.showLoading(true)

        val request = DeleteClientCardRequest()
        request.session = applicationSettings.session
        // The request takes the card id as a string.
        request.cardId = card.id.toString()

        val observable = serverApiService.deleteClientCard(request)
            .compose(RxUtils.applySchedulers())

        unSubscribeOnDestroy(
            observable.subscribe({ response: DeleteClientCardResponse ->
                viewState.showLoading(false)

                // The card is removed locally only when the response is valid and reports
                // isSuccess. Otherwise a snackbar shows and the list stays unchanged.
                if (NetworkHelper.isResponseValid(response) && response.result.isSuccess) {
                    // Matches by id, so every entry with that id is removed.
                    cardList.removeIf { it.id == card.id }
                    viewState.showUserCards(cardList)
                } else {
                    viewState.showSnackbarError(R.string.my_card_delete_card_error)
                }
            }, { e: Throwable ->
                NetworkHelper.logNetworkError(e, this.javaClass.simpleName)
                viewState.showLoading(false)
                viewState.showSnackbarError(R.string.my_card_delete_card_error)
            })
        )
    }

    fun makeMainCard(card: CardOutput) {
        viewState.showLoading(true)

        val request = SetPrimaryClientCardRequest()
        request.session = applicationSettings.session
        request.cardId = card.id.toString()

        val observable = serverApiService.setPrimaryClientCard(request)
            .compose(RxUtils.applySchedulers())

        unSubscribeOnDestroy(
            observable.subscribe({ response: SetPrimaryClientCardResponse ->
                viewState.showLoading(false)

                if (NetworkHelper.isResponseValid(response) && response.result.isSuccess) {
                    // Marks every card whose id matches as primary and clears all others. For
                    // example, ids 1, 2 and 3 with card 1 primary become false, false, true after
                    // makeMainCard(card 3).
                    for (cardItem in cardList) {
                        cardItem.primary = cardItem.id == card.id
                    }
                    viewState.showUserCards(cardList)
                } else {
                    viewState.showSnackbarError(R.string.my_card_make_main_error)
                }
            }, { e: Throwable ->
                NetworkHelper.logNetworkError(e, this.javaClass.simpleName)
                viewState.showLoading(false)
                viewState.showSnackbarError(R.string.my_card_make_main_error)
            })
        )
    }

    fun switchEditMode() {
        // Starts at false and is not reset by reloads or deletes.
        editMode = !editMode
        viewState.changeEditMode(editMode)
    }

}
