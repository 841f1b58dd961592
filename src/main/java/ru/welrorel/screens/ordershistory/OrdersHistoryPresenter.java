/*
 * Drives the order history screen: it loads the user's orders and options and, when an order is
 * repeated, cities and current product data from the server, then pushes the results into the Moxy
 * view state. Every request is wrapped in unSubscribeOnDestroy and run through
 * RxUtils.applySchedulers, and the success and error callbacks update the loading, refresh and
 * error indicators. Repeating an order takes several steps: repeatOrder stores the order items and
 * may resolve the order's city through getCities and findCityById. replaceBasket then fetches
 * fresh product data so that checkProductsInBasket can rebuild the basket. These steps share
 * mReplaceProducts, mProducts and mFindCity, so repeatOrder has to run before replaceBasket or
 * replaceCityAndBasket.
 */
package ru.welrorel.screens.ordershistory;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.GetOptionOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.OrderOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.GetCitiesMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyOrdersMethodRequest;
import ru.welrorel.core.schemas.requests.GetOptionsMethodRequest;
import ru.welrorel.core.schemas.requests.GetProductsByIdsMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveOrderMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class OrdersHistoryPresenter extends BasePresenter<OrdersHistoryView> {

    @Inject
    Context mContext;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    @Inject
    Basket mBasket;

    /**
     * Reused buffer for the rebuilt basket; checkProductsInBasket clears it before each fill and
     * then hands it to Basket.replaceProduct.
     */
    private List<Basket.OrderProduct> newProductList = new ArrayList<>();

    /**
     * Order id from a push notification; while it is non-empty, the next successful non-empty
     * history load opens that order and then clears it, so the jump happens once.
     */
    private String navigationToOrderRequired = null;
    /**
     * Holds the value of the last option handled by getOptions.
     */
    private String optionsValue = "";
    /**
     * Plain holder for an active order id; the presenter only stores it and returns it.
     */
    private String clickedActiveOrderId = "";

    public OrdersHistoryPresenter() {
        // Fields are filled here by the app component, so every injected dependency is set before
        // any other method of the presenter runs.
        AppController.getComponent().inject(this);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Options and history are requested together, and their callbacks arrive independently, in
        // either order.
        getOptions();
        getOrdersHistory(false, false);
    }

    public void setNavigationToOrderRequired(String navigationToOrderRequired) {
        this.navigationToOrderRequired = navigationToOrderRequired;
    }

    public void hideDialog() {
        getViewState().hideDialog();
    }

    public String getClickedActiveOrderId() {
        return clickedActiveOrderId;
    }

    public void setClickedActiveOrderId(String clickedActiveOrderId) {
        this.clickedActiveOrderId = clickedActiveOrderId;
    }

    /**
     * fromSwipeRefresh shows the pull-to-refresh indicator instead of the full loader;
     * fromTimeRefresh leaves the current list and empty state on screen while reloading.
     */
    public void getOrdersHistory(boolean fromSwipeRefresh, boolean fromTimeRefresh) {

        getViewState().showLoading(!fromSwipeRefresh);
        getViewState().showRefreshing(fromSwipeRefresh);
        getViewState().showFailLoad(false);

        if (fromTimeRefresh) {
            // Overrides the call above: on a timed refresh the full loader shows only if this is
            // also a swipe refresh, so a plain timed refresh runs without it.
            getViewState().showLoading(fromSwipeRefresh);
        } else {
            getViewState().showOrdersHistory(false);
            getViewState().showEmptyHistory(false);
        }

        GetMyOrdersMethodRequest request = new GetMyOrdersMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(mServerApiService.GetMyOrdersMethod(request).compose(RxUtils.applySchedulers())
            .subscribe(response -> {
                    getViewState().showLoading(false);
                    getViewState().showRefreshing(false);

                    if(response != null && response.getStatus() != null && response.getStatus().isOk()) {

                        OrderOutput[] orders = response.getResult().getValues();

                        // Passed before the null and length check, so the view also receives null
                        // or an empty array.
                        getViewState().setOrdersHistory(orders);

                        if(orders != null && orders.length > 0) {
                            getViewState().showOrdersHistory(true);
                            getViewState().showEmptyHistory(false);

                            if(!TextUtils.isEmpty(navigationToOrderRequired)) {

                                // Linear search for the pushed order id; -1 means it is not in the
                                // list, in which case nothing is opened but the id is still
                                // cleared.
                                int foundPosition = -1;
                                for (int i = 0; i < orders.length; i++) {
                                    OrderOutput order = orders[i];
                                    if (order.get_id().equals(navigationToOrderRequired)) {
                                        foundPosition = i;
                                        break;
                                    }
                                }

                                if (foundPosition >= 0) {
                                    getViewState().showOrderFromPush(foundPosition);
                                }
                                navigationToOrderRequired = null;
                            }
                        } else {
                            getViewState().showOrdersHistory(false);
                            getViewState().showEmptyHistory(true);
                        }

                    } else {
                        // A response without an OK status counts as a load failure, the same as a
                        // network error.
                        getViewState().showFailLoad(true);
                    }
                },
                throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    getViewState().showRefreshing(false);
                    getViewState().showFailLoad(true);
                }));
    }

    /**
     * Sends no request to the server; it only shows an alert with the current city's phone, and
     * shows nothing when no city is selected.
     */
    public void cancelOrder(String orderId) {
        CityOutput city = mApplicationSettings.getCity();

        if (city != null) {
            getViewState().showCancelOrderAlert(city.getPhone());
        }
    }

    public void openFeedBackOrderDialog(String orderId) {
        getViewState().openFeedBackOrderDialog(orderId);
    }


    /**
     * Removes the order on the server and, on success, reloads the whole history with the regular
     * loader so that the list reflects the removal.
     */
    public void deleteOrder(String orderId) {
        getViewState().showLoading(true);

        RemoveOrderMethodRequest request = new RemoveOrderMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        request.setValueId(orderId);

        unSubscribeOnDestroy(mServerApiService.RemoveOrderMethod(request).compose(RxUtils.applySchedulers())
            .subscribe(response -> {
                    getViewState().showLoading(false);
                    if (NetworkHelper.isResponseValid(response)) {
                        //Success deleted

                        getViewState().notifyDeleteSuccess();
                        getOrdersHistory(false, false);

                    } else {
                        String msg = NetworkHelper.getErrorMessage(response);
                        getViewState().showError(msg);
                    }
                },
                throwable -> {
                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                    getViewState().showLoading(false);
                    // Network failures show a fixed no-connection message, while rejections from
                    // the server show the text taken from the response.
                    getViewState().showError(R.string.server_no_connection);
                })
        );
    }

    /**
     * Starts repeating a past order, and ignores orders that have no city id. If the order's city
     * is not the selected one, that city must first be found in the server's list. Otherwise an
     * empty basket is replaced at once, and a non-empty one makes the view show the replace-basket
     * prompt.
     */
    public void repeatOrder(OrderOutput orderOutput) {
        // Смотрим город у заказа
        if (orderOutput == null || TextUtils.isEmpty(orderOutput.getCityId())) {
            return;
        }

        CityOutput selectedCity = mApplicationSettings.getCity();
        // Stored before branching because replaceBasket, reached later in the flow, reads the
        // items from this field.
        mReplaceProducts = orderOutput.getItems();

        if (selectedCity == null || !orderOutput.getCityId().equals(selectedCity.get_id())) {
            // Необходимо узнать, есть ли город заказа среди тех, что мы получаем от сервера
            getCities(orderOutput.getCityId());
        } else {
            if (mBasket.getProductsCount() == 0) {
                replaceBasket();
            } else {
                getViewState().showReplaceBasket(R.string.profile_orders_history_replace_basket_product);
            }
        }

    }

    /**
     * Requests current data for the stored order items in the selected city, then rebuilds the
     * basket from it. Returns early when there are no usable product ids or no selected city.
     * Request errors are only logged, and an empty product list leaves the basket unchanged.
     */
    public void replaceBasket() {
        String[] ids = getIds();
        CityOutput selectedCity = mApplicationSettings.getCity();

        if (ids.length == 0 || selectedCity == null || TextUtils.isEmpty(selectedCity.get_id())) {
            return;
        }

        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();
        request.setCityId(selectedCity.get_id());

        boolean isDelivery = mApplicationSettings.getIsDelivery();
        request.setIsForDelivery(isDelivery);

        request.setProductIds(getIds());

        StoreOutput selectedStore = mApplicationSettings.getUserPickupStore();
        // A store id is sent only for pickup, and only when the saved store belongs to the
        // selected city, so a store from another city never narrows the request.
        if (!isDelivery && selectedStore != null && selectedStore.getCityId().equals(selectedCity.get_id())) {
            request.setStoreId(selectedStore.get_id());
        }

        unSubscribeOnDestroy(
                mServerApiService.GetProductsByIdsMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                response -> {

                                    if (response != null &&
                                            response.getStatus() != null &&
                                            response.getStatus().isOk() && response.getResult().getValues() != null) {

                                        // Kept in a field because findProduct reads it while
                                        // checkProductsInBasket walks the order items.
                                        mProducts = response.getResult().getValues();
                                        if (mProducts.length > 0) {

                                            checkProductsInBasket();
                                        }
                                    }
                                },
                                throwable -> NetworkHelper.logNetworkError(throwable, getClass().getSimpleName())
                        )
        );
    }

    /**
     * City matched by findCityById; replaceCityAndBasket later makes it the selected city.
     */
    private CityOutput mFindCity;

    /**
     * Fetches the full city list to check whether the order's city is among the cities the server
     * returns; the id reaches findCityById through the lambda.
     */
    private void getCities(String id) {

        GetCitiesMethodRequest request = new GetCitiesMethodRequest();

        unSubscribeOnDestroy(
                mServerApiService.GetCitiesMethod(request).compose(RxUtils.applySchedulers())
                        .subscribe(
                                response -> {

                                    if (NetworkHelper.isResponseValid(response)) {

                                        CityOutput[] cities = response.getResult().getValues();
                                        findCityById(id, cities);

                                    } else {
                                        String msg = NetworkHelper.getErrorMessage(response);
                                        getViewState().showError(msg);
                                    }

                                },
                                throwable -> {
                                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                    getViewState().showError(R.string.server_no_connection);
                                }
                        )
        );
    }

    /**
     * An empty id, an empty list and no match all end in the same could-not-determine-city error.
     * A match is stored, and the view is asked to offer switching city and replacing the basket,
     * with the city name in the message.
     */
    private void findCityById(String id, CityOutput[] cities) {
        if (TextUtils.isEmpty(id) || cities == null || cities.length < 1) {
            getViewState().showError(R.string.profile_orders_history_not_determine_city);
            return;
        }

        for (CityOutput city : cities) {
            if (city != null && id.equals(city.get_id())) {
                mFindCity = city;
                getViewState().showReplaceBasketAndCity(mContext.getString(R.string
                        .profile_orders_history_replace_basket_product_and_city, mFindCity.getName()));
                return;
            }
        }

        getViewState().showError(R.string.profile_orders_history_not_determine_city);
    }

    /**
     * Items of the order being repeated, set by repeatOrder.
     */
    private OrderItemOutput[] mReplaceProducts;
    /**
     * Fresh product data from the last successful GetProductsByIdsMethod call.
     */
    private ProductOutput[] mProducts;

    /**
     * Collects product ids from the stored order items and skips null items and items without an
     * id. It returns an empty array when there are no items, which makes replaceBasket stop early.
     */
    private String[] getIds() {
        if (mReplaceProducts == null || mReplaceProducts.length < 1) {
            return new String[0];
        }

        List<String> ids = new ArrayList<>();
        for (OrderItemOutput orderItem : mReplaceProducts) {
            if (orderItem != null && !TextUtils.isEmpty(orderItem.getProductId()))
                ids.add(orderItem.getProductId());
        }

        return ids.toArray(new String[ids.size()]);
    }

    /**
     * Builds the new basket in order-item order and drops items whose product the server did not
     * return. The basket is replaced and the view sent to it even if the resulting list is empty.
     */
    private void checkProductsInBasket() {
        newProductList.clear();

        if (mReplaceProducts != null && mReplaceProducts.length > 0) {
            for (OrderItemOutput item : mReplaceProducts) {
                ProductOutput product = findProduct(item.getProductId());

                if (product != null) {
                    newProductList.add(getProduct(item, product));
                }
            }
        }

        mBasket.replaceProduct(newProductList);
        getViewState().goToBasket();
    }

    /**
     * Linear match by product id against mProducts; null when nothing was loaded, when the id is
     * empty or when the product is absent.
     */
    private ProductOutput findProduct(String id) {
        if (mProducts == null || TextUtils.isEmpty(id)) {
            return null;
        }

        for (ProductOutput product : mProducts) {
            if (id.equals(product.get_id())) {
                return product;
            }
        }

        return null;
    }

    /**
     * Creates a basket entry from fresh product data with the old quantity. The price comes from
     * the new product, not from the past order, and only the first pack size is used.
     */
    private Basket.OrderProduct getProduct(OrderItemOutput oldProduct, ProductOutput newProduct) {
        if (oldProduct == null || newProduct == null) {
            return null;
        }

        Basket.OrderProduct orderProduct = new Basket.OrderProduct(newProduct, mApplicationSettings.getIsDelivery());
        orderProduct.setProductId(newProduct.get_id());

        if (newProduct.getPackSizes() == null || newProduct.getPackSizes().length < 1) {
            orderProduct.setCount(oldProduct.getCount());
            orderProduct.setPackSize(1);
        } else {
            int packSize = newProduct.getPackSizes()[0];

            if (packSize > 1) {
                // Round the count up to a whole number of packs
                int rest = oldProduct.getCount() % packSize;
                if (rest == 0) {
                    orderProduct.setCount(oldProduct.getCount());
                } else {
                    orderProduct.setCount(oldProduct.getCount() - rest + packSize);
                }
                orderProduct.setPackSize(packSize);
            } else {
                // Pack sizes of 1 or less are treated as single units, and the count is kept.
                orderProduct.setCount(oldProduct.getCount());
                orderProduct.setPackSize(1);
            }
        }

        orderProduct.setPrice(newProduct.getPriceRub());

        return orderProduct;
    }

    /**
     * Calls setOptionsDate once for each returned option, so the view sees every value in turn and
     * optionsValue ends with the last one. Errors are only logged.
     */
    public void getOptions() {

        GetOptionsMethodRequest request = new GetOptionsMethodRequest();
        request.setSession(mApplicationSettings.getSession());

        unSubscribeOnDestroy(
                mServerApiService.GetOptionsMethod(request).compose(RxUtils.applySchedulers())
                        .subscribe(
                                response -> {

                                    if (NetworkHelper.isResponseValid(response)) {

                                        GetOptionOutput[] options = response.getResult().getValues();

                                        if (options != null && options.length > 0) {
                                            int optionsLent = options.length;
                                            for (int i = 0; i < optionsLent; i++) {

                                                optionsValue = options[i].getValue();

                                                getViewState().setOptionsDate(optionsValue);
                                            }
                                        }
                                    }
                                },
                                throwable -> NetworkHelper.logNetworkError(throwable, getClass().getSimpleName())
                        )
        );
    }

    /**
     * Makes mFindCity the selected city. A delivery order proceeds at once if the new city has
     * delivery. Otherwise a pickup store in that city is required, and without one the store
     * picker opens and onShopSelected continues the flow.
     */
    public void replaceCityAndBasket() {
        mApplicationSettings.setCity(mFindCity);

        if (mApplicationSettings.getIsDelivery() && mApplicationSettings.getCity().getHasDelivery()) {
            replaceBasket();
        } else if (isShopSelected()) {
            replaceBasket();
        } else {
            getViewState().showStorePicker();
        }
    }

    /**
     * True only when a pickup store is saved and it belongs to the currently selected city.
     */
    public boolean isShopSelected() {
        StoreOutput storeOutput = mApplicationSettings.getUserPickupStore();
        CityOutput cityOutput = mApplicationSettings.getCity();

        return storeOutput != null && cityOutput != null && storeOutput.getCityId().equals(cityOutput.get_id());
    }

    /**
     * Reruns replaceBasket with the stored order items and the now selected store.
     */
    public void onShopSelected() {
        replaceBasket();
    }
}
