/*
 * Checks Basket.checkProductsInBasket, which compares the basket with the server's product list.
 * It fills four lists: corrected lines, ids whose price changed, lines that are no longer
 * available, and lines available again. It returns the new sum, or -1 when there is nothing to
 * report. Between checks, the test applies the results with replaceProduct and
 * addAllNotAvailableOrderProduct, as the cart would, so later checks see that state.
 */
package com.mirevia.sushimarket.managers;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart's check of the basket against the server's answer: pack rounding, new prices, lines set aside and lines back. */
@RunWith(RobolectricTestRunner.class)
public class BasketValidationCheckTest {

    private static ProductOutput product(String id, double price, int packSize) throws Exception {
        return LoganSquare.parse("{\"_id\":\"" + id + "\",\"name\":\"" + id + "\",\"priceRub\":" + price
                + ",\"packSizes\":[" + packSize + "],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class);
    }

    @Test
    public void roundsToThePackRepricesSetsAsideAndTakesBack() throws Exception {
        Basket basket = Application.getComponent().provideBasket();
        for (int i = 0; i < 5; i++) {
            basket.addProduct(product("roll", 100, 1), true);
        }
        basket.addProduct(product("set", 300, 1), true);
        // These lists are filled by the method. The test reads them after each call.
        List<Basket.OrderProduct> fresh = new CopyOnWriteArrayList<>();
        List<String> repriced = new CopyOnWriteArrayList<>();
        List<Basket.OrderProduct> away = new CopyOnWriteArrayList<>();
        List<Basket.OrderProduct> back = new CopyOnWriteArrayList<>();

        // Now sold in fours at 120 ₽, and the set is gone: 5 rolls become 8, the set is set aside.
        ProductOutput[] answer = {product("roll", 120, 4)};
        // The five rolls round up to the next multiple of the new pack of 4, which is 8, and 8 ×
        // 120 = 960. The missing set adds nothing.
        assertEquals(8 * 120, basket.checkProductsInBasket(fresh, repriced, away, back, answer, true), 0.001);
        assertEquals(8, (int) fresh.get(0).getCount());
        assertEquals(List.of("roll"), repriced);
        assertEquals("set", away.get(0).getProductId());

        // The corrected lines replace the old ones, and the set is recorded as unavailable. Later
        // checks rely on that record.
        basket.replaceProduct(fresh);
        basket.addAllNotAvailableOrderProduct(away);
        // The lists are cleared so each check's lists hold only that check's results.
        for (List<?> list : List.of(fresh, repriced, away, back)) list.clear();
        // The same answer again asks nothing: the set is already known to be missing.
        assertEquals(-1, basket.checkProductsInBasket(fresh, repriced, away, back, answer, true), 0);

        for (List<?> list : List.of(fresh, repriced, away, back)) list.clear();
        ProductOutput[] setBack = {product("roll", 120, 4), product("set", 300, 1)};
        // The set appears in the answer again, so it is listed as back and counted: 960 + 300 =
        // 1260.
        assertEquals(8 * 120 + 300, basket.checkProductsInBasket(fresh, repriced, away, back, setBack, true), 0.001);
        assertEquals("set", back.get(0).getProductId());
    }
}
