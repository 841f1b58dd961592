package com.mirevia.sushimarket.presentation.screens.authorization.registration

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * All methods keep only their latest call for replay, except registrationConfirmation, which
 * navigates once and is not replayed to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface RegistrationView : MvpView {

    fun showLoading(show: Boolean)
    fun showError(message: Int)
    fun hideError()
    fun setEnabledRegister(enabled: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun registrationConfirmation(phoneNumber: String)
}
