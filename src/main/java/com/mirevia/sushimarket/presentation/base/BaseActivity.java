/*
 * Base activity that the app's screens extend for shared wiring: dependency injection, optional
 * notification-banner views, zero-duration transitions, and back and up navigation that just
 * finish. Between onStart and onStop it listens on the default EventBus. Push-id and push-token
 * events resend device info. Show-notification events fill the banner. Pop-up events fetch unread
 * server notifications and show the first current one as an alert dialog, then mark it as read.
 * Disposables for the server calls are released in onStop.
 */
package com.mirevia.sushimarket.presentation.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.NotificationMessageType;
import com.mirevia.sushimarket.core.network.ServerApiService;
import com.mirevia.sushimarket.core.schemas.Country;
import com.mirevia.sushimarket.core.schemas.NotificationMessage;
import com.mirevia.sushimarket.core.schemas.NotificationPayload;
import com.mirevia.sushimarket.core.schemas.requests.GetNotificationsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import com.mirevia.sushimarket.events.OnPushTokenUpdatedEvent;
import com.mirevia.sushimarket.events.PushIdUpdatedEvent;
import com.mirevia.sushimarket.events.ShowNotification;
import com.mirevia.sushimarket.events.ShowPopUpNotificationEvent;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.screens.authorization.finishRegistration.FinishRegistrationActivity;
import com.mirevia.sushimarket.presentation.screens.authorization.registration.RegistrationActivity;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;
import com.mirevia.sushimarket.utils.AnaliticHelperKt;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.IntentHelper;
import com.mirevia.sushimarket.utils.LocaleHelper;
import com.mirevia.sushimarket.utils.NetworkHelper;
import com.mirevia.sushimarket.utils.rx.RxUtils;
import com.mirevia.sushimarket.views.NotificationBanner;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import moxy.MvpAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends MvpAppCompatActivity {

    /**
     * Optional bindings: layouts without the banner leave these null, and onShowNotification
     * checks for that before touching them.
     */
    @BindView(R.id.notification_banner)
    @Nullable
    NotificationBanner mNotificationBanner;
    @BindView(R.id.banner_title)
    @Nullable
    TextView mBannerTitle;
    @BindView(R.id.banner_body)
    @Nullable
    TextView mBannerBody;
    @Inject
    ServerApiService mServerApiService;
    @Inject
    protected ApplicationSettings applicationSettings;
    /**
     * Holds the in-flight notifications request so onStop can dispose it and its callback won't
     * open a dialog on a stopped activity.
     */
    private Disposable notificationsDisposable = null;
    private Disposable hideNotificationDisposable = null;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Catches ActivityNotFoundException when no app can handle the intent and shows a short toast
     * instead of crashing.
     */
    public void startActivityWithException(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.not_support_your_device),
                    Toast.LENGTH_SHORT).show();
        }
    }

    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before anything else, so applicationSettings and mServerApiService are
        // set when setDeviceInfo runs two lines later.
        Application.getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setDeviceInfo();
        // Back presses are routed through the dispatcher and always finish this activity, the same
        // as the up button.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // EventBus throws if an already registered subscriber registers again, so registration is
        // skipped when it is already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Disposes pending requests so their callbacks do not run while the activity is stopped.
        if (notificationsDisposable != null) {
            notificationsDisposable.dispose();
        }

        if (hideNotificationDisposable != null) {
            hideNotificationDisposable.dispose();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Zero resource ids turn off the enter and exit animations for every activity started from
        // here.
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Subscribe
    public void onPushIdUpdated(PushIdUpdatedEvent event) {
        setDeviceInfo();
    }

    @Subscribe
    public void onShowNotification(ShowNotification notification) {
        // Plain @Subscribe delivers on the poster's thread, so view updates are moved to the UI
        // thread here.
        runOnUiThread(() -> {
            if (hideNotificationDisposable != null) {
                hideNotificationDisposable.dispose();
            }
            // Nothing is shown when the layout has no banner views.
            if (mNotificationBanner != null && mBannerTitle != null && mBannerBody != null) {
                mBannerTitle.setText(notification.getPayload().getTitle());
                mBannerBody.setText(notification.getPayload().getBody());

                mNotificationBanner.show();
            }
        });

    }

    @Subscribe
    public void onShowPopUpNotification(ShowPopUpNotificationEvent event) {
        // Runs on the poster's thread; the request below uses the schedulers from
        // RxUtils.applySchedulers.
        getNotifications();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushTokenUpdatedEvent(OnPushTokenUpdatedEvent event) {
        // ThreadMode.MAIN delivers on the main thread; the event's token is passed on, unlike the
        // no-argument setDeviceInfo, which sends an empty token.
        setDeviceInfo(event.token);
    }

    private void setLocale() {
        Country country = applicationSettings.getCountry();
        // Falls back to "ru" when no country is saved.
        String countryCode = "ru";
        if (country != null) {
            countryCode = country.getCountryCode();
        }
        Locale locale = new Locale(countryCode);
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    private void getNotifications() {

        // Skipped on the screens excluded by isActivitySuitesForBannerAlert, on a finishing
        // activity, and for users who are not authorized.
        if (this.isActivitySuitesForBannerAlert() && !this.isFinishing()) {
            if (applicationSettings.isAuthorized()) {
                GetNotificationsMethodRequest request = new GetNotificationsMethodRequest();
                request.setSession(applicationSettings.getSession());
                // Asks for at most the 10 newest unread messages, starting from offset 0.
                request.setLimit(10);
                request.setOffset(0);
                request.setOnlyNew(true);
                notificationsDisposable = mServerApiService.GetNotificationsMethod(request)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(response -> {
                            if (response != null && response.getResult() != null && response.getResult().getValues() != null) {
                                for (int i = 0; i < response.getResult().getValues().length; i++) {
                                    NotificationMessage message = response.getResult().getValues()[i];
                                    Date date = DateTimeHelper.getDate(message.getExpiresAt(), LocaleHelper.getCurrentLocale(getResources()));
                                    // A message qualifies when its type is GIFTADDED, ADMIN or
                                    // SCREEN and its expiry date is missing or in the future.
                                    // Example: for [ADMIN that has expired, GIFTADDED with no
                                    // expiry, SCREEN], the GIFTADDED message is shown.
                                    if (message.getPayload() != null && (message.getPayload().getType() == NotificationMessageType.GIFTADDED ||
                                            message.getPayload().getType() == NotificationMessageType.ADMIN
                                            || message.getPayload().getType() == NotificationMessageType.SCREEN) &&
                                            (date == null || date.after(new Date()))) {
                                        showGiftBanner(message);
                                        // Returning ends the loop, so each response opens at most
                                        // one dialog.
                                        return;
                                    }

                                }
                            }
                        }, e -> NetworkHelper.logNetworkError(e, this.getClass().getSimpleName()));
            }

        }
    }


    private void showGiftBanner(NotificationMessage message) {
        NotificationPayload payload = message.getPayload();

        // The title prefers notificationTitle, then title, and stays empty if both are null or
        // empty; the body uses the same order with notificationText, then body.
        String title = "";
        if (payload.getNotificationTitle() != null && !payload.getNotificationTitle().isEmpty())
            title = payload.getNotificationTitle();
        else if (payload.getTitle() != null && !payload.getTitle().isEmpty())
            title = payload.getTitle();

        String body = "";
        if (payload.getNotificationText() != null && !payload.getNotificationText().isEmpty())
            body = payload.getNotificationText();
        else if (payload.getBody() != null && !payload.getBody().isEmpty())
            body = payload.getBody();

        // The button shows the localized OK string unless the payload supplies its own button
        // text.
        String buttonText = getString(R.string.button_ok);
        if (payload.getNotificationButtonText() != null && !payload.getNotificationButtonText().isEmpty())
            buttonText = payload.getNotificationButtonText();
        AlertDialogFactory.getInstance().showAlertFromPush(this, title,
                body,
                buttonText, () -> {
                    // Confirming the dialog opens the screen that the payload points to.
                    IntentHelper.openScreenWithNotificationPayload(payload, applicationSettings, this, mServerApiService, false);
                }, message.getPayload().getNotificationImageUrl());
        // The message is marked read as soon as the dialog is shown, not when the user confirms
        // it.
        confirmNotificationRead(message.getCreated());
    }

    private void confirmNotificationRead(String created) {
        MarkMessagesAsReadMethodRequest request = new MarkMessagesAsReadMethodRequest();
        // Start and end are both the message's created timestamp, so the read range covers just
        // that instant.
        request.setEndTime(created);
        request.setStartTime(created);
        request.setSession(applicationSettings.getSession());
        mServerApiService.MarkMessagesAsReadMethod(request).compose(RxUtils.applySchedulers()).subscribe(response -> {
        }, throwable -> {

        });
    }


    private boolean isActivitySuitesForBannerAlert() {
        // Compares exact classes, so a subclass of one of these screens would still get banner
        // alerts.
        return this.getClass() != SplashActivity.class && this.getClass() != RegistrationActivity.class && this.getClass() != WelcomeActivity.class && this.getClass() != FinishRegistrationActivity.class;
    }

    private void setDeviceInfo() {
        // Sends device info without a push token; onPushTokenUpdatedEvent uses the overload that
        // takes one.
        AnaliticHelperKt.setDeviceInfo("", this, applicationSettings, mServerApiService);
    }

    private void setDeviceInfo(String token) {
        AnaliticHelperKt.setDeviceInfo(token, this, applicationSettings, mServerApiService);
    }
}
