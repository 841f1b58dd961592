/*
 * Handles incoming Firebase messaging callbacks. A new token is posted on the EventBus. A
 * message's data map becomes a NotificationPayload, and a message that fails to parse is dropped.
 * Otherwise the push is confirmed for a signed-in user and GotNewNotificationEvent is posted. The
 * payload then goes either to subscribed screens as ShowNotification, with an extra pop-up event
 * for some types, or into a system notification carrying the original data. The injected fields
 * are set in onCreate, before any message callback reads them.
 */
package com.mirevia.sushimarket.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.Const;
import com.mirevia.sushimarket.core.enumerations.NotificationMessageType;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmPushMethodRequest;
import com.mirevia.sushimarket.events.GotNewNotificationEvent;
import com.mirevia.sushimarket.events.OnPushTokenUpdatedEvent;
import com.mirevia.sushimarket.events.ShowNotification;
import com.mirevia.sushimarket.events.ShowPopUpNotificationEvent;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.screens.PushDeeplinkActivity;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;

/**
 * Receives the FCM messages: confirms each to the backend, then shows it as the in-app banner when
 * a screen is open, or as a system notification that opens PushDeeplinkActivity. A new token is
 * passed on to the screens, which send it with the device info.
 */
public class CloudMessagingService extends FirebaseMessagingService {

    /**
     * One channel serves every push, and the app name is its visible name.
     */
    private static final String CHANNEL_ID = "push";

    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    ServerApiService mServerService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate. The service's onCreate comes before any message
        // callback, and confirmPush reads both injected fields.
        Application.getComponent().inject(this);
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Posted with post, not postSticky, so only subscribers registered at this moment receive
        // the token.
        EventBus.getDefault().post(new OnPushTokenUpdatedEvent(token));
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();
        NotificationPayload payload;
        try {
            // The string map is wrapped in a JSONObject and serialized so LoganSquare can map its
            // keys onto NotificationPayload. On a parse failure the method logs and returns before
            // the confirmation and before every event.
            payload = LoganSquare.parse(new JSONObject(data).toString(), NotificationPayload.class);
        } catch (IOException e) {
            NetworkHelper.logParsingError(e, getClass().getSimpleName());
            return;
        }
        // The confirmation is sent for every parsed message, however it is shown afterwards.
        confirmPush();

        EventBus eventBus = EventBus.getDefault();
        // This event is posted on both paths, before the choice between the in-app banner and the
        // system notification.
        eventBus.post(new GotNewNotificationEvent());
        // Screens subscribe while they are started, so a subscriber means the app is in front.
        if (eventBus.hasSubscriberForEvent(ShowNotification.class)) {
            eventBus.post(new ShowNotification(payload));
            NotificationMessageType type = payload.getType();
            // The extra pop-up event is posted only on the in-app path and only for GIFTADDED,
            // ADMIN and SCREEN. Other types get the banner alone.
            if (type == NotificationMessageType.GIFTADDED || type == NotificationMessageType.ADMIN
                    || type == NotificationMessageType.SCREEN) {
                eventBus.post(new ShowPopUpNotificationEvent());
            }
        } else {
            showNotification(data, payload);
        }
    }

    private void confirmPush() {
        // Without authorization there is no session to send, so no request is made.
        if (!mApplicationSettings.isAuthorized()) {
            return;
        }
        ConfirmPushMethodRequest request = new ConfirmPushMethodRequest();
        request.setSession(mApplicationSettings.getSession());
        // The response is ignored. A failure is only logged under this class's name and does not
        // change how the message is shown.
        mServerService.ConfirmPushMethod(request)
                .compose(RxUtils.applySchedulers())
                .subscribe(response -> {
                }, throwable -> NetworkHelper.logNetworkError(throwable, getClass().getSimpleName()));
    }

    /**
     * The data goes as string extras, as the system passes them for a notification it shows
     * itself, so PushDeeplinkActivity reads both the same way.
     */
    private void showNotification(Map<String, String> data, NotificationPayload payload) {
        Intent intent = new Intent(this, PushDeeplinkActivity.class)
                .setAction(Const.ACTION_OPEN_WITH_PUSH)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every data entry is copied as a string extra under its own key.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // The request code is the low 32 bits of the current time in milliseconds.
        // PendingIntent.getActivity reuses an existing PendingIntent for an equal intent with the
        // same request code, and FLAG_UPDATE_CURRENT would then overwrite its extras, so a new
        // code keeps each notification's data separate. FLAG_IMMUTABLE gives the explicit
        // mutability that newer Android releases require.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(),
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Notification channels exist only from API level O. Creating the channel again on each
        // message leaves an existing channel's user settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // setContentText gives the collapsed one-line text, and BigTextStyle shows the full body
        // when the notification is expanded. Auto-cancel removes the notification once it is
        // tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(payload.getTitle())
                .setContentText(payload.getBody())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(payload.getBody()))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        try {
            // The notification id is also taken from the current time, so each message gets its
            // own entry instead of replacing the previous one.
            NotificationManagerCompat.from(this).notify((int) System.currentTimeMillis(), builder.build());
        } catch (SecurityException e) {
            // Without the notification permission (Android 13+) the message is only in the inbox.
        }
    }
}
