/*
 * Drives one signed-in user through order feedback against a backend started before each test and
 * stopped after it. An order is placed and then finished on the backend. The first row of the
 * history screen then offers feedback, and the feedback screen is built from the intent that click
 * records. A five-star rating and a generated photo are entered and posted. The backend's recorded
 * request and the user's orders are checked, and then a fresh history screen is laid out to
 * measure its stars.
 */
package com.mirevia.sushimarket.presentation.screens.feedback;

import static com.mirevia.sushimarket.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.OrderOutput;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.views.ratingbar.ScaleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import shopbackend.ShopBackend;

/** Feedback on a finished order, opened from its row in the history, sent with a rating and a photo; the history then shows the rating. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class FeedbackActivityTest {

    /**
     * Gives each test its own directory for the photo file, which JUnit removes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ShopBackend backend;
    /**
     * The value signIn returns; the PlacedOrders helpers take it to place and read this user's
     * orders.
     */
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, "79990005566");
        // Registers PickedMediaProvider under its authority, so the content uri that uriFor builds
        // resolves when the feedback screen reads the picked photo.
        Robolectric.setupContentProvider(PickedMediaProvider.class, PickedMediaProvider.AUTHORITY);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void feedbackOnAFinishedOrderIsSentWithTheRatingAndAPhoto() throws Exception {
        // The order is placed for cash on delivery and then finished on the backend; the test
        // relies on the finished state to make the row's feedback button enabled.
        OrderOutput order = PlacedOrders.delivery(session, OrderPaymentType.CASH);
        backend.finishOrder(order.get_id());
        OrdersHistoryActivity history = Robolectric.buildActivity(OrdersHistoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrdersHistoryActivity.class)).setup().get();
        RecyclerView orders = history.findViewById(R.id.activity_orders_history_recycler);
        // Feedback opens once the options' feedback window has arrived and covers the finished order.
        View feedbackButton = waitFor(() -> {
            // Row 0 is this new user's only order; returning null keeps waitFor polling while the
            // list is empty or the button is still disabled.
            View button = orders.getChildCount() > 0 ? orders.getChildAt(0).findViewById(R.id.order_feedback) : null;
            return button != null && button.isEnabled() ? button : null;
        });
        feedbackButton.performClick();
        // The click does not really start the activity; the intent is only recorded, so it is read
        // back, its ORDER_ID is checked, and FeedbackActivity is built from it.
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(order.get_id(), opened.getStringExtra(FeedbackActivity.ORDER_ID));

        // Built from the recorded intent so it carries the order id; the rating bar is then set
        // directly instead of by touch.
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        ((ScaleRatingBar) feedback.findViewById(R.id.rating_bar)).setRating(5);
        RecyclerView media = feedback.findViewById(R.id.card_media_container);
        // The media list fills after setup, so waitFor holds until it has a row; clicking the
        // first cell's container starts the picker for a result.
        waitFor(() -> media.getChildCount() > 0 ? media : null).getChildAt(0).findViewById(R.id.container).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A real 1200 by 1600 JPEG is written so the upload has non-empty bytes, which the
        // files[0] check below depends on.
        File photo = folder.newFile("roll.jpg");
        ImageIO.write(new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Delivers the picker result as if the user chose the file, with a content uri that
        // PickedMediaProvider maps back to the file's path.
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(PickedMediaProvider.uriFor(photo)));
        feedback.findViewById(R.id.post_review).performClick();

        // The post completes after the click returns, so waitFor polls until the backend has
        // recorded a feedback request.
        JsonObject sent = waitFor(backend::lastFeedback);
        assertEquals(5, sent.get("rate").getAsInt());
        assertEquals(order.get_id(), sent.getAsJsonObject("fields").get("orderId").getAsString());
        // The photo is reported under files[0] as a number that must be positive, so an empty
        // upload fails here.
        assertTrue(sent.getAsJsonObject("files").get("files[0]").getAsInt() > 0);
        // Reads the orders back from the server as this session, showing that the rating was
        // stored on the order and not only sent.
        assertEquals(Integer.valueOf(5), PlacedOrders.mine(session)[0].getFeedback().getRate());
        // Five stars: the app asks for a rating in the store; skipping it closes the screen.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        // finish only marks the activity as finishing; nothing here destroys it.
        assertTrue(feedback.isFinishing());

        // Back in the history, the rated order's row shows its rating as five stars.
        OrdersHistoryActivity again = Robolectric.buildActivity(OrdersHistoryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), OrdersHistoryActivity.class)).setup().get();
        RecyclerView rated = again.findViewById(R.id.activity_orders_history_recycler);
        RatingBar stars = waitFor(() -> {
            View row = rated.getChildCount() > 0 ? rated.getChildAt(0) : null;
            // The history loads after setup, so the row's rating bar is polled until it turns
            // visible.
            return row != null && row.findViewById(R.id.rating_bar).getVisibility() == View.VISIBLE ? row.findViewById(R.id.rating_bar) : null;
        });
        // Without a layout pass the bar's width would be zero; an exact 1080 by 1920 pass gives it
        // a real width for the width check below.
        View root = again.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(5, stars.getNumStars());
        assertEquals(5f, stars.getRating(), 0f);
        // The bar is as wide as its five stars, not as the row.
        assertEquals(5 * stars.getProgressDrawable().getIntrinsicWidth(), stars.getWidth());
    }
}
