/*
 * Connects CardPaymentActivity's presenter field to Moxy: getPresenterFields reports one field,
 * whose providePresenter builds a plain CardPaymentPresenter and whose bind casts that presenter
 * and stores it in target.presenter.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CardPaymentActivity$$PresentersBinder` : moxy.PresenterBinder<CardPaymentActivity>() {
    inner class PresenterBinder : PresenterField<CardPaymentActivity>(
        "presenter",
        null,
        CardPaymentPresenter::class.java
    ) {
        override fun bind(target: CardPaymentActivity, presenter: MvpPresenter<*>) {
            // The cast throws if any other presenter type arrives.
            target.presenter = presenter as CardPaymentPresenter
        }

        override fun providePresenter(delegateView: CardPaymentActivity): MvpPresenter<*> =
            CardPaymentPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<in CardPaymentActivity>> {
        val list = ArrayList<PresenterField<in CardPaymentActivity>>(1)
        list.add(PresenterBinder())
        return list
    }
}
