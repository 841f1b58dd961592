/*
 * Tells Moxy how to fill CartActivity's presenter field: getPresenterFields returns one
 * PresenterField that names the field, creates a new CartPresenter when Moxy has none stored, and
 * writes the presenter Moxy hands back into mCartPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CartActivity$$PresentersBinder extends PresenterBinder<CartActivity> {
    @Override
    public List<PresenterField<? super CartActivity>> getPresenterFields() {
        List<PresenterField<? super CartActivity>> binders = new ArrayList<>(1);

        // Binder for mCartPresenter field
        binders.add(new MCartPresenterBinder());

        return binders;
    }

    /**
     * Binder for mCartPresenter field
     */
    public class MCartPresenterBinder extends PresenterField<CartActivity> {
        public MCartPresenterBinder() {
            // Identifies the field by its name and presenter class, with no tag.
            super("mCartPresenter", null, CartPresenter.class);
        }

        @Override
        public void bind(CartActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only creates CartPresenter.
            target.mCartPresenter = (CartPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CartActivity target) {
            return new CartPresenter();
        }
    }
}
