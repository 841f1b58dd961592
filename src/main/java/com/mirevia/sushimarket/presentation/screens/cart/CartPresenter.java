/*
 * Drives the cart screen by sending the basket to the server for validation and turning the answer
 * into what the view shows: products, add-on offers, gifts, packaging and totals. Each attach of
 * the view starts a validation and subscribes to delivery-mode changes, which trigger a new one.
 * The presenter keeps the last validated and additional products, plus four reusable lists that
 * the basket fills during its check. The continue flow runs in order: an optional add-on offer,
 * then a fresh city, then a fresh pickup store when not delivering, then a stop-list check before
 * the view moves on to ordering.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import android.content.Context;
import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetCityByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoreByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ValidateOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.ValidateOrderMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BasePresenter;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;
import com.yandex.metrica.YandexMetrica;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import moxy.InjectViewState;

@InjectViewState
public class CartPresenter extends BasePresenter<CartView> {

    @Inject
    Context context;

    @Inject
    Basket mBasket;

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    /**
     * Products from the last validation answer; null before the first successful answer.
     */
    private ProductOutput[] validatedProducts;
    private ProductOutput[] additionalProducts;
    /**
     * Filled by the basket on each check and applied later by replaceBasket or read by
     * onContinueOrderClicked, so they must keep their contents between calls; CopyOnWriteArrayList
     * lets them be iterated while changed.
     */
    private List<Basket.OrderProduct> newProductList = new CopyOnWriteArrayList<>();
    private List<String> priceChangeProductList = new CopyOnWriteArrayList<>();
    private List<Basket.OrderProduct> notAvailableProducts = new CopyOnWriteArrayList<>();
    private List<Basket.OrderProduct> productsToRemove = new CopyOnWriteArrayList<>();

    /**
     * Kept so the delivery listener can be ended on detach and made again on the next attach
     * without a second subscription.
     */
    private Disposable deliveryMethodUpdateDisposable = null;

    public CartPresenter() {
        Application.getComponent().inject(this);
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        // The ready control starts disabled until other code turns it on.
        getViewState().enableReady(false);
    }

    @Override
    public void attachView(CartView view) {
        super.attachView(view);

        // Every attach, not just the first, refreshes the sum feed, relistens for delivery changes
        // and revalidates the basket, so the screen reflects changes made while it was away.
        updateOrderProductCount();
        setDeliveryMethodUpdateListener();
        getViewState().showLoading(true);
        validateOrder();
    }

    public boolean isLogin() {
        // Logged in means the stored session is non-empty; both null and "" count as logged out.
        return !TextUtils.isEmpty(mApplicationSettings.getSession());
    }

    @Override
    public void detachView(CartView view) {
        super.detachView(view);
        // Ends the delivery listener so mode changes made while the view is gone do not start
        // validations.
        removeDeliveryMethodUpdateListener();
    }

    public void hideCartDialog() {
        getViewState().hideCartDialog();
    }

    public void showGiftDialog(GiftOutput gift) {
        getViewState().showGiftDialog(gift);
    }

    public boolean isDisabledDoneButton() {
        CityOutput city = mApplicationSettings.getCity();
        StoreOutput store = mApplicationSettings.getUserPickupStore();

        // True when the active mode's place is on stop: the city for delivery, the pickup store
        // otherwise; a null flag counts as not on stop. This matches the stop checks in
        // goToOrdering.
        return (mApplicationSettings.getIsDelivery() && city != null && city.getIsOnStop() != null && city.getIsOnStop())
                || (!mApplicationSettings.getIsDelivery() && store != null && store.getIsOnStop() != null && store.getIsOnStop());
    }

    public int getProductsCountInBasket(){
        return mBasket.getProductsCount();
    }

    public void clearBasket(){
        mBasket.clear();
        // Revalidates so the view drops the cleared products and refreshes gifts and packaging.
        validateOrder();
    }

    public void clearBasketAlert(){
        getViewState().showClearBasket();
    }

    public void requestClearButtonVisibility() {
        // The delete action is shown only while the basket holds at least one order product.
        boolean isDisplay = mBasket.orderProductCount() > 0;
        getViewState().showDelete(isDisplay);
    }

    public boolean isDelivery() {
        return mApplicationSettings.getIsDelivery();
    }

    private void setDeliveryMethodUpdateListener() {
        // Skips subscribing when a live subscription exists, so repeated attaches do not stack
        // listeners.
        if(deliveryMethodUpdateDisposable == null || deliveryMethodUpdateDisposable.isDisposed()) {
            deliveryMethodUpdateDisposable = mApplicationSettings.deliveryChanged().subscribe(
                    aBoolean -> validateOrder()
            );
            // Also handed to the base class, so it is released on destroy even without a detach.
            unSubscribeOnDestroy(deliveryMethodUpdateDisposable);
        }
    }

    private void removeDeliveryMethodUpdateListener() {
        if(deliveryMethodUpdateDisposable != null) {
            deliveryMethodUpdateDisposable.dispose();
        }
    }

    public void validateOrder() {
        CityOutput cityOutput = mApplicationSettings.getCity();
        if(cityOutput != null) {
            String session = mApplicationSettings.getSession();

            ValidateOrderMethodRequest validateOrderMethodRequest = new ValidateOrderMethodRequest();
            // An empty session is sent as null rather than as an empty string.
            validateOrderMethodRequest.setSession(TextUtils.isEmpty(session) ? null : session);
            validateOrderMethodRequest.setCityId(cityOutput.get_id());
            validateOrderMethodRequest.setIsForDelivery(isDelivery());
            validateOrderMethodRequest.setItems(mBasket.getValidateOrderItems());

        Observable<ValidateOrderMethodResponse> observable =
                mServerApiService.ValidateOrderMethod(validateOrderMethodRequest);

        StoreOutput storeOutput = mApplicationSettings.getUserPickupStore();
        // A store id is added only for pickup, and only when the saved store is in the current
        // city; a store from another city leaves the request without one.
        if (!mApplicationSettings.getIsDelivery() && storeOutput != null && storeOutput.getCityId().equals(cityOutput.get_id())) {
            validateOrderMethodRequest.setStoreId(storeOutput.get_id());
        }

            unSubscribeOnDestroy(
                    observable
                            .compose(RxUtils.applySchedulers())
                            .subscribe(
                                    response -> {

                                        getViewState().showLoading(false);

                                        // An "order_not_allowed" error is still handled like
                                        // success, so the products are shown even when the server
                                        // refuses the order.
                                        if (response != null
                                                && response.getStatus() != null
                                                && (response.getStatus().isOk() ||
                                                response.getStatus().getError().equals("order_not_allowed"))) {

                                            validatedProducts = response.getResult().getProducts();
                                            additionalProducts = response.getResult().getAdditionalProducts();

                                            // An answer without packaging items gives an empty
                                            // list. List.of throws on null elements, and that throw
                                            // lands in the error branch below.
                                            mBasket.setPackagingList(response.getResult().getPackagingItems() == null
                                                    ? List.of() : List.of(response.getResult().getPackagingItems()));
                                            // Gifts and packaging are stored in the basket first,
                                            // then read back from it for the view.
                                            mBasket.setGiftList(List.of(response.getResult().getGifts()));

                                            // Must run after validatedProducts is set, because the
                                            // basket compares against it.
                                            checkProductsInBasket();

                                            // When every returned product is an add-on, add-ons
                                            // stay in the list and the add-on offer is hidden;
                                            // otherwise add-ons are removed from the list and
                                            // offered separately.
                                            boolean needRemoveAdditionalProduct = onlyAdditionalProducts();

                                            if(needRemoveAdditionalProduct) {
                                                getViewState().setProducts(removeStopProduct());
                                            } else {
                                                getViewState().setProducts(removeAdditionalAndStopProduct());
                                            }

                                            // Example: three returned products, one of them not an
                                            // add-on, gives the add-on list; an empty or null
                                            // product array, or one made only of add-ons, gives
                                            // null.
                                            getViewState().setAdditionalProducts(
                                                    validatedProducts != null &&
                                                            validatedProducts.length > 0 &&
                                                            !needRemoveAdditionalProduct
                                                            ? additionalProducts
                                                            : null
                                            );

                                            getViewState().setGiftProducts(mBasket.getGifts());

                                            getViewState().setPackagingItems(mBasket.getPackagingList());

                                            // Runs after the basket has been updated from the
                                            // answer, so listeners see the checked state.
                                            mBasket.notifyBasketState();

                                            getViewState().showFailLoad(false);
                                            getViewState().showDataContainer(true);

                                            // Analytics failures, including a missing packaging
                                            // array, are swallowed so they cannot send the screen
                                            // into the failure state.
                                            try {
                                                YandexMetricaHelper yandexMetricaHelper = new YandexMetricaHelper();
                                                YandexMetrica.reportECommerce(
                                                        yandexMetricaHelper.beginCheckoutEvent(
                                                                Arrays.asList(response.getResult().getPackagingItems())));
                                            } catch (Exception ignored) {

                                            }

                                        } else {
                                            getViewState().showFailLoad(true);
                                            getViewState().showDataContainer(false);
                                        }
                                    },
                                    throwable -> {
                                        NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                        getViewState().showLoading(false);
                                        getViewState().showFailLoad(true);
                                        getViewState().showDataContainer(false);
                                    }
                            )
            );
        } else {
            // With no city chosen nothing is sent; a dialog asks for a city instead.
            getViewState().showCartDialog(R.string.activity_ordering_city_is_empty);
        }
    }

    private Integer sumPack(OrderItemOutput[] packagingItems) {
        int sum = 0;
        if(packagingItems != null && packagingItems.length > 0)
            for (OrderItemOutput item : packagingItems) {
                if(item != null
                        && item.getProductPriceRub() != null
                        && item.getCount() != null) {
                    sum += item.getProductPriceRub() * item.getCount();
                }
            }
        return sum;
    }

    private boolean onlyAdditionalProducts() {
        // проверяем состоит ли корзина только из допродуков, если да то возвращаем true
        boolean onlyAdditionalProduct = false;
        // True only for a non-empty array in which every product is an add-on; example: two
        // add-ons gives true, one add-on plus one normal product gives false, an empty or null
        // array gives false.
        if (validatedProducts != null && validatedProducts.length > 0) {
            for(ProductOutput product : validatedProducts) {
                if(!product.getIsAdditional()) {
                    return onlyAdditionalProduct;
                }
            }
            onlyAdditionalProduct = true;
        }
        return onlyAdditionalProduct;
    }

    private ProductOutput[] removeAdditionalAndStopProduct() {
        // Returns null, not an empty array, when there is nothing validated; the result keeps the
        // order of the answer.
        ProductOutput[] finalProducts = null;
        if (validatedProducts != null && validatedProducts.length > 0) {
            List<ProductOutput> productOutputList = new CopyOnWriteArrayList<>();
            Collections.addAll(productOutputList, validatedProducts);
            // Iterating the list copy lets remove run inside the loop without a concurrent
            // modification error; each remove drops the first equal element.
            for (ProductOutput product : productOutputList) {
                if (product != null && (product.getIsAdditional() || product.getIsOnStop()))
                    productOutputList.remove(product);
            }
            finalProducts = productOutputList.toArray(new ProductOutput[productOutputList.size()]);
        }
        return finalProducts;
    }

    /**
     * Same as removeAdditionalAndStopProduct, but add-ons are kept and only products on stop are
     * removed.
     */
    private ProductOutput[] removeStopProduct() {
        ProductOutput[] finalProducts = null;
        if (validatedProducts != null && validatedProducts.length > 0) {
            List<ProductOutput> productOutputList = new CopyOnWriteArrayList<>();
            Collections.addAll(productOutputList, validatedProducts);
            for (ProductOutput product : productOutputList) {
                if (product != null && product.getIsOnStop())
                    productOutputList.remove(product);
            }
            finalProducts = productOutputList.toArray(new ProductOutput[productOutputList.size()]);
        }
        return finalProducts;
    }

    private void checkProductsInBasket() {
        // Emptied first so results from an earlier validation do not mix with this one.
        clear();
        double oldSum = mBasket.checkProductsInBasket(newProductList,
                priceChangeProductList,
                notAvailableProducts,
                productsToRemove,
                validatedProducts,
                mApplicationSettings.getIsDelivery());
        // Any value other than -1 means the check found changes, and the view gets the old sum so
        // the user can decide; the basket is then left as it is until replaceBasket or
        // cancelReplaceBasket is called. On -1 the results are applied at once.
        if (oldSum != -1) {
            getViewState().showChangeProducts(oldSum);
        } else {
            mBasket.replaceProduct(newProductList);
            mBasket.removeAllNotAvailableOrderProduct(productsToRemove);
            mBasket.addAllNotAvailableOrderProduct(notAvailableProducts);
        }
    }

    private void clear() {
        newProductList.clear();
        priceChangeProductList.clear();
        notAvailableProducts.clear();
        productsToRemove.clear();
    }

    public void replaceBasket() {
        // Applies the lists from the last check in the same order as the automatic path: replace
        // products, remove dropped ones, then add the unavailable ones back.
        mBasket.replaceProduct(newProductList);
        mBasket.removeAllNotAvailableOrderProduct(productsToRemove);
        mBasket.addAllNotAvailableOrderProduct(notAvailableProducts);
    }

    public void showNeedLoginDialog(String message) {
        getViewState().showNeedLoginDialog(message);
    }

    public void cancelReplaceBasket() {
        // Rejecting the changes switches mode: pickup becomes delivery when the city offers it,
        // and in every other case the mode becomes pickup. Expects a city to be set.
        if (!isDelivery() && mApplicationSettings.getCity().getHasDelivery()) {
            mApplicationSettings.setIsDelivery(true);
        } else {
            mApplicationSettings.setIsDelivery(false);
        }
    }

    public void onContinueOrderClicked(boolean showAdditionalDialog) {
        if(showAdditionalDialog) {
            // The add-on offer appears only when asked for, add-ons exist, and the checked product
            // list holds no add-on yet; showing it ends this call, so the order flow goes on only
            // from a later call.
            if (additionalProducts != null && additionalProducts.length != 0) {
                boolean productsHasAdditional = false;
                for (Basket.OrderProduct orderProduct : newProductList) {
                    if (orderProduct.isAdditional()) {
                        productsHasAdditional = true;
                        break;
                    }
                }

                if (!productsHasAdditional) {
                    getViewState().showAdditionalDialog(List.of(additionalProducts));
                    getViewState().showLoading(false);
                    return;
                }
            }
        }

        updateCity();
    }

    private void updateCity() {
        CityOutput city = mApplicationSettings.getCity();

        // With no city saved there is nothing to refresh, so loading stops and the user is asked
        // to pick one.
        if (city == null) {
            getViewState().showLoading(false);
            getViewState().showCartDialog(R.string.activity_ordering_city_is_empty);
            return;
        }

        getViewState().showLoading(true);
        GetCityByIdMethodRequest getCityByIdMethodRequest = new GetCityByIdMethodRequest();
        getCityByIdMethodRequest.setCityId(city.get_id());
        unSubscribeOnDestroy(
                mServerApiService.GetCityByIdMethod(getCityByIdMethodRequest)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                response -> {
                                    if (NetworkHelper.isResponseValid(response)) {
                                        CityOutput city1 = response.getResult().getValue();
                                        mApplicationSettings.setCity(city1);
                                        // Delivery needs only the fresh city; pickup also
                                        // refreshes the store before the stop checks.
                                        if (mApplicationSettings.getIsDelivery()) {
                                            goToOrdering();
                                        } else {
                                            updateStore();
                                        }
                                    } else {
                                        getViewState().showCartDialog(R.string.server_internal);
                                        getViewState().showLoading(false);
                                    }
                                },
                                throwable -> {
                                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                    getViewState().showCartDialog(R.string.server_no_connection);
                                    getViewState().showLoading(false);
                                }
                        )
        );
    }

    private void updateStore() {
        StoreOutput store = mApplicationSettings.getUserPickupStore();

        // Pickup with no chosen store cannot go on, so the user is asked to pick a shop.
        if (store == null) {
            getViewState().showLoading(false);
            getViewState().showCartDialog(R.string.alert_pick_shop);
            return;
        }

        getViewState().showLoading(true);
        GetStoreByIdMethodRequest getStoreByIdMethodRequest = new GetStoreByIdMethodRequest();
        getStoreByIdMethodRequest.setStoreId(store.get_id());

        unSubscribeOnDestroy(
                mServerApiService.GetStoreByIdMethod(getStoreByIdMethodRequest)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                response -> {
                                    if (NetworkHelper.isResponseValid(response)) {
                                        StoreOutput store1 = response.getResult().getValue();
                                        // The fresh store replaces the saved one so goToOrdering
                                        // checks its current stop flag.
                                        mApplicationSettings.setUserPickupStore(store1);
                                        goToOrdering();
                                    } else {
                                        getViewState().showCartDialog(R.string.server_no_connection);
                                        getViewState().showLoading(false);
                                    }
                                },
                                throwable -> {
                                    NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                                    getViewState().showCartDialog(R.string.server_no_connection);
                                    getViewState().showLoading(false);
                                }
                        )
        );
    }

    private void goToOrdering() {
        getViewState().showLoading(false);
        CityOutput city = mApplicationSettings.getCity();
        StoreOutput store = mApplicationSettings.getUserPickupStore();

        // A stopped city blocks delivery and a stopped store blocks pickup; a null flag is treated
        // as not stopped.
        if (mApplicationSettings.getIsDelivery() && city != null && city.getIsOnStop() != null && city.getIsOnStop()) {
            getViewState().showCityStopListDialog(city.getOnStopReason());
        } else if (!mApplicationSettings.getIsDelivery() && store != null && store.getIsOnStop() != null && store.getIsOnStop()) {
            boolean chooseAnotherStore = false;

            if (city != null && city.getStoresCount() != null) {
                // The user is offered another store only if the city has more than one: a count of
                // 2 gives true, 1 or null gives false.
                chooseAnotherStore = city.getStoresCount() > 1;
            }

            getViewState().showStoreStopListDialog(store.getOnStopReason(), chooseAnotherStore);
        } else {
            getViewState().goToOrdering();
        }
    }

    private void updateOrderProductCount() {
        // Every basket summary emission updates the shown sum on the main thread once
        // applySchedulers is applied.
        unSubscribeOnDestroy(
                mBasket.getOrderSummary()
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                d -> getViewState().showSum(d)
                        )
        );
    }
}
