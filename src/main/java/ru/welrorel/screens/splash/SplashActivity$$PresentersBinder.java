/*
 * Tells Moxy how to create and attach the single presenter of SplashActivity. getPresenterFields
 * returns one field binder: its providePresenter creates a fresh SplashPresenter, and its bind
 * casts that presenter and stores it in the activity's mSplashPresenter field.
 */
package ru.welrorel.screens.splash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SplashActivity$$PresentersBinder extends PresenterBinder<SplashActivity> {
    @Override
    public List<PresenterField<? super SplashActivity>> getPresenterFields() {
        List<PresenterField<? super SplashActivity>> list = new ArrayList(1);
        list.add(new MSplashPresenterBinder());
        return list;
    }

    public class MSplashPresenterBinder extends PresenterField<SplashActivity> {
        public MSplashPresenterBinder() {
            super("mSplashPresenter", null, SplashPresenter.class);
        }

        @Override
        public void bind(SplashActivity target, MvpPresenter presenter) {
            target.mSplashPresenter = (SplashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SplashActivity delegated) {
            return new SplashPresenter();
        }
    }
}
