/*
 * Stands between RegistrationPresenter and its attached views in Moxy. Each RegistrationView call
 * becomes a command tagged with the method name: beforeApply records it in the command queue, the
 * call is forwarded to every attached view, and afterApply lets the strategy act once it has been
 * applied. With no view attached, the command is only recorded, and a view that attaches later
 * gets the saved commands replayed. Every command uses AddToEndSingleStrategy, which keeps only
 * the newest command for a given tag.
 */
package ru.welrorel.screens.registration;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    @Override
    public void showLoading(boolean isShow) {
        // For example, showLoading(true) followed by showLoading(false) leaves only the false
        // command queued, so a recreated activity ends up with the progress bar hidden.
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand(isShow);
        viewCommands.beforeApply(showLoadingCommand);

        // Returning here skips afterApply; the command that beforeApply recorded stays queued for
        // the next view that attaches.
        if (hasNotView()) {
            return;
        }

        // views holds every currently attached RegistrationView, and each one receives the call.
        for (RegistrationView registrationView : views) {
            registrationView.showLoading(isShow);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(int res) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(res);
        viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) {
            return;
        }

        for (RegistrationView registrationView : this.views) {
            registrationView.showError(res);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void hideError() {
        // The hide command has its own tag, so it sits in the queue beside the last showError
        // command rather than replacing it.
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView registrationView : this.views) {
            registrationView.hideError();
        }

        this.viewCommands.afterApply(hideErrorCommand);
    }

    @Override
    public void setEnabledRegister(boolean enabled) {
        SetEnabledRegisterCommand setEnabledRegisterCommand = new SetEnabledRegisterCommand(enabled);
        viewCommands.beforeApply(setEnabledRegisterCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView registrationView : this.views) {
            registrationView.setEnabledRegister(enabled);
        }

        this.viewCommands.afterApply(setEnabledRegisterCommand);
    }

    @Override
    public void registrationConfirmation() {
        RegistrationConfirmationCommand registrationConfirmationCommand = new RegistrationConfirmationCommand();
        // Kept in the queue like the other commands, so it is also replayed to a view that
        // attaches later.
        viewCommands.beforeApply(registrationConfirmationCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView registrationView : this.views) {
            registrationView.registrationConfirmation();
        }

        this.viewCommands.afterApply(registrationConfirmationCommand);
    }

    @Override
    public void showPleaseEnterRestDataDialog() {
        ShowPleaseEnterRestDataDialogCommand showPleaseEnterRestDataDialogCommand = new ShowPleaseEnterRestDataDialogCommand();
        viewCommands.beforeApply(showPleaseEnterRestDataDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView registrationView : this.views) {
            registrationView.showPleaseEnterRestDataDialog();
        }

        this.viewCommands.afterApply(showPleaseEnterRestDataDialogCommand);
    }

    /**
     * Commands store their arguments in final fields so the same call can be replayed unchanged;
     * apply is what the replay invokes.
     */
    public class ShowLoadingCommand extends ViewCommand<RegistrationView> {
        public final boolean isShow;

        ShowLoadingCommand(boolean isShow) {
            // The tag passed to super is what AddToEndSingleStrategy compares when it removes an
            // older command.
            super("showLoading", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showLoading(isShow);
        }
    }

    public class ShowErrorCommand extends ViewCommand<RegistrationView> {
        public final int res;

        ShowErrorCommand(int res) {
            super("showError", AddToEndSingleStrategy.class);
            this.res = res;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showError(res);
        }
    }

    public class HideErrorCommand extends ViewCommand<RegistrationView> {
        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.hideError();
        }
    }

    public class SetEnabledRegisterCommand extends ViewCommand<RegistrationView> {
        public final boolean enabled;

        SetEnabledRegisterCommand(boolean enabled) {
            super("setEnabledRegister", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.setEnabledRegister(enabled);
        }
    }

    public class RegistrationConfirmationCommand extends ViewCommand<RegistrationView> {
        RegistrationConfirmationCommand() {
            super("registrationConfirmation", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.registrationConfirmation();
        }
    }

    public class ShowPleaseEnterRestDataDialogCommand extends ViewCommand<RegistrationView> {
        ShowPleaseEnterRestDataDialogCommand() {
            super("showPleaseEnterRestDataDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.showPleaseEnterRestDataDialog();
        }
    }
}
