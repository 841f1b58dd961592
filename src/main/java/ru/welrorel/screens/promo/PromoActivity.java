/*
 * Shows the promo-code entry screen, sends user input to PromoPresenter, and receives results back
 * through the PromoView callbacks. onCreate binds the views, widens the touch areas, and shows
 * either the entry form or a not-logged-in message, depending on whether a session exists.
 * Submitting hides the keyboard, rejects an empty code locally and otherwise passes the code to
 * the presenter. While loading, touches on the whole window are blocked. Result and error dialogs
 * are kept in mDialog so that hidePromoDialog can cancel them.
 */
package ru.welrorel.screens.promo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.UiUtils;

public class PromoActivity extends BaseActivity implements PromoView {
    @InjectPresenter
    PromoPresenter mPromoPresenter;

    @BindView(R.id.activity_promo_code)
    EditText mPromoCode;
    @BindView(R.id.activity_promo_code_progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activity_promo_code_container)
    NestedScrollView mPromoContainer;
    @BindView(R.id.activity_promo_code_not_login)
    TextView mNotLogin;
    @BindView(R.id.activity_promo_ready)
    Button mReady;

    /**
     * Holds the dialog most recently shown by showPromoError or promoEnterSuccessfully, and
     * hidePromoDialog cancels only this one.
     */
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promo);
        // Must run after setContentView so the view IDs resolve, and the annotated fields stay
        // null until it runs.
        ButterKnife.bind(this);

        // Posted to the parent's queue so the enlargement runs after the current onCreate work
        // instead of inside it.
        View parent = (View) mPromoCode.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, mPromoCode, 40));

        View parent1 = (View) mReady.getParent();
        parent1.post(() -> EnlargeAreaHelper.enlargeArea(parent1, mReady, 40));

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_promo_title, R.drawable.ic_close_white);

        // Without a session the container is not made visible here and mReady gets no click
        // listener, so no code can be sent.
        if (mPromoPresenter.isLogin()) {
            mPromoContainer.setVisibility(View.VISIBLE);

            mReady.setOnClickListener(view -> sendPromo());
        } else {
            mNotLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // FLAG_NOT_TOUCHABLE stops the window from receiving touches, so the user can't submit
            // again mid-request. The flag must be cleared when loading ends or the screen stays
            // unresponsive.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void showPromoDialog(String message) {
    }

    @Override
    public void showPromoError(int message) {
        // Resolves the resource and reuses the String overload, so both error paths show the same
        // dialog.
        showPromoError(getString(message));
    }

    @Override
    public void showPromoError(String message) {
        // The callback goes through the presenter rather than closing the dialog directly, so the
        // hide is also recorded in the view state.
        mDialog = AlertDialogFactory.show(this, getString(R.string.attention), message, getString(R.string.button_ok), null, () -> mPromoPresenter.hidePromoDialog(), null);
    }

    @Override
    public void hidePromoDialog() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    @Override
    public void promoEnterSuccessfully() {
        // Passes finish as the callback, tying the end of the screen to this success dialog.
        mDialog = AlertDialogFactory.show(this, getString(R.string.attention),
                getString(R.string.activity_promo_enter_promo_successfully),
                getString(R.string.button_ready),
                null,
                this::finish,
                null
        );
    }

    private void sendPromo() {
        // Done first so the keyboard goes away whether the code is sent or rejected.
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());
        String code = mPromoCode.getText().toString();
        // An empty field never reaches the presenter, but whitespace-only input is not empty to
        // TextUtils and is sent as is.
        if (TextUtils.isEmpty(code)) {
            mPromoCode.setError(getString(R.string.required_field));
            mPromoCode.requestFocus();
            return;
        }
        mPromoPresenter.sendPromo(code);

    }
}
