/*
 * Runs the cart screen under Robolectric against a ShopBackend that each test starts and stops.
 * The basket is filled the way the menu fills it: add fetches products by id from the API and
 * passes each to the app's Basket, the same object the screen reads. Tests then build CartActivity
 * and poll until the total or a row matches, because the cart's figures settle only after the
 * backend has checked the basket. row and findByText force a full layout of the basket
 * RecyclerView and search the text of the attached rows, skipping rows that are still animating
 * out. The tests cover totals, count changes, stop-listed items, gifts, add-ons, clearing, and
 * where checkout sends guests, signed-in users and pickup orders.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoreByIdMethodRequest;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import shopbackend.ShopBackend;

/** The cart from the menu's basket: totals, counts, unavailable items, gifts, add-ons, clearing, and the ways out of it. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private ShopBackend backend;
    /**
     * Taken from the app's component, so the tests can read the counts and gifts that taps on the
     * screen change.
     */
    private Basket basket;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        basket = Application.getComponent().provideBasket();
    }

    @After
    public void tearDown() {
        // Clears any scheduler handler a test installed, such as the single io thread in
        // countChangeAndRemovalUpdateTheTotal, so it does not carry into the next test.
        RxJavaPlugins.reset();
        backend.stop();
    }

    @Test
    public void showsWhatTheMenuAddedWithTheTotal() {
        AppTestSupport.chooseCity("msk", true);
        // add is called once per id, so the repeated id puts two packs in the basket.
        add("p-philadelphia", "p-philadelphia", "p-california");

        CartActivity cart = open();
        // 2 × 490 + 420, and one bag per ten items (10 ₽); the sticks cost nothing.
        assertEquals(price(1410), waitForSum(cart, price(1410)));
        assertNotNull(row(cart, "Филадельфия"));
        assertNotNull(row(cart, "Калифорния"));
        // This price shows the row's count times its unit price: 2 × 490 = 980.
        assertEquals(price(980), ((TextView) row(cart, "Филадельфия")
                .findViewById(R.id.recycler_view_basket_product_price_for_all)).getText().toString());
        // The bag is a row of its own in the list, not only a part of the total.
        assertNotNull(row(cart, "Пакет"));
    }

    @Test
    public void countChangeAndRemovalUpdateTheTotal() {
        // Each change sends the basket again; one io thread keeps the answers in the order of the changes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        AppTestSupport.chooseCity("msk", true);
        add("p-philadelphia", "p-california");
        CartActivity cart = open();
        // 490 + 420 + 10 for the bag = 920.
        waitForSum(cart, price(920));

        // A second California: 490 + 2 × 420 + 10 = 1340.
        row(cart, "Калифорния").findViewById(R.id.recycler_view_basket_product_increase).performClick();
        waitForSum(cart, price(1340));
        assertEquals(2, basket.getProductCount("p-california"));

        // Decreasing a count of 1 removes the product: 2 × 420 + 10 = 850.
        row(cart, "Филадельфия").findViewById(R.id.recycler_view_basket_product_decrease).performClick();
        waitForSum(cart, price(850));
        assertEquals(0, basket.getProductCount("p-philadelphia"));
        // waitFor stops on a non-null result, so the ternary returns null and keeps polling until
        // the row is gone.
        AppTestSupport.waitFor(() -> row(cart, "Филадельфия") == null ? true : null);
    }

    @Test
    public void itemOnTheStopListIsSetAsideAfterConfirmAndCanBeRemoved() {
        AppTestSupport.chooseCity("msk", true);
        add("p-unagi", "p-california");
        CartActivity cart = open();

        // The new total without the stopped roll is shown for consent first.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        // California alone with its bag: 420 + 10 = 430.
        waitForSum(cart, price(430));
        // The stopped roll is moved to the basket's not-available list instead of being dropped.
        assertEquals(1, basket.getNotAvailableOrderProducts().size());
        View unagi = AppTestSupport.waitFor(() -> row(cart, "Унаги маки"));
        // The delete tap empties that list at once, while the row itself disappears only when the
        // list redraws, so the row is polled for.
        unagi.findViewById(R.id.recycler_view_basket_not_available_product_delete).performClick();
        assertTrue(basket.getNotAvailableOrderProducts().isEmpty());
        AppTestSupport.waitFor(() -> row(cart, "Унаги маки") == null ? true : null);
    }

    @Test
    public void giftPastItsMinimumIsAddedAndCanBeChosenAgain() {
        AppTestSupport.chooseCity("msk", true);
        add("p-set-big", "p-philadelphia");
        CartActivity cart = open();
        // 1780 ₽ of products plus the 10 ₽ bag.
        waitForSum(cart, price(1790));

        // 1780 ₽ is past the 1500 ₽ minimum: the automatic gift comes selected.
        View gift = AppTestSupport.waitFor(() -> row(cart, "Морс в подарок"));
        assertEquals(View.VISIBLE, gift.findViewById(R.id.recycler_view_cart_gift_added).getVisibility());
        assertEquals("g-morse", basket.getSelectedGift().get_id());

        // Tapping the added mark clears the selection at once; the row then rebinds to show its
        // add button, which is polled for.
        gift.findViewById(R.id.recycler_view_cart_gift_added).performClick();
        assertNull(basket.getSelectedGift());
        View offered = AppTestSupport.waitFor(() -> {
            View g = row(cart, "Морс в подарок");
            return g != null && g.findViewById(R.id.recycler_view_cart_gift_add).getVisibility() == View.VISIBLE ? g : null;
        });
        // Choosing the offered gift selects it again in the basket.
        offered.findViewById(R.id.recycler_view_cart_gift_add).performClick();
        assertEquals("g-morse", basket.getSelectedGift().get_id());
    }

    @Test
    public void clearMenuEmptiesTheBasket() {
        AppTestSupport.chooseCity("msk", true);
        add("p-california");
        CartActivity cart = open();
        waitForSum(cart, price(430));

        // The action bar builds its menu on an animation frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        cart.findViewById(R.id.clear_menu_item).performClick();
        // Clearing happens only after the confirmation dialog's OK.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertEquals(0, basket.orderProductCount());
        // The list falls back to its go-to-menu row, and the total and checkout hide.
        AppTestSupport.waitFor(() -> row(cart, "Калифорния") == null
                && cart.findViewById(R.id.bottom_section).getVisibility() == View.GONE ? true : null);
    }

    @Test
    public void guestIsSentToTheProfileToSignIn() {
        AppTestSupport.chooseCity("msk", true);
        add("p-california");
        CartActivity cart = open();
        waitForSum(cart, price(430));

        cart.findViewById(R.id.activity_cart_ready).performClick();
        // The dialog shown to a guest is answered with OK, and the profile is started straight
        // from that click, so it is read without polling.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent profile = shadowOf(cart).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The extra tells the profile to send the user back to the cart after sign-in.
        assertTrue(profile.getBooleanExtra("return_to_cart", false));
    }

    @Test
    public void signedInUserPicksAnAddOnSeesItInTheCartAndGoesOnToOrdering() {
        AppTestSupport.chooseCity("msk", true);
        // Signing in changes where checkout goes: to the add-ons sheet instead of the profile.
        AppTestSupport.signIn(backend, "+79001234567");
        add("p-california");
        CartActivity cart = open();
        waitForSum(cart, price(430));

        cart.findViewById(R.id.activity_cart_ready).performClick();
        // Both the fragment and its dialog appear after the click, so each is polled for in turn.
        DialogFragment sheet = AppTestSupport.waitFor(() -> (DialogFragment) cart.getSupportFragmentManager()
                .findFragmentByTag("AdditionalProductsBottomSheet"));
        Dialog dialog = AppTestSupport.waitFor(sheet::getDialog);
        View soy = AppTestSupport.waitFor(() -> findByText(dialog.findViewById(R.id.recycler_products), "Соевый соус"));
        // Choosing the sauce adds one pack to the basket immediately.
        soy.findViewById(R.id.button_choose).performClick();
        assertEquals(1, basket.getProductCount("p-soy"));

        dialog.findViewById(R.id.button_continue).performClick();
        Intent ordering = AppTestSupport.waitFor(() -> shadowOf(cart).getNextStartedActivity());
        assertEquals(OrderingActivity.class.getName(), ordering.getComponent().getClassName());
        // The add-on is in the cart's add-ons with its count, and can be taken out there. The
        // sum is counted at once; the rows are bound again only when the server's check of the
        // basket, sent as the sheet closes, answers.
        waitForSum(cart, price(470));
        // Polled until the row shows a quantity of 1, which needs the rebind described above.
        View picked = AppTestSupport.waitFor(() -> {
            View soyRow = row(cart, "Соевый соус");
            return soyRow != null && ((TextView) soyRow.findViewById(R.id.recycler_view_basket_additional_product_quantity))
                    .getText().toString().equals("1") ? soyRow : null;
        });
        // Removing the one sauce brings the total back to 430.
        picked.findViewById(R.id.recycler_view_basket_additional_product_decrease).performClick();
        waitForSum(cart, price(430));
        assertEquals(0, basket.getProductCount("p-soy"));
    }

    @Test
    public void addOnsSheetShownAgainWithItsProductsAfterTheScreenTurns() {
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, "+79001234567");
        add("p-california");
        // The controller is kept so the activity can be recreated later.
        ActivityController<CartActivity> controller = Robolectric.buildActivity(CartActivity.class,
                new Intent(Application.getComponent().provideContext(), CartActivity.class)).setup();
        waitForSum(controller.get(), price(430));
        controller.get().findViewById(R.id.activity_cart_ready).performClick();
        AppTestSupport.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("AdditionalProductsBottomSheet"));

        // recreate rebuilds the activity as a configuration change such as a rotation does; idling
        // lets the restored fragments attach.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> sheets = controller.get().getSupportFragmentManager().getFragments();
        // Exactly one fragment, so the sheet is restored rather than duplicated or lost.
        assertEquals(1, sheets.size());
        Dialog dialog = ((DialogFragment) sheets.get(0)).getDialog();
        // The restored sheet loads its products again.
        assertNotNull(AppTestSupport.waitFor(() -> findByText(dialog.findViewById(R.id.recycler_products), "Соевый соус")));
    }

    @Test
    public void pickupItemOnTheStoreStopListOffersAnotherStore() {
        // Unlike the other tests, chooseCity gets false here, and a pickup store is then saved
        // before the basket is filled.
        AppTestSupport.chooseCity("msk", false);
        AppTestSupport.settings().setUserPickupStore(store("s-arbat"));
        add("p-california", "p-philadelphia");
        CartActivity cart = open();
        // The dialog on opening is accepted, as in the stop-list test.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);

        View california = AppTestSupport.waitFor(() -> row(cart, "Калифорния"));
        california.findViewById(R.id.recycler_view_basket_not_available_product).performClick();
        // Cancel on the dialog for the not-available item starts ShopsActivity.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        Intent shops = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopsActivity.class.getName(), shops.getComponent().getClassName());
        // The shops screen is asked to validate the basket against the store that gets picked.
        assertTrue(shops.getBooleanExtra("is_validation_required", false));
    }

    /** Adds the products as the menu's add button does: through the app's basket, one pack a tap. */
    private void add(String... productIds) {
        // The request is for msk and delivery whatever the settings say, while the basket add
        // below uses the settings' delivery flag.
        GetProductsByIdsMethodRequest request = new GetProductsByIdsMethodRequest();
        request.setCityId("msk");
        request.setIsForDelivery(true);
        request.setProductIds(productIds);
        ProductOutput[] products = AppTestSupport.api().GetProductsByIdsMethod(request).blockingFirst().getResult().getValues();
        // Looping over the requested ids keeps duplicates and their order; an id that the response
        // lacks is skipped without error.
        for (String id : productIds) {
            for (ProductOutput product : products) {
                if (product.get_id().equals(id)) {
                    basket.addProduct(product, AppTestSupport.settings().getIsDelivery());
                    break;
                }
            }
        }
    }

    private static StoreOutput store(String storeId) {
        GetStoreByIdMethodRequest request = new GetStoreByIdMethodRequest();
        request.setStoreId(storeId);
        return AppTestSupport.api().GetStoreByIdMethod(request).blockingFirst().getResult().getValue();
    }

    private static CartActivity open() {
        // The intent is built on the app's context, as another screen of the app would build it.
        return Robolectric.buildActivity(CartActivity.class, new Intent(Application.getComponent().provideContext(), CartActivity.class))
                .setup().get();
    }

    private static String price(double rub) {
        // Formatted with the app's own price formatter and ruble sign, so it compares equal to the
        // screen's text.
        return DoubleKt.formatPrice(rub) + " ₽";
    }

    private static String waitForSum(CartActivity cart, String expected) {
        // Returns null until the text matches, so waitFor keeps polling; on success it returns the
        // text, which callers may compare again.
        return AppTestSupport.waitFor(() -> {
            String sum = ((TextView) cart.findViewById(R.id.activity_cart_sum)).getText().toString();
            return sum.equals(expected) ? sum : null;
        });
    }

    /** The basket list's row that shows the text, laid out in full. */
    private static View row(CartActivity cart, String text) {
        return findByText(cart.findViewById(R.id.activity_cart_products), text);
    }

    private static View findByText(RecyclerView list, String text) {
        // Measuring at a fixed 1080 × 20000 gives the list room to lay out every row these tests
        // put in the cart, not just the first screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Only rows attached after that layout are searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A removed row may still stand while its removal animates; it has no adapter position.
            if (child.getVisibility() == View.VISIBLE && list.getChildAdapterPosition(child) != RecyclerView.NO_POSITION
                    && contains(child, text)) return child;
        }
        return null;
    }

    private static boolean contains(View view, String text) {
        // The whole text must match, not a part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        // Groups are searched depth-first through all of their children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
