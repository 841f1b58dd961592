/*
 * Runs the main menu screen: a delivery/pickup switch, address and nearest-time line, offer
 * slides, category tabs with one product page each, repeat-order and active-order blocks, and a
 * notification badge. onCreate binds views, injects dependencies, gives MenuPresenter its
 * dependency component, reads intent extras and wires listeners that forward taps and swipes to
 * the four presenters. The presenters then call back through the MenuView, OffersView,
 * CategoriesView and CartView methods. Those calls toggle shimmers, empty and fail-load texts,
 * rebuild pagers, show dialogs and start other screens.
 */
package com.mirevia.sushimarket.presentation.screens.menu;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.OrderType;
import com.mirevia.sushimarket.core.extensions.BadgeDrawableKt;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.core.extensions.DoubleKt;
import com.mirevia.sushimarket.core.schemas.ActionOutput;
import com.mirevia.sushimarket.core.schemas.CategoryOutput;
import com.mirevia.sushimarket.core.schemas.GiftOutput;
import com.mirevia.sushimarket.core.schemas.OrderItemOutput;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.events.GotNewNotificationEvent;
import com.mirevia.sushimarket.managers.ActiveOrderManager;
import com.mirevia.sushimarket.presentation.adapters.OffersSlideAdapter;
import com.mirevia.sushimarket.presentation.adapters.utils.ViewPagerFragmentAdapter;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.models.Gift;
import com.mirevia.sushimarket.presentation.screens.address.AddEditAddressBottomSheet;
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesBottomSheet;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.cart.CartPresenter;
import com.mirevia.sushimarket.presentation.screens.cart.CartView;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesPresenter;
import com.mirevia.sushimarket.presentation.screens.menu.categories.CategoriesView;
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity;
import com.mirevia.sushimarket.presentation.screens.notifications.NotificationsActivity;
import com.mirevia.sushimarket.presentation.screens.offers.OffersActivity;
import com.mirevia.sushimarket.presentation.screens.offers.OffersPresenter;
import com.mirevia.sushimarket.presentation.screens.offers.OffersView;
import com.mirevia.sushimarket.presentation.screens.products.ProductsFragment;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.repeatOrder.RepeatOrderBottomSheet;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.TypeFaceRub;
import com.mirevia.sushimarket.utils.UiUtils;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManager;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerImpl;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerType;
import com.mirevia.sushimarket.views.ScrollableViewPager;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import org.greenrobot.eventbus.Subscribe;

public class MenuActivity extends NavigationActivity implements MenuView, OffersView, CategoriesView, CartView {

    /**
     * Intent extra keys read in onCreate: a non-empty category id preselects a tab, and the start
     * flag is forwarded to MenuPresenter, defaulting to false when absent.
     */
    public static String BUNDLE_KEY_CATEGORY_ID = "category_id";
    public static String BUNDLE_KEY_IS_START_APPLICATION = "is_start_application";

    @BindView(R.id.activity_menu_choose_order_type_tab_layout)
    TabLayout mTabLayout;

    @BindView(R.id.activity_menu_swipe_refresh_layout)
    SwipeRefreshLayout
            mSwipeRefreshLayout;
    /**
     * Presenter fields are assigned by MenuActivity$$PresentersBinder.bind through direct field
     * access, so they must stay non-private.
     */
    @InjectPresenter
    MenuPresenter mMenuPresenter;
    @BindView(R.id.nearest_time)
    TextView mNearestTime;

    @InjectPresenter
    OffersPresenter mOffersPresenter;

    @BindView(R.id.activity_menu_offers_viewpager)
    ScrollableViewPager
            mOffersViewPager;

    @BindView(R.id.activity_menu_offers_list_empty)
    TextView mOffersListEmpty;

    @BindView(R.id.activity_menu_offers_fail_load)
    TextView
            mOffersFailLoad;

    @BindView(R.id.activity_menu_category_empty_list)
    TextView mCategoryListEmpty;
    @BindView(R.id.activity_menu_category_fail_load)
    TextView mCategoryFailLoad;

    @BindView(R.id.activity_menu_category_viewpager)
    ViewPager mCategoryViewPager;
    @BindView(R.id.activity_menu_appbar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.repeat_order)
    TextView repeatOrder;

    /**
     * Segment positions are OrderType ordinals: the listener in onCreate reads
     * OrderType.get(position), and showChooseOrderType writes ordinal().
     */
    @BindView(R.id.delivery_type_group)
    SegmentedButtonGroup deliveryTypeGroup;
    /**
     * Overlay made visible over the switch while switching is blocked; tapping it opens the
     * explanation dialog set in blockDeliveryMethodSwitch.
     */
    @BindView(R.id.block_change_delivery_type)
    CoordinatorLayout blockChangeDeliveryType;
    /**
     * Each sheet is created once per activity instance and reused, and every show is guarded by
     * isAdded so the same fragment is never added twice.
     */
    private final RepeatOrderBottomSheet repeatOrderBottomSheet = new RepeatOrderBottomSheet();
    private final AddEditAddressBottomSheet addEditAddressBottomSheet = new AddEditAddressBottomSheet();
    private final AddressesBottomSheet addressesBottomSheet = AddressesBottomSheet.getInstance(true);

    @InjectPresenter
    CategoriesPresenter mCategoriesPresenter;

    /**
     * Replaced on every setCategories and null until the first list arrives; the empty and
     * fail-load handlers check it before detaching the pager's adapter.
     */
    private ViewPagerFragmentAdapter mCategoriesAdapter;

    private OffersSlideAdapter mOffersSlideAdapter;

    /**
     * Holds only the latest dialog stored here, so hideCartDialog can cancel just that one; the
     * dialogs shown without assignment are not reachable from it.
     */
    private AlertDialog mAlertDialog;

    @InjectPresenter
    CartPresenter mCartPresenter;

    /**
     * Filled by the component inject call in onCreate and only used when the active-order feature
     * flag is on.
     */
    @Inject
    ActiveOrderManager mActiveOrderManager;

    @BindView(R.id.activeOrderContainer)
    FrameLayout activeOrderContainer;

    @BindView(R.id.repeat_order_container)
    FrameLayout repeatOrderContainer;

    @BindView(R.id.address)
    TextView mAddress;

    @BindView(R.id.change_address)
    LinearLayout changeAddress;

    @BindView(R.id.notificationIcon)
    ImageView notificationIcon;

    @BindView(R.id.topContainer)
    FrameLayout topContainer;

    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;

    @BindView(R.id.shimmer_view_offers)
    ShimmerFrameLayout shimmerViewOffers;

    /**
     * Created in onCreate with the snackbar for its prompts; callFlexibleUpdate starts it.
     */
    private UpdateManager updateManager;

    public int getContentViewId() {
        return R.layout.activity_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, so the event fires on every creation of the activity,
        // including recreation.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenMenuScreen.getName());
        super.onCreate(savedInstanceState);
        // BindView fields are null until this call, and every listener set up below depends on
        // them.
        ButterKnife.bind(this);
        // Fills the @Inject fields, such as mActiveOrderManager, which the active-order block
        // below needs.
        Application.getComponent().inject(this);

        // Build presenter with needed dependencies.
        mMenuPresenter.ingest(DaggerMenuComponent.builder()
                .locationServiceModule(new LocationServiceModule(this))
                .appComponent(Application.getComponent())
                .build());
        // The snackbar starts with empty text, anchored above the bottom navigation, and is handed
        // to the update manager.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_menu_category_container), "", Snackbar.LENGTH_SHORT)
                .setAnchorView(findViewById(R.id.bottom_navigation));
        updateManager = new UpdateManagerImpl(this, snackbar).mode(UpdateManagerType.FLEXIBLE);
        // With the feature on, the active-order view goes into its container. Each timer callback
        // sets the category pager's bottom padding to the reported delta. Unit.INSTANCE is
        // returned because the callback is a Kotlin function type.
        if (Application.getApplicationHelper().getFeatureActiveOrder()) {
            mActiveOrderManager.addActiveOrderItemInView(activeOrderContainer);
            mActiveOrderManager.startGetMyActiveOrderTimer((bottomDelta) -> {
                this.mCategoryViewPager.setPadding(0, 0, 0, bottomDelta);
                return Unit.INSTANCE;
            });
        }

        Intent intent = getIntent();
        if (intent != null) {
            // TextUtils.isEmpty treats null and "" alike, so only a real id changes the
            // presenter's selected category.
            if (!TextUtils.isEmpty(intent.getStringExtra(BUNDLE_KEY_CATEGORY_ID))) {
                String id = intent.getStringExtra(BUNDLE_KEY_CATEGORY_ID);
                mCategoriesPresenter.setSelectedCategory(id);
            }
            mMenuPresenter.setStartApplication(intent.getBooleanExtra(BUNDLE_KEY_IS_START_APPLICATION, false));

        }

        initNotificationBadge();

        // 8 dp in pixels, e.g. 16 px at density 2.0. It is used both as the gap between offer
        // pages and added to the left padding given to the adapter.
        int pageMargin = UiUtils.convertDpToPixels(this, 8);

        // Tapping a slide calls showOfferDetails with that offer's id.
        mOffersSlideAdapter = new OffersSlideAdapter(mOffersViewPager.getPaddingLeft() + pageMargin, this::showOfferDetails);
        mOffersViewPager.setAdapter(mOffersSlideAdapter);
        mOffersViewPager.setPageMargin(pageMargin);
        mOffersViewPager.setScrollable(true);

        shimmerView.setShimmer(ContextKt.getAlphaHighlightShimmer());

        // post queues the enlargement so it runs after the pending layout, when parent and child
        // have sizes to measure; 40 is passed to EnlargeAreaHelper as the extra area.
        View parent = (View) mOffersListEmpty.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, mOffersListEmpty, 40));

        // Picks delivery only when the position maps to OrderType.DELIVERY; any other type reports
        // false.
        deliveryTypeGroup.setOnPositionChangedListener((position) -> {
            mMenuPresenter.onDeliveryMethodPicked(OrderType.get(position) == OrderType.DELIVERY);
        });
        mTabLayout.setupWithViewPager(mCategoryViewPager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mMenuPresenter.onUpdateRequired());
        // The retry taps on empty or failed lists reload with false, while refresh reloads with
        // true.
        mOffersListEmpty.setOnClickListener((View v) -> mOffersPresenter.getOffers(false));
        mOffersFailLoad.setOnClickListener((View v) -> mOffersPresenter.getOffers(false));
        mCategoryListEmpty.setOnClickListener((View v) -> mCategoriesPresenter.getCategories(false));
        mCategoryFailLoad.setOnClickListener((View v) -> mCategoriesPresenter.getCategories(false));
        notificationIcon.setOnClickListener((v) -> mMenuPresenter.onNotificationItemClicked());
        notificationIcon.post(() -> EnlargeAreaHelper.enlargeArea(
                topContainer, notificationIcon, 40));
        // Moves the switch to the presenter's current order type so the first frame matches its
        // state.
        showChooseOrderType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks the same flag as onCreate, so the timer is stopped only when it was started.
        if (Application.getApplicationHelper().getFeatureActiveOrder()) {
            mActiveOrderManager.stopGetMyActiveOrderTimer();
        }
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_menu;
    }

    @Override
    public void refresh() {
        showChooseOrderType();
        mOffersPresenter.getOffers(true);
        mCategoriesPresenter.getCategories(true);
    }

    @Override
    public void showRepeatOrderButton(boolean show) {
        // Even when asked to show, the button stays hidden for users the presenter does not report
        // as authorized.
        if (show) {
            if (!mMenuPresenter.isAuthorized()) {
                repeatOrderContainer.setVisibility(View.GONE);
            } else {
                repeatOrderContainer.setVisibility(View.VISIBLE);
                // The listener is set again on every visible call; the isAdded check keeps a
                // second tap from showing a sheet that is already added.
                repeatOrder.setOnClickListener(view -> {
                    if (!repeatOrderBottomSheet.isAdded()) {
                        repeatOrderBottomSheet.showNow(getSupportFragmentManager(), "RepeatOrderBottomSheet");
                    }
                });
            }
        } else {
            repeatOrderContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(boolean needCheckIsOpen, String address) {
        showChooseOrderType();
        mAddress.setText(address);
        // The listener is replaced on each update and captures this call's flag. True routes
        // through the presenter's address handling; false opens the shop picker directly.
        changeAddress.setOnClickListener(view -> {
            if (needCheckIsOpen) {
                mMenuPresenter.onAddressClick();
            } else {
                goToShopPicker();
            }
        });
    }

    @Override
    public void blockDeliveryMethodSwitch(boolean block) {
        // Blocking disables the switch and shows the overlay with an explanation dialog.
        // Unblocking reverses both and drops the overlay's listener.
        if (block) {
            deliveryTypeGroup.setEnabled(false);
            blockChangeDeliveryType.setVisibility(View.VISIBLE);
            blockChangeDeliveryType.setOnClickListener(view -> {
                mAlertDialog = AlertDialogFactory.show(
                        this,
                        getString(R.string.attention),
                        getString(R.string.activity_ordering_delivery_is_not_carried),
                        getString(R.string.button_ok),
                        null,
                        null,
                        null
                );
            });
        } else {
            deliveryTypeGroup.setEnabled(true);
            blockChangeDeliveryType.setVisibility(View.GONE);
            blockChangeDeliveryType.setOnClickListener(null);
        }
    }

    @Override
    public void showCategoriesLoading(boolean show) {
        // Visibility and animation change together, so a hidden shimmer never keeps animating.
        shimmerView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            shimmerView.startShimmer();
        } else {
            shimmerView.stopShimmer();
        }
    }

    @Override
    public void showCategoriesEmpty(boolean show) {
        mCategoryListEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        // The pager is detached only when an adapter exists and the state is being shown; hiding
        // leaves the pager alone until setCategories attaches a new adapter.
        if (mCategoriesAdapter != null && show) {
            mCategoryViewPager.setAdapter(null);
        }
    }

    @Override
    public void showCategoriesRefreshing(boolean show) {
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void showCategoriesFailLoad(boolean show) {
        mCategoryFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mCategoriesAdapter != null && show) {
            mCategoryViewPager.setAdapter(null);
        }
    }

    @Override
    public void setCategories(CategoryOutput[] categoryOutputs) {
        setupCategoriesViewPager(categoryOutputs);
        // Stops the swipe spinner whenever categories arrive, whether or not
        // showCategoriesRefreshing(false) follows.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void selectCategoryById(int position) {

        // The argument is used as a page index, so it must count only non-null categories (see
        // setupCategoriesViewPager).
        mCategoryViewPager.setCurrentItem(position);
    }

    @Override
    public void showOfferDetails(String id) {
        Intent intent = new Intent(MenuActivity.this, OffersActivity.class);
        intent.putExtra(OffersActivity.SELECTED_OFFER, id);
        startActivity(intent);
        // The menu finishes after starting the offers screen, so Back from there does not return
        // to this instance.
        MenuActivity.this.finish();

    }

    private void setupCategoriesViewPager(CategoryOutput[] categories) {
        // A new adapter is built on every call, and null entries get no page. For example, [A,
        // null, B] yields two tabs, with B at index 1.
        mCategoriesAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
        for (CategoryOutput categoryOutput : categories) {
            if (categoryOutput != null) {
                mCategoriesAdapter.addFragment(
                        ProductsFragment.getInstance(categoryOutput.get_id()), categoryOutput.getName());
            }
        }
        // Set up the ViewPager with one page per category.
        mCategoryViewPager.setAdapter(mCategoriesAdapter);
        // Notifies after attaching, so the tab layout set up with this pager picks up the new
        // titles.
        mCategoriesAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGiftDialog(GiftOutput giftOutput) {

    }

    @Override
    public void showCityStopListDialog(String stopListMessage) {
        // OK sets order type true; the pick-up-by-self button sets it false.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                stopListMessage,
                getString(R.string.button_ok),
                getString(R.string.button_pick_order_by_self),
                () -> mMenuPresenter.setOrderType(true),
                () -> mMenuPresenter.setOrderType(false));

    }

    @Override
    public void showStoreStopListDialog(String showStoreStopListDialogText, boolean forShop) {

    }

    @Override
    public void setGiftProducts(List<Gift> gifts) {

    }

    private void setupOffersViewPager(List<ActionOutput> offers) {
        mOffersSlideAdapter.setOffers(offers);
        // Swiping is off only with exactly one slide. For example, 1 offer disables it, while 0 or
        // 3 offers leave it on.
        if (mOffersSlideAdapter.getCount() == 1) {
            mOffersViewPager.setScrollable(false);
        } else {
            mOffersViewPager.setScrollable(true);
        }
    }

    @Override
    public void setOffers(List<ActionOutput> offers, boolean hasData, boolean isSilently) {
        setupOffersViewPager(offers);
    }


    @Override
    public void showOffersLoading(boolean show) {

        shimmerViewOffers.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            shimmerViewOffers.startShimmer();
        } else {
            shimmerViewOffers.stopShimmer();
        }


    }

    @Override
    public void showOffersEmpty(boolean show) {
        mOffersListEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        // Clears the slides with null when the empty text is shown; hiding the text keeps the
        // current slides.
        if (mOffersSlideAdapter != null && show) {
            mOffersSlideAdapter.setOffers(null);
        }
    }

    @Override
    public void showOffersFailLoad(boolean show) {
        mOffersFailLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mOffersSlideAdapter != null && show) {
            mOffersSlideAdapter.setOffers(null);
        }
    }

    @Override
    public void showOffersRefreshing(boolean show) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showFailLoad(boolean show) {

    }

    @Override
    public void showCartDialog(int cartErrorText) {
        // cartErrorText is a string resource id. OK asks the cart presenter to hide the dialog,
        // which comes back through hideCartDialog.
        mAlertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
                getString(cartErrorText),
                getString(R.string.button_ok),
                null,
                () -> mCartPresenter.hideCartDialog(),
                null);
    }

    @Override
    public void showCartDialog(String message) {

    }

    @Override
    public void showNeedLoginDialog(String showErrorAddToCart) {

    }

    @Override
    public void hideCartDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.cancel();
        }
    }

    @Override
    public void showChangeProducts(final Double sum) {
        // The message is the fixed notice, a blank line, then the new cost from formatPrice
        // followed by a space and the settings currency.
        String message = getString(R.string.activity_cart_change_products)
                .concat("\n\n")
                .concat(TypeFaceRub.spanWithRoubleTypeface(this,
                        getString(R.string.activity_cart_new_cost, DoubleKt.formatPrice(sum))
                                .concat(" ")
                                .concat(mApplicationSettings.getCurrency())).toString());

        // OK replaces the basket, hides the dialog, opens the cart and finishes this screen.
        // Cancel keeps the old basket, hides the dialog and asks the menu presenter to reload.
        mAlertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
                message, getString(R.string.button_ok), getString(R.string.button_cancel),
                () -> {
                    mCartPresenter.replaceBasket();
                    mCartPresenter.hideCartDialog();
                    Intent intent = new Intent(this, CartActivity.class);
                    startActivity(intent);
                    finish();
                },
                () -> {
                    mCartPresenter.cancelReplaceBasket();
                    mCartPresenter.hideCartDialog();
                    mMenuPresenter.onUpdateRequired();
                });
    }

    @Override
    public void showSum(Double sum) {

    }

    @Override
    public void showAdditionalDialog(List<ProductOutput> products) {

    }

    @Override
    public void showDelete(boolean show) {

    }

    @Override
    public void enableReady(boolean enable) {

    }

    @Override
    public void goToOrdering() {

    }

    @Override
    public void setPackagingItems(List<OrderItemOutput> packagingItems) {

    }

    @Override
    public void showDataContainer(boolean show) {

    }

    @Override
    public void setProducts(ProductOutput[] productOutput) {

    }

    @Override
    public void setAdditionalProducts(ProductOutput[] products) {

    }

    @Override
    public void showClearBasket() {

    }

    @Override
    public void setBasketEmpty(boolean empty) {

    }

    private void showChooseOrderType() {
        // The inverse of the listener mapping: true gives DELIVERY's ordinal, false gives
        // PICKUP's.
        deliveryTypeGroup.setPosition((mMenuPresenter.isDelivery() ? OrderType.DELIVERY : OrderType.PICKUP).ordinal(), true);
    }

    @Override
    public void showPickupShopConfirmationDialog(StoreOutput previousStore) {
        // previousStore is dereferenced at once, so callers must pass a store.
        String shopName = previousStore.getName();
        String address = previousStore.getAddress();
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.pickup_method_confirmation_alert, shopName + ", " + address),
                getString(R.string.button_choose_other_shop),
                getString(R.string.button_yes),
                this::goToShopPicker,
                () -> mMenuPresenter.onUserConfirmedPreviousStore());
    }

    @Override
    public void showStoreOnStopAlert(StoreOutput store, boolean canPickOtherStore) {
        // When canPickOtherStore is false, the second label is passed as null. OK confirms the
        // previous store, and the other button opens the shop picker.
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                store.getOnStopReason(),
                getString(R.string.button_ok),
                canPickOtherStore ? getString(R.string.button_pick_other_store) : null,
                () -> mMenuPresenter.confirmPreviousStore(),
                this::goToShopPicker);
    }

    @Override
    public void goToShopPicker() {
        Intent intent = new Intent(this, ShopsActivity.class);
        // All three picker extras are set to true every time the picker opens from this screen.
        intent.putExtra("is_changing_delivery_method", true);
        intent.putExtra("is_close_after_pick", true);
        intent.putExtra("is_validation_required", true);
        startActivity(intent);
    }

    @Override
    public void showAddressesBottomSheet() {
        if (!addressesBottomSheet.isAdded()) {
            addressesBottomSheet.show(getSupportFragmentManager(), "AddressesBottomSheet");
        }
    }

    @Override
    public void callFlexibleUpdate() {
        // Forces FLEXIBLE mode again before each start, whatever mode was set last.
        updateManager.mode(UpdateManagerType.FLEXIBLE).start();
    }

    @Override
    public void showAddEditAddressBottomSheet() {
        if (!addEditAddressBottomSheet.isAdded()) {
            addEditAddressBottomSheet.show(getSupportFragmentManager(), "AddEditAddressBottomSheet");
        }
    }

    @Override
    public void showUnreadNotifications(Integer count) {
        // Null, zero or negative counts hide the badge; for example, 3 shows the number 3.
        if (count != null && count > 0) {
            notificationBadge.setVisible(true);
            notificationBadge.setNumber(count);
        } else
            notificationBadge.setVisible(false);
    }

    @Override
    public void navigateToNotifications() {
        // Clears the badge before leaving, without waiting for the presenter to report a new
        // count.
        showUnreadNotifications(0);
        Intent intent = new Intent(this, NotificationsActivity.class);
        startActivity(intent);
    }


    @Override
    public void showNoAuthorizationAlert() {
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.alert_no_auth_for_notifications),
                getString(R.string.button_cancel),
                getString(R.string.button_authorize),
                null,
                this::goToLogin);
    }

    /**
     * Created in initNotificationBadge during onCreate; both showUnreadNotifications paths write
     * to it.
     */
    BadgeDrawable notificationBadge;

    @Override
    public void showUnreadNotificationsLocal() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // getActiveNotifications lists the status-bar notifications this app currently has posted,
        // so the badge shows how many are still shown.
        int activeNotifications = notificationManager.getActiveNotifications().length;
        Log.d("ARRR", "showUnreadNotificationsLocal: " + activeNotifications);
        showUnreadNotifications(activeNotifications);
    }

    @Override
    public void goToLogin() {
        Intent intent = new Intent(this, ProfileActivity.class);
        startActivity(intent);
        // Opens the profile screen and finishes the menu.
        finish();
    }

    @Override
    public void showNearestStoreDialog(StoreOutput nearest, Location location) {
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.switch_to_nearest_store, nearest.getName()),
                getString(R.string.button_switch),
                getString(R.string.button_cancel),
                () -> mMenuPresenter.setNearestStore(nearest), null);
    }

    @Override
    public void showNearestTime(boolean isDelivery, int time) {
        // A negative time hides the line. Otherwise time both picks the plural form and fills it;
        // for example, 5 is formatted by the plural resource and wrapped in the delivery or
        // cooking string.
        if (time < 0)
            mNearestTime.setVisibility(View.GONE);
        else {
            mNearestTime.setVisibility(View.VISIBLE);
            mNearestTime.setText(getString(isDelivery ? R.string.delivery_time : R.string.cooking_time,
                    getResources().getQuantityString(R.plurals.plurals_nearest_time, time, time)));
        }
    }

    private void initNotificationBadge() {
        // The badge is created, given default styling, then attached to notificationIcon inside
        // topContainer, which anchors its drawing.
        notificationBadge = BadgeDrawable.create(this);
        BadgeDrawableKt.setDefaultSettings(notificationBadge, this);
        BadgeUtils.attachBadgeDrawable(notificationBadge, notificationIcon, topContainer);
    }

    @Subscribe
    public void onGotNewNotification(GotNewNotificationEvent event) {
        mMenuPresenter.onGotNewNotification();
    }
}
