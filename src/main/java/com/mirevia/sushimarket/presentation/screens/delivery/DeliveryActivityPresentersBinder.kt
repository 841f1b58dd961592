/*
 * Connects the activity's deliveryPresenter field to Moxy: it declares one presenter field,
 * creates a new DeliveryPresenter when Moxy asks for one, and assigns it to the activity.
 */
package com.mirevia.sushimarket.presentation.screens.delivery

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DeliveryActivity$$PresentersBinder` : PresenterBinder<DeliveryActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DeliveryActivity>> {
        return mutableListOf(DeliveryPresenterBinder())
    }

    /**
     * The field is registered under the name "deliveryPresenter", with null as the second argument
     * and DeliveryPresenter as its class.
     */
    inner class DeliveryPresenterBinder : PresenterField<DeliveryActivity>(
        "deliveryPresenter",
        null,
        DeliveryPresenter::class.java
    ) {
        override fun bind(target: DeliveryActivity, presenter: MvpPresenter<*>) {
            // An unchecked cast; a presenter of another type would throw ClassCastException.
            target.deliveryPresenter = presenter as DeliveryPresenter
        }

        override fun providePresenter(delegateTo: DeliveryActivity): MvpPresenter<*> {
            // Each call builds a new presenter with no arguments, and its dependencies come later
            // through ingest.
            return DeliveryPresenter()
        }
    }
}
