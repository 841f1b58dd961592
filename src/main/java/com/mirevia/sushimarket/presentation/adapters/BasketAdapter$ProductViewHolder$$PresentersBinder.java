/*
 * Supplies Moxy with the one presenter field of ProductViewHolder. The field descriptor creates a
 * BasketControllerPresenter on demand and assigns it to mBasketControllerPresenter. The holder
 * uses that presenter to read and change a product's basket count.
 */
package com.mirevia.sushimarket.presentation.adapters;

import androidx.annotation.NonNull;

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.ProductViewHolder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BasketAdapter$ProductViewHolder$$PresentersBinder extends PresenterBinder<ProductViewHolder> {

    @Override
    public List<PresenterField<? super ProductViewHolder>> getPresenterFields() {
        // Sized for the single presenter field of the holder.
        List<PresenterField<? super ProductViewHolder>> list = new ArrayList<>(1);
        list.add(new MBasketControllerPresenterBinder());
        return list;
    }

    public class MBasketControllerPresenterBinder extends PresenterField<ProductViewHolder> {
        public MBasketControllerPresenterBinder() {
            super("mBasketControllerPresenter", null, BasketControllerPresenter.class);
        }

        @Override
        public void bind(@NonNull ProductViewHolder target, @NonNull MvpPresenter presenter) {
            // The cast holds because this field is declared for BasketControllerPresenter and
            // providePresenter creates only that class.
            target.mBasketControllerPresenter = (BasketControllerPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull ProductViewHolder target) {
            // Each request yields a new presenter, independent of the target holder.
            return new BasketControllerPresenter();
        }
    }
}
