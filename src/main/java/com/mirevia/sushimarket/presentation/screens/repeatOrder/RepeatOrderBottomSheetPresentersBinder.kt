/*
 * Connects RepeatOrderBottomSheet to its presenter for the moxy library. It lists one presenter
 * field, creates a new RepeatOrderPresenter for it and assigns that instance to the sheet's
 * presenter property.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `RepeatOrderBottomSheet$$PresentersBinder` : moxy.PresenterBinder<RepeatOrderBottomSheet>() {

    override fun getPresenterFields(): MutableList<PresenterField<in RepeatOrderBottomSheet>> {
        return mutableListOf<PresenterField<in RepeatOrderBottomSheet>>().also { list ->
            list.add(PresenterBinder())
        }
    }

    /**
     * The field is named "presenter" and has a null tag.
     */
    inner class PresenterBinder : PresenterField<RepeatOrderBottomSheet>(
        "presenter",
        null,
        RepeatOrderPresenter::class.java
    ) {

        override fun bind(delegate: RepeatOrderBottomSheet, presenter: MvpPresenter<*>) {
            // Casts to RepeatOrderPresenter, so any other presenter type passed here throws
            // ClassCastException.
            delegate.presenter = presenter as RepeatOrderPresenter
        }

        override fun providePresenter(delegate: RepeatOrderBottomSheet): MvpPresenter<*> {
            // Builds a fresh presenter with no arguments, taking nothing from the sheet.
            return RepeatOrderPresenter()
        }
    }
}
