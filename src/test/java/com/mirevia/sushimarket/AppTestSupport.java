/*
 * Puts the app into the state a test needs without walking its screens. It starts the local
 * backend and points the app's host setting at it, calls the same ServerApiService the app uses
 * with blocking waits, and writes the answers into ApplicationSettings. startBackend must run
 * before every other helper, since they all reach the backend through the app's component.
 * chooseCity must run before anything that reads the city or the order type. waitFor is the one
 * loop that gives main-looper work and the app's background threads time to finish, and
 * clickInDialog builds on it.
 */
package com.mirevia.sushimarket;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmLoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCityByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyProfileMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest;
import com.mirevia.sushimarket.managers.ApplicationSettings;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Supplier;

import shopbackend.ShopBackend;

/** What the tests share: the backend stand-in behind the app's host setting, a location fix, a city chosen, a signed-in user, waiting on the app's threads. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the backend stand-in on loopback and points the app's local-host setting at it, before any screen is injected. */
    public static ShopBackend startBackend() throws Exception {
        // The backend runs before the host is set, because the address set is the one the running
        // backend reports.
        ShopBackend backend = ShopBackend.start(0);
        settings().setHost(true, backend.baseUrl());
        return backend;
    }

    public static ApplicationSettings settings() {
        return Application.getComponent().provideApplicationSettings();
    }

    /** The state the splash leaves behind: the city from the backend and the order type chosen. */
    public static void chooseCity(String cityId, boolean delivery) {
        GetCityByIdMethodRequest request = new GetCityByIdMethodRequest();
        request.setCityId(cityId);
        // blockingFirst holds the test thread until the backend answers, so the city is stored
        // before the next line runs. An error from the call is thrown here and fails the test.
        settings().setCity(api().GetCityByIdMethod(request).blockingFirst().getResult().getValue());
        settings().setIsDelivery(delivery);
        // The first-run flag is cleared as the splash would clear it, so a screen opened directly
        // sees the start as done.
        settings().setFirstRun(false);
    }

    /** Registers the phone as Анна with the code the backend sent, signed out. */
    public static void register(ShopBackend backend, String phone) {
        RegisterMethodRequest register = new RegisterMethodRequest();
        register.setPhone(phone);
        register.setFirstName("Анна");
        api().RegisterMethod(register).blockingFirst();
        ConfirmRegistrationMethodRequest confirmRegistration = new ConfirmRegistrationMethodRequest();
        confirmRegistration.setPhone(phone);
        // Read only after RegisterMethod has returned, so the code is the one that call produced.
        confirmRegistration.setSmsCode(backend.lastSmsCode(phone));
        api().ConfirmRegistrationMethod(confirmRegistration).blockingFirst();
    }

    /** Registers the phone, signs in with the code the backend sent and stores session and profile as the confirmation screen does. */
    public static String signIn(ShopBackend backend, String phone) {
        register(backend, phone);
        ServerApiService api = api();
        LoginMethodRequest login = new LoginMethodRequest();
        login.setPhone(phone);
        api.LoginMethod(login).blockingFirst();
        ConfirmLoginMethodRequest confirm = new ConfirmLoginMethodRequest();
        confirm.setPhone(phone);
        // Read after LoginMethod, which sent a new code to the same phone, so this is the login
        // code and not the one registration used.
        confirm.setSmsCode(backend.lastSmsCode(phone));
        String session = api.ConfirmLoginMethod(confirm).blockingFirst().getResult().getSession();
        settings().setSession(session);
        GetMyProfileMethodRequest profile = new GetMyProfileMethodRequest();
        profile.setSession(session);
        // The profile request needs the session returned just above, so this order is fixed.
        settings().setProfile(api.GetMyProfileMethod(profile).blockingFirst().getResult().getProfile());
        return session;
    }

    public static ServerApiService api() {
        return Application.getComponent().provideServerApiService();
    }

    /** The device's part: notification and location permissions granted and a GPS fix at the point. */
    public static void standAt(double latitude, double longitude) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // A current timestamp, rather than zero, keeps the location from reading as old.
        here.setTime(System.currentTimeMillis());
        // The provider is enabled first, so the simulated location arrives on an enabled provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
    }

    /** Clicks a button of the dialog shown last, once it shows. */
    public static void clickInDialog(int buttonId) {
        View button = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Null both while no dialog shows and while the shown dialog lacks the button, so
            // waitFor keeps trying in either case.
            return dialog != null && dialog.isShowing() ? dialog.findViewById(buttonId) : null;
        });
        // A plain performClick: unlike a dispatched touch, it does not check that the button is on
        // the screen or uncovered.
        button.performClick();
    }

    /** Runs the main looper until the condition gives a value, while the app's io threads answer. */
    public static <T> T waitFor(Supplier<T> condition) {
        T value;
        // The condition is tried before any idling, so a value already there returns at once. At
        // most 501 tries and 500 rounds of idling with a 20 ms sleep, about 10 s of real time,
        // pass before the timeout.
        for (int i = 0; (value = condition.get()) == null; i++) {
            if (i == 500) throw new AssertionError("timed out");
            // Idling runs what the io threads have posted to the main thread, and the sleep gives
            // those real threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }
}
