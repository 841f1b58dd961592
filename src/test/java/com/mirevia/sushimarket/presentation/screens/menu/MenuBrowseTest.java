/*
 * Exercises the menu screen against a backend started before each test and stopped after it, with
 * each test choosing its own city, delivery mode and sign-in. The tests cover the first category's
 * products, the add, increase and decrease flow with the cart badge, and the offer slider handing
 * its offer to the offers screen. They also cover the pickup switch, an address chosen in a sheet
 * reaching both menu and checkout, the nearer-store prompt on app start, and the signed-in order
 * banner and badges. startMenu waits for the categories to load. layout forces an exact 1080 by
 * 1920 pass so pagers and lists create their children, and waitFor covers data that arrives after
 * setup.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.managers.addresses.Address;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.notifications.NotificationsActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.CheckoutFixture;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.presentation.screens.offers.OffersActivity;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import shopbackend.ShopBackend;

/** The menu from its intent: categories, a category's products, adding from the list, the offer slider. */
@RunWith(RobolectricTestRunner.class)
public class MenuBrowseTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // City and sign-in are left to each test, since delivery mode and user differ between
        // cases.
        backend = AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void menuShowsCategoriesAndTheFirstCategoryProducts() {
        AppTestSupport.chooseCity("msk", true);
        MenuActivity menu = startMenu();
        ViewPager pager = menu.findViewById(R.id.activity_menu_category_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Роллы", pager.getAdapter().getPageTitle(0).toString());

        // firstProducts lays the screen out until page 0's list has rows, so child 0 is the first
        // product.
        RecyclerView list = firstProducts(menu);
        assertEquals("Филадельфия", ((TextView) list.getChildAt(0).findViewById(R.id.recycler_view_product_title)).getText().toString());
        // No message line above a full list.
        assertEquals("", ((TextView) pager.getChildAt(0).findViewById(R.id.fragment_products_message)).getText().toString());
        // Signed out, the repeat button is hidden.
        assertFalse(menu.findViewById(R.id.repeat_order).isShown());
    }

    @Test
    public void addingFromTheListShowsTheCount() {
        AppTestSupport.chooseCity("msk", true);
        MenuActivity menu = startMenu();
        View row = firstProducts(menu).getChildAt(0);
        TextView quantity = row.findViewById(R.id.recycler_view_product_quantity);

        // Choose turns the row into a counter showing 1, and increase raises it to 2.
        row.findViewById(R.id.recycler_view_product_choose).performClick();
        assertEquals("1", quantity.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_view_product_counter).getVisibility());
        row.findViewById(R.id.recycler_view_product_increase).performClick();
        assertEquals("2", quantity.getText().toString());
        // The bottom navigation's cart badge counts the basket's lines, not its pieces.
        BadgeDrawable cart = ((BottomNavigationView) menu.findViewById(R.id.bottom_navigation)).getBadge(R.id.action_cart);
        // Two pieces of one product form one basket line, so the badge must read 1 and not 2; it
        // updates after the click, hence waitFor.
        AppTestSupport.waitFor(() -> cart.isVisible() && cart.getNumber() == 1 ? cart : null);
        // Two decreases from 2 reach 0, and the row falls back to the choose button.
        row.findViewById(R.id.recycler_view_product_decrease).performClick();
        row.findViewById(R.id.recycler_view_product_decrease).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_view_product_choose).getVisibility());
    }

    @Test
    public void offerSlideOpensOffersWithThatOfferFirst() {
        // Pickup: the stand-in has two offers for Moscow, so the tapped second one must move to the top.
        AppTestSupport.chooseCity("msk", false);
        MenuActivity menu = startMenu();
        ViewPager offers = menu.findViewById(R.id.activity_menu_offers_viewpager);
        // Layout runs inside the poll because the pager makes its page views only during a layout
        // pass, and the offers arrive after setup.
        AppTestSupport.waitFor(() -> {
            layout(menu);
            return offers.getAdapter().getCount() == 2 && offers.getChildCount() == 2 ? offers : null;
        });
        // The second slide is the page laid out further right.
        View first = offers.getChildAt(0);
        // Child order need not match page order, so position decides; if child 1 does not lie
        // right of child 0, child 0 is taken as the second slide.
        View second = offers.getChildAt(1).getLeft() > first.getLeft() ? offers.getChildAt(1) : first;
        second.findViewById(R.id.view_pager_item_offer_image).performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), next.getComponent().getClassName());
        // SELECTED_OFFER carries the tapped offer's id to the offers screen.
        assertEquals("a-pickup", next.getStringExtra(OffersActivity.SELECTED_OFFER));

        OffersActivity offersActivity = Robolectric.buildActivity(OffersActivity.class, next).setup().get();
        RecyclerView list = AppTestSupport.waitFor(() -> {
            layout(offersActivity);
            RecyclerView rv = offersActivity.findViewById(R.id.activity_offers_recycler);
            return rv.getChildCount() == 2 ? rv : null;
        });
        // Row 0 holding the tapped offer's title shows that the offers screen moved it to the top.
        assertEquals("Скидка на самовывоз", ((TextView) list.getChildAt(0).findViewById(R.id.recycler_item_offer_title)).getText().toString());
    }

    @Test
    public void pickupConfirmsTheKeptStoreOrOpensTheShopPicker() {
        AppTestSupport.chooseCity("msk", true);
        MenuActivity menu = startMenu();
        // With no pickup store kept, the tap switches settings to pickup at once and opens the
        // shop picker flagged as a change of delivery method.
        menu.findViewById(R.id.pickup).performClick();
        Intent shops = shadowOf(menu).getNextStartedActivity();
        assertEquals(ShopsActivity.class.getName(), shops.getComponent().getClassName());
        assertTrue(shops.getBooleanExtra("is_changing_delivery_method", false));
        assertFalse(AppTestSupport.settings().getIsDelivery());

        // With a Moscow store kept from before, pickup asks about that store instead.
        AppTestSupport.chooseCity("msk", true);
        // The stores come from the API synchronously, and the one with id s-arbat is saved as the
        // pickup store before the menu is rebuilt.
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId("msk");
        for (StoreOutput store : AppTestSupport.api().GetStoresByCityIdMethod(request).blockingFirst().getResult().getValues()) {
            if (store.get_id().equals("s-arbat")) AppTestSupport.settings().setUserPickupStore(store);
        }
        MenuActivity again = startMenu();
        again.findViewById(R.id.pickup).performClick();
        // The dialog's cancel button is pressed; the checks below show that the saved store is
        // kept, with its name in the address line and no shop picker started.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        TextView address = again.findViewById(R.id.address);
        assertTrue(address.getText().toString(), address.getText().toString().contains(AppTestSupport.settings().getUserPickupStore().getName()));
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void addressChosenInTheSheetShowsAtOnceInTheMenuAndThenInTheCheckoutOpenedOverIt() throws Exception {
        AppTestSupport.chooseCity("msk", true);
        // The test relies on the sheet listing the saved addresses in saving order, so Tverskaya
        // is position 0 and Arbat is position 1.
        AppTestSupport.signIn(backend, CheckoutFixture.PHONE);
        saveAddress("ул. Тверская", "7");
        saveAddress("ул. Арбат", "1");
        MenuActivity menu = startMenu();
        TextView address = menu.findViewById(R.id.address);
        // With no address chosen yet, the line shows the enter-address prompt.
        assertEquals(menu.getString(R.string.activity_ordering_enter_address), address.getText().toString());

        menu.findViewById(R.id.change_address).performClick();
        chooseAddress(menu, 0);
        // The menu's line shows only street and building, while the checkout below prefixes the
        // city.
        AppTestSupport.waitFor(() -> address.getText().toString().equals("ул. Тверская, 7") ? address : null);

        // The checkout opened over the menu listens after it, and hears its own sheet.
        CheckoutFixture.fillBasket(true);
        OrderingActivity checkout = CheckoutFixture.openOrdering();
        TextView deliveryAddress = checkout.findViewById(R.id.delivery_address);
        // The checkout opens with the address chosen in the menu already filled in.
        assertEquals("Москва, ул. Тверская, 7", deliveryAddress.getText().toString());
        checkout.findViewById(R.id.delivery_address_container).performClick();
        chooseAddress(checkout, 1);
        AppTestSupport.waitFor(() -> deliveryAddress.getText().toString().equals("Москва, ул. Арбат, 1") ? true : null);
    }

    /**
     * Saves a Moscow address through the app's own addresses component and blocks until the save
     * emits, so the sheet finds it when it loads.
     */
    private static void saveAddress(String street, String building) {
        Address saved = new Address();
        saved.setCityId("msk");
        saved.setCity("Москва");
        saved.setStreet(street);
        saved.setBuilding(building);
        saved.setCoordinates(new Double[] {55.752, 37.6});
        Application.getComponent().provideApplicationAddresses().save(saved, false).blockingFirst();
    }

    /**
     * Waits until the AddressesBottomSheet fragment is attached and has a view, then lays its list
     * out and clicks the row at the given adapter position. measure(0, 0) passes unspecified
     * specs, because a spec of size 0 in UNSPECIFIED mode encodes as 0.
     */
    private static void chooseAddress(FragmentActivity activity, int position) {
        RecyclerView list = AppTestSupport.waitFor(() -> {
            AddressesBottomSheet sheet = (AddressesBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("AddressesBottomSheet");
            return sheet == null || sheet.getView() == null ? null : (RecyclerView) sheet.getView().findViewById(R.id.recycler_addresses);
        });
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a position with no bound row, so the
        // layout above is required.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void startOfAppWithPickupOffersTheNearerStore() {
        // Pickup mode with the Arbat store kept; the location set next is what makes a different
        // store the nearer one.
        AppTestSupport.chooseCity("msk", false);
        GetStoresByCityIdMethodRequest request = new GetStoresByCityIdMethodRequest();
        request.setCityId("msk");
        for (StoreOutput store : AppTestSupport.api().GetStoresByCityIdMethod(request).blockingFirst().getResult().getValues()) {
            if (store.get_id().equals("s-arbat")) AppTestSupport.settings().setUserPickupStore(store);
        }
        // The user stands at the Tverskaya store.
        android.app.Application app = ApplicationProvider.getApplicationContext();
        AppTestSupport.standAt(55.764, 37.606);

        // The start-of-app flag is what lets this menu check for a nearer store and ask about it.
        Intent intent = new Intent(app, MenuActivity.class).putExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, true);
        Robolectric.buildActivity(MenuActivity.class, intent).setup();
        // OK accepts the offered store, which replaces s-arbat in the settings.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertEquals("s-tverskaya", AppTestSupport.settings().getUserPickupStore().get_id());
    }

    @Test
    public void signedInMenuShowsTheActiveOrderAndTheUnreadCount() {
        AppTestSupport.chooseCity("msk", true);
        String session = AppTestSupport.signIn(backend, "+79161234567");
        OrderOutput created = PlacedOrders.delivery(session, OrderPaymentType.CASH);

        MenuActivity menu = startMenu();
        // A new client has two unread notifications (the stand-in's welcome messages) and now one of the order.
        AppTestSupport.waitFor(() -> menu.notificationBadge.isVisible() ? menu.notificationBadge : null);
        assertEquals(3, menu.notificationBadge.getNumber());
        TextView banner = AppTestSupport.waitFor(() -> {
            // order_1 is read as the first active-order banner; it must be visible and have text
            // before it counts as loaded.
            TextView first = menu.findViewById(R.id.order_1);
            return first != null && first.getVisibility() == View.VISIBLE && first.getText().length() > 0 ? first : null;
        });
        assertTrue(banner.getText().toString().contains("#" + created.getNumber()));
        banner.performClick();
        // The start is read from the application's shadow, not the activity's, because that is
        // where the banner click records its start.
        Intent history = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(OrdersHistoryActivity.class.getName(), history.getComponent().getClassName());
        // The orderId extra tells the history which order to show.
        assertEquals(created.get_id(), history.getStringExtra("orderId"));
    }

    @Test
    public void theBellOpensTheNotificationsOnceAndATurnedMenuDoesNotOpenThemAgain() {
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, "+79161234567");
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class)).setup();
        MenuActivity menu = controller.get();
        menu.notificationIcon.performClick();
        // The start follows the click's handler, so waitFor polls the recorded starts.
        Intent notifications = AppTestSupport.waitFor(() -> shadowOf(menu).getNextStartedActivity());
        assertEquals(NotificationsActivity.class.getName(), notifications.getComponent().getClassName());

        // recreate rebuilds the activity as a configuration change would; after the main looper is
        // idled, no new start may be recorded, so the earlier bell tap is not replayed.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /**
     * Builds the menu from a plain intent, without the start-of-app flag, and returns once the
     * category pager has at least one page, so callers read pages without racing the load.
     */
    private static MenuActivity startMenu() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        ViewPager pager = menu.findViewById(R.id.activity_menu_category_viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null);
        return menu;
    }

    /** The first category page's product list, once its rows are laid out. */
    public static RecyclerView firstProducts(Activity activity) {
        // Layout is re-run on each poll, because page 0's fragment view and its rows appear only
        // in a layout pass after their data arrives.
        ViewPager pager = activity.findViewById(R.id.activity_menu_category_viewpager);
        return AppTestSupport.waitFor(() -> {
            layout(activity);
            View page = pager.getChildCount() > 0 ? pager.getChildAt(0) : null;
            RecyclerView rv = page == null ? null : page.findViewById(R.id.fragment_products_recycler_view);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
    }

    /**
     * Measures and lays out the whole window at an exact 1080 by 1920, so views added after setup
     * get sizes and children before the test reads them.
     */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
