/*
 * Tells Moxy that DevActivity has one presenter field, "presenter", and how to create a
 * DevPresenter and assign it to that field.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy locates this class by name
class `DevActivity$$PresentersBinder` : moxy.PresenterBinder<DevActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DevActivity>> {
        return ArrayList<PresenterField<in DevActivity>>(1)
            .apply { add(PresenterBinder()) }
    }

    inner class PresenterBinder : PresenterField<DevActivity>("presenter", null, DevPresenter::class.java)
{

        override fun bind(target: DevActivity, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter only ever returns a DevPresenter.
            target.presenter = presenter as DevPresenter
        }

        /**
         * Each request builds a new DevPresenter, and its init block injects the presenter's
         * dependencies.
         */
        override fun providePresenter(delegateTag: DevActivity?): MvpPresenter<*> = DevPresenter()
    }
}
