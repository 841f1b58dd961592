/*
 * Tells Moxy which presenter fields OrdersHistoryActivity has and how to fill them. Each inner
 * binder names one field and its presenter class, makes a new presenter with no arguments when one
 * is needed, and assigns it to the activity in bind.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory

import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OrdersHistoryActivity$$PresentersBinder` : PresenterBinder<OrdersHistoryActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in OrdersHistoryActivity>> =
        mutableListOf(MOrdersHistoryPresenterBinder(), PaymentPresenterBinder())

    inner class MOrdersHistoryPresenterBinder :
        PresenterField<OrdersHistoryActivity>("mOrdersHistoryPresenter", null, OrdersHistoryPresenter::class.java) {
        override fun bind(target: OrdersHistoryActivity, presenter: MvpPresenter<*>?) {
            // The cast throws if the presenter is null or of another type.
            target.mOrdersHistoryPresenter = presenter as OrdersHistoryPresenter
        }

        override fun providePresenter(target: OrdersHistoryActivity): MvpPresenter<*> = OrdersHistoryPresenter()
    }

    inner class PaymentPresenterBinder :
        PresenterField<OrdersHistoryActivity>("paymentPresenter", null, PaymentPresenter::class.java) {
        override fun bind(target: OrdersHistoryActivity, presenter: MvpPresenter<*>?) {
            target.paymentPresenter = presenter as PaymentPresenter
        }

        override fun providePresenter(target: OrdersHistoryActivity): MvpPresenter<*> = PaymentPresenter()
    }

}
