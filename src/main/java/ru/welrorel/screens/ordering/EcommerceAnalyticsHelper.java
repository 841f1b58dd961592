/*
 * Builds one Google Analytics ecommerce purchase hit for a finished order. sendEcommerceData sets
 * the transaction totals on a ProductAction. Three helpers then add the order items, gifts and
 * packaging items as Product entries to the same ScreenViewBuilder, each looking up its category
 * through findCategory. Only after all three run are the screen name and currency set on the
 * tracker and the single hit sent.
 */
package ru.welrorel.screens.ordering;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import ru.welrorel.core.enumerations.OrderType;
import ru.welrorel.core.schemas.Analytics;
import ru.welrorel.core.schemas.AnalyticsProductItem;
import ru.welrorel.core.schemas.GiftOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.OrderOutput;

public class EcommerceAnalyticsHelper {

    public static void sendEcommerceData(Analytics analytics, OrderOutput order, Tracker mTracker) {
        // Missing rub sums become 0. Tax and delivery go through intValue, which drops any
        // fraction, so a delivery price of 150.5 is sent as 150. Shipping is 0 for PICKUP orders
        // whatever the delivery price.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(order.getNumber())
                .setTransactionAffiliation(analytics.getShopName())
                .setTransactionRevenue(order.getSumRub() != null ? order.getSumRub().doubleValue() : 0d)
                .setTransactionTax(analytics.getTax() != null ? analytics.getTax().intValue() : 0d)
                .setTransactionShipping(order.getType() != OrderType.PICKUP && order.getDeliveryPriceRub() != null ? order.getDeliveryPriceRub().intValue() : 0d);

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder().setProductAction(productAction);

        // Each of the three helpers skips its list entirely when the order number is empty, so
        // such an order is sent with totals but no products.
        sendProducts(order.getNumber(), order.getItems(), analytics.getProductCategories(), builder);
        sedGift(order.getNumber(), order.getGifts(), analytics.getGiftCategories(), builder);
        sendPackaging(order.getNumber(), order.getPackagingItems(), analytics.getPackagingCategories(), builder);

        // The screen name and the &cu currency parameter are set on the shared tracker, so they
        // also apply to hits it sends after this one.
        mTracker.setScreenName("ОФОРМЛЕНИЕ ЗАКАЗА");
        mTracker.set("&cu", "RUB");
        mTracker.send(builder.build());
    }

    private static void sendProducts(String orderNumber, OrderItemOutput[] items, AnalyticsProductItem[] categoryList, HitBuilders.ScreenViewBuilder builder) {
        if (!TextUtils.isEmpty(orderNumber) && items != null && items.length > 0) {
            for (OrderItemOutput item : items) {
                if (item != null) {
                    // The category is matched by supplier product id, while the product itself is
                    // reported under its product id.
                    String category = findCategory(categoryList, item.getSupplierProductId());
                    builder.addProduct(new Product()
                            .setId(item.getProductId())
                            .setName(item.getProductName())
                            .setCategory(category)
                            .setPrice(item.getProductPriceRub() != null ? item.getProductPriceRub().doubleValue() : 0d)
                            .setQuantity(item.getCount()));
                }
            }
        }
    }

    /**
     * Gifts are reported at price 0 and quantity 1, with the supplier product id used as their id.
     */
    private static void sedGift(String orderNumber, GiftOutput[] gifts, AnalyticsProductItem[] categoryList, HitBuilders.ScreenViewBuilder builder) {
        if (!TextUtils.isEmpty(orderNumber) && gifts != null && gifts.length > 0) {
            for (GiftOutput gift : gifts) {
                if (gift != null) {
                    String category = findCategory(categoryList, gift.getSupplierProductId());
                    builder.addProduct(new Product()
                            .setId(gift.getSupplierProductId())
                            .setName(gift.getName())
                            .setCategory(category)
                            .setPrice(0d)
                            .setQuantity(1));
                }
            }
        }
    }

    /**
     * Unlike sendProducts, packaging entries use the supplier product id as the product id.
     */
    private static void sendPackaging(String orderNumber, OrderItemOutput[] packaging, AnalyticsProductItem[] categoryList, HitBuilders.ScreenViewBuilder builder) {
        if (!TextUtils.isEmpty(orderNumber) && packaging != null && packaging.length > 0) {
            for (OrderItemOutput pack : packaging) {
                if (pack != null) {
                    String category = findCategory(categoryList, pack.getSupplierProductId());
                    builder.addProduct(new Product()
                            .setId(pack.getSupplierProductId())
                            .setName(pack.getProductName())
                            .setCategory(category)
                            .setPrice(pack.getProductPriceRub() != null ? pack.getProductPriceRub().doubleValue() : 0d)
                            .setQuantity(pack.getCount()));
                }
            }
        }
    }

    /**
     * Returns the category name of the first entry whose supplier id matches ignoring case, so
     * "ab12" matches "AB12". With no list, an empty id or no match, it returns an empty string.
     */
    private static String findCategory(AnalyticsProductItem[] categoryList, String supplierProductId) {
        String result = "";
        if (categoryList != null && categoryList.length > 0 && !TextUtils.isEmpty(supplierProductId)) {
            for (AnalyticsProductItem item : categoryList) {
                if (item != null && supplierProductId.equalsIgnoreCase(item.getSupplierProductId())) {
                    result = item.getCategoryName();
                    break;
                }
            }
        }
        return result;
    }

}
