/*
 * Tests push messages handed to CloudMessagingService as FCM would deliver them. While no screen
 * is in front, openFromPush checks the single notification the service posts, and follows its tap
 * through PushDeeplinkActivity to the screen opened in the end. In that way an order push opens
 * the order history with that order expanded, a product push opens the product's details, and a
 * push while signed out restarts the app from the splash with the push's data. While a screen is
 * in front, the push must show that screen's banner, post no notification and pop up the unread
 * admin message. Each test starts with a fresh EventBus, its own backend and a signed-in client.
 */
package com.mirevia.sushimarket.services;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.messaging.RemoteMessage;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.Const;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.presentation.screens.PushDeeplinkActivity;
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailsActivity;
import com.mirevia.sushimarket.presentation.screens.splash.SplashActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import shopbackend.ShopBackend;

/**
 * A push message while no screen is in front: the notification it posts opens the order or the product it names;
 * signed out, the splash; while a screen is in front: the banner, and the unread admin message as a pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudMessagingServiceTest {

    private ShopBackend backend;
    /**
     * The signed-in client's session, used to place the order an order push refers to.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        // A fresh process has no screen subscribed; screens of earlier tests in this JVM may still be.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, "79990004455");
        // Notifications need this runtime permission on newer Android versions; without it the
        // service's notification would not appear in the notification manager.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void orderPushOpensTheOrderInTheHistoryExpanded() {
        // A real cash delivery order, so the history has an order with the pushed id to expand.
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        Intent fromHistory = openFromPush(Map.of("type", "order", "orderId", order.get_id(),
                "title", "Заказ №" + order.getNumber(), "body", "Заказ готовится"), OrdersHistoryActivity.class);
        assertEquals(order.get_id(), fromHistory.getStringExtra(OrdersHistoryActivity.ORDER_ID));

        OrdersHistoryActivity history = Robolectric.buildActivity(OrdersHistoryActivity.class, fromHistory).setup().get();
        RecyclerView list = history.findViewById(R.id.activity_orders_history_recycler);
        // The only order placed is expected as the first row, and its expandable part opens only
        // after loading, so wait until it shows as expanded.
        ExpandableLayout expanded = waitFor(() -> {
            ExpandableLayout row = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.expandable_container) : null;
            return row != null && row.isExpanded() ? row : null;
        });
        assertTrue(expanded.isExpanded());
    }

    @Test
    public void productPushOpensTheProductWithItsDetails() throws Exception {
        // An admin push whose target screen is the product details, naming the product by id.
        Intent details = openFromPush(Map.of("type", "admin", "notificationScreenId", "productDetail",
                "redirectProductId", "p-california", "title", "Новинка", "body", "Калифорния"), ProductDetailsActivity.class);
        // The details screen gets the product as a JSON string, so it is parsed back with
        // LoganSquare to check which product was loaded.
        ProductOutput product = LoganSquare.parse(details.getStringExtra(ProductDetailsActivity.BUNDLE_KEY_PRODUCT), ProductOutput.class);
        assertEquals("p-california", product.get_id());
    }

    @Test
    public void pushWhileAScreenIsInFrontShowsTheBannerAndPopsUpTheUnreadAdminMessage() {
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), FavoritesActivity.class)).setup().get();
        RemoteMessage message = new RemoteMessage.Builder("x@fcm.googleapis.com")
                .addData("type", "admin").addData("title", "Акция").addData("body", "Второй ролл в подарок").build();
        // The service is created by Robolectric and its handler is called directly, as FCM would
        // call it.
        Robolectric.setupService(CloudMessagingService.class).onMessageReceived(message);

        assertEquals("Акция", ((TextView) screen.findViewById(R.id.banner_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notification_banner).getVisibility());
        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a screen in front the push shows only as the banner; no system notification is
        // posted.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        Dialog popUp = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() ? dialog : null;
        });
        // The pop-up's title comes from the unread admin message, not from the push's own title.
        assertEquals("Добро пожаловать!", ((TextView) popUp.findViewById(R.id.alert_dialog_title)).getText().toString());
    }

    @Test
    public void aPushTappedWhileSignedOutStartsTheAppFromTheSplashWithItsData() {
        // An empty session counts as signed out, so the tap must send the user to the splash.
        AppTestSupport.settings().setSession("");
        Intent splash = openFromPush(Map.of("type", "order", "orderId", "o-1", "title", "Заказ №1", "body", "Заказ готов"),
                SplashActivity.class);
        // The splash keeps the push action and gets the push data as extras, so it can go on to
        // the order after signing in.
        assertEquals(Const.ACTION_OPEN_WITH_PUSH, splash.getAction());
        assertEquals("o-1", splash.getStringExtra("orderId"));
    }

    /** Hands the service the message as FCM would, taps the notification it posts and returns the screen the app then opens. */
    private static Intent openFromPush(Map<String, String> data, Class<? extends Activity> expected) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("x@fcm.googleapis.com");
        // Each entry of the map becomes one data field of the message.
        data.forEach(message::addData);
        Robolectric.setupService(CloudMessagingService.class).onMessageReceived(message.build());

        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, so this helper suits only tests that post a single push.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(data.get("title"), notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap is a PendingIntent; its saved intent is what Android would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushDeeplinkActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Const.ACTION_OPEN_WITH_PUSH, tap.getAction());

        PushDeeplinkActivity deeplink = Robolectric.buildActivity(PushDeeplinkActivity.class, tap).setup().get();
        return waitFor(() -> {
            Intent next = shadowOf(deeplink).getNextStartedActivity();
            // The deeplink screen may start other screens before the expected one; those are
            // skipped, and null keeps waitFor polling when none matches yet.
            while (next != null && !next.getComponent().getClassName().equals(expected.getName())) {
                next = shadowOf(deeplink).getNextStartedActivity();
            }
            return next;
        });
    }
}
