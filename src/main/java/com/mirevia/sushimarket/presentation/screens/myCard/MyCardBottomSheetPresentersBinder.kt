/*
 * Tells Moxy how to fill MyCardBottomSheet's @InjectPresenter field. Its single PresenterField is
 * keyed by the name "presenter" with no tag, creates a new MyCardPresenter, and assigns it back to
 * the view's field.
 */
package com.mirevia.sushimarket.presentation.screens.myCard

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MyCardBottomSheet$$PresentersBinder` : moxy.PresenterBinder<MyCardBottomSheet>() {

    inner class PresenterBinder :
        PresenterField<MyCardBottomSheet>("presenter", null, MyCardPresenter::class.java) {

        override fun providePresenter(delegateView: MyCardBottomSheet) = MyCardPresenter()

        override fun bind(delegateView: MyCardBottomSheet, presenter: MvpPresenter<*>) {
            delegateView.presenter = presenter as MyCardPresenter
        }
    }

    override fun getPresenterFields() = arrayListOf<PresenterField<in MyCardBottomSheet>>(PresenterBinder())
}
