/*
 * Declares the calls the menu presenter makes on its screen. These are state updates such as the
 * delivery method, address, notification count and nearest time, plus one-off navigation, dialogs
 * and bottom sheets. MenuView$$State implements these same methods and queues each call before
 * passing it to the attached views.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import android.location.Location;

import com.mirevia.sushimarket.core.schemas.StoreOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * State commands on this view use the add-to-end-single strategy, so only the latest call of each
 * method is kept and replayed to a view that attaches later. Navigation and dialog commands are
 * executed once and not replayed.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MenuView extends MvpView {

    void showRepeatOrderButton(boolean show);

    /**
     * isShopSelected and selectedAddress arrive in one call, so a replay never pairs a flag with
     * an address from a different call.
     */
    void update(boolean isShopSelected, String selectedAddress);

    void blockDeliveryMethodSwitch(boolean isBlocked);

    void refresh();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOfferDetails(String offerId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPickupShopConfirmationDialog(StoreOutput store);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToShopPicker();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAddressesBottomSheet();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void callFlexibleUpdate();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showAddEditAddressBottomSheet();

    /**
     * Has no strategy annotation, so the interface default applies and a later count replaces the
     * queued one.
     */
    void showUnreadNotifications(Integer unreadList);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToNotifications();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCityStopListDialog(String cityName);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showStoreOnStopAlert(StoreOutput store, boolean isShowChooseOtherStoreOption);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNoAuthorizationAlert();

    void showUnreadNotificationsLocal();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToLogin();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showNearestStoreDialog(StoreOutput store, Location clientLocation);

    /**
     * Also uses the default strategy, so only the latest pair of flag and minutes is replayed.
     */
    void showNearestTime(boolean isDelivery, int nearestTimeMinutes);
}
