/*
 * Screen where the user enters a street and a building to check delivery. Both fields must be
 * non-empty before the presenter is asked to calculate. While the request runs, a progress bar
 * shows and the check button is disabled. The result arrives as an alert dialog, and its OK action
 * goes back through the presenter, so both showing and hiding pass through the presenter's view
 * state.
 */
package ru.welrorel.screens.delivery;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.UiUtils;

public class DeliveryActivity extends BaseActivity implements DeliveryView {

    @InjectPresenter
    DeliveryPresenter mDeliveryPresenter;

    @BindView(R.id.activity_delivery_street)
    EditText mStreet;

    @BindView(R.id.activity_delivery_building)
    EditText mBuilding;

    @BindView(R.id.activity_delivery_check)
    Button mCheck;

    @BindView(R.id.activity_delivery_progress_bar)
    ProgressBar mProgressBar;

    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery);
        // Binding has to follow setContentView because the views are looked up in the layout just
        // set. Without this the fields below stay null.
        ButterKnife.bind(this);

        View streetParent = (View) mStreet.getParent();
        // Posting to the parent defers the work until after onCreate returns, which gives the
        // parent a chance to be laid out first. Each field and the button get the same value of
        // 40.
        streetParent.post(() -> EnlargeAreaHelper.enlargeArea(streetParent, mStreet, 40));
        View buildingParent = (View) mBuilding.getParent();
        buildingParent.post(() -> EnlargeAreaHelper.enlargeArea(buildingParent, mBuilding, 40));
        View checkParent = (View) mCheck.getParent();
        checkParent.post(() -> EnlargeAreaHelper.enlargeArea(checkParent, mCheck, 40));

        // The button never calls the presenter directly. checkAddress validates the input first.
        mCheck.setOnClickListener(v -> checkAddress());

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_delivery_title, R.drawable.ic_close_white);
    }

    @Override
    public void showLoading(boolean show) {
        // Disabling the button while loading prevents a second request from starting before the
        // first one answers.
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        mCheck.setEnabled(!show);
    }

    @Override
    public void showDeliveryDialog(int stringId) {
        // The dialog is kept in mDialog so hideDeliveryDialog can cancel it later. Its OK callback
        // asks the presenter to hide it rather than closing it locally.
        mDialog = AlertDialogFactory.show(this, getString(R.string.attention), getString(stringId), getString(R.string.button_ok), null,
                () -> mDeliveryPresenter.hideDeliveryDialog(), null);
    }

    @Override
    public void showDeliveryDialog(String message) {
        mDialog = AlertDialogFactory.show(this, getString(R.string.attention), message, getString(R.string.button_ok), null,
                () -> mDeliveryPresenter.hideDeliveryDialog(), null);
    }

    @Override
    public void hideDeliveryDialog() {
        // The null check covers the case where no dialog has been shown yet. isShowing skips a
        // dialog that is already closed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
    }

    private void checkAddress() {
        // The keyboard is hidden first, before any validation result is shown.
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());

        String street = mStreet.getText().toString();
        // The street is checked before the building, and only the first empty field gets an error
        // and focus. For example, street "Lenina" with an empty building marks only the building
        // and sends nothing.
        if (TextUtils.isEmpty(street)) {
            mStreet.setError(getString(R.string.required_field));
            mStreet.requestFocus();
            return;
        }

        String building = mBuilding.getText().toString();
        if (TextUtils.isEmpty(building)) {
            mBuilding.setError(getString(R.string.required_field));
            mBuilding.requestFocus();
            return;
        }

        // The order sum is always passed as 0 from this screen.
        mDeliveryPresenter.calculateDelivery(street, building, 0);
    }
}
