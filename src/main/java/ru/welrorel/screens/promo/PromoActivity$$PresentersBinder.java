/*
 * Tells Moxy how to create a PromoPresenter for a PromoActivity and where to put it. Moxy reads
 * getPresenterFields to learn about the mPromoPresenter field, calls providePresenter when a new
 * presenter is needed, and then calls bind to assign it to the activity.
 */
package ru.welrorel.screens.promo;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PromoActivity$$PresentersBinder extends PresenterBinder<PromoActivity> {
    public class MPromoPresenterBinder extends PresenterField<PromoActivity> {
        public MPromoPresenterBinder() {
            super(
                    /* targetField */ "mPromoPresenter",
                    /* presenterField */ null,
                    /* presenterType */ PromoPresenter.class
            );
        }

        @Override
        public void bind(@NonNull PromoActivity target, @NonNull MvpPresenter presenter) {
            // The cast holds because providePresenter for this field always returns a
            // PromoPresenter.
            target.mPromoPresenter = (PromoPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull PromoActivity delegated) {
            // Each call builds a new presenter, and its constructor pulls its own dependencies
            // from the app component.
            return new PromoPresenter();
        }
    }

    @NonNull
    @Override
    public List<PresenterField<? super PromoActivity>> getPresenterFields() {
        List<PresenterField<? super PromoActivity>> result = new ArrayList<>(1);
        result.add(new MPromoPresenterBinder());
        return result;
    }
}
