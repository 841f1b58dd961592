/*
 * Checks the menu's repeat-order sheet on a per-test backend for a signed-in user. The session
 * also places orders directly through PlacedOrders. In the first test, an order is placed,
 * finished on the backend and repeated from the sheet. That must start the cart and fill the
 * shared basket with the order's single line. The second test has no order and expects the sheet's
 * empty placeholder text. startMenu returns the controller so a test can recreate the menu.
 * openSheet waits for the repeat button to show before clicking it.
 */
package com.mirevia.sushimarket.presentation.screens.repeatOrder;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shopbackend.ShopBackend;

/** The menu's repeat button: the sheet offers the finished order and repeating it fills the cart, opened once, or says that there is none yet. */
@RunWith(RobolectricTestRunner.class)
public class RepeatOrderBottomSheetTest {

    private ShopBackend backend;
    /**
     * Session from sign-in, needed to place orders as this user.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, "79990006677");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void repeatingAFinishedOrderFromTheMenuFillsTheCart() {
        // Placed with cash payment, so payByNewCard is never called.
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        // The order is finished before the menu starts, so the menu's first load already sees a
        // finished order.
        backend.finishOrder(order.get_id());
        ActivityController<MenuActivity> controller = startMenu();
        MenuActivity menu = controller.get();
        RepeatOrderBottomSheet sheet = openSheet(menu);
        RecyclerView orders = waitFor(() -> {
            RecyclerView list = sheet.getView() == null ? null : sheet.getView().findViewById(R.id.recycler_orders);
            return list != null && list.getChildCount() > 0 ? list : null;
        });
        // The adapter count, not the child count, shows that exactly one order is offered.
        assertEquals(1, orders.getAdapter().getItemCount());
        orders.getChildAt(0).findViewById(R.id.activity_product_choose).performClick();

        // The cart start is recorded by Robolectric, not run.
        Intent cart = waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        Basket basket = Application.getComponent().provideBasket();
        // One basket line with the product id and count of three set by PlacedOrders.delivery.
        assertEquals(1, basket.getOrderProductList().size());
        assertEquals("p-philadelphia", basket.getOrderProductList().get(0).getProductId());
        assertEquals(3, basket.getProductCount("p-philadelphia"));

        // The menu, the sheet still open, is recreated (turned): the cart does not open again.
        controller.recreate();
        // Idling lets the restored sheet run its posted work before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The recreated activity is a new instance, so its own shadow's queue of started
        // activities is read.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withNoFinishedOrdersTheSheetSaysThereIsNothingToRepeat() {
        MenuActivity menu = startMenu().get();
        RepeatOrderBottomSheet sheet = openSheet(menu);
        ViewGroup empty = waitFor(() -> {
            // isShown is true only when the placeholder and all its parents are visible, so the
            // wait ends only when the empty state actually shows.
            ViewGroup placeholder = sheet.getView() == null ? null : sheet.getView().findViewById(R.id.empty_list);
            return placeholder != null && placeholder.isShown() ? placeholder : null;
        });
        // The placeholder's first child holds the message text.
        assertEquals(menu.getString(R.string.bottom_sheet_repeat_order_empty), ((TextView) empty.getChildAt(0)).getText().toString());
    }

    /**
     * Returns the controller rather than the activity, so that a test can recreate it.
     */
    private static ActivityController<MenuActivity> startMenu() {
        return Robolectric.buildActivity(MenuActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class)).setup();
    }

    /** The menu's repeat button, once shown, opens the sheet. */
    private static RepeatOrderBottomSheet openSheet(MenuActivity menu) {
        // The wait is gated on the container's visibility, but the click goes to the button inside
        // it.
        View repeat = waitFor(() -> menu.findViewById(R.id.repeat_order_container).getVisibility() == View.VISIBLE
                ? menu.findViewById(R.id.repeat_order) : null);
        repeat.performClick();
        // The sheet is looked up by its fragment tag, which it may get only after the click's
        // transaction is committed.
        return waitFor(() ->
                (RepeatOrderBottomSheet) menu.getSupportFragmentManager().findFragmentByTag("RepeatOrderBottomSheet"));
    }
}
