/*
 * Records every call the menu presenter makes on MenuView, so that calls made while no screen is
 * attached are not lost. Each interface method wraps its arguments in a command object and hands
 * it to the inherited viewCommands queue. It then forwards the call to every attached view and
 * tells the queue that the command was applied. The strategy fixed in each command's constructor
 * decides what the queue keeps: add-to-end-single commands replace an earlier one of the same kind
 * and stay for replay, while one-execution commands stay only until one delivery succeeds. When a
 * view attaches, the library replays the queued commands through each command's apply method.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import android.location.Location;

import com.mirevia.sushimarket.core.schemas.StoreOutput;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views collection and the viewCommands queue come from MvpViewState and are shared by every
 * method below. Each method keeps the same three steps in the same order: queue, deliver, confirm.
 */
public class MenuView$$State extends MvpViewState<MenuView> implements MenuView {
    @Override
    public void showRepeatOrderButton(boolean show) {
        ShowRepeatOrderButtonCommand showRepeatOrderButtonCommand = new ShowRepeatOrderButtonCommand(show);
        // Queuing comes before the attached-view check, so a call made with no view attached is
        // still recorded. For example, showRepeatOrderButton(true) followed by
        // showRepeatOrderButton(false) leaves only false queued for replay.
        viewCommands.beforeApply(showRepeatOrderButtonCommand);

        // With no view attached the method returns here and afterApply is skipped, so the command
        // stays in the queue for the next view that attaches.
        if (hasNotView()) return;

        // Attached views get the call directly with the original arguments; the command's apply is
        // used only for replay.
        for (MenuView view : views) {
            view.showRepeatOrderButton(show);
        }

        // afterApply runs only after delivery. For a one-execution command the strategy drops the
        // command from the queue at this step, while an add-to-end-single command stays.
        viewCommands.afterApply(showRepeatOrderButtonCommand);
    }

    @Override
    public void update(boolean isShopSelected, String selectedAddress) {
        // The two arguments go into UpdateCommand in order: isShopSelected is stored in its
        // isDelivery field and selectedAddress in its addressText field.
        UpdateCommand updateCommand = new UpdateCommand(isShopSelected, selectedAddress);
        viewCommands.beforeApply(updateCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.update(isShopSelected, selectedAddress);
        }

        viewCommands.afterApply(updateCommand);
    }

    @Override
    public void blockDeliveryMethodSwitch(boolean isBlocked) {
        // Add-to-end-single, so only the latest blocked or unblocked value is replayed to a view
        // that attaches later.
        BlockDeliveryMethodSwitchCommand blockDeliveryMethodSwitchCommand = new BlockDeliveryMethodSwitchCommand(isBlocked);
        viewCommands.beforeApply(blockDeliveryMethodSwitchCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.blockDeliveryMethodSwitch(isBlocked);
        }

        viewCommands.afterApply(blockDeliveryMethodSwitchCommand);
    }

    @Override
    public void refresh() {
        // RefreshCommand carries no data, but as an add-to-end-single command it stays queued
        // after delivery, so a view that attaches later also receives it on replay.
        RefreshCommand refreshCommand = new RefreshCommand();
        viewCommands.beforeApply(refreshCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.refresh();
        }

        viewCommands.afterApply(refreshCommand);
    }

    @Override
    public void showOfferDetails(String offerId) {
        ShowOfferDetailsCommand showOfferDetailsCommand = new ShowOfferDetailsCommand(offerId);
        // While no view is attached the offer id waits, and it is delivered once to the next view
        // that attaches.
        viewCommands.beforeApply(showOfferDetailsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showOfferDetails(offerId);
        }

        viewCommands.afterApply(showOfferDetailsCommand);
    }

    @Override
    public void showPickupShopConfirmationDialog(StoreOutput store) {
        // Like the other dialog commands, this one is dropped after its first delivery, so
        // reattaching a view does not show the confirmation dialog again.
        ShowPickupShopConfirmationDialogCommand showPickupShopConfirmationDialogCommand = new ShowPickupShopConfirmationDialogCommand(store);
        viewCommands.beforeApply(showPickupShopConfirmationDialogCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showPickupShopConfirmationDialog(store);
        }

        viewCommands.afterApply(showPickupShopConfirmationDialogCommand);
    }

    @Override
    public void goToShopPicker() {
        GoToShopPickerCommand goToShopPickerCommand = new GoToShopPickerCommand();
        // A navigation command under this strategy is delivered once and then dropped, so a view
        // that attaches later does not navigate again.
        viewCommands.beforeApply(goToShopPickerCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.goToShopPicker();
        }

        viewCommands.afterApply(goToShopPickerCommand);
    }

    @Override
    public void showAddressesBottomSheet() {
        // The bottom sheet is requested at most once per call, and a call made while no view is
        // attached waits for the next one.
        ShowAddressesBottomSheetCommand showAddressesBottomSheetCommand = new ShowAddressesBottomSheetCommand();
        viewCommands.beforeApply(showAddressesBottomSheetCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showAddressesBottomSheet();
        }

        viewCommands.afterApply(showAddressesBottomSheetCommand);
    }

    @Override
    public void callFlexibleUpdate() {
        CallFlexibleUpdateCommand callFlexibleUpdateCommand = new CallFlexibleUpdateCommand();
        // One-execution, so the update request reaches only the views attached at one delivery,
        // either now or, if none are attached, the next one to attach.
        viewCommands.beforeApply(callFlexibleUpdateCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.callFlexibleUpdate();
        }

        viewCommands.afterApply(callFlexibleUpdateCommand);
    }

    @Override
    public void showAddEditAddressBottomSheet() {
        // Carries no arguments. Two calls made while no view is attached both stay queued, because
        // this strategy does not merge commands of the same kind.
        ShowAddEditAddressBottomSheetCommand showAddEditAddressBottomSheetCommand = new ShowAddEditAddressBottomSheetCommand();
        viewCommands.beforeApply(showAddEditAddressBottomSheetCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showAddEditAddressBottomSheet();
        }

        viewCommands.afterApply(showAddEditAddressBottomSheetCommand);
    }

    @Override
    public void showUnreadNotifications(Integer unreadList) {
        // The Integer is stored as passed, and a later call replaces the queued earlier value. For
        // example, 3 then 5 leaves only 5 for replay.
        ShowUnreadNotificationsCommand showUnreadNotificationsCommand = new ShowUnreadNotificationsCommand(unreadList);
        viewCommands.beforeApply(showUnreadNotificationsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showUnreadNotifications(unreadList);
        }

        viewCommands.afterApply(showUnreadNotificationsCommand);
    }

    @Override
    public void navigateToNotifications() {
        // Navigation command; it is removed by afterApply once delivered, like goToShopPicker.
        NavigateToNotificationsCommand navigateToNotificationsCommand = new NavigateToNotificationsCommand();
        viewCommands.beforeApply(navigateToNotificationsCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.navigateToNotifications();
        }

        viewCommands.afterApply(navigateToNotificationsCommand);
    }

    @Override
    public void showCityStopListDialog(String cityName) {
        // The cityName argument is stored in the command's onStopReason field and handed back
        // unchanged when the command is replayed.
        ShowCityStopListDialogCommand showCityStopListDialogCommand = new ShowCityStopListDialogCommand(cityName);
        viewCommands.beforeApply(showCityStopListDialogCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showCityStopListDialog(cityName);
        }

        viewCommands.afterApply(showCityStopListDialogCommand);
    }

    @Override
    public void showStoreOnStopAlert(StoreOutput store, boolean isShowChooseOtherStoreOption) {
        ShowStoreOnStopAlertCommand showStoreOnStopAlertCommand = new ShowStoreOnStopAlertCommand(store, isShowChooseOtherStoreOption);
        // The store and the flag are kept together, so a delayed delivery always shows them as one
        // pair from the same call.
        viewCommands.beforeApply(showStoreOnStopAlertCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showStoreOnStopAlert(store, isShowChooseOtherStoreOption);
        }

        viewCommands.afterApply(showStoreOnStopAlertCommand);
    }

    @Override
    public void showNoAuthorizationAlert() {
        // The alert is delivered once; a view that attaches after the delivery does not see it
        // again.
        ShowNoAuthorizationAlertCommand showNoAuthorizationAlertCommand = new ShowNoAuthorizationAlertCommand();
        viewCommands.beforeApply(showNoAuthorizationAlertCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showNoAuthorizationAlert();
        }

        viewCommands.afterApply(showNoAuthorizationAlertCommand);
    }

    @Override
    public void showUnreadNotificationsLocal() {
        // Carries no count. It is a separate command from showUnreadNotifications, so each keeps
        // its own latest entry in the queue.
        ShowUnreadNotificationsLocalCommand showUnreadNotificationsLocalCommand = new ShowUnreadNotificationsLocalCommand();
        viewCommands.beforeApply(showUnreadNotificationsLocalCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showUnreadNotificationsLocal();
        }

        viewCommands.afterApply(showUnreadNotificationsLocalCommand);
    }

    @Override
    public void goToLogin() {
        GoToLoginCommand goToLoginCommand = new GoToLoginCommand();
        // Like the other navigation commands, this one is dropped after delivery and does not run
        // again when a view reattaches.
        viewCommands.beforeApply(goToLoginCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.goToLogin();
        }

        viewCommands.afterApply(goToLoginCommand);
    }

    @Override
    public void showNearestStoreDialog(StoreOutput store, Location clientLocation) {
        // Dropped after its first delivery, like the other dialog commands.
        ShowNearestStoreDialogCommand showNearestStoreDialogCommand = new ShowNearestStoreDialogCommand(store, clientLocation);
        // The store and the location are held by reference in the command until it is delivered.
        viewCommands.beforeApply(showNearestStoreDialogCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showNearestStoreDialog(store, clientLocation);
        }

        viewCommands.afterApply(showNearestStoreDialogCommand);
    }

    @Override
    public void showNearestTime(boolean isDelivery, int nearestTimeMinutes) {
        // Both values are held in one command, so a replay restores the delivery flag and the
        // minutes from the same call. For example, (true, 45) followed by (false, 20) leaves only
        // (false, 20) queued.
        ShowNearestTimeCommand showNearestTimeCommand = new ShowNearestTimeCommand(isDelivery, nearestTimeMinutes);
        viewCommands.beforeApply(showNearestTimeCommand);

        if (hasNotView()) return;

        for (MenuView view : views) {
            view.showNearestTime(isDelivery, nearestTimeMinutes);
        }

        viewCommands.afterApply(showNearestTimeCommand);
    }

    /**
     * Each command passes the method name as its tag and its strategy class to ViewCommand. The
     * strategy here matches the add-to-end-single default declared on MenuView.
     */
    public class ShowRepeatOrderButtonCommand extends ViewCommand<MenuView> {
        public final boolean show;

        ShowRepeatOrderButtonCommand(boolean show) {
            super("showRepeatOrderButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showRepeatOrderButton(show);
        }
    }

    public class UpdateCommand extends ViewCommand<MenuView> {
        public final boolean isDelivery;
        public final String addressText;

        UpdateCommand(boolean isDelivery, String addressText) {
            super("update", AddToEndSingleStrategy.class);
            this.isDelivery = isDelivery;
            this.addressText = addressText;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.update(isDelivery, addressText);
        }
    }

    public class BlockDeliveryMethodSwitchCommand extends ViewCommand<MenuView> {
        public final boolean block;

        BlockDeliveryMethodSwitchCommand(boolean block) {
            super("blockDeliveryMethodSwitch", AddToEndSingleStrategy.class);
            this.block = block;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.blockDeliveryMethodSwitch(block);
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

    /**
     * Uses OneExecutionStateStrategy, as declared on MenuView.showOfferDetails, so once afterApply
     * runs the queue no longer holds it.
     */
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
        /**
         * Holds the store passed to showPickupShopConfirmationDialog until the command is applied.
         */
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

    public class ShowAddressesBottomSheetCommand extends ViewCommand<MenuView> {
        ShowAddressesBottomSheetCommand() {
            super("showAddressesBottomSheet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showAddressesBottomSheet();
        }
    }

    public class CallFlexibleUpdateCommand extends ViewCommand<MenuView> {
        CallFlexibleUpdateCommand() {
            super("callFlexibleUpdate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.callFlexibleUpdate();
        }
    }

    public class ShowAddEditAddressBottomSheetCommand extends ViewCommand<MenuView> {
        ShowAddEditAddressBottomSheetCommand() {
            super("showAddEditAddressBottomSheet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showAddEditAddressBottomSheet();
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

    public class ShowCityStopListDialogCommand extends ViewCommand<MenuView> {
        public final String onStopReason;

        ShowCityStopListDialogCommand(String onStopReason) {
            super("showCityStopListDialog", OneExecutionStateStrategy.class);
            this.onStopReason = onStopReason;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showCityStopListDialog(onStopReason);
        }
    }

    public class ShowStoreOnStopAlertCommand extends ViewCommand<MenuView> {
        public final StoreOutput store;
        /**
         * Holds the isShowChooseOtherStoreOption argument, which is passed back with the store in
         * the same apply call.
         */
        public final boolean isShowCHoseOtherStoreOption;

        ShowStoreOnStopAlertCommand(StoreOutput store, boolean isShowCHoseOtherStoreOption) {
            super("showStoreOnStopAlert", OneExecutionStateStrategy.class);
            this.store = store;
            this.isShowCHoseOtherStoreOption = isShowCHoseOtherStoreOption;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showStoreOnStopAlert(store, isShowCHoseOtherStoreOption);
        }
    }

    public class ShowNoAuthorizationAlertCommand extends ViewCommand<MenuView> {
        ShowNoAuthorizationAlertCommand() {
            super("showNoAuthorizationAlert", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showNoAuthorizationAlert();
        }
    }

    public class ShowUnreadNotificationsLocalCommand extends ViewCommand<MenuView> {
        ShowUnreadNotificationsLocalCommand() {
            super("showUnreadNotificationsLocal", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showUnreadNotificationsLocal();
        }
    }

    public class GoToLoginCommand extends ViewCommand<MenuView> {
        GoToLoginCommand() {
            super("goToLogin", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.goToLogin();
        }
    }

    public class ShowNearestStoreDialogCommand extends ViewCommand<MenuView> {
        public final StoreOutput store;
        /**
         * Holds the Location passed as clientLocation, which is handed back unchanged in apply.
         */
        public final Location distance;

        ShowNearestStoreDialogCommand(StoreOutput store, Location distance) {
            super("showNearestStoreDialog", OneExecutionStateStrategy.class);
            this.store = store;
            this.distance = distance;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showNearestStoreDialog(store, distance);
        }
    }

    public class ShowNearestTimeCommand extends ViewCommand<MenuView> {
        public final boolean isDelivery;
        /**
         * Kept as a primitive int, so replay delivers the exact number from the last call.
         */
        public final int nearestTimeMinutes;

        ShowNearestTimeCommand(boolean isDelivery, int nearestTimeMinutes) {
            super("showNearestTime", AddToEndSingleStrategy.class);
            this.isDelivery = isDelivery;
            this.nearestTimeMinutes = nearestTimeMinutes;
        }

        @Override
        public void apply(MenuView mvpView) {
            mvpView.showNearestTime(isDelivery, nearestTimeMinutes);
        }
    }
}
