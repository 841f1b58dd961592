/*
 * Lets Moxy find and fill the presenter field of RegistrationActivity. It lists one PresenterField
 * for the field named presenter, creates a new RegistrationPresenter when Moxy asks for one, and
 * assigns it to the activity.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RegistrationActivity$$PresentersBinder` : moxy.PresenterBinder<RegistrationActivity>() {
    inner class PresenterBinder : PresenterField<RegistrationActivity>
        ("presenter", null, RegistrationPresenter::class.java) {
        override fun bind(
            target: RegistrationActivity,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as RegistrationPresenter
        }

        override fun providePresenter(delegateTarget: RegistrationActivity): MvpPresenter<*> {
            return RegistrationPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationActivity>> {
        val presenterBinders: MutableList<PresenterField<in RegistrationActivity>> =
            ArrayList(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }
}
