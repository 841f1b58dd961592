/*
 * Lists the commands a login presenter sends to its screen; each keeps only its latest call so it
 * can be replayed to a newly attached view.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login

import com.mirevia.sushimarket.core.schemas.Mask
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface LoginView : MvpView {
    fun setPhoneCodeAdapter(masks: List<Mask>)
    fun showLoading(show: Boolean)
    fun showLoginError(message: Int)
    fun hideLoginError()
    fun showTimer(show: Boolean, second: Long)
    /**
     * SkipStrategy stores nothing, so this call is lost when no view is attached.
     */
    @StateStrategyType(SkipStrategy::class)
    fun loginConfirmation(phoneNumber: String?)
    fun openRegistration(phoneNumber: String?)
}
