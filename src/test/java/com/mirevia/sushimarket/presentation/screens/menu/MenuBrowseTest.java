package com.mirevia.sushimarket.presentation.screens.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.screens.offers.OffersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopbackend.ShopBackend;

/** The menu from its intent: categories, a category's products, adding from the list, the offer slider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MenuBrowseTest.SessionsHostApplication.class)
public class MenuBrowseTest {

    /**
     * The app itself, with the host's part for Firebase Sessions played first: binding its lifecycle
     * service hands back a messenger, as the platform would. Robolectric alone hands back none; the
     * sessions client then throws on a Firebase thread and Crashlytics' handler ends the test JVM.
     */
    public static class SessionsHostApplication extends Application {
        @Override
        public void onCreate() {
            shadowOf(this).setComponentNameAndServiceForBindService(
                    new ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
                    new Messenger(new Handler(Looper.getMainLooper())).getBinder());
            super.onCreate();
        }
    }


    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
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

        RecyclerView list = firstProducts(menu);
        assertEquals("Филадельфия", ((TextView) list.getChildAt(0).findViewById(R.id.recycler_view_product_title)).getText().toString());
    }

    @Test
    public void addingFromTheListShowsTheCount() {
        AppTestSupport.chooseCity("msk", true);
        MenuActivity menu = startMenu();
        View row = firstProducts(menu).getChildAt(0);
        TextView quantity = row.findViewById(R.id.recycler_view_product_quantity);

        row.findViewById(R.id.recycler_view_product_choose).performClick();
        assertEquals("1", quantity.getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.recycler_view_product_counter).getVisibility());
        row.findViewById(R.id.recycler_view_product_increase).performClick();
        assertEquals("2", quantity.getText().toString());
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
        AppTestSupport.waitFor(() -> {
            layout(menu);
            return offers.getAdapter().getCount() == 2 && offers.getChildCount() == 2 ? offers : null;
        });
        // The second slide is the page laid out further right.
        View first = offers.getChildAt(0);
        View second = offers.getChildAt(1).getLeft() > first.getLeft() ? offers.getChildAt(1) : first;
        second.findViewById(R.id.view_pager_item_offer_image).performClick();

        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(OffersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a-pickup", next.getStringExtra(OffersActivity.SELECTED_OFFER));

        OffersActivity offersActivity = Robolectric.buildActivity(OffersActivity.class, next).setup().get();
        RecyclerView list = AppTestSupport.waitFor(() -> {
            layout(offersActivity);
            RecyclerView rv = offersActivity.findViewById(R.id.activity_offers_recycler);
            return rv.getChildCount() == 2 ? rv : null;
        });
        assertEquals("Скидка на самовывоз", ((TextView) list.getChildAt(0).findViewById(R.id.recycler_item_offer_title)).getText().toString());
    }

    private static MenuActivity startMenu() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        ViewPager pager = menu.findViewById(R.id.activity_menu_category_viewpager);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null);
        return menu;
    }

    /** The first category page's product list, once its rows are laid out. */
    static RecyclerView firstProducts(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.activity_menu_category_viewpager);
        return AppTestSupport.waitFor(() -> {
            layout(activity);
            View page = pager.getChildCount() > 0 ? pager.getChildAt(0) : null;
            RecyclerView rv = page == null ? null : page.findViewById(R.id.fragment_products_recycler_view);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
