/*
 * Runs the order checkout screen: the user picks pickup or delivery, a store or a delivery
 * address, an order time and an SMS or call confirmation, then taps the ready button. Moxy injects
 * two presenters. OrderPresenter receives every choice and calls back through OrderingView to
 * update prices, addresses, dialogs and the loading state, while CartPresenter reports basket
 * changes through CartView. In onCreate, ButterKnife must bind the views and Dagger must inject
 * the tracker and settings before any listener can fire. Most alerts share one mAlertDialog field,
 * which hideOrderDialog closes together with the time dialog.
 */
package ru.welrorel.screens.ordering;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.enumerations.OrderConfirmType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.DeliveryPriceAlertDialog;
import ru.welrorel.dialogs.SelectDeliveryDateAlertDialog;
import ru.welrorel.dialogs.SelectOrderDateBottomSheetDialog;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.address.AddressActivity;
import ru.welrorel.screens.addresses.AddressesActivity;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.cart.CartPresenter;
import ru.welrorel.screens.cart.CartView;
import ru.welrorel.screens.cart.models.Gift;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.KeyboardHelper;
import ru.welrorel.utils.TypeFaceRub;
import ru.welrorel.utils.UiUtils;

import timber.log.Timber;

public class OrderingActivity extends BaseActivity implements OrderingView, CartView {

    /**
     * Request codes matched in onActivityResult; showShops starts the shop list with
     * SHOP_ACTIVITY_CODE.
     */
    private static final int ADDRESS_ACTIVITY_CODE = 1;
    private static final int SHOP_ACTIVITY_CODE = 752;

    /**
     * Created and assigned by Moxy through the generated presenter binder, which writes this field
     * directly, so it can't be private.
     */
    @InjectPresenter
    OrderPresenter mOrderPresenter;

    @BindView(R.id.activity_ordering_pickup)
    RadioButton mPickup;
    @BindView(R.id.activity_ordering_delivery)
    RadioButton mDelivery;
    @BindView(R.id.activity_ordering_store_address)
    TextView mStoreAddress;
    @BindView(R.id.activity_ordering_delivery_address)
    TextView mDeliveryAddress;
    @BindView(R.id.activity_ordering_choose_delivery_address)
    TextView mChooseDeliveryAddress;
    @BindView(R.id.activity_ordering_confirmation_sms)
    RadioButton mConfirmationSms;
    @BindView(R.id.activity_ordering_confirmation_call)
    RadioButton mConfirmationCall;
    @BindView(R.id.activity_ordering_ready)
    Button mReady;
    @BindView(R.id.activity_ordering_pickup_time_value)
    TextView mPickupTimeValue;
    @BindView(R.id.activity_ordering_delivery_type_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.activity_ordering_store_address_container)
    ConstraintLayout mStoreAddressContainer;
    @BindView(R.id.activity_ordering_delivery_address_container)
    ConstraintLayout mDeliveryAddressContainer;
    @BindView(R.id.activity_ordering_confirmation_method_container)
    LinearLayout mConfirmationMethodContainer;
    @BindView(R.id.activity_ordering_no_change_delivery_method)
    LinearLayout mNoChangeDeliveryMethod;
    @BindView(R.id.activity_ordering_order_price)
    TextView mOrderPrice;
    @BindView(R.id.activity_ordering_delivery_price)
    TextView mDeliveryPrice;
    @BindView(R.id.activity_ordering_delivery_price_title)
    TextView mDeliveryTitle;
    @BindView(R.id.activity_ordering_summary_price)
    TextView mSummaryPrice;
    @BindView(R.id.activity_ordering_time_type_title)
    TextView mTimeTypeTitle;
    @BindView(R.id.activity_order_progress_bar)
    ProgressBar mProgressBar;

    @Inject
    Tracker mTracker;
    @Inject
    ApplicationSettings mApplicationSettings;

    /**
     * Shared by most alerts below. Each show replaces the reference, so hideOrderDialog and
     * hideCartDialog can cancel only the latest one.
     */
    private AlertDialog mAlertDialog;
    /**
     * Kept apart from mAlertDialog so that hideOrderDialog dismisses the date prompt and an alert
     * together.
     */
    private AlertDialog mTimeDeliveryAlertDialog;
    private SelectOrderDateBottomSheetDialog mSelectOrderDateBottomSheetDialog;
    /**
     * Read by createOrder. It starts as SMS and is changed only by the two confirmation radio
     * listeners.
     */
    private OrderConfirmType mOrderConfirmType = OrderConfirmType.SMS;

    @InjectPresenter
    CartPresenter mCartPresenter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is never checked. A non-null result for request 1 sets the store from
        // the "result" extra, and any return from the shop list notifies the presenter, even a
        // cancelled one.
        if (requestCode == ADDRESS_ACTIVITY_CODE && data != null) {
            mOrderPresenter.setStore(data.getStringExtra("result"));
        } else if (requestCode == SHOP_ACTIVITY_CODE) {
            mOrderPresenter.onShopPicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordering);
        // ButterKnife must bind before any view field is used, and Dagger injection must come
        // before the analytics listeners that read mTracker.
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        // Each enlargeArea call is posted to the parent, so it runs later on the UI thread rather
        // than during onCreate, when no view has been measured yet. Every control gets the same
        // value, 40.
        View pickupParent = (View) mPickup.getParent();
        pickupParent.post(() -> EnlargeAreaHelper.enlargeArea(pickupParent, mPickup, 40));
        View deliveryParent = (View) mDelivery.getParent();
        deliveryParent.post(() -> EnlargeAreaHelper.enlargeArea(deliveryParent, mDelivery, 40));
        View storeAddressParent = (View) mStoreAddressContainer.getParent();
        storeAddressParent.post(() -> EnlargeAreaHelper.enlargeArea(storeAddressParent, mStoreAddressContainer, 40));
        View deliveryAddressParent = (View) mDeliveryAddressContainer.getParent();
        deliveryAddressParent.post(() -> EnlargeAreaHelper.enlargeArea(deliveryAddressParent, mDeliveryAddressContainer, 40));
        View chooseAddressParent = (View) mChooseDeliveryAddress.getParent();
        chooseAddressParent.post(() -> EnlargeAreaHelper.enlargeArea(chooseAddressParent, mChooseDeliveryAddress, 40));
        View pickupTimeParent = (View) mPickupTimeValue.getParent();
        pickupTimeParent.post(() -> EnlargeAreaHelper.enlargeArea(pickupTimeParent, mPickupTimeValue, 40));
        View smsParent = (View) mConfirmationSms.getParent();
        smsParent.post(() -> EnlargeAreaHelper.enlargeArea(smsParent, mConfirmationSms, 40));
        View callParent = (View) mConfirmationCall.getParent();
        callParent.post(() -> EnlargeAreaHelper.enlargeArea(callParent, mConfirmationCall, 40));
        View readyParent = (View) mReady.getParent();
        readyParent.post(() -> EnlargeAreaHelper.enlargeArea(readyParent, mReady, 40));

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_ordering_title, R.drawable.arrow_back);

        // When only pickup is allowed, both type buttons are disabled, and a tap on the
        // surrounding container shows an alert that hideOrderDialog closes.
        if (mOrderPresenter.onlyPickup()) {
            mPickup.setEnabled(false);
            mDelivery.setEnabled(false);
            mNoChangeDeliveryMethod.setOnClickListener(v ->
                mAlertDialog = AlertDialogFactory.show(OrderingActivity.this,
                        getString(R.string.attention),
                        getString(R.string.activity_ordering_delivery_is_not_carried),
                        getString(R.string.button_ok),
                        null,
                        this::hideOrderDialog,
                        null));
        }

        mPickup.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isShown() is false until the button and all its ancestors are visible and attached
            // to a window, so programmatic checks made before then don't reach the presenter.
            // setChecked calls made while the screen is showing, as in the dialog callbacks below,
            // do reach it.
            if (isChecked && buttonView.isShown()) {
                mOrderPresenter.setDelivery(false);
            }
        });

        mDelivery.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && buttonView.isShown()) {
                mOrderPresenter.setDelivery(true);
            }
        });

        mStoreAddressContainer.setOnClickListener(v -> showShops());

        // Both address screens are started without a request code, so onActivityResult gets
        // nothing back from them.
        mDeliveryAddressContainer.setOnClickListener(v -> startActivity(new Intent(OrderingActivity.this, AddressActivity.class)));

        mChooseDeliveryAddress.setOnClickListener(v -> {
            Intent intent = new Intent(OrderingActivity.this, AddressesActivity.class);
            intent.putExtra("select_address_mode", true);
            startActivity(intent);
        });

        mPickupTimeValue.setOnClickListener(v -> mOrderPresenter.onDeliveryTimeClicked());

        // Only the newly checked button updates the type and logs an analytic; the other button's
        // uncheck event is ignored.
        mConfirmationSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mOrderConfirmType = OrderConfirmType.SMS;
                AnalyticsHelper.sendAnalytic(mTracker,
                        getString(R.string.order_category),
                        getString(R.string.sms_operator_action));
            }
        });

        mConfirmationCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mOrderConfirmType = OrderConfirmType.CALL;
                AnalyticsHelper.sendAnalytic(mTracker,
                        getString(R.string.order_category),
                        getString(R.string.call_operator_action));
            }
        });

        mReady.setOnClickListener(v -> createOrder());

        // The first layout follows the presenter's stored mode, whatever state the radio buttons
        // are in.
        if (mOrderPresenter.isDelivery()) {
            showDeliveryAddressView();
        } else {
            showStoreAddressView();
        }
    }

    /**
     * Hides the keyboard, logs the checkout analytic, then hands the current confirmation type to
     * the presenter. The paid-delivery dialog callbacks call this again.
     */
    private void createOrder() {
        Timber.tag("ARRR").d("OrderingActivity.createOrder: ");
        KeyboardHelper.hideKeyboard(this, getWindow().getDecorView());
        AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.order_category), getString(R.string.basket_3_action));
        mOrderPresenter.createOrder(mOrderConfirmType);
    }

    @Override
    public void goToPayment(OrderData orderData) {
        // OrderData is passed as an intent extra, so it must be Parcelable or Serializable.
        Intent intent = new Intent(OrderingActivity.this, PaymentActivity.class);
        intent.putExtra(PaymentActivity.ORDER_DATA, orderData);
        startActivity(intent);
    }

    @Override
    public void updateViewByDeliveryType(boolean isDelivery) {
        // Checking a button fires its change listener, which forwards the mode to the presenter
        // only while the button is shown.
        if (isDelivery) {
            mDelivery.setChecked(true);
        } else {
            mPickup.setChecked(true);
        }
    }

    @Override
    public void showOrderError(int message) {
        // The message is a string resource id resolved here; OK closes through hideOrderDialog.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_ok),
                null,
                this::hideOrderDialog,
                null);
    }

    /**
     * Cancels whichever of the two tracked dialogs is showing. Null or already closed dialogs are
     * skipped, so repeated calls do nothing more.
     */
    public void hideOrderDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.cancel();
        }
        if (mTimeDeliveryAlertDialog != null && mTimeDeliveryAlertDialog.isShowing()) {
            mTimeDeliveryAlertDialog.cancel();
        }
    }

    @Override
    public void showStoreAddress(String address) {
        mStoreAddress.setText(address);
    }

    @Override
    public void fillDeliveryAddress(String address) {
        mDeliveryAddress.setText(address);
    }

    @Override
    public void showLoadingOrdering(boolean loading) {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading. It must be
        // cleared when loading ends, or the screen stays unresponsive.
        mProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void updateDate(String s) {
        mPickupTimeValue.setText(s);
    }

    @Override
    public void showSelectOrderDateDialog(String message) {
        // All three callbacks close the dialogs first. The first then sets the order date to null,
        // the second hands the follow-up to the presenter, and the third only closes.
        mTimeDeliveryAlertDialog = SelectDeliveryDateAlertDialog.show(this, message,
                () -> { hideOrderDialog(); mOrderPresenter.setOrderDate(null); },
                () -> { hideOrderDialog(); mOrderPresenter.onGetOrderInSelectedTimeClicked(); },
                this::hideOrderDialog
        );
    }

    @Override
    public void showOrderDateDialog(Date orderDate, CityOutput city, StoreOutput store, boolean isDelivery) {
        // A new bottom sheet is built for every request and replaces the stored reference. The
        // picked date goes to the presenter before the sheet is dismissed.
        mSelectOrderDateBottomSheetDialog = new SelectOrderDateBottomSheetDialog();
        mSelectOrderDateBottomSheetDialog.initDialog(orderDate,
                city,
                store,
                isDelivery,
                date -> {
                    mOrderPresenter.setOrderDate(date);
                    hideOrderDateDialog();
                });
        mSelectOrderDateBottomSheetDialog.show(getSupportFragmentManager(), SelectOrderDateBottomSheetDialog.class.getName());
    }

    public void hideOrderDateDialog() {
        // getShowsDialog reports whether the fragment is in dialog mode, not whether it is on
        // screen.
        if (mSelectOrderDateBottomSheetDialog != null && mSelectOrderDateBottomSheetDialog.getShowsDialog()) {
            mSelectOrderDateBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void showPaidDeliveryDialog(String message, Integer id) {
        // A null id or any value outside 0 to 4 shows nothing. Id 0: positive switches to pickup,
        // negative closes. Ids 1 and 3: positive re-checks the address and orders, negative
        // closes. Id 2: positive opens the menu, negative switches to pickup. Id 4: positive opens
        // the menu, negative orders.
        if (id != null) {
            // Positive action shared by ids 2 and 4; it opens MenuActivity without finishing this
            // activity.
            AlertDialogFactory.DialogPositiveButtonsClick click = () ->
                startActivity(new Intent(OrderingActivity.this, MenuActivity.class));
            switch (id) {
                case 0:
                    mAlertDialog = DeliveryPriceAlertDialog.show(this,
                            getString(R.string.attention),
                            message,
                            getString(R.string.activity_ordering_checkout_out_pickup),
                            getString(R.string.button_cancel),
                            () -> {
                                hideOrderDialog();
                                // Checking pickup fires its listener, which switches the presenter
                                // to pickup while the button is shown.
                                mPickup.setChecked(true);
                            },
                            this::hideOrderDialog);
                    break;
                case 1:
                case 3:
                    mAlertDialog = DeliveryPriceAlertDialog.show(this,
                            getString(R.string.attention),
                            message,
                            getString(R.string.activity_ordering_checkout),
                            getString(R.string.button_cancel),
                            () -> {
                                // The address-check flag is set before createOrder, so the
                                // presenter already holds it when the order is sent again. The
                                // dialog is closed afterwards.
                                mOrderPresenter.setCheckDeliveryAddress(true);
                                createOrder();
                                hideOrderDialog();
                            },
                            this::hideOrderDialog);
                    break;
                case 2:
                    mAlertDialog = DeliveryPriceAlertDialog.show(this,
                            getString(R.string.attention),
                            message,
                            getString(R.string.activity_cart_add_goods),
                            getString(R.string.activity_ordering_checkout_out_pickup),
                            click,
                            () -> {
                                hideOrderDialog();
                                mPickup.setChecked(true);
                            });
                    break;
                case 4:
                    mAlertDialog = DeliveryPriceAlertDialog.show(this,
                            getString(R.string.attention),
                            message,
                            getString(R.string.activity_cart_add_goods),
                            getString(R.string.activity_ordering_checkout),
                            click,
                            () -> {
                                mOrderPresenter.setCheckDeliveryAddress(true);
                                createOrder();
                                hideOrderDialog();
                            });
                    break;
            }
        }
    }

    @Override
    public void showReadyEnable(boolean enabled) {
        mReady.setEnabled(enabled);
    }

    @Override
    public void setTimeType(int textId) {
        mTimeTypeTitle.setText(textId);
    }

    @Override
    public void showInvalidTimeAlert(String title) {
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                title,
                getString(R.string.button_ok),
                null,
                this::hideOrderDialog,
                null);
    }

    @Override
    public void showDeliveryInvalidTimeAlertForTimePicker(String title, AlertDialogFactory.DialogPositiveButtonsClick afterThat) {
        // OK runs the caller's callback instead of hideOrderDialog, so the caller decides what
        // follows the alert. showPickupInvalidTimeAlert below works the same way.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                title,
                getString(R.string.button_ok),
                null,
                afterThat,
                null);
    }

    @Override
    public void showPickupInvalidTimeAlert(String title, AlertDialogFactory.DialogPositiveButtonsClick afterThat) {
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                title,
                getString(R.string.button_ok),
                null,
                afterThat,
                null);
    }

    @Override
    public void showNightAlert(String message, String selectDateTitle) {
        // Chains two dialogs: OK closes this alert and then opens the order-date prompt with the
        // given title.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                null,
                () -> {
                    hideOrderDialog();
                    showSelectOrderDateDialog(selectDateTitle);
                },
                null);
    }

    @Override
    public void showDeliveryNotCalculated() {
        // The OK callback is empty, so nothing runs beyond the dialog's own handling.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.alert_enter_delivery_address),
                getString(R.string.button_ok),
                null,
                () -> {},
                null);
    }

    /**
     * Pickup layout. The confirmation choice is visible only alongside a store address, and
     * showDeliveryAddressView hides it again.
     */
    @Override
    public void showStoreAddressView() {
        mDeliveryAddressContainer.setVisibility(View.GONE);
        mStoreAddressContainer.setVisibility(View.VISIBLE);
        mConfirmationMethodContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDeliveryAddressView() {
        mStoreAddressContainer.setVisibility(View.GONE);
        mDeliveryAddressContainer.setVisibility(View.VISIBLE);
        mConfirmationMethodContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSum(Integer sum) {
        // Applies only in pickup mode; in delivery mode the totals come from showDeliveryPrice. A
        // null sum counts as 0. A sum of 1500 shows "1500 " plus the currency in both totals and
        // on the button, while 0 or null disables the button and restores its plain text.
        if (!mOrderPresenter.isDelivery()) {
            mSummaryPrice.setText(TypeFaceRub.spanWithRoubleTypeface(this, String.valueOf(sum == null ? 0 : sum.intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            mOrderPrice.setText(TypeFaceRub.spanWithRoubleSmallTypeface(this, String.valueOf(sum == null ? 0 : sum.intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
            mDeliveryPrice.setVisibility(View.GONE);
            mDeliveryTitle.setVisibility(View.GONE);
            if ((sum == null ? 0 : sum.intValue()) > 0) {
                mReady.setEnabled(true);
                mReady.setText(TypeFaceRub.spanWithRoubleTypeface(this, getString(R.string.make_order_mask, String.valueOf(sum), mApplicationSettings.getCurrency())));
            } else {
                mReady.setEnabled(false);
                mReady.setText(R.string.button_ready);
            }
        }
    }

    @Override
    public void showDeliveryPrice(Integer sum, Integer price) {
        // A null sum or price counts as 0. For example, sum 1200 and price 200 give 1400 on the
        // summary and on the button, while a null or 0 price shows the free-delivery text and the
        // total equals the sum. The button is enabled whatever the total.
        int full = (sum == null ? 0 : sum.intValue()) + (price == null ? 0 : price.intValue());
        mOrderPrice.setText(TypeFaceRub.spanWithRoubleSmallTypeface(this, String.valueOf(sum == null ? 0 : sum.intValue()).concat(" ").concat(mApplicationSettings.getCurrency())));
        if (price != null && price.intValue() > 0) {
            mDeliveryPrice.setText(TypeFaceRub.spanWithRoubleSmallTypeface(this, String.valueOf(price).concat(" ").concat(mApplicationSettings.getCurrency())));
        } else {
            mDeliveryPrice.setText(getString(R.string.free_delivery));
        }
        mDeliveryPrice.setVisibility(View.VISIBLE);
        mDeliveryTitle.setVisibility(View.VISIBLE);
        mSummaryPrice.setText(TypeFaceRub.spanWithRoubleTypeface(this, String.valueOf(full).concat(" ").concat(mApplicationSettings.getCurrency())));
        mReady.setText(TypeFaceRub.spanWithRoubleTypeface(this, getString(R.string.make_order_mask, String.valueOf(full), mApplicationSettings.getCurrency())));
        mReady.setEnabled(true);
    }

    @Override
    public void showCartDialog(int message) {
        // OK is routed to the cart presenter instead of closing the dialog here.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(message),
                getString(R.string.button_ok),
                null,
                () -> mCartPresenter.hideCartDialog(),
                null);
    }

    @Override
    public void showCartDialog(String url) {

    }

    @Override
    public void hideCartDialog() {
        // Cancels the same shared mAlertDialog used by the order alerts, so it closes whichever
        // alert was shown last.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.cancel();
        }
    }

    @Override
    public void showClearBasket() {

    }

    @Override
    public void showChangeProducts(Integer sum) {
        // toString() turns the spanned price text back into a plain String, so only its characters
        // reach the dialog. For example, sum 900 fills the new-cost string, followed by a space
        // and the currency.
        String message = getString(R.string.activity_cart_change_products)
                .concat("\n\n")
                .concat(TypeFaceRub.spanWithRoubleTypeface(this, getString(R.string.activity_cart_new_cost, sum).concat(" ").concat(mApplicationSettings.getCurrency())).toString());
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                () -> {
                    // OK replaces the basket, closes the dialog and finishes this activity.
                    mCartPresenter.replaceBasket();
                    mCartPresenter.hideCartDialog();
                    finish();
                },
                () -> {
                    // Cancel flips the radio buttons to the mode opposite the presenter's current
                    // one, and their listeners forward it while the buttons are shown.
                    mCartPresenter.hideCartDialog();
                    if (!mOrderPresenter.isDelivery()) {
                        mDelivery.setChecked(true);
                    } else {
                        mPickup.setChecked(true);
                    }
                });
    }

    /**
     * From here to enableReady, the CartView calls do nothing on this screen.
     */
    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void setBasketEmpty(boolean isEmpty) {

    }

    @Override
    public void setProducts(ProductOutput[] basketProducts) {

    }

    @Override
    public void setPackagingItems(OrderItemOutput[] orderItems) {

    }

    @Override
    public void setAdditionalProducts(ProductOutput[] basketProducts) {

    }

    @Override
    public void setGiftProducts(List<Gift> gifts) {

    }

    @Override
    public void showDelete(boolean isDeleted) {

    }

    @Override
    public void showGiftDialog(String productTitle) {

    }

    @Override
    public void showFailLoad(boolean show) {

    }

    @Override
    public void showDataContainer(boolean show) {

    }

    @Override
    public void enableReady(boolean enabled) {

    }

    @Override
    public void showShops() {
        // All three flags are passed as true. The return comes to onActivityResult, which calls
        // onShopPicked for SHOP_ACTIVITY_CODE.
        Intent intent = new Intent(OrderingActivity.this, ShopsActivity.class);
        intent.putExtra("is_changing_delivery_method", true);
        intent.putExtra("is_close_after_pick", true);
        intent.putExtra("is_validation_required", true);
        startActivityForResult(intent, SHOP_ACTIVITY_CODE);
    }
}
