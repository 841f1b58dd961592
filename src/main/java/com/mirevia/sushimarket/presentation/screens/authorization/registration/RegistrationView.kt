package com.mirevia.sushimarket.presentation.screens.authorization.registration

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * All methods keep only their latest call for replay, including registrationConfirmation, so a
 * reattached view may navigate again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationView : MvpView {

    fun showLoading(show: Boolean)
    fun showError(message: Int)
    fun hideError()
    fun setEnabledRegister(enabled: Boolean)
    fun registrationConfirmation(phoneNumber: String)
}
