/*
 * Connects OrderingActivity to Moxy. The list from getPresenterFields holds one field object per
 * presenter; Moxy calls providePresenter on each to build a presenter with no arguments, and bind
 * to store it into the activity field that the object's name string matches.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.ordering

import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which presenter fields the activity has, and creates and binds a presenter for each
 * of them.
 */
class `OrderingActivity$$PresentersBinder` : PresenterBinder<OrderingActivity>() {

    /**
     * A fresh list with one entry per presenter field. A new presenter field on the activity needs
     * its own entry here, or that field is never filled.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in OrderingActivity>> =
        mutableListOf(OrderingPresenterBinder(), PaymentPresenterBinder())

    inner class OrderingPresenterBinder :
        PresenterField<OrderingActivity>("presenter", null, OrderingPresenter::class.java) {
        override fun bind(target: OrderingActivity, presenter: MvpPresenter<*>?) {
            // The cast throws ClassCastException if Moxy passes a presenter of another class, so
            // the class given to the super constructor must match.
            target.presenter = presenter as OrderingPresenter
        }

        override fun providePresenter(target: OrderingActivity): MvpPresenter<*> = OrderingPresenter()
    }

    inner class PaymentPresenterBinder :
        PresenterField<OrderingActivity>("paymentPresenter", null, PaymentPresenter::class.java) {
        override fun bind(target: OrderingActivity, presenter: MvpPresenter<*>?) {
            target.paymentPresenter = presenter as PaymentPresenter
        }

        override fun providePresenter(target: OrderingActivity): MvpPresenter<*> = PaymentPresenter()
    }
}
