/*
 * Tells the Moxy library which presenter field RegistrationActivity has and how to fill it.
 * getPresenterFields returns one field descriptor: its providePresenter creates a
 * RegistrationPresenter, and its bind casts the presenter Moxy supplies and stores it in the
 * activity's mRegistrationPresenter.
 */
package ru.welrorel.screens.registration;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class RegistrationActivity$$PresentersBinder extends PresenterBinder<RegistrationActivity> {

    @Override
    public List<PresenterField<? super RegistrationActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the activity declares.
        List<PresenterField<? super RegistrationActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MRegistrationPresenterBinder());
        return presenters;
    }

    public class MRegistrationPresenterBinder extends PresenterField<RegistrationActivity> {

        public MRegistrationPresenterBinder() {
            super("mRegistrationPresenter", null, RegistrationPresenter.class);
        }

        @Override
        public void bind(RegistrationActivity target,
                         MvpPresenter presenter) {
            target.mRegistrationPresenter = (RegistrationPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RegistrationActivity delegated) {
            return new RegistrationPresenter();
        }
    }
}
