/*
 * Tells Moxy how to fill the activity's presenter field: one field entry names the property,
 * creates a fresh DeleteAccountPresenter when none is stored, and assigns that instance back into
 * the activity.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DeleteAccountActivity$$PresentersBinder` : moxy.PresenterBinder<DeleteAccountActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DeleteAccountActivity>> {
        return mutableListOf<PresenterField<in DeleteAccountActivity>>(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<DeleteAccountActivity>(
        "presenter",
        null,
        DeleteAccountPresenter::class.java
    ) {
        public override fun bind(activity: DeleteAccountActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as DeleteAccountPresenter
        }

        public override fun providePresenter(activity: DeleteAccountActivity): MvpPresenter<*> {
            // Runs only when Moxy holds no stored presenter for this field.
            return DeleteAccountPresenter()
        }
    }
}
