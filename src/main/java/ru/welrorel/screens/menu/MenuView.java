package ru.welrorel.screens.menu;

import java.util.Date;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

/**
 * State commands on this view use AddToEndSingleStrategy, so only the latest call of each method
 * is kept and replayed to a view that attaches later. Navigation, offer and dialog commands use
 * OneExecutionStateStrategy and are delivered once.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface MenuView extends MvpView {

    void update(boolean isDelivery, CityOutput city, StoreOutput shop);
    void refresh();
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showOfferDetails(String offerID);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPickupShopConfirmationDialog(StoreOutput store);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToShopPicker();
    void showUnreadNotifications(Integer unreadCount);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToNotifications();
    void showNotificationsIcon(boolean shouldShow);
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPleaseRateLastOrderAlert(Date orderDate, String receiptNumber, String receiptId, int receiptTotal);
}
