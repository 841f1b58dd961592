/*
 * Stands between PaymentPresenter and its attached PaymentView instances, implementing PaymentView
 * so the presenter can call it as if it were the screen. Each method wraps its arguments in a
 * command object and offers it to the command queue through beforeApply. It then forwards the call
 * to every attached view and finally calls afterApply. All commands use SkipStrategy, which does
 * not keep commands in the queue, so a call made while no view is attached is dropped rather than
 * delivered when a view attaches later. The nested command classes hold the arguments and repeat
 * the same view call in apply.
 */
package ru.welrorel.screens.ordering;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.enumerations.OrderPaymentType;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.PaymentType;
import ru.welrorel.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;

/**
 * views and viewCommands come from MvpViewState; views is the set of attached views and may hold
 * more than one, which is why every method loops over it.
 */
public class PaymentView$$State extends MvpViewState<PaymentView> implements PaymentView {
    @Override
    public void openPaycheckWindow(String email, boolean isSubscribedForPromo) {
        OpenPaycheckWindowCommand command =
                new OpenPaycheckWindowCommand(email, isSubscribedForPromo);
        // The command is offered to the queue before the attached-view check, so the strategy sees
        // every call, even one that no view will receive.
        viewCommands.beforeApply(command);

        // With no view attached the method returns before afterApply; under SkipStrategy that
        // leaves no record of the call.
        if (hasNotView()) {
            return;
        }

        // Views are called directly rather than through command.apply; the command object here
        // only serves the queue.
        for (PaymentView view : views) {
            view.openPaycheckWindow(email, isSubscribedForPromo);
        }

        // afterApply runs only after all views were called; if a view throws, it is never reached.
        viewCommands.afterApply(command);
    }

    @Override
    public void showPaycheckOption(String email) {
        ShowPaycheckOptionCommand command = new ShowPaycheckOptionCommand(email);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showPaycheckOption(email);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean isVisible) {
        // Because the command is skipped while detached, a true followed by false sent while no
        // view is attached reaches the next attached view as neither call.
        ShowLoadingCommand command = new ShowLoadingCommand( isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showLoading(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderError(int messageResId) {
        // This int overload uses the tag showOrderError, the same tag as the String overload's
        // ShowOrderError1Command.
        ShowOrderErrorCommand command = new ShowOrderErrorCommand(messageResId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showOrderError( messageResId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void orderCreateSuccessful(int message, String orderId) {
        // Both values go to every view unchanged; this class adds no formatting to the int message
        // or the orderId string.
        OrderCreateSuccessfulCommand command = new OrderCreateSuccessfulCommand(message, orderId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.orderCreateSuccessful( message, orderId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderPrice(int orderPrice, int deliveryPrice, boolean isDeliveryFree) {
        // The two ints and the flag are forwarded as given; no summing, rounding or formatting
        // happens here.
        ShowOrderPriceCommand command =
                new ShowOrderPriceCommand(orderPrice, deliveryPrice, isDeliveryFree);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showOrderPrice(orderPrice, deliveryPrice, isDeliveryFree);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToCardInfo(OrderData mNewOrder, OrderOutput orderOutput) {
        // The command keeps references to both objects, not copies, so every view gets the very
        // instances the presenter passed.
        GoToCardInfoCommand command = new GoToCardInfoCommand(mNewOrder, orderOutput);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.goToCardInfo(mNewOrder, orderOutput);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAppCardNote(boolean isVisible) {
        ShowAppCardNoteCommand command = new ShowAppCardNoteCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showAppCardNote(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showGooglePayNote(boolean isVisible) {
        ShowGooglePayNoteCommand command = new ShowGooglePayNoteCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showGooglePayNote(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setupChargeValues(PaymentPresenter.ChangeValue value) {
        // ChangeValue is a type nested in PaymentPresenter; the value is passed on without
        // inspection.
        SetupChargeValuesCommand command = new SetupChargeValuesCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setupChargeValues(value);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPaymentTypes(PaymentType[] paymentTypes) {
        // The array reference itself is handed to each view; a null or empty array is forwarded as
        // is.
        ShowPaymentTypesCommand command = new ShowPaymentTypesCommand(paymentTypes);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showPaymentTypes( paymentTypes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPaycheckSection(boolean isVisible) {
        ShowPaycheckSectionCommand command = new ShowPaycheckSectionCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showPaycheckSection( isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setPaymentType(OrderPaymentType type) {
        SetPaymentTypeCommand command = new SetPaymentTypeCommand(type);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setPaymentType(type);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void payWithGooglePay(String amount, String description, String gen2Md) {
        // The three strings reach each view in the same order; the command stores them in its
        // fields price, currencyType and publicId, matching argument positions one to one.
        PayWithGooglePayCommand command = new PayWithGooglePayCommand(amount, description, gen2Md);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.payWithGooglePay( amount, description, gen2Md);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void show3dsConfirmation(CreatePaymentByCryptogramMethodResponse.Result response) {
        // The Result object is forwarded unchanged to every attached view.
        Show3dsConfirmationCommand command = new Show3dsConfirmationCommand(response);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.show3dsConfirmation(response);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showChargeSection(boolean isVisible) {
        ShowChargeSectionCommand command = new ShowChargeSectionCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showChargeSection( isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderError(String errorMessage) {
        // The distinct class name ShowOrderError1Command keeps the two showOrderError overloads'
        // commands apart, although both carry the same tag string.
        ShowOrderError1Command command = new ShowOrderError1Command(errorMessage);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.showOrderError( errorMessage);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void goToHistoryOrder() {
        // Takes no arguments, so its command carries only the tag and strategy.
        GoToHistoryOrderCommand command = new GoToHistoryOrderCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.goToHistoryOrder();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setChangeValue(String value) {
        // Separate from setupChargeValues: this one takes a plain String, that one a
        // PaymentPresenter.ChangeValue.
        SetChangeValueCommand command = new SetChangeValueCommand(value);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (PaymentView view : views) {
            view.setChangeValue(value);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Declared as a non-static inner class, so each command instance also holds a reference to the
     * view state that created it.
     */
    public class OpenPaycheckWindowCommand extends ViewCommand<PaymentView> {
        public final String email;
        public final boolean isReceivePromos;

        OpenPaycheckWindowCommand(String email, boolean isReceivePromos) {
            // The tag is the method name and the strategy class is SkipStrategy; the queue reads
            // these from the command when beforeApply and afterApply run.
            super("openPaycheckWindow", SkipStrategy.class);
            this.email = email;
            this.isReceivePromos = isReceivePromos;
        }

        /**
         * apply repeats the view call when the queue replays a command; nothing in this class
         * calls it directly.
         */
        @Override
        public void apply(PaymentView mvpView) {
            // isReceivePromos is passed in the second position, the same place the outer method
            // passes isSubscribedForPromo.
            mvpView.openPaycheckWindow(email, isReceivePromos);
        }
    }

    public class ShowPaycheckOptionCommand extends ViewCommand<PaymentView> {
        public final String email;

        ShowPaycheckOptionCommand(String email) {
            super("showPaycheckOption", SkipStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showPaycheckOption(email);
        }
    }

    public class ShowLoadingCommand extends ViewCommand<PaymentView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // Every command in this class passes SkipStrategy here, matching the default declared
            // on PaymentView.
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Replays the stored flag as given; the command keeps no other loading state.
            mvpView.showLoading(show);
        }
    }

    public class ShowOrderErrorCommand extends ViewCommand<PaymentView> {
        public final int messageId;

        ShowOrderErrorCommand(int messageId) {
            super("showOrderError", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Replays the int resource id; the String variant is handled by
            // ShowOrderError1Command.
            mvpView.showOrderError(messageId);
        }
    }

    public class OrderCreateSuccessfulCommand extends ViewCommand<PaymentView> {
        public final int message;
        public final String number;

        OrderCreateSuccessfulCommand(int message, String number) {
            super("orderCreateSuccessful", SkipStrategy.class);
            this.message = message;
            this.number = number;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // number holds the orderId string the outer method received.
            mvpView.orderCreateSuccessful(message, number);
        }
    }

    public class ShowOrderPriceCommand extends ViewCommand<PaymentView> {
        public final int intValue;
        public final int deliveryPriceRub;
        public final boolean isDelivery;

        ShowOrderPriceCommand(int intValue, int deliveryPriceRub, boolean isDelivery) {
            super("showOrderPrice", SkipStrategy.class);
            this.intValue = intValue;
            this.deliveryPriceRub = deliveryPriceRub;
            this.isDelivery = isDelivery;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Arguments are replayed in the constructor's order: intValue first, then
            // deliveryPriceRub, then isDelivery.
            mvpView.showOrderPrice(intValue, deliveryPriceRub, isDelivery);
        }
    }

    public class GoToCardInfoCommand extends ViewCommand<PaymentView> {
        public final OrderData orderData;
        public final OrderOutput orderOutput;

        GoToCardInfoCommand(OrderData orderData, OrderOutput orderOutput) {
            super("goToCardInfo", SkipStrategy.class);
            this.orderData = orderData;
            this.orderOutput = orderOutput;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Replays with the references stored at construction time, so any change made to those
            // objects since then is visible to the view.
            mvpView.goToCardInfo(orderData, orderOutput);
        }
    }

    public class ShowAppCardNoteCommand extends ViewCommand<PaymentView> {
        public final boolean isChecked;

        ShowAppCardNoteCommand(boolean isChecked) {
            super("showAppCardNote", SkipStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // isChecked carries the outer method's isVisible flag unchanged.
            mvpView.showAppCardNote(isChecked);
        }
    }

    public class ShowGooglePayNoteCommand extends ViewCommand<PaymentView> {
        public final boolean isChecked;

        ShowGooglePayNoteCommand(boolean isChecked) {
            super("showGooglePayNote", SkipStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Same shape as ShowAppCardNoteCommand but calls showGooglePayNote.
            mvpView.showGooglePayNote(isChecked);
        }
    }

    public class SetupChargeValuesCommand extends ViewCommand<PaymentView> {
        public final PaymentPresenter.ChangeValue chargeType;

        SetupChargeValuesCommand(PaymentPresenter.ChangeValue chargeType) {
            super("setupChargeValues", SkipStrategy.class);
            this.chargeType = chargeType;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // chargeType holds the PaymentPresenter.ChangeValue passed to setupChargeValues.
            mvpView.setupChargeValues(chargeType);
        }
    }

    public class ShowPaymentTypesCommand extends ViewCommand<PaymentView> {
        public final PaymentType[] paymentTypes;

        ShowPaymentTypesCommand(PaymentType[] paymentTypes) {
            super("showPaymentTypes", SkipStrategy.class);
            this.paymentTypes = paymentTypes;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // The stored array is the caller's array, not a copy.
            mvpView.showPaymentTypes(paymentTypes);
        }
    }

    public class ShowPaycheckSectionCommand extends ViewCommand<PaymentView> {
        public final boolean show;

        ShowPaycheckSectionCommand(boolean show) {
            super("showPaycheckSection", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Same pattern as ShowChargeSectionCommand, which calls showChargeSection with its
            // flag.
            mvpView.showPaycheckSection(show);
        }
    }

    public class SetPaymentTypeCommand extends ViewCommand<PaymentView> {
        public final OrderPaymentType paymentType;

        SetPaymentTypeCommand(OrderPaymentType paymentType) {
            super("setPaymentType", SkipStrategy.class);
            this.paymentType = paymentType;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Replays the stored OrderPaymentType, which may be null if the caller passed null.
            mvpView.setPaymentType(paymentType);
        }
    }

    public class PayWithGooglePayCommand extends ViewCommand<PaymentView> {
        public final String price;
        public final String currencyType;
        public final String publicId;

        PayWithGooglePayCommand(String price, String currencyType, String publicId) {
            super("payWithGooglePay", SkipStrategy.class);
            this.price = price;
            this.currencyType = currencyType;
            this.publicId = publicId;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Positions match the outer call: amount goes in first, description second, gen2Md
            // third.
            mvpView.payWithGooglePay(price, currencyType, publicId);
        }
    }

    public class Show3dsConfirmationCommand extends ViewCommand<PaymentView> {
        public final CreatePaymentByCryptogramMethodResponse.Result result;

        Show3dsConfirmationCommand(CreatePaymentByCryptogramMethodResponse.Result result) {
            super("show3dsConfirmation", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // Replays the stored Result reference.
            mvpView.show3dsConfirmation(result);
        }
    }

    public class ShowChargeSectionCommand extends ViewCommand<PaymentView> {
        public final boolean show;

        ShowChargeSectionCommand(boolean show) {
            super("showChargeSection", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showChargeSection(show);
        }
    }

    public class ShowOrderError1Command extends ViewCommand<PaymentView> {
        public final String message;

        ShowOrderError1Command(String message) {
            // Shares the tag showOrderError with ShowOrderErrorCommand; only the class and
            // argument type differ.
            super("showOrderError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.showOrderError(message);
        }
    }

    public class GoToHistoryOrderCommand extends ViewCommand<PaymentView> {
        /**
         * No fields; the tag and strategy are all it carries.
         */
        GoToHistoryOrderCommand() {
            super("goToHistoryOrder", SkipStrategy.class);
        }

        @Override
        public void apply(PaymentView mvpView) {
            mvpView.goToHistoryOrder();
        }
    }

    public class SetChangeValueCommand extends ViewCommand<PaymentView> {
        public final String change;

        SetChangeValueCommand(String change) {
            super("setChangeValue", SkipStrategy.class);
            this.change = change;
        }

        @Override
        public void apply(PaymentView mvpView) {
            // change holds the String given to setChangeValue.
            mvpView.setChangeValue(change);
        }
    }
}
