/*
 * Stands in for MenuView on the presenter side: each method wraps its arguments in a command,
 * hands it to the command queue, then forwards the same call to every attached view. The queue's
 * strategy decides what survives. State commands keep only the newest of their kind, so a view
 * that attaches later is brought up to date by replaying them, while one-shot commands are dropped
 * once applied. Each nested command class stores the arguments and re-issues the call in apply,
 * which the queue uses for that replay.
 */
package ru.welrorel.screens.menu;

import java.util.Date;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * Relies on the views set and the viewCommands queue inherited from MvpViewState; every method
 * below keeps the same order of queue, check, deliver, finish.
 */
public class MenuView$$State extends MvpViewState<MenuView> implements MenuView {

    @Override
    public void update(boolean isDelivery, CityOutput city, StoreOutput shop) {
        UpdateCommand updateCommand = new UpdateCommand(isDelivery, city, shop);
        // beforeApply runs before the no-view check, so the command is queued even when nothing is
        // attached; under AddToEndSingle an earlier queued update is replaced, leaving only the
        // latest arguments to replay.
        viewCommands.beforeApply(updateCommand);

        // With no view attached the method stops after queuing, and the call reaches the view
        // later, when it attaches and the queue is replayed.
        if (hasNotView()) return;

        // The direct call delivers to each view attached now; the queued command exists for views
        // that attach afterwards.
        for (MenuView view : views) {
            view.update(isDelivery, city, shop);
        }

        // afterApply lets the strategy act once delivery has happened; for this AddToEndSingle
        // command the queued copy stays for replay.
        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void refresh() {
        RefreshCommand refreshCommand = new RefreshCommand();
        viewCommands.beforeApply(refreshCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.refresh();
        }

        viewCommands.afterApply(refreshCommand);
    }

    @Override
    public void showOfferDetails(String offerID) {
        ShowOfferDetailsCommand showOfferDetailsCommand = new ShowOfferDetailsCommand(offerID);
        // The offer id is queued under the one-execution strategy, so if no view is attached it
        // waits and is shown on the next attach, then is not replayed again.
        viewCommands.beforeApply(showOfferDetailsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showOfferDetails(offerID);
        }

        // Here afterApply removes the offer command from the queue, so a later reattach does not
        // reopen the details.
        viewCommands.afterApply(showOfferDetailsCommand);
    }

    @Override
    public void showPickupShopConfirmationDialog(StoreOutput store) {
        ShowPickupShopConfirmationDialogCommand showPickupShopConfirmationDialogCommand = new ShowPickupShopConfirmationDialogCommand(store);
        // The store is held in the command until a view receives it, so a dialog asked for while
        // detached still appears once on attach.
        viewCommands.beforeApply(showPickupShopConfirmationDialogCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showPickupShopConfirmationDialog(store);
        }

        viewCommands.afterApply(showPickupShopConfirmationDialogCommand);
    }

    @Override
    public void goToShopPicker() {
        // This navigation command uses the one-execution strategy, so it is applied once and then
        // removed from the queue instead of being replayed on reattach.
        GoToShopPickerCommand goToShopPickerCommand = new GoToShopPickerCommand();
        viewCommands.beforeApply(goToShopPickerCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.goToShopPicker();
        }

        viewCommands.afterApply(goToShopPickerCommand);
    }

    @Override
    public void showUnreadNotifications(Integer unreadCount) {
        ShowUnreadNotificationsCommand showUnreadNotificationsCommand = new ShowUnreadNotificationsCommand(unreadCount);
        // Only the newest unread count is kept in the queue; it stays an Integer throughout, so a
        // null is passed on to the view as it is.
        viewCommands.beforeApply(showUnreadNotificationsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showUnreadNotifications(unreadCount);
        }

        viewCommands.afterApply(showUnreadNotificationsCommand);
    }

    @Override
    public void navigateToNotifications() {
        // This uses the same one-execution strategy as the shop picker command, so it is applied
        // once and not replayed on reattach.
        NavigateToNotificationsCommand navigateToNotificationsCommand = new NavigateToNotificationsCommand();
        viewCommands.beforeApply(navigateToNotificationsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.navigateToNotifications();
        }

        viewCommands.afterApply(navigateToNotificationsCommand);
    }

    @Override
    public void showNotificationsIcon(boolean shouldShow) {
        ShowNotificationsIconCommand showNotificationsIconCommand = new ShowNotificationsIconCommand(shouldShow);
        viewCommands.beforeApply(showNotificationsIconCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showNotificationsIcon(shouldShow);
        }

        viewCommands.afterApply(showNotificationsIconCommand);
    }

    @Override
    public void showPleaseRateLastOrderAlert(Date orderDate, String receiptNumber, String receiptId, int receiptTotal) {
        ShowPleaseRateLastOrderAlertCommand showPleaseRateLastOrderAlertCommand = new ShowPleaseRateLastOrderAlertCommand(orderDate, receiptNumber, receiptId, receiptTotal);
        // All four order values are captured at call time, so an alert shown after a later attach
        // uses the values from this call.
        viewCommands.beforeApply(showPleaseRateLastOrderAlertCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showPleaseRateLastOrderAlert(orderDate, receiptNumber, receiptId, receiptTotal);
        }

        viewCommands.afterApply(showPleaseRateLastOrderAlertCommand);
    }

    /**
     * Its three fields carry isDelivery, city and shop, in that order, so replay repeats the exact
     * call.
     */
    public class UpdateCommand extends ViewCommand<MenuView> {
        public final boolean isDelivery;
        public final CityOutput cityOutput;
        public final StoreOutput userPickupShop;

        UpdateCommand(boolean isDelivery, CityOutput cityOutput, StoreOutput userPickupShop) {
            // The name and strategy class passed to super set how the queue treats this command;
            // AddToEndSingle keeps one update at a time.
            super("update", AddToEndSingleStrategy.class);
            this.isDelivery = isDelivery;
            this.cityOutput = cityOutput;
            this.userPickupShop = userPickupShop;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.update(isDelivery, cityOutput, userPickupShop);
        }
    }

    public class RefreshCommand extends ViewCommand<MenuView> {
        RefreshCommand() {
            super("refresh", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.refresh();
        }
    }

    public class ShowOfferDetailsCommand extends ViewCommand<MenuView> {
        public final String offerId;

        ShowOfferDetailsCommand(String offerId) {
            super("showOfferDetails", OneExecutionStateStrategy.class);
            this.offerId = offerId;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showOfferDetails(offerId);
        }
    }

    public class ShowPickupShopConfirmationDialogCommand extends ViewCommand<MenuView> {
        public final StoreOutput userStore;

        ShowPickupShopConfirmationDialogCommand(StoreOutput userStore) {
            super("showPickupShopConfirmationDialog", OneExecutionStateStrategy.class);
            this.userStore = userStore;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showPickupShopConfirmationDialog(userStore);
        }
    }

    public class GoToShopPickerCommand extends ViewCommand<MenuView> {
        GoToShopPickerCommand() {
            super("goToShopPicker", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.goToShopPicker();
        }
    }

    public class ShowUnreadNotificationsCommand extends ViewCommand<MenuView> {
        public final Integer value;

        ShowUnreadNotificationsCommand(Integer value) {
            super("showUnreadNotifications", AddToEndSingleStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showUnreadNotifications(value);
        }
    }

    public class NavigateToNotificationsCommand extends ViewCommand<MenuView> {
        NavigateToNotificationsCommand() {
            super("navigateToNotifications", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.navigateToNotifications();
        }
    }

    public class ShowNotificationsIconCommand extends ViewCommand<MenuView> {
        /**
         * authorized holds the shouldShow flag passed to showNotificationsIcon; the name differs
         * but the value is the same.
         */
        public final boolean authorized;

        ShowNotificationsIconCommand(boolean authorized) {
            super("showNotificationsIcon", AddToEndSingleStrategy.class);
            this.authorized = authorized;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showNotificationsIcon(authorized);
        }
    }

    public class ShowPleaseRateLastOrderAlertCommand extends ViewCommand<MenuView> {
        public final Date orderDate;
        public final String orderNumber;
        public final String orderID;
        /**
         * orderPriceRubles receives the receiptTotal argument unchanged, just as receiptNumber and
         * receiptId land in orderNumber and orderID.
         */
        public final int orderPriceRubles;

        ShowPleaseRateLastOrderAlertCommand(Date orderDate, String orderNumber, String orderID, int orderPriceRubles) {
            super("showPleaseRateLastOrderAlert", OneExecutionStateStrategy.class);
            this.orderDate = orderDate;
            this.orderNumber = orderNumber;
            this.orderID = orderID;
            this.orderPriceRubles = orderPriceRubles;
        }

        @Override
        public void apply(MenuView mvpView) {
            // Replays the alert with the stored values, in the same order as the interface
            // method's parameters.
            mvpView.showPleaseRateLastOrderAlert(orderDate, orderNumber, orderID, orderPriceRubles);
        }
    }
}
