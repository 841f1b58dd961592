/*
 * Shows the user's saved addresses in a list that AddressesPresenter drives through the
 * AddressesView methods. Those methods switch between the list and an empty-state text, and show
 * or cancel an alert dialog. When started with the select-address-mode extra set to true, a row
 * tap closes the screen on a match, or otherwise asks the presenter to show a mismatch message.
 * The activity also observes the active order count to show or hide a container and adjust the
 * list's bottom margin. It removes that observer in onDestroy.
 */
package ru.welrorel.screens.addresses;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.screens.addresses.adapters.AddressesAdapter;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.utils.UiUtils;

public class AddressesActivity extends NavigationActivity implements AddressesView {

    /**
     * Key of a boolean Intent extra; row taps get a listener only when this extra is true.
     */
    public static final String SELECT_ADDRESS_MODE = "select_address_mode";

    @InjectPresenter
    AddressesPresenter mAddressesPresenter;

    @BindView(R.id.activity_addresses)
    RecyclerView mAddresses;

    @BindView(R.id.activity_addresses_is_empty)
    TextView mEmptyAddresses;

    @BindView(R.id.activeOrderContainer)
    FrameLayout activeOrderContainer;

    /**
     * Attached to the RecyclerView in onCreate; the presenter fills it only through setAddresses.
     */
    private AddressesAdapter mAddressesAdapter = new AddressesAdapter();

    /**
     * Last dialog opened by showAddressesDialog, kept so hideAddressesDialog can cancel it; null
     * until a dialog is first shown.
     */
    private AlertDialog mAlertDialog;

    /**
     * matched comes from the adapter: true closes the screen, false sends the message through the
     * presenter so the dialog command passes through its view state.
     */
    private AddressesAdapter.OnItemClickListener mItemClickListener = matched -> {
        // Ignores taps that arrive while the activity is already finishing, so finish is not
        // repeated and no dialog opens on a closing screen.
        if (!isFinishing()) {
            if (matched) {
                finish();
            } else {
                mAddressesPresenter.showAddressesDialog(getString(R.string.activity_addresses_address_not_match_city));
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; every later step in onCreate reads them.
        ButterKnife.bind(this);

        UiUtils
                .actionBar(getSupportActionBar(), R.string.activity_addresses_title, R.drawable.ic_close_white);

        ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);

        mAddresses.setLayoutManager(new LinearLayoutManager(this));
        mAddresses.setAdapter(mAddressesAdapter);

        // A missing Intent, or a missing or false extra, leaves rows without a click listener.
        if (getIntent() != null && getIntent().getBooleanExtra(SELECT_ADDRESS_MODE, false)) {
            mAddressesAdapter.setOnItemClickListener(mItemClickListener);
        }

        addObserver();
    }

    private void addObserver() {
        // Registered under this activity, so removeObserver(this) in onDestroy drops it; the value
        // is cast to int.
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, value -> {
            int value2 = (int) value;
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAddresses.getLayoutParams();

            // Shown by default, so only a count of 0 hides it. Counts above 2 match no case and
            // keep the previous margin; for example, 3 leaves the container visible and the margin
            // unchanged.
            activeOrderContainer.setVisibility(View.VISIBLE);

            switch (value2) {
                case 0:
                    activeOrderContainer.setVisibility(View.GONE);
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.empty_bottom_margin));
                    break;

                case 1:
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin));
                    break;

                case 2:
                    params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin));
                    break;
            }

            // The params object was changed in place; setting it back and requesting layout makes
            // the new margin take effect.
            mAddresses.setLayoutParams(params);
            mAddresses.requestLayout();

            // The Kotlin callback expects Unit as its result.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setAddresses(List<Address> addresses) {
        mAddressesAdapter.setAddresses(addresses);
    }

    @Override
    public void showEmptyList(boolean show) {
        mEmptyAddresses.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddresses(boolean show) {
        mAddresses.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddressesDialog(String message) {
        // The OK action calls the presenter's hideAddressesDialog, which comes back here through
        // the view state; the dialog is stored so that call can cancel it.
        mAlertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
                message, getString(R.string.button_ok), null,
                () -> mAddressesPresenter.hideAddressesDialog(), null);
    }

    @Override
    public void hideAddressesDialog() {
        // Does nothing if no dialog was shown yet or it is already closed.
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver from onCreate.
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public int getContentViewId() {
        // Layout holding the three views bound in onCreate.
        return R.layout.activity_addresses;
    }

    @Override
    public int getNavigationMenuItemId() {
        // Menu item id this screen reports to NavigationActivity: the profile action.
        return R.id.action_profile;
    }
}
