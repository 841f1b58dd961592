/*
 * Tells Moxy which presenter field LoginActivity has and how to create and assign it.
 * getPresenterFields lists a single field binder; Moxy calls providePresenter when it needs a new
 * presenter and bind to store it in mLoginPresenter.
 */
package ru.welrorel.screens.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class LoginActivity$$PresentersBinder extends PresenterBinder<ru.welrorel.screens.login.LoginActivity> {
    @Override
    public List<PresenterField<? super ru.welrorel.screens.login.LoginActivity>> getPresenterFields() {
        List<PresenterField<? super ru.welrorel.screens.login.LoginActivity>> list = new ArrayList<>(1);
        list.add(new ru.welrorel.screens.login.LoginActivity$$PresentersBinder.MLoginPresenterBinder());
        return list;
    }

    public class MLoginPresenterBinder extends PresenterField<ru.welrorel.screens.login.LoginActivity> {
        public MLoginPresenterBinder() {
            super(
                    "mLoginPresenter",
                    null,
                    LoginPresenter.class
            );
        }

        @Override
        public void bind(ru.welrorel.screens.login.LoginActivity target, MvpPresenter presenter) {
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ru.welrorel.screens.login.LoginActivity delegated) {
            // Ignores the activity passed in and builds a LoginPresenter with no arguments each
            // time Moxy asks for one.
            return new LoginPresenter();
        }
    }
}
