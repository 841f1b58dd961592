/*
 * Drives BasketControllerPresenter through a view that records every count it shows, so the
 * presenter can be checked without a layout. The product has a pack size of 2, so each add or
 * decrease moves the count by one pack. Removing the whole line drops the count to zero.
 */
package com.mirevia.sushimarket.controllers.basketcontroller;

import static org.junit.Assert.assertEquals;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.schemas.ProductOutput;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A row's basket controller: packs added and decreased, and the whole line removed, each show the count left. */
@RunWith(RobolectricTestRunner.class)
public class BasketControllerRemoveTest {

    @Test
    public void removingTheLineShowsZero() throws Exception {
        ProductOutput set = LoganSquare.parse("{\"_id\":\"p-set\",\"name\":\"Сет\",\"priceRub\":900,"
                + "\"packSizes\":[2],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class);
        List<Integer> shown = new ArrayList<>();
        BasketControllerPresenter presenter = new BasketControllerPresenter();
        // The view is attached before setProduct, so the 0 shown when the product is set is
        // recorded.
        presenter.attachView(shown::add);
        presenter.setProduct(set);
        presenter.addProduct();
        presenter.addProduct();
        presenter.decreaseProductCount();
        presenter.addProduct();
        presenter.removeProduct();
        // Trace: setProduct shows 0, two adds give 2 and 4, the decrease gives 2, an add gives 4
        // again, and remove drops the whole line to 0 whatever its count was.
        assertEquals(List.of(0, 2, 4, 2, 4, 0), shown);
        assertEquals(0, (int) presenter.getCount());
    }
}
