/*
 * Tells Moxy how to fill the mBasketControllerPresenter field of a ProductViewHolder. The single
 * descriptor returned by getPresenterFields creates a BasketControllerPresenter in
 * providePresenter, and bind then writes that presenter into the holder.
 */
package ru.welrorel.screens.cart.adapters;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.welrorel.basketcontroller.BasketControllerPresenter;

public class BasketAdapter$ProductViewHolder$$PresentersBinder extends PresenterBinder<BasketAdapter.ProductViewHolder> {

    public class MBasketControllerPresenterBinder extends PresenterField<BasketAdapter.ProductViewHolder> {
        public MBasketControllerPresenterBinder() {
            // Names the target field and its presenter class. The second argument is left null.
            super("mBasketControllerPresenter", null, BasketControllerPresenter.class);
        }

        @Override
        public void bind(BasketAdapter.ProductViewHolder target, MvpPresenter presenter) {
            // The cast holds as long as this field only receives the presenter made by
            // providePresenter.
            target.mBasketControllerPresenter = (BasketControllerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BasketAdapter.ProductViewHolder delegated) {
            // Each request yields a brand-new presenter, independent of the holder argument.
            return new BasketControllerPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BasketAdapter.ProductViewHolder>> getPresenterFields() {
        // Sized for the one presenter field the holder has.
        List<PresenterField<? super BasketAdapter.ProductViewHolder>> presenters = new ArrayList<>(1);

        // Presenter field is BasketControllerPresenter
        presenters.add(new MBasketControllerPresenterBinder());

        return presenters;
    }
}
