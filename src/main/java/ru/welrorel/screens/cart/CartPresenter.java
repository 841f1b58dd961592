/*
 * Drives the cart screen. Each time a view attaches, it sends the basket, city, delivery mode and,
 * for pickup, the chosen store to the server for validation. From the response it pushes products,
 * packaging, the total and gifts to the view through Moxy's view state. The four
 * CopyOnWriteArrayLists are shared state: Basket.checkProductsInBasket fills them and
 * replaceBasket later applies them, possibly after the user confirms. A subscription to
 * delivery-mode changes re-runs validation while a view is attached.
 */
package ru.welrorel.screens.cart;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.requests.ValidateOrderMethodRequest;
import ru.welrorel.core.schemas.responses.ValidateOrderMethodResponse;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.base.BasePresenter;
import ru.welrorel.screens.cart.models.Gift;
import ru.welrorel.utils.NetworkHelper;
import ru.welrorel.utils.rx.RxUtils;

public class CartPresenter extends BasePresenter<CartView> {

    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerApiService;
    @Inject
    Basket mBasket;

    /**
     * Replaced by each successful validation response and passed to the basket check, so they
     * reflect only the latest server answer.
     */
    private ProductOutput[] mProducts;
    private OrderItemOutput[] mPackaging;


    /**
     * These lists are cleared by clear() before each check, then filled by the basket.
     * replaceBasket reads them, so it only acts on the most recent validation.
     */
    private List<Basket.OrderProduct> newProductList = new CopyOnWriteArrayList<>();
    private List<String> priceChangeProductList = new CopyOnWriteArrayList<>();
    private List<Basket.OrderProduct> notAddFoundProducts = new CopyOnWriteArrayList<>();
    private List<Basket.OrderProduct> notRemoveFoundProducts = new CopyOnWriteArrayList<>();

    /**
     * Kept so detachView can dispose it and a later attach can tell whether to subscribe again.
     */
    private Disposable deliveryMethodUpdateDisposable = null;

    public CartPresenter() {
        // Injection runs in the constructor so the settings, API and basket are set before Moxy
        // calls any lifecycle method.
        AppController.getComponent().inject(this);
    }

    @Override
    public void attachView(CartView view) {
        super.attachView(view);
        // The listener is registered before the first request, so a mode change during loading
        // triggers another validation.
        setDeliveryMethodUpdateListener();
        getViewState().showLoading(true);
        // Every attach, not just the first, re-validates, so returning to the screen refreshes the
        // basket against the server.
        validateOrder();
    }

    @Override
    public void detachView(CartView view) {
        super.detachView(view);
        removeDeliveryMethodUpdateListener();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Moxy calls this once per presenter, so the ready button is disabled only when the
        // presenter is first used.
        getViewState().enableReady(false);
    }

    public void hideCartDialog() {
        getViewState().hideCartDialog();
    }

    public void showGiftDialog(String discountId) {
        getViewState().showGiftDialog(discountId);
    }

    public void clearBasket() {
        mBasket.clear();
        // Re-validates so the view shows the now-empty basket and clears the gift selection.
        validateOrder();
    }

    public void clearBasketAlert() {
        getViewState().showClearBasket();
    }

    public void requestClearButtonVisibility() {
        getViewState().showDelete(mBasket.orderProductCount() > 0);
    }

    public boolean isDelivery() {
        return mApplicationSettings.getIsDelivery();
    }

    private void setDeliveryMethodUpdateListener() {
        // The guard prevents a second live subscription on repeated attaches. After detach
        // disposes it, the next attach subscribes afresh.
        if (deliveryMethodUpdateDisposable == null || deliveryMethodUpdateDisposable.isDisposed()) {
            deliveryMethodUpdateDisposable = mApplicationSettings.deliveryChanged()
                    .subscribe(deliveryEnabled -> validateOrder());
            // Also registered for disposal on destroy, covering the case where detach never
            // disposes it.
            unSubscribeOnDestroy(deliveryMethodUpdateDisposable);
        }
    }

    private void removeDeliveryMethodUpdateListener() {
        // Only disposes and keeps the reference; the isDisposed check in
        // setDeliveryMethodUpdateListener relies on this.
        if (deliveryMethodUpdateDisposable != null) {
            deliveryMethodUpdateDisposable.dispose();
        }
    }

    public void validateOrder() {
        final CityOutput city = mApplicationSettings.getCity();

        if (city != null) {
            String session = mApplicationSettings.getSession();

            final ValidateOrderMethodRequest request = new ValidateOrderMethodRequest();
            // An empty stored session is sent as null rather than as an empty string.
            request.setSession(TextUtils.isEmpty(session) ? null : session);
            request.setCityId(city.get_id());
            request.setIsForDelivery(isDelivery());
            request.setItems(mBasket.getValidateOrderItems());

            Observable<ValidateOrderMethodResponse> networkCall = mServerApiService.ValidateOrderMethod(request);

            StoreOutput userPickupStore = mApplicationSettings.getUserPickupStore();
            // The store id is added only for pickup and only when the saved store belongs to the
            // current city. This prevents a store from another city being sent. It is set on the
            // same request object before the subscription below.
            if (!mApplicationSettings.getIsDelivery() &&
                    userPickupStore != null &&
                    userPickupStore.getCityId().equals(city.get_id())) {
                request.setStoreId(userPickupStore.get_id());
            }

            // The subscription is registered for disposal on destroy, so a response arriving after
            // that does not reach the view.
            unSubscribeOnDestroy(networkCall.compose(RxUtils.applySchedulers()).subscribe(response -> {
                getViewState().showLoading(false);
                // A null response, missing status or non-ok status all lead to the failure state,
                // the same as a network error.
                if (response != null && response.getStatus() != null && response.getStatus().isOk()) {

                    mProducts = ((ValidateOrderMethodResponse.Result) response.getResult()).getProducts();
                    mPackaging = ((ValidateOrderMethodResponse.Result) response.getResult()).getPackagingItems();

                    // For pickup, each packaging item's count is overwritten with 1 or 0 from the
                    // basket's bag flag. For delivery, the server's counts are kept.
                    if (!mApplicationSettings.getIsDelivery() && mPackaging != null){
                        for (OrderItemOutput orderItemOutput : mPackaging){
                            if (mBasket.getPaketIfNeeded()){
                                orderItemOutput.setCount(1);
                            }else {
                                orderItemOutput.setCount(0);
                            }
                        }

                    }

                    // Must run after mProducts and mPackaging are assigned, because the basket
                    // check compares the basket against them.
                    checkProductsInBasket();
                    ProductOutput[] additionalProducts = ((ValidateOrderMethodResponse.Result) response.getResult()).getAdditionalProducts();

                    getViewState().setProducts(removeAdditionalProduct());
                    // Additional products are hidden whenever the main product list is empty or
                    // missing.
                    getViewState().setAdditionalProducts(mProducts == null || mProducts.length <= 0 ? null : additionalProducts);
                    getViewState().setPackagingItems(mPackaging);

                    // Example: packaging priced 10 with count 1 and priced 5 with count 0 gives
                    // 10; a basket summary of 500 then gives 510.
                    Integer packageSum = sumPack(mPackaging);
                    Double orderSumWithPackaging = mBasket.orderSummary() + packageSum.intValue();

                    // Stored before checkGifts, because gift thresholds there are compared against
                    // this packaging-inclusive total.
                    mBasket.setOrderSummaryWithPackaging(orderSumWithPackaging);
                    getViewState().showSum(orderSumWithPackaging.intValue());
                    getViewState().showFailLoad(false);
                    getViewState().showDataContainer(true);

                    List<Gift> giftList = checkGifts(((ValidateOrderMethodResponse.Result)response.getResult()).getGifts());
                    getViewState().setGiftProducts(giftList);
                } else {
                    getViewState().showFailLoad(true);
                    getViewState().showDataContainer(false);
                }
            }, throwable -> {
                NetworkHelper.logNetworkError(throwable, getClass().getSimpleName());
                getViewState().showLoading(false);
                getViewState().showFailLoad(true);
                getViewState().showDataContainer(false);
            }));
        } else {
            getViewState().showCartDialog(R.string.activity_ordering_city_is_empty);
        }
    }

    /**
     * Skips null items and items without a price or count; a null or empty array yields 0.
     */
    private Integer sumPack(OrderItemOutput[] packaging) {
        int packageSum = 0;
        if (packaging != null && packaging.length > 0){
            for (OrderItemOutput orderItemOutput : packaging){
                if (orderItemOutput != null && orderItemOutput.getProductPriceRub() != null && orderItemOutput.getCount() != null){
                    packageSum += (orderItemOutput.getProductPriceRub() * orderItemOutput.getCount());
                }
            }
        }
        return packageSum;
    }

    /**
     * Returns null for a missing or empty list, otherwise the products without the additional
     * flag. Example: [A(additional), B] gives [B]. Null elements are kept.
     */
    private ProductOutput[] removeAdditionalProduct() {
        if (mProducts == null || mProducts.length <= 0){
            return null;
        }

        // A CopyOnWriteArrayList is used because its iterator walks a snapshot, so remove inside
        // the loop below does not throw.
        List<ProductOutput> outputList = new CopyOnWriteArrayList<>();
        Collections.addAll(outputList, mProducts);

        for (ProductOutput productOutput : outputList){
            if (productOutput != null && productOutput.getIsAdditional() != null && productOutput.getIsAdditional()){
                outputList.remove(productOutput);
            }
        }

        return outputList.toArray(new ProductOutput[outputList.size()]);

    }

    /**
     * Merges duplicate gifts into one entry with a count, then decides which gift the basket
     * keeps, storing "" when none applies.
     */
    private List<Gift> checkGifts(GiftOutput[] giftOutputs) {
        List<Gift> giftList = new ArrayList<>();
        boolean hasAddedGift;

        if (giftOutputs != null && giftOutputs.length >= 1) {

            for (GiftOutput output : giftOutputs) {

                hasAddedGift = false;

                // Ids match case-insensitively. A null output or one with an empty id never merges
                // and gets its own entry with count 1.
                for (Gift gift : giftList) {
                    if (gift != null && !TextUtils.isEmpty(gift.getGiftOutput().get_id()) && output != null && !TextUtils.isEmpty(output.get_id())) {
                        if (gift.getGiftOutput().get_id().equalsIgnoreCase(output.get_id())) {
                            gift.setCount(gift.getCount() + 1);
                            hasAddedGift = true;
                            break;
                        }
                    }
                }

                if (!hasAddedGift) {
                    giftList.add(new Gift(output, 1));
                }
            }

            // Among auto-added gifts, the one with the lowest rank wins; on equal ranks the first
            // one seen is kept.
            int urgentRank = Integer.MAX_VALUE;
            String urgentGiftId = "";
            int orderSumThreshold = 0;
            boolean hasSelectedGift = false;

            String selectedGiftId = mBasket.getSelectedGiftId();
            for (Gift gift : giftList) {
                int orderSumNeeded = gift.getGiftOutput().getMinOrderSum().intValue();

                // A previously selected gift survives only if the total meets its minimum; then
                // the loop stops. Otherwise it is cleared and the search for an auto gift
                // continues.
                if (!TextUtils.isEmpty(selectedGiftId) && selectedGiftId.equals(gift.getGiftOutput().get_id())) {
                    hasSelectedGift = true;
                    if (mBasket.getOrderSummaryWithPackaging() < orderSumNeeded) {
                        mBasket.setGift("");
                        hasSelectedGift = false;
                    } else {
                        break;
                    }
                }

                if (gift.getGiftOutput().getAddAutomatically() && gift.getGiftOutput().getRank() < urgentRank) {
                    urgentGiftId = gift.getGiftOutput().get_id();
                    orderSumThreshold = orderSumNeeded;
                    urgentRank = gift.getGiftOutput().getRank();
                }
            }

            // Example: auto gifts with rank 2 and minimum 1000, and rank 1 and minimum 3000, with
            // a total of 2000. Rank 1 is picked, its threshold 3000 is not met, so no gift is set,
            // although the rank-2 gift would qualify.
            if (!hasSelectedGift) {
                if (TextUtils.isEmpty(urgentGiftId) || mBasket.getOrderSummaryWithPackaging() < orderSumThreshold) {
                    mBasket.setGift("");
                } else {
                    mBasket.setGift(urgentGiftId);
                }
            }

        } else {
            // With no gifts from the server, any earlier selection is dropped.
            mBasket.setGift("");
        }

        return giftList;
    }

    private void checkProductsInBasket() {
        clear();
        // The basket fills the four lists from the response. A result of -1 applies the changes at
        // once; any other value is handed to the view to ask the user first.
        int res = mBasket.checkProductsInBasket(newProductList, priceChangeProductList, notAddFoundProducts, notRemoveFoundProducts, mProducts, mPackaging, mApplicationSettings.getIsDelivery());
        if (res != -1) {
            getViewState().showChangeProducts(res);
        } else {
            replaceBasket();
        }
    }

    private void clear() {
        newProductList.clear();
        priceChangeProductList.clear();
        notAddFoundProducts.clear();
        notRemoveFoundProducts.clear();
    }

    /**
     * Public so the view can call it after the user confirms the changes. Replacements run first,
     * then removals, then additions.
     */
    public void replaceBasket() {
        mBasket.replaceProduct(newProductList);
        mBasket.removeAllNotAvailableOrderProduct(notRemoveFoundProducts);
        mBasket.addAllNotAvailableOrderProduct(notAddFoundProducts);
    }

    /**
     * Flips the mode: pickup switches to delivery when the city supports delivery; in every other
     * case the mode is set to pickup.
     */
    public void cancelReplaceBasket() {
        if (!isDelivery() && mApplicationSettings.getCity().getHasDelivery()) {
            mApplicationSettings.setIsDelivery(true);
        } else {
            mApplicationSettings.setIsDelivery(false);
        }
    }
}
