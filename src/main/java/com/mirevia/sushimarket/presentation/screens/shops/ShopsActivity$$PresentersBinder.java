/*
 * Tells the Moxy library how to supply the presenter field of ShopsActivity. One PresenterField
 * describes mShopsPresenter. providePresenter creates a ShopsPresenter with its no-argument
 * constructor, and bind casts the presenter and stores it in the activity.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ShopsActivity$$PresentersBinder extends PresenterBinder<ShopsActivity> {
    public class MShopsPresenterBinder extends PresenterField<ShopsActivity> {
        public MShopsPresenterBinder() {
            super(
                "mShopsPresenter",
                null,
                ShopsPresenter.class
            );
        }

        @Override
        public void bind(ShopsActivity target, MvpPresenter presenter) {
            target.mShopsPresenter = (ShopsPresenter)presenter;
        }

        /**
         * Returns a presenter with no injected dependencies; ShopsActivity later calls ingest with
         * a ShopsComponent to supply them.
         */
        @Override
        public MvpPresenter<?> providePresenter(ShopsActivity target) {
            return new ShopsPresenter();
        }
    }


    /**
     * Builds a fresh list on each call, holding the single binder for mShopsPresenter.
     */
    @Override
    public List<PresenterField<? super ShopsActivity>> getPresenterFields() {
        List<PresenterField<? super ShopsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MShopsPresenterBinder());
        return presenters;
    }
}
