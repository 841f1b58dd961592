/*
 * Exercises the Basket from the app's graph: adding products by pack, packaging counts kept across
 * a refresh, sums with and without packaging and gift, the automatic gift once its minimum is met,
 * the 100-unit line limit, and merging lines into order items. Products and packaging are parsed
 * from inline JSON, so the values go through the same mappers as server answers.
 */
package com.mirevia.sushimarket.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItem;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The basket of the app's graph: the sums the order screens show, packaging, the line limit and the gift minimum. */
@RunWith(RobolectricTestRunner.class)
public class BasketTest {

    private static ProductOutput product(String id, double price, int packSize) throws Exception {
        // Each product has exactly one pack size, so every add grows its line by that many units.
        return LoganSquare.parse("{\"_id\":\"" + id + "\",\"name\":\"" + id + "\",\"priceRub\":" + price
                + ",\"packSizes\":[" + packSize + "],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class);
    }

    private static OrderItemOutput packaging(String id, double price, int count) throws Exception {
        return LoganSquare.parse("{\"productId\":\"" + id + "\",\"productPriceRub\":" + price
                + ",\"count\":" + count + "}", OrderItemOutput.class);
    }

    @Test
    public void sumsPackagingGiftMinimumAndLineLimit() throws Exception {
        Basket basket = Application.getComponent().provideBasket();
        ProductOutput roll = product("roll", 100, 1);
        ProductOutput set = product("set", 250.5, 4);
        basket.addProduct(roll, true);
        basket.addProduct(roll, true);
        basket.addProduct(set, true);
        // Each add adds one pack: the roll has packs of 1 and was added twice, giving 2; the set
        // has packs of 4 and was added once, giving 4.
        assertEquals(2, basket.getProductCount("roll"));
        assertEquals(4, basket.getProductCount("set"));
        // The line added most recently comes first in the order list.
        assertEquals("set", basket.getOrderProductList().get(0).getProductId());

        OrderItemOutput sticks = packaging("sticks", 30, 2);
        OrderItemOutput bag = packaging("bag", 15, 1);
        basket.setPackagingList(new LinkedList<>(Arrays.asList(sticks, bag)));
        basket.setEnablePackaging(bag, false);
        // A refresh keeps the disabled packaging off whatever count the server sends.
        basket.setPackagingList(new LinkedList<>(Arrays.asList(
                packaging("sticks", 30, 2), packaging("bag", 15, 3))));
        // Index 1 is bag, which stays at 0 after the refresh even though the server sent 3.
        assertEquals(0, (int) basket.getPackagingList().get(1).getCount());
        assertEquals(1, basket.getEnabledPackaging().size());
        // Roll 2 × 100 = 200, set 4 × 250.5 = 1002, sticks 2 × 30 = 60. The disabled bag adds
        // nothing, so the total is 1262.
        assertEquals(200 + 1002 + 60, basket.getOrderSumWithPackaging(), 0.001);

        GiftOutput gift = LoganSquare.parse("{\"_id\":\"g1\",\"priceRub\":10,\"minOrderSum\":1500,"
                + "\"addAutomatically\":true}", GiftOutput.class);
        basket.setGiftList(new LinkedList<>(Arrays.asList(gift)));
        // 1262 is below the gift's 1500 minimum, so the gift is not selected even though
        // addAutomatically is true.
        assertNull(basket.getSelectedGift());
        assertEquals(1262, basket.getOrderSumWithGiftAndPackaging(), 0.001);
        for (int i = 0; i < 3; i++) {
            basket.addProduct(roll, true);
        }
        assertSame(gift, basket.getSelectedGift());
        // Three more rolls give 5 × 100 = 500, so the sum is 500 + 1002 + 60 = 1562, which reaches
        // 1500. The gift is selected and adds its 10.
        assertEquals(1562 + 10, basket.getOrderSumWithGiftAndPackaging(), 0.001);

        // Packs of 5: 95 may still grow to 100, then adds are refused.
        ProductOutput party = product("party", 1, 5);
        for (int i = 0; i < 21; i++) {
            basket.addProduct(party, true);
        }
        // Twenty adds reach 100. The 21st would make 105, so it is refused.
        assertEquals(100, basket.getProductCount("party"));
    }

    @Test
    public void repeatedLinesMergeIntoOneOrderItem() throws Exception {
        Basket basket = Application.getComponent().provideBasket();
        basket.addProduct(new Basket.OrderProduct(product("roll", 100, 2), true));
        // "ROLL" differs only in case and stays a separate line, so ids are compared
        // case-sensitively here.
        basket.addProduct(new Basket.OrderProduct(product("ROLL", 100, 1), true));
        basket.addProduct(new Basket.OrderProduct(product("roll", 100, 3), true));

        List<OrderItem> items = basket.getProducts();
        assertEquals(2, items.size());
        // The two "roll" lines, with packs of 2 and 3, merge into one item of 5 in the position
        // where roll first appeared.
        assertEquals(5, (int) items.get(0).getCount());
        assertEquals("ROLL", items.get(1).getProductId());
    }
}
