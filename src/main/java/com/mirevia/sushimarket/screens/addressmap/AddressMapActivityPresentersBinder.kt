/*
 * Creates and binds the two Moxy presenters of AddressMapActivity. getPresenterFields returns one
 * field per presenter, and each field names the activity property, builds a fresh presenter in
 * providePresenter and casts it into the matching lateinit property in bind.
 */
package com.mirevia.sushimarket.screens.addressmap

import com.mirevia.sushimarket.presentation.screens.addressMap.AddressMapPresenter
import com.mirevia.sushimarket.presentation.screens.delivery.DeliveryPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddressMapActivity$$PresentersBinder` : PresenterBinder<AddressMapActivity>() {
    override fun getPresenterFields() = ArrayList<PresenterField<in AddressMapActivity>>(2).apply{
        add(DeliveryPresenterBinder())
        add(AddressMapPresenterBinder())
    }

    inner class DeliveryPresenterBinder() : PresenterField<AddressMapActivity>(
        "deliveryPresenter", null, DeliveryPresenter::class.java
    ) {
        override fun providePresenter(instance: AddressMapActivity) = DeliveryPresenter()
        /**
         * The cast expects the presenter built by providePresenter; any other type would throw
         * ClassCastException.
         */
        override fun bind(target: AddressMapActivity, presenter: MvpPresenter<*>) {
            target.deliveryPresenter = presenter as DeliveryPresenter
        }
    }

    inner class AddressMapPresenterBinder() : PresenterField<AddressMapActivity>(
        "addressMapPresenter", null, AddressMapPresenter::class.java
    ) {
        override fun providePresenter(instance: AddressMapActivity) = AddressMapPresenter()
        override fun bind(target: AddressMapActivity, presenter: MvpPresenter<*>) {
            target.addressMapPresenter = presenter as AddressMapPresenter
        }
    }
}
