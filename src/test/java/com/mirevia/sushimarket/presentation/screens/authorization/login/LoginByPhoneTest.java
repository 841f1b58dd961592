/*
 * Runs phone sign-in end to end under Robolectric against a ShopBackend that each test starts and
 * stops, with a city chosen before any screen is built. The first test registers and confirms an
 * account through the API. It then drives the screens: the profile starts login, login starts
 * confirmation carrying the full number, and the SMS code read back from the backend leads to the
 * profile with a stored session. The second test checks numbers against the masks stored per
 * country. The third opens and closes the privacy-policy sheet. Each activity is built from the
 * intent the previous one started, because Robolectric records started activities but does not
 * launch them.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.BuildConfig;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCountriesMethodRequest;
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

/** Sign-in by phone from the profile's entry: the number under the country's mask, the SMS code, the session; the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class LoginByPhoneTest {

    /**
     * Started per test; its lastSmsCode is how these tests get the codes the app would otherwise
     * receive by SMS.
     */
    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        // Every test here needs the city set before it builds its first activity, so it is set in
        // setUp.
        AppTestSupport.chooseCity("msk", true);
    }

    @After
    public void tearDown() {
        // Paired with startBackend in setUp, so each test works against a backend of its own.
        backend.stop();
    }

    @Test
    public void registeredNumberSignsInFromTheProfileEntryWithTheSmsCode() {
        // The account is created and confirmed through the API rather than the screens, so the
        // login flow under test meets a number that is already registered.
        RegisterMethodRequest register = new RegisterMethodRequest();
        register.setPhone("79161234567");
        register.setFirstName("Анна");
        AppTestSupport.api().RegisterMethod(register).blockingFirst();
        ConfirmRegistrationMethodRequest confirm = new ConfirmRegistrationMethodRequest();
        confirm.setPhone("79161234567");
        // The code is read from the backend for the same number, so confirmation succeeds with no
        // SMS involved.
        confirm.setSmsCode(backend.lastSmsCode("79161234567"));
        AppTestSupport.api().ConfirmRegistrationMethod(confirm).blockingFirst();

        // With no session, the profile starts another activity, and its recorded intent is used to
        // build the login screen; waitFor polls until that start has been recorded.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        Intent toLogin = AppTestSupport.waitFor(() -> shadowOf(profile).getNextStartedActivity());
        // Building from the recorded intent passes on whatever extras the profile put in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.phone_input)).setText("9161234567");
        // The number is typed without its country code; under Russia's +7 the confirmation intent
        // later carries it as 79161234567.
        login.findViewById(R.id.continue_authorization).performClick();
        // "+7 (916) 123-45-67 — is the number right?" — yes.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);

        // Polled because the start follows the dialog's answer and a backend call rather than
        // happening on the click.
        Intent toConfirmation = AppTestSupport.waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(ConfirmationActivity.class.getName(), toConfirmation.getComponent().getClassName());
        // The extra holds the country digits and the number with no punctuation.
        assertEquals("79161234567", toConfirmation.getStringExtra("user_number"));
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, toConfirmation).setup().get();
        ((EditText) confirmation.findViewById(R.id.code_input)).setText(backend.lastSmsCode("79161234567"));

        // Only the code text is set and no button is clicked, so entering the code alone has to
        // carry the flow on to the profile.
        Intent next = AppTestSupport.waitFor(() -> shadowOf(confirmation).getNextStartedActivity());
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // The session and the first name sent at registration are both read from the app's
        // settings.
        assertTrue(AppTestSupport.settings().isAuthorized());
        assertEquals("Анна", AppTestSupport.settings().getProfile().getFirstName());
    }

    @Test
    public void numberIsCheckedAgainstTheChosenCountrysMask() {
        // The masks the splash stores from the country list: Russia (10 digits), Belarus (9).
        AppTestSupport.settings().setMasks(AppTestSupport.api().GetCountryMethod(new GetCountriesMethodRequest())
                .blockingFirst().getResult().getMasks());
        // Built with no intent, so the default country, Russia, is the one selected.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView error = login.findViewById(R.id.error);
        EditText phone = login.findViewById(R.id.phone_input);

        // An empty field is rejected with the incorrect_phone text.
        login.findViewById(R.id.continue_authorization).performClick();
        assertEquals(login.getString(R.string.incorrect_phone), error.getText().toString());
        // Nine digits fail while Russia's ten-digit mask is selected.
        phone.setText("291234567");
        login.findViewById(R.id.continue_authorization).performClick();
        assertEquals(login.getString(R.string.incorrect_phone), error.getText().toString());
        // No confirmation dialog is shown while the number is being rejected.
        assertNull(ShadowDialog.getLatestDialog());

        AutoCompleteTextView codes = login.findViewById(R.id.phone_code_dropdown);
        // The listener is called directly with position 1, which is Belarus, the second country in
        // the stored masks.
        codes.getOnItemClickListener().onItemClick(null, codes, 1, 1);
        // A redrawn list hands Russia's row back for Belarus: it is refilled, with the tick.
        ViewGroup parent = login.findViewById(android.R.id.content);
        // The view built for position 0 (Russia) is passed in as the recycled view for position 1.
        // The adapter must therefore rebind it, so a stale +7 or a missing tick would fail the
        // next two asserts.
        View row = codes.getAdapter().getView(1, codes.getAdapter().getView(0, null, parent), parent);
        assertEquals("+375", ((TextView) row.findViewById(R.id.country_code)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.country_select).getVisibility());
        // The same nine digits now fit Belarus's mask, so the error clears and the dialog title
        // shows them formatted under +375.
        login.findViewById(R.id.continue_authorization).performClick();
        assertEquals("", error.getText().toString());
        assertEquals("+375 (29) 123-45-67",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_dialog_title)).getText().toString());
        // Only the dialog is reached and nothing is confirmed, so no session exists.
        assertFalse(AppTestSupport.settings().isAuthorized());
    }

    @Test
    public void privacyPolicyOpensFromItsLinkAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The policy text is a Spanned; the onClick of its first ClickableSpan is called directly,
        // as a tap on the link would call it.
        Spanned text = (Spanned) ((TextView) login.findViewById(R.id.privacy_policy)).getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(login.findViewById(R.id.privacy_policy));
        // Idling the main looper lets the fragment transaction started by the click commit.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment sheet = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyBottomSheet");
        WebView page = sheet.getDialog().findViewById(R.id.webView);
        // The sheet's WebView must have loaded BuildConfig.AGREEMENT_LINK.
        assertEquals(BuildConfig.AGREEMENT_LINK, shadowOf(page).getLastLoadedUrl());
        sheet.getDialog().findViewById(R.id.close).performClick();
        // After the close tap, idling lets the dismissal run, so the tag no longer finds a
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(login.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyBottomSheet"));
    }
}
