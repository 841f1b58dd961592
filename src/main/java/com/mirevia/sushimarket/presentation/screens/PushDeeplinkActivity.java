/*
 * onCreate injects the settings and API service through the splash component, and every onStart
 * runs processIntent. processIntent picks a destination from the sign-in state and the intent
 * action, then finishes this activity. For a push, toJson flattens the string extras into one JSON
 * text, which is parsed twice: as Payload, to mark the message read on the server, and as
 * NotificationPayload, which IntentHelper turns into a screen. If parsing fails the menu opens
 * instead, so each branch starts another screen before finishing.
 */
package com.mirevia.sushimarket.presentation.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONObject;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.Const;
import com.mirevia.sushimarket.core.cloudmessage.Payload;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.splash.DaggerSplashComponent;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;
import com.mirevia.sushimarket.presentation.screens.splash.SplashComponent;
import com.mirevia.sushimarket.utils.IntentHelper;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

/**
 * Routes launches from push notifications. The push data comes as string extras; the target
 * screen is chosen from it by IntentHelper, and then this activity closes itself.
 */
public class PushDeeplinkActivity extends AppCompatActivity {

    /**
     * Both fields are set by mSplashComponent.inject in onCreate. That runs before onStart, the
     * first place processIntent reads them.
     */
    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    /**
     * Built once per activity instance and used only for the injection in onCreate.
     */
    private SplashComponent mSplashComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);

        // Touches are ignored while the intent is being redirected
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // The splash screen's component is reused here: LocationServiceModule gets this activity
        // and appComponent is its parent.
        mSplashComponent = DaggerSplashComponent.builder()
                .locationServiceModule(new LocationServiceModule(this))
                .appComponent(Application.getComponent())
                .build();
        mSplashComponent.inject(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Routing runs in onStart, so it can happen again when the activity comes back to the
        // foreground before it has finished.
        processIntent();
    }

    public void processIntent() {
        Intent intent = getIntent();

        // An authorized user with no push action goes to the menu.
        if (mApplicationSettings.isAuthorized()) {
            // A null intent, or one with any other action, skips parsing.
            if (intent != null && Const.ACTION_OPEN_WITH_PUSH.equals(intent.getAction())) {
                // One string feeds both parses, so Payload and NotificationPayload each read their
                // own fields from the same extras.
                String json = toJson(intent.getExtras());
                try {
                    // Marking as read only starts a request and does not wait for it. If this
                    // first parse throws, IntentHelper is not reached and the catch opens the
                    // menu.
                    confirmNotificationRead(LoganSquare.parse(json, Payload.class));
                    IntentHelper.openScreenWithNotificationPayload(
                            LoganSquare.parse(json, NotificationPayload.class),
                            mApplicationSettings, this, mServerApiService, true);
                } catch (IOException e) {
                    NetworkHelper.logParsingError(e, getClass().getSimpleName());
                    startActivity(new Intent(this, MenuActivity.class));
                }
                // Reached after both the routed screen and the fallback menu; the return keeps the
                // menu launch below from running as well.
                finish();
                return;
            }

            startActivity(new Intent(this, MenuActivity.class));
            finish();
        } else {
            // A user who is not signed in is sent to the splash screen with the original intent
            // and its extras.
            Intent splashIntent = intent != null ? intent : new Intent();
            splashIntent.setClass(this, SplashActivity.class);
            startActivity(splashIntent);
            finish();
        }
    }

    /**
     * The push data is a flat map of strings, so each extra becomes a string field of the JSON.
     */
    private static String toJson(Bundle extras) {
        JSONObject json = new JSONObject();
        if (extras != null) {
            // Only String values are copied: extras {title="Hi", count=3 as an int} give
            // {"title":"Hi"}.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    try {
                        // If put throws, only this key is left out and the loop goes on.
                        json.put(key, value);
                    } catch (org.json.JSONException ignored) {
                    }
                }
            }
        }
        // With null extras, or none of type String, the result is "{}".
        return json.toString();
    }

    /**
     * Sends nothing unless the user is signed in and the payload has a non-empty pushCreated, so a
     * push without a creation time is not marked.
     */
    void confirmNotificationRead(Payload payload) {
        // Uses the push creation time as both the start and the end of the range. This marks only
        // messages with that exact timestamp.
        if (mApplicationSettings.isAuthorized() && payload != null && !TextUtils.isEmpty(payload.getPushCreated())) {
            MarkMessagesAsReadMethodRequest inputData = new MarkMessagesAsReadMethodRequest();
            inputData.setStartTime(payload.getPushCreated());
            inputData.setEndTime(payload.getPushCreated());
            inputData.setSession(mApplicationSettings.getSession());
            // The result and any error are ignored; marking as read is a side effect and does not
            // block navigation.
            mServerApiService.MarkMessagesAsReadMethod(inputData)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(response -> {
                    }, throwable -> {
                    });
        }
    }
}
