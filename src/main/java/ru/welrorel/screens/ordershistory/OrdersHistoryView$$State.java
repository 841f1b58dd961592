/*
 * Records each call made on the orders-history view and forwards it to the attached views, so a
 * call made while no view is attached is not lost. Each interface method wraps its arguments in a
 * matching nested command and hands it to the shared queue through beforeApply. If at least one
 * view is attached, the method then calls the same method on each of them and finishes with
 * afterApply. Every command is built with AddToEndSingleStrategy, which drops an earlier queued
 * command of the same kind and appends the new one. A view that attaches later therefore gets the
 * latest call of each method replayed through the command's apply, in the order those calls were
 * last made.
 */
package ru.welrorel.screens.ordershistory;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import ru.welrorel.core.schemas.OrderOutput;

public class OrdersHistoryView$$State extends MvpViewState<ru.welrorel.screens.ordershistory.OrdersHistoryView> implements ru.welrorel.screens.ordershistory.OrdersHistoryView {

    @Override
    public void hideDialog() {
        // The command captures the call so it can be replayed later; hideDialog has no arguments,
        // so the object carries only its tag and strategy.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.HideDialogCommand hideDialogCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.HideDialogCommand();
        // Queuing comes before the view check so the call is recorded even when no view is
        // attached; if it moved below the return, calls made while detached would vanish instead
        // of being replayed on attach.
        viewCommands.beforeApply(hideDialogCommand);

        // With no attached view there is nothing to deliver to now, and afterApply is skipped too;
        // the queued command waits for the next attach.
        if (hasNotView()) return;

        // Views already attached receive the call directly rather than through the command's
        // apply.
        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.hideDialog();
        }

        // Lets the strategy act on the queue after delivery; this runs only when at least one view
        // was present.
        viewCommands.afterApply(hideDialogCommand);
    }

    @Override
    public void showEmptyHistory(boolean show) {
        // The flag is stored in the command so a replay restores the same state; a later call with
        // false replaces an earlier queued true, so only the last value is replayed.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowEmptyHistoryCommand showEmptyHistoryCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowEmptyHistoryCommand(show);
        viewCommands.beforeApply(showEmptyHistoryCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showEmptyHistory(show);
        }

        viewCommands.afterApply(showEmptyHistoryCommand);
    }

    @Override
    public void showOrdersHistory(boolean show) {
        // List visibility is queued as its own command kind, apart from the empty-state flag, so
        // both stay queued and replay in the order they were last called.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowOrdersHistoryCommand showOrdersHistoryCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowOrdersHistoryCommand(show);
        viewCommands.beforeApply(showOrdersHistoryCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showOrdersHistory(show);
        }

        viewCommands.afterApply(showOrdersHistoryCommand);
    }

    @Override
    public void setOrdersHistory(OrderOutput[] orders) {
        // The command keeps the array reference itself, not a copy, so changes to its elements
        // after this call show up in a later replay; null passes through unchanged. Calling this
        // with three orders and then with two leaves only the two-order command queued.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.SetOrdersHistoryCommand setOrdersHistoryCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.SetOrdersHistoryCommand(orders);
        viewCommands.beforeApply(setOrdersHistoryCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.setOrdersHistory(orders);
        }

        viewCommands.afterApply(setOrdersHistoryCommand);
    }

    @Override
    public void showLoading(boolean show) {
        // While a true value is the queued one, a re-attaching view shows loading again until a
        // showLoading(false) call replaces it.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowLoadingCommand showLoadingCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowLoadingCommand(show);
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showLoading(show);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String string) {
        // This String overload is queued as ShowErrorCommand, while the int overload below uses
        // ShowError1Command, so the two are separate command classes even though both carry the
        // tag showError.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowErrorCommand showErrorCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowErrorCommand(string);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showError(string);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void notifyDeleteSuccess() {
        // Even this argument-free notification is queued, so a view that re-attaches gets it
        // replayed; only another notifyDeleteSuccess call replaces it.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.NotifyDeleteSuccessCommand notifyDeleteSuccessCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.NotifyDeleteSuccessCommand();
        viewCommands.beforeApply(notifyDeleteSuccessCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.notifyDeleteSuccess();
        }

        viewCommands.afterApply(notifyDeleteSuccessCommand);
    }

    @Override
    public void showError(int message) {
        // The int is passed through as-is; the interface marks it as a string resource id.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowError1Command showError1Command
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowError1Command(message);
        viewCommands.beforeApply(showError1Command);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showError1Command);
    }

    @Override
    public void showReplaceBasket(int replaceFrom) {
        // The int argument is stored in the command's field named message and passed back
        // unchanged on replay.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowReplaceBasketCommand showReplaceBasketCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowReplaceBasketCommand(replaceFrom);
        viewCommands.beforeApply(showReplaceBasketCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showReplaceBasket(replaceFrom);
        }

        viewCommands.afterApply(showReplaceBasketCommand);
    }

    @Override
    public void showReplaceBasketAndCity(String message) {
        // The text is kept in the command and handed unchanged to each view now and on replay.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowReplaceBasketAndCityCommand showReplaceBasketAndCityCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowReplaceBasketAndCityCommand(message);
        viewCommands.beforeApply(showReplaceBasketAndCityCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showReplaceBasketAndCity(message);
        }

        viewCommands.afterApply(showReplaceBasketAndCityCommand);
    }

    @Override
    public void goToBasket() {
        // Navigation is recorded like any other call, so a view that attaches after this call has
        // it replayed and calls goToBasket again.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.GoToBasketCommand goToBasketCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.GoToBasketCommand();
        viewCommands.beforeApply(goToBasketCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.goToBasket();
        }

        viewCommands.afterApply(goToBasketCommand);
    }

    @Override
    public void showFailLoad(boolean show) {
        // The failure flag is queued separately from loading and refreshing, so each keeps its own
        // last value for replay.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowFailLoadCommand showFailLoadCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowFailLoadCommand(show);
        viewCommands.beforeApply(showFailLoadCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showFailLoad(show);
        }

        viewCommands.afterApply(showFailLoadCommand);
    }

    @Override
    public void showRefreshing(boolean refreshing) {
        // The argument is kept in the command's field named show and replayed unchanged.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowRefreshingCommand showRefreshingCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowRefreshingCommand(refreshing);
        viewCommands.beforeApply(showRefreshingCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showRefreshing(refreshing);
        }

        viewCommands.afterApply(showRefreshingCommand);
    }

    @Override
    public void showOrderFromPush(int idOrder) {
        // The argument is stored in the command's field named position and passed back unchanged
        // to showOrderFromPush.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowOrderFromPushCommand showOrderFromPushCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowOrderFromPushCommand(idOrder);
        viewCommands.beforeApply(showOrderFromPushCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showOrderFromPush(idOrder);
        }

        viewCommands.afterApply(showOrderFromPushCommand);
    }

    @Override
    public void showCancelOrderAlert(String phone) {
        // The String argument is stored in the command's field phone, matching this method's
        // parameter name.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowCancelOrderAlertCommand showCancelOrderAlertCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowCancelOrderAlertCommand(phone);
        viewCommands.beforeApply(showCancelOrderAlertCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showCancelOrderAlert(phone);
        }

        viewCommands.afterApply(showCancelOrderAlertCommand);
    }

    @Override
    public void openFeedBackOrderDialog(String orderId) {
        // Replaying this command after re-attach calls openFeedBackOrderDialog again with the same
        // orderId.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.OpenFeedBackOrderDialogCommand openFeedBackOrderDialogCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.OpenFeedBackOrderDialogCommand(orderId);
        viewCommands.beforeApply(openFeedBackOrderDialogCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.openFeedBackOrderDialog(orderId);
        }

        viewCommands.afterApply(openFeedBackOrderDialogCommand);
    }

    @Override
    public void showStorePicker() {
        // Argument-free, so the queue holds at most one such command, and later calls just move it
        // to the end.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowStorePickerCommand showStorePickerCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.ShowStorePickerCommand();
        viewCommands.beforeApply(showStorePickerCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.showStorePicker();
        }

        viewCommands.afterApply(showStorePickerCommand);
    }

    @Override
    public void setOptionsDate(String optionsDate) {
        // The date string is captured in the command and replayed unchanged; a later call replaces
        // the queued value.
        ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.SetOptionsDateCommand setOptionsDateCommand
                = new ru.welrorel.screens.ordershistory.OrdersHistoryView$$State.SetOptionsDateCommand(optionsDate);
        viewCommands.beforeApply(setOptionsDateCommand);

        if (hasNotView()) return;

        for (ru.welrorel.screens.ordershistory.OrdersHistoryView view : views) {
            view.setOptionsDate(optionsDate);
        }

        viewCommands.afterApply(setOptionsDateCommand);
    }

    /**
     * Holds one setOptionsDate call for replay; the string is fixed at call time because the field
     * is final.
     */
    public class SetOptionsDateCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final String value;

        SetOptionsDateCommand(String value) {
            // Each command passes its method name as tag and the strategy class that decides how
            // it sits in the queue.
            super("setOptionsDate", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.setOptionsDate(value);
        }
    }

    /**
     * Carries no data; apply only repeats the call.
     */
    public class ShowStorePickerCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        ShowStorePickerCommand() {
            super("showStorePicker", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showStorePicker();
        }
    }

    /**
     * Replays openFeedBackOrderDialog with the orderId captured when the call was made.
     */
    public class OpenFeedBackOrderDialogCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final String orderId;

        OpenFeedBackOrderDialogCommand(String orderId) {
            super("openFeedBackOrderDialog", AddToEndSingleStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.openFeedBackOrderDialog(orderId);
        }
    }

    /**
     * Replays showCancelOrderAlert with the captured string.
     */
    public class ShowCancelOrderAlertCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final String phone;

        ShowCancelOrderAlertCommand(String phone) {
            super("showCancelOrderAlert", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showCancelOrderAlert(phone);
        }
    }

    public class ShowOrderFromPushCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        /**
         * Holds the int given to showOrderFromPush, passed back unchanged in apply.
         */
        public final int position;

        ShowOrderFromPushCommand(int position) {
            super("showOrderFromPush", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showOrderFromPush(position);
        }
    }

    /**
     * Replays the refreshing flag through its field show.
     */
    public class ShowRefreshingCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final boolean show;

        ShowRefreshingCommand(boolean show) {
            super("showRefreshing", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showRefreshing(show);
        }
    }

    /**
     * Replays the failure-view flag captured at call time.
     */
    public class ShowFailLoadCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final boolean show;

        ShowFailLoadCommand(boolean show) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showFailLoad(show);
        }
    }

    /**
     * Carries no data; apply navigates through the view's goToBasket.
     */
    public class GoToBasketCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        GoToBasketCommand() {
            super("goToBasket", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.goToBasket();
        }
    }

    /**
     * Replays showReplaceBasketAndCity with the captured text.
     */
    public class ShowReplaceBasketAndCityCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final String message;

        ShowReplaceBasketAndCityCommand(String message) {
            super("showReplaceBasketAndCity", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showReplaceBasketAndCity(message);
        }
    }

    public class ShowReplaceBasketCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        /**
         * Holds the int given to showReplaceBasket, passed back unchanged in apply.
         */
        public final int message;

        ShowReplaceBasketCommand(int message) {
            super("showReplaceBasket", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showReplaceBasket(message);
        }
    }

    /**
     * Command for the int overload of showError; its tag is showError, the same as
     * ShowErrorCommand's.
     */
    public class ShowError1Command extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final int errorMessage;

        ShowError1Command(int errorMessage) {
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    /**
     * Carries no data; apply repeats the success notification.
     */
    public class NotifyDeleteSuccessCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        NotifyDeleteSuccessCommand() {
            super("notifyDeleteSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.notifyDeleteSuccess();
        }
    }

    /**
     * Command for the String overload of showError.
     */
    public class ShowErrorCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showError(message);
        }
    }

    /**
     * Replays the loading flag captured at call time.
     */
    public class ShowLoadingCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class SetOrdersHistoryCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        /**
         * Shares the array reference passed to setOrdersHistory.
         */
        public final OrderOutput[] orders;

        SetOrdersHistoryCommand(OrderOutput[] orders) {
            super("setOrdersHistory", AddToEndSingleStrategy.class);
            this.orders = orders;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.setOrdersHistory(orders);
        }
    }

    /**
     * Replays the list-visibility flag.
     */
    public class ShowOrdersHistoryCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final boolean show;

        ShowOrdersHistoryCommand(boolean show) {
            super("showOrdersHistory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showOrdersHistory(show);
        }
    }

    /**
     * Replays the empty-state flag.
     */
    public class ShowEmptyHistoryCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        public final boolean show;

        ShowEmptyHistoryCommand(boolean show) {
            super("showEmptyHistory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.showEmptyHistory(show);
        }
    }

    /**
     * Carries no data; apply repeats hideDialog on the view.
     */
    public class HideDialogCommand extends ViewCommand<ru.welrorel.screens.ordershistory.OrdersHistoryView> {
        HideDialogCommand() {
            super("hideDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ru.welrorel.screens.ordershistory.OrdersHistoryView mvpView) {
            mvpView.hideDialog();
        }
    }
}
