/*
 * Login screen: the user enters a phone number, and the activity normalises it, checks it and
 * passes it to LoginPresenter. The presenter answers through the LoginView methods, which show
 * progress, show an error dialog, or move on to confirmation or registration. Views are bound with
 * ButterKnife in onCreate. The first_run flag from the launching intent is forwarded to whichever
 * screen comes next.
 */
package ru.welrorel.screens.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.confirmation.ConfirmationActivity;
import ru.welrorel.screens.registration.RegistrationActivity;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.UiUtils;
import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.activity_login_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.activity_login_phone)
    EditText mPhone;

    @BindView(R.id.activity_login_onwards)
    TextView mOnwards;

    @InjectPresenter
    LoginPresenter mLoginPresenter;

    /**
     * Read once from the "first_run" extra in onCreate; it stays false when the extra is absent.
     */
    private boolean mFirstRun = false;
    private AlertDialog mErrorDialog;

    /**
     * Holds the digits of the most recent login() attempt, set before validation; openRegistration
     * sends this value.
     */
    String phone ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            mFirstRun = getIntent().getBooleanExtra("first_run", false);
        }

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_login_title, R.drawable.ic_close_white);

        // The mask formats the phone field as the user types, and login() strips that formatting
        // again.
        final MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER);
        MaskFormatWatcher phoneFormatWatcher = new MaskFormatWatcher(mask);
        phoneFormatWatcher.installOn(mPhone);

        mOnwards.setOnClickListener((v) -> login());
    }


    public void login() {
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());
        // Keeps only digits, so "+7 (900) 000-00-00" becomes "79000000000", 11 characters. Fewer
        // than 2 digits counts as an empty field; otherwise the digit string must still match
        // Patterns.PHONE before the presenter is called.
        phone = mPhone.getText().toString().trim().replaceAll("\\D", "");

        if (phone.length() < 2) {
            mPhone.setError(getString(R.string.required_field));
            mPhone.requestFocus();
            return;
        }

        if (!Patterns.PHONE.matcher(phone).matches()) {
            mPhone.setError(getString(R.string.incorrect_phone));
            mPhone.requestFocus();
            return;
        }
        mLoginPresenter.login(phone);
    }

    @Override
    public void showLoading(boolean isLoading) {
        mProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // Disabling the button while loading blocks a second login request until the presenter
        // reports a result.
        mOnwards.setEnabled(!isLoading);
    }

    @Override
    public void showLoginError(int message) {
        // The dialog is kept in mErrorDialog so hideLoginError can cancel it; the callback given
        // to the factory reports back to the presenter through hideErrorDialog.
        mErrorDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_ok), null,
                () -> mLoginPresenter.hideErrorDialog(), null);
    }

    @Override
    public void hideLoginError() {
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.cancel();
        }
    }

    @Override
    public void loginConfirmation() {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        intent.putExtra("phone", mPhone.getText().toString().replaceAll("\\D", ""));
        intent.putExtra("first_run", mFirstRun);
        startActivity(intent);
        // finish() removes the login screen, so going back from confirmation does not return here;
        // openRegistration leaves this screen open.
        finish();
    }

    @Override
    public void openRegistration() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        intent.putExtra("first_run", mFirstRun);
        intent.putExtra("user_number", phone);
        intent.putExtra("show_registration_dialog", true);
        startActivity(intent);
    }
}
