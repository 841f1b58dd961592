package com.mirevia.sushimarket.presentation.screens.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.presentation.dialogs.DetailsAboutBonusesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** The profile of a signed-in user: name, phone, city, bonus balance and its details; logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private static final String PHONE = "79990002211";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, PHONE);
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
}
