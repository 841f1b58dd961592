/*
 * Connects the sheet's two @InjectPresenter properties to Moxy. For each property, Moxy calls
 * providePresenter when no presenter exists yet for that field and then calls bind to assign it to
 * the sheet. The field names given to each binder match the sheet's lateinit properties.
 */
package com.mirevia.sushimarket.presentation.screens.paymentMethods

import com.mirevia.sushimarket.presentation.screens.ordering.payment.PaymentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentMethodsBottomSheet$$PresentersBinder` : moxy.PresenterBinder<PaymentMethodsBottomSheet>() {
    /**
     * One binder per injected property: the PaymentMethodsPresenter field first, then the
     * PaymentPresenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in PaymentMethodsBottomSheet>> {
        return mutableListOf(
            PresenterBinder(),
            PaymentPresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<PaymentMethodsBottomSheet>(
        "presenter",
        null,
        PaymentMethodsPresenter::class.java
    ) {
        override fun bind(target: PaymentMethodsBottomSheet, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy supplies a presenter of another type.
            target.presenter = presenter as PaymentMethodsPresenter
        }

        override fun providePresenter(delegateTag: PaymentMethodsBottomSheet): MvpPresenter<*> {
            // Created with no state; the sheet later supplies the order id and payment types in
            // onViewCreated.
            return PaymentMethodsPresenter()
        }
    }

    inner class PaymentPresenterBinder : PresenterField<PaymentMethodsBottomSheet>(
        "paymentPresenter",
        null,
        PaymentPresenter::class.java
    ) {
        override fun bind(target: PaymentMethodsBottomSheet, presenter: MvpPresenter<*>) {
            target.paymentPresenter = presenter as PaymentPresenter
        }

        override fun providePresenter(delegateTag: PaymentMethodsBottomSheet): MvpPresenter<*> {
            return PaymentPresenter()
        }
    }
}
