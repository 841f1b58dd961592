/*
 * Tells the Moxy presenter machinery how to fill the holder's mBasketControllerPresenter field.
 * getPresenterFields returns one field descriptor, and that descriptor creates a fresh
 * BasketControllerPresenter on request and writes it back into the holder.
 */
package com.mirevia.sushimarket.presentation.adapters;

import androidx.annotation.NonNull;

import com.mirevia.sushimarket.controllers.basketcontroller.BasketControllerPresenter;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter.AdditionalProductViewHolder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class BasketAdapter$AdditionalProductViewHolder$$PresentersBinder extends PresenterBinder<AdditionalProductViewHolder> {

    @Override
    public List<PresenterField<? super AdditionalProductViewHolder>> getPresenterFields() {
        // Sized for the one presenter field that AdditionalProductViewHolder declares with
        // @InjectPresenter.
        List<PresenterField<? super AdditionalProductViewHolder>> list = new ArrayList<>(1);
        list.add(new MBasketControllerPresenterBinder());
        return list;
    }

    public class MBasketControllerPresenterBinder extends PresenterField<AdditionalProductViewHolder> {
        public MBasketControllerPresenterBinder() {
            // The first argument is the holder's field name. The class is the presenter type bound
            // to that field. The middle argument is left null.
            super("mBasketControllerPresenter", null, BasketControllerPresenter.class);
        }

        @Override
        public void bind(@NonNull AdditionalProductViewHolder target, @NonNull MvpPresenter presenter) {
            // The cast relies on the presenter being the BasketControllerPresenter type declared
            // in the constructor, and providePresenter creates only that type.
            target.mBasketControllerPresenter = (BasketControllerPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull AdditionalProductViewHolder target) {
            // Builds a new presenter on every call; the target holder is not read.
            return new BasketControllerPresenter();
        }
    }
}
