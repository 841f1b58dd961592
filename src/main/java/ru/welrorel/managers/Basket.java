/*
 * Holds the shopping basket in memory and mirrors it to SharedPreferencesManager as JSON: one list
 * of ordered products and one list of products marked not available, plus a gift id and a
 * packaging flag kept as plain preferences. The constructor loads both lists. replaceProduct,
 * addProduct(ProductOutput, boolean), removeProduct and clear save the main list and then call
 * notifyBasketState, which pushes the entry count and money total to two BehaviorSubjects that
 * callers observe. checkProductsInBasket matches both lists against a fresh product catalogue,
 * rebuilds entries with current prices and pack-rounded counts, and returns a recomputed
 * whole-number total when anything changed. OrderProduct is the stored entry, an OrderItem with
 * display fields added.
 */
package ru.welrorel.managers;

import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.welrorel.core.schemas.OrderItem;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.ValidateOrderItem;
import ru.welrorel.utils.NetworkHelper;

public class Basket {

    private static final String ORDER_PRODUCTS = "order_products";
    private static final String ORDER_INACCESSIBLE_PRODUCTS = "order_inaccessible_products";
    private static final String ORDER_GIFT = "order_gift";
    private static final String PACKET_IF_NEEDED = "packet_if_needed";

    /**
     * Upper bound on one product's count, checked by addProduct.
     */
    private static final int PRODUCT_COUNT_LIMIT = 99;

    private SharedPreferencesManager mSharedPreferences;

    /**
     * Main basket list; addProduct(ProductOutput, boolean) puts new products at index 0, so the
     * latest addition comes first. loadProducts replaces this field with the parsed list.
     */
    private List<OrderProduct> mProductsList = new LinkedList<>();
    /**
     * Products set aside as not available; kept apart from mProductsList, but both feed
     * getValidateOrderItems and checkProductsInBasket.
     */
    private List<OrderProduct> mNotAvailableOrderProductsList = new CopyOnWriteArrayList<>();
    //RXjava
    private final BehaviorSubject<Integer> mOrderProductCountSubject = BehaviorSubject.create();
    private final BehaviorSubject<Double> mOrderSummarySubject = BehaviorSubject.create();
    /**
     * Total with packaging, stored only through setOrderSummaryWithPackaging; no method here
     * computes it.
     */
    private Double mOrderSummaryWithPackaging = 0.0;

    /**
     * Both lists are loaded here, so the preferences manager must be usable before a Basket is
     * built.
     */
    public Basket(SharedPreferencesManager sharedPreferencesHelper) {
        mSharedPreferences = sharedPreferencesHelper;
        loadProducts();
        loadNotAvailableOrderProducts();
    }

    /**
     * Returns the live list field; edits made through it are neither saved nor emitted until a
     * saving Basket method runs.
     */
    public List<OrderProduct> getOrderProductList() {
        return mProductsList;
    }

    public Observable<Integer> getOrderProductCount() {
        return mOrderProductCountSubject;
    }

    public Observable<Double> getOrderSummary() {
        return mOrderSummarySubject;
    }

    /**
     * Linear search by product id that returns the first match, or null for an empty id or no
     * match.
     */
    public OrderProduct getProduct(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        OrderProduct product = null;
        for (int i = 0; i < mProductsList.size(); i++) {
            if (id.equals(mProductsList.get(i).getProductId())) {
                product = mProductsList.get(i);
                break;
            }
        }
        return product;
    }

    /**
     * Null entries are dropped. A null or empty argument empties the basket, and the empty basket
     * is saved by deleting its key.
     */
    public void replaceProduct(List<OrderProduct> products) {
        mProductsList.clear();
        if (products != null && products.size() > 0) {
            for (OrderProduct p : products) {
                if (p != null) {
                    mProductsList.add(p);
                }
            }
        }
        saveProducts();
        notifyBasketState();
    }

    /**
     * Appends without checking for duplicates; a null argument changes nothing and saves nothing.
     */
    public void addAllNotAvailableOrderProduct(List<OrderProduct> orderProductList) {
        if(orderProductList != null){
            for (OrderProduct p : orderProductList) {
                if (p != null) {
                    mNotAvailableOrderProductsList.add(p);
                }
            }
            saveNotAvailableProducts();
        }
    }

    public List<OrderProduct> getNotAvailableOrderProducts() {
        return  mNotAvailableOrderProductsList;
    }

    public Integer getNotAvailableOrderProductsCount() {
        return mNotAvailableOrderProductsList!= null? mNotAvailableOrderProductsList.size() : 0;
    }

    public void clearNotAvailableOrderProducts() {
        mNotAvailableOrderProductsList.clear();
        saveNotAvailableProducts();
    }

    /**
     * An out-of-range index returns null instead of throwing.
     */
    public OrderProduct getNotAvailableOrderProducts(int index) {
        if(index <0 || index >= mNotAvailableOrderProductsList.size())
        {
            return null;
        }
        return mNotAvailableOrderProductsList.get(index);
    }

    public void removeNotAvailableOrderProduct(OrderProduct product){
        // Saves even when the product was not in the list.
        mNotAvailableOrderProductsList.remove(product);
        saveNotAvailableProducts();
    }

    /**
     * For each argument entry with an id, removes at most one stored entry, the first whose
     * productId matches.
     */
    public void removeAllNotAvailableOrderProduct(List<OrderProduct> orderProductList){
        if(orderProductList != null){
            for (OrderProduct op : orderProductList) {
                if(op != null && !TextUtils.isEmpty(op.getProductId()) ) {
                    for (OrderProduct opDel : mNotAvailableOrderProductsList) {
                        if (opDel != null && op.getProductId().equals(opDel.getProductId())) {
                            mNotAvailableOrderProductsList.remove(opDel);
                            break;
                        }
                    }
                }
            }
            saveNotAvailableProducts();
        }
    }


    /**
     * Adds one pack of the product. An existing entry grows by the first pack size, e.g. pack 6
     * and count 12 gives 18. A new entry starts with a count equal to that pack size.
     */
    public void addProduct(ProductOutput product, boolean IsDelivery) {
        if (product == null || TextUtils.isEmpty(product.get_id())) {
            return;
        }
        OrderProduct op = getProduct(product.get_id());
        // Zero when the product has no pack sizes, so adding such a product leaves an existing
        // count as it was.
        int size = getSize(product);
        // Refuses only when the count is already at least 99 and would grow further. For example,
        // count 96 with pack 6 goes through to 102, while count 99 plus 1 is rejected.
        if (op != null && op.getCount() != null && op.getCount() >= PRODUCT_COUNT_LIMIT && op.getCount() + size > PRODUCT_COUNT_LIMIT) {
            return;
        }
        if (op != null && op.getCount() != null) {
            op.setCount(op.getCount() + size);
        } else {
            mProductsList.add(0, new OrderProduct(product, IsDelivery));
        }
        saveProducts();
        notifyBasketState();
    }

    /**
     * Appends at the end without saving or calling notifyBasketState.
     */
    public void addProduct(OrderProduct product) {
        if (product != null) {
            mProductsList.add(product);
        }
    }

    /**
     * First pack size of the product, or 0 when it has none.
     */
    private static int getSize(ProductOutput product) {
        int size = 0;
        if (product != null && product.getPackSizes() != null && product.getPackSizes().length > 0) {
            size = product.getPackSizes()[0];
        }
        return size;
    }

    /**
     * Removes one pack. The count drops by the first pack size while it is larger than it,
     * otherwise the entry is removed. For example, with pack 6 a count of 12 becomes 6, and the
     * next call removes the entry because 6 is not greater than 6.
     */
    public void removeProduct(ProductOutput productOutput) {
        if (productOutput == null || TextUtils.isEmpty(productOutput.get_id())) {
            return;
        }
        OrderProduct op = getProduct(productOutput.get_id());
        if (op != null) {
            int size = getSize(productOutput);
            if (op.getCount() > size) {
                op.setCount(op.getCount() - size);
            } else {
                mProductsList.remove(op);
            }
            saveProducts();
            notifyBasketState();
        }
    }

    /**
     * Empties both lists and the gift id, saves both lists, then emits count 0 and total 0.0.
     */
    public void clear() {
        mProductsList.clear();
        mNotAvailableOrderProductsList.clear();
        setGift("");
        saveProducts();
        saveNotAvailableProducts();
        notifyBasketState();
    }

    /**
     * Sums count times price over entries that have both; e.g. 3 at 120.0 and 2 at 45.5 give
     * 451.0.
     */
    public Double orderSummary() {
        Double price = 0d;
        for (OrderProduct p : mProductsList) {
            if (p != null && p.getCount() != null && p.getPrice() != null) {
                price += p.getCount() * p.getPrice();
            }
        }
        return price;
    }

    public Double getOrderSummaryWithPackaging() {
        return mOrderSummaryWithPackaging;
    }

    public void setOrderSummaryWithPackaging(Double value) {
        mOrderSummaryWithPackaging = value;
    }

    /**
     * Sums all counts, while orderProductCount counts entries; e.g. entries with counts 6 and 2
     * give 8 here but 2 there.
     */
    public int orderProductNominalCount() {
        int count = 0;
        for (OrderProduct p : mProductsList) {
            if (p != null && p.getCount() != null) {
                count += p.getCount();
            }
        }
        return count;
    }

    public int orderProductCount() {
        return mProductsList.size();
    }

    /**
     * Returns 0 for an empty id or when no entry has that id.
     */
    public int getProductCount(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return 0;
        }

        for (OrderProduct p : mProductsList) {
            if (p != null && p.getProductId().equals(productId)) {
                return p.getCount();
            }
        }
        return 0;
    }

    /**
     * Stays 0 unless both price and count are above zero.
     */
    public Double getTotalCost(String productId) {
        Double totalCost = 0D;
        OrderProduct product = getProduct(productId);
        if (product != null && product.getCount() != null && product.getPrice() != null && product.getPrice() > 0 && product.getCount() > 0) {
            totalCost = product.getPrice() * product.getCount();
        }
        return totalCost;
    }

    public String[] getProductsIds() {
        List<String> items = new ArrayList<>();
        for (OrderProduct p : mProductsList) {
            if (p != null && !TextUtils.isEmpty(p.getProductId())) {
                items.add(p.getProductId());
            }
        }
        return items.toArray(new String[items.size()]);
    }

    /**
     * Items from the main list come first, then not-available ones; entries without an id are left
     * out.
     */
    public ValidateOrderItem [] getValidateOrderItems() {
        List<ValidateOrderItem> items = new ArrayList<>();
        ValidateOrderItem item = null;
        for (OrderProduct p : mProductsList) {
            item = getValidateOrderItem (p);
            if (item != null) {
                items.add(item);
            }
        }//for
        for (OrderProduct p : mNotAvailableOrderProductsList) {
            item = getValidateOrderItem (p);
            if (item != null) {
                items.add(item);
            }
        }//for
        return items.toArray(new ValidateOrderItem[items.size()]);
    }

    private ValidateOrderItem getValidateOrderItem (OrderProduct product) {
        ValidateOrderItem res = null;
        if (product != null && !TextUtils.isEmpty(product.getProductId())) {
            res = new ValidateOrderItem();
            res.setProductId(product.getProductId());
            res.setCount(product.getCount());
        }
        return res;
    }

    /**
     * Emits the number of entries, not the summed quantities, and then the money total.
     */
    public void notifyBasketState() {
        mOrderProductCountSubject.onNext(orderProductCount());
        mOrderSummarySubject.onNext(orderSummary());
    }

    /**
     * The same OrderProduct objects, typed as OrderItem.
     */
    public OrderItem[] getProducts() {
        return mProductsList.toArray(new OrderItem[mProductsList.size()]);
    }

    public int getProductsCount() {
        return mProductsList.size();
    }

    public void setGift(String productId) {
        mSharedPreferences.put(ORDER_GIFT, productId);
    }

    public String getSelectedGiftId() {
        final String silkBagId = "";
        return mSharedPreferences.get(ORDER_GIFT, silkBagId);
    }

    public void setPaketIfNeeded(Boolean value) {
        mSharedPreferences.put(PACKET_IF_NEEDED, value.booleanValue());
    }

    /**
     * Defaults to true when never set.
     */
    public Boolean getPaketIfNeeded() {
        return mSharedPreferences.get(PACKET_IF_NEEDED, true);
    }

    /**
     * An empty list deletes the key, so loadProducts later finds no value. A serialization error
     * is logged, and the previously stored value stays.
     */
    private void saveProducts() {
        if (mProductsList.isEmpty()) {
            mSharedPreferences.delete(ORDER_PRODUCTS);
        } else {
            try {
                mSharedPreferences.put(ORDER_PRODUCTS, LoganSquare.serialize(mProductsList, Basket.OrderProduct.class));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * On a parse error the field keeps its current list, which at construction is the empty
     * LinkedList.
     */
    private void loadProducts() {
        String value = mSharedPreferences.get(ORDER_PRODUCTS, "");
        if (TextUtils.isEmpty(value)) {
            mProductsList.clear();
        } else {
            try {
                List<Basket.OrderProduct> list = LoganSquare.parseList(value, Basket.OrderProduct.class);
                mProductsList = list;
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same storage rule as saveProducts: an empty list deletes the key, and an error is logged.
     */
    private void saveNotAvailableProducts() {
        if (mNotAvailableOrderProductsList.isEmpty()) {
            mSharedPreferences.delete(ORDER_INACCESSIBLE_PRODUCTS);
        } else {
            try {
                mSharedPreferences.put(ORDER_INACCESSIBLE_PRODUCTS, LoganSquare.serialize(mNotAvailableOrderProductsList, Basket.OrderProduct.class));
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * On a parse error the field keeps its current list, which at construction is the empty
     * copy-on-write list.
     */
    private void loadNotAvailableOrderProducts() {
        String value = mSharedPreferences.get(ORDER_INACCESSIBLE_PRODUCTS, "");
        if (TextUtils.isEmpty(value)) {
            mNotAvailableOrderProductsList.clear();
        } else {
            try {
                List<Basket.OrderProduct> list = LoganSquare.parseList(value, Basket.OrderProduct.class);
                mNotAvailableOrderProductsList = list;
            } catch (IOException e) {
                NetworkHelper.logParsingError(e, getClass().getSimpleName());
                e.printStackTrace();
            }
        }
    }

    /**
     * Сверка корзины с актуальным списком продуктов.
     * Собираем для сообщений и корзины.
     */
    public int checkProductsInBasket(final List<Basket.OrderProduct> newProductList, List<String> priceChangeProductList,
                                     List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts,
                                     ProductOutput[] mProducts, OrderItemOutput [] mPackaging, boolean IsDelivery) {
        // The three List arguments before mProducts are output lists filled for the caller; t is
        // the catalogue entry matched to the current basket entry.
        ProductOutput t = null;
        // -1 means no change was found and no price was computed.
        int resultPrice = -1;
        boolean isChangeCount = false;

        // Works on a combined copy, main list first, so the entries in newProductList follow
        // basket order.
        List <Basket.OrderProduct> basketProductsList = new CopyOnWriteArrayList<>();
        basketProductsList.addAll(getOrderProductList());
        basketProductsList.addAll(getNotAvailableOrderProducts());

        if (basketProductsList.size() > 0) {
            //придерживаемся позиции корзины
            for (Basket.OrderProduct p : basketProductsList) {
                t = findProduct(p.getProductId(), mProducts);
                if (t != null) {
                    //если цена не совпадает записываем имя продукта
                    if (p.getPrice().intValue() != t.getPriceRub().intValue()) {
                        priceChangeProductList.add(t.getName());
                    }

                    // The rebuilt entry has the catalogue price and a count rounded up to the pack
                    // size. A count that differs from the stored one marks the basket changed, and
                    // the flag stays set for the rest of the loop.
                    OrderProduct deliveryProduct = getProduct(p, t, IsDelivery);
                    if (isChangeCount || !deliveryProduct.getCount().equals(p.getCount())){
                        isChangeCount = true;
                    }
                    newProductList.add(deliveryProduct);
                } else {
                    // Entries missing from the catalogue are passed to checkNotFoundProducts
                    // through this list.
                    notAddFoundProducts.add(p);
                }
            }
        }

        //Если в корзине есть изменения - пересчитываем цену.
        if (checkNotFoundProducts(newProductList, notAddFoundProducts, notRemoveFoundProducts)
                || priceChangeProductList.size() > 0 || isChangeCount)
        {
            // checkNotFoundProducts is evaluated first in the condition, so it fills
            // notRemoveFoundProducts on every call; the new total also adds the packaging items.
            resultPrice = getNewPrice(newProductList, mPackaging);
        }
        return resultPrice;
    }

    /**
     * Проверка отсутствующих продуктов
     */
    private boolean checkNotFoundProducts(List<Basket.OrderProduct> newProductList,
                                          List<Basket.OrderProduct> notAddFoundProducts, List<Basket.OrderProduct> notRemoveFoundProducts) {
        // Returns true when a product is newly missing, or when a product marked not available
        // earlier is back in the catalogue.
        List <OrderProduct> notHaveProducts = getNotAvailableOrderProducts();
        boolean hasNotFound = false;

        // Nothing missing now and nothing marked before, so there is nothing to report.
        if (notAddFoundProducts.size() == 0 && notHaveProducts.size() == 0){
            return false;
        }

        // With nothing marked before, every missing product is new, so no filtering is needed.
        if ((notAddFoundProducts.size() > 0) && (notHaveProducts.size() == 0)){
            return true;
        }

        //Убираем из ненайденных те, что уже числятся недоступными
        if ((notAddFoundProducts.size() > 0)){
            // Drops from the caller's notAddFoundProducts each product that is already marked not
            // available, leaving only newly missing ones.
            for (OrderProduct p : notAddFoundProducts) {
                if (p != null && !TextUtils.isEmpty(p.getProductId())) {
                    for (OrderProduct opDel : notHaveProducts) {
                        if (opDel != null && p.getProductId().equals(opDel.getProductId())) {
                            notAddFoundProducts.remove(p);
                        }
                    }
                }
            }

            if (notAddFoundProducts.size() > 0){
                hasNotFound = true;
            }
        }


        //недоступные ранее продукты, которые есть в новом списке
        if ((newProductList.size() > 0) && (notHaveProducts.size() > 0)) {

            // Each earlier not-available product that now appears in newProductList is added to
            // notRemoveFoundProducts, one entry per match.
            for (OrderProduct del : notHaveProducts) {
                if (del != null && !TextUtils.isEmpty(del.getProductId())) {
                    for (OrderProduct p : newProductList) {
                        if (p != null && del.getProductId().equals(p.getProductId())) {
                            notRemoveFoundProducts.add(p);
                            hasNotFound = true;
                        }
                    }
                }
            }
        } // end if

        return hasNotFound;
    }

    //Рассчитать цену заказа
    private Integer getNewPrice (List<Basket.OrderProduct> productList, OrderItemOutput [] Packaging) {
        // Whole-number total: each price is cut by intValue before multiplying, e.g. 3 at 99.9
        // adds 297. Packaging items are added the same way, but only when productList is
        // non-empty.
        Integer result = 0;
        if (productList != null && productList.size() > 0) {
            for (Basket.OrderProduct p : productList) {
                if (p != null && p.getCount() != null && p.getPrice() != null) {
                    result += p.getCount() * p.getPrice().intValue();
                }
            }

            if (Packaging != null && Packaging.length > 0) {
                for (OrderItemOutput op : Packaging) {
                    if (op != null && op.getCount() != null && op.getProductPriceRub() != null) {
                        result += op.getCount() * op.getProductPriceRub().intValue();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the first catalogue entry with the same id, or null for a null catalogue or an empty
     * id.
     */
    private ProductOutput findProduct(String productId, ProductOutput[] mProducts) {
        if (mProducts == null || TextUtils.isEmpty(productId)) {
            return null;
        }

        ProductOutput result = null;

        for (ProductOutput p : mProducts) {
            if (productId.equals(p.get_id())) {
                result = p;
                break;
            }
        }//for
        return result;
    }


    /**
     * Builds a fresh entry from catalogue entry t and carries over only the count of product;
     * returns null if either is null.
     */
    private OrderProduct getProduct(OrderProduct product, ProductOutput t, boolean IsDelivery) {
        OrderProduct newProduct = null;
        if (product != null && t != null) {
            newProduct = new OrderProduct(t, IsDelivery);
            newProduct.setProductId(t.get_id());

            if (t.getPackSizes() != null && t.getPackSizes().length > 0) {
                int packaging = t.getPackSizes()[0];

                if (packaging > 1) {
                    // Rounds the count up to the next multiple of the pack size: count 7 with pack
                    // 6 gives rem 1, then 7 - 1 + 6 = 12, while 12 stays 12.
                    int rem = product.getCount() % packaging;
                    if (rem == 0) {
                        newProduct.setCount(product.getCount());
                    } else {
                        newProduct.setCount(product.getCount() - rem + packaging);
                    }

                    newProduct.setPackSize(packaging);
                } else {
                    //если упаковка равна единице или неуказана
                    newProduct.setCount(product.getCount());
                    newProduct.setPackSize(1);
                }
            } else {
                //упаковка неуказана
                newProduct.setCount(product.getCount());
                newProduct.setPackSize(1);
            }//else

            // The price always comes from the catalogue, replacing the stored one.
            newProduct.setPrice(t.getPriceRub());
        }//if

        return newProduct;
    }


    /**
     * Basket.OrderProduct model object
     */
    public static class OrderProduct extends OrderItem {
        /**
         * Display fields on top of OrderItem, written to and read from JSON by
         * Basket$OrderProduct$$JsonObjectMapper through the getters and setters below.
         */
        String mName;
        String mCompose;
        String mImage;
        Double mPrice;

        boolean isDelivery;

        /**
         * Empty constructor used by the JSON mapper before it sets fields.
         */
        public OrderProduct() {

        }

        /**
         * Count and pack size both start at the first pack size, so a product without pack sizes
         * starts at count 0. The image is the first URL when there is one.
         */
        public OrderProduct(ProductOutput product, boolean IsDelivery) {
            setProductId(product.get_id());
            setCount(getSize(product));
            setPackSize(getSize(product));

            mName = product.getName();
            mCompose = product.getCompose();
            if (product.getImageUrls() != null && product.getImageUrls().length > 0) {
                mImage = product.getImageUrls()[0];
            }
            mPrice = product.getPriceRub();
            this.isDelivery = IsDelivery;
        }

        public String getName() {
            return mName;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public String getCompose() {
            return mCompose;
        }

        public void setCompose(String mCompose) {
            this.mCompose = mCompose;
        }

        public String getImage() {
            return mImage;
        }

        public void setImage(String mImage) {
            this.mImage = mImage;
        }

        public Double getPrice() {
            return mPrice;
        }

        public void setPrice(Double mPrice) {
            this.mPrice = mPrice;
        }

        public boolean getIsDelivery(){
            return isDelivery;
        }

        public void setIsDelivery(boolean isDelivery){
            this.isDelivery = isDelivery;
        }
    }

}
