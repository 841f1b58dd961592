/*
 * Registration screen that collects a name, gender, birth date and phone, checks them locally and
 * hands them to RegistrationPresenter. Moxy injects the presenter into mRegistrationPresenter, and
 * the presenter drives the screen back through the RegistrationView methods: loading, error
 * dialog, register button state and the move to confirmation. onCreate binds the views with
 * ButterKnife before anything touches them, then reads the launch extras, installs the phone mask
 * and wires the listeners. Ticking the consent box enables the register button, and a press runs
 * register, which stops at the first invalid field.
 */
package ru.welrorel.screens.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.adapters.SelectedSpinnerAdapter;
import ru.welrorel.core.enumerations.ClientGender;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.RegistrationDialogFactory;
import ru.welrorel.dialogs.WheelDatePickerDialog;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.confirmation.ConfirmationActivity;
import ru.welrorel.screens.policy.PrivacyPolicyActivity;
import ru.welrorel.screens.registration.adapter.GenderAdapter;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.GenderHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.UiUtils;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class RegistrationActivity extends BaseActivity implements RegistrationView {

    @InjectPresenter
    RegistrationPresenter mRegistrationPresenter;

    @BindView(R.id.activity_registration_name)
    EditText mName;
    @BindView(R.id.activity_registration_gender)
    Spinner mGender;
    @BindView(R.id.activity_registration_date_birth)
    EditText mDateBirth;
    @BindView(R.id.activity_registration_phone)
    EditText mPhone;
    @BindView(R.id.activity_registration_consent)
    CheckBox mConsent;
    @BindView(R.id.activity_profile_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_profile_register)
    TextView mRegister;

    private GenderAdapter mAdapter;
    /**
     * Launch extra "first_run", forwarded unchanged to ConfirmationActivity.
     */
    private boolean mFirstRun = false;
    private AlertDialog mDialog;
    private AlertDialog mErrorDialog;
    private boolean isShowRegistrationDialog = false;
    /**
     * Prefilled phone from the launch intent; getStringExtra can return null, so the prefill step
     * checks for null as well as empty.
     */
    private String userNumber = "";
    /**
     * Kept across taps so the same picker fragment is reused instead of a new one being built each
     * time.
     */
    private WheelDatePickerDialog wheelDatePickerDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        ButterKnife.bind(this);
        View mNameParent = (View) mName.getParent();
        // Each enlargement is posted to the parent's message queue, so it runs after onCreate
        // returns and the views have been laid out with known bounds; 40 is passed to
        // EnlargeAreaHelper as is.
        mNameParent.post(() -> EnlargeAreaHelper.enlargeArea(mNameParent, mName, 40));
        View mGenderParent = (View) mGender.getParent();
        mGenderParent.post(() -> EnlargeAreaHelper.enlargeArea(mGenderParent, mGender, 40));
        View mDateBirthParent = (View) mDateBirth.getParent();
        mDateBirthParent.post(() -> EnlargeAreaHelper.enlargeArea(mDateBirthParent, mDateBirth, 40));
        View mPhoneParent = (View) mPhone.getParent();
        mPhoneParent.post(() -> EnlargeAreaHelper.enlargeArea(mPhoneParent, mPhone, 40));
        View consentParent = (View) mConsent.getParent();
        consentParent.post(() -> EnlargeAreaHelper.enlargeArea(consentParent, mConsent, 40));
        View registerParent = (View) mRegister.getParent();
        registerParent.post(() -> EnlargeAreaHelper.enlargeArea(registerParent, mRegister, 40));
        if (getIntent() != null) {
            mFirstRun = getIntent().getBooleanExtra("first_run", false);
            userNumber = getIntent().getStringExtra("user_number");
            isShowRegistrationDialog = getIntent().getBooleanExtra("show_registration_dialog", false);
        }
        UiUtils.actionBar(getSupportActionBar(), R.string.activity_registration_title, R.drawable.ic_close_white);
        initGenderType();
        // The mask is installed before the prefill, so a passed-in number is shown through the
        // mask's formatting.
        MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
        MaskFormatWatcher watcher = new MaskFormatWatcher(mask);
        watcher.installOn(mPhone);
        if (userNumber != null && !userNumber.isEmpty()) {
            mPhone.setText(userNumber);
        }
        // The request goes through the presenter rather than straight to
        // showPleaseEnterRestDataDialog, so Moxy's view state records it along with the other view
        // commands.
        if (isShowRegistrationDialog) {
            mRegistrationPresenter.showPleaseEnterRestDataDialog();
        }
        mDateBirth.setOnClickListener((v) -> {
            showBirthdayPickerDialog();
        });
        // From here on the register button's enabled state follows the consent box.
        mConsent.setOnCheckedChangeListener((buttonView, isChecked) -> setEnabledRegister(isChecked));
        mRegister.setOnClickListener((v) -> register());
    }

    private void showBirthdayPickerDialog() {
        Date date;
        String mCurrentDate = mDateBirth.getText().toString();
        // An empty field or the "none" placeholder text starts the wheel at new Date(90, 0, 1);
        // java.util.Date counts years from 1900 and months from 0, which gives 1 January 1990.
        if (TextUtils.isEmpty(mCurrentDate) || (mCurrentDate.equals(getString(R.string.profile_birthday_none)))) {
            date = new Date(90, 0, 1);
        } else {
            // Otherwise the picker opens on the date already shown, parsed as day-month-year in
            // the current locale, the same format the callback writes back.
            date = DateTimeHelper.getTime_DD_MM_YYYY(mCurrentDate, LocaleHelper.getCurrentLocale(getResources()));
        }
        if (wheelDatePickerDialog == null) {
            wheelDatePickerDialog = new WheelDatePickerDialog();
        }
        // initDialog runs on every tap, so the reused dialog gets the current start date and a
        // fresh callback.
        wheelDatePickerDialog.initDialog(date, date1 -> {
            mDateBirth.setText(DateTimeHelper.getDate_DD_MM_YYYY(date1, LocaleHelper.getCurrentLocale(getResources())));
        });
        // Skipped while the activity is finishing or the fragment is already added, so quick
        // repeated taps don't show it twice.
        if ((!isFinishing()) && (!wheelDatePickerDialog.isAdded())) {
            wheelDatePickerDialog.show(getSupportFragmentManager(), wheelDatePickerDialog.getTag());
        }
    }

    @OnClick(R.id.activity_registration_consent_text)
    public void showPrivacyPolicy() {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    @Override
    public void showPleaseEnterRestDataDialog() {
        RegistrationDialogFactory.getInstance().openDialog(RegistrationActivity.this);
    }

    /**
     * Checks run in screen order: name, gender, birth date, then phone. The first failure marks
     * its field and returns, so the presenter only receives input that passed every check.
     */
    private void register() {
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());
        String name = mName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            mName.setError(getString(R.string.required_field));
            mName.requestFocus();
            return;
        }
        // The spinner's items are the Pair values built in initGenderType, so the selected item is
        // cast back to that type.
        Pair<ClientGender, Integer> gender = (Pair<ClientGender, Integer>) mGender.getSelectedItem();
        if (gender == null || gender.first == null || gender.first == ClientGender.NONE) {
            // A Spinner has no setError, so the selected row's text is turned red and replaced
            // with the required-field message instead.
            TextView view = (TextView) mGender.getSelectedView();
            view.setTextColor(Color.RED);
            view.setText(getString(R.string.required_field));
            return;
        }
        ClientGender clientGender = gender.first;

        String dateBirth = mDateBirth.getText().toString();
        if (TextUtils.isEmpty(dateBirth)) {
            mDateBirth.setError(getString(R.string.required_field));
            mDateBirth.requestFocus();
            return;
        }
        // Every non-digit is removed, so an entry such as "+7 (912) 345-67-89" becomes
        // "79123456789"; fewer than two digits counts as not filled in.
        String phone = mPhone.getText().toString().trim().replaceAll("\\D", "");
        if (phone.length() < 2) {
            mPhone.setError(getString(R.string.required_field));
            mPhone.requestFocus();
            return;
        }
        // The format check runs on the digits-only string, not on the masked text.
        if (!Patterns.PHONE.matcher(phone).matches()) {
            mPhone.setError(getString(R.string.incorrect_phone));
            mPhone.requestFocus();
            return;
        }
        mRegistrationPresenter.register(name, clientGender, dateBirth, phone);
    }

    @Override
    public void showLoading(boolean isShow) {
        mProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(int res) {
        // The dialog is kept in mErrorDialog so hideError can close it later; pressing OK reports
        // the dismissal to the presenter through hideErrorDialog.
        mErrorDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(res),
                getString(R.string.button_ok),
                null,
                () -> mRegistrationPresenter.hideErrorDialog(),
                null
        );
    }

    @Override
    public void hideError() {
        // Does nothing when no error dialog was created or it is already closed.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.cancel();
        }
    }

    @Override
    public void registrationConfirmation() {
        // Sends the phone digits, a registration flag and the first-run flag to
        // ConfirmationActivity; finish() removes this screen, so Back doesn't return to the filled
        // form.
        Intent intent = new Intent(this, ConfirmationActivity.class);
        // Digits are taken again from the field rather than from register's local copy, stripped
        // the same way but without trim, which makes no difference once non-digits are gone.
        intent.putExtra("phone", mPhone.getText().toString().replaceAll("\\D", ""));
        intent.putExtra("registration", true);
        intent.putExtra("first_run", mFirstRun);
        startActivity(intent);
        finish();
    }

    @Override
    public void setEnabledRegister(boolean enabled) {
        mRegister.setEnabled(enabled);
    }

    private void initGenderType() {
        // Builds one (gender, label resource) pair per GenderHelper entry, so the spinner order
        // follows that map's iteration order; the adapter is wrapped in SelectedSpinnerAdapter
        // before it is set on the spinner.
        List<Pair<ClientGender, Integer>> items = new ArrayList<>();
        for (Map.Entry<ClientGender, Integer> entry : GenderHelper.getGenderResources().entrySet()) {
            items.add(new Pair<>(entry.getKey(), entry.getValue()));
        }
        mAdapter = new GenderAdapter(this, R.layout.spinner_item, items);
        mAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        SelectedSpinnerAdapter wrapperAdapter = new SelectedSpinnerAdapter(mAdapter, R.layout.spinner_item, this);
        mGender.setAdapter(wrapperAdapter);
    }
}
