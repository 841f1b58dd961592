/*
 * Sets up process-wide services when the application starts: it builds the Dagger component,
 * installs a default font through ViewPump and Calligraphy, initialises Firebase, and loads remote
 * configuration. The component and the remote-config instance are held in static fields, so any
 * class can reach them through the static getters without a reference to the Application. onCreate
 * must run initAppComponent before anything calls getComponent. FirebaseApp must be initialised
 * before initRemoteConfig asks for the remote-config instance.
 */
package ru.welrorel.application;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.HashMap;
import java.util.Map;

import ru.welrorel.R;
import ru.welrorel.application.builder.AppComponent;
import ru.welrorel.application.builder.DaggerAppComponent;
import ru.welrorel.application.builder.modules.context.ContextModule;

public class AppController extends MultiDexApplication {

    /**
     * Null until onCreate builds it, so getComponent returns null if called before the Application
     * is created.
     */
    private static AppComponent component;
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        initAppComponent();
        // Allows vector drawables to be referenced from resources, such as inside other drawables,
        // on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Every layout inflated after this point gets Roboto-Regular by default, and a view can
        // override it with the fontPath attribute.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // Must come before initRemoteConfig, because FirebaseRemoteConfig.getInstance needs the
        // default Firebase app to exist.
        FirebaseApp.initializeApp(this);

        initRemoteConfig();
        fetchRemoteConfig();

    }


    public static AppComponent getComponent() {
        return component;
    }

    private void initAppComponent() {
        component = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }

    public static FirebaseRemoteConfig getFirebaseRemoteConfig() {
        if (mFirebaseRemoteConfig != null) {
            return mFirebaseRemoteConfig;
        } else {
            // Lazily creates the instance when onCreate has not done so yet; this path also sets
            // defaults and starts a fetch.
            initRemoteConfig();
            return mFirebaseRemoteConfig;
        }
    }

    private static void initRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // Built with no options, so the library's default fetch settings apply.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);


        // Code-level defaults for the two version-code keys, applied after the XML defaults.
        Map<String, Object> FirebaseCfgMap = new HashMap<>();
        FirebaseCfgMap.put("latest_version_code_android", 207);
        FirebaseCfgMap.put("latest_version_code_test", 207);

        mFirebaseRemoteConfig.setDefaultsAsync(FirebaseCfgMap);

        // A cache expiration of 0 seconds asks the server for fresh values even when a cached
        // fetch exists.
        FirebaseRemoteConfig.getInstance().fetch(0);
    }

    private void fetchRemoteConfig() {
        if (mFirebaseRemoteConfig == null) {
            return;
        }

        // 15 minutes, in seconds
        long cacheExpiration = 15 * 60;

        // The task completes from the cache when the last successful fetch is under 900 seconds
        // old, and fetched values take effect only once activate runs.
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        // Reads the static field once, so the null check and the activate call use
                        // the same reference.
                        FirebaseRemoteConfig mFirebaseRemoteConfig = AppController.mFirebaseRemoteConfig;
                        if (mFirebaseRemoteConfig != null) {
                            mFirebaseRemoteConfig.activate();
                        }
                    }
                });
    }


}
