/*
 * Stands between the presenter and its attached FeedbackView instances, recording each view call
 * as a command before passing it on. Every method builds a command holding its arguments and hands
 * it to viewCommands.beforeApply. Then, if any view is attached, it calls the same method on each
 * one and finishes with afterApply. When no view is attached, the command is only stored, so a
 * view that attaches later gets it replayed through the command's apply. All commands use
 * AddToEndSingleStrategy, under which a new command replaces any earlier stored one of the same
 * kind.
 */
package ru.welrorel.screens.feedback;

import android.net.Uri;

import java.util.ArrayList;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FeedbackView$$State extends MvpViewState<FeedbackView> implements FeedbackView {
    @Override
    public void setAttach(ArrayList<Uri> mAttachFileList, boolean isAllowedMore) {
        // The command keeps a reference to the list, not a copy. A replay therefore shows the list
        // as it is at replay time, including later additions or removals.
        SetAttachCommand setAttachCommand = new SetAttachCommand(mAttachFileList, isAllowedMore);
        // beforeApply runs first, so the command is stored even when no view is attached.
        this.viewCommands.beforeApply(setAttachCommand);
        // With no attached view, the command stays stored for replay and afterApply is skipped.
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.setAttach(mAttachFileList, isAllowedMore);
        }

        this.viewCommands.afterApply(setAttachCommand);
    }

    @Override
    public void deleteAttach(ArrayList<Uri> mAttachFileList) {
        DeleteAttachCommand deleteAttachCommand = new DeleteAttachCommand(mAttachFileList);
        this.viewCommands.beforeApply(deleteAttachCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.deleteAttach(mAttachFileList);
        }

        this.viewCommands.afterApply(deleteAttachCommand);
    }

    @Override
    public void showMessage(int strId) {
        // The int is a string resource id, such as R.string.feedback_send_success from the
        // presenter.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(strId);
        this.viewCommands.beforeApply(showMessageCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.showMessage(strId);
        }

        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void showFiveStarMessage() {
        ShowFiveStarMessageCommand showFiveStarMessageCommand = new ShowFiveStarMessageCommand();
        this.viewCommands.beforeApply(showFiveStarMessageCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.showFiveStarMessage();
        }

        this.viewCommands.afterApply(showFiveStarMessageCommand);
    }

    @Override
    public void showError(int errorResId) {
        // Stored like every other command, so a view that reattaches after an error sees the
        // latest error again.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorResId);
        this.viewCommands.beforeApply(showErrorCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.showError(errorResId);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideDialog() {
        HideDialogCommand hideDialogCommand = new HideDialogCommand();
        this.viewCommands.beforeApply(hideDialogCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.hideDialog();
        }

        this.viewCommands.afterApply(hideDialogCommand);
    }

    @Override
    public void showProgressBar(boolean isVisible) {
        // Only the latest true or false is kept, so a reattached view restores the current
        // progress bar state.
        ShowProgressBarCommand showProgressBarCommand = new ShowProgressBarCommand(isVisible);
        this.viewCommands.beforeApply(showProgressBarCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.showProgressBar(isVisible);
        }

        this.viewCommands.afterApply(showProgressBarCommand);
    }

    @Override
    public void changeFeedBackHowToChangeAdapterAndListState(boolean isPicUp) {
        // The flag is passed through unchanged, and what it toggles is left to the view.
        ChangeFeedBackHowToChangeAdapterAndListStateCommand changeFeedBackHowToChangeAdapterAndListStateCommand = new ChangeFeedBackHowToChangeAdapterAndListStateCommand(isPicUp);
        this.viewCommands.beforeApply(changeFeedBackHowToChangeAdapterAndListStateCommand);
        if (this.hasNotView()) return;

        for (FeedbackView view : this.views) {
            view.changeFeedBackHowToChangeAdapterAndListState(isPicUp);
        }

        this.viewCommands.afterApply(changeFeedBackHowToChangeAdapterAndListStateCommand);
    }

    /**
     * Replaying calls setAttach with the stored list and flag. The string passed to super is this
     * command's tag.
     */
    public class SetAttachCommand extends ViewCommand<FeedbackView> {
        public final ArrayList<Uri> mediaContent;
        public final boolean allowedMore;

        SetAttachCommand(ArrayList<Uri> mAttachFileList, boolean isAllowedMore) {
            super("setAttach", AddToEndSingleStrategy.class);
            this.mediaContent = mAttachFileList;
            this.allowedMore = isAllowedMore;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.setAttach(this.mediaContent, this.allowedMore);
        }
    }

    /**
     * A separate kind from SetAttachCommand, so both can be stored at once. Each points to the
     * same shared list, so both replay its current contents.
     */
    public class DeleteAttachCommand extends ViewCommand<FeedbackView> {
        public final ArrayList<Uri> attachUri;

        DeleteAttachCommand(ArrayList<Uri> mAttachFileList) {
            super("deleteAttach", AddToEndSingleStrategy.class);
            this.attachUri = mAttachFileList;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.deleteAttach(this.attachUri);
        }
    }

    public class ShowMessageCommand extends ViewCommand<FeedbackView> {
        public final int message;

        ShowMessageCommand(int strId) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = strId;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showMessage(this.message);
        }
    }

    /**
     * Carries no data, and a replay shows the five-star message again.
     */
    public class ShowFiveStarMessageCommand extends ViewCommand<FeedbackView> {
        ShowFiveStarMessageCommand() {
            super("showFiveStarMessage", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showFiveStarMessage();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FeedbackView> {
        public final int error;

        ShowErrorCommand(int errorResId) {
            super("showError", AddToEndSingleStrategy.class);
            this.error = errorResId;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showError(this.error);
        }
    }

    /**
     * Has no arguments, and replaying it calls hideDialog on the newly attached view.
     */
    public class HideDialogCommand extends ViewCommand<FeedbackView> {
        HideDialogCommand() {
            super("hideDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.hideDialog();
        }
    }

    public class ShowProgressBarCommand extends ViewCommand<FeedbackView> {
        public final boolean show;

        ShowProgressBarCommand(boolean isVisible) {
            super("showProgressBar", AddToEndSingleStrategy.class);
            this.show = isVisible;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.showProgressBar(this.show);
        }
    }

    public class ChangeFeedBackHowToChangeAdapterAndListStateCommand extends ViewCommand<FeedbackView> {
        public final boolean isPicUp;

        ChangeFeedBackHowToChangeAdapterAndListStateCommand(boolean isPicUp) {
            super("changeFeedBackHowToChangeAdapterAndListState", AddToEndSingleStrategy.class);
            this.isPicUp = isPicUp;
        }

        @Override
        public void apply(FeedbackView mvpView) {
            mvpView.changeFeedBackHowToChangeAdapterAndListState(this.isPicUp);
        }
    }
}
