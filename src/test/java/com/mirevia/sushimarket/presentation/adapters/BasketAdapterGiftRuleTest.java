/*
 * Checks that the cart's gift rows offer a gift by the same threshold the basket uses to count it.
 * Each check fills the shared Basket from the app component, then builds a fresh BasketAdapter
 * over the basket's gifts inside a fully laid-out RecyclerView hosted by a real CartActivity. The
 * buttons shown in a gift row, or a click on one, are then compared with the basket's own
 * selection.
 */
package com.mirevia.sushimarket.presentation.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** The cart's gift rows offer a gift by the same rule the basket counts it by: the sum with packaging, without gifts, reaches the minimum. */
@RunWith(RobolectricTestRunner.class)
public class BasketAdapterGiftRuleTest {

    private ShopBackend backend;
    private Basket basket;
    private CartActivity cart;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        basket = Application.getComponent().provideBasket();
        // The cart activity is the Context for the list and owns the content view the list is
        // attached to.
        cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(Application.getComponent().provideContext(), CartActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void giftIsOfferedExactlyAtItsMinimumAndNotOnAnotherGiftsPrice() throws Exception {
        // Trace: the 1450 order reaches the cheap gift's 1000 minimum, so that automatic gift is
        // selected. 1450 + 100 = 1550 would reach 1500, but the gift's price is left out, so the
        // big gift must show as disabled.
        basket.addProduct(product(1450), true);
        GiftOutput cheap = gift("g-cheap", 1000, 100, true);
        GiftOutput big = gift("g-big", 1500, 0, false);
        basket.setGiftList(new LinkedList<>(Arrays.asList(cheap, big)));

        // 1450 ₽ plus the selected gift's 100 ₽ is no order of 1500 ₽: the basket would not count the gift.
        View row = bind().findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_view_cart_gift_add_disable).getVisibility());

        // Clearing also drops the earlier selection, which the null check below confirms.
        basket.clear();
        basket.addProduct(product(1500), true);
        // This gift is not added automatically, so nothing is selected until the user taps it.
        basket.setGiftList(new LinkedList<>(Arrays.asList(gift("g-big", 1500, 0, false))));
        assertNull(basket.getSelectedGift());

        // An order of exactly 1500 against a 1500 minimum must be offered, so the threshold is
        // inclusive.
        row = bind().findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_view_cart_gift_add).getVisibility());
        // Tapping add must select the gift in the basket itself, not only change the row.
        row.findViewById(R.id.recycler_view_cart_gift_add).performClick();
        assertEquals("g-big", basket.getSelectedGift().get_id());
    }

    /** A fresh basket list showing the basket's gifts, laid out in full. */
    private RecyclerView bind() {
        // A new list and adapter on each call, so rows always reflect the basket as it is now.
        RecyclerView list = new RecyclerView(cart);
        list.setLayoutManager(new LinearLayoutManager(cart));
        BasketAdapter adapter = new BasketAdapter();
        adapter.setShowBottomSection(show -> { });
        // Gifts are read from the basket at this moment; later basket changes need another bind.
        adapter.setGifts(null, basket.getGifts());
        list.setAdapter(adapter);
        ((ViewGroup) cart.findViewById(android.R.id.content)).addView(list);
        // Measuring and laying out at a fixed 1080 by 5000 size gives every row room. Without a
        // layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static ProductOutput product(double price) throws Exception {
        // The id is built from the whole-rupee price, so 1450 gives "p-1450".
        return LoganSquare.parse("{\"_id\":\"p-" + (int) price + "\",\"name\":\"roll\",\"priceRub\":" + price
                + ",\"packSizes\":[1],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class);
    }

    private static GiftOutput gift(String id, double minOrderSum, double price, boolean automatic) throws Exception {
        // The name repeats the id and the description is empty; only the price, the minimum and
        // the automatic flag drive the gift rule.
        return LoganSquare.parse("{\"_id\":\"" + id + "\",\"name\":\"" + id + "\",\"description\":\"\",\"priceRub\":" + price
                + ",\"minOrderSum\":" + minOrderSum + ",\"addAutomatically\":" + automatic + "}", GiftOutput.class);
    }
}
