/*
 * Stands in for the real card-payment screen inside the Moxy presenter layer. The presenter calls
 * CardPaymentView methods on this object, and each call becomes a ViewCommand that goes to the
 * inherited command queue and then to every attached view. Every command is created with
 * SkipStrategy, so none is kept for replay: a call made while no view is attached is dropped, and
 * a view that attaches later gets none of the earlier calls. Every method runs the same
 * beforeApply, attached-check, deliver, afterApply sequence.
 */
package com.mirevia.sushimarket.presentation.screens.ordering.cardPayment;

import com.mirevia.sushimarket.core.enumerations.AcquiringType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.schemas.RedirectParams;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * views and viewCommands are inherited from MvpViewState: views holds the currently attached
 * screens, and the queue's per-command strategy decides what is kept for later.
 */
public class CardPaymentView$$State extends MvpViewState<CardPaymentView> implements CardPaymentView {

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand showLoadingCommand
                = new ShowLoadingCommand(show);
        // beforeApply runs before the attached check, so the strategy sees the command even when
        // no view is attached; with SkipStrategy nothing is recorded.
        viewCommands.beforeApply(showLoadingCommand);

        // With no attached view the method returns here, so this loading state is lost and the
        // presenter has to send it again after a view attaches.
        if (hasNotView()) return;

        // Every attached view gets the same value, so with two views attached both show or hide
        // the loader.
        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showLoading(show);
        }

        // afterApply lets the strategy act after delivery; under SkipStrategy nothing is left
        // queued either way.
        viewCommands.afterApply(showLoadingCommand);
    }

    @Override
    public void showPaymentLoading(boolean show) {
        // Separate command, with its own tag "showPaymentLoading", so this indicator is not tied
        // to the general showLoading call.
        ShowPaymentLoadingCommand showPaymentLoadingCommand
                = new ShowPaymentLoadingCommand(show);
        viewCommands.beforeApply(showPaymentLoadingCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showPaymentLoading(show);
        }

        viewCommands.afterApply(showPaymentLoadingCommand);
    }

    @Override
    public void showOrderPrice(String summaryValue) {
        // summaryValue is passed through unchanged as ready text; nothing here parses or formats
        // it.
        ShowOrderPriceCommand showOrderPriceCommand
                = new ShowOrderPriceCommand(summaryValue);
        viewCommands.beforeApply(showOrderPriceCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showOrderPrice(summaryValue);
        }

        viewCommands.afterApply(showOrderPriceCommand);
    }

    @Override
    public void showCardInfoError() {
        // Takes no arguments, so every call builds an identical command.
        ShowCardInfoErrorCommand showCardInfoErrorCommand
                = new ShowCardInfoErrorCommand();
        viewCommands.beforeApply(showCardInfoErrorCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showCardInfoError();
        }

        viewCommands.afterApply(showCardInfoErrorCommand);
    }

    @Override
    public void showError(int resId) {
        // The int overload carries a resource id; the String overload further down uses its own
        // command class.
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(resId);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showError(resId);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void show3dsConfirmation(String acsUrl, RedirectParams redirectParams) {
        // acsUrl and redirectParams travel in one command, so each view receives them together in
        // a single call.
        Show3dsConfirmationCommand show3dsConfirmationCommand
                = new Show3dsConfirmationCommand(acsUrl, redirectParams);
        viewCommands.beforeApply(show3dsConfirmationCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.show3dsConfirmation(acsUrl, redirectParams);
        }

        viewCommands.afterApply(show3dsConfirmationCommand);
    }

    @Override
    public void show3dsAccept(String acsUrl) {
        Show3dsAcceptCommand show3dsAcceptCommand
                = new Show3dsAcceptCommand(acsUrl);
        viewCommands.beforeApply(show3dsAcceptCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.show3dsAccept(acsUrl);
        }

        viewCommands.afterApply(show3dsAcceptCommand);
    }

    @Override
    public void orderCreateSuccessful(String number, String status) {
        // number and status are stored by position in fields named title and message, and apply
        // passes them back in that same order.
        OrderCreateSuccessfulCommand orderCreateSuccessfulCommand
                = new OrderCreateSuccessfulCommand(number, status);
        viewCommands.beforeApply(orderCreateSuccessfulCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.orderCreateSuccessful(number, status);
        }

        viewCommands.afterApply(orderCreateSuccessfulCommand);
    }

    @Override
    public void openChangePaymentMethodDialog(String id, PaymentMethod paymentMethod) {
        // id is stored as orderId and handed back unchanged together with paymentMethod.
        OpenChangePaymentMethodDialogCommand openChangePaymentMethodDialogCommand
                = new OpenChangePaymentMethodDialogCommand(id, paymentMethod);
        viewCommands.beforeApply(openChangePaymentMethodDialogCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.openChangePaymentMethodDialog(id, paymentMethod);
        }

        viewCommands.afterApply(openChangePaymentMethodDialogCommand);
    }

    @Override
    public void showError(String error) {
        // ShowError1Command serves the String overload; the numeric suffix keeps its class name
        // apart from ShowErrorCommand, because both overloads share the method name.
        ShowError1Command showError1Command
                = new ShowError1Command(error);
        viewCommands.beforeApply(showError1Command);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.showError(error);
        }

        viewCommands.afterApply(showError1Command);
    }

    @Override
    public void goToHistoryOrder() {
        // Navigation happens only if a view is attached at the moment of the call; otherwise the
        // command is skipped and never replayed.
        GoToHistoryOrderCommand goToHistoryOrderCommand
                = new GoToHistoryOrderCommand();
        viewCommands.beforeApply(goToHistoryOrderCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.goToHistoryOrder();
        }

        viewCommands.afterApply(goToHistoryOrderCommand);
    }

    @Override
    public void setAcquiring(AcquiringType acquiringType) {
        // The acquiring type is not kept for views that attach later, so such a view learns it
        // only if the presenter calls this method again.
        SetAcquiringCommand setAcquiringCommand
                = new SetAcquiringCommand(acquiringType);
        viewCommands.beforeApply(setAcquiringCommand);

        if (hasNotView()) return;

        for (CardPaymentView cardPaymentView : views) {
            cardPaymentView.setAcquiring(acquiringType);
        }

        viewCommands.afterApply(setAcquiringCommand);
    }

    /**
     * Inner command classes each hold one call's arguments in final fields, and apply repeats that
     * same call on the view it is given.
     */
    public class ShowLoadingCommand extends ViewCommand<CardPaymentView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            // The tag and strategy class are passed to ViewCommand; the strategy class is what
            // stops the command from being retained.
            super("showLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.showLoading(show);
        }
    }

    public class ShowPaymentLoadingCommand extends ViewCommand<CardPaymentView> {
        public final boolean show;

        ShowPaymentLoadingCommand(boolean show) {
            super("showPaymentLoading", SkipStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.showPaymentLoading(show);
        }
    }

    public class ShowOrderPriceCommand extends ViewCommand<CardPaymentView> {
        public final String summaryValue;

        ShowOrderPriceCommand(String summaryValue) {
            super("showOrderPrice", SkipStrategy.class);
            this.summaryValue = summaryValue;
        }

        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.showOrderPrice(summaryValue);
        }
    }
    public class ShowCardInfoErrorCommand extends ViewCommand<CardPaymentView> {
        ShowCardInfoErrorCommand() {
            super("showCardInfoError", SkipStrategy.class);
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.showCardInfoError();
        }
    }
    public class ShowErrorCommand extends ViewCommand<CardPaymentView> {
        public final int messageId;

        ShowErrorCommand(int messageId) {
            // Uses the tag "showError", which ShowError1Command also uses, so tag-based handling
            // treats both overloads alike.
            super("showError", SkipStrategy.class);
            this.messageId = messageId;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            // The stored id is an int, so the int overload of showError is the one called.
            cardPaymentView.showError(messageId);
        }
    }

    public class Show3dsConfirmationCommand extends ViewCommand<CardPaymentView> {
        public final String redirectUrl;
        public final RedirectParams redirectParams;

        Show3dsConfirmationCommand(String redirectUrl, RedirectParams redirectParams) {
            super("show3dsConfirmation", SkipStrategy.class);
            this.redirectUrl = redirectUrl;
            this.redirectParams = redirectParams;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.show3dsConfirmation(redirectUrl, redirectParams);
        }
    }

    public class Show3dsAcceptCommand extends ViewCommand<CardPaymentView> {
        public final String redirectUrl;

        Show3dsAcceptCommand(String redirectUrl) {
            super("show3dsAccept", SkipStrategy.class);
            this.redirectUrl = redirectUrl;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.show3dsAccept(redirectUrl);
        }
    }

    public class OrderCreateSuccessfulCommand extends ViewCommand<CardPaymentView> {
        public final String title;
        public final String message;

        /**
         * The constructor's title and message parameters receive number and status, in that order.
         */
        OrderCreateSuccessfulCommand(String title, String message) {
            super("orderCreateSuccessful", SkipStrategy.class);
            this.title = title;
            this.message = message;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.orderCreateSuccessful(title, message);
        }
    }
    public class OpenChangePaymentMethodDialogCommand extends ViewCommand<CardPaymentView> {
        public final String orderId;
        public final PaymentMethod paymentMethod;

        OpenChangePaymentMethodDialogCommand(String orderId, PaymentMethod paymentMethod) {
            super("openChangePaymentMethodDialog", SkipStrategy.class);
            this.orderId = orderId;
            this.paymentMethod = paymentMethod;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.openChangePaymentMethodDialog(orderId, paymentMethod);
        }
    }

    public class ShowError1Command extends ViewCommand<CardPaymentView> {
        public final String message;

        ShowError1Command(String message) {
            // Same tag as ShowErrorCommand; apply still reaches the String overload because
            // message is a String.
            super("showError", SkipStrategy.class);
            this.message = message;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.showError(message);
        }
    }
    public class GoToHistoryOrderCommand extends ViewCommand<CardPaymentView> {
        GoToHistoryOrderCommand() {
            super("goToHistoryOrder", SkipStrategy.class);
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.goToHistoryOrder();
        }
    }

    /**
     * Holds the acquiring type only for the one delivery in progress; with SkipStrategy the
     * command is not kept afterwards.
     */
    public class SetAcquiringCommand extends ViewCommand<CardPaymentView> {
        public final AcquiringType acquiring;

        SetAcquiringCommand(AcquiringType acquiring) {
            super("setAcquiring", SkipStrategy.class);
            this.acquiring = acquiring;
        }
        @Override
        public void apply(CardPaymentView cardPaymentView) {
            cardPaymentView.setAcquiring(acquiring);
        }
    }
}
