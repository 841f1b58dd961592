/*
 * Holds Moxy's view state for ProfileEditView. Each view method wraps its arguments in a command,
 * records it in viewCommands and, if any views are attached, calls the method on each of them.
 * Commands that their strategy keeps are replayed through apply to views that attach later. So the
 * last setProfile and showSuccess reach a recreated screen, while loading and error calls made
 * with no view attached are lost.
 */
package ru.welrorel.screens.profileedit;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.schemas.Profile;
import ru.welrorel.dialogs.AlertDialogFactory;

public class ProfileEditView$$State extends MvpViewState<ru.welrorel.screens.profileedit.ProfileEditView> implements ru.welrorel.screens.profileedit.ProfileEditView {

    public class SetProfileCommand extends ViewCommand<ru.welrorel.screens.profileedit.ProfileEditView> {
        /**
         * Holds the call's argument so apply can replay it later.
         */
        public final Profile profile;

        SetProfileCommand(Profile profile) {
            // Add-to-end-single keeps only the newest setProfile command, so a replay shows the
            // latest profile once.
            super("setProfile", AddToEndSingleStrategy.class);
            this.profile = profile;
        }

        @Override
        public void apply(ru.welrorel.screens.profileedit.ProfileEditView mvpView) {
            mvpView.setProfile(profile);
        }
    }

    @Override
    public void setProfile(Profile profile) {
        SetProfileCommand setProfileCommand = new SetProfileCommand(profile);
        // The command is recorded before the no-view check, so the strategy decides whether the
        // call survives when nothing is attached.
        viewCommands.beforeApply(setProfileCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.welrorel.screens.profileedit.ProfileEditView view : views) {
            view.setProfile(profile);
        }

        // afterApply runs only when views received the call; with no view attached the method has
        // already returned.
        viewCommands.afterApply(setProfileCommand);
    }

    public class ShowLoadingCommand extends ViewCommand<ru.welrorel.screens.profileedit.ProfileEditView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // Skip keeps no copy, so a view that attaches later does not receive the loading
            // state.
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.profileedit.ProfileEditView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.welrorel.screens.profileedit.ProfileEditView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    public class ShowSuccessCommand extends ViewCommand<ru.welrorel.screens.profileedit.ProfileEditView> {
        ShowSuccessCommand() {
            // Kept like setProfile, so a view recreated after a successful save is shown the
            // success dialog again.
            super("showSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.welrorel.screens.profileedit.ProfileEditView mvpView) {
            mvpView.showSuccess();
        }
    }

    @Override
    public void showSuccess() {
        ShowSuccessCommand showSuccessCommand = new ShowSuccessCommand();
        viewCommands.beforeApply(showSuccessCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.welrorel.screens.profileedit.ProfileEditView view : views) {
            view.showSuccess();
        }

        viewCommands.afterApply(showSuccessCommand);
    }

    public class ShowErrorCommand extends ViewCommand<ru.welrorel.screens.profileedit.ProfileEditView> {
        public final int message;
        public final AlertDialogFactory.DialogPositiveButtonsClick repeatListener;

        ShowErrorCommand(int message, AlertDialogFactory.DialogPositiveButtonsClick repeatListener) {
            // Skipped when no view is attached, which also drops the retry callback, so neither
            // the error nor its retry is shown later.
            super("showError", SkipStrategy.class);
            this.message = message;
            this.repeatListener = repeatListener;
        }

        @Override
        public void apply(ru.welrorel.screens.profileedit.ProfileEditView mvpView) {
            mvpView.showError(message, repeatListener);
        }
    }

    @Override
    public void showError(int message, AlertDialogFactory.DialogPositiveButtonsClick repeatListener) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(message, repeatListener);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ru.welrorel.screens.profileedit.ProfileEditView view : views) {
            // Each attached view shows its own dialog, and all of them share the same retry
            // callback.
            view.showError(message, repeatListener);
        }

        viewCommands.afterApply(showErrorCommand);
    }
}
