/*
 * Checks both halves of the payment-return link. The manifest must route the view link to
 * DeeplinkActivity, and that activity must forward the order id and payment type as extras to the
 * payment confirmation screen and then close itself.
 */
package com.mirevia.sushimarket.presentation.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.presentation.screens.ordering.onlinePaymentConfirmation.OnlinePaymentConfirmationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bank app's way back: the payment-return link opens the payment confirmation of its order. */
@RunWith(RobolectricTestRunner.class)
public class PaymentReturnDeeplinkTest {

    @Test
    public void paymentReturnLinkOpensTheOrdersPaymentConfirmation() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sm://app.store.example/ordering?payment=sbp&orderId=o-42"));
        // Resolving through the package manager checks the manifest's intent filter, not just the
        // activity's code.
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(DeeplinkActivity.class.getName(), handler.activityInfo.name);

        // setup drives create, start and resume, so the forwarding done during startup has
        // happened by the time it returns.
        DeeplinkActivity activity = Robolectric.buildActivity(DeeplinkActivity.class, link).setup().get();
        Intent confirmation = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlinePaymentConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("o-42", confirmation.getStringExtra("orderId"));
        assertEquals("sbp", confirmation.getStringExtra("paymentType"));
        // The deeplink activity only forwards and must not stay open behind the confirmation
        // screen.
        assertTrue(activity.isFinishing());
    }
}
