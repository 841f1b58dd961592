/*
 * Tests the SMS code screen after a real register, confirm and login sequence against the local
 * backend, which records the last code it sent per phone. A wrong code typed into the input must
 * bring up the wrong-code dialog, clear the input and leave the user signed out. In the resend
 * test the countdown is ended through the presenter's timer, the resend button is pressed, and the
 * newly sent code must sign the user in.
 */
package com.mirevia.sushimarket.screens.confirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** The SMS code screen: a code the backend did not send is refused; a new code after the countdown. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeConfirmationTest {

    /**
     * Used for registration, login and the screen's extra, so the backend's last code for it is
     * the code this screen checks.
     */
    private static final String PHONE = "79161112233";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Makes Moscow the chosen city before anything opens.
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void wrongCodeIsRefusedAndLeavesTheUserSignedOut() {
        requestLoginCode();
        ConfirmationActivity activity = open();
        // A code that is sure to differ from the one sent: "1111" when the sent code is "0000",
        // otherwise "0000".
        String wrong = backend.lastSmsCode(PHONE).equals("0000") ? "1111" : "0000";
        EditText codeInput = activity.findViewById(R.id.code_input);
        // Only the text is set, no button is pressed, so the screen must check the code as soon as
        // it is entered.
        codeInput.setText(wrong);

        Dialog dialog = AppTestSupport.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        assertEquals(activity.getString(R.string.wrong_confirmation_code),
                ((TextView) dialog.findViewById(R.id.alert_dialog_message)).getText().toString());
        // A refused code is wiped from the input so the user can type again.
        assertEquals("", codeInput.getText().toString());
        assertFalse(AppTestSupport.settings().isAuthorized());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void resendAfterTheCountdownIssuesANewCodeThatSignsIn() {
        requestLoginCode();
        ConfirmationActivity activity = open();
        TextView resend = activity.findViewById(R.id.send_sms);
        // Returns null while the button is enabled, so this waits for the countdown to start and
        // disable it.
        AppTestSupport.waitFor(() -> resend.isEnabled() ? null : true);

        // The countdown ends (as stopTimer ends it after its last tick): the button comes back.
        activity.loginPresenter.getTimerManager().stopTimer();
        assertTrue(resend.isEnabled());
        resend.performClick();
        // The new code was sent (the loading ended) and the countdown starts again.
        View progress = activity.findViewById(R.id.progress_bar);
        AppTestSupport.waitFor(() -> progress.getVisibility() == View.GONE && !resend.isEnabled() ? true : null);

        ((EditText) activity.findViewById(R.id.code_input)).setText(backend.lastSmsCode(PHONE));
        // Any started screen counts as having signed in; the settings are then checked for
        // authorisation.
        AppTestSupport.waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertTrue(AppTestSupport.settings().isAuthorized());
    }

    /** A registered client who asked the login screen for a code. */
    private void requestLoginCode() {
        RegisterMethodRequest register = new RegisterMethodRequest();
        register.setPhone(PHONE);
        register.setFirstName("Анна");
        AppTestSupport.api().RegisterMethod(register).blockingFirst();
        ConfirmRegistrationMethodRequest confirm = new ConfirmRegistrationMethodRequest();
        confirm.setPhone(PHONE);
        confirm.setSmsCode(backend.lastSmsCode(PHONE));
        AppTestSupport.api().ConfirmRegistrationMethod(confirm).blockingFirst();
        LoginMethodRequest login = new LoginMethodRequest();
        login.setPhone(PHONE);
        AppTestSupport.api().LoginMethod(login).blockingFirst();
    }

    private ConfirmationActivity open() {
        // The screen reads the phone from the "user_number" extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConfirmationActivity.class)
                .putExtra("user_number", PHONE);
        return Robolectric.buildActivity(ConfirmationActivity.class, intent).setup().get();
    }
}
