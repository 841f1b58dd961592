/*
 * Signs in, opens ProfileEditActivity and follows the intent it starts into DeleteAccountActivity,
 * which is built from that intent. After the request and two confirming dialogs, the screen is
 * finishing. The test then checks both sides: the backend reports the old session invalid, and a
 * newly built ProfileActivity starts LoginActivity and leaves the stored session cleared. A city
 * is chosen in setUp because the screens expect one.
 */
package com.mirevia.sushimarket.presentation.screens.deleteAccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.requests.CheckSessionMethodRequest;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.profileEdit.ProfileEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** Delete account, opened from My data: the server removes the client, and the profile then signs the user out. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void accountDeletedAndSignedOut() {
        // signIn returns the session, which is kept so the backend can be asked about it
        // afterwards.
        String session = AppTestSupport.signIn(backend, "79990004411");
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        edit.findViewById(R.id.activity_profile_edit_delete_account).performClick();
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(DeleteAccountActivity.class.getName(), intent.getComponent().getClassName());

        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class, intent).setup().get();
        activity.findViewById(R.id.account_deletion_request).performClick();
        // Two dialogs in a row each need OK before the screen finishes.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertTrue(activity.isFinishing());

        CheckSessionMethodRequest check = new CheckSessionMethodRequest();
        check.setSession(session);
        // Asked of the API directly, not through any screen, so it checks what the server
        // recorded.
        assertFalse(AppTestSupport.api().CheckSessionMethod(check).blockingFirst().getResult().getSessionIsValid());

        // A new profile screen, opened with a session the server rejects, sends the user to login.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Intent login = AppTestSupport.waitFor(() -> shadowOf(profile).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", AppTestSupport.settings().getSession());
    }
}
