package ru.welrorel.screens.menu;

import java.util.Date;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * Every command on this view uses AddToEndSingleStrategy, so only the latest call of each method
 * is kept and replayed to a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MenuView extends MvpView {

    void update(boolean isDelivery, CityOutput city, StoreOutput shop);
    void refresh();
    void showOfferDetails(String offerID);
    void showPickupShopConfirmationDialog(StoreOutput store);
    void goToShopPicker();
    void showUnreadNotifications(Integer unreadCount);
    void navigateToNotifications();
    void showNotificationsIcon(boolean shouldShow);
    void showPleaseRateLastOrderAlert(Date orderDate, String receiptNumber, String receiptId, int receiptTotal);
}
