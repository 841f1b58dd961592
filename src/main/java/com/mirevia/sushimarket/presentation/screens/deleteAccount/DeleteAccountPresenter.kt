/*
 * Sends the account removal request with the stored session and profile phone, and reports
 * progress and result through viewState. Loading is switched on before the call and off in both
 * the response and error paths. After that, exactly one of successfulDelete or showError follows.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.RemoveClientAccountMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class DeleteAccountPresenter : BasePresenter<DeleteAccountView>() {

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var serverApiService: ServerApiService

    init {
        // Fields are injected in init, so they are set before deleteAccount can run.
        Application.getComponent().inject(this)
    }

    fun deleteAccount() {
        viewState.showLoading(true)
        val request = RemoveClientAccountMethodRequest()
        request.session = applicationSettings.session
        // With no stored profile the request still goes out, with an empty phone.
        request.phone = applicationSettings.profile?.phone ?: ""

        unSubscribeOnDestroy(
            serverApiService.RemoveClientAccountMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showLoading(false)
                    // A reply can arrive and still be rejected; in that case the message id from
                    // the helper is shown instead of success.
                    if (NetworkHelper.isResponseValid(response)) {
                        viewState.successfulDelete()
                    } else {
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                    }
                }, { throwable ->
                    NetworkHelper.logNetworkError(throwable, this::class.java.simpleName)
                    viewState.showLoading(false)
                    viewState.showError(R.string.server_no_connection)
                })
        )
    }
}
