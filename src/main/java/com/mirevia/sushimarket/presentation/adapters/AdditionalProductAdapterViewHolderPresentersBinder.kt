/*
 * Tells Moxy how to fill the ViewHolder's basketControllerPresenter field. Its single
 * PresenterField is registered under the tag "basketControllerPresenter" with no presenter id.
 */
package com.mirevia.sushimarket.presentation.adapters

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter
import com.mirevia.sushimarket.presentation.adapters.AdditionalProductAdapter.ViewHolder
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AdditionalProductAdapter$ViewHolder$$PresentersBinder` :
    PresenterBinder<ViewHolder>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ViewHolder>> =
        mutableListOf(
            BasketControllerPresenterBinder()
        )

    inner class BasketControllerPresenterBinder :
        PresenterField<ViewHolder>(
            "basketControllerPresenter",
            null,
            BasketControllerPresenter::class.java
        ) {

        // Casts the presenter Moxy supplies and stores it in the holder's field, which the holder
        // reads in bind and in its clicks.
        override fun bind(holder: ViewHolder, presenter: MvpPresenter<*>) {
            holder.basketControllerPresenter = presenter as BasketControllerPresenter
        }

        override fun providePresenter(holder: ViewHolder): MvpPresenter<*> {
            // Creates a new presenter each time Moxy asks for one for this field.
            return BasketControllerPresenter()
        }
    }
}
