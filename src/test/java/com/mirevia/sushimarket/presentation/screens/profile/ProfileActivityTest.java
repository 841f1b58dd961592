package com.mirevia.sushimarket.presentation.screens.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.dialogs.DetailsAboutBonusesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import shopbackend.ShopBackend;

/** The profile of a signed-in user: name, phone, city, bonus balance and its details; the photo shown, then removed; logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static final String PHONE = "79990002211";

    private ShopBackend backend;
    private String session;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        session = AppTestSupport.signIn(backend, PHONE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsSignedInUserWithBonusBalance() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TextView greetings = activity.findViewById(R.id.greetings);
        AppTestSupport.waitFor(() -> greetings.getText().toString().contains("Анна") ? true : null);
        assertEquals(PHONE, ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        assertEquals("Москва", ((TextView) activity.findViewById(R.id.city)).getText().toString());
        TextView bonuses = activity.findViewById(R.id.total_bonuses);
        AppTestSupport.waitFor(() -> bonuses.getText().toString().equals("200") ? true : null);

        activity.findViewById(R.id.my_bonuses).performClick();
        DetailsAboutBonusesBottomSheet sheet = AppTestSupport.waitFor(() -> (DetailsAboutBonusesBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("DetailsAboutBonusesBottomSheet"));
        TextView total = AppTestSupport.waitFor(() -> sheet.getView() == null ? null
                : (TextView) sheet.getView().findViewById(R.id.text_total_bonuses));
        assertEquals("200", total.getText().toString());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.greetings)).getText().length() > 0 ? true : null);
        activity.findViewById(R.id.logout).performClick();
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        Intent login = AppTestSupport.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        AppTestSupport.waitFor(() -> AppTestSupport.settings().getSession().isEmpty() ? true : null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoShownThenRemoved() throws Exception {
        // A photo already on the server, as an upload from another session leaves it.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("session", session)
                .addFormDataPart("file", "me.jpg", RequestBody.create(jpeg.toByteArray(), MediaType.get("image/jpeg")))
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "saveMyPhoto").post(form).build()).execute().close();

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        AppTestSupport.waitFor(() -> photos(AppTestSupport.settings().getProfile()) == 1 ? true : null);
        activity.findViewById(R.id.photo).performClick();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_choose_photo_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        AppTestSupport.waitFor(() -> photos(AppTestSupport.settings().getProfile()) == 0 ? true : null);

        activity.findViewById(R.id.photo).performClick();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_choose_photo_delete).getVisibility());
    }

    private static int photos(Profile profile) {
        return profile == null || profile.getPhotos() == null ? -1 : profile.getPhotos().length;
    }
}
