/*
 * Walks an unknown number from the login screen through registration. The terms sheet, name,
 * gender and birthday wheels are filled in, the SMS code is confirmed, and the finish screen leads
 * to the profile. The stored profile must match what was entered. A second test checks that the
 * form validates fields in order and reports only the first empty one, with no screen change and
 * no SMS sent.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;

import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.ClientGender;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.screens.authorization.finishRegistration.FinishRegistrationActivity;
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.screens.confirmation.ConfirmationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Locale;

import shopbackend.ShopBackend;

/** An unknown number registers (terms, name, gender, birthday on the wheels), confirms the SMS code and finishes; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationByPhoneTest {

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
    public void unknownNumberRegistersConfirmsAndFinishes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_input)).setText("9035556677");
        login.findViewById(R.id.continue_authorization).performClick();
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_cancel);
        // The backend does not know this number, so login must lead to registration instead of the
        // code screen.
        Intent toRegistration = AppTestSupport.waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(RegistrationActivity.class.getName(), toRegistration.getComponent().getClassName());

        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, toRegistration).setup().get();
        // The registration form receives the number with its leading 7.
        assertEquals("79035556677", ((EditText) registration.findViewById(R.id.phone_input)).getText().toString());
        // The terms sheet is shown as soon as registration opens, and it must be accepted before
        // the form is used.
        DialogFragment terms = (DialogFragment) registration.getSupportFragmentManager().findFragmentByTag("RegistrationBottomSheet");
        terms.getDialog().findViewById(R.id.ok_button).performClick();
        ((EditText) registration.findViewById(R.id.username_input)).setText("Борис");
        AutoCompleteTextView gender = registration.findViewById(R.id.gender_input);
        // Position 1 must map to ClientGender.MALE, which is asserted on the stored profile below.
        gender.getOnItemClickListener().onItemClick(null, gender, 1, 1);
        registration.findViewById(R.id.date_birth_input).performClick();
        // The picker is found by its simple class name among the activity's fragments.
        DialogFragment picker = AppTestSupport.waitFor(() -> (DialogFragment) registration.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f.getClass().getSimpleName().equals("DatePickerBottomSheet"))
                .findFirst().orElse(null));
        // The dialog exists only after the fragment has started, so the test waits for it before
        // reaching into its views.
        AppTestSupport.waitFor(() -> picker.getDialog());
        ((WheelYearPicker) picker.getDialog().findViewById(R.id.year_picker)).setSelectedYear(1990);
        picker.getDialog().findViewById(R.id.confirm).performClick();
        Calendar today = Calendar.getInstance();
        // The input shows day.month.year with two-digit fields, so day 5 is written as 05.
        // Locale.ROOT keeps ASCII digits whatever the default locale.
        String birthday = String.format(Locale.ROOT, "%02d.%02d.1990",
                today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1);
        EditText birthdayInput = registration.findViewById(R.id.date_birth_input);
        AppTestSupport.waitFor(() -> birthdayInput.getText().toString().equals(birthday) ? true : null);
        registration.findViewById(R.id.send).performClick();

        Intent toConfirmation = AppTestSupport.waitFor(() -> shadowOf(registration).getNextStartedActivity());
        assertEquals(ConfirmationActivity.class.getName(), toConfirmation.getComponent().getClassName());
        ConfirmationActivity confirmation = Robolectric.buildActivity(ConfirmationActivity.class, toConfirmation).setup().get();
        ((EditText) confirmation.findViewById(R.id.code_input)).setText(backend.lastSmsCode("79035556677"));
        Intent toFinish = AppTestSupport.waitFor(() -> shadowOf(confirmation).getNextStartedActivity());
        assertEquals(FinishRegistrationActivity.class.getName(), toFinish.getComponent().getClassName());

        Profile profile = AppTestSupport.settings().getProfile();
        assertTrue(AppTestSupport.settings().isAuthorized());
        assertEquals("Борис", profile.getFirstName());
        assertEquals(ClientGender.MALE, profile.getGender());
        // The profile stores the same date in year-month-day order.
        assertEquals(String.format(Locale.ROOT, "1990-%02d-%02d", today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH)), profile.getBirthday());

        FinishRegistrationActivity finish = Robolectric.buildActivity(FinishRegistrationActivity.class, toFinish).setup().get();
        // The ready button must send the new user to the profile screen.
        finish.findViewById(R.id.ready).performClick();
        assertEquals(ProfileActivity.class.getName(),
                shadowOf(finish).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void formStopsAtTheFirstEmptyFieldBeforeAnyRequest() {
        // The number extra is passed directly, skipping login, so only the form's own checks are
        // exercised.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RegistrationActivity.class)
                .putExtra("user_number", "79035550000");
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, intent).setup().get();
        String required = registration.getString(R.string.required_field);
        TextInputLayout name = registration.findViewById(R.id.username_input_layout);
        TextInputLayout gender = registration.findViewById(R.id.gender_input_layout);
        TextInputLayout birthday = registration.findViewById(R.id.date_birth_input_layout);

        registration.findViewById(R.id.send).performClick();
        assertEquals(required, String.valueOf(name.getError()));
        // Validation stops at the first empty field, so gender has no error yet even though it is
        // also empty.
        assertNull(gender.getError());

        ((EditText) registration.findViewById(R.id.username_input)).setText("Борис");
        registration.findViewById(R.id.send).performClick();
        assertEquals(required, String.valueOf(gender.getError()));
        assertNull(birthday.getError());

        AutoCompleteTextView genderInput = registration.findViewById(R.id.gender_input);
        // Any gender clears that check; position 0 is enough here.
        genderInput.getOnItemClickListener().onItemClick(null, genderInput, 0, 0);
        registration.findViewById(R.id.send).performClick();
        assertEquals(required, String.valueOf(birthday.getError()));
        // Idling flushes anything the clicks posted, so a late screen change or request would show
        // up in the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(registration).getNextStartedActivity());
        // No SMS was recorded for the number, so registration was never sent to the backend.
        assertNull(backend.lastSmsCode("79035550000"));
    }
}
