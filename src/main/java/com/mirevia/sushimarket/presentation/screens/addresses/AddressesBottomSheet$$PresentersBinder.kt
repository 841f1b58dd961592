/*
 * Tells Moxy how to create and attach the presenter for AddressesBottomSheet. getPresenterFields
 * lists a single field binder. Its providePresenter builds a fresh AddressesPresenter, and its
 * bind stores that presenter in the sheet's addressesPresenter property.
 */
package com.mirevia.sushimarket.presentation.screens.addresses

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddressesBottomSheet$$PresentersBinder` : PresenterBinder<AddressesBottomSheet>() {

    inner class AddressesPresenterBinder : PresenterField<AddressesBottomSheet>(
        "addressesPresenter",
        null,
        AddressesPresenter::class.java
    ) {

        override fun providePresenter(delegateView: AddressesBottomSheet): MvpPresenter<*> {
            return AddressesPresenter()
        }

        override fun bind(sheet: AddressesBottomSheet, presenter: MvpPresenter<*>?) {
            // The cast relies on Moxy passing in the presenter that providePresenter created for
            // this field.
            sheet.addressesPresenter = presenter as AddressesPresenter
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in AddressesBottomSheet>> {
        val presenters = ArrayList<PresenterField<in AddressesBottomSheet>>(1)
        presenters.add(AddressesPresenterBinder())
        return presenters
    }
}
