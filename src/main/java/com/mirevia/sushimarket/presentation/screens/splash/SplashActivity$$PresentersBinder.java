/*
 * Tells Moxy how to attach presenters to a SplashActivity: getPresenterFields returns one
 * PresenterField for mSplashPresenter, whose providePresenter creates a new SplashPresenter when
 * the framework needs one and whose bind writes it into the activity field.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {

    public class MSplashPresenterBinder extends PresenterField<SplashActivity> {
        public MSplashPresenterBinder() {
            super(
                    "mSplashPresenter",
                    null,
                    SplashPresenter.class
            );
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            // The cast relies on the framework passing back the presenter that providePresenter
            // created for this field.
            target.mSplashPresenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity target) {
            return new SplashPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SplashActivity>> getPresenterFields() {
        List<PresenterField<? super SplashActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MSplashPresenterBinder());
        return presenters;
    }
}
