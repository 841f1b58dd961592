/*
 * Lists the commands the feedback presenter sends to its screen. The AddToEndSingleStrategy
 * annotation on the interface applies to every method, so only the latest call of each kind is
 * kept for replay to a reattached view.
 */
package ru.welrorel.screens.feedback;

import android.net.Uri;

import java.util.ArrayList;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface FeedbackView extends MvpView {
    void setAttach(ArrayList<Uri> mAttachFileList, boolean isAllowedMore);

    void deleteAttach(ArrayList<Uri> mAttachFileList);

    void showMessage(int strId);

    void showFiveStarMessage();

    void showError(int errorResId);

    void hideDialog();

    void showProgressBar(boolean isVisible);

    void changeFeedBackHowToChangeAdapterAndListState(boolean isPickUp);
}
