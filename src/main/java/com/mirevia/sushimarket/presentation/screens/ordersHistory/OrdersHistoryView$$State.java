/*
 * Records each call made on the orders-history view interface as a command object and passes it to
 * every attached view. Each interface method builds a command holding its arguments and hands it
 * to viewCommands.beforeApply. If any view is attached, it then calls the same method on each view
 * and finally calls afterApply. Every command uses AddToEndSingleStrategy, so the queue holds at
 * most one command per tag, the newest. A view that attaches later is rebuilt from that queue. The
 * nested command classes only keep the arguments and repeat the call in apply.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.OrderAlert;
import com.mirevia.sushimarket.core.schemas.OrderOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Implements OrdersHistoryView itself, so a presenter can call it whether or not a real view is
 * attached. The views set and the viewCommands queue both come from MvpViewState.
 */
public class OrdersHistoryView$$State extends MvpViewState<OrdersHistoryView> implements OrdersHistoryView {

    @Override
    public void hideDialog() {
        HideDialogCommand hideDialogCommand
                = new HideDialogCommand();
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view is present. The strategy drops any earlier hideDialog command and appends this one.
        viewCommands.beforeApply(hideDialogCommand);

        // With no view attached, the method returns here and afterApply is skipped. The queued
        // command reaches the view once one attaches.
        if (hasNotView()) return;

        // Attached views get the call directly with the original arguments, not through the
        // command's apply.
        for (OrdersHistoryView view : views) {
            view.hideDialog();
        }

        // afterApply gives the strategy a second look at the queue after delivery. Under
        // AddToEndSingleStrategy the command stays queued, so a view attaching later receives it
        // again.
        viewCommands.afterApply(hideDialogCommand);
    }

    @Override
    public void showEmptyHistory(boolean show) {
        ShowEmptyHistoryCommand showEmptyHistoryCommand
                = new ShowEmptyHistoryCommand(show);
        // Only the latest flag survives in the queue: show(true) then show(false) leaves just the
        // false command to replay.
        viewCommands.beforeApply(showEmptyHistoryCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.showEmptyHistory(show);
        }

        viewCommands.afterApply(showEmptyHistoryCommand);
    }

    @Override
    public void showOrdersHistory(boolean show) {
        ShowOrdersHistoryCommand showOrdersHistoryCommand
                = new ShowOrdersHistoryCommand(show);
        // Same pattern as showEmptyHistory, with its own tag, so the two visibility flags are
        // replayed independently of each other.
        viewCommands.beforeApply(showOrdersHistoryCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.showOrdersHistory(show);
        }

        viewCommands.afterApply(showOrdersHistoryCommand);
    }

    @Override
    public void setOrdersHistory(OrderOutput[] orders) {
        SetOrdersHistoryCommand setOrdersHistoryCommand
                = new SetOrdersHistoryCommand(orders);
        // The command keeps the caller's array reference, not a copy, so later changes to that
        // array appear when the command is replayed.
        viewCommands.beforeApply(setOrdersHistoryCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.setOrdersHistory(orders);
        }

        viewCommands.afterApply(setOrdersHistoryCommand);
    }

    @Override
    public void setOptionsDate(String date) {
        SetOptionsDateCommand setOptionsDateCommand
                = new SetOptionsDateCommand(date);
        // A second call with a different date replaces the queued one, so only the most recent
        // date string is replayed.
        viewCommands.beforeApply(setOptionsDateCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.setOptionsDate(date);
        }

        viewCommands.afterApply(setOptionsDateCommand);
    }

    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand(isLoading);
        // Calling showLoading(true) and then showLoading(false) leaves only the false command
        // queued, so a re-attached view does not show a stale spinner.
        viewCommands.beforeApply(showLoadingCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.showLoading(isLoading);
        }

        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(message);
        // This command is tagged showError, the same tag as the int overload's command. Queuing it
        // removes a pending showError(int), and the reverse also holds.
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.showError(message);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void processPayment(PaymentMethod paymentMethod, OrderOutput orderOutput, OrderAlert alert) {
        ProcessPaymentCommand processPaymentCommand
                = new ProcessPaymentCommand(paymentMethod, orderOutput, alert);
        // The payment method, order and alert are captured together. A later processPayment call
        // replaces the whole queued command, not single arguments.
        viewCommands.beforeApply(processPaymentCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.processPayment(paymentMethod, orderOutput, alert);
        }

        viewCommands.afterApply(processPaymentCommand);
    }

    @Override
    public void notifyDeleteSuccess() {
        NotifyDeleteSuccessCommand notifyDeleteSuccessCommand
                = new NotifyDeleteSuccessCommand();
        // The command has no arguments. It remains queued after delivery, so a view attaching
        // later is notified again.
        viewCommands.beforeApply(notifyDeleteSuccessCommand);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.notifyDeleteSuccess();
        }

        viewCommands.afterApply(notifyDeleteSuccessCommand);
    }

    @Override
    public void showError(int stringId) {
        ShowError1Command showError1Command
                = new ShowError1Command(stringId);
        // ShowError1Command differs from ShowErrorCommand only by class and argument type. Its
        // shared tag means only the newest of the two error forms is replayed.
        viewCommands.beforeApply(showError1Command);

        if (hasNotView()) return;

        for (OrdersHistoryView view : views) {
            view.showError(stringId);
        }

        viewCommands.afterApply(showError1Command);
    }

    @Override
    public void showReplaceBasket(int textRes) {
        ShowReplaceBasketCommand showReplaceBasketCommand
                = new ShowReplaceBasketCommand(textRes);
        // The int textRes is stored as-is; it is not resolved to text here.
        viewCommands.beforeApply(showReplaceBasketCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showReplaceBasket(textRes);
        }

        viewCommands.afterApply(showReplaceBasketCommand);
    }

    @Override
    public void showReplaceBasketAndCity(String cityName) {
        ShowReplaceBasketAndCityCommand showReplaceBasketAndCityCommand
                = new ShowReplaceBasketAndCityCommand(cityName);
        // Calls with different city names keep only the newest name in the queue.
        viewCommands.beforeApply(showReplaceBasketAndCityCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showReplaceBasketAndCity(cityName);
        }

        viewCommands.afterApply(showReplaceBasketAndCityCommand);
    }

    @Override
    public void goToBasket() {
        GoToBasketCommand goToBasketCommand
                = new GoToBasketCommand();
        // Navigation is queued like any other command and stays queued after delivery, so it is
        // replayed to a view that attaches later.
        viewCommands.beforeApply(goToBasketCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.goToBasket();
        }

        viewCommands.afterApply(goToBasketCommand);
    }

    @Override
    public void showFailLoad(boolean show) {
        ShowFailLoadCommand showFailLoadCommand
                = new ShowFailLoadCommand(show);
        // The flag follows the same replace-on-repeat rule as showLoading and showRefreshing, each
        // under its own tag.
        viewCommands.beforeApply(showFailLoadCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showFailLoad(show);
        }

        viewCommands.afterApply(showFailLoadCommand);
    }

    @Override
    public void showRefreshing(boolean show) {
        ShowRefreshingCommand showRefreshingCommand
                = new ShowRefreshingCommand(show);
        viewCommands.beforeApply(showRefreshingCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showRefreshing(show);
        }

        viewCommands.afterApply(showRefreshingCommand);
    }

    @Override
    public void showOrderFromPush(int scrollPosition) {
        // Positions 3 and then 7 leave only the command with 7 queued, so a re-attached view
        // scrolls to 7.
        ShowOrderFromPushCommand showOrderFromPushCommand = new ShowOrderFromPushCommand(scrollPosition);
        viewCommands.beforeApply(showOrderFromPushCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showOrderFromPush(scrollPosition);
        }

        viewCommands.afterApply(showOrderFromPushCommand);
    }

    @Override
    public void showCancelOrderAlert(OrderOutput orderOutput) {
        // The order object is stored by reference and handed unchanged to the view's
        // showCancelOrderAlert.
        ShowCancelOrderAlertCommand showCancelOrderAlertCommand = new ShowCancelOrderAlertCommand(orderOutput);
        viewCommands.beforeApply(showCancelOrderAlertCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showCancelOrderAlert(orderOutput);
        }

        viewCommands.afterApply(showCancelOrderAlertCommand);
    }

    @Override
    public void showStorePicker() {
        // The argument-free command is kept after delivery, so the picker is requested again on
        // re-attach.
        ShowStorePickerCommand showStorePickerCommand = new ShowStorePickerCommand();
        viewCommands.beforeApply(showStorePickerCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showStorePicker();
        }

        viewCommands.afterApply(showStorePickerCommand);
    }

    @Override
    public void notifyOrderCanceledSuccess(String orderId) {
        // The orderId string is carried unchanged into the command's orderId field.
        NotifyOrderCanceledSuccessCommand notifyOrderCanceledSuccessCommand = new NotifyOrderCanceledSuccessCommand(orderId);
        viewCommands.beforeApply(notifyOrderCanceledSuccessCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.notifyOrderCanceledSuccess(orderId);
        }

        viewCommands.afterApply(notifyOrderCanceledSuccessCommand);
    }

    @Override
    public void showCancelOrderError(String message) {
        // This tag is separate from showError, so a cancel error and a general error can both stay
        // queued.
        ShowCancelOrderErrorCommand showCancelOrderErrorCommand = new ShowCancelOrderErrorCommand(message);
        viewCommands.beforeApply(showCancelOrderErrorCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.showCancelOrderError(message);
        }

        viewCommands.afterApply(showCancelOrderErrorCommand);
    }

    @Override
    public void openFeedBackOrderDialog(String orderId, OrderType deliveryType, String storeSlug) {
        // The storeSlug argument is stored in the command field named storeId and passed back in
        // the same position.
        OpenFeedBackOrderDialogCommand openFeedBackOrderDialogCommand = new OpenFeedBackOrderDialogCommand(orderId, deliveryType, storeSlug);
        viewCommands.beforeApply(openFeedBackOrderDialogCommand);
        if (hasNotView()) return;
        for (OrdersHistoryView view : views) {
            view.openFeedBackOrderDialog(orderId, deliveryType, storeSlug);
        }

        viewCommands.afterApply(openFeedBackOrderDialogCommand);
    }

    /**
     * Each command passes its tag and strategy class to ViewCommand. The strategy matches older
     * commands by that tag when deciding which to remove.
     */
    public class HideDialogCommand extends ViewCommand<OrdersHistoryView> {

        HideDialogCommand() {
            super("hideDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.hideDialog();
        }
    }

    public class ShowEmptyHistoryCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Public final fields hold the call's arguments for replay; they are set once in the
         * constructor.
         */
        public final boolean show;

        ShowEmptyHistoryCommand(boolean show) {
            super("showEmptyHistory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showEmptyHistory(show);
        }
    }

    public class ShowOrdersHistoryCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean show;

        ShowOrdersHistoryCommand(boolean show) {
            super("showOrdersHistory", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showOrdersHistory(show);
        }
    }

    public class SetOrdersHistoryCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the caller's array, which may be null if the presenter passed null.
         */
        public final OrderOutput[] orders;

        SetOrdersHistoryCommand(OrderOutput[] orders) {
            super("setOrdersHistory", AddToEndSingleStrategy.class);
            this.orders = orders;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.setOrdersHistory(orders);
        }
    }

    public class SetOptionsDateCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the date argument passed to setOptionsDate.
         */
        public final String value;

        SetOptionsDateCommand(String value) {
            super("setOptionsDate", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.setOptionsDate(value);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowErrorCommand extends ViewCommand<OrdersHistoryView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ProcessPaymentCommand extends ViewCommand<OrdersHistoryView> {
        public final PaymentMethod paymentMethod;
        public final OrderOutput orderOutput;
        /**
         * The three fields are read in constructor order by apply, matching the interface's
         * parameter order.
         */
        public final OrderAlert orderAlert;

        ProcessPaymentCommand(PaymentMethod paymentMethod, OrderOutput orderOutput, OrderAlert orderAlert) {
            super("processPayment", AddToEndSingleStrategy.class);
            this.paymentMethod = paymentMethod;
            this.orderOutput = orderOutput;
            this.orderAlert = orderAlert;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.processPayment(paymentMethod, orderOutput, orderAlert);
        }
    }

    public class NotifyDeleteSuccessCommand extends ViewCommand<OrdersHistoryView> {

        NotifyDeleteSuccessCommand() {
            super("notifyDeleteSuccess", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.notifyDeleteSuccess();
        }
    }

    public class ShowError1Command extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the int passed as stringId to showError(int).
         */
        public final int errorMessage;

        ShowError1Command(int errorMessage) {
            // The tag showError is shared with ShowErrorCommand, so the two commands replace each
            // other in the queue.
            super("showError", AddToEndSingleStrategy.class);
            this.errorMessage = errorMessage;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showError(errorMessage);
        }
    }

    public class ShowReplaceBasketCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the textRes value from showReplaceBasket.
         */
        public final int message;

        ShowReplaceBasketCommand(int message) {
            super("showReplaceBasket", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showReplaceBasket(message);
        }
    }

    public class ShowReplaceBasketAndCityCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the cityName argument.
         */
        public final String message;

        ShowReplaceBasketAndCityCommand(String message) {
            super("showReplaceBasketAndCity", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showReplaceBasketAndCity(message);
        }
    }

    public class GoToBasketCommand extends ViewCommand<OrdersHistoryView> {

        GoToBasketCommand() {
            super("goToBasket", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.goToBasket();
        }
    }

    public class ShowFailLoadCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean show;

        ShowFailLoadCommand(boolean show) {
            super("showFailLoad", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showFailLoad(show);
        }
    }

    public class ShowRefreshingCommand extends ViewCommand<OrdersHistoryView> {
        public final boolean show;

        ShowRefreshingCommand(boolean show) {
            super("showRefreshing", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showRefreshing(show);
        }
    }

    public class ShowOrderFromPushCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the scrollPosition argument.
         */
        public final int position;

        ShowOrderFromPushCommand(int position) {
            super("showOrderFromPush", AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showOrderFromPush(position);
        }
    }

    public class ShowCancelOrderAlertCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the order for the cancel alert.
         */
        public final OrderOutput order;

        ShowCancelOrderAlertCommand(OrderOutput order) {
            super("showCancelOrderAlert", AddToEndSingleStrategy.class);
            this.order = order;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showCancelOrderAlert(order);
        }
    }

    public class ShowStorePickerCommand extends ViewCommand<OrdersHistoryView> {

        ShowStorePickerCommand() {
            super("showStorePicker", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showStorePicker();
        }
    }

    public class NotifyOrderCanceledSuccessCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the orderId passed to notifyOrderCanceledSuccess.
         */
        public final String orderId;

        NotifyOrderCanceledSuccessCommand(String orderId) {
            super("notifyOrderCanceledSuccess", AddToEndSingleStrategy.class);
            this.orderId = orderId;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.notifyOrderCanceledSuccess(orderId);
        }
    }

    public class ShowCancelOrderErrorCommand extends ViewCommand<OrdersHistoryView> {
        /**
         * Holds the message for the cancel-order error.
         */
        public final String message;

        ShowCancelOrderErrorCommand(String message) {
            super("showCancelOrderError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.showCancelOrderError(message);
        }
    }

    public class OpenFeedBackOrderDialogCommand extends ViewCommand<OrdersHistoryView> {
        public final String orderId;
        public final OrderType deliveryType;
        /**
         * Holds the value given as storeSlug to openFeedBackOrderDialog.
         */
        public final String storeId;

        OpenFeedBackOrderDialogCommand(String orderId, OrderType deliveryType, String storeId) {
            super("openFeedBackOrderDialog", AddToEndSingleStrategy.class);
            this.orderId = orderId;
            this.deliveryType = deliveryType;
            this.storeId = storeId;
        }

        /**
         * Passes the fields in the interface's parameter order: orderId, deliveryType, then the
         * store value.
         */
        @Override
        public void apply(OrdersHistoryView mvpView) {
            mvpView.openFeedBackOrderDialog(orderId, deliveryType, storeId);
        }
    }
}
