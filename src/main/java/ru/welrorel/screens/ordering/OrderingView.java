/*
 * Declares the calls the ordering presenter can make on its screen and, through annotations, how
 * the view state stores each one. The interface-level AddToEndSingleStrategy is the default, so
 * each method without its own annotation keeps only its latest call for replay, SkipStrategy
 * methods reach only attached views, and goToPayment is kept until it is delivered once.
 */
package ru.welrorel.screens.ordering;

import java.util.Date;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.StateStrategyType;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.AlertDialogFactory;

/**
 * A strategy changed here must match the class passed in the matching command in
 * OrderingView$$State, since that class names its strategy itself.
 */
@StateStrategyType(AddToEndSingleStrategy.class)
public interface OrderingView extends MvpView{

    void showReadyEnable(boolean enabled);

    void updateViewByDeliveryType(boolean isDelivery);

    @StateStrategyType(SkipStrategy.class)
    void showOrderError(int errorMessageCode);

    void showDeliveryPrice(Integer currentSum, Integer deliveryMinSum);

    @StateStrategyType(SkipStrategy.class)
    void showLoadingOrdering(boolean isStart);

    /**
     * asap is an int passed through unchanged, and its values are not defined here.
     */
    void setTimeType(int asap);

    void updateDate(String text);

    @StateStrategyType(SkipStrategy.class)
    void showInvalidTimeAlert(String s);

    void showSelectOrderDateDialog(String text);

    void showOrderDateDialog(Date date, CityOutput selectedCity, StoreOutput selectedStore, boolean b);

    void showStoreAddressView();

    void showDeliveryAddressView();

    void fillDeliveryAddress(String address);

    void showStoreAddress(String address);

    void showPaidDeliveryDialog(String message, Integer sum);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void goToPayment(OrderData orderData);

    @StateStrategyType(SkipStrategy.class)
    void showPickupInvalidTimeAlert(String s , AlertDialogFactory.DialogPositiveButtonsClick dialogPositiveButtonsClick);

    @StateStrategyType(SkipStrategy.class)
    void showDeliveryInvalidTimeAlertForTimePicker(String s , AlertDialogFactory.DialogPositiveButtonsClick dialogPositiveButtonsClick);

    @StateStrategyType(SkipStrategy.class)
    void showNightAlert(String nextDaySchedule, String  selectDateText);

    void showShops();

    @StateStrategyType(SkipStrategy.class)
    void showDeliveryNotCalculated();
}
