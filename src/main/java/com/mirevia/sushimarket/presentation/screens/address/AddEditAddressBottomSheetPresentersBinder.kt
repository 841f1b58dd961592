/*
 * Connects the presenter field of AddEditAddressBottomSheet to Moxy. It reports one field, named
 * "presenter" with no tag, which is assigned by cast.
 */
package com.mirevia.sushimarket.presentation.screens.address

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AddEditAddressBottomSheet$$PresentersBinder` : moxy.PresenterBinder<AddEditAddressBottomSheet>() {

    override fun getPresenterFields(): List<PresenterField<in AddEditAddressBottomSheet>> {
        val result: MutableList<PresenterField<in AddEditAddressBottomSheet>> = ArrayList(1)
        result.add(PresenterBinder())
        return result
    }

    inner class PresenterBinder :
        PresenterField<AddEditAddressBottomSheet>("presenter", null, AddEditAddressPresenter::class.java) {
        override fun bind(target: AddEditAddressBottomSheet, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddEditAddressPresenter
        }

        override fun providePresenter(delegateTag: AddEditAddressBottomSheet): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments.
            return AddEditAddressPresenter()
        }
    }

}
