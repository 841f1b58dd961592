/*
 * Records each call the presenter makes on the ordering screen and forwards it to every attached
 * view, so that a view which detaches and comes back can be brought up to date. Each interface
 * method wraps its arguments in a matching ViewCommand, hands that command to the inherited
 * viewCommands queue through beforeApply, calls the same method on each attached view, and then
 * calls afterApply. The strategy class passed to each command's constructor decides what the queue
 * keeps: AddToEndSingle commands replace the earlier one of their class and are replayed on
 * reattach, Skip commands are never stored, and the OneExecution payment command is stored only
 * until it is delivered.
 */
package ru.welrorel.screens.ordering;

import java.util.Date;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.AlertDialogFactory;

/**
 * The views set and the viewCommands queue used below come from MvpViewState; when a view
 * attaches, the queued commands are applied to it in queue order, and that is how the stored state
 * is replayed.
 */
public class OrderingView$$State extends MvpViewState<OrderingView> implements OrderingView {

    @Override
    public void showLoadingOrdering(boolean isStart) {
        // SkipStrategy never adds this command to the queue, so a loading flag sent while no view
        // is attached is lost, and a view that attaches later receives neither the start nor the
        // end of loading.
        ShowLoadingOrderingCommand showLoadingOrderingCommand = new ShowLoadingOrderingCommand(isStart);
        viewCommands.beforeApply(showLoadingOrderingCommand);

        // With no view attached the method returns before afterApply, so a queued command stays in
        // the queue and reaches a view only through the replay on attach.
        if (hasNotView()) return;

        // Every attached view gets the same call with the same arguments; the command object is
        // used only for the queue, not for this live delivery.
        for (OrderingView each : views) {
            each.showLoadingOrdering(isStart);
        }

        // afterApply runs only after a live delivery; for the one-execution strategy used by
        // goToPayment, this step takes the command back out of the queue.
        viewCommands.afterApply(showLoadingOrderingCommand);
    }

    @Override
    public void updateDate(String text) {
        // Under AddToEndSingleStrategy a new UpdateDateCommand replaces the queued one, so after
        // updateDate("A") and then updateDate("B"), only "B" is replayed to a reattached view.
        UpdateDateCommand updateDateCommand = new UpdateDateCommand(text);
        viewCommands.beforeApply(updateDateCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.updateDate(text);
        }

        viewCommands.afterApply(updateDateCommand);
    }

    @Override
    public void showSelectOrderDateDialog(String text) {
        // This dialog command stays queued after delivery because AddToEndSingle does nothing in
        // afterApply, so each view that attaches later is asked to show the dialog again with the
        // last title.
        ShowSelectOrderDateDialogCommand showSelectOrderDateDialogCommand = new ShowSelectOrderDateDialogCommand(text);
        viewCommands.beforeApply(showSelectOrderDateDialogCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showSelectOrderDateDialog(text);
        }

        viewCommands.afterApply(showSelectOrderDateDialogCommand);
    }

    @Override
    public void showOrderDateDialog(Date date, CityOutput selectedCity, StoreOutput selectedStore, boolean b) {
        // The four arguments are held by reference in the command, and the boolean is stored as
        // delivery; a later call replaces the whole command, not single fields.
        ShowOrderDateDialogCommand showOrderDateDialogCommand = new ShowOrderDateDialogCommand(date, selectedCity, selectedStore, b);
        viewCommands.beforeApply(showOrderDateDialogCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showOrderDateDialog(date, selectedCity, selectedStore, b);
        }

        viewCommands.afterApply(showOrderDateDialogCommand);
    }

    @Override
    public void updateViewByDeliveryType(boolean isDelivery) {
        // Only the latest delivery-type flag is kept, so a reattached view is switched to
        // whichever mode was set last.
        UpdateViewByDeliveryTypeCommand updateViewByDeliveryTypeCommand = new UpdateViewByDeliveryTypeCommand(isDelivery);
        viewCommands.beforeApply(updateViewByDeliveryTypeCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.updateViewByDeliveryType(isDelivery);
        }

        viewCommands.afterApply(updateViewByDeliveryTypeCommand);
    }

    @Override
    public void showOrderError(int errorMessageCode) {
        // Error codes go through SkipStrategy: they reach only the views attached at the moment of
        // the call and are never replayed.
        ShowOrderErrorCommand showOrderErrorCommand = new ShowOrderErrorCommand(errorMessageCode);
        viewCommands.beforeApply(showOrderErrorCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showOrderError(errorMessageCode);
        }

        viewCommands.afterApply(showOrderErrorCommand);
    }

    @Override
    public void showStoreAddress(String address) {
        // ShowStoreAddressCommand and FillDeliveryAddressCommand are separate classes, so each
        // keeps its own latest address in the queue and both are replayed, in the order of their
        // last calls.
        ShowStoreAddressCommand showStoreAddressCommand = new ShowStoreAddressCommand(address);
        viewCommands.beforeApply(showStoreAddressCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showStoreAddress(address);
        }

        viewCommands.afterApply(showStoreAddressCommand);
    }

    @Override
    public void fillDeliveryAddress(String address) {
        // A null address is queued and passed on unchanged, because no method here checks its
        // arguments.
        FillDeliveryAddressCommand fillDeliveryAddressCommand = new FillDeliveryAddressCommand(address);
        viewCommands.beforeApply(fillDeliveryAddressCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.fillDeliveryAddress(address);
        }

        viewCommands.afterApply(fillDeliveryAddressCommand);
    }

    @Override
    public void showDeliveryPrice(Integer currentSum, Integer deliveryMinSum) {
        // The first argument, currentSum, is stored in the command field sum and the second,
        // deliveryMinSum, in deliveryPrice; positions are kept, so replay hands them to the view
        // in the same order.
        ShowDeliveryPriceCommand showDeliveryPriceCommand = new ShowDeliveryPriceCommand(currentSum, deliveryMinSum);
        viewCommands.beforeApply(showDeliveryPriceCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showDeliveryPrice(currentSum, deliveryMinSum);
        }

        viewCommands.afterApply(showDeliveryPriceCommand);
    }

    @Override
    public void showPaidDeliveryDialog(String message, Integer sum) {
        // Like the other dialogs kept with AddToEndSingle, the paid-delivery dialog is requested
        // again on every reattach; the sum argument is held in the command field id.
        ShowPaidDeliveryDialogCommand showPaidDeliveryDialogCommand = new ShowPaidDeliveryDialogCommand(message, sum);
        viewCommands.beforeApply(showPaidDeliveryDialogCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showPaidDeliveryDialog(message, sum);
        }

        viewCommands.afterApply(showPaidDeliveryDialogCommand);
    }

    @Override
    public void showReadyEnable(boolean enabled) {
        // Only the last enabled flag is replayed, so a reattached view gets the most recent value
        // instead of its own starting state.
        ShowReadyEnableCommand showReadyEnableCommand = new ShowReadyEnableCommand(enabled);
        viewCommands.beforeApply(showReadyEnableCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showReadyEnable(enabled);
        }

        viewCommands.afterApply(showReadyEnableCommand);
    }

    @Override
    public void setTimeType(int asap) {
        // The int is stored in the command field type and replayed unchanged; its meaning is left
        // to the view.
        SetTimeTypeCommand setTimeTypeCommand = new SetTimeTypeCommand(asap);
        viewCommands.beforeApply(setTimeTypeCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.setTimeType(asap);
        }

        viewCommands.afterApply(setTimeTypeCommand);
    }

    @Override
    public void showInvalidTimeAlert(String s) {
        // Alert text is delivered only to views attached at call time and is never stored.
        ShowInvalidTimeAlertCommand showInvalidTimeAlertCommand = new ShowInvalidTimeAlertCommand(s);
        viewCommands.beforeApply(showInvalidTimeAlertCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showInvalidTimeAlert(s);
        }

        viewCommands.afterApply(showInvalidTimeAlertCommand);
    }

    @Override
    public void showPickupInvalidTimeAlert(String s, AlertDialogFactory.DialogPositiveButtonsClick dialogPositiveButtonsClick) {
        // Because this command is skipped rather than queued, the view state does not hold the
        // click callback after the call returns, and an alert missed while detached is not shown
        // later.
        ShowPickupInvalidTimeAlertCommand showPickupInvalidTimeAlertCommand = new ShowPickupInvalidTimeAlertCommand(s, dialogPositiveButtonsClick);
        viewCommands.beforeApply(showPickupInvalidTimeAlertCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showPickupInvalidTimeAlert(s, dialogPositiveButtonsClick);
        }

        viewCommands.afterApply(showPickupInvalidTimeAlertCommand);
    }

    @Override
    public void showDeliveryInvalidTimeAlertForTimePicker(String s, AlertDialogFactory.DialogPositiveButtonsClick dialogPositiveButtonsClick) {
        // Same delivery rule as the pickup alert: only currently attached views get it, and each
        // receives the same callback instance.
        ShowDeliveryInvalidTimeAlertForTimePickerCommand showDeliveryInvalidTimeAlertForTimePickerCommand = new ShowDeliveryInvalidTimeAlertForTimePickerCommand(s, dialogPositiveButtonsClick);
        viewCommands.beforeApply(showDeliveryInvalidTimeAlertForTimePickerCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showDeliveryInvalidTimeAlertForTimePicker(s, dialogPositiveButtonsClick);
        }

        viewCommands.afterApply(showDeliveryInvalidTimeAlertForTimePickerCommand);
    }

    @Override
    public void showNightAlert(String nextDaySchedule, String selectDateText) {
        // Both strings go to attached views only; a night alert raised while no view is attached
        // is dropped.
        ShowNightAlertCommand showNightAlertCommand = new ShowNightAlertCommand(nextDaySchedule, selectDateText);
        viewCommands.beforeApply(showNightAlertCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showNightAlert(nextDaySchedule, selectDateText);
        }

        viewCommands.afterApply(showNightAlertCommand);
    }

    @Override
    public void showShops() {
        // With no arguments, repeated showShops calls leave one queued command, moved to the end
        // of the queue by the latest call.
        ShowShopsCommand showShopsCommand = new ShowShopsCommand();
        viewCommands.beforeApply(showShopsCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showShops();
        }

        viewCommands.afterApply(showShopsCommand);
    }

    @Override
    public void showDeliveryAddressView() {
        // View switches replay by order: after showDeliveryAddressView, showStoreAddressView,
        // showDeliveryAddressView, the queue holds the store command and then the delivery
        // command, so a reattached view ends on the delivery address view.
        ShowDeliveryAddressViewCommand showDeliveryAddressViewCommand = new ShowDeliveryAddressViewCommand();
        viewCommands.beforeApply(showDeliveryAddressViewCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showDeliveryAddressView();
        }

        viewCommands.afterApply(showDeliveryAddressViewCommand);
    }

    @Override
    public void showStoreAddressView() {
        // Each of the two view-switch commands is its own class, so calling one does not remove
        // the other from the queue.
        ShowStoreAddressViewCommand showStoreAddressViewCommand = new ShowStoreAddressViewCommand();
        viewCommands.beforeApply(showStoreAddressViewCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showStoreAddressView();
        }

        viewCommands.afterApply(showStoreAddressViewCommand);
    }

    @Override
    public void goToPayment(OrderData orderData) {
        GoToPaymentCommand goToPaymentCommand = new GoToPaymentCommand(orderData);
        // OneExecution drops this navigation command once delivered, so reattaching views do not
        // get goToPayment again.
        viewCommands.beforeApply(goToPaymentCommand);

        // When no view is attached the command stays queued, so the first view to attach receives
        // goToPayment once through the replay.
        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.goToPayment(orderData);
        }

        viewCommands.afterApply(goToPaymentCommand);
    }

    @Override
    public void showDeliveryNotCalculated() {
        // Skipped like the alerts, so this notice is not repeated when a view reattaches.
        ShowDeliveryNotCalculatedCommand showDeliveryNotCalculatedCommand = new ShowDeliveryNotCalculatedCommand();
        viewCommands.beforeApply(showDeliveryNotCalculatedCommand);

        if (hasNotView()) return;

        for (OrderingView each : views) {
            each.showDeliveryNotCalculated();
        }

        viewCommands.afterApply(showDeliveryNotCalculatedCommand);
    }

    /**
     * Holds the argument of one showLoadingOrdering call; the string passed to super is the
     * command's tag, and the class is the strategy the queue applies to it.
     */
    public class ShowLoadingOrderingCommand extends ViewCommand<OrderingView> {
        public final boolean show;

        ShowLoadingOrderingCommand(boolean show) {
            super("showLoadingOrdering", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(OrderingView mvpView) {
            // apply is the replay path and calls the same view method with the stored value.
            mvpView.showLoadingOrdering(show);
        }
    }

    public class UpdateDateCommand extends ViewCommand<OrderingView> {
        public final String date;

        UpdateDateCommand(String date) {
            super("updateDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.updateDate(date);
        }
    }

    public class ShowSelectOrderDateDialogCommand extends ViewCommand<OrderingView> {
        public final String title;

        ShowSelectOrderDateDialogCommand(String title) {
            super("showSelectOrderDateDialog", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showSelectOrderDateDialog(title);
        }
    }

    /**
     * Fields are public and final and are set once in the constructor, but the objects they point
     * to are the caller's, so changes later made to a Date or the city or store show up on replay.
     */
    public class ShowOrderDateDialogCommand extends ViewCommand<OrderingView> {
        public final Date orderDate;
        public final CityOutput city;
        public final StoreOutput store;
        public final boolean delivery;

        ShowOrderDateDialogCommand(Date orderDate, CityOutput city, StoreOutput store, boolean delivery) {
            super("showOrderDateDialog", AddToEndSingleStrategy.class);
            this.orderDate = orderDate;
            this.city = city;
            this.store = store;
            this.delivery = delivery;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showOrderDateDialog(orderDate, city, store, delivery);
        }
    }

    public class UpdateViewByDeliveryTypeCommand extends ViewCommand<OrderingView> {
        public final boolean isDelivery;

        UpdateViewByDeliveryTypeCommand(boolean isDelivery) {
            super("updateViewByDeliveryType", AddToEndSingleStrategy.class);
            this.isDelivery = isDelivery;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.updateViewByDeliveryType(isDelivery);
        }
    }

    /**
     * The field message holds the int error code, not text.
     */
    public class ShowOrderErrorCommand extends ViewCommand<OrderingView> {
        public final int message;

        ShowOrderErrorCommand(int message) {
            super("showOrderError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showOrderError(message);
        }
    }

    public class ShowStoreAddressCommand extends ViewCommand<OrderingView> {
        public final String address;

        ShowStoreAddressCommand(String address) {
            super("showStoreAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showStoreAddress(address);
        }
    }

    public class FillDeliveryAddressCommand extends ViewCommand<OrderingView> {
        public final String address;

        FillDeliveryAddressCommand(String address) {
            super("fillDeliveryAddress", AddToEndSingleStrategy.class);
            this.address = address;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.fillDeliveryAddress(address);
        }
    }

    /**
     * sum receives the first constructor argument and deliveryPrice the second, matching the order
     * in which apply passes them back.
     */
    public class ShowDeliveryPriceCommand extends ViewCommand<OrderingView> {
        public final Integer sum;
        public final Integer deliveryPrice;

        ShowDeliveryPriceCommand(Integer sum, Integer deliveryPrice) {
            super("showDeliveryPrice", AddToEndSingleStrategy.class);
            this.sum = sum;
            this.deliveryPrice = deliveryPrice;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showDeliveryPrice(sum, deliveryPrice);
        }
    }

    /**
     * id holds the boxed Integer second argument of showPaidDeliveryDialog, so it can be null.
     */
    public class ShowPaidDeliveryDialogCommand extends ViewCommand<OrderingView> {
        public final String message;
        public final Integer id;

        ShowPaidDeliveryDialogCommand(String message, Integer id) {
            super("showPaidDeliveryDialog", AddToEndSingleStrategy.class);
            this.message = message;
            this.id = id;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showPaidDeliveryDialog(message, id);
        }
    }

    public class ShowReadyEnableCommand extends ViewCommand<OrderingView> {
        public final boolean enable;

        ShowReadyEnableCommand(boolean enable) {
            super("showReadyEnable", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showReadyEnable(enable);
        }
    }

    public class SetTimeTypeCommand extends ViewCommand<OrderingView> {
        public final int type;

        SetTimeTypeCommand(int type) {
            super("setTimeType", AddToEndSingleStrategy.class);
            this.type = type;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.setTimeType(type);
        }
    }

    public class ShowInvalidTimeAlertCommand extends ViewCommand<OrderingView> {
        public final String message;

        ShowInvalidTimeAlertCommand(String message) {
            super("showInvalidTimeAlert", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showInvalidTimeAlert(message);
        }
    }

    /**
     * afterThat keeps the callback only as long as this command object lives, which under
     * SkipStrategy is the length of one call.
     */
    public class ShowPickupInvalidTimeAlertCommand extends ViewCommand<OrderingView> {
        public final String message;
        public final AlertDialogFactory.DialogPositiveButtonsClick afterThat;

        ShowPickupInvalidTimeAlertCommand(String message, AlertDialogFactory.DialogPositiveButtonsClick afterThat) {
            super("showPickupInvalidTimeAlert", SkipStrategy.class);
            this.message = message;
            this.afterThat = afterThat;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showPickupInvalidTimeAlert(message, afterThat);
        }
    }

    public class ShowDeliveryInvalidTimeAlertForTimePickerCommand extends ViewCommand<OrderingView> {
        public final String message;
        public final AlertDialogFactory.DialogPositiveButtonsClick afterThat;

        ShowDeliveryInvalidTimeAlertForTimePickerCommand(String message, AlertDialogFactory.DialogPositiveButtonsClick afterThat) {
            super("showDeliveryInvalidTimeAlertForTimePicker", SkipStrategy.class);
            this.message = message;
            this.afterThat = afterThat;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showDeliveryInvalidTimeAlertForTimePicker(message, afterThat);
        }
    }

    public class ShowNightAlertCommand extends ViewCommand<OrderingView> {
        public final String message;
        public final String selectDateTitle;

        ShowNightAlertCommand(String message, String selectDateTitle) {
            super("showNightAlert", SkipStrategy.class);
            this.message = message;
            this.selectDateTitle = selectDateTitle;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showNightAlert(message, selectDateTitle);
        }
    }

    /**
     * Commands without arguments still differ by class, so AddToEndSingle keeps at most one of
     * each in the queue.
     */
    public class ShowShopsCommand extends ViewCommand<OrderingView> {
        ShowShopsCommand() {
            super("showShops", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showShops();
        }
    }

    public class ShowDeliveryAddressViewCommand extends ViewCommand<OrderingView> {
        ShowDeliveryAddressViewCommand() {
            super("showDeliveryAddressView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showDeliveryAddressView();
        }
    }

    public class ShowStoreAddressViewCommand extends ViewCommand<OrderingView> {
        ShowStoreAddressViewCommand() {
            super("showStoreAddressView", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showStoreAddressView();
        }
    }

    public class GoToPaymentCommand extends ViewCommand<OrderingView> {
        public final OrderData orderData;

        GoToPaymentCommand(OrderData orderData) {
            // The OrderData reference is kept until delivery, so later changes to that object show
            // up in a delayed navigation.
            super("goToPayment", OneExecutionStateStrategy.class);
            this.orderData = orderData;
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.goToPayment(orderData);
        }
    }

    public class ShowDeliveryNotCalculatedCommand extends ViewCommand<OrderingView> {
        ShowDeliveryNotCalculatedCommand() {
            super("showDeliveryNotCalculated", SkipStrategy.class);
        }

        @Override
        public void apply(OrderingView mvpView) {
            mvpView.showDeliveryNotCalculated();
        }
    }
}
