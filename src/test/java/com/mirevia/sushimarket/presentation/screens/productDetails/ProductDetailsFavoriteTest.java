/*
 * Drives the menu, product details and favourites screens under Robolectric, against a backend
 * started fresh for each test with city msk chosen. The first test opens a product sheet from the
 * menu list and marks the product favourite. It then checks that the menu row and a newly built
 * favourites screen both reflect the mark. The second test routes a product-detail push payload
 * through IntentHelper and captures the activity start it requests. It builds the details screen
 * from that intent and toggles the favourite twice from the toolbar.
 */
package com.mirevia.sushimarket.presentation.screens.productDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.NotificationMessageType;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuBrowseTest;
import com.mirevia.sushimarket.utils.IntentHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** Product details from the menu list and from a push, the favourite mark, and the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailsFavoriteTest {

    /**
     * Backend owned by one test only: started in setUp and stopped in tearDown.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Runs before any test builds an activity, so the city is already chosen when the screens
        // start. The second argument is passed as true.
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        // Stopping the backend here keeps one test's backend from serving the next.
        backend.stop();
    }

    @Test
    public void favouriteMarkedInDetailsShowsInFavorites() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class)).setup().get();
        // firstProducts is shared with MenuBrowseTest and returns the menu's product list. Its
        // first row is expected to be the Philadelphia product checked below.
        RecyclerView list = MenuBrowseTest.firstProducts(menu);
        list.getChildAt(0).performClick();
        // waitFor repeats the lambda until it returns non-null. Requiring the favourite view tells
        // the product sheet apart from any other dialog that happens to be the latest.
        Dialog sheet = AppTestSupport.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.favorite) != null ? d : null;
        });
        assertEquals("Филадельфия", ((TextView) sheet.findViewById(R.id.product_name)).getText().toString());
        sheet.findViewById(R.id.favorite).performClick();
        // Draining the main looper lets the work posted by the favourite click run before the row
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh layout pass makes the list rebind its rows, so the marked row shows the new
        // state.
        MenuBrowseTest.layout(menu);
        // The list hears the favourite event and marks the row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.recycler_view_product_favorite).getVisibility());

        // Built only after the mark, so it must find the favourite without having seen the click.
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoritesActivity.class)).setup().get();
        // The layout call sits inside the waited lambda because rows appear only once the data has
        // arrived and a layout pass has run.
        RecyclerView favoriteList = AppTestSupport.waitFor(() -> {
            MenuBrowseTest.layout(favorites);
            RecyclerView rv = favorites.findViewById(R.id.activity_favorite_recycler);
            return rv.getChildCount() > 0 ? rv : null;
        });
        // Exactly one row: marking once must not produce a duplicate entry.
        assertEquals(1, favoriteList.getChildCount());
        assertEquals("Филадельфия", ((TextView) favoriteList.getChildAt(0).findViewById(R.id.recycler_view_product_title)).getText().toString());
    }

    @Test
    public void productPushOpensDetailsAndTheFavouriteTogglesBack() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MenuActivity.class)).setup().get();
        // Type SCREEN, screen id productDetail and a product id together route the helper to the
        // details screen.
        NotificationPayload payload = new NotificationPayload();
        payload.setType(NotificationMessageType.SCREEN);
        payload.setNotificationScreenId("productDetail");
        payload.setRedirectProductId("p-california");
        // The menu is passed as the starting activity, along with the app's settings and API; the
        // last flag is true.
        IntentHelper.openScreenWithNotificationPayload(payload, AppTestSupport.settings(), menu,
                AppTestSupport.api(), true);
        // Robolectric records started activities instead of launching them. The recorded intent is
        // matched by target class, so any other start is skipped.
        Intent next = AppTestSupport.waitFor(() -> {
            Intent i = shadowOf(menu).getNextStartedActivity();
            return i != null && i.getComponent().getClassName().equals(ProductDetailsActivity.class.getName()) ? i : null;
        });
        // The details screen is built from the captured intent, so its product comes from the push
        // payload.
        ProductDetailsActivity details = Robolectric.buildActivity(ProductDetailsActivity.class, next).setup().get();
        assertEquals("Калифорния", ((TextView) details.findViewById(R.id.product_name)).getText().toString());

        Menu toolbarMenu = ((Toolbar) details.findViewById(R.id.toolbar)).getMenu();
        // The first toolbar item is invoked directly by id, so no rendered menu view is needed;
        // the next line confirms that it marks the product.
        toolbarMenu.performIdentifierAction(toolbarMenu.getItem(0).getItemId(), 0);
        // Checked through the presenter's favourites manager rather than through the UI.
        assertTrue(details.productDetailsPresenter.mFavoritesManager.isProductFavorite("p-california"));
        toolbarMenu.performIdentifierAction(toolbarMenu.getItem(0).getItemId(), 0);
        // A second toggle unmarks the product, leaving no favourite ids at all.
        assertEquals(0, details.productDetailsPresenter.mFavoritesManager.getFavoritesIds().size());
    }
}
