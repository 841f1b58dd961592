/*
 * Moxy reads getPresenterFields to find the one presenter slot. It calls providePresenter when no
 * stored presenter exists, then passes the result to bind, which fills the activity's lateinit
 * field. providePresenter ignores its target, so a new presenter holds no reference to the
 * activity it was made for.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the presenter field: there is one field, and each new presenter is made with a
 * no-arg constructor.
 */
class `OnlinePaymentConfirmationActivity$$PresentersBinder` : PresenterBinder<OnlinePaymentConfirmationActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OnlinePaymentConfirmationActivity>> =
        mutableListOf(OnlinePaymentConfirmationPresenterBinder())

    inner class OnlinePaymentConfirmationPresenterBinder : PresenterField<OnlinePaymentConfirmationActivity>(
        "presenter", null, OnlinePaymentConfirmationPresenter::class.java
    ) {
        override fun bind(target: OnlinePaymentConfirmationActivity, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as OnlinePaymentConfirmationPresenter
        }

        override fun providePresenter(target: OnlinePaymentConfirmationActivity): MvpPresenter<*> =
            OnlinePaymentConfirmationPresenter()
    }
}
