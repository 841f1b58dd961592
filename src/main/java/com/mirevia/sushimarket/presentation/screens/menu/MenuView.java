package com.mirevia.sushimarket.presentation.screens.menu;

import android.location.Location;

import com.mirevia.sushimarket.core.schemas.StoreOutput;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every command on this view uses the add-to-end-single strategy, so only the latest call of each
 * method is kept and replayed to a view that attaches later.
 */
@StateStrategyType(value = AddToEndSingleStrategy.class)
public interface MenuView extends MvpView {

    void showRepeatOrderButton(boolean show);

    void update(boolean isShopSelected, String selectedAddress);

    void blockDeliveryMethodSwitch(boolean isBlocked);

    void refresh();

    void showOfferDetails(String offerId);

    void showPickupShopConfirmationDialog(StoreOutput store);

    void goToShopPicker();

    void showAddressesBottomSheet();

    void callFlexibleUpdate();

    void showAddEditAddressBottomSheet();

    void showUnreadNotifications(Integer unreadList);

    void navigateToNotifications();

    void showCityStopListDialog(String cityName);

    void showStoreOnStopAlert(StoreOutput store, boolean isShowChooseOtherStoreOption);

    void showNoAuthorizationAlert();

    void showUnreadNotificationsLocal();

    void goToLogin();

    void showNearestStoreDialog(StoreOutput store, Location clientLocation);

    /**
     * nearestTimeMinutes is a plain int with no range check on this side; isDelivery chooses which
     * method it is shown for.
     */
    void showNearestTime(boolean isDelivery, int nearestTimeMinutes);
}
