/*
 * Connects a presenter to its confirmation screens. Each view method wraps its arguments in a
 * command, offers the command to the Moxy command queue, and then forwards the same call to every
 * attached view. Every command here is tagged with SkipStrategy. That strategy keeps nothing in
 * the queue, so a call made while no view is attached is dropped and is not replayed when a view
 * attaches later.
 */
package ru.welrorel.screens.confirmation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

public class ConfirmationView$$State extends MvpViewState<ConfirmationView> implements ConfirmationView {

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand = new ShowLoadingCommand(show);
        // The command reaches the queue before the view check, so the strategy sees every call,
        // even ones that are then dropped. Under SkipStrategy this stores nothing.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method returns here. The call is lost and afterApply is never
        // reached.
        if (hasNotView()) {
            return;
        }

        // More than one view can be attached, and each one receives the call directly rather than
        // through apply.
        for (ConfirmationView mvpView : views) {
            mvpView.showLoading(show);
        }

        // The strategy is notified only after the views have handled the call. Under SkipStrategy
        // it keeps nothing either way.
        viewCommands.afterApply(showLoadingCommand);
    }

    /**
     * Captures the argument so the queue could replay the call later through apply. The tag
     * "showLoading" is the key strategies use to match commands of the same kind.
     */
    public class ShowLoadingCommand extends ViewCommand<ConfirmationView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // The tag and strategy class are fixed per command type. Every command in this class
            // uses the same SkipStrategy as the interface annotation.
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showLoading(show);
        }
    }

    @Override
    public void showConfirmationError(int stringId) {
        // The resource id is stored as given. Nothing here checks that it names a string.
        ShowConfirmationErrorCommand showConfirmationErrorCommand = new ShowConfirmationErrorCommand(stringId);
        viewCommands.beforeApply(showConfirmationErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.showConfirmationError(stringId);
        }

        viewCommands.afterApply(showConfirmationErrorCommand);
    }

    public class ShowConfirmationErrorCommand extends ViewCommand<ConfirmationView> {
        public final int stringId;

        ShowConfirmationErrorCommand(int stringId) {
            super("showConfirmationError", SkipStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showConfirmationError(stringId);
        }
    }

    @Override
    public void showSetDeviceError(int stringId) {
        ShowSetDeviceErrorCommand showSetDeviceErrorCommand = new ShowSetDeviceErrorCommand(stringId);
        viewCommands.beforeApply(showSetDeviceErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.showSetDeviceError(stringId);
        }

        viewCommands.afterApply(showSetDeviceErrorCommand);
    }

    public class ShowSetDeviceErrorCommand extends ViewCommand<ConfirmationView> {
        public final int stringId;

        ShowSetDeviceErrorCommand(int stringId) {
            super("showSetDeviceError", SkipStrategy.class);
            this.stringId = stringId;
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.showSetDeviceError(stringId);
        }
    }

    @Override
    public void hideConfirmationError() {
        HideConfirmationErrorCommand hideConfirmationErrorCommand = new HideConfirmationErrorCommand();
        viewCommands.beforeApply(hideConfirmationErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.hideConfirmationError();
        }

        viewCommands.afterApply(hideConfirmationErrorCommand);
    }

    /**
     * Carries no fields because the call has no arguments. Apply simply repeats the call.
     */
    public class HideConfirmationErrorCommand extends ViewCommand<ConfirmationView> {
        HideConfirmationErrorCommand() {
            super("hideConfirmationError", SkipStrategy.class);
        }

        @Override
        public void apply(ConfirmationView mvpView) {
            mvpView.hideConfirmationError();
        }
    }

    /**
     * Runs on attached views only. Because of SkipStrategy, a view that attaches after this call
     * never gets it.
     */
    @Override
    public void finishRegistration() {
        FinishRegistrationCommand finishRegistrationCommand = new FinishRegistrationCommand();
        viewCommands.beforeApply(finishRegistrationCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.finishRegistration();
        }

        viewCommands.afterApply(finishRegistrationCommand);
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

    @Override
    public void finishLogin() {
        FinishLoginCommand finishLoginCommand = new FinishLoginCommand();
        viewCommands.beforeApply(finishLoginCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.finishLogin();
        }

        viewCommands.afterApply(finishLoginCommand);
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

    @Override
    public void showTimer(boolean show, int second) {
        // Both arguments travel together in one command so the view receives the pair unchanged.
        ShowTimerCommand showTimerCommand = new ShowTimerCommand(show, second);
        viewCommands.beforeApply(showTimerCommand);

        if (hasNotView()) {
            return;
        }

        for (ConfirmationView mvpView : views) {
            mvpView.showTimer(show, second);
        }

        viewCommands.afterApply(showTimerCommand);
    }

    /**
     * Holds both timer arguments. Apply passes them back in the same order they were given.
     */
    public class ShowTimerCommand extends ViewCommand<ConfirmationView> {
        public final boolean show;
        public final int second;

        ShowTimerCommand(boolean show, int second) {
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
