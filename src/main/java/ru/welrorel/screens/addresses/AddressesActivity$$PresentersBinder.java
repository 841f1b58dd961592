/*
 * Tells Moxy about the activity's single presenter field: getPresenterFields returns one
 * PresenterField for mAddressesPresenter. Its providePresenter creates an AddressesPresenter, and
 * its bind casts that presenter into the activity's field.
 */
package ru.welrorel.screens.addresses;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// Generated code from Moxy. Do not modify!
public class AddressesActivity$$PresentersBinder extends PresenterBinder<AddressesActivity> {
    @Override
    public List<PresenterField<? super AddressesActivity>> getPresenterFields() {
        List<PresenterField<? super AddressesActivity>> presenterBinds = new ArrayList<PresenterField<? super AddressesActivity>>(1);

        presenterBinds.add(new MAddressesPresenterBinder());

        return presenterBinds;
    }

    public class MAddressesPresenterBinder extends moxy.presenter.PresenterField<AddressesActivity> {
        public MAddressesPresenterBinder() {
            super("mAddressesPresenter", null, AddressesPresenter.class);
        }

        @Override
        public void bind(AddressesActivity target, MvpPresenter presenter) {
            // The cast holds for presenters made by providePresenter below, which creates only
            // AddressesPresenter.
            target.mAddressesPresenter = (AddressesPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddressesActivity delegated) {
            // Creates a new presenter on each call and never reads the delegated activity, so the
            // presenter does not depend on activity state.
            return new AddressesPresenter();
        }
    }
}
