/*
 * Turns a notification payload into navigation. Each destination is launched through
 * TaskStackBuilder, so the target screen opens with its declared parent screens behind it, and
 * every intent carries an isFromPush extra. openScreenWithNotificationPayload is the entry point:
 * it sends order notifications to order history and passes the other types through city and
 * order-mode checks against ApplicationSettings before navigateToScreen maps the screen id to an
 * activity. When the user's city, mode or pickup store does not match, an alert is shown; its
 * confirm action changes the settings and calls the entry point again with isFromPush false, so
 * the second pass matches and navigates.
 */
package com.mirevia.sushimarket.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.TaskStackBuilder;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.offers.OffersActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsActivity;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import java.io.IOException;
import java.util.Arrays;

import timber.log.Timber;

public class IntentHelper {

    /**
     * With no activity nothing happens. A payload type not listed in the switch falls through and
     * opens nothing.
     */
    public static  void openScreenWithNotificationPayload(@Nullable NotificationPayload notificationPayload,
                                                          ApplicationSettings applicationSettings,
                                                          Activity activity,
                                                          ServerApiService serverApiService,
                                                          boolean isFromPush){
        Timber.tag("ARRR").i("openScreenWithNotificationPayload: " + notificationPayload);
        if (activity == null) return;
        // A missing payload or a missing type opens the cart screen.
        if (notificationPayload == null || notificationPayload.getType() == null) {
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(new Intent(activity, CartActivity.class)
                            .putExtra("isFromPush", isFromPush))
                    .startActivities();
            return;
        }

        switch (notificationPayload.getType()) {
            case ORDER:
                navigateToOrdersHistory(notificationPayload, activity, isFromPush);
                break;
            case ADMIN:
            case SUPPLIER:
            case SCREEN:
            case GIFTADDED:
            case GIFTARCHIVED:
            case GIFTEXPIRATION: {
                // Payloads with no order-mode restriction skip every city, mode and store check
                // and go straight to their screen.
                if (notificationPayload.getVisibleForDeliveryType() == null) {
                    navigateToScreen(notificationPayload, activity, serverApiService, applicationSettings, isFromPush);
                    break;
                }
                // A restricted payload that comes from a push opens the menu instead. The checks
                // below run only for in-app calls, which include the re-entry from an alert's
                // confirm action.
                if (isFromPush) {
                    navigateToMenu(activity, true);
                    break;
                }
                // isCityMatched is also false when the payload lists no cities, so such a payload
                // always ends in this alert with an empty city name. When several cities are
                // listed, only the first one is named.
                if (!isCityMatched(notificationPayload, applicationSettings)) {
                    String cityName = notificationPayload.getVisibleForCities() != null && notificationPayload.getVisibleForCities().length > 0 ?
                            notificationPayload.getVisibleForCities()[0].getName() : "";
                    showCityNotMatchedAlert(activity, cityName);
                    break;
                }
                // Example: the payload is PICKUP and lists stores A and B, and the user is in
                // pickup mode at store B. This check matches and the screen opens with isFromPush
                // false.
                if (isDeliveryMatched(notificationPayload, applicationSettings)) {
                    navigateToScreen(notificationPayload, activity, serverApiService, applicationSettings, false);
                    break;
                }
                // From here on, the order mode or the store did not match; userStore is the
                // currently saved pickup store.
                StoreOutput userStore = applicationSettings.getUserPickupStore();
                switch (notificationPayload.getVisibleForDeliveryType()) {
                    // Reaching this branch already means the user is in pickup mode, because
                    // delivery mode would have matched above, so the alert offers a switch to
                    // delivery.
                    case DELIVERY:
                        if (!applicationSettings.getIsDelivery())
                            showDeliveryAlert(activity, notificationPayload, applicationSettings, serverApiService);
                        return;
                    case PICKUP:
                        // specificStore is the first store the payload lists, or null when it
                        // lists none.
                        StoreOutput specificStore = notificationPayload.getVisibleForStores() != null && !Arrays.asList(notificationPayload.getVisibleForStores()).isEmpty()
                                ? Arrays.asList(notificationPayload.getVisibleForStores()).get(0)
                                : null;
                        // The condition reduces to this: in pickup mode, with the saved store
                        // equal by id to the first listed store, return silently. Otherwise the
                        // alert offers a switch to that store. Example: the user is in delivery
                        // mode and a PICKUP payload lists store A, so an alert naming A is shown.
                        if (!applicationSettings.getIsDelivery() && (applicationSettings.getIsDelivery() || userStore != null && specificStore != null && userStore.get_id().equals(specificStore.get_id()))) {
                            return;
                        }
                        showPickupAlert(activity, notificationPayload, specificStore, applicationSettings, serverApiService);
                        return;
                }
                // The inner switch has no default, so an order mode other than DELIVERY or PICKUP
                // ends here with nothing opened.
                break;
            }
        }
    }

    /**
     * orderId is passed only when it is non-empty; otherwise the plain order history opens.
     */
    private static void navigateToOrdersHistory(@NonNull NotificationPayload notificationPayload,
                                                Activity activity,
                                                boolean isFromPush) {
        String ordersHistoryOrderId = notificationPayload.getOrderId();
        if (ordersHistoryOrderId != null && !ordersHistoryOrderId.isEmpty()) {
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(new Intent(activity, OrdersHistoryActivity.class)
                            .putExtra("orderId", ordersHistoryOrderId)
                            .putExtra("isFromPush", isFromPush))
                    .startActivities();
        } else {
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(new Intent(activity, OrdersHistoryActivity.class)
                            .putExtra("isFromPush", isFromPush))
                    .startActivities();
        }
    }

    /**
     * A null payload, or a null or empty screen id, opens the cart. An id not listed in the
     * switch, or a productCategory or productDetail target with an empty id, opens nothing.
     */
    public static void navigateToScreen(@Nullable NotificationPayload notificationPayload,
                                        Activity activity,
                                        ServerApiService serverApiService,
                                        ApplicationSettings applicationSettings,
                                        boolean isFromPush) {
        if (notificationPayload == null ||
                notificationPayload.getNotificationScreenId() == null ||
                notificationPayload.getNotificationScreenId().isEmpty()) {
            TaskStackBuilder.create(activity)
                    .addNextIntentWithParentStack(new Intent(activity, CartActivity.class)
                            .putExtra("isFromPush", isFromPush))
                    .startActivities();
            return;
        }

        switch (notificationPayload.getNotificationScreenId()) {
            case "shoppingCart":
                TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(new Intent(activity, CartActivity.class)
                                .putExtra("isFromPush", isFromPush))
                        .startActivities();
                break;
            case "feedback":
                TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(new Intent(activity, FeedbackActivity.class)
                                .putExtra("isFromPush", isFromPush))
                        .startActivities();
                break;
            case "myOrders":
                navigateToOrdersHistory(notificationPayload, activity, isFromPush);
                break;
            case "productCategory":
                String categoryId = notificationPayload.getRedirectCategoryId();
                if (categoryId != null && !categoryId.isEmpty()) {
                    TaskStackBuilder.create(activity)
                            .addNextIntentWithParentStack(new Intent(activity, MenuActivity.class)
                                    .putExtra(MenuActivity.BUNDLE_KEY_CATEGORY_ID, categoryId)
                                    .putExtra("isFromPush", isFromPush))
                            .startActivities();
                }
                break;
            // promocode opens the cart with open_promocode_dialog set to true.
            case "promocode":
                TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(new Intent(activity, CartActivity.class)
                                .putExtra("open_promocode_dialog", true)
                                .putExtra("isFromPush", isFromPush))
                        .startActivities();
                break;
            case "promo":
                TaskStackBuilder.create(activity)
                        .addNextIntentWithParentStack(new Intent(activity, OffersActivity.class)
                                .putExtra("isFromPush", isFromPush))
                        .startActivities();
                break;
            // productDetail goes through a server fetch, so the details screen opens only after
            // the response arrives.
            case "productDetail":
                if (notificationPayload.getRedirectProductId() != null
                        && !notificationPayload.getRedirectProductId().isEmpty()) {
                    navigateToProduct(notificationPayload.getRedirectProductId(),
                            activity,
                            serverApiService,
                            applicationSettings,
                            isFromPush);
                }
                break;
            // The offer id is passed when present; without it this behaves like promo and opens
            // the plain offers list.
            case "promoDetail":
                String offerId = notificationPayload.getRedirectActionId();
                if (offerId != null && !offerId.isEmpty()) {
                    TaskStackBuilder.create(activity)
                            .addNextIntentWithParentStack(new Intent(activity, OffersActivity.class)
                                    .putExtra(OffersActivity.SELECTED_OFFER, offerId)
                                    .putExtra("isFromPush", isFromPush))
                            .startActivities();
                } else {
                    TaskStackBuilder.create(activity)
                            .addNextIntentWithParentStack(new Intent(activity, OffersActivity.class)
                                    .putExtra("isFromPush", isFromPush))
                            .startActivities();
                }
                break;
        }
    }

    /**
     * Fetches the product by id, for the current city and order mode, then passes it to the
     * details screen as JSON. With no city selected, the error toast is shown instead.
     */
    private static void navigateToProduct(String productId,
                                          Activity activity,
                                          ServerApiService serverApiService,
                                          ApplicationSettings applicationSettings,
                                          boolean isFromPush) {
        // The request asks for a single product in the current order mode. It is sent only once a
        // city id has been set on it below.
        GetProductsByIdsMethodRequest getProductsByIdsMethodRequest = new GetProductsByIdsMethodRequest();
        getProductsByIdsMethodRequest.setProductIds(new String[]{productId});
        getProductsByIdsMethodRequest.setIsForDelivery(applicationSettings.getIsDelivery());
        CityOutput city = applicationSettings.getCity();
        // Without a saved city, no request is sent and an error toast is shown.
        if (city == null) {
            showErrorToast(activity);
            return;
        }
        getProductsByIdsMethodRequest.setCityId(city.get_id());
        serverApiService.GetProductsByIdsMethod(getProductsByIdsMethodRequest)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                    // A response that fails isResponseValid (null, a non-ok status or a null
                    // result) is dropped without a toast. Only an empty product list or a failed
                    // serialisation shows one.
                    if (NetworkHelper.isResponseValid(response)) {
                        ProductOutput[] outProducts = response.getResult().getValues();
                        if (outProducts == null || outProducts.length == 0) {
                            showErrorToast(activity);
                            return;
                        }
                        // Only the first returned product is used.
                        ProductOutput product = outProducts[0];
                        // The product reaches the details screen as a JSON string from
                        // LoganSquare; an empty string means serialisation failed.
                        String productString = getProductJson(product);
                        if (TextUtils.isEmpty(productString)) {
                            showErrorToast(activity);
                            return;
                        }
                        TaskStackBuilder.create(activity)
                                .addNextIntentWithParentStack(new Intent(activity, ProductDetailsActivity.class)
                                        .putExtra(ProductDetailsActivity.BUNDLE_KEY_PRODUCT, productString)
                                        .putExtra("isFromPush", isFromPush)
                                        .putExtra(ProductDetailsActivity.BUNDLE_KEY_PREVIOUS_SCREEN, "Уведомление"))
                                .startActivities();
                    }
                }, error -> {
                    // A request failure is only recorded through logNetworkError under the
                    // activity's class name; the user sees no message.
                    if (activity != null) {
                        NetworkHelper.logNetworkError(error, activity.getClass().getSimpleName());
                    }
                });
    }

    private static void showErrorToast(Activity activity) {
        if (activity != null) {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns an empty string on IOException, which navigateToProduct treats as a failure.
     */
    private static String getProductJson(ProductOutput product) {
        try {
            return LoganSquare.serialize(product);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * False when the payload lists no cities or no city is saved; otherwise true if any listed
     * city has the saved city's id.
     */
    private static boolean isCityMatched(NotificationPayload payload, ApplicationSettings applicationSettings) {
        CityOutput cityNow = applicationSettings.getCity();
        return payload != null
                && payload.getVisibleForCities() != null && payload.getVisibleForCities().length > 0
                && cityNow != null
                && isVisibleForUserCity(payload.getVisibleForCities(), applicationSettings);
    }

    /**
     * Cities are matched by get_id equality, and the loop stops at the first match.
     */
    private static boolean isVisibleForUserCity(CityOutput[] visibleCities, ApplicationSettings applicationSettings) {
        CityOutput userCity = applicationSettings.getCity();
        if (userCity == null) {
            return false;
        }
        for (CityOutput city : visibleCities) {
            if (city.get_id().equals(userCity.get_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: the payload is PICKUP, and the user is in pickup mode with saved store S while the
     * payload lists T and S, so the result is true. A DELIVERY payload while the user is in pickup
     * mode gives false, and a null order type never matches.
     */
    private static boolean isDeliveryMatched(@NonNull NotificationPayload payload, ApplicationSettings applicationSettings) {
        boolean userSelectedDelivery = applicationSettings.getIsDelivery();
        OrderType visibleForOrderType = payload.getVisibleForDeliveryType();
        return (visibleForOrderType == OrderType.DELIVERY && userSelectedDelivery) ||
                (visibleForOrderType == OrderType.PICKUP && !userSelectedDelivery && isShopMatched(payload, applicationSettings));
    }

    /**
     * Follows the same pattern as isCityMatched, applied to stores: an empty store list or no
     * saved store gives false.
     */
    private static boolean isShopMatched(@NonNull NotificationPayload payload, ApplicationSettings applicationSettings) {
        StoreOutput userStore = applicationSettings.getUserPickupStore();
        return payload.getVisibleForStores() != null && payload.getVisibleForStores().length > 0
                && userStore != null
                && isVisibleForUserStore(payload.getVisibleForStores(), applicationSettings);
    }

    private static boolean isVisibleForUserStore(StoreOutput[] visibleStores, ApplicationSettings applicationSettings) {
        StoreOutput userStore = applicationSettings.getUserPickupStore();
        if (userStore == null) {
            return false;
        }
        for (StoreOutput store : visibleStores) {
            if (store.get_id().equals(userStore.get_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * ALERTS
     */
    private static void showCityNotMatchedAlert(Activity currentActivity, @NonNull String cityName) {
        // The dialog has only an OK button with an empty action, so it changes no settings.
        if (currentActivity == null) return;
        AlertDialogFactory.show(currentActivity,
                currentActivity.getString(R.string.attention),
                currentActivity.getString(R.string.alert_notification_city_not_match) + " " + cityName,
                currentActivity.getString(R.string.button_ok),
                null,
                () -> {
                },
                null);
    }

    /**
     * userStore here is the first store the payload lists, or null, not the saved store. The
     * message wording depends on the current mode; confirming calls onPickupPicked and cancelling
     * does nothing.
     */
    private static void showPickupAlert(Activity currentActivity,
                                        @NonNull NotificationPayload payload,
                                        @Nullable StoreOutput userStore,
                                        ApplicationSettings applicationSettings,
                                        ServerApiService serverApiService) {
        String specificStoreName = "";
        String specificStoreAddress = "";
        if (userStore != null) {
            specificStoreName = userStore.getName();
            specificStoreAddress = userStore.getAddress();
        }
        String message = applicationSettings.getIsDelivery() ?
                currentActivity.getString(R.string.alert_notification_delivery_not_match, specificStoreName, specificStoreAddress) :
                currentActivity.getString(R.string.alert_notification_delivery_not_match_stores_mask, specificStoreName, specificStoreAddress);
        AlertDialogFactory.show(currentActivity,
                currentActivity.getString(R.string.attention),
                message,
                currentActivity.getString(R.string.button_ok),
                currentActivity.getString(R.string.button_cancel),
                () -> onPickupPicked(payload, applicationSettings, currentActivity, serverApiService),
                () -> {
                });
    }

    /**
     * Confirming calls onDeliveryPicked; cancelling does nothing.
     */
    private static void showDeliveryAlert(Activity currentActivity,
                                          @NonNull NotificationPayload payload,
                                          ApplicationSettings applicationSettings,
                                          ServerApiService serverApiService){
        AlertDialogFactory.show(currentActivity,
                currentActivity.getString(R.string.attention),
                currentActivity.getString(R.string.alert_notification_order_type_not_match),
                currentActivity.getString(R.string.button_ok),
                currentActivity.getString(R.string.button_cancel),
                () -> onDeliveryPicked(payload, applicationSettings, currentActivity, serverApiService),
                () -> {
                });
    }

    /**
     * Only informs the user; the OK action is empty.
     */
    private static void showCityHaveNoDeliveryAlert(Activity currentActivity){
        AlertDialogFactory.show(currentActivity,
                currentActivity.getString(R.string.attention),
                currentActivity.getString(R.string.alert_delivery_unavailable),
                currentActivity.getString(R.string.button_ok),
                null,
                () -> {
                },
                null);
    }

    /**
     * A null hasDelivery counts as no delivery. On success, delivery mode is saved before the
     * re-entry, so the second pass sees a DELIVERY match and navigates with isFromPush false.
     */
    private static void onDeliveryPicked(NotificationPayload payload,
                                         ApplicationSettings applicationSettings,
                                         Activity currentActivity,
                                         ServerApiService serverApiService) {
        CityOutput userCity = applicationSettings.getCity();
        if (userCity != null && userCity.getHasDelivery() != null && userCity.getHasDelivery()) {
            applicationSettings.setIsDelivery(true);
            openScreenWithNotificationPayload(payload, applicationSettings, currentActivity, serverApiService, false);
        } else {
            showCityHaveNoDeliveryAlert(currentActivity);
        }
    }

    /**
     * Saves pickup mode with the payload's first store, then re-enters. That store is in the
     * payload's own list, so the second pass matches and navigates. A payload listing no stores
     * leaves the settings untouched and opens nothing.
     */
    private static void onPickupPicked(@NonNull NotificationPayload payload,
                                       ApplicationSettings applicationSettings,
                                       Activity currentActivity,
                                       ServerApiService serverApiService) {
        if (payload.getVisibleForStores() != null && payload.getVisibleForStores().length > 0) {
            StoreOutput pickedStore = payload.getVisibleForStores()[0];
            applicationSettings.setIsDelivery(false);
            applicationSettings.setUserPickupStore(pickedStore);
            openScreenWithNotificationPayload(payload, applicationSettings, currentActivity, serverApiService, false);
        }
    }

    /**
     * Used for restricted payloads that arrive from a push.
     */
    private static void navigateToMenu(Activity currentActivity, boolean isFromPush) {
        TaskStackBuilder.create(currentActivity)
                .addNextIntentWithParentStack(new Intent(currentActivity, MenuActivity.class)
                        .putExtra("isFromPush", isFromPush))
                .startActivities();
    }

}
