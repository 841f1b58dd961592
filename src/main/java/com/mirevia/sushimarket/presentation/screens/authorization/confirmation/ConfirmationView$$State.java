/*
 * Stands in for the real ConfirmationView so a Moxy presenter can issue view calls whether or not
 * a screen is attached. Each interface method wraps its arguments in a ViewCommand, offers it to
 * the command queue through beforeApply, forwards the call to every attached view, then reports it
 * through afterApply. Each command uses SkipStrategy, so no call is kept for replay: a view that
 * attaches later, for example after rotation, never sees a loading flag, error, timer value or
 * finish signal sent while it was detached. The inner command classes exist so the queue's
 * strategy can handle each call as an object.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class ConfirmationView$$State extends MvpViewState<ConfirmationView> implements ConfirmationView {

    @Override
    public void showLoading(boolean show) {
        // The command is built even when no view is attached because the queue's strategy is given
        // each call through beforeApply; under SkipStrategy it is not stored.
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(showLoadingCommand);
        // With no view attached the method returns here, so afterApply is never reached and the
        // call is lost.
        if (this.hasNotView()) {
            return;
        }
        // Forwards to every attached view, not just one; with two views both get
        // showLoading(show).
        for (ConfirmationView view : views) {
            view.showLoading(show);
        }
        this.viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showDescription(boolean isConfirmedByCall) {
        // isConfirmedByCall travels unchanged from the presenter to the view; this class does not
        // read it.
        ShowDescriptionCommand showDescriptionCommand = new ShowDescriptionCommand(isConfirmedByCall);
        this.viewCommands.beforeApply(showDescriptionCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.showDescription(isConfirmedByCall);
        }
        this.viewCommands.afterApply(showDescriptionCommand);
    }

    @Override
    public void showConfirmationError(int errorRes) {
        // errorRes is an int resource id passed through as is; the command keeps it in a field
        // named message.
        ShowConfirmationErrorCommand showConfirmationErrorCommand = new ShowConfirmationErrorCommand(errorRes);
        this.viewCommands.beforeApply(showConfirmationErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.showConfirmationError(errorRes);
        }
        this.viewCommands.afterApply(showConfirmationErrorCommand);
    }

    @Override
    public void showSetDeviceError(int errorRes) {
        ShowSetDeviceErrorCommand showSetDeviceErrorCommand = new ShowSetDeviceErrorCommand(errorRes);
        this.viewCommands.beforeApply(showSetDeviceErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.showSetDeviceError(errorRes);
        }
        this.viewCommands.afterApply(showSetDeviceErrorCommand);
    }

    @Override
    public void hideConfirmationError() {
        // Commands without arguments follow the same path; there is no check against a previous
        // show call, so hiding when nothing is shown still reaches the view.
        HideConfirmationErrorCommand hideConfirmationErrorCommand = new HideConfirmationErrorCommand();
        this.viewCommands.beforeApply(hideConfirmationErrorCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.hideConfirmationError();
        }
        this.viewCommands.afterApply(hideConfirmationErrorCommand);
    }

    @Override
    public void finishRegistration() {
        // A finish signal sent while detached is dropped like any other command, so the navigation
        // it stands for would not happen on reattach.
        FinishRegistrationCommand finishRegistrationCommand = new FinishRegistrationCommand();
        this.viewCommands.beforeApply(finishRegistrationCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.finishRegistration();
        }
        this.viewCommands.afterApply(finishRegistrationCommand);
    }

    @Override
    public void finishLogin() {
        FinishLoginCommand finishLoginCommand = new FinishLoginCommand();
        this.viewCommands.beforeApply(finishLoginCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.finishLogin();
        }
        this.viewCommands.afterApply(finishLoginCommand);
    }

    @Override
    public void showTimer(boolean show, long second) {
        // Both values go into one command, so a view receives show and second together in a single
        // call.
        ShowTimerCommand showTimerCommand = new ShowTimerCommand(show, second);
        this.viewCommands.beforeApply(showTimerCommand);
        if (this.hasNotView()) {
            return;
        }
        for (ConfirmationView view : views) {
            view.showTimer(show, second);
        }
        this.viewCommands.afterApply(showTimerCommand);
    }

    /**
     * The first super argument is the command's tag and the second the strategy class; all eight
     * commands use SkipStrategy, matching the interface annotation.
     */
    public class ShowLoadingCommand extends ViewCommand<ConfirmationView> {

        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        /**
         * Replays the stored argument on one view; the queue calls this when its strategy applies
         * the command.
         */
        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowDescriptionCommand extends ViewCommand<ConfirmationView> {

        public final boolean isConfirmedByCall;

        ShowDescriptionCommand(boolean isConfirmedByCall) {
            super("showDescription", SkipStrategy.class);
            this.isConfirmedByCall = isConfirmedByCall;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showDescription(isConfirmedByCall);
        }
    }

    public class ShowConfirmationErrorCommand extends ViewCommand<ConfirmationView> {

        /**
         * Holds the error resource id, despite the field name.
         */
        public final int message;

        ShowConfirmationErrorCommand(int message) {
            super("showConfirmationError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showConfirmationError(message);
        }
    }

    public class ShowSetDeviceErrorCommand extends ViewCommand<ConfirmationView> {

        public final int message;

        ShowSetDeviceErrorCommand(int message) {
            super("showSetDeviceError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showSetDeviceError(message);
        }
    }

    public class HideConfirmationErrorCommand extends ViewCommand<ConfirmationView> {

        HideConfirmationErrorCommand() {
            super("hideConfirmationError", SkipStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.hideConfirmationError();
        }
    }

    public class FinishRegistrationCommand extends ViewCommand<ConfirmationView> {

        FinishRegistrationCommand() {
            super("finishRegistration", SkipStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.finishRegistration();
        }
    }

    public class FinishLoginCommand extends ViewCommand<ConfirmationView> {

        FinishLoginCommand() {
            super("finishLogin", SkipStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.finishLogin();
        }
    }

    /**
     * A stored command keeps both values; second is passed to the view's tick parameter.
     */
    public class ShowTimerCommand extends ViewCommand<ConfirmationView> {

        public final boolean show;

        public final long second;

        ShowTimerCommand(boolean show, long second) {
            super("showTimer", SkipStrategy.class);
            this.show = show;
            this.second = second;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showTimer(show, second);
        }
    }
}
