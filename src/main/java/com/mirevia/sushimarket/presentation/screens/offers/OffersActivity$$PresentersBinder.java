/*
 * Tells Moxy how to fill the activity's presenter field: getPresenterFields returns one
 * PresenterField whose providePresenter creates an OffersPresenter and whose bind writes the
 * presenter into mOffersPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.offers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OffersActivity$$PresentersBinder extends PresenterBinder<OffersActivity> {
    @Override
    public List<PresenterField<? super OffersActivity>> getPresenterFields() {
        // Capacity of one because the activity has a single injected presenter field.
        List<PresenterField<? super OffersActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MOffersPresenterBinder());
        return presenters;
    }

    public class MOffersPresenterBinder extends PresenterField<OffersActivity> {
        public MOffersPresenterBinder() {
            super("mOffersPresenter", null, OffersPresenter.class);
        }

        @Override
        public void bind(OffersActivity target, MvpPresenter presenter) {
            // The field is assigned directly, so mOffersPresenter must stay non-private and in
            // this package.
            target.mOffersPresenter = (OffersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OffersActivity target) {
            return new OffersPresenter();
        }
    }
}
