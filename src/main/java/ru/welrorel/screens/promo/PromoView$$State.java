/*
 * Sits between PromoPresenter and any attached PromoView. Every call becomes a ViewCommand that is
 * recorded, applied to each attached view, and kept so Moxy can replay it to views attached later.
 * Each public method follows the same steps: build the command, call beforeApply, return early if
 * no view is attached, call every view, then call afterApply. All commands use
 * AddToEndSingleStrategy, which drops an earlier command of the same kind before adding the new
 * one at the end.
 */
package ru.welrorel.screens.promo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PromoView$$State extends MvpViewState<PromoView> implements PromoView {
    public class ShowLoadingCommand extends ViewCommand<PromoView> {
        /**
         * Stored so apply can replay the same argument to a view that attaches later.
         */
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowPromoDialogCommand extends ViewCommand<PromoView> {
        public final String message;

        ShowPromoDialogCommand(String message) {
            super("showPromoDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.showPromoDialog(message);
        }
    }

    public class ShowPromoErrorCommand extends ViewCommand<PromoView> {
        /**
         * A string resource ID, resolved to text only when the command reaches a view.
         */
        public final int message;

        ShowPromoErrorCommand(int message) {
            super("showPromoError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.showPromoError(message);
        }
    }

    /**
     * Separate class for the String overload of showPromoError. It shares the showPromoError tag
     * with ShowPromoErrorCommand.
     */
    public class ShowPromoError1Command extends ViewCommand<PromoView> {
        public final String message;

        ShowPromoError1Command(String message) {
            super("showPromoError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.showPromoError(message);
        }
    }

    public class HidePromoDialogCommand extends ViewCommand<PromoView> {
        HidePromoDialogCommand() {
            super("hidePromoDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.hidePromoDialog();
        }
    }

    public class PromoEnterSuccessfullyCommand extends ViewCommand<PromoView> {
        PromoEnterSuccessfullyCommand() {
            super("promoEnterSuccessfully", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PromoView mvpView) {
            mvpView.promoEnterSuccessfully();
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        // Recorded before the view check, so with no view attached the command still waits in the
        // queue for replay. The early return also skips afterApply.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // Calls each view directly with the same value instead of going through command.apply, and
        // the effect is the same.
        for (PromoView mvpView : views) {
            mvpView.showLoading(show);
        }

        // Runs only after every attached view has received the call.
        viewCommands.afterApply(command);
    }

    @Override
    public void showPromoDialog(String message) {
        ShowPromoDialogCommand command = new ShowPromoDialogCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoView mvpView : views) {
            mvpView.showPromoDialog(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPromoError(int message) {
        ShowPromoErrorCommand command = new ShowPromoErrorCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoView mvpView : views) {
            mvpView.showPromoError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPromoError(String message) {
        ShowPromoError1Command command = new ShowPromoError1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoView mvpView : views) {
            mvpView.showPromoError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hidePromoDialog() {
        HidePromoDialogCommand command = new HidePromoDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PromoView mvpView : views) {
            mvpView.hidePromoDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void promoEnterSuccessfully() {
        PromoEnterSuccessfullyCommand command = new PromoEnterSuccessfullyCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        // This takes no arguments, so a replay simply shows the success dialog again on a
        // reattached view.
        for (PromoView mvpView : views) {
            mvpView.promoEnterSuccessfully();
        }

        viewCommands.afterApply(command);
    }
}
