/*
 * Sends an entered promo code to the server and turns the answer into PromoView commands. The
 * constructor takes settings, the API service and a context from the application component, so
 * that component must exist before the presenter is built. sendPromo reads the session and
 * selected city from ApplicationSettings, shows loading and maps the response. A valid response
 * means success, known error codes become localized messages, and anything else or a network
 * failure becomes a generic message.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import android.content.Context
import android.text.TextUtils
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.PromoErrorType
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.requests.EnterPromoCodeMethodRequest
import com.mirevia.sushimarket.core.schemas.responses.EnterPromoCodeMethodResponse
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import moxy.InjectViewState
import javax.inject.Inject

@InjectViewState
class PromoPresenter : BasePresenter<PromoView>() {
    @Inject
    lateinit var applicationSettings: ApplicationSettings

    @Inject
    lateinit var serverApiService: ServerApiService

    @Inject
    lateinit var context: Context

    /**
     * Injection runs in the constructor, so the lateinit fields are set before any method can read
     * them.
     */
    init {
        Application.getComponent().inject(this)
    }

    fun showPromoDialog(message: String) {
        viewState.showPromoDialog(message)
    }

    fun hidePromoDialog() {
        viewState.hidePromoDialog()
    }

    /**
     * A session counts as logged in only when it is non-null and non-empty.
     */
    fun isLogin(): Boolean {
        val session: String? = applicationSettings.session
        return session != null && !session.isEmpty()
    }

    fun sendPromo(promoCode: String?) {
        viewState.showLoading(true)
        val methodRequest = EnterPromoCodeMethodRequest()
        methodRequest.session = applicationSettings.session
        methodRequest.promoCode = promoCode
        val city: CityOutput? = applicationSettings.city
        // With no selected city, cityId is left at the request's default.
        if (city != null) {
            methodRequest.cityId = city._id
        }
        // The subscription is registered through BasePresenter's unSubscribeOnDestroy rather than
        // kept here.
        unSubscribeOnDestroy(
            serverApiService.EnterPromoCodeMethod(methodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    { result: EnterPromoCodeMethodResponse ->
                        viewState.showLoading(false)
                        // NetworkHelper decides validity. An invalid response is mapped to a
                        // specific message only when it carries a status with non-empty error
                        // text.
                        if (NetworkHelper.isResponseValid(result)) {
                            viewState.promoEnterSuccessfully()
                        } else if (result.status != null && !TextUtils.isEmpty(result.status.error)) {
                            val errorType: PromoErrorType? =
                                PromoErrorType.from(result.status.error)
                            // PromoErrorType.from may return null, which falls to else. For
                            // example, ALREADY_EXISTS with an empty message and code "SUSHI10"
                            // formats the already-activated text with "SUSHI10", while a non-empty
                            // server message is shown as is.
                            val errorString = when (errorType) {
                                PromoErrorType.INVALID_PROMOCODE -> context.getString(R.string.activity_promo_enter_promo_invalid_code)
                                PromoErrorType.ALREADY_EXISTS -> if (TextUtils.isEmpty(result.status.message)) {
                                    context.getString(
                                        R.string.activity_promo_enter_promo_already_activated,
                                        promoCode
                                    )
                                } else {
                                    result.status.message
                                }

                                else -> context.getString(R.string.server_internal)
                            }
                            viewState.showPromoError(errorString)
                        } else {
                            // A status that is missing or has no error text gets the generic
                            // server error.
                            viewState.showPromoError(R.string.server_internal)
                        }
                    },
                    { throwable: Throwable? ->
                        NetworkHelper.logNetworkError(
                            throwable, this.javaClass.getSimpleName()
                        )
                        // Loading is turned off in both callbacks before any error is shown, which
                        // also re-enables the apply button.
                        viewState.showLoading(false)
                        // Every failure, whatever its type, is reported as a lost connection.
                        viewState.showPromoError(R.string.server_no_connection)
                    }
                ))
    }
}
