/*
 * phoneNumber has to be set before register runs; it is sent as it stands, and its default is
 * empty. register converts the birthday, disables the button and shows loading during the request.
 * On every outcome it re-enables the button, then either opens confirmation or shows an error.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration

import android.content.Context
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.enumerations.ClientGender
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Registers the number with the user's name, gender and birthday; the server then sends the SMS
 * code that the confirmation screen checks.
 */
@InjectViewState
class RegistrationPresenter : BasePresenter<RegistrationView>() {

    @Inject lateinit var context: Context

    @Inject lateinit var serverApiService: ServerApiService

    /**
     * Empty until assigned; register does not check it, so an unset number is sent empty.
     */
    var phoneNumber: String = ""

    init {
        Application.getComponent().inject(this)
    }

    /**
     * The birthday comes as the field shows it (DD.MM.YYYY) and is sent as YYYY-MM-DD.
     */
    fun register(firstName: String, gender: ClientGender, birthday: String) {
        // The same locale is used for parsing and formatting, so the two date helpers agree.
        val locale = LocaleHelper.getCurrentLocale(context.resources)
        val request = RegisterMethodRequest()
        request.phone = phoneNumber
        request.firstName = firstName
        request.gender = gender
        // For example, "05.03.1990" is parsed as day, month, year and sent as "1990-03-05".
        request.birthday = DateTimeHelper.getTime_YYYY_MM_DD(
            DateTimeHelper.getTime_DD_MM_YYYY(birthday, locale), locale
        )

        viewState.showLoading(true)
        // Disabled until the reply, so a second tap cannot send a duplicate request.
        viewState.setEnabledRegister(false)
        unSubscribeOnDestroy(
            serverApiService.RegisterMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showLoading(false)
                    // Re-enabled on success and on a server error alike; the failure branch does
                    // the same, so no reply leaves the button disabled.
                    viewState.setEnabledRegister(true)
                    if (NetworkHelper.isResponseValid(response)) {
                        viewState.registrationConfirmation(phoneNumber)
                    } else {
                        viewState.showError(NetworkHelper.getErrorMessage(response))
                    }
                }, { throwable ->
                    NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                    viewState.showLoading(false)
                    viewState.setEnabledRegister(true)
                    // A network failure shows a fixed message rather than a server text.
                    viewState.showError(R.string.server_no_connection)
                })
        )
    }

    fun hideError() {
        viewState.hideError()
    }
}
