/*
 * Screen where the user enters the code for the phone number passed in the intent. onCreate reads
 * the phone and the registration flag, then wires the resend link, the IME Done key, an
 * auto-submit text watcher and the Ready button; all but the resend link go through checkCode.
 * checkCode asks ConfirmationPresenter to confirm either a registration or a login. Results come
 * back through the view callbacks: showLoading locks the inputs, error callbacks open a shared
 * dialog, and the navigation callbacks start the next activity and finish this one. LoginPresenter
 * is used here only to request a new code.
 */
package ru.welrorel.screens.confirmation;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.finishregistration.FinishRegistrationActivity;
import ru.welrorel.screens.login.LoginPresenter;
import ru.welrorel.screens.login.LoginView;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.registration.RegistrationActivity;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.UiUtils;

/**
 * Implements both ConfirmationView and LoginView, so the callbacks of both presenters land in this
 * one activity.
 */
public class ConfirmationActivity extends BaseActivity implements ConfirmationView, LoginView{

    @BindView(R.id.activity_conformation_progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.activity_conformation_code)
    MaskedEditText mCode;

    @BindView(R.id.activity_conformation_resend_code)
    TextView mResendCode;

    @BindView(R.id.activity_conformation_ready_button)
    TextView mReady;

    @BindView(R.id.activity_conformation_title)
    TextView activityConformationTitle;

    @BindView(R.id.activity_profile_registration)
    NestedScrollView activityProfileRegistration;

    @InjectPresenter
    ConfirmationPresenter mConfirmationPresenter;

    @InjectPresenter
    LoginPresenter mLoginPresenter;

    private AlertDialog mErrorDialog;

    private String phone;
    /**
     * Read from the "first_run" extra and passed on to the registration screens. In finishLogin it
     * picks the menu over the profile screen.
     */
    private boolean mFirstRun = false;
    /**
     * Decides which presenter method checkCode calls and which header text onCreate shows.
     */
    private boolean registration = false;

    /**
     * Extra keys that callers must use when starting this screen.
     */
    public static final String REGISTRATION = "registration";
    public static final String PHONE = "phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation);
        ButterKnife.bind(this);

        if(getIntent()!=null){
            mFirstRun = getIntent().getBooleanExtra("first_run", false);
        }

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_conformation_title, R.drawable.ic_close_white);

        final Intent intent = getIntent();

        // With no intent, phone stays null and registration stays false, so the login path runs
        // with a null phone.
        if (intent != null){
            phone = intent.getStringExtra(PHONE);
            registration = intent.getBooleanExtra(REGISTRATION, false);
        }

        mResendCode.setOnClickListener(v -> {
            // The field is cleared, but the watcher's tempFullValue is not reset. Retyping the
            // same four characters after a resend therefore does not auto-submit; Done or Ready
            // still submit it.
            mCode.setText("");
            mLoginPresenter.login(phone);
        });

        mCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkCode();
                return true;
            }
            return false;
        });

        mCode.addTextChangedListener(new TextWatcher() {
            // Last raw code that was auto-submitted; null until the first full code is entered.
            private String tempFullValue = null;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit automatically once a new full 4-digit code is entered
                if(mCode.getRawText().length() == 4){
                    // Example: typing 1234 submits. Deleting the 4 leaves 123, which does not
                    // submit. Typing 4 again gives 1234, which equals tempFullValue, so nothing is
                    // resubmitted. Changing it to 1235 submits.
                    if (!mCode.getRawText().equals(tempFullValue)){
                        tempFullValue = mCode.getRawText();
                        checkCode();
                    }
                }
            }
        });

        if (registration) {
            activityConformationTitle.setText(getString(R.string.activity_conformation_header, phone));
        } else {
            activityConformationTitle.setText(getString(R.string.activity_conformation_header_from_login, phone));
        }

        mReady.setOnClickListener(v -> checkCode());
    }

    @Override
    protected void onResume() {
        super.onResume();

        KeyboardHelper.showKeyboard(this);
    }

    private void checkCode() {
        // Hides the keyboard before any request so the loading state and dialogs are not covered.
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());

        final String code = mCode.getRawText().trim();

        // An empty code shows a required-field error and sends nothing. A partial code such as 12
        // still reaches the presenter through Done or Ready.
        if(TextUtils.isEmpty(code)){
            mCode.setError(getString(R.string.required_field));
            mCode.requestFocus();
        }
        else {
            if (registration) {
                mConfirmationPresenter.confirmationRegistration(phone, code);
            } else {
                mConfirmationPresenter.confirmationLogin(phone, code);
            }
        }
    }

    @Override
    public void showLoading(final boolean loading) {
        // Loading disables the resend link, the Ready button and every form of input on the code
        // field, so no second request can start mid-flight; false turns them all back on.
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        mResendCode.setEnabled(loading ? false : true);
        mReady.setEnabled(loading ? false : true);
        mCode.setFocusable(loading ? false : true);
        mCode.setClickable(loading ? false : true);
        mCode.setEnabled(loading ? false : true);
        mCode.setFocusableInTouchMode(loading ? false : true);
    }

    @Override
    public void showLoginError(int errorRes) {
        // OK tells LoginPresenter to clear its error state, which comes back here as
        // hideLoginError.
        showDialog(errorRes, () -> mLoginPresenter.hideErrorDialog());
    }

    @Override
    public void hideLoginError() {
        hideDialog();
    }

    @Override
    public void showConfirmationError(int errorRes) {
        // Clears the rejected code. Pressing OK refocuses the field and reopens the keyboard for
        // another try.
        mCode.setText("");
        showDialog(errorRes, () -> {
            mConfirmationPresenter.hideErrorDialog();
            mCode.requestFocus();
            KeyboardHelper.showKeyboard(this);
        });
    }

    @Override
    public void showSetDeviceError(int errorRes) {
        showDialog(errorRes, () -> mConfirmationPresenter.hideErrorDialog());
    }

    @Override
    public void hideConfirmationError() {
        hideDialog();
    }

    @Override
    public void loginConfirmation() {
        // After a resend succeeds on the login side, the confirmation presenter's countdown
        // restarts, and it reports back through showTimer.
        mConfirmationPresenter.showTimer();
    }

    @Override
    public void openRegistration() {
        Intent intent = new Intent(this, RegistrationActivity.class);
        // The registration screen receives the first-run flag, the phone as "user_number" and a
        // request to show its registration dialog.
        intent.putExtra("first_run", mFirstRun);
        intent.putExtra("user_number", phone);
        intent.putExtra("show_registration_dialog", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void finishRegistration() {
        Intent intent = new Intent(this, FinishRegistrationActivity.class);
        intent.putExtra("first_run", mFirstRun);
        startActivity(intent);
        finish();
    }

    @Override
    public void finishLogin() {
        // mFirstRun true opens MenuActivity; false opens ProfileActivity.
        startActivity(new Intent(this, mFirstRun ? MenuActivity.class : ProfileActivity.class));
        finish();
    }

    @Override
    public void showTimer(boolean isShow, int time) {
        // For example, showTimer(true, 30) puts the countdown string with 30 on the link, disables
        // it and turns off all caps. showTimer(false, n) restores the plain resend label and
        // re-enables it.
        mResendCode.setText(isShow ? getString(R.string.activity_conformation_resend_code_timer, time) : getString(R.string.activity_conformation_resend_code));
        mResendCode.setEnabled(!isShow);
        mResendCode.setAllCaps(!isShow);
    }

    private void showDialog(int errorRes, AlertDialogFactory.DialogPositiveButtonsClick OkEvent) {
        // The reference is kept so hideDialog can cancel it; a later call overwrites it without
        // cancelling the earlier dialog.
        mErrorDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(errorRes),
                getString(R.string.button_ok),
                null,
                OkEvent,
                null);
    }

    private void hideDialog() {
        // With no dialog, or one already gone, this does nothing, so hide callbacks can arrive at
        // any time.
        if (mErrorDialog != null && mErrorDialog.isShowing()) {
            mErrorDialog.cancel();
        }
    }
}
