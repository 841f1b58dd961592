/*
 * Tests the profile screen for a user signed in by phone against a per-test backend. Retrofit runs
 * with a shadowed platform inside the instrumented retrofit2 package. A content provider is
 * registered so that a picked file can be served by URI. Assertions poll text that fills in
 * asynchronously, and they poll the profile cached in the app settings. That cached profile is how
 * photo upload and removal are observed. In the photo test, the picker result is delivered by
 * hand, because Robolectric starts no real activity.
 */
package com.mirevia.sushimarket.presentation.screens.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.dialogs.DetailsAboutBonusesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity;
import com.mirevia.sushimarket.presentation.screens.feedback.PickedMediaProvider;
import com.mirevia.sushimarket.presentation.screens.feedback.ShadowRetrofitPlatform;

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
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import shopbackend.ShopBackend;

/** The profile of a signed-in user: name, phone, city, bonus balance and its details; a photo picked, uploaded and shown, then removed; logout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class ProfileActivityTest {

    /**
     * Holds the generated JPEG; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Used both to sign in and as the expected text of the phone field.
     */
    private static final String PHONE = "79990002211";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        // Sign-in happens before any activity is built, so the profile screen starts with a
        // session.
        AppTestSupport.signIn(backend, PHONE);
        // Registers the provider under its authority so that the picked photo's URI resolves to
        // the temporary file.
        Robolectric.setupContentProvider(PickedMediaProvider.class, PickedMediaProvider.AUTHORITY);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsSignedInUserWithBonusBalance() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView greetings = activity.findViewById(R.id.greetings);
        // The greeting fills in asynchronously. Waiting on it also means the profile has loaded
        // before the other fields are read.
        AppTestSupport.waitFor(() -> greetings.getText().toString().contains("Анна") ? true : null);
        assertEquals(PHONE, ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        assertEquals("Москва", ((TextView) activity.findViewById(R.id.city)).getText().toString());
        TextView bonuses = activity.findViewById(R.id.total_bonuses);
        // The balance gets its own wait because it may fill in after the greeting. The expected
        // value for this user is 200.
        AppTestSupport.waitFor(() -> bonuses.getText().toString().equals("200") ? true : null);

        activity.findViewById(R.id.my_bonuses).performClick();
        // The sheet is found by its fragment tag. Its view is created later, hence the second wait
        // on getView.
        DetailsAboutBonusesBottomSheet sheet = AppTestSupport.waitFor(() -> (DetailsAboutBonusesBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("DetailsAboutBonusesBottomSheet"));
        TextView total = AppTestSupport.waitFor(() -> sheet.getView() == null ? null
                : (TextView) sheet.getView().findViewById(R.id.text_total_bonuses));
        assertEquals("200", total.getText().toString());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Any non-empty greeting is enough to know the screen has loaded before logout is clicked.
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.greetings)).getText().length() > 0 ? true : null);
        activity.findViewById(R.id.logout).performClick();
        // Confirms the logout prompt; the checks below depend on this click.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent login = AppTestSupport.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The session clears asynchronously, so it is polled rather than read once; an empty
        // string means signed out.
        AppTestSupport.waitFor(() -> AppTestSupport.settings().getSession().isEmpty() ? true : null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoPickedUploadedShownThenRemoved() throws Exception {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Waits for exactly zero photos. A value of -1 from photos means the profile has not
        // loaded yet, so the wait continues.
        AppTestSupport.waitFor(() -> photos(AppTestSupport.settings().getProfile()) == 0 ? true : null);
        // The gallery path is taken with the image-reading permission already granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_choose_photo_choose_from_gallery).performClick();
        // The picker is recorded, not shown. Its intent is reused below to deliver the result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        File photo = folder.newFile("me.jpg");
        // A 1200 by 900 RGB image written as JPEG gives the upload real image data.
        ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Delivers the pick as RESULT_OK with the provider URI for the file, as the picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(PickedMediaProvider.uriFor(photo)));

        // Waits for exactly one photo in the cached profile after the pick.
        AppTestSupport.waitFor(() -> photos(AppTestSupport.settings().getProfile()) == 1 ? true : null);
        activity.findViewById(R.id.photo).performClick();
        // With a photo present, the choice sheet must offer delete.
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_choose_photo_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AppTestSupport.waitFor(() -> photos(AppTestSupport.settings().getProfile()) == 0 ? true : null);

        activity.findViewById(R.id.photo).performClick();
        // After removal, the delete option is hidden again.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_choose_photo_delete).getVisibility());
    }

    /**
     * Keeps "not loaded" apart from "no photos". A null profile or null array gives -1, and an
     * empty array gives 0. For example, one uploaded photo gives 1.
     */
    private static int photos(Profile profile) {
        return profile == null || profile.getPhotos() == null ? -1 : profile.getPhotos().length;
    }
}
