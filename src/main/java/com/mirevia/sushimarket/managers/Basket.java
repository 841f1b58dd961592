/*
 * Keeps the shopping basket: the ordered products, a separate list of products that are on stop,
 * packaging options and gifts, and derives totals from them. Changes to the product lists are
 * written to SharedPreferencesManager as LoganSquare JSON strings and, for the main list, usually
 * announced through notifyBasketState, which pushes the entry count and the total with gift and
 * packaging to two BehaviorSubjects. The constructor restores both lists from storage.
 * checkProductsInBasket compares the stored basket against a fresh catalog and reports dropped,
 * repriced and resized items through lists the caller passes in.
 */
package com.mirevia.sushimarket.managers;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.ValidateOrderItem;
import com.mirevia.sushimarket.presentation.models.Gift;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.SentryHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.sentry.Sentry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import timber.log.Timber;

public class Basket {
    /**
     * Preference keys for the main list, the bonus amount and the on-stop list.
     */
    private static final String ORDER_PRODUCTS = "order_products";
    private static final String TOTAL_BONUSES = "total_bonuses";
    private static final String ORDER_INACCESSIBLE_PRODUCTS = "order_inaccessible_products";
    /**
     * Quantity cap checked in addProduct.
     */
    private static final int PRODUCT_COUNT_LIMIT = 99;

    private SharedPreferencesManager mSharedPreferences;
    private List<OrderProduct> mProductsList = new LinkedList<>();
    private List<OrderItemOutput> mPackagingList = new LinkedList<>();
    private List<GiftOutput> mGiftList = new LinkedList<>();
    /**
     * Becomes true once the user picks or clears a gift; from then on setGiftList keeps the user's
     * pick instead of applying automatically added gifts. clear does not reset it.
     */
    private boolean userSelectGift = false;

    /**
     * Products that were on stop, kept apart from mProductsList and stored under their own key;
     * they are sent for validation but are not part of getOrderSum.
     */
    private List<OrderProduct> mNotAvailableOrderProductsList = new CopyOnWriteArrayList<>();

    /**
     * Both subjects start empty because the constructor does not call notifyBasketState, so
     * subscribers receive nothing until the first change.
     */
    private final BehaviorSubject<Integer> mOrderProductCountSubject = BehaviorSubject.create();
    private final BehaviorSubject<Double> mOrderSummarySubject = BehaviorSubject.create();

    private ApplicationSettings mApplicationSettings;

    public Basket(SharedPreferencesManager sharedPreferencesManager, ApplicationSettings applicationSettings) {
        mSharedPreferences = sharedPreferencesManager;
        mApplicationSettings = applicationSettings;
        loadProducts();
        loadNotAvailableOrderProducts();
    }

    public List<OrderProduct> getOrderProductList() {
        return mProductsList;
    }

    public List<OrderItemOutput> getPackagingList() {
        return mPackagingList;
    }

    /**
     * Each incoming item takes the enable flag of the current entry with the same product id, via
     * getEnablePackaging, before the list is replaced; unknown ids start enabled. Disabled items
     * get count 0. No notification is sent here.
     */
    public void setPackagingList(List<OrderItemOutput> packagingList) {
        for (OrderItemOutput next : packagingList) {
            boolean enablePackaging = getEnablePackaging(next);
            next.setEnable(enablePackaging);
            if (!enablePackaging) {
                next.setCount(0);
            }
        }
        mPackagingList = packagingList;
    }

    /**
     * Adds price times count for enabled items only; an enabled box at 30 with count 2 plus a
     * disabled bag gives 60.
     */
    private Integer getSumPackaging() {
        int sum = 0;
        if (mPackagingList == null || mPackagingList.isEmpty()) {
            return sum;
        }
        for (OrderItemOutput item : mPackagingList) {
            if (item != null && item.getProductPriceRub() != null && item.getCount() != null && item.isEnable()) {
                sum += item.getProductPriceRub() * item.getCount();
            }
        }
        return sum;
    }

    public List<OrderItemOutput> getEnabledPackaging() {
        return mPackagingList.stream().filter(OrderItemOutput::isEnable).collect(Collectors.toList());
    }

    /**
     * Toggles every entry with the matching id; enabling resets its count to 1 and disabling sets
     * it to 0, then totals are republished.
     */
    public void setEnablePackaging(OrderItemOutput orderItemOutput, boolean enable) {
        if (mPackagingList == null || mPackagingList.isEmpty()) {
            return;
        }
        for (OrderItemOutput next : mPackagingList) {
            if (next.getProductId().equals(orderItemOutput.getProductId())) {
                next.setEnable(enable);
                next.setCount(enable ? 1 : 0);
            }
        }
        notifyBasketState();
    }

    /**
     * Returns true when the list is empty or has no entry with this id, so new packaging defaults
     * to enabled.
     */
    public boolean getEnablePackaging(OrderItemOutput orderItemOutput) {
        if (mPackagingList == null || mPackagingList.isEmpty()) {
            return true;
        }
        for (OrderItemOutput next : mPackagingList) {
            if (next.getProductId().equals(orderItemOutput.getProductId())) {
                return next.isEnable();
            }
        }
        return true;
    }

    public Observable<Integer> getOrderProductCount() {
        return mOrderProductCountSubject;
    }

    public Observable<Double> getOrderSummary() {
        return mOrderSummarySubject;
    }

    /**
     * Searches the main list only; an empty id returns null.
     */
    public OrderProduct getProduct(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            for (OrderProduct product : mProductsList) {
                if (productId.equals(product.getProductId())) {
                    return product;
                }
            }
        }
        return null;
    }

    public OrderProduct getNotAvailableProduct(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            for (OrderProduct product : mNotAvailableOrderProductsList) {
                if (productId.equals(product.getProductId())) {
                    return product;
                }
            }
        }
        return null;
    }

    /**
     * Replaces the whole product list, dropping null entries; a null or empty argument empties the
     * basket and deletes the stored key.
     */
    public void replaceProduct(List<OrderProduct> productList) {
        mProductsList.clear();
        if (productList != null && productList.size() > 0) {
            for (OrderProduct product: productList) {
                if (product != null) {
                    mProductsList.add(product);
                }
            }
        }
        saveProducts();
        notifyBasketState();
    }

    /**
     * Appends without checking for duplicates, then persists; totals are not republished because
     * this list is not part of them.
     */
    public void addAllNotAvailableOrderProduct(List<OrderProduct> orderProductList) {
        if (orderProductList != null) {
            for (OrderProduct product: orderProductList) {
                if (product != null) {
                    mNotAvailableOrderProductsList.add(product);
                }
            }
            saveNotAvailableProducts();
        }
    }

    public List<OrderProduct> getNotAvailableOrderProducts() {
        return mNotAvailableOrderProductsList;
    }

    /**
     * Works on a copy so the stored list keeps its additional products; together with
     * getNotAvailableOrderProductWithoutAdditional this gives a position-based view that skips
     * them.
     */
    public Integer getNotAvailableOrderProductsCountWithoutAdditional() {
        List<OrderProduct> orderProductList = new ArrayList<>(mNotAvailableOrderProductsList);
        Iterator<OrderProduct> orderProductIterator = orderProductList.iterator();
        while (orderProductIterator.hasNext()) {
            OrderProduct orderProduct = orderProductIterator.next();
            if (orderProduct.isAdditional()) {
                orderProductIterator.remove();
            }
        }
        return orderProductList.size();
    }

    /**
     * Positions refer to the filtered copy; an index outside it returns null.
     */
    public OrderProduct getNotAvailableOrderProductWithoutAdditional(int position) {
        List<OrderProduct> orderProductList = new ArrayList<>(mNotAvailableOrderProductsList);
        Iterator<OrderProduct> orderProductIterator = orderProductList.iterator();
        while (orderProductIterator.hasNext()) {
            OrderProduct orderProduct = orderProductIterator.next();
            if (orderProduct.isAdditional()) {
                orderProductIterator.remove();
            }
        }
        if (position >= 0 && position < orderProductList.size()) {
            return orderProductList.get(position);
        }
        return null;
    }

    public void removeNotAvailableOrderProduct(OrderProduct orderProduct) {
        mNotAvailableOrderProductsList.remove(orderProduct);
        saveNotAvailableProducts();
    }

    /**
     * Removes at most one stored entry per matching product id, then persists once.
     */
    public void removeAllNotAvailableOrderProduct(List<OrderProduct> orderProductList) {
        if (orderProductList != null) {
            for (OrderProduct product: orderProductList) {
                if (product != null && !TextUtils.isEmpty(product.getProductId())) {
                    for (OrderProduct orderProduct: mNotAvailableOrderProductsList) {
                        if (orderProduct != null && product.getProductId().equals(orderProduct.getProductId())) {
                            mNotAvailableOrderProductsList.remove(orderProduct);
                            break;
                        }
                    }
                }
            }
            saveNotAvailableProducts();
        }
    }

    /**
     * An existing entry grows by one pack step; a new one is inserted at the front with count
     * equal to the pack step. The guard refuses only once the count has reached
     * PRODUCT_COUNT_LIMIT: with count 99 and pack size 1 the call returns without any change.
     */
    public void addProduct(ProductOutput productOutput, boolean isDelivery) {
        if (productOutput != null && !TextUtils.isEmpty(productOutput.get_id())) {
            OrderProduct orderProduct = getProduct(productOutput.get_id());
            int selectedSize = getSize(productOutput);

            if (orderProduct != null
                    && orderProduct.getCount() != null
                    && orderProduct.getCount() >= PRODUCT_COUNT_LIMIT
                    && orderProduct.getCount() + selectedSize > PRODUCT_COUNT_LIMIT) {
                return;
            }
            if (orderProduct != null && orderProduct.getCount() != null) {
                orderProduct.setCount(orderProduct.getCount() + selectedSize);
                SentryHelper.sendBreadcrumb("Изменено количество продукта: " + productOutput.get_id() + ", count - " + orderProduct.getCount());
            } else {
                mProductsList.add(0,
                        new OrderProduct(productOutput, isDelivery)
                );
                SentryHelper.sendBreadcrumb("Добавлен новый продукт: " + productOutput.get_id());
            }
            saveProducts();
            notifyBasketState();
        }
    }

    /**
     * Appends as is, with no duplicate check, and neither saves nor republishes totals.
     */
    public void addProduct(OrderProduct product) {
        if (product != null){
            mProductsList.add(product);
        }
    }

    /**
     * The first packSizes entry is the step used for adding and removing; a missing or empty array
     * means step 1.
     */
    private static int getSize(ProductOutput productOutput) {
        return productOutput != null && productOutput.getPackSizes() != null && productOutput.getPackSizes().length > 0
                ? productOutput.getPackSizes()[0]
                : 1;
    }

    /**
     * Subtracts one pack step, or removes the entry when the count would drop to zero or below:
     * with pack size 2, count 4 becomes 2 and count 2 removes the product.
     */
    public void decreaseProductCount(ProductOutput productOutput) {
        if (productOutput != null && !TextUtils.isEmpty(productOutput.get_id())) {
            OrderProduct orderProduct = getProduct(productOutput.get_id());
            if (orderProduct != null) {
                int selectedSize = getSize(productOutput);

                if (orderProduct.getCount() > selectedSize) {
                    orderProduct.setCount(orderProduct.getCount() - selectedSize);
                } else {
                    mProductsList.remove(orderProduct);
                }
                saveProducts();
                notifyBasketState();
            }
        }

    }

    /**
     * The catalog's on-stop flag decides which list is searched; only removal from the main list
     * republishes totals, since the on-stop list does not enter them.
     */
    public void removeProduct(ProductOutput productOutput) {
        if (productOutput != null && !TextUtils.isEmpty(productOutput.get_id())) {
            if (productOutput.getIsOnStop()) {
                OrderProduct notAvailableProduct = getNotAvailableProduct(productOutput.get_id());
                if (notAvailableProduct != null) {
                    mNotAvailableOrderProductsList.remove(notAvailableProduct);
                    saveNotAvailableProducts();
                }
            } else {
                OrderProduct orderProduct = getProduct(productOutput.get_id());
                if (orderProduct != null) {
                    mProductsList.remove(orderProduct);
                    saveProducts();
                    notifyBasketState();
                }
            }
        }
    }

    /**
     * Also clears the order id held by ApplicationSettings and deselects all gifts, then deletes
     * both stored keys because both lists are now empty.
     */
    public void clear() {
        mApplicationSettings.clearOrderId();
        mProductsList.clear();
        mNotAvailableOrderProductsList.clear();
        unselectAllGift();
        saveProducts();
        saveNotAvailableProducts();
        notifyBasketState();
    }

    /**
     * Entries with a null count or price are skipped; 2 × 350 plus 1 × 120 gives 820.
     */
    private double getOrderSum() {
        double sum = 0;
        for (OrderProduct product : mProductsList) {
            if (product != null && product.getCount() != null && product.getPrice() != null) {
                sum += product.getCount() * product.getPrice();
            }
        }
        return sum;
    }

    public double getOrderSumWithPackaging() {
        return getOrderSum() + getSumPackaging();
    }

    /**
     * The gift price is added only when getSelectedGift returns a gift, which requires the order
     * with packaging to reach the gift's minimum sum.
     */
    public Double getOrderSumWithGiftAndPackaging() {
        GiftOutput selectedGift = getSelectedGift();
        if (selectedGift == null || selectedGift.getPriceRub() == null) {
            return getOrderSumWithPackaging();
        }
        return getOrderSumWithPackaging() + selectedGift.getPriceRub();
    }

    /**
     * Counts entries, not quantities: three of one roll still count as 1.
     */
    public int orderProductCount() {
        return mProductsList.size();
    }

    /**
     * Returns the stored count, or 0 when the product is not in the main list.
     */
    public int getProductCount(String productId) {
        if (!TextUtils.isEmpty(productId)) {
            for (OrderProduct orderProduct : mProductsList) {
                if (orderProduct != null && orderProduct.getProductId().equals(productId)) {
                    return orderProduct.getCount();
                }
            }
        }

        return 0;
    }

    /**
     * Looks in the on-stop list when the catalog marks the product on stop; a missing entry or a
     * non-positive count or price gives 0.
     */
    public Double getTotalCost(ProductOutput productOutput) {
        if (productOutput == null) {
            return 0D;
        }
        OrderProduct orderProduct = productOutput.getIsOnStop() ?
                getNotAvailableProduct(productOutput.get_id()) :
                getProduct(productOutput.get_id());

        if (orderProduct != null
                && orderProduct.getCount() != null
                && orderProduct.getPrice() != null
                && orderProduct.getPrice() > 0
                && orderProduct.getCount() > 0) {
            return orderProduct.getCount() * orderProduct.getPrice();
        }

        return 0D;
    }

    public void setTotalBonuses(String amount) {
        mSharedPreferences.put(TOTAL_BONUSES, amount);
    }

    /**
     * Returns null both when nothing was stored and when the stored text is not a number.
     */
    public Double getTotalBonuses() {
        String amount = mSharedPreferences.get(TOTAL_BONUSES, (String) null);
        if (amount == null) {
            return null;
        }
        try {
            return Double.parseDouble(amount);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends id and count from both lists, so on-stop products are still submitted for validation;
     * entries with an empty id are left out.
     */
    public ValidateOrderItem[] getValidateOrderItems() {
        List<ValidateOrderItem> products = new ArrayList<>();
        for (OrderProduct orderProduct: mProductsList) {
            ValidateOrderItem validateOrderItem = getValidateOrderItem(orderProduct);
            if (validateOrderItem != null) {
                products.add(validateOrderItem);
            }
        }
        for (OrderProduct orderProduct: mNotAvailableOrderProductsList) {
            ValidateOrderItem validateOrderItem = getValidateOrderItem(orderProduct);
            if (validateOrderItem != null) {
                products.add(validateOrderItem);
            }
        }

        return products.toArray(new ValidateOrderItem[products.size()]);
    }

    private ValidateOrderItem getValidateOrderItem(OrderProduct orderProduct) {
        if (orderProduct != null && !TextUtils.isEmpty(orderProduct.getProductId())) {
            ValidateOrderItem validateOrderItem = new ValidateOrderItem();
            validateOrderItem.setProductId(orderProduct.getProductId());
            validateOrderItem.setCount(orderProduct.getCount());
            return validateOrderItem;
        }

        return null;
    }

    /**
     * Republishes both values; the count is the number of entries and the sum includes the
     * selected gift and packaging, so a gift selection change shows only after the next call.
     */
    public void notifyBasketState() {
        mOrderProductCountSubject.onNext(orderProductCount());
        mOrderSummarySubject.onNext(getOrderSumWithGiftAndPackaging());
    }

    /**
     * Merges entries that OrderItem equality treats as the same, reporting each hit to Sentry; the
     * count is added onto the first match, which is the same OrderProduct object held in the
     * basket, so its stored count changes too.
     */
    public List<OrderItem> getProducts() {
        List<OrderItem> products = new ArrayList<>();

        for (OrderProduct product: mProductsList) {
            int index = products.indexOf(product);
            if (index >= 0) {
                SentryHelper.sendBreadcrumb("Найден повтор в корзине: " + product.getName() + " (" + product.getProductId() + ")");
                Sentry.captureMessage("Duplicate in cart");
                OrderItem item = products.get(index);
                item.setCount(item.getCount() + product.getCount());
            } else {
                products.add(product);
            }
        }

        return products;
    }

    public int getProductsCount() {
        return mProductsList.size();
    }

    /**
     * At most one gift ends up selected. Before any user choice the first gift with
     * addAutomatically wins; afterwards only the gift whose id matches the previous selection is
     * kept, and if none matches nothing is selected. The new list's gift objects are marked in
     * place.
     */
    public void setGiftList(List<GiftOutput> giftList) {
        String selectedGiftId = mGiftList.stream().filter(GiftOutput::isSelected).map(GiftOutput::get_id).findFirst().orElse(null);
        boolean selectedGiftFound = false;
        for (GiftOutput giftOutput : giftList) {
            boolean isSelected = (userSelectGift
                    ? giftOutput.get_id().equals(selectedGiftId)
                    : giftOutput.getAddAutomatically()) && !selectedGiftFound;
            giftOutput.setSelected(isSelected);
            if (isSelected) {
                selectedGiftFound = true;
            }
        }
        mGiftList = giftList;
    }

    /**
     * A selected gift whose minimum order sum exceeds the basket with packaging is treated as
     * absent without clearing its flag: with a minimum of 1000 and a sum of 800 this returns null,
     * and the gift counts again once the sum reaches 1000.
     */
    public GiftOutput getSelectedGift() {
        GiftOutput gift = mGiftList.stream().filter(GiftOutput::isSelected).findFirst().orElse(null);
        if (gift != null && gift.getMinOrderSum() > getOrderSumWithPackaging()) {
            gift = null;
        }
        return gift;
    }

    // Набор подарков: одинаковые подарки объединяются с подсчётом количества
    public List<Gift> getGifts() {
        List<Gift> products = new ArrayList<>();
        if (mGiftList.isEmpty()) {
            return products;
        }

        // Ids are compared ignoring case; a gift with an empty id never merges and gets its own
        // entry with count 1.
        for (GiftOutput product: mGiftList) {
            boolean mainSecretFeature = false;
            for (Gift item : products) {
                if (!TextUtils.isEmpty(item.getGiftOutput().get_id())
                        && !TextUtils.isEmpty(product.get_id())
                        && item.getGiftOutput().get_id().equalsIgnoreCase(product.get_id())) {
                    item.setCount(item.getCount() + 1);
                    mainSecretFeature = true;
                    break;
                }
            }
            if(!mainSecretFeature){
                products.add(new Gift(product, 1));
            }
        }

        return products;
    }

    /**
     * Selects every gift with the same id and deselects the rest; basket totals are not
     * republished here.
     */
    public void selectGift(GiftOutput giftOutput) {
        if (giftOutput == null) {
            return;
        }
        userSelectGift = true;
        for (GiftOutput gift : mGiftList) {
            gift.setSelected(gift.get_id().equals(giftOutput.get_id()));
        }
    }

    /**
     * The argument only has to be non-null; every gift is deselected, not just this one.
     */
    public void unselectGift(GiftOutput giftOutput) {
        if (giftOutput == null) {
            return;
        }
        userSelectGift = true;
        unselectAllGift();
    }

    private void unselectAllGift() {
        for (GiftOutput gift : mGiftList) {
            gift.setSelected(false);
        }
    }

    /**
     * Работа с хранилищем
     */
    private void saveProducts() {
        // An empty list deletes the key instead of storing an empty array, so the load methods see
        // an empty string. A serialization error is logged and the previously stored value stays.
        if (mProductsList.isEmpty()) {
            mSharedPreferences.delete(ORDER_PRODUCTS);
        } else {
            try {
                String productListString = LoganSquare.serialize(mProductsList, OrderProduct.class);
                mSharedPreferences.put(ORDER_PRODUCTS, productListString);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the list object with the parsed one; on an empty key or a parse error the list
     * stays as it was, which at construction is empty.
     */
    private void loadProducts() {
        String productListString = mSharedPreferences.get(ORDER_PRODUCTS, "");
        if (TextUtils.isEmpty(productListString)) {
            mProductsList.clear();
        } else {
            try {
                mProductsList = LoganSquare.parseList(productListString, OrderProduct.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    private void saveNotAvailableProducts() {
        if (mNotAvailableOrderProductsList.isEmpty()) {
            mSharedPreferences.delete(ORDER_INACCESSIBLE_PRODUCTS);
        } else {
            try {
                String productListString = LoganSquare.serialize(mNotAvailableOrderProductsList, OrderProduct.class);
                mSharedPreferences.put(ORDER_INACCESSIBLE_PRODUCTS, productListString);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }


    /**
     * Same scheme as loadProducts, applied to the on-stop list.
     */
    private void loadNotAvailableOrderProducts() {
        String productListString = mSharedPreferences.get(ORDER_INACCESSIBLE_PRODUCTS, "");
        if (TextUtils.isEmpty(productListString)) {
            mNotAvailableOrderProductsList.clear();
        } else {
            try {
                mNotAvailableOrderProductsList = LoganSquare.parseList(productListString, OrderProduct.class);
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * Combines both lists and checks each entry against the catalog array. Missing or on-stop
     * products go to notAvailable; a price differing from the catalog adds the catalog name to
     * nameList; the rest are rebuilt from catalog data into newList with counts rounded to the
     * pack size. Returns the recomputed total when anything changed and -1 otherwise, so a caller
     * can tell no change apart from a total of 0.
     */
    public double checkProductsInBasket(
            List<OrderProduct> newList,
            List<String> nameList,
            List<OrderProduct> notAvailable,
            List<OrderProduct> notauprodack,
            ProductOutput[] productList,
            boolean isDelivery
    ) {
        List<OrderProduct> basket = new CopyOnWriteArrayList<>();
        basket.addAll(getOrderProductList());
        basket.addAll(getNotAvailableOrderProducts());
        boolean needToConfirm = false;

        if (basket.size() > 0) {
            for (OrderProduct basketProduct : basket) {
                ProductOutput productOutput = findProduct(basketProduct.getProductId(), productList);

                if (productOutput == null || productOutput.getIsOnStop()) {

                    Timber.tag("ARRR").d("checkProductsInBasket: to not avalibale" + (productOutput == null ? "some" : productOutput.getName()));
                    notAvailable.add(basketProduct);
                    continue;
                }

                // Double.equals compares exact values, so any price change, however small, marks
                // the product as repriced.
                if (!basketProduct.getPrice().equals(productOutput.getPriceRub())) {
                    nameList.add(productOutput.getName());
                }

                OrderProduct orderProduct = getProduct(basketProduct, productOutput, isDelivery);

                // A rounded count that differs from the stored one, such as 5 becoming 6 with pack
                // size 3, requires confirmation.
                if (!needToConfirm && !orderProduct.getCount().equals(basketProduct.getCount())) {
                    needToConfirm = true;
                }

                Timber.tag("ARRR").d("checkProductsInBasket: to products " + productOutput.getName());


                newList.add(orderProduct);
            }
        }

        boolean notfind = checkNotFoundProducts(newList, notAvailable, notauprodack);

        if (notfind || nameList.size() > 0 || needToConfirm) {
            return getNewPrice(newList);
        } else {
            return -1D;
        }
    }

    /**
     * Returns true when the catalog made products unavailable that were not already stored as
     * unavailable, or when stored unavailable products are back in newList; those returning
     * products are collected in notauprodack. Already known unavailable products are taken out of
     * notAvailable first, so only new ones remain in it.
     */
    private boolean checkNotFoundProducts(List<OrderProduct> newList, List<OrderProduct> notAvailable, List<OrderProduct> notauprodack) {
        boolean notFond = false;
        List<OrderProduct> notAvailableOrderProducts = getNotAvailableOrderProducts();


        if (notAvailable.size() == 0 && notAvailableOrderProducts.size() == 0) {
            return false;
        } else if (notAvailable.size() > 0 && notAvailableOrderProducts.size() == 0) {
            return true;
        }

        if (notAvailable.size() > 0) {
            for (OrderProduct orderProduct : notAvailable) {
                if (orderProduct == null || TextUtils.isEmpty(orderProduct.getProductId())) {
                    continue;
                }
                for (OrderProduct orderProduct1 : notAvailableOrderProducts) {
                    if (orderProduct1 == null) {
                        continue;
                    }
                    if (orderProduct.getProductId().equals(orderProduct1.getProductId())) {
                        Timber.tag("ARRR").d("checkNotFOund remove" + orderProduct.getName());
                        notAvailable.remove(orderProduct);

                    }
                }
            }
            if (notAvailable.size() > 0) {
                notFond = true;
            }
        }

        if (newList.size() > 0 && notAvailableOrderProducts.size() > 0) {
            for (OrderProduct orderProduct1 : notAvailableOrderProducts) {
                if (orderProduct1 == null || TextUtils.isEmpty(orderProduct1.getProductId())) {
                    continue;
                }
                for (OrderProduct orderProduct : newList) {
                    if (orderProduct == null) {
                        continue;
                    }
                    if (orderProduct1.getProductId().equals(orderProduct.getProductId())) {
                        Timber.tag("ARRR").d("checkNotFOund add" + orderProduct.getName());
                        notauprodack.add(orderProduct);
                        notFond = true;
                    }
                }
            }
        }

        return notFond;
    }

    /**
     * Packaging is summed here regardless of the enable flag; disabled entries were given count 0
     * by setPackagingList and setEnablePackaging. The gift price is not included.
     */
    private Double getNewPrice(List<OrderProduct> newBasket) {
        double newPrice = 0;
        if (newBasket == null || newBasket.size() <= 0) {
            return newPrice;
        }
        for (OrderProduct orderProduct : newBasket) {
            if (orderProduct == null || orderProduct.getCount() == null || orderProduct.getPrice() == null) {
                continue;
            }

            newPrice += orderProduct.getCount() * orderProduct.getPrice();
        }

        if (mPackagingList != null && !mPackagingList.isEmpty()) {
            for (OrderItemOutput item : mPackagingList) {
                if (item == null || item.getCount() == null || item.getProductPriceRub() == null) {
                    continue;
                }
                newPrice += item.getCount() * item.getProductPriceRub();
            }
        }
        return newPrice;
    }

    /**
     * Linear search by id; a null array or an empty id gives null.
     */
    private ProductOutput findProduct(String productId, ProductOutput[] productList) {
        if (productList == null || TextUtils.isEmpty(productId)) {
            return null;
        }
        for (ProductOutput productOutput : productList) {
            if (productId.equals(productOutput.get_id())) {
                return productOutput;
            }
        }
        return null;
    }

    /**
     * Builds a new entry from catalog data instead of copying the old one, so name, image, price
     * and flags are refreshed and only the count carries over.
     */
    private OrderProduct getProduct(OrderProduct orderItem, ProductOutput product, boolean isDelivery) {
        OrderProduct newItem = null;

        if (orderItem != null && product != null) {
            newItem = new OrderProduct(product, isDelivery);
            newItem.setProductId(product.get_id());
            if (product.getPackSizes() != null && product.getPackSizes().length > 0) {

                int packSize = product.getPackSizes()[0];
                if (packSize > 1) {
                    // round the count up to a multiple of the pack size
                    int diff = orderItem.getCount() % packSize;

                    // Count 5 with pack size 3 gives diff 2 and a new count of 5 - 2 + 3 = 6;
                    // count 6 stays 6.
                    if (diff == 0) {
                        newItem.setCount(orderItem.getCount());
                    } else {
                        newItem.setCount(orderItem.getCount() - diff + packSize);
                    }
                    newItem.setPackSize(packSize);
                } else {
                    newItem.setCount(orderItem.getCount());
                    newItem.setPackSize(1);
                }
            } else {
                newItem.setCount(orderItem.getCount());
                newItem.setPackSize(1);
            }
            newItem.setPrice(product.getPriceRub());

        }

        return newItem;
    }

    /**
     * Basket entry: OrderItem plus display fields and flags copied from the catalog. The fields
     * are package-private, so the JSON mapper in this package sets isAdditional and isOnStop
     * directly.
     */
    public static class OrderProduct extends OrderItem {
        String mName;
        String mCompose;
        String mImage;
        Double mPrice;
        boolean isDelivery;
        boolean isAdditional;
        boolean isOnStop;

        public OrderProduct() {
        }

        /**
         * A new entry starts with one pack step as both count and pack size, and with the first
         * image URL when there is one.
         */
        public OrderProduct(ProductOutput productOutput, boolean isDelivery) {
            setProductId(productOutput.get_id());
            setCount(getSize(productOutput));
            setPackSize(getSize(productOutput));
            mName = productOutput.getName();
            mCompose = productOutput.getCompose();
            if (productOutput.getImageUrls() != null && productOutput.getImageUrls().length > 0)
                mImage = productOutput.getImageUrls()[0];
            mPrice = productOutput.getPriceRub();
            this.isDelivery = isDelivery;
            isOnStop = productOutput.getIsOnStop();
            isAdditional = productOutput.getIsAdditional();
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getCompose() {
            return mCompose;
        }

        public void setCompose(String compose) {
            mCompose = compose;
        }

        public String getImage() {
            return mImage;
        }

        public void setImage(String image) {
            mImage = image;
        }

        public Double getPrice() {
            return mPrice;
        }

        public void setPrice(Double price) {
            mPrice = price;
        }

        public boolean getIsDelivery() {
            return isDelivery;
        }

        public void setIsDelivery(boolean delivery) {
            isDelivery = delivery;
        }

        public boolean isAdditional() {
            return isAdditional;
        }

        public void setAdditional(boolean additional) {
            isAdditional = additional;
        }
    }
}
