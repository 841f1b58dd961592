/*
 * The presenter injects itself from the application component when constructed, loads the phone
 * masks into the view on first attach and follows the shared resend timer. login sends the number
 * and maps the reply to one of three view commands: confirmation on success, registration for an
 * unknown number, and an error otherwise. getMask caches its choice until setMask replaces it.
 * getMasks falls back to a built-in mask when the settings have none.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login

import android.content.Context
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.network.ServerApiService
import com.mirevia.sushimarket.core.schemas.Mask
import com.mirevia.sushimarket.core.schemas.requests.LoginMethodRequest
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.TimerManager
import com.mirevia.sushimarket.presentation.base.BasePresenter
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.rx.RxUtils
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Sends the phone number for an SMS code. A number the server does not know ("not_found" or
 * "invalid_user") goes to registration instead of confirmation.
 */
@InjectViewState
class LoginPresenter : BasePresenter<LoginView>() {

    @Inject lateinit var context: Context

    @Inject lateinit var serverApiService: ServerApiService

    @Inject lateinit var applicationSettings: ApplicationSettings

    @Inject lateinit var timerManager: TimerManager

    /**
     * login never changes this; only resetConfirmedByCall or a direct assignment does.
     */
    var isConfirmedByCall = false

    /**
     * Cached mask, null until getMask or setMask sets it.
     */
    private var mask: Mask? = null

    init {
        // Injection runs in init, so the lateinit fields are set before any method,
        // onFirstViewAttach included, reads them.
        Application.getComponent().inject(this)
    }

    /**
     * The shared resend timer also runs here, so a number cannot be sent again while it counts
     * down.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setPhoneCodeAdapter(getMasks())
        // A tick of 30 shows the timer at 30 and a tick of 0 hides it. The subscription ends in
        // onDestroy.
        unSubscribeOnDestroy(timerManager.tick().subscribe { second ->
            viewState.showTimer(second > 0, second)
        })
    }

    fun resetConfirmedByCall() {
        // A null application helper leaves the flag false.
        isConfirmedByCall = Application.getApplicationHelper()?.isConfirmedByCall() ?: false
    }

    /**
     * The stored country's mask, else the first one; a Russian mask when none is stored.
     */
    fun getMask(): Mask {
        // Once chosen, the mask is kept even if the stored country changes later; only setMask
        // replaces it.
        mask?.let { return it }
        val masks = getMasks()
        val countryCode = applicationSettings.country?.countryCode
        // The match ignores case, so a stored "RU" finds the "ru" mask. With no stored country or
        // no match the first mask is used; first() cannot throw, since getMasks never returns an
        // empty list.
        return (masks.firstOrNull { it.countryCode.equals(countryCode, true) } ?: masks.first())
            .also { mask = it }
    }

    fun setMask(mask: Mask) {
        this.mask = mask
    }

    fun hideErrorDialog() {
        viewState.hideLoginError()
    }

    fun login(phone: String) {
        viewState.showLoading(true)
        val request = LoginMethodRequest()
        request.phone = phone

        unSubscribeOnDestroy(
            serverApiService.LoginMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe({ response ->
                    viewState.showLoading(false)
                    // Null when the response or its status is missing, which fails both code
                    // checks below.
                    val error = response?.status?.error
                    // Checked in order, so the unknown-number codes are looked at only when
                    // isResponseValid is false.
                    when {
                        NetworkHelper.isResponseValid(response) -> viewState.loginConfirmation(phone)
                        error == "not_found" || error == "invalid_user" -> viewState.openRegistration(phone)
                        else -> viewState.showLoginError(NetworkHelper.getErrorMessage(response))
                    }
                }, { throwable ->
                    NetworkHelper.logNetworkError(throwable, javaClass.simpleName)
                    viewState.showLoading(false)
                    // A transport failure shows a fixed no-connection message rather than a server
                    // text.
                    viewState.showLoginError(R.string.server_no_connection)
                })
        )
    }

    /**
     * toList returns a copy, so callers cannot change the settings' list through it.
     */
    private fun getMasks(): List<Mask> {
        val masks = applicationSettings.masks
        if (!masks.isNullOrEmpty()) return masks.toList()
        // The fallback has ten digit slots after +7; getMask then picks it whatever country is
        // stored.
        return listOf(Mask().apply {
            countryCode = "ru"
            code = "+7"
            mask = "(___) ___-__-__"
        })
    }
}
