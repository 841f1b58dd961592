/*
 * Tells Moxy which presenter field OffersActivity has and how to fill it. getPresenterFields
 * returns a one-element list holding the binder for mOffersPresenter. That binder's
 * providePresenter creates the presenter and its bind method stores it in the activity field.
 */
package ru.welrorel.screens.offers;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class OffersActivity$$PresentersBinder extends PresenterBinder<OffersActivity> {
    public OffersActivity$$PresentersBinder() {
    }

    public List<PresenterField<? super OffersActivity>> getPresenterFields() {
        List<PresenterField<? super OffersActivity>> presenters = new ArrayList(1);
        OffersActivity$$PresentersBinder.MOffersPresenterBinder binder = new OffersActivity$$PresentersBinder.MOffersPresenterBinder();
        presenters.add(binder);
        return presenters;
    }

    public class MOffersPresenterBinder extends PresenterField<OffersActivity> {
        public MOffersPresenterBinder() {
            super("mOffersPresenter", (String)null, OffersPresenter.class);
        }

        public void bind(OffersActivity target, MvpPresenter presenter) {
            target.mOffersPresenter = (OffersPresenter)presenter;
        }

        /**
         * The activity argument is not used; every presenter comes from the no-argument
         * constructor, which injects its own dependencies.
         */
        public MvpPresenter<?> providePresenter(OffersActivity delegated) {
            return new OffersPresenter();
        }
    }
}
