/*
 * Gives the presenter its view state, a new FeedbackView$$State per call, which records and
 * replays view commands.
 */
package ru.welrorel.screens.feedback;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FeedbackPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedbackView$$State();
    }
}
