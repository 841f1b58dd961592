/*
 * Tests FavoritesActivity against the backend's products. Favourites are put in through a
 * FavoritesManager as ProductOutput values parsed with LoganSquare: one product the backend does
 * not have (p-gone) and, in the first test, p-philadelphia. The screen is then opened, and rows
 * waits until the list has the expected number of children, laying the activity out on each try.
 * An unavailable row is recognised by its 0.4 alpha and hidden choose button; the available row's
 * choose button adds one to the basket; delete takes the unavailable favourite out of the manager.
 */
package com.mirevia.sushimarket.presentation.screens.favorites;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.FavoritesManager;
import com.mirevia.sushimarket.presentation.screens.menu.MenuBrowseTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Favourites against the shop's current products: what it no longer sells is greyed out and can be removed, also when it sells none of them; the rest goes to the basket. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAvailabilityTest {

    /** A product the shop no longer sells. */
    private static final String GONE = "{\"_id\":\"p-gone\",\"name\":\"Ролл снят с продажи\",\"priceRub\":300,"
            + "\"packSizes\":[1],\"isOnStop\":false,\"isAdditional\":false}";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aFavouriteTheShopNoLongerSellsIsGreyedAndRemovable() throws Exception {
        // The manager is taken from a new FavoritesPresenter's field; the test relies on it
        // holding the same favourites that the screen reads.
        FavoritesManager favorites = new FavoritesPresenter().mFavoritesManager;
        // Ролл… sorts before Филадельфия because Р comes before Ф, which is why it is row 0 below.
        favorites.addProduct(LoganSquare.parse(GONE, ProductOutput.class));
        favorites.addProduct(LoganSquare.parse("{\"_id\":\"p-philadelphia\",\"name\":\"Филадельфия\",\"priceRub\":490,"
                + "\"packSizes\":[1],\"isOnStop\":false,\"isAdditional\":false}", ProductOutput.class));

        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoritesActivity.class)).setup().get();
        // Waits until both favourites are bound as rows.
        RecyclerView list = rows(activity, 2);
        // Sorted by name: the one gone from the shop first, greyed, without basket controls.
        View gone = list.getChildAt(0);
        assertEquals("Ролл снят с продажи", ((TextView) gone.findViewById(R.id.recycler_view_product_title)).getText().toString());
        // Floats are compared with a 0.001 tolerance.
        assertEquals(0.4f, gone.findViewById(R.id.recycler_view_basket_not_available_product).getAlpha(), 0.001);
        // INVISIBLE rather than GONE, so the greyed row keeps the button's space.
        assertEquals(View.INVISIBLE, gone.findViewById(R.id.recycler_view_product_choose).getVisibility());

        View sold = list.getChildAt(1);
        sold.findViewById(R.id.recycler_view_product_choose).performClick();
        // One tap on choose shows a quantity of 1 in the same row.
        assertEquals("1", ((TextView) sold.findViewById(R.id.recycler_view_product_quantity)).getText().toString());

        gone.findViewById(R.id.recycler_view_basket_not_available_product_delete).performClick();
        // After the delete, the list is rebound with a single row.
        RecyclerView left = rows(activity, 1);
        assertEquals("Филадельфия", ((TextView) left.getChildAt(0).findViewById(R.id.recycler_view_product_title)).getText().toString());
        // Only the product the shop still sells is left in the manager's ids.
        assertEquals(1, favorites.getFavoritesIds().size());
    }

    @Test
    public void favouritesTheShopNoLongerSellsAtAllStillShowGreyed() throws Exception {
        // Here the shop sells none of the favourites, and the row is still listed and greyed.
        new FavoritesPresenter().mFavoritesManager.addProduct(LoganSquare.parse(GONE, ProductOutput.class));

        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoritesActivity.class)).setup().get();
        View gone = rows(activity, 1).getChildAt(0);
        assertEquals(0.4f, gone.findViewById(R.id.recycler_view_basket_not_available_product).getAlpha(), 0.001);
    }

    private static RecyclerView rows(Activity activity, int count) {
        return AppTestSupport.waitFor(() -> {
            // Lays out the activity on every try so that bound rows count as children.
            MenuBrowseTest.layout(activity);
            RecyclerView rv = activity.findViewById(R.id.activity_favorite_recycler);
            return rv.getChildCount() == count ? rv : null;
        });
    }
}
