/*
 * Tells the presenter library how to supply and attach the activity's single presenter:
 * getPresenterFields lists one field descriptor, whose providePresenter creates a new
 * FeedbackPresenter and whose bind stores the given presenter into mFeedbackPresenter.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FeedbackActivity$$PresentersBinder extends PresenterBinder<FeedbackActivity> {
    @Override
    public List<PresenterField<? super FeedbackActivity>> getPresenterFields() {
        List<PresenterField<? super FeedbackActivity>> presenters = new ArrayList<>(1);
        presenters.add(new MFeedbackPresenterBinder());
        return presenters;
    }


    public class MFeedbackPresenterBinder extends PresenterField<FeedbackActivity> {
        public MFeedbackPresenterBinder() {
            super("mFeedbackPresenter", null, FeedbackPresenter.class);
        }

        @Override
        public void bind(FeedbackActivity target, MvpPresenter presenter) {
            // The activity field is assigned directly, so it must stay non-private.
            target.mFeedbackPresenter = (FeedbackPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FeedbackActivity delegated) {
            return new FeedbackPresenter();
        }
    }
}
