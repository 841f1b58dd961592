/*
 * Tells Moxy which presenter fields ProductDetailsActivity has and how to fill them.
 * getPresenterFields returns one field object per presenter. For each, Moxy uses providePresenter
 * to build a presenter with no arguments and bind to store it into the activity field whose name
 * is passed to the super constructor.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class ProductDetailsActivity$$PresentersBinder extends PresenterBinder<ProductDetailsActivity> {
	public class BasketControllerPresenterBinder extends PresenterField<ProductDetailsActivity> {
		public BasketControllerPresenterBinder() {
			super("basketControllerPresenter", null, BasketControllerPresenter.class);
		}

		@Override
		public void bind(ProductDetailsActivity target, MvpPresenter presenter) {
			// The cast throws ClassCastException if the presenter handed in is not a
			// BasketControllerPresenter.
			target.basketControllerPresenter = (BasketControllerPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProductDetailsActivity target) {
			return new BasketControllerPresenter();
		}
	}

	public class ProductDetailsPresenterBinder extends PresenterField<ProductDetailsActivity> {
		public ProductDetailsPresenterBinder() {
			super("productDetailsPresenter", null, ProductDetailsPresenter.class);
		}

		@Override
		public void bind(ProductDetailsActivity target, MvpPresenter presenter) {
			target.productDetailsPresenter = (ProductDetailsPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(ProductDetailsActivity target) {
			return new ProductDetailsPresenter();
		}
	}

	@Override
	public List<PresenterField<? super ProductDetailsActivity>> getPresenterFields() {
		// The capacity of 2 matches the two entries added below. A new @InjectPresenter field on
		// the activity needs a matching binder class and an entry here.
		List<PresenterField<? super ProductDetailsActivity>> presenters = new ArrayList<>(2);

		presenters.add(new BasketControllerPresenterBinder());
		presenters.add(new ProductDetailsPresenterBinder());

		return presenters;
	}
}
