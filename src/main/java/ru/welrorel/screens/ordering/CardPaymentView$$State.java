/*
 * Moxy view-state proxy for the card payment screen. The presenter calls these CardPaymentView
 * methods, and each one wraps its arguments in a ViewCommand, passes it to
 * viewCommands.beforeApply, replays the call on every attached view, then calls afterApply. Each
 * command carries a tag and SkipStrategy, which in Moxy keeps the command out of the replay queue,
 * so a view attached later does not receive it. The nested command classes let viewCommands hold a
 * call and repeat it through apply.
 */
package ru.welrorel.screens.ordering;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;

public class CardPaymentView$$State extends MvpViewState<CardPaymentView> implements CardPaymentView {

    /**
     * Every override below keeps the same order: build the command, call beforeApply, forward to
     * the views, then call afterApply. A change to one method should keep that order so the
     * strategy sees each command before it is delivered.
     */
    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        viewCommands.beforeApply(command);

        // With no view attached the call returns here, so only beforeApply runs and afterApply is
        // skipped for this command.
        if (hasNotView()) return;

        // Forwards to each attached view in turn; with two views attached, both receive
        // showLoading with the same flag.
        for (CardPaymentView mvpView : views) {
            mvpView.showLoading(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderPrice(int summaryValue) {
        ShowOrderPriceCommand command = new ShowOrderPriceCommand(summaryValue);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.showOrderPrice(summaryValue);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showCardInfoError() {
        ShowCardInfoErrorCommand command = new ShowCardInfoErrorCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.showCardInfoError();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(int messageId) {
        ShowErrorCommand command = new ShowErrorCommand(messageId);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.showError(messageId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void show3dsConfirmation(CreatePaymentByCryptogramMethodResponse.Result result) {
        Show3dsConfirmationCommand command = new Show3dsConfirmationCommand(result);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.show3dsConfirmation(result);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void orderCreateSuccessful(int message, String number) {
        OrderCreateSuccessfulCommand command = new OrderCreateSuccessfulCommand(message, number);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.orderCreateSuccessful(message, number);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Overload of showError that takes text instead of a resource id, backed by its own command
     * class ShowError1Command.
     */
    @Override
    public void showError(String message) {
        ShowError1Command command = new ShowError1Command(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.showError(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setOrderResult(OrderOutput orderOutput) {
        SetOrderResultCommand command = new SetOrderResultCommand(orderOutput);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CardPaymentView mvpView : views) {
            mvpView.setOrderResult(orderOutput);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the flag so apply can repeat the showLoading call on a view later.
     */
    public class ShowLoadingCommand extends ViewCommand<CardPaymentView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // The tag string names the view method, and the strategy class decides how
            // viewCommands treats the command.
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.showLoading(show);
        }
    }

    public class ShowOrderPriceCommand extends ViewCommand<CardPaymentView> {
        public final int summaryValue;

        ShowOrderPriceCommand(int summaryValue) {
            super("showOrderPrice", SkipStrategy.class);
            this.summaryValue = summaryValue;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.showOrderPrice(summaryValue);
        }
    }

    public class ShowCardInfoErrorCommand extends ViewCommand<CardPaymentView> {

        ShowCardInfoErrorCommand() {
            super("showCardInfoError", SkipStrategy.class);
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.showCardInfoError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<CardPaymentView> {
        public final int messageId;

        ShowErrorCommand(int messageId) {
            super("showError", SkipStrategy.class);
            this.messageId = messageId;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.showError(messageId);
        }
    }

    public class Show3dsConfirmationCommand extends ViewCommand<CardPaymentView> {

        public final CreatePaymentByCryptogramMethodResponse.Result result;

        Show3dsConfirmationCommand(CreatePaymentByCryptogramMethodResponse.Result result) {
            super("show3dsConfirmation", SkipStrategy.class);
            this.result = result;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.show3dsConfirmation(result);
        }
    }

    /**
     * Stores both arguments so apply can call orderCreateSuccessful with them unchanged.
     */
    public class OrderCreateSuccessfulCommand extends ViewCommand<CardPaymentView> {

        public final int    message;

        public final String number;

        OrderCreateSuccessfulCommand(int message, String number) {
            super("orderCreateSuccessful", SkipStrategy.class);
            this.message = message;
            this.number = number;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.orderCreateSuccessful(message, number);
        }
    }

    /**
     * Command for the String overload of showError.
     */
    public class ShowError1Command extends ViewCommand<CardPaymentView> {

        public final String message;

        ShowError1Command(String message) {
            // Shares the tag showError with ShowErrorCommand, so a strategy that matches by tag
            // treats both overloads as the same command.
            super("showError", SkipStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.showError(message);
        }
    }

    public class SetOrderResultCommand extends ViewCommand<CardPaymentView> {

        public final OrderOutput orderOutput;

        /**
         * The parameter is named order but is kept in the public field orderOutput, which apply
         * reads.
         */
        SetOrderResultCommand(OrderOutput order) {
            super("setOrderResult", SkipStrategy.class);
            this.orderOutput = order;
        }

        @Override
        public void apply(CardPaymentView mvpView) {
            mvpView.setOrderResult(orderOutput);
        }
    }

}
