/*
 * Sets up process-wide services when the app starts. It builds the Dagger component into a static
 * field that other classes read through getComponent, and takes the settings from that component.
 * It then creates the helper only in the main process and starts crash reporting, analytics, the
 * payments SDK and the device UUID callback. Last, it installs the default font interceptor and
 * turns on vector resource support. Both static getters return null until onCreate has reached the
 * matching step.
 */
package com.mirevia.sushimarket;

import android.app.ActivityManager;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.di.AppComponent;
import com.mirevia.sushimarket.di.DaggerAppComponent;
import com.mirevia.sushimarket.di.modules.context.ContextModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.utils.ExtendedApplicationHelper;
import com.mirevia.sushimarket.utils.GalvenorUtils;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.sentry.android.core.SentryAndroid;
import io.sentry.protocol.User;

import javax.inject.Inject;

import kotlin.Unit;

import sbp.payments.sdk.SBP;

public class Application extends MultiDexApplication {

    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Static so that presenters can call Application.getComponent() from their constructors. It is
     * assigned once, in initAppComponent, and stays null before onCreate runs.
     */
    private static AppComponent component;
    private static ExtendedApplicationHelper applicationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component must exist before anything below, because mApplicationSettings is read in
        // the Galvenor callback, in initYandexMetrica and in Sentry's beforeSend.
        initAppComponent();

        // The helper is created only when the current process name equals the package name, so in
        // any other process of the app getApplicationHelper keeps returning null.
        if (isMainProcess()) {
            applicationHelper = new ExtendedApplicationHelper();
            applicationHelper.initialize(this);
        }

        initSentry();
        initYandexMetrica();
        SBP.INSTANCE.init(this);
        // The Galvenor callback stores the device UUID in settings once it is delivered.
        GalvenorUtils.initGalvenor(this, uuid -> {
            mApplicationSettings.setDeviceUuid(uuid);
            return Unit.INSTANCE;
        });

        // ViewPump wraps view inflation, and the Calligraphy interceptor gives views the default
        // Roboto font unless they set their own path through the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Lets AppCompat load vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public static AppComponent getComponent() {
        return component;
    }

    private void initAppComponent() {
        component = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        // The settings are read straight from the component rather than through member injection,
        // so the field is filled before any later step of onCreate uses it.
        mApplicationSettings = component.provideApplicationSettings();
    }

    public static ExtendedApplicationHelper getApplicationHelper() {
        return applicationHelper;
    }

    private void initSentry() {
        SentryAndroid.init(this, options -> {
            options.setDsn(BuildConfig.SENTRY_DSN);
            options.setRelease(BuildConfig.VERSION_NAME);
            options.setEnvironment("release");
            options.setAttachScreenshot(false);
            // A sample rate of 1.0 sends every error event, while a traces rate of 0.1 keeps about
            // one transaction in ten.
            options.setSampleRate(1.0);
            options.setMaxBreadcrumbs(100);
            options.setTracesSampleRate(0.1);
            options.setAttachViewHierarchy(true);
            // Runs for each event before it is sent. When a profile is stored, it attaches a User
            // whose id is the profile phone. With no profile the event goes out without a user set
            // here. Returning the event keeps it.
            options.setBeforeSend((event, hint) -> {
                Profile profile = mApplicationSettings.getProfile();
                User user = new User();
                if (profile != null) {
                    user.setId(profile.getPhone());
                    event.setUser(user);
                }
                return event;
            });
        });
    }

    private void initYandexMetrica() {
        // The stored first-run flag is inverted for handleFirstActivationAsUpdate. For example,
        // firstRun false gives true, so the first activation is reported as an app update rather
        // than a new install.
        boolean firstRun = mApplicationSettings.getFirstRun();
        // Creating an extended library configuration.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(BuildConfig.APP_METRICA_KEY)
                .withLocationTracking(true)
                .handleFirstActivationAsUpdate(!firstRun)
                .build();
// Initializing the AppMetrica SDK.
        YandexMetrica.activate(getApplicationContext(), config);
// Automatic session tracking.
        YandexMetrica.enableActivityAutoTracking(this);
    }

    private boolean isMainProcess() {
        // When no running process matches, getProcessName_ returns null and equals gives false, so
        // the process is treated as a secondary one.
        return getPackageName().equals(getProcessName_());
    }

    private String getProcessName_() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Finds the entry whose pid matches this process; the loop falls through to null when none
        // does.
        for (ActivityManager.RunningAppProcessInfo processInfo: manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

}
