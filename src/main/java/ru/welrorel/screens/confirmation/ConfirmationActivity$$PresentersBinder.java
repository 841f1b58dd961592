/*
 * Tells Moxy which presenter fields ConfirmationActivity has and how to fill them.
 * getPresenterFields returns one PresenterField per injected field, confirmation first and login
 * second. For each field, providePresenter builds a fresh presenter and bind writes it into the
 * activity's field with a cast. Both presenters are created with a no-argument constructor, so any
 * other dependencies they have must arrive by other means.
 */
package ru.welrorel.screens.confirmation;

public class ConfirmationActivity$$PresentersBinder extends moxy.PresenterBinder<ru.welrorel.screens.confirmation.ConfirmationActivity> {

    public class MConfirmationPresenterBinder extends moxy.presenter.PresenterField<ru.welrorel.screens.confirmation.ConfirmationActivity> {
        public MConfirmationPresenterBinder() {
            // The first argument matches the activity field name mConfirmationPresenter, the
            // second is passed as null, and the third is the presenter class this binder creates.
            super("mConfirmationPresenter", null, ru.welrorel.screens.confirmation.ConfirmationPresenter.class);
        }

        @Override
        public void bind(ru.welrorel.screens.confirmation.ConfirmationActivity target, moxy.MvpPresenter presenter) {
            // The cast holds because Moxy hands back the presenter that providePresenter built.
            // The activity field must stay non-private, since it is assigned directly from here.
            target.mConfirmationPresenter = (ru.welrorel.screens.confirmation.ConfirmationPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ru.welrorel.screens.confirmation.ConfirmationActivity delegated) {
            return new ru.welrorel.screens.confirmation.ConfirmationPresenter();
        }
    }

    public class MLoginPresenterBinder extends moxy.presenter.PresenterField<ru.welrorel.screens.confirmation.ConfirmationActivity> {
        public MLoginPresenterBinder() {
            // Mirrors the confirmation binder, but for the mLoginPresenter field and the
            // LoginPresenter class from the login package.
            super("mLoginPresenter", null, ru.welrorel.screens.login.LoginPresenter.class);
        }

        @Override
        public void bind(ru.welrorel.screens.confirmation.ConfirmationActivity target, moxy.MvpPresenter presenter) {
            target.mLoginPresenter = (ru.welrorel.screens.login.LoginPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ru.welrorel.screens.confirmation.ConfirmationActivity delegated) {
            return new ru.welrorel.screens.login.LoginPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super ru.welrorel.screens.confirmation.ConfirmationActivity>> getPresenterFields() {
        // The capacity of 2 matches the two binders added below.
        java.util.ArrayList<moxy.presenter.PresenterField<? super ru.welrorel.screens.confirmation.ConfirmationActivity>> presenters = new java.util.ArrayList<>(2);
        presenters.add(new MConfirmationPresenterBinder());
        presenters.add(new MLoginPresenterBinder());
        return presenters;
    }

}
