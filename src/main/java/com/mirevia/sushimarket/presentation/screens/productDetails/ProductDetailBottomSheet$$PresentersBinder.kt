/*
 * Supplies the Moxy library with the two presenters that ProductDetailBottomSheet declares with
 * @InjectPresenter. Moxy asks getPresenterFields for the field list, uses providePresenter to
 * create a presenter when it has none stored for that field, and then calls bind to write the
 * presenter into the sheet's lateinit property. A bound presenter can be in place before the sheet
 * reads it in onViewCreated.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ProductDetailBottomSheet$$PresentersBinder` : PresenterBinder<ProductDetailBottomSheet>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProductDetailBottomSheet>> {
        // The capacity of 2 matches the two fields added below.
        return ArrayList<PresenterField<in ProductDetailBottomSheet>>(2).apply {
            add(BasketControllerPresenterBinder())
            add(ProductDetailsPresenterBinder())
        }
    }

    /**
     * The first constructor argument is the field's tag and the last is the presenter class. Moxy
     * uses them to tell this field apart from the details presenter.
     */
    inner class BasketControllerPresenterBinder : PresenterField<ProductDetailBottomSheet>(
        "basketControllerPresenter",
        null,
        BasketControllerPresenter::class.java
    ) {
        override fun bind(target: ProductDetailBottomSheet, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over a presenter of another type.
            target.basketControllerPresenter = presenter as BasketControllerPresenter
        }

        override fun providePresenter(target: ProductDetailBottomSheet): MvpPresenter<*> {
            // Each new presenter is created with no arguments and ignores the target. Its product
            // arrives later, through setProduct.
            return BasketControllerPresenter()
        }
    }

    inner class ProductDetailsPresenterBinder : PresenterField<ProductDetailBottomSheet>(
        "productDetailsPresenter",
        null,
        ProductDetailsPresenter::class.java
    ) {
        override fun bind(target: ProductDetailBottomSheet, presenter: MvpPresenter<*>) {
            target.productDetailsPresenter = presenter as ProductDetailsPresenter
        }

        /**
         * As with the basket field, the target is not used. The presenter only gets its product
         * when the sheet calls setProduct.
         */
        override fun providePresenter(target: ProductDetailBottomSheet): MvpPresenter<*> {
            return ProductDetailsPresenter()
        }
    }
}
