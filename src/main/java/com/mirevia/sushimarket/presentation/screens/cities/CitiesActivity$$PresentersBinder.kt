/*
 * Moxy asks this binder for the activity's presenter fields. Its single field creates a
 * CitiesPresenter through providePresenter and writes it into CitiesActivity.presenter.
 */
package com.mirevia.sushimarket.presentation.screens.cities

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

// Moxy locates this class by name
class `CitiesActivity$$PresentersBinder` : PresenterBinder<CitiesActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CitiesActivity>> {
        return ArrayList<PresenterField<in CitiesActivity>>(1)
            .apply { add(PresenterBinder()) }
    }

    inner class PresenterBinder : PresenterField<CitiesActivity>("presenter", null, CitiesPresenter::class.java) {

        override fun bind(target: CitiesActivity, presenter: MvpPresenter<*>) {
            // The cast holds as long as the presenter passed in is the one providePresenter made
            // for this field.
            target.presenter = presenter as CitiesPresenter
        }

        override fun providePresenter(target: CitiesActivity): MvpPresenter<*> = CitiesPresenter()
    }
}
