/*
 * Supplies Moxy with the two presenter fields of ProfileActivity. For each field, a PresenterField
 * subclass names it, creates a fresh presenter in providePresenter, and in bind writes the
 * presenter Moxy hands back into the activity field. getPresenterFields builds a new list on each
 * call, holding the profile binder first and the login binder second.
 */
package ru.welrorel.screens.profile;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.welrorel.screens.login.LoginPresenter;

public class ProfileActivity$$PresentersBinder extends PresenterBinder<ProfileActivity> {

    public class MProfilePresenterBinder extends PresenterField<ProfileActivity> {

        public MProfilePresenterBinder() {
            // The field name given here must match the ProfileActivity field that bind assigns,
            // and the class must match its cast.
            super("mProfilePresenter", null, ProfilePresenter.class);
        }

        @Override
        public void bind(@NonNull ProfileActivity target, @NonNull MvpPresenter presenter) {
            // Writes the activity field directly, so mProfilePresenter and mLoginPresenter must
            // stay visible to this package.
            target.mProfilePresenter = (ProfilePresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull ProfileActivity delegated) {
            return new ProfilePresenter();
        }
    }

    public class MLoginPresenterBinder extends PresenterField<ProfileActivity> {

        public MLoginPresenterBinder() {
            super("mLoginPresenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(@NonNull ProfileActivity target, @NonNull MvpPresenter presenter) {
            target.mLoginPresenter = (LoginPresenter) presenter;
        }

        @Override
        @NonNull
        public MvpPresenter<?> providePresenter(@NonNull ProfileActivity delegated) {
            return new LoginPresenter();
        }
    }

    @Override
    @NonNull
    public List<PresenterField<? super ProfileActivity>> getPresenterFields() {
        List<PresenterField<? super ProfileActivity>> presenters = new ArrayList<>(2);

        presenters.add(new MProfilePresenterBinder());
        presenters.add(new MLoginPresenterBinder());

        return presenters;
    }
}
