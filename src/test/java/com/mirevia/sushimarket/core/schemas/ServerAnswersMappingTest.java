/*
 * Parses the server's envelope, a status with ok, error and message plus a result, through the
 * LoganSquare mappers for products, stores and orders. It also checks the Kotlin helpers
 * StoreOutputKt and OrderOutput.isEquals on the parsed values. Each test builds its JSON inline,
 * parses it, and reads the mapped values back.
 */
package com.mirevia.sushimarket.core.schemas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.enumerations.OrderStatus;
import com.mirevia.sushimarket.core.extensions.StoreOutputKt;
import com.mirevia.sushimarket.core.schemas.responses.GetOrderByIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetProductsMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetStoresByCityIdMethodResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The menu, stores and order answers inside the server's envelope, through the checked-in mappers. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersMappingTest {

    @Test
    public void parsesProductsWithPricesAndAnErrorEnvelope() throws Exception {
        // The first price is an integer (490) and the second a decimal (359.5); both map to
        // doubles. The second product leaves out isAdditional and imageUrls.
        GetProductsMethodResponse products = LoganSquare.parse("{\"status\":{\"ok\":true},\"result\":{\"values\":["
                + "{\"_id\":\"p-philadelphia\",\"name\":\"Филадельфия\",\"priceRub\":490,\"packSizes\":[1],"
                + "\"isOnStop\":false,\"isAdditional\":false,\"imageUrls\":[\"/images/philadelphia.png\"]},"
                + "{\"_id\":\"p-gyoza\",\"name\":\"Гёдза\",\"priceRub\":359.5,\"packSizes\":[4,8],\"isOnStop\":true}]}}",
                GetProductsMethodResponse.class);
        assertTrue(products.getStatus().isOk());
        ProductOutput[] values = products.getResult().getValues();
        assertEquals(490.0, values[0].getPriceRub(), 0);
        assertEquals("/images/philadelphia.png", values[0].getImageUrls()[0]);
        assertEquals(359.5, values[1].getPriceRub(), 0);
        assertEquals(4, (int) values[1].getPackSizes()[0]);
        // Pack sizes keep their order, and the second product's stop flag maps to true.
        assertTrue(values[1].getIsOnStop());

        // In an error envelope, result is null while error and message are carried through.
        GetProductsMethodResponse failed = LoganSquare.parse("{\"status\":{\"ok\":false,\"error\":\"sessionExpired\","
                + "\"message\":\"Сессия истекла\"},\"result\":null}", GetProductsMethodResponse.class);
        assertFalse(failed.getStatus().isOk());
        assertEquals("sessionExpired", failed.getStatus().getError());
        assertEquals("Сессия истекла", failed.getStatus().getMessage());
        assertNull(failed.getResult());
    }

    @Test
    public void parsesStoreWorkingTimesSplitByType() throws Exception {
        // workingTimesNew mixes three types, and one default entry has a date instead of a day.
        GetStoresByCityIdMethodResponse stores = LoganSquare.parse("{\"status\":{\"ok\":true},\"result\":{\"values\":["
                + "{\"_id\":\"s-tverskaya\",\"cityId\":\"msk\",\"name\":\"Тверская\",\"latitude\":55.764,\"longitude\":37.606,"
                + "\"isOnStop\":false,\"workingNow\":true,\"workingTimesNew\":["
                + "{\"type\":\"default\",\"day\":1,\"from\":600,\"to\":1320},"
                + "{\"type\":\"online_orders\",\"day\":1,\"from\":660,\"to\":1290},"
                + "{\"type\":\"delivery\",\"day\":1,\"from\":660,\"to\":1260},"
                + "{\"type\":\"default\",\"date\":\"2026-12-31\",\"from\":600,\"to\":600}]}]}}",
                GetStoresByCityIdMethodResponse.class);
        StoreOutput store = stores.getResult().getValues()[0];
        assertEquals(Boolean.TRUE, store.getWorkingNow());

        // getWorkingTimesDefault is a Kotlin extension property, read from Java as a getter that
        // returns a function, so invoke applies it to the store. It keeps the two entries typed
        // default in their input order, so the dated one comes second.
        List<WorkingTimeOutput> defaults = StoreOutputKt.getGetWorkingTimesDefault().invoke(store);
        assertEquals(2, defaults.size());
        assertEquals("2026-12-31", defaults.get(1).getDate());
        // Only the online_orders entry is kept. The delivery entry belongs to neither filter.
        List<WorkingTimeOutput> online = StoreOutputKt.getGetWorkingTimesOnlineOrders().invoke(store);
        assertEquals(1, online.size());
        // 660 and 1290 are minutes after midnight, 11:00 and 21:30.
        assertEquals(660, (int) online.get(0).getFrom());
        assertEquals(1290, (int) online.get(0).getTo());
    }

    @Test
    public void parsesOrderWithItemsAndStatusAndComparesById() throws Exception {
        GetOrderByIdMethodResponse answer = LoganSquare.parse("{\"status\":{\"ok\":true},\"result\":{\"value\":"
                + "{\"_id\":\"A1\",\"number\":\"1024\",\"status\":\"cooking\",\"sumRub\":1130,\"items\":["
                + "{\"productId\":\"p-philadelphia\",\"productName\":\"Филадельфия\",\"productPriceRub\":490,\"count\":2},"
                + "{\"productId\":\"p-morse\",\"productPriceRub\":150,\"count\":1}]}}}",
                GetOrderByIdMethodResponse.class);
        OrderOutput order = answer.getResult().getValue();
        // The status string "cooking" maps to OrderStatus.COOKING.
        assertEquals(OrderStatus.COOKING, order.getStatus());
        // 1130 matches the items: 2 × 490 + 1 × 150.
        assertEquals(1130.0, order.getSumRub(), 0);
        assertEquals(2, order.getItems().length);
        assertEquals("p-philadelphia", order.getItems()[0].getProductId());
        assertEquals(2, (int) order.getItems()[0].getCount());
        assertEquals(490.0, order.getItems()[0].getProductPriceRub(), 0);

        OrderOutput sameLater = LoganSquare.parse("{\"_id\":\"a1\",\"status\":\"cooking\",\"sumRub\":1}",
                OrderOutput.class);
        OrderOutput moved = LoganSquare.parse("{\"_id\":\"A1\",\"status\":\"sent\"}", OrderOutput.class);
        // isEquals treats "a1" and "A1" as the same id and ignores sumRub. The order that changed
        // to status sent is not equal, so status counts, and a null argument gives false.
        assertTrue(order.isEquals(sameLater));
        assertFalse(order.isEquals(moved));
        assertFalse(order.isEquals(null));
    }
}
