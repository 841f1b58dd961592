/*
 * Tests the profile edit screen for a user signed in on a per-test backend. The first test edits
 * several fields, saves, confirms the dialog and checks the profile cached in settings. It then
 * builds a second screen, which must read the saved values back into its fields. The second test
 * enters an invalid e-mail. It checks that validation stops the save before any dialog appears,
 * and that the stored e-mail is unchanged.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.AppTestSupport;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.ClientGender;
import com.mirevia.sushimarket.core.schemas.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopbackend.ShopBackend;

/** My data: the stored profile shown, an edit sent to the server, saved and shown again; a bad e-mail stays on the form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppTestSupport.startBackend();
        AppTestSupport.chooseCity("msk", true);
        AppTestSupport.signIn(backend, "79990003311");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void editIsSavedAndShown() {
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.activity_profile_edit_first_name);
        // The form starts from the stored profile of the signed-in user.
        assertEquals("Анна", name.getText().toString());

        // Name, gender at spinner index 1, birthday in day.month.year form and e-mail all change
        // before a single save.
        name.setText("Мария");
        ((Spinner) activity.findViewById(R.id.activity_profile_edit_gender)).setSelection(1);
        ((EditText) activity.findViewById(R.id.activity_profile_edit_birthday)).setText("05.03.1990");
        ((EditText) activity.findViewById(R.id.activity_profile_edit_email)).setText("maria@example.com");
        // The checks that follow run right after the click without waiting, so the save has
        // already completed by then.
        activity.findViewById(R.id.activity_profile_edit_save).performClick();
        // OK on the result dialog is clicked before the finishing state is checked.
        AppTestSupport.clickInDialog(R.id.alert_dialog_button_ok);
        assertTrue(activity.isFinishing());

        Profile saved = AppTestSupport.settings().getProfile();
        assertEquals("Мария", saved.getFirstName());
        // Spinner position 1 is stored as FEMALE.
        assertEquals(ClientGender.FEMALE, saved.getGender());
        // The birthday typed as day.month.year is stored in year-month-day order.
        assertEquals("1990-03-05", saved.getBirthday());

        // A new screen instance shows that the fields are filled from stored data, not left over
        // from the old form.
        ProfileEditActivity again = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        assertEquals("Мария", ((EditText) again.findViewById(R.id.activity_profile_edit_first_name)).getText().toString());
        assertEquals("05.03.1990", ((EditText) again.findViewById(R.id.activity_profile_edit_birthday)).getText().toString());
        assertEquals("maria@example.com", ((EditText) again.findViewById(R.id.activity_profile_edit_email)).getText().toString());
        // The spinner's items are ClientGender values, so the selected item compares directly with
        // the enum.
        assertEquals(ClientGender.FEMALE, ((Spinner) again.findViewById(R.id.activity_profile_edit_gender)).getSelectedItem());
    }

    @Test
    public void invalidEmailStaysOnTheForm() {
        // Gender and birthday are set to valid values, so the e-mail is the field under test.
        ProfileEditActivity activity = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.activity_profile_edit_gender)).setSelection(2);
        ((EditText) activity.findViewById(R.id.activity_profile_edit_birthday)).setText("05.03.1990");
        ((EditText) activity.findViewById(R.id.activity_profile_edit_email)).setText("maria@");
        activity.findViewById(R.id.activity_profile_edit_save).performClick();

        // The error is read from the TextInputLayout that wraps the field, not from the EditText.
        assertEquals(activity.getString(R.string.error_email_invalid),
                ((TextInputLayout) activity.findViewById(R.id.activity_profile_edit_email_input_layout)).getError().toString());
        // No dialog at all means the save stopped before the confirmation step.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        // The stored e-mail is still empty, so nothing reached the cached profile.
        assertEquals("", AppTestSupport.settings().getProfile().getEmail());
    }
}
