/*
 * Tells Moxy how to create and assign the presenter of DeliveryActivity. A single field descriptor
 * names the field, creates a fresh DeliveryPresenter, and writes the instance Moxy hands back into
 * the activity's mDeliveryPresenter.
 */
package ru.welrorel.screens.delivery;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class DeliveryActivity$$PresentersBinder extends PresenterBinder<DeliveryActivity> {

    @Override
    public List<PresenterField<? super DeliveryActivity>> getPresenterFields() {
        // The capacity of 1 matches the single presenter field that gets added.
        List<PresenterField<? super DeliveryActivity>> list = new ArrayList<>(1);

        list.add(new MDeliveryPresenterBinder());
        return list;
    }

    public class MDeliveryPresenterBinder extends PresenterField<DeliveryActivity> {
        public MDeliveryPresenterBinder() {
            super("mDeliveryPresenter", null, DeliveryPresenter.class);
        }

        @Override
        public void bind(DeliveryActivity delegated, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever creates a DeliveryPresenter.
            delegated.mDeliveryPresenter = (DeliveryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DeliveryActivity delegated) {
            // A new presenter is built on each call. Its constructor performs its own field
            // injection.
            return new DeliveryPresenter();
        }
    }
}
