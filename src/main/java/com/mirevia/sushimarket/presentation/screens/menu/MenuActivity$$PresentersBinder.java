/*
 * Tells the presenter library how to create and attach the four presenters that MenuActivity
 * holds: menu, categories, cart and offers. getPresenterFields returns one field object per
 * presenter. For each one, providePresenter builds a fresh instance and bind writes that instance
 * into the matching package-visible field of the activity. The cast in each bind relies on the
 * library handing back the presenter that the same field object's providePresenter produced.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import com.mirevia.sushimarket.presentation.screens.cart.CartPresenter;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesPresenter;
import com.mirevia.sushimarket.presentation.screens.offers.OffersPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class MenuActivity$$PresentersBinder extends PresenterBinder<MenuActivity> {
	public class MMenuPresenterBinder extends PresenterField<MenuActivity> {
		public MMenuPresenterBinder() {
			// The first argument is the name of the activity field that bind assigns, and the
			// class tells the library which presenter type this field holds.
			super("mMenuPresenter", null, MenuPresenter.class);
		}

		@Override
		public void bind(MenuActivity target, MvpPresenter presenter) {
			target.mMenuPresenter = (MenuPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MenuActivity target) {
			// The presenter is built with no arguments from the activity; MenuActivity.onCreate
			// supplies its dependencies afterwards through ingest.
			return new MenuPresenter();
		}
	}

	@Override
	public List<PresenterField<? super MenuActivity>> getPresenterFields() {
		// The capacity of 4 equals the number of entries added below, and the order of the adds is
		// the order the library receives the fields.
		List<PresenterField<? super MenuActivity>> presenters = new ArrayList<>(4);

		presenters.add(new MMenuPresenterBinder());
		presenters.add(new MCategoriesPresenterBinder());
		presenters.add(new MCartPresenterBinder());
		presenters.add(new MOffersPresenterBinder());

		return presenters;
	}

	public class MCategoriesPresenterBinder extends PresenterField<MenuActivity> {
		public MCategoriesPresenterBinder() {
			super("mCategoriesPresenter", null, CategoriesPresenter.class);
		}

		@Override
		public void bind(MenuActivity target, MvpPresenter presenter) {
			target.mCategoriesPresenter = (CategoriesPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MenuActivity target) {
			return new CategoriesPresenter();
		}
	}

	public class MCartPresenterBinder extends PresenterField<MenuActivity> {
		public MCartPresenterBinder() {
			super("mCartPresenter", null, CartPresenter.class);
		}

		@Override
		public void bind(MenuActivity target, MvpPresenter presenter) {
			target.mCartPresenter = (CartPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MenuActivity target) {
			return new CartPresenter();
		}
	}

	public class MOffersPresenterBinder extends PresenterField<MenuActivity> {
		public MOffersPresenterBinder() {
			super("mOffersPresenter", null, OffersPresenter.class);
		}

		@Override
		public void bind(MenuActivity target, MvpPresenter presenter) {
			target.mOffersPresenter = (OffersPresenter) presenter;
		}

		@Override
		public MvpPresenter<?> providePresenter(MenuActivity target) {
			return new OffersPresenter();
		}
	}
}
