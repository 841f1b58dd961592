/*
 * Tells Moxy how to create and attach InviteFriendActivity's presenter: one field entry, named
 * presenter, with a null tag and the type InviteFriendPresenter.
 */
package ru.welrorel.screens.invitefriend;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class InviteFriendActivity$$PresentersBinder extends moxy.PresenterBinder<ru.welrorel.screens.invitefriend.InviteFriendActivity> {
    @Override
    public List<PresenterField<? super ru.welrorel.screens.invitefriend.InviteFriendActivity>> getPresenterFields() {
        List<PresenterField<? super ru.welrorel.screens.invitefriend.InviteFriendActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<ru.welrorel.screens.invitefriend.InviteFriendActivity> {
        public PresenterBinder() {
            super("presenter", null, InviteFriendPresenter.class);
        }

        @Override
        public void bind(ru.welrorel.screens.invitefriend.InviteFriendActivity target, MvpPresenter presenter) {
            // Moxy passes in the presenter it holds, which is cast back to the concrete type and
            // stored in the activity's annotated field.
            target.presenter = (InviteFriendPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ru.welrorel.screens.invitefriend.InviteFriendActivity delegated) {
            // Creates a fresh presenter with no arguments; the activity passed in is not used.
            return new InviteFriendPresenter();
        }
    }

}
