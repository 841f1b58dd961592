/*
 * Tells Moxy how to fill the activity's presenter field. getPresenterFields returns one
 * PresenterField. Its providePresenter builds a new ProfileEditPresenter, and its bind casts the
 * presenter Moxy supplies and stores it in the activity's presenter field.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ProfileEditActivity$$PresentersBinder extends moxy.PresenterBinder<ProfileEditActivity> {

    public class PresenterBinder extends PresenterField<ProfileEditActivity> {
        public PresenterBinder() {
            // The tag "presenter", no presenter id and the presenter class identify this field to
            // Moxy.
            super("presenter", null, ProfileEditPresenter.class);
        }

        @Override
        public void bind(ProfileEditActivity target, MvpPresenter presenter) {
            target.presenter = (ProfileEditPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ProfileEditActivity delegated) {
            return new ProfileEditPresenter();
        }
    }

    @Override
    public List<PresenterField<? super ProfileEditActivity>> getPresenterFields() {
        List<PresenterField<? super ProfileEditActivity>> delegates = new ArrayList<>(1);
        delegates.add(new PresenterBinder());
        return delegates;
    }
}
