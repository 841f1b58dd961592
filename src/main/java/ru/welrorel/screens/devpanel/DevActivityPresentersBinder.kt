/*
 * Wires DevPresenter into DevActivity for Moxy. The binder lists a single presenter field,
 * providePresenter creates a new DevPresenter with no tag, and bind assigns it to the activity's
 * presenter property with an unchecked cast.
 */
package ru.welrorel.screens.devpanel

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DevActivity$$PresentersBinder` : moxy.PresenterBinder<DevActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DevActivity>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<DevActivity>("presenter", null, DevPresenter::class.java) {
        override fun bind(target: DevActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as DevPresenter
        }

        override fun providePresenter(delegated: DevActivity?): MvpPresenter<*> {
            return DevPresenter()
        }
    }
}
