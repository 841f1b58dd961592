/*
 * Stands between LoginPresenter and LoginActivity: each LoginView call becomes a command that the
 * Moxy queue keeps or discards by its strategy, and the call is then passed to every attached
 * view. A view that attaches later, for example after the activity is recreated, receives the
 * stored commands through their apply methods.
 */
package ru.welrorel.screens.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {
    @Override
    public void showLoading(boolean isLoading) {
        ru.welrorel.screens.login.LoginView$$State.ShowLoadingCommand
                showLoadingCommand
                = new ru.welrorel.screens.login.LoginView$$State
                .ShowLoadingCommand(isLoading);
        // Storing happens here, before the attached-view check, so a loading state set while the
        // activity is away is restored on return. The AddToEndSingleStrategy tag "showLoading"
        // keeps only the newest flag.
        viewCommands.beforeApply(showLoadingCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.showLoading(isLoading);
        }
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Show and hide have different tags, so both commands stay in the queue, and their stored
     * order decides the dialog on replay. Show then hide leaves [show, hide], so the dialog ends
     * hidden. Show, hide, show moves show to the end, giving [hide, show], so the dialog ends
     * visible.
     */
    @Override
    public void showLoginError(int message) {
        ru.welrorel.screens.login.LoginView$$State.ShowLoginErrorCommand
                showLoginErrorCommand
                = new ru.welrorel.screens.login.LoginView$$State.ShowLoginErrorCommand(message);
        viewCommands.beforeApply(showLoginErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.showLoginError(message);
        }
        viewCommands.afterApply(showLoginErrorCommand);
    }

    @Override
    public void hideLoginError() {
        ru.welrorel.screens.login.LoginView$$State.HideLoginErrorCommand
                hideLoginErrorCommand
                = new ru.welrorel.screens.login.LoginView$$State.HideLoginErrorCommand();
        viewCommands.beforeApply(hideLoginErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.hideLoginError();
        }
        viewCommands.afterApply(hideLoginErrorCommand);
    }

    @Override
    public void loginConfirmation() {
        ru.welrorel.screens.login.LoginView$$State.LoginConfirmationCommand
                loginConfirmationCommand
                = new ru.welrorel.screens.login.LoginView$$State.LoginConfirmationCommand();
        // Navigation commands use SkipStrategy and are never stored, so if no view is attached the
        // call is dropped and the screen change does not happen.
        viewCommands.beforeApply(loginConfirmationCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.loginConfirmation();
        }
        viewCommands.afterApply(loginConfirmationCommand);
    }

    @Override
    public void openRegistration() {
        ru.welrorel.screens.login.LoginView$$State.OpenRegistrationCommand
                openRegistrationCommand
                = new ru.welrorel.screens.login.LoginView$$State.OpenRegistrationCommand();
        // As with loginConfirmation, the call is dropped when no view is attached and is never
        // replayed.
        viewCommands.beforeApply(openRegistrationCommand);
        if (hasNotView()) {
            return;
        }
        for (LoginView view : views) {
            view.openRegistration();
        }
        viewCommands.afterApply(openRegistrationCommand);
    }

    public class OpenRegistrationCommand extends ViewCommand<LoginView> {
        OpenRegistrationCommand() {
            super("openRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.openRegistration();
        }
    }

    public class LoginConfirmationCommand extends ViewCommand<LoginView> {
        LoginConfirmationCommand() {
            super("loginConfirmation", SkipStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.loginConfirmation();
        }
    }

    public class HideLoginErrorCommand extends ViewCommand<LoginView> {
        HideLoginErrorCommand() {
            super("hideLoginError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.hideLoginError();
        }
    }

    public class ShowLoginErrorCommand extends ViewCommand<LoginView> {
        public final int message;

        ShowLoginErrorCommand(int message) {
            super("showLoginError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoginError(message);
        }
    }

    /**
     * show holds the isLoading value given to the constructor and is passed back by apply.
     */
    public class ShowLoadingCommand extends ViewCommand<LoginView> {
        public final boolean show;

        ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = isLoading;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showLoading(show);
        }
    }
}
