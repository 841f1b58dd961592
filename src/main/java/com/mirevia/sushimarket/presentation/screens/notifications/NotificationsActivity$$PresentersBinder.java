/*
 * Tells the MVP framework how to supply NotificationsActivity with its presenter. A single field
 * descriptor, with tag "mPresenter" and a null presenter id, creates a new NotificationsPresenter
 * whenever the framework asks for one. It binds that presenter by writing the activity's
 * mPresenter field directly.
 */
package com.mirevia.sushimarket.presentation.screens.notifications;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

// This class is generated. Do not modify this file!
public class NotificationsActivity$$PresentersBinder extends PresenterBinder<NotificationsActivity> {

    @Override
    public List<PresenterField<? super NotificationsActivity>> getPresenterFields() {
        List<PresenterField<? super NotificationsActivity>> list = new ArrayList<>(1);
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<NotificationsActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, NotificationsPresenter.class);
        }

        @Override
        public void bind(NotificationsActivity target, MvpPresenter presenter) {
            // Writes the package-private field directly, so mPresenter in the activity cannot
            // become private.
            target.mPresenter = (NotificationsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(NotificationsActivity target) {
            return new NotificationsPresenter();
        }
    }
}
