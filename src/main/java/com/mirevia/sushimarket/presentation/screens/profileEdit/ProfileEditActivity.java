/*
 * Runs the profile edit form. On creation it binds the views, widens the tap area of three inputs,
 * fills the gender list and wires the save, birthday and delete-account clicks. The presenter
 * pushes the stored profile through setProfile, which fills the fields. Tapping the birthday field
 * opens a bottom-sheet date picker, and the chosen date comes back through onValueSelected. On
 * save, updateProfile checks the fields in order, stops at the first failure and otherwise hands
 * the values to the presenter, which answers through showLoading, showSuccess or showError.
 */
package com.mirevia.sushimarket.presentation.screens.profileEdit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import moxy.presenter.InjectPresenter;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.ClientGender;
import com.mirevia.sushimarket.core.schemas.Profile;
import com.mirevia.sushimarket.presentation.adapters.GenderAdapter;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.dialogs.DatePickerBottomSheet;
import com.mirevia.sushimarket.presentation.screens.deleteAccount.DeleteAccountActivity;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.utils.DateTimeHelper;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.KeyboardHelper;
import com.mirevia.sushimarket.utils.LocaleHelper;
import com.mirevia.sushimarket.utils.UiUtils;
import com.mirevia.sushimarket.views.FixedInputEditText;

public class ProfileEditActivity extends NavigationActivity implements ProfileEditView, DatePickerBottomSheet.DatePickerCallback {

    @Override
    public int getContentViewId() {
        return R.layout.activity_profile_edit;
    }

    /**
     * Set by Moxy through the generated binder in the same package, so the field must not be
     * private.
     */
    @InjectPresenter
    ProfileEditPresenter presenter;

    /**
     * The view fields are package-visible so the generated ButterKnife binding can assign them,
     * and they become null again after unbinding.
     */
    @BindView(R.id.activity_profile_edit_first_name)
    FixedInputEditText mFirstName;
    @BindView(R.id.activity_profile_edit_gender)
    Spinner mGender;
    @BindView(R.id.activity_profile_edit_birthday)
    FixedInputEditText mDateBirth;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.activity_profile_edit_save)
    Button mSave;
    @BindView(R.id.activity_profile_edit_email)
    FixedInputEditText mEmailInput;
    @BindView(R.id.receive_promos_checkbox)
    CheckBox mReceivePromosCheckBox;
    @BindView(R.id.activity_profile_edit_email_input_layout)
    TextInputLayout mEmailInputLayout;
    @BindView(R.id.activity_profile_edit_delete_account)
    TextView mDeleteAccount;

    private GenderAdapter mAdapter;
    private DatePickerBottomSheet wheelDatePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every later step in this method uses them.
        ButterKnife.bind(this);
        UiUtils.actionBar(getSupportActionBar(), R.string.activity_my_data_title, R.drawable.ic_arrow_left);

        View firstNameParent = (View) mFirstName.getParent();
        // Each enlargement is deferred with post so it runs after the current setup, once the
        // parent has been laid out; all three inputs use the same helper and value.
        firstNameParent.post(() -> EnlargeAreaHelper.enlargeArea(firstNameParent, mFirstName, 40));
        View genderParent = (View) mGender.getParent();
        genderParent.post(() -> EnlargeAreaHelper.enlargeArea(genderParent, mGender, 40));
        View dateBrithParent = (View) mDateBirth.getParent();
        dateBrithParent.post(() -> EnlargeAreaHelper.enlargeArea(dateBrithParent, mDateBirth, 40));
        // setProfile reads mAdapter, so the adapter has to exist before the presenter delivers a
        // profile.
        initGenderType();
        mSave.setOnClickListener(v -> updateProfile());
        mDateBirth.setOnClickListener(v -> showBirthdayPickerDialog());
        mDeleteAccount.setOnClickListener(v -> startActivity(new Intent(this, DeleteAccountActivity.class)));
    }

    /**
     * Opens the picker on the date already in the field, parsed in the current locale. If the
     * field is empty or shows the no-birthday placeholder, it opens on the default date instead.
     */
    private void showBirthdayPickerDialog() {
        Date date;
        String brithday = mDateBirth.getText().toString();
        // With no date yet, the picker opens on 1 January 1990.
        if (TextUtils.isEmpty(brithday) || brithday.equals(getString(R.string.profile_birthday_none))) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1990, Calendar.JANUARY, 1);
            date = calendar.getTime();
        } else {
            date = DateTimeHelper.getTime_DD_MM_YYYY(brithday, LocaleHelper.getCurrentLocale(getResources()));
        }
        // One sheet instance is kept and reused, and the isAdded check stops a second show while
        // it is still attached, for example after a quick double tap.
        if(wheelDatePickerDialog == null) {
            wheelDatePickerDialog = new DatePickerBottomSheet();
        }

        wheelDatePickerDialog.initDialog(date);
        if(!wheelDatePickerDialog.isAdded()){
            wheelDatePickerDialog.show(getSupportFragmentManager(), wheelDatePickerDialog.getTag());
        }
    }

    /**
     * Writes the chosen date back as text with the day-month-year helper, the same form that
     * showBirthdayPickerDialog parses.
     */
    @Override
    public void onValueSelected(Date date) {
        mDateBirth.setText(DateTimeHelper.getDate_DD_MM_YYYY(date, LocaleHelper.getCurrentLocale(getResources())));
    }

    /**
     * The repeat button runs the presenter's retry listener; the cancel button gets no listener.
     */
    @Override
    public void showError(int error, AlertDialogFactory.DialogPositiveButtonsClick listener) {
        AlertDialogFactory.show(this, getString(R.string.attention), getString(error),
                getString(R.string.button_repeat), getString(R.string.button_cancel),
                listener, null);
    }

    @Override
    public void setProfile(Profile profile) {
        // No stored profile leaves the form empty.
        if (profile == null) {
            return;
        }
        mFirstName.setText(profile.getFirstName());
        // indexOf searches the adapter's list, so the spinner position follows the order set in
        // initGenderType.
        mGender.setSelection(mAdapter.getItems().indexOf(profile.getGender()));
        // The stored birthday is read with the year-month-day helper. A null result shows the
        // no-birthday placeholder, which updateProfile treats as an empty field.
        Date date = DateTimeHelper.getTime_YYYY_MM_DD(profile.getBirthday(), LocaleHelper.getCurrentLocale(getResources()));
        if (date == null) {
            mDateBirth.setText(getString(R.string.profile_birthday_none));
        } else {
            mDateBirth.setText(DateTimeHelper.getDate_DD_MM_YYYY(date, LocaleHelper.getCurrentLocale(getResources())));
        }
        // An unset or false subscription flag falls back to the email. With subscribeNews false
        // and no email the box is checked; with an email present it is unchecked.
        Boolean isReceivePromos = profile.getSubscribeNews();
        if (isReceivePromos == null || !isReceivePromos) {
            mReceivePromosCheckBox.setChecked(TextUtils.isEmpty(profile.getEmail()));
        } else {
            mReceivePromosCheckBox.setChecked(true);
        }
        mEmailInput.setText(profile.getEmail());
    }

    @Override
    public void showLoading(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * NONE comes first and shows an empty row, so a profile without a gender selects nothing.
     */
    private void initGenderType() {
        mAdapter = new GenderAdapter(this, R.layout.dropdown_item,
                Arrays.asList(ClientGender.NONE, ClientGender.FEMALE, ClientGender.MALE));
        mGender.setAdapter(mAdapter);
    }

    /**
     * Marks the profile item as this screen's entry in the navigation menu.
     */
    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_profile;
    }

    /**
     * The dialog has no title and no cancel button, and pressing OK closes the screen.
     */
    @Override
    public void showSuccess() {
        AlertDialogFactory.show(this, null, getString(R.string.profile_updated_success),
                getString(R.string.button_ok),
                null,
                this::finish,
                null);
    }

    private void updateProfile() {
        // The keyboard is hidden before any check, so it closes whether or not validation passes.
        KeyboardHelper.INSTANCE.hideKeyboard(this, getWindow().getDecorView());
        String firstName = mFirstName.getText().toString().trim();
        if (TextUtils.isEmpty(firstName)) {
            mFirstName.setError(getString(R.string.required_field));
            mFirstName.requestFocus();
            return;
        }
        // NONE is the empty first row, so leaving it selected counts as a missing gender.
        ClientGender clientGender = (ClientGender) mGender.getSelectedItem();
        if (clientGender == null || clientGender == ClientGender.NONE) {
            // The spinner has no error slot, so the message is written in red into the selected
            // row. The cast requires the dropdown item view to be a TextView.
            TextView errorText = (TextView)mGender.getSelectedView();
            errorText.setTextColor(Color.RED);
            errorText.setText(getString(R.string.required_field));
            return;
        }

        String dateOfBrith = mDateBirth.getText().toString();
        // The placeholder counts as empty, so a profile loaded without a birthday needs a date
        // picked before it can be saved.
        if (TextUtils.isEmpty(dateOfBrith) || dateOfBrith.equals(getString(R.string.profile_birthday_none))) {
            mDateBirth.setError(getString(R.string.required_field));
            mDateBirth.requestFocus();
            return;
        }

        String email = mEmailInput.getText().toString();
        // Email is optional: empty text passes, and anything else must match the platform email
        // pattern.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mEmailInputLayout.setError(getString(R.string.error_email_invalid));
            return;
        }

        // Sends the trimmed first name, the raw birthday and email text, and the checkbox state as
        // the promo flag.
        presenter.updateProfile(firstName, clientGender, dateOfBrith, email, mReceivePromosCheckBox.isChecked());
    }

    /**
     * The back action always finishes this screen and does not call the parent's back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
