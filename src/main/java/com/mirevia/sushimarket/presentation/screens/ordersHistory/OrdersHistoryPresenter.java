/*
 * Drives the order history screen: it loads the user's orders and app options from the server,
 * cancels, deletes, re-pays and repeats orders, and polls the order list in the background. Every
 * server call takes the session from ApplicationSettings, goes through RxUtils.applySchedulers and
 * is registered with unSubscribeOnDestroy, and results reach the screen only through getViewState
 * calls. Repeating an order is a chain that passes state through fields: repeatOrder stores the
 * order items, an optional city lookup stores the matched city, replaceBasket fetches current
 * product data for those items, and checkProductsInBasket rebuilds the Basket from it and moves to
 * the basket.
 */
package com.mirevia.sushimarket.presentation.screens.ordersHistory;

import android.content.Context;
import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.enumerations.PaymentMethod;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.GetOptionOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.CancelOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetOptionsRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RemoveOrderMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class OrdersHistoryPresenter extends BasePresenter<OrdersHistoryView> {

    /**
     * Spacing of the background history polling, in seconds; it is used both to delay the first
     * poll and to delay each repeat.
     */
    private static final long TIMER_PERIOD_SEC = 30;

    @Inject
    Context mContext;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    @Inject
    Basket mBasket;

    /**
     * Проверенный список продуктов для повтора заказа
     */
    private final List<Basket.OrderProduct> newProductList = new ArrayList<>();
    /**
     * Current product data returned by the last GetProductsByIds call in replaceBasket;
     * findProduct looks items up here, so it must be filled before checkProductsInBasket runs.
     */
    private ProductOutput[] mProducts;
    /**
     * Items of the order being repeated, set by repeatOrder and read later by getIds and
     * checkProductsInBasket, so it outlives the asynchronous city and product requests in between.
     */
    private OrderItemOutput[] mReplaceProducts;
    /**
     * City matched by findCityById for an order from another city; replaceCityAndBasket writes it
     * into the settings, so it must be set before that call.
     */
    private CityOutput mFindCity;
    /**
     * Order to open once the next successful full history load arrives; it is cleared after one
     * attempt whether or not the order was found.
     */
    private String selectedOrderId = null;

    public OrdersHistoryPresenter() {
        // Fills the @Inject fields from the application component; it has to run before
        // onFirstViewAttach, which uses the settings and the API service right away.
        Application.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        //Очищаем информацию о заказе перед прохождением получением истории заказов
        mApplicationSettings.clearOrderInfo();
        // Options, the visible history and the background polling start independently; none of
        // them waits for the others.
        getOptions();
        getOrdersHistory(false);

        subscribe2PeriodicOrderHistoryUpdates();
    }

    public void setSelectedOrderId(String selectedOrderId) {
        this.selectedOrderId = selectedOrderId;
    }

    public void hideDialog() {
        getViewState().hideDialog();
    }

    /**
     * Получаем историю заказов
     */
    public void getOrdersHistory(boolean refreshing) {
        // A pull-to-refresh shows only the refresh indicator, and any other load shows the full
        // loader. Every content and error flag is reset first so that only the outcome of this
        // request is shown.
        getViewState().showLoading(!refreshing);
        getViewState().showRefreshing(refreshing);
        getViewState().showFailLoad(false);
        getViewState().showOrdersHistory(false);
        getViewState().showEmptyHistory(false);
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);
                            getViewState().showRefreshing(false);

                            // A null response, a missing status or a status that is not OK all
                            // count as a failed load, the same as a network error.
                            if (response == null || response.getStatus() == null || !response.getStatus().isOk()) {
                                getViewState().showFailLoad(true);
                                return;
                            }

                            // The order array goes to the view even when it is null or empty, and
                            // the empty state is chosen after that.
                            OrderOutput[] orderOutputs = response.getResult().getValues();
                            getViewState().setOrdersHistory(orderOutputs);

                            if (orderOutputs != null && orderOutputs.length > 0) {
                                getViewState().showOrdersHistory(true);
                                getViewState().showEmptyHistory(false);
                                // Linear search by order id; for example, with orders [A, B, C]
                                // and selectedOrderId equal to B's id, index 1 is passed to
                                // showOrderFromPush.
                                if (!TextUtils.isEmpty(selectedOrderId)) {
                                    int index = -1;
                                    for (int i = 0; i < orderOutputs.length; i++) {
                                        if (orderOutputs[i].get_id().equals(selectedOrderId)) {
                                            index = i;
                                            break;
                                        }
                                    }
                                    if (index >= 0) {
                                        getViewState().showOrderFromPush(index);
                                    }
                                    // Cleared even when the id is missing from the list, so later
                                    // reloads do not try to open the same order again.
                                    selectedOrderId = null;
                                }
                            } else {
                                getViewState().showOrdersHistory(false);
                                getViewState().showEmptyHistory(true);
                            }

                        },
                        e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showRefreshing(false);
                            getViewState().showFailLoad(true);
                        }));
    }

    /**
     * Only asks the view to confirm; the request itself is sent by cancelOrder.
     */
    public void onCancelOrderClicked(OrderOutput order) {
        getViewState().showCancelOrderAlert(order);
    }

    /**
     * Метод пытается отменить заказ и выставляет статус сервер ошибки, в случае если запрос успешно переданн на сервер,
     * но отмена заказа не произошла.
     */
    public void cancelOrder(OrderOutput order) {
        getViewState().showLoading(true);
        CancelOrderMethodRequest request = new CancelOrderMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setValueId(order.get_id());
        unSubscribeOnDestroy(mServerApiService.CancelOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);
                            // There are three outcomes: success shows the order number and reloads
                            // the list; a supplier error shows the server's message, or the
                            // supplier_error string when that message is null; any other invalid
                            // response shows a generic error message.
                            if (NetworkHelper.isResponseValid(response)) {
                                getViewState().notifyOrderCanceledSuccess(order.getNumber());
                                getOrdersHistory(false);
                            } else if(NetworkHelper.isSupplierError(response)) {
                                getViewState().showCancelOrderError(response.getStatus().getMessage() != null
                                        ? response.getStatus().getMessage() : mContext.getString(R.string.supplier_error));
                            }
                            else {
                                getViewState().showError(NetworkHelper.getErrorMessage(response));
                            }
                        },
                        e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showError(R.string.server_no_connection);
                        }));
    }

    /**
     * Удаляет заказ
     *
     * @param valueId айди удаляемого заказа (ValueId заказа)
     */
    public void deleteOrder(String valueId) {
        // The history is reloaded only on success; a failed removal leaves the list as it was.
        getViewState().showLoading(true);
        RemoveOrderMethodRequest request = new RemoveOrderMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setValueId(valueId);
        unSubscribeOnDestroy(mServerApiService.RemoveOrderMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            getViewState().showLoading(false);
                            if (NetworkHelper.isResponseValid(response)) {
                                getViewState().notifyDeleteSuccess();
                                getOrdersHistory(false);
                            } else {
                                getViewState().showError(NetworkHelper.getErrorMessage(response));
                            }
                        },
                        e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showLoading(false);
                            getViewState().showError(R.string.server_no_connection);
                        }));
    }

    public void repeatOrder(OrderOutput currentOrder) {
        // Orders without a city id are ignored silently, since the products cannot be checked
        // against any city.
        if (currentOrder == null || TextUtils.isEmpty(currentOrder.getCityId())) {
            return;
        }
        CityOutput currentCity = mApplicationSettings.getCity();
        // Stored before the city check because the city change path reaches replaceBasket only
        // after further asynchronous steps.
        mReplaceProducts = currentOrder.getItems();

        // An order from a different city, or no current city at all, first needs the order's city
        // looked up and a confirmation to switch both city and basket.
        if (currentCity == null || !currentOrder.getCityId().equals(currentCity.get_id())) {
            getCities(currentOrder.getCityId());
            return;
        }

        // An empty basket is replaced at once; a non-empty one needs the user's confirmation
        // through showReplaceBasket first.
        if (mBasket.getProductsCount() == 0) {
            replaceBasket();
        } else {
            getViewState().showReplaceBasket(R.string.profile_orders_history_replace_basket_product);
        }
    }

    public void repeatPayment(OrderOutput order) {
        // The order is saved as the current order info before the payment type is checked, so it
        // is set even when re-payment is refused.
        mApplicationSettings.setOrderInfo(order, null);
        if (order.getPaymentType() == null) {
            getViewState().showError(mContext.getString(R.string.unable_repeat_payment));
            return;
        }

        // Only SBP, SberPay and online card orders can be paid again; every other payment type is
        // reported as already paid.
        switch (order.getPaymentType()) {
            case SBP:
            case SBER_PAY:
            case CARD_ONLINE:
                getViewState().processPayment(new PaymentMethod.BasePayment(order.getPaymentType()), order, null);
                break;
            default:
                getViewState().showError(mContext.getString(R.string.order_already_paid));
                break;
        }
    }

    public void replaceBasket() {
        String[] ids = getIds();
        CityOutput currentCity = mApplicationSettings.getCity();
        // Nothing happens when the stored order has no usable product ids or there is no current
        // city with an id.
        if (ids.length == 0 || currentCity == null || TextUtils.isEmpty(currentCity.get_id())) {
            return;
        }
        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();
        request.setCityId(currentCity.get_id());
        boolean delivery = mApplicationSettings.getIsDelivery();
        request.setIsForDelivery(delivery);
        request.setProductIds(getIds());

        final StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
        // The pickup store is sent only for pickup orders and only when that store belongs to the
        // current city; a store from another city is left out.
        if (!delivery && userPickupStore != null
                && userPickupStore.getCityId().equals(currentCity.get_id())) {
            // если в заказе самовывоз, то нужно указать store id, с которого пытается сделать заказ пользователь
            request.setStoreId(userPickupStore.get_id());
        }
        unSubscribeOnDestroy(mServerApiService.GetProductsByIdsMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            // A failed or empty product lookup ends the chain with no message and
                            // the basket unchanged.
                            if (response != null && response.getStatus() != null && response.getStatus().isOk()
                                    && response.getResult().getValues() != null) {
                                mProducts = response.getResult().getValues();
                                if (mProducts.length > 0) {
                                    checkProductsInBasket();
                                }
                            }
                        },
                        e -> NetworkHelper.logNetworkError(e, getClass().getSimpleName())));
    }

    /**
     * Fetches the full city list so the order's city can be matched by id; the request carries no
     * session.
     */
    private void getCities(String cityId) {
        GetCitiesMethodRequest request = new GetCitiesMethodRequest();
        unSubscribeOnDestroy(mServerApiService.GetCitiesMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            if (NetworkHelper.isResponseValid(response)) {
                                findCityById(cityId, response.getResult().getValues());
                            } else {
                                getViewState().showError(NetworkHelper.getErrorMessage(response));
                            }
                        },
                        e -> {
                            NetworkHelper.logNetworkError(e, getClass().getSimpleName());
                            getViewState().showError(R.string.server_no_connection);
                        }));
    }

    private void findCityById(String cityId, CityOutput[] cities) {
        // An empty id or an empty city list gives the same error as a city that is not found.
        if (TextUtils.isEmpty(cityId) || cities == null || cities.length <= 0) {
            getViewState().showError(R.string.profile_orders_history_not_determine_city);
            return;
        }
        for (CityOutput city : cities) {
            // On a match the city is kept in mFindCity and the view asks the user to replace both
            // the basket and the city, with the city's name in the message.
            if (city != null && cityId.equals(city.get_id())) {
                mFindCity = city;
                getViewState().showReplaceBasketAndCity(mContext
                        .getString(R.string.profile_orders_history_replace_basket_product_and_city, mFindCity.getName()));
                return;
            }
        }
        getViewState().showError(R.string.profile_orders_history_not_determine_city);
    }

    /**
     * Получаем список идентификаторов с продуктов для повторения заказа
     * @return массив данных идентификаторов
     */
    private String[] getIds() {
        // Null items and items without a product id are skipped; for example, items with ids "a",
        // null and "" give ["a"]. An order with no items gives an empty array.
        if (mReplaceProducts != null && mReplaceProducts.length > 0) {
            List<String> list = new ArrayList<>();
            for (OrderItemOutput orderItemOutput : mReplaceProducts) {
                if (orderItemOutput != null && !TextUtils.isEmpty(orderItemOutput.getProductId())) {
                    list.add(orderItemOutput.getProductId());
                }
            }
            return list.toArray(new String[list.size()]);
        }
        return new String[0];
    }

    private void checkProductsInBasket() {
        // чистим список
        newProductList.clear();

        // проходимся по старому списку продутов которые нужно повторить из заказа
        if (mReplaceProducts != null && mReplaceProducts.length > 0) {
            // Items whose product was not returned by the server are dropped, so the new basket
            // may hold fewer positions than the old order.
            for (OrderItemOutput orderItemOutput : mReplaceProducts) {
                // пытаемся найти текущий продукт, в списке продутов коорые нужно повторить из заказа
                ProductOutput productOutput = findProduct(orderItemOutput.getProductId());
                if (productOutput != null) {
                    // если текущий продукт есть, то пытаемся повторить его
                    newProductList.add(getProduct(orderItemOutput, productOutput));
                }
            }
        }
        // заменяем продукты из корзины продуктами из нового списка
        mBasket.replaceProduct(newProductList);
        // переходим к корзине
        getViewState().goToBasket();
    }

    private ProductOutput findProduct(String productId) {
        // Returns null when no products were loaded or the id is empty; otherwise the first
        // product with an equal id.
        if (mProducts == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        for (ProductOutput product : mProducts) {
            if (productId.equals(product.get_id())) {
                return product;
            }
        }
        return null;
    }

    private Basket.OrderProduct getProduct(OrderItemOutput orderItem, ProductOutput product) {
        // Builds a basket entry from the current product and the old item's count, with the count
        // rounded up to a whole number of packs of the first pack size. For example, count 5 with
        // pack size 4 gives modulo 1, so 5 - 1 + 4 = 8; count 8 stays 8. With no pack sizes or a
        // first pack size of 1 or less, the count is kept and the pack size is set to 1.
        Basket.OrderProduct orderProduct = null;
        if (orderItem != null && product != null) {
            orderProduct = new Basket.OrderProduct(product, mApplicationSettings.getIsDelivery());
            orderProduct.setProductId(product.get_id());
            if (product.getPackSizes() != null && product.getPackSizes().length > 0) {
                int packSize = product.getPackSizes()[0];
                if (packSize > 1) {
                    int modulo = orderItem.getCount() % packSize;

                    if (modulo == 0) {
                        orderProduct.setCount(orderItem.getCount());
                    } else {
                        orderProduct.setCount(orderItem.getCount() - modulo + packSize);
                    }
                    orderProduct.setPackSize(packSize);
                } else {
                    orderProduct.setCount(orderItem.getCount());
                    orderProduct.setPackSize(1);
                }
            } else {
                orderProduct.setCount(orderItem.getCount());
                orderProduct.setPackSize(1);
            }
            // The price comes from the freshly loaded product, not from the old order, so the
            // repeated basket uses today's prices.
            orderProduct.setPrice(product.getPriceRub());
        }
        return orderProduct;
    }

    public void replaceCityAndBasket() {
        // Switches the app to the order's city first, so the delivery and store checks below
        // already apply to the new city.
        mApplicationSettings.setCity(mFindCity);
        // Delivery mode goes straight to the product lookup only when the new city has delivery;
        // otherwise a pickup store in that city is needed, and without one the view shows the
        // store picker.
        if (mApplicationSettings.getIsDelivery() && mApplicationSettings.getCity().getHasDelivery()) {
            replaceBasket();
        } else {
            if (isShopSelected()) {
                replaceBasket();
            } else {
                getViewState().showStorePicker();
            }
        }
    }

    public boolean isShopSelected() {
        final StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
        final CityOutput city = mApplicationSettings.getCity();
        // A store counts as selected only when it belongs to the current city; a store left over
        // from another city does not count.
        return userPickupStore != null
                && city != null
                && userPickupStore.getCityId().equals(city.get_id());
    }

    public void onShopSelected() {
        // Continues the repeat chain after a store has been picked, using the order items still
        // held in mReplaceProducts.
        replaceBasket();
    }

    public void openFeedBackOrderDialog(String orderId, OrderType orderType, String orderDate) {
        getViewState().openFeedBackOrderDialog(orderId, orderType, orderDate);
    }

    /**
     * Получаем опции приложения.
     */
    public void getOptions() {
        GetOptionsRequest request = new GetOptionsRequest();
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetOptionsMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        response -> {
                            if (NetworkHelper.isResponseValid(response)) {
                                GetOptionOutput[] options = response.getResult().getValues();
                                // Each option value is passed to setOptionsDate in array order,
                                // one call per option.
                                if (options != null){
                                    for (GetOptionOutput option : options) {
                                        getViewState().setOptionsDate(option.getValue());
                                    }
                                }
                            }
                        },
                        e -> NetworkHelper.logNetworkError(e, getClass().getSimpleName())));
    }

    private void subscribe2PeriodicOrderHistoryUpdates() {
        // The request object is built once and reused by every poll, so all polls use the session
        // that was current when polling started.
        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(request)
                .compose(RxUtils.applySchedulers())
                .delaySubscription(TIMER_PERIOD_SEC, TimeUnit.SECONDS)
                // repeat when completion event invoked
                .repeatWhen(completionEmitter -> completionEmitter.delay(TIMER_PERIOD_SEC, TimeUnit.SECONDS))
                // on error log it and resubscribe, the delayed subscription above spaces the next attempt
                .retryWhen(errorEmitter -> errorEmitter.doOnNext(
                        e -> NetworkHelper.logNetworkError(e, getClass().getSimpleName())))
                .subscribe(
                        response -> {
                            // Background polls only replace the list contents; failures are
                            // ignored and the loading, empty and error states are not touched.
                            if (response == null || response.getStatus() == null || !response.getStatus().isOk()) {
                                return;
                            }

                            OrderOutput[] orderOutputs = response.getResult().getValues();
                            getViewState().setOrdersHistory(orderOutputs);
                        },
                        e -> NetworkHelper.logNetworkError(e, getClass().getSimpleName())));
    }

}
