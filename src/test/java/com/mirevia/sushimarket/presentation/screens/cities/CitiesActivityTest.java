/*
 * Robolectric tests of choosing the city and country, each against a freshly started backend. The
 * first test follows the splash, cities and splash chain by hand: it takes the intent the splash
 * started, builds CitiesActivity from it, then feeds RESULT_OK back to the splash. The other tests
 * open the list with a plain intent and use the options menu, for the country sheet and for the
 * search view. Two helpers find things: searchView walks the window's view tree, and row polls a
 * list until a row's text view shows the given text.
 */
package com.mirevia.sushimarket.presentation.screens.cities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.requests.GetCountriesMethodRequest;
import com.mirevia.sushimarket.presentation.dialogs.CountryBottomSheet;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Choosing the city and country: from the splash when no city is found, a country switch from the side menu, the city search. */
@RunWith(RobolectricTestRunner.class)
public class CitiesActivityTest {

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
    public void noCityFoundOpensCitiesWhereKazanIsChosenAndSplashGoesOn() {
        Application app = ApplicationProvider.getApplicationContext();
        // Permissions granted and location switched off, so the splash gets past its permission
        // requests but cannot locate the user.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(false);

        // No city is chosen first here, unlike the other tests.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "Could not determine your city" — choose a city.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent citiesIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(CitiesActivity.class.getName(), citiesIntent.getComponent().getClassName());

        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, citiesIntent).setup().get();
        RecyclerView list = cities.findViewById(R.id.activity_cities_recycler_view);
        // Tapping a city opens a dialog to choose delivery or pickup; deliveryButton picks
        // delivery.
        row(list, R.id.recycler_view_city_name, "Казань").performClick();
        AppTestSupport.clickInDialog(R.id.deliveryButton);

        // Picking the city finishes the screen with RESULT_OK and stores kzn with delivery.
        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        assertEquals("kzn", AppTestSupport.settings().getCity().get_id());
        assertTrue(AppTestSupport.settings().getIsDelivery());

        // The splash receives no result by itself in this test, so it is handed over directly;
        // only then does the splash go on to WelcomeActivity.
        shadowOf(splash).receiveResult(citiesIntent, Activity.RESULT_OK, null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingToKazakhstanListsAlmatyWhichHasNoDeliveryAndOpensTheStores() {
        // The state the splash leaves: Moscow, Russia; the side menu opens the list with a plain intent.
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.settings().setCountry(AppTestSupport.api().GetCountryMethod(new GetCountriesMethodRequest())
                .blockingFirst().getResult().getValues()[0]);
        Application app = ApplicationProvider.getApplicationContext();
        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, new Intent(app, CitiesActivity.class)).setup().get();
        // Waits until the settings hold masks before the options menu is used.
        AppTestSupport.waitFor(() -> AppTestSupport.settings().getMasks());

        // Item 0 of the options menu opens the country sheet.
        shadowOf(cities).clickMenuItem(0);
        CountryBottomSheet sheet = AppTestSupport.waitFor(() ->
                (CountryBottomSheet) cities.getSupportFragmentManager().findFragmentByTag("CountryBottomSheet"));
        RecyclerView countries = sheet.requireView().findViewById(R.id.pick_country);
        // Picking Kazakhstan reloads the city list for that country, so the next lookup waits for
        // Almaty to appear.
        row(countries, R.id.country_name, "Казахстан").performClick();
        row(cities.findViewById(R.id.activity_cities_recycler_view), R.id.recycler_view_city_name, "Алматы").performClick();

        // Because Almaty has no delivery, no delivery or pickup dialog comes up; the screen starts
        // ShopsActivity instead.
        Intent shops = AppTestSupport.waitFor(() -> shadowOf(cities).getNextStartedActivity());
        assertEquals(ShopsActivity.class.getName(), shops.getComponent().getClassName());
        assertTrue(shops.getBooleanExtra(ShopsActivity.IS_CLOSE_AFTER_PICK, false));
        assertEquals("kz", AppTestSupport.settings().getCountry().get_id());
        assertEquals("ala", AppTestSupport.settings().getCity().get_id());
    }

    @Test
    public void searchNarrowsTheListToTheMatchingCityOrShowsTheEmptyText() {
        AppTestSupport.chooseCity("msk", true);
        Application app = ApplicationProvider.getApplicationContext();
        CitiesActivity cities = Robolectric.buildActivity(CitiesActivity.class, new Intent(app, CitiesActivity.class)).setup().get();
        RecyclerView list = cities.findViewById(R.id.activity_cities_recycler_view);
        // Waits for the list to be filled before searching, so the counts below come from loaded
        // data.
        row(list, R.id.recycler_view_city_name, "Москва");
        SearchView search = AppTestSupport.waitFor(() -> searchView(cities.getWindow().getDecorView()));

        // The mixed-case "кАз" still matches Казань, which shows that the search ignores case.
        search.setQuery("кАз", false);
        // getItemCount is the adapter's filtered count, not the number of children that are laid
        // out.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1 ? list : null);
        row(list, R.id.recycler_view_city_name, "Казань");
        assertEquals(View.GONE, cities.findViewById(R.id.activity_cities_empty_list).getVisibility());

        // A city that is not in the list leaves zero items and shows the empty text.
        search.setQuery("Тула", false);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0 ? list : null);
        assertEquals(View.VISIBLE, cities.findViewById(R.id.activity_cities_empty_list).getVisibility());
    }

    /** The search view in the screen's action bar, once the options menu shows it. */
    private static SearchView searchView(View view) {
        if (view instanceof SearchView) return (SearchView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SearchView found = searchView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // null while the action bar has no SearchView yet, so waitFor tries again.
        return null;
    }

    /** The list's row whose text view shows the text, once it shows. */
    private static View row(RecyclerView list, int textId, String text) {
        return AppTestSupport.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Every child of the list must carry the textId view; the helper is only used on
                // lists whose rows all do.
                TextView name = list.getChildAt(i).findViewById(textId);
                if (name.getText().toString().equals(text)) return list.getChildAt(i);
            }
            // null while no bound row shows the text, so waitFor tries again.
            return null;
        });
    }
}
