package ru.welrorel.screens;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.application.builder.modules.services.LocationServiceModule;
import ru.welrorel.core.ServerApiService;
import ru.welrorel.core.cloudmessage.Payload;
import ru.welrorel.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.feedback.FeedbackActivity;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.notifications.NotificationsActivity;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.profileedit.ProfileEditActivity;
import ru.welrorel.screens.splash.DaggerSplashComponent;
import ru.welrorel.screens.splash.SplashActivity;
import ru.welrorel.screens.splash.SplashComponent;
import ru.welrorel.utils.rx.RxUtils;

/**
 * Routes launches from push notifications. It picks the target screen from the payload, builds a
 * back stack from the parent chain, and then closes itself.
 */
public class DeeplinkActivity extends AppCompatActivity {

    private static final String ACTION_OPEN_WITH_PUSH = "ru.welrorel.ACTION_OPEN_WITH_PUSH";

    @Inject
    ApplicationSettings mApplicationSettings;

    @Inject
    ServerApiService mServerApiService;

    private SplashComponent mSplashComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);

        // Touches are ignored while the intent is being redirected
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        mSplashComponent = DaggerSplashComponent.builder()
                .locationServiceModule(new LocationServiceModule(this))
                .appComponent(AppController.getComponent())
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

        // An authorized user with no push action, or with no matching payload action, goes to the
        // menu.
        if (mApplicationSettings.isAuthorized()) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION_OPEN_WITH_PUSH)) {
                Payload payload = (Payload) intent.getSerializableExtra("payload");
                if (payload != null && "screen".equals(payload.getType()) && !TextUtils.isEmpty(payload.getScreenId())) {
                    confirmNotificationRead(payload);
                    Class activityClass;
                    // Any screen id that is not listed opens the cart.
                    switch (payload.getScreenId()) {
                        case "shoppingCart":
                            activityClass = CartActivity.class;
                            break;
                        case "profileEdit":
                            activityClass = ProfileEditActivity.class;
                            break;
                        case "profile":
                            activityClass = ProfileActivity.class;
                            break;
                        default:
                            activityClass = CartActivity.class;
                            break;
                    }
                    // addNextIntentWithParentStack puts the declared parent activities under the
                    // target, so Back leads into the app and not out of it.
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(
                                    new Intent(this, activityClass)
                                            .setAction(ACTION_OPEN_WITH_PUSH)
                                            .putExtra("payload", payload))
                            .startActivities();
                    finish();
                    return;
                } else if (payload != null && "order".equals(payload.getType()) && !TextUtils.isEmpty(payload.getOrderId())) {
                    confirmNotificationRead(payload);
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(
                                    new Intent(this, OrdersHistoryActivity.class)
                                            .setAction(ACTION_OPEN_WITH_PUSH)
                                            .putExtra("payload", payload))
                            .startActivities();
                    finish();
                    return;
                } else if (payload != null && "feedback".equals(payload.getType()) && !TextUtils.isEmpty(payload.getOrderId())) {
                    confirmNotificationRead(payload);
                    Intent feedBackIntent = new Intent(this, FeedbackActivity.class);
                    feedBackIntent.putExtra("feed_back_product", true);
                    feedBackIntent.putExtra("order_id", payload.getOrderId());
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(
                                    feedBackIntent
                                            .setAction(ACTION_OPEN_WITH_PUSH)
                                            .putExtra("payload", payload))
                            .startActivities();
                    finish();
                    return;
                } else {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(
                                    new Intent(this, NotificationsActivity.class)
                                            .setAction(ACTION_OPEN_WITH_PUSH)
                                            .putExtra("payload", payload))
                            .startActivities();
                    finish();
                    return;
                }
            }

            startActivity(new Intent(this, MenuActivity.class));
            finish();
        } else {
            // A user who is not signed in is sent to the splash screen with the original intent
            // and its extras. If the intent is null, this line throws.
            intent.setClass(this, SplashActivity.class);
            startActivity(intent);
            finish();
        }
    }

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
