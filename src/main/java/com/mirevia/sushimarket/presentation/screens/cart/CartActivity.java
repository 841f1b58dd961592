/*
 * The cart screen lists basket products, additional products, gifts and packaging through
 * BasketAdapter, shows the total, and sends the user on to ordering, login, promo code entry or
 * store choice. CartPresenter drives the screen through the CartView methods such as showLoading,
 * setProducts, showSum and the dialog requests. Clicks from buttons and adapter rows go back to
 * the presenter, most often as validateOrder or onContinueOrderClicked. Several dialogs are stored
 * in the single mDialog field, so hideCartDialog can close whichever one is current. Most adapter
 * callbacks check isFinishing before they touch views or the presenter.
 */
package com.mirevia.sushimarket.presentation.screens.cart;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.adapters.BasketAdapter;
import com.mirevia.sushimarket.presentation.dialogs.AdditionalProductsBottomSheet;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.models.Gift;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.presentation.screens.ordering.ordering.OrderingActivity;
import com.mirevia.sushimarket.presentation.screens.productDetails.ProductDetailBottomSheet;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.promo.PromoBottomSheet;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.views.NpaLinearLayoutManager;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class CartActivity extends NavigationActivity implements CartView, PromoBottomSheet.PromoCodeCallback,
        AdditionalProductsBottomSheet.AdditionalProductsCallback {
    /**
     * Boolean intent extra. When it is true, onCreate opens the promo code sheet at once, still
     * subject to the login check in showPromoDialog.
     */
    public static final String OPEN_PROMOCODE_DIALOG = "open_promocode_dialog";

    /**
     * Request code sent with the store picker launched by showShopsPicker.
     */
    private static final int SHOP_ACTIVITY_CODE = 753;

    @BindView(R.id.activity_cart_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.activity_cart_products) RecyclerView mProductRecyclerView;
    @BindView(R.id.bottom_section) ConstraintLayout mBottomSection;
    @BindView(R.id.activity_cart_sum) TextView mSum;
    @BindView(R.id.activity_cart_is_empty) TextView mEmptyCard;
    @BindView(R.id.activity_cart_container) NestedScrollView mCardContainer;
    @BindView(R.id.activity_cart_fail_load) TextView mFailLoad;
    @BindView(R.id.activity_cart_ready) TextView mReady;
    @BindView(R.id.activity_cart_ready_disabled) TextView mReadyDisabled;
    @BindView(R.id.activity_cart_add_promo) TextView activityCartAddPromo;
    @BindView(R.id.activity_cart_sum_title) TextView activityCartSumTitle;

    /**
     * Moxy fills this through CartActivity$$PresentersBinder. The CartView methods below are
     * called by this presenter.
     */
    @InjectPresenter CartPresenter mCartPresenter;
    /**
     * Injected in onCreate. Every price shown on this screen takes its currency suffix from here.
     */
    @Inject ApplicationSettings mApplicationSettings;

    private BasketAdapter mAdapter;
    /**
     * The dialog most recently opened through AlertDialogFactory and stored here. hideCartDialog
     * cancels it, and showChangeProducts dismisses it before replacing it.
     */
    private AlertDialog mDialog;
    /**
     * Set in onCreateOptionsMenu. Until then it is null, so showDelete ignores calls that arrive
     * before the menu exists.
     */
    private MenuItem mClearMenu;

    /**
     * A single instance is kept for the activity's life so that showAdditionalDialog can check
     * isAdded on it.
     */
    private final AdditionalProductsBottomSheet additionalProductsBottomSheet = new AdditionalProductsBottomSheet();
    /**
     * The product detail sheet most recently created by mItemClick.
     */
    ProductDetailBottomSheet productDetail;

    @Override
    public int getContentViewId() {
        return R.layout.activity_cart;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenCartScreen.getName());
        super.onCreate(savedInstanceState);
        // Views must be bound before they are used below, and injection must happen before any
        // price formatting reads mApplicationSettings.
        ButterKnife.bind(this);
        Application.getComponent().inject(this);

        getSupportActionBar().setTitle(R.string.activity_cart_your_order);

        // showPromoDialog asks mCartPresenter for the login state, so this runs after
        // super.onCreate.
        getDataFromIntent(getIntent());

        mProductRecyclerView.setLayoutManager(new NpaLinearLayoutManager(this));
        // With no item animator, rows change without animation when the adapter rebinds them.
        mProductRecyclerView.setItemAnimator(null);
        mAdapter = new BasketAdapter();
        mAdapter.setRecyclerView(mProductRecyclerView);
        // These callbacks are field initializers at the end of the class. They run at
        // construction, before onCreate, so none is null here.
        mAdapter.setItemClick(mItemClick);
        mAdapter.setUnavailableItemClick(mUnavailableItemClick);
        mAdapter.setGiftClick(mGiftClick);
        mAdapter.setGoToMenuClick(mGoToMenuClick);
        mAdapter.setUpdateBasket(mUpdateBasket);
        mAdapter.setShowBottomSection(mShowBottomSection);
        mProductRecyclerView.setAdapter(mAdapter);

        // Tapping the load-failure text retries validation.
        mFailLoad.setOnClickListener(v -> mCartPresenter.validateOrder());

        // The enabled and disabled done buttons both lead to onDoneClicked. onStart decides which
        // of the two is visible.
        mReady.setOnClickListener(v -> onDoneClicked());
        mReadyDisabled.setOnClickListener(v -> onDoneClicked());

        activityCartAddPromo.setOnClickListener(v -> showPromoDialog());
    }

    private void getDataFromIntent(Intent intent) {
        if (intent != null) {
            // A missing extra reads as false.
            boolean openPromocodeDialog = intent.getBooleanExtra(OPEN_PROMOCODE_DIALOG, false);

            if (openPromocodeDialog) {
                showPromoDialog();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter decides on every start, so the buttons are refreshed when the user returns
        // from another screen.
        if (mCartPresenter.isDisabledDoneButton()) {
            mReadyDisabled.setVisibility(View.VISIBLE);
            mReady.setVisibility(View.GONE);
        } else {
            mReady.setVisibility(View.VISIBLE);
            mReadyDisabled.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_card_menu, menu);
        mClearMenu = menu.findItem(R.id.activity_card_clear);
        // If the menu resource lacks the item, both the visibility request and the click wiring
        // are skipped.
        if (mClearMenu != null) {
            // The presenter answers through showDelete, which needs mClearMenu to be assigned just
            // above.
            mCartPresenter.requestClearButtonVisibility();
            View clearView = mClearMenu.getActionView();
            // The item uses a custom action view, so the click is handled on the inner view rather
            // than through onOptionsItemSelected.
            clearView.findViewById(R.id.clear_menu_item).setOnClickListener(v ->
                    mCartPresenter.clearBasketAlert());
        }
        return true;
    }

    @Override
    public void showLoading(boolean show) {
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableReady(boolean enabled) {
        // Only mReady is toggled. mReadyDisabled is left as it is.
        mReady.setEnabled(enabled);
    }

    @Override
    public void showNeedLoginDialog(String message) {
        // There is only a positive button. It tells the presenter the dialog is closed and then
        // opens ProfileActivity with the return_to_cart flag set.
        mDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                null, () -> {
                    mCartPresenter.hideCartDialog();

                    Intent intent = new Intent(CartActivity.this, ProfileActivity.class);
                    intent.putExtra("return_to_cart", true);
                    startActivity(intent);
                }, null);
    }

    @Override
    public void setBasketEmpty(boolean empty) {
        // The container and the empty-cart text are always shown one at a time.
        mCardContainer.setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyCard.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProducts(ProductOutput[] productArray) {
        mAdapter.setProducts(getMvpDelegate(), productArray);
    }

    @Override
    public void setAdditionalProducts(ProductOutput[] additionalProducts) {
        mAdapter.setAdditionalProducts(getMvpDelegate(), additionalProducts);
    }

    @Override
    public void setGiftProducts(List<Gift> gifts) {
        mAdapter.setGifts(getMvpDelegate(), gifts);
    }

    @Override
    public void setPackagingItems(List<OrderItemOutput> packagingItems) {
        mAdapter.setPackaging(getMvpDelegate(), packagingItems);
    }

    @Override
    public void showSum(Double sum) {
        // A null sum leaves the previous text and the ready state untouched. Otherwise the text is
        // the formatted price, a space, then the currency from settings.
        if (sum != null) {
            final StringBuilder costBuilder = new StringBuilder()
                    .append(DoubleKt.formatPrice(sum.doubleValue()))
                    .append(" ")
                    .append(mApplicationSettings.getCurrency());

            // The text is set as a span that uses the rouble typeface.
            mSum.setText(TypeFaceRub.spanWithRoubleTypeface(this, costBuilder.toString()));
            // Ready is enabled only for a positive total. For example, 0.0 disables it and 12.5
            // enables it.
            mReady.setEnabled(sum > 0);
        }
    }

    @Override
    public void showCartDialog(String message) {
        showDialog(message);
    }

    @Override
    public void showCartDialog(int stringId) {
        showDialog(getString(stringId));
    }

    @Override
    public void showAdditionalDialog(List<ProductOutput> products) {
        // FragmentManager rejects adding a fragment that is already added, so a second request is
        // ignored while the sheet is attached.
        if (!additionalProductsBottomSheet.isAdded()) {
            // The sheet's callback revalidates the order through mUpdateBasket, the same path the
            // adapter uses for basket changes.
            additionalProductsBottomSheet.init(products, () -> mUpdateBasket.onUpdateBasket());
            additionalProductsBottomSheet.show(getSupportFragmentManager(), "AdditionalProductsBottomSheet");
        }
    }

    @Override
    public void hideCartDialog() {
        // mDialog stays null until the first stored dialog is opened, and a dialog that was
        // already closed is left alone.
        if (mDialog != null && mDialog.isShowing()) mDialog.cancel();
    }

    @Override
    public void showDelete(boolean show) {
        if (mClearMenu != null) {
            mClearMenu.setVisible(show);
        }
    }

    @Override
    public void showClearBasket() {
        // Confirming clears the basket and then marks the dialog closed. Cancelling only marks it
        // closed.
        mDialog = AlertDialogFactory.show(this,
                getString(R.string.clear_basket_alert_title),
                null,
                getString(R.string.activity_cart_clear_menu_button),
                getString(R.string.button_cancel),
                () -> {
                    mCartPresenter.clearBasket();
                    mCartPresenter.hideCartDialog();
                }, () -> mCartPresenter.hideCartDialog());
    }

    @Override
    public void showDataContainer(boolean show) {
        // Unlike setBasketEmpty, this leaves mEmptyCard unchanged.
        mCardContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFailLoad(boolean show) {
        mFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showChangeProducts(Double newSum) {
        // newSum is formatted into the activity_cart_new_cost string, followed by a space and the
        // currency.
        final StringBuilder costBuilder = new StringBuilder()
                .append(getString(R.string.activity_cart_new_cost, DoubleKt.formatPrice(newSum.doubleValue())))
                .append(" ")
                .append(mApplicationSettings.getCurrency());

        // Converting the span to a String keeps only its characters, so the dialog message is
        // plain text.
        String message = getString(R.string.activity_cart_change_products).concat("\n\n")
                .concat(TypeFaceRub.spanWithRoubleTypeface(this, costBuilder.toString()).toString());

        // Any dialog still showing is dismissed before mDialog is overwritten with the new one.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();

        mDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                null, () -> {
                    // The order matters: the basket is replaced, the dialog is marked closed, and
                    // then the order is validated with the new contents.
                    mCartPresenter.replaceBasket();
                    mCartPresenter.hideCartDialog();
                    mCartPresenter.validateOrder();

                }, null);
    }

    @Override
    public void showGiftDialog(GiftOutput gift) {
        mDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.activity_cart_gift_already_added),
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                () -> {
                    // Confirming sets the gift straight into the adapter, with no presenter call.
                    mAdapter.setGift(gift);
                    mCartPresenter.hideCartDialog();
                }, () -> mCartPresenter.hideCartDialog());
    }

    private void onDoneClicked() {
        // Logged-in users continue with the flag true. Everyone else gets a login prompt,
        // requested through the presenter.
        if (mCartPresenter.isLogin()) {
            mCartPresenter.onContinueOrderClicked(true);
        } else {
            mCartPresenter.showNeedLoginDialog(getString(R.string.activity_cart_order_not_login));
        }
    }

    private void showDialog(String message) {
        mDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                null,
                () -> mCartPresenter.hideCartDialog(),
                null);
    }

    @Override
    public void goToOrdering() {
        startActivity(new Intent(this, OrderingActivity.class));
    }

    @Override
    public void showCityStopListDialog(String message) {
        // The OK button has no action. The second button opens the store picker.
        mDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                getString(R.string.button_pick_order_by_self),
                null,
                this::showShopsPicker);
    }

    @Override
    public void showStoreStopListDialog(String message, boolean deliveryNotAvailable) {
        // The second button label is given only when deliveryNotAvailable is true.
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                deliveryNotAvailable ? getString(R.string.button_pick_other_store) : null,
                null,
                this::showShopsPicker);
    }

    @Override
    public void onContinueClick() {
        // Callback from the additional products sheet. It continues the order with false, while
        // the done button passes true.
        mCartPresenter.onContinueOrderClicked(false);
    }

    @Override
    public void promoAppliedSuccessfully() {
        // Revalidating after a promo code is applied refreshes the totals.
        mCartPresenter.validateOrder();
    }

    public void showShopsPicker() {
        // These extras go to ShopsActivity, and the result returns under SHOP_ACTIVITY_CODE.
        Intent intent = new Intent(this, ShopsActivity.class);
        intent.putExtra("is_changing_delivery_method", true);
        intent.putExtra("is_close_after_pick", true);
        intent.putExtra("is_validation_required", true);

        startActivityForResult(intent, SHOP_ACTIVITY_CODE);
    }

    private void showPromoDialog() {
        // Entering a promo code requires login. Otherwise the presenter is asked to show a login
        // prompt.
        if (mCartPresenter.isLogin()) {
            new PromoBottomSheet().show(getSupportFragmentManager(), "PromoBottomSheet");

        } else {
            mCartPresenter.showNeedLoginDialog(getString(R.string.activity_cart_promo_not_login));
        }
    }

    /**
     * Products on stop are ignored without a message. A null product gets a dialog that suggests
     * the other mode: pickup while delivery is active, delivery otherwise.
     */
    private BasketAdapter.ItemClick mItemClick = product -> {
        if (!isFinishing()) {
            if (product != null) {
                if (!product.getIsOnStop()) {
                    // The sheet receives the product and a fixed label string.
                    productDetail = ProductDetailBottomSheet.Companion.getInstance(
                            product, "\u042d\u043a\u0440\u0430\u043d \u043a\u043e\u0440\u0437\u0438\u043d\u044b");

                    // The isAdded guard keeps the sheet from being shown while it is already
                    // attached.
                    if (!productDetail.isAdded()) {
                        productDetail.show(getSupportFragmentManager(), "ProductDetailBottomSheet");
                    }
                }
            } else {
                showCartDialog(getString(R.string.activity_cart_product_not_available,
                        mCartPresenter.isDelivery() ?
                                getString(R.string.activity_cart_pickup) : getString(R.string.activity_cart_delivery)));
            }
        }
    };

    private BasketAdapter.UnavailableItemClick mUnavailableItemClick = item -> {
        if (!isFinishing()) {
            // In delivery mode the user is told to try pickup. Otherwise the user may continue,
            // which does nothing, or choose another store.
            if (mCartPresenter.isDelivery()) {
                showCartDialog(getString(R.string.activity_cart_product_not_available,
                        getString(R.string.activity_cart_pickup)));
            } else {
                AlertDialogFactory.show(this,
                        getString(R.string.attention),
                        getString(R.string.alert_product_unavailable_topick_this_store),
                        getString(R.string.button_continue),
                        getString(R.string.button_choose_other_shop),
                        () -> {},
                        this::showShopsPicker);
            }
        }
    };

    private BasketAdapter.UpdateBasket mUpdateBasket = new BasketAdapter.UpdateBasket() {
        @Override
        public void onUpdateBasket() {
            // Any basket change reported by the adapter or by the additional products sheet runs a
            // full validateOrder.
            if (!isFinishing())
                mCartPresenter.validateOrder();
        }
    };

    private BasketAdapter.ShowBottomSection mShowBottomSection = new BasketAdapter.ShowBottomSection() {
        @Override
        public void onShowBottomSection(boolean showBottomSection) {
            if (!isFinishing()) {
                // Switches the list's bottom constraint, where -1 clears a constraint. Showing the
                // section pins the list above it, and hiding the section pins the list to the
                // parent's bottom.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mProductRecyclerView.getLayoutParams();

                if (showBottomSection) {
                    mBottomSection.setVisibility(View.VISIBLE);
                    layoutParams.bottomToTop = mBottomSection.getId();
                    layoutParams.bottomToBottom = -1;
                } else {
                    mBottomSection.setVisibility(View.GONE);
                    layoutParams.bottomToTop = -1;
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    // Only when the section is hidden is the clear button's visibility requested
                    // again.
                    mCartPresenter.requestClearButtonVisibility();
                }

                // The params are reassigned so the changed constraints are applied.
                mProductRecyclerView.setLayoutParams(layoutParams);
            }
        }
    };

    private BasketAdapter.GiftClick mGiftClick = (output, isAvailable) -> {
        // Gifts whose id is null or empty are ignored.
        if (!isFinishing() && output != null && !TextUtils.isEmpty(output.get_id())) {
            if (isAvailable) {
                mCartPresenter.showGiftDialog(output);

            } else {
                // For an unavailable gift, the message shows its minimum order sum formatted with
                // the currency.
                String message = new StringBuilder()
                        .append(DoubleKt.formatPrice(output.getMinOrderSum().doubleValue()))
                        .append(" ")
                        .append(mApplicationSettings.getCurrency())
                        .toString();

                showCartDialog(TypeFaceRub.spanWithRoubleTypeface(this,
                        getString(R.string.activity_cart_unavailable_gift, message)).toString());
            }
        }
    };

    /**
     * Unlike the other callbacks, this one does not check isFinishing.
     */
    private BasketAdapter.GoToMenuClick mGoToMenuClick = () -> startActivity(new Intent(this, MenuActivity.class));

}
