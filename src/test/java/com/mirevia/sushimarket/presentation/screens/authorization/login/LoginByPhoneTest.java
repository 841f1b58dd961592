package com.mirevia.sushimarket.presentation.screens.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.screens.confirmation.ConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** Sign-in by phone from the profile's entry: the number under the country's mask, the SMS code, the session. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneTest {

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
    public void registeredNumberSignsInWithTheSmsCodeAndGoesBackToTheProfile() {
        RegisterMethodRequest register = new RegisterMethodRequest();
        register.setPhone("79161234567");
        register.setFirstName("Анна");
        AppTestSupport.api().RegisterMethod(register).blockingFirst();
        ConfirmRegistrationMethodRequest confirm = new ConfirmRegistrationMethodRequest();
        confirm.setPhone("79161234567");
        confirm.setSmsCode(backend.lastSmsCode("79161234567"));
        AppTestSupport.api().ConfirmRegistrationMethod(confirm).blockingFirst();

        // The profile's sign-in entry (ProfileActivity.showRegistrationOrLogin) opens this screen so.
        Intent toLogin = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("first_run", false).putExtra("return_to_cart", false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.phone_input)).setText("9161234567");
        login.findViewById(R.id.continue_authorization).performClick();
        // "+7 (916) 123-45-67 — is the number right?" — yes.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);

        Intent toConfirmation = AppTestSupport.waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(ConfirmationActivity.class.getName(), toConfirmation.getComponent().getClassName());
        assertEquals("79161234567", toConfirmation.getStringExtra("user_number"));
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, toConfirmation).setup().get();
        ((EditText) confirmation.findViewById(R.id.code_input)).setText(backend.lastSmsCode("79161234567"));

        Intent next = AppTestSupport.waitFor(() -> shadowOf(confirmation).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppTestSupport.settings().isAuthorized());
        assertEquals("Анна", AppTestSupport.settings().getProfile().getFirstName());
    }

    @Test
    public void emptyOrShortNumberIsCaughtBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView error = login.findViewById(R.id.error);

        login.findViewById(R.id.continue_authorization).performClick();
        assertEquals(login.getString(R.string.incorrect_phone), error.getText().toString());

        ((EditText) login.findViewById(R.id.phone_input)).setText("916123456");
        login.findViewById(R.id.continue_authorization).performClick();
        assertEquals(login.getString(R.string.incorrect_phone), error.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(AppTestSupport.settings().isAuthorized());
    }
}
