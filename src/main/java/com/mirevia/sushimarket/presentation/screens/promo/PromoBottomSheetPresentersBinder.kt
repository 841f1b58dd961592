/*
 * Tells Moxy how to fill PromoBottomSheet's presenter field. It declares one PresenterField named
 * "presenter" with no tag. providePresenter builds a new PromoPresenter, and bind casts it and
 * assigns it to the sheet.
 */
package com.mirevia.sushimarket.presentation.screens.promo

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PromoBottomSheet$$PresentersBinder` : moxy.PresenterBinder<PromoBottomSheet>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PromoBottomSheet>> {
        // A capacity of one matches the single presenter field.
        val result: MutableList<PresenterField<in PromoBottomSheet>> = java.util.ArrayList(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder :
        PresenterField<PromoBottomSheet>("presenter", null, PromoPresenter::class.java) {
        override fun bind(target: PromoBottomSheet, presenter: MvpPresenter<*>) {
            // The cast holds for presenters from providePresenter, which only returns
            // PromoPresenter.
            target.presenter = presenter as PromoPresenter
        }

        override fun providePresenter(delegateTarget: PromoBottomSheet): MvpPresenter<*> {
            return PromoPresenter()
        }
    }
}
