/*
 * Checks the invite screen for a user signed in against a backend started before each test and
 * stopped after it. The user's promo code is fetched and shown, a gift name appears, and the share
 * button starts a chooser. The chooser's wrapped intent carries text with the code and a store
 * link.
 */
package com.mirevia.sushimarket.presentation.screens.inviteFriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Invite a friend: the user's own promo code and its gift shown, then shared with the store links. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, "79990006611");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void inviteCodeShownAndShared() {
        InviteFriendActivity activity = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        TextView code = activity.findViewById(R.id.promocode);
        // The code arrives after setup; true is returned only so that waitFor gets a non-null
        // value and stops polling.
        AppTestSupport.waitFor(() -> code.getText().length() > 0 ? true : null);
        assertEquals("FRIEND6611", code.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.gift_name)).getText().length() > 0);

        activity.findViewById(R.id.share_promocode_button).performClick();
        // The share click is only recorded; the chooser wraps the real send intent under
        // EXTRA_INTENT, and that intent's EXTRA_TEXT holds the message.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The full text is passed as the failure message, so a missing code or link shows what was
        // shared instead.
        assertTrue(text, text.contains("FRIEND6611"));
        assertTrue(text, text.contains("play.google.com"));
    }
}
