/*
 * Tells Moxy how to fill the mBasketControllerPresenter field of an AdditionalProductViewHolder.
 * getPresenterFields returns one field descriptor. Moxy uses providePresenter on that descriptor
 * to get a presenter and then passes it to bind, which stores it in the holder.
 */
package ru.welrorel.screens.cart.adapters;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.welrorel.basketcontroller.BasketControllerPresenter;

public class BasketAdapter$AdditionalProductViewHolder$$PresentersBinder extends PresenterBinder<BasketAdapter.AdditionalProductViewHolder> {

    public class MBasketControllerPresenterBinder extends PresenterField<BasketAdapter.AdditionalProductViewHolder> {
        public MBasketControllerPresenterBinder() {
            // Describes the target field by its name and its presenter class. The null argument
            // leaves the descriptor's optional second value unset.
            super("mBasketControllerPresenter", null, BasketControllerPresenter.class);
        }

        @Override
        public void bind(BasketAdapter.AdditionalProductViewHolder target, MvpPresenter presenter) {
            // The cast relies on this field's presenter being the BasketControllerPresenter
            // created in providePresenter below.
            target.mBasketControllerPresenter = (BasketControllerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(BasketAdapter.AdditionalProductViewHolder delegated) {
            // Creates a new presenter every time. The holder passed in is not consulted.
            return new BasketControllerPresenter();
        }
    }

    @Override
    public List<PresenterField<? super BasketAdapter.AdditionalProductViewHolder>> getPresenterFields() {
        // A capacity of 1 matches the single presenter field that this holder declares.
        List<PresenterField<? super BasketAdapter.AdditionalProductViewHolder>> presenters = new ArrayList<>(1);

        // Presenter field is BasketControllerPresenter
        presenters.add(new MBasketControllerPresenterBinder());

        return presenters;
    }
}
