/*
 * Drives the main menu screen, which shows product-category tabs, an offers carousel, a
 * delivery/pickup selector, a notification badge and an active-order bar. The activity is the view
 * for four Moxy presenters (menu, categories, offers, cart), and those presenters call back into
 * it to show or hide loading, empty and failure states. onCreate binds views, injects dependencies
 * and wires every listener to a presenter call. It also registers a NotificationCenter observer
 * for the active-order count, and onDestroy removes that observer. Many CartView callbacks are
 * left empty, and the cart presenter is used here only for its dialogs.
 */
package ru.welrorel.screens.menu;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.adapters.ViewPagerFragmentAdapter;
import ru.welrorel.application.AppController;
import ru.welrorel.core.ActiveOrderController;
import ru.welrorel.core.NotificationCenter;
import ru.welrorel.core.schemas.ActionOutput;
import ru.welrorel.core.schemas.CategoryOutput;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.OrderItemOutput;
import ru.welrorel.core.schemas.ProductOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.events.GotNewNotificationEvent;
import ru.welrorel.fragments.products.ProductsFragment;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.TimerRequestManager;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.cart.CartPresenter;
import ru.welrorel.screens.cart.CartView;
import ru.welrorel.screens.cart.models.Gift;
import ru.welrorel.screens.feedback.FeedbackActivity;
import ru.welrorel.screens.menu.categories.CategoriesPresenter;
import ru.welrorel.screens.menu.categories.CategoriesView;
import ru.welrorel.screens.navigation.NavigationActivity;
import ru.welrorel.screens.notifications.NotificationsActivity;
import ru.welrorel.screens.offers.OffersActivity;
import ru.welrorel.screens.offers.OffersPresenter;
import ru.welrorel.screens.offers.OffersView;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.EnlargeAreaHelper;
import ru.welrorel.utils.TypeFaceRub;
import ru.welrorel.utils.TypefaceSpanHelper;
import ru.welrorel.utils.UiUtils;
import ru.welrorel.views.ScrollableViewPager;

public class MenuActivity extends NavigationActivity implements
    MenuView,
    OffersView,
    CategoriesView,
    CartView {

    /**
     * Filled by AppController's component in onCreate and used right after to start the
     * active-order polling timer.
     */
    @Inject
    TimerRequestManager timerRequestManager;

    @Inject
    Tracker mTracker;
    @BindView(R.id.activity_menu_offers_viewpager) ScrollableViewPager mOffersViewPager;
    @BindView(R.id.activity_menu_offers_progressbar) ProgressBar mOffersProgressBar;
    @BindView(R.id.activity_menu_offers_list_empty) TextView mOffersListEmpty;
    @BindView(R.id.activity_menu_offers_fail_load) LinearLayout mOffersFailLoad;
    @BindView(R.id.activity_menu_choose_order_type) TextView mChooseDeliveryMethod;
    @BindView(R.id.activity_menu_category_container) CoordinatorLayout parent;
    @BindView(R.id.activity_menu_category_viewpager) ViewPager mCategoryViewPager;
    @BindView(R.id.activity_menu_choose_order_type_tab_layout) TabLayout mTabLayout;
    @BindView(R.id.activity_menu_category_empty_list) TextView mCategoryListEmpty;
    @BindView(R.id.activity_menu_category_fail_load) TextView mCategoryFailLoad;
    @BindView(R.id.shopName) TextView mShopName;
    @BindView(R.id.activity_menu_appbar_layout) AppBarLayout mAppBarLayout;
    @BindView(R.id.activity_menu_category_progress_bar)
    ProgressBar mCategoriesProgressBar;
    @BindView(R.id.activity_menu_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.activity_menu_view_pager_container)
    ConstraintLayout activityMenuViewPagerContainer;
    @BindView(R.id.activeOrderContainer) FrameLayout activeOrderContainer;

    @BindView(R.id.topContainer) ConstraintLayout topContainer;
    @BindView(R.id.notificationIcon) ImageView notificationIcon;
    @BindView(R.id.notificationCount) TextView notificationCount;

    @Inject ApplicationSettings mApplicationSettings;

    /**
     * These four presenter fields are assigned through MenuActivity$$PresentersBinder rather than
     * in this class. Their names must stay equal to the binder tags and remain non-private.
     */
    @InjectPresenter CartPresenter mCartPresenter;
    @InjectPresenter MenuPresenter mMenuPresenter;
    @InjectPresenter CategoriesPresenter mCategoriesPresenter;
    @InjectPresenter OffersPresenter mOffersPresenter;

    /**
     * Holds the most recent cart dialog so hideCartDialog can cancel it. Each showCartDialog or
     * showChangeProducts call overwrites it.
     */
    private AlertDialog mAlertDialog;
    private ViewPagerFragmentAdapter mCategoriesAdapter;
    /**
     * Created lazily on the first setOffers call. Until then it is null, which is why showEmpty,
     * showFailLoadOffers and update check it before use.
     */
    private OffersSlideAdapter mOffersSlideAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_menu;
    }

    @Override
    public int getNavigationMenuItemId() {
        return R.id.action_menu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        // Sets a 16 dp gap between neighbouring offer cards, converted to pixels for the current
        // density.
        mOffersViewPager.setPageMargin(UiUtils.convertDpToPixels(this, 16));

        ActiveOrderController.getInstance().addActiveOrderItemInView(activeOrderContainer);

        timerRequestManager.startGetMyActiveOrderTimer();

        View parent = (View) mChooseDeliveryMethod.getParent();
        // Posting defers the touch-area enlargement until after layout, when the parent and child
        // have real sizes. Each tap target grows by 40 around the small text.
        parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, mChooseDeliveryMethod, 40));
        View offersParent = (View) mOffersListEmpty.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea(offersParent, mOffersListEmpty, 40));
        mShopName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location, 0, 0, 0);
        mChooseDeliveryMethod.setOnClickListener((View v) -> showDeliveryMethodMenu());
        mTabLayout.setupWithViewPager(mCategoryViewPager);
        // Pull-to-refresh goes through the menu presenter, which drives the reload that ends in
        // refresh() and setCategories.
        mSwipeRefreshLayout.setOnRefreshListener(() -> mMenuPresenter.onUpdateRequired());
        // Tapping the empty or failure message for offers or categories retries the load with
        // false as the argument.
        mOffersListEmpty.setOnClickListener((view) -> mOffersPresenter.getOffers(false));
        mOffersFailLoad.setOnClickListener((view) -> mOffersPresenter.getOffers(false));
        mCategoryListEmpty.setOnClickListener((view) -> mCategoriesPresenter.getCategories(false));
        mCategoryFailLoad.setOnClickListener((view) -> mCategoriesPresenter.getCategories(false));
        notificationIcon.setOnClickListener(view -> {
            mMenuPresenter.onNotificationItemClicked();
        });

        notificationIcon.post(() -> EnlargeAreaHelper.enlargeArea(topContainer, notificationIcon, 40));

        // Makes a one-time request. The flag is set to true immediately, whatever the presenter's
        // result, so later creations of this screen never ask for an unrated order again.
        if(!mApplicationSettings.isRateLastOrderAlertIsShow()) {
            mMenuPresenter.getMyOrderWithoutFeedback();
            mApplicationSettings.setRateLastOrderAlertIsShow(true);
        }

        addObserver();

        // Sets the delivery/pickup label from the presenter's current mode before any update
        // callback arrives.
        showChooseOrderType();

    }

    /**
     * Adjusts the layout whenever NotificationCenter reports how many active orders exist. The
     * container is made visible first and hidden again only for a count of 0. The bottom margin of
     * the pager container comes from a dimension for 0, 1 or 2 orders. For a count of 3 or more,
     * no case matches, so the container stays visible and the previous margins are kept.
     */
    private void addObserver() {
        NotificationCenter.INSTANCE.addObserver(this, NotificationCenter.NotificationType.ACTIVE_ORDER_COUNT, (data) -> {
            // The payload is cast to int, which means it must arrive as an Integer. A null or
            // another type throws at this line.
            int count = (int) data;
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) activityMenuViewPagerContainer.getLayoutParams();
            activeOrderContainer.setVisibility(View.VISIBLE);

            switch (count) {
                case 0: {
                    activeOrderContainer.setVisibility(View.GONE);
                    params.setMargins(
                        0,
                        0,
                        0,
                        (int) getResources().getDimension(R.dimen.empty_bottom_margin)
                    );
                    break;
                }
                case 1: {
                    params.setMargins(
                        0,
                        0,
                        0,
                        (int) getResources().getDimension(R.dimen.have_one_order_bottom_margin)
                    );
                    break;
                }
                case 2: {
                    params.setMargins(
                        0,
                        0,
                        0,
                        (int) getResources().getDimension(R.dimen.have_two_order_bottom_margin)
                    );
                    break;
                }
            }

            // Setting the params again and requesting layout makes the margin change take effect
            // on screen.
            activityMenuViewPagerContainer.setLayoutParams(params);
            activityMenuViewPagerContainer.requestLayout();

            // The observer is a Kotlin function that returns Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onNewPush(GotNewNotificationEvent notificationEvent) {
        super.onNewPush(notificationEvent);

        // After the base class handles the push, the presenter is told so it can refresh the
        // unread badge.
        mMenuPresenter.onGotNewNotification();
    }

    @Override
    public void showDataContainer(boolean isVisible) {
    }

    @Override
    public void refresh() {
        showChooseOrderType();
        mOffersPresenter.getOffers(false);
        mCategoriesPresenter.getCategories(false);
    }

    /**
     * Called when the order mode or the chosen city or shop changes. Pickup mode shows "city,
     * shop" and substitutes an empty string for a missing part, so a null shop gives "Moscow, ".
     * The app bar height is then recomputed from the screen width.
     */
    @Override
    public void update(final boolean inDelivery, CityOutput userCity, StoreOutput userPickupShop) {
        showChooseOrderType();

        if(inDelivery) {
            mShopName.setVisibility(View.GONE);
        } else {
            mShopName.setVisibility(View.VISIBLE);
            mShopName.setText((userCity != null ? userCity.getName() : "")
                              + ", "
                              + (userPickupShop != null ? userPickupShop.getName() : ""));

            mShopName.setOnClickListener((v) -> goToShopPicker());
        }

        // Both branches give 0.363, so only the fixed height differs between modes: 96 dp for
        // delivery and 128 dp for pickup. For a 1080 px wide screen, the width part is 392.04 px,
        // and the converted dp height is added on top.
        float scaleFactor = inDelivery ? 0.363f : 0.363f;
        int startHeight = inDelivery ? 96 : 128;

        float offersBlockSize = getResources().getDisplayMetrics().widthPixels * scaleFactor
                                + UiUtils.convertDpToPixels(this, startHeight);

        CoordinatorLayout.LayoutParams params =
            (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();

        // Writes into the app bar's existing LayoutParams object in place, truncating the float to
        // an int.
        params.height = (int) offersBlockSize;

        if (mOffersSlideAdapter != null) {
            // Passes the new mode to the existing carousel adapter. Before the first setOffers
            // call there is no adapter yet, and that first call supplies the mode itself.
            mOffersSlideAdapter.setIsDelivery(inDelivery);
        }
    }

    @Override
    public void showLoadingCategory(boolean isVisible) {
        mCategoriesProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding the empty message also detaches the category adapter. The presenter therefore has to
     * hide this message before calling setCategories, or the fresh tabs would be cleared.
     */
    @Override
    public void showListEmptyCategory(boolean isVisible) {
        mCategoryListEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            mCategoryViewPager.setAdapter(null);
        }
    }

    @Override
    public void showRefreshingCategory(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * As with the empty message, hiding the failure text detaches the pager adapter, so call order
     * relative to setCategories matters.
     */
    @Override
    public void showFailLoadCategory(boolean isVisible) {
        mCategoryFailLoad.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (!isVisible) {
            mCategoryViewPager.setAdapter(null);
        }
    }

    @Override
    public void setCategories(CategoryOutput[] categories) {
        // Each call builds a new adapter from the array and then stops the pull-to-refresh
        // spinner.
        setupCategoriesViewPager(categories);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The inDelivery argument is used only when the adapter is first built. Later mode changes
     * reach it through update.
     */
    @Override
    public void setOffers(final List<ActionOutput> offers, boolean inDelivery) {
        if (mOffersSlideAdapter == null) {
            mOffersSlideAdapter = new OffersSlideAdapter(this::showOfferDetails, inDelivery);
            mOffersViewPager.setAdapter(mOffersSlideAdapter);
            mOffersViewPager.setScrollable(true);
        }
        mOffersSlideAdapter.setOffers(offers);

        // With exactly one offer, swiping is turned off, and the page is inset by 13.8% of the
        // screen width on each side. On a 1080 px screen that is 149 px per side. With any other
        // count, the padding is reset to 0.
        boolean isSingleOffer = mOffersSlideAdapter.getCount() == 1;
        mOffersViewPager.setScrollable(!isSingleOffer);

        // a single offer is centered with side padding
        int pagePadding = isSingleOffer
                ? (int)(getResources().getDisplayMetrics().widthPixels * 0.138f)
                : 0;
        mOffersViewPager.setPadding(pagePadding, 0, pagePadding, 0);

    }

    @Override
    public void showProgressBar(boolean isVisible) {
        mOffersProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Showing the empty message also clears the carousel's offers. Hiding it leaves the adapter
     * untouched.
     */
    @Override
    public void showEmpty(boolean isVisible) {
        mOffersListEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (mOffersSlideAdapter != null && isVisible) {
            mOffersSlideAdapter.setOffers(null);
        }
    }

    @Override
    public void showOfferDetails(String actionId) {
        Intent intent = new Intent(this, OffersActivity.class);
        intent.putExtra(OffersActivity.SELECTED_OFFER, actionId);
        startActivity(intent);
        AnalyticsHelper.sendAnalytic(mTracker,
            getString(R.string.main_screen_category),
            getString(R.string.slaider_actions));
        finish();
    }

    @Override
    public void showFailLoadOffers(boolean isVisible) {
        mOffersFailLoad.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (mOffersSlideAdapter != null && isVisible) {
            mOffersSlideAdapter.setOffers(null);
        }
    }

    @Override
    public void showCartDialog(int msgId) {
        String message = getString(msgId);

        mAlertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            message,
            getString(R.string.button_ok),
            null,
            () -> mCartPresenter.hideCartDialog(),
            null);
    }

    @Override
    public void hideCartDialog() {
        // Cancels only a dialog that is still showing, so repeated hide calls are harmless.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.cancel();
        }
    }

    @Override
    public void showCartDialog(String message) {

    }

    @Override
    public void showChangeProducts(Integer newSumCart) {
        String units = mApplicationSettings.getCurrency();
        String alertMessage = getString(R.string.activity_cart_change_products)
            .concat("\n\n")
            .concat(TypeFaceRub.spanWithRoubleTypeface(this,
                getString(R.string.activity_cart_new_cost, newSumCart)
                    .concat(" ")
                    .concat(units))
                .toString());

        mAlertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            alertMessage,
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            () -> {
                mCartPresenter.replaceBasket();
                mCartPresenter.hideCartDialog();
                startActivity(new Intent(this, CartActivity.class));
            },
            () -> {
                mCartPresenter.cancelReplaceBasket();
                mCartPresenter.hideCartDialog();
                mMenuPresenter.onUpdateRequired();
            });
    }

    /**
     * The label always mirrors the presenter's current mode, which is why update and refresh call
     * this method too.
     */
    private void showChooseOrderType() {
        mChooseDeliveryMethod.setText(mMenuPresenter.getIsDelivery()
            ? R.string.delivery
            : R.string.pickup);
    }

    /**
     * A new adapter replaces the old one each time, with one ProductsFragment per category id
     * titled by name. Null array entries are skipped, but a null array itself would throw in the
     * loop.
     */
    private void setupCategoriesViewPager(CategoryOutput[] categories) {
        mCategoriesAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
        for (final CategoryOutput categoriesClass : categories) {
            if (categoriesClass != null) {
                mCategoriesAdapter.addFragment(
                    ProductsFragment.getInstance(categoriesClass.get_id()),
                    categoriesClass.getName());
            }
        }
        mCategoryViewPager.setAdapter(mCategoriesAdapter);
        mCategoriesAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a popup anchored to the mode label from the delivery-method menu resource. Both
     * titles are given the asset font through a span. The delivery item is hidden when the
     * presenter reports delivery unavailable, which leaves only pickup. Choosing an item only sets
     * the mode on the presenter, which then reports back through update.
     */
    private void showDeliveryMethodMenu() {
        final MenuBuilder menuBuilder = new MenuBuilder(this);
        final MenuInflater inflater = new MenuInflater(this);
        inflater.inflate(R.menu.menu_delivery_method, menuBuilder);
        final MenuPopupHelper optionsMenu =
            new MenuPopupHelper(this, menuBuilder, mChooseDeliveryMethod);
        // The font is loaded from assets again each time the menu is opened.
        final Typeface tf =
            Typeface.createFromAsset(getAssets(), "fonts/MullerRegular.otf");
        MenuItem pickup = menuBuilder.findItem(R.id.pickup);

        Spannable spannablePickup = new SpannableString(getString(R.string.pickup));
        spannablePickup.setSpan(new TypefaceSpanHelper("", tf), 0, spannablePickup.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        pickup.setTitle(spannablePickup);

        MenuItem delivery = menuBuilder.findItem(R.id.delivery);

        delivery.setVisible(mMenuPresenter.isDeliveryAvailable());

        Spannable spannableDelivery = new SpannableString(getString(R.string.delivery));
        spannableDelivery.setSpan(new TypefaceSpanHelper("", tf), 0, spannableDelivery.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        delivery.setTitle(spannableDelivery);

        menuBuilder.setCallback(new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // Returns true to mark a known item as handled and false for any other id.
                switch (item.getItemId()) {
                    case R.id.pickup:
                        mMenuPresenter.setIsDelivery(false);
                        return true;
                    case R.id.delivery:
                        mMenuPresenter.setIsDelivery(true);
                        return true;
                    default:
                        return false;
                }
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
            }
        });
        optionsMenu.show();
    }

    @Override
    public void showPickupShopConfirmationDialog(final StoreOutput shop) {
        String shopName = shop.getName();
        String shopAddress = shop.getAddress();
        String message = getString(R.string.pickup_method_confirmation_alert, shopName + ", " + shopAddress);

        AlertDialogFactory.show(
        this,
        getString(R.string.attention),
        message,
        getString(R.string.button_choose_other_shop),
        getString(R.string.button_yes),
        this::goToShopPicker,
        () -> mMenuPresenter.confirmPickupShop());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the observer registered in addObserver, so the callback no longer touches this
        // activity's views once it is destroyed.
        NotificationCenter.INSTANCE.removeObserver(this);
    }

    @Override
    public void goToShopPicker() {
        Intent shopsIntent = new Intent(this, ShopsActivity.class);
        shopsIntent.putExtra("is_changing_delivery_method", true);
        shopsIntent.putExtra("is_close_after_pick", true);
        shopsIntent.putExtra("is_validation_required", true);
        startActivity(shopsIntent);
    }

    @Override public void showGiftDialog(String gitfId) {

    }

    @Override public void setAdditionalProducts(ProductOutput[] product) {

    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void showClearBasket() {

    }

    @Override
    public void showFailLoad(boolean isFail) {

    }

    @Override
    public void setBasketEmpty(boolean isEmpty) {

    }

    @Override public void selectOffer(int offerPosition) {

    }

    @Override public void showUnreadNotifications(Integer unreadNotificationsCount) {
        // A null, zero or negative count hides the badge. A count of 3, for example, shows "3".
        if(unreadNotificationsCount != null && unreadNotificationsCount > 0) {
            notificationCount.setVisibility(View.VISIBLE);
            notificationCount.setText(unreadNotificationsCount.toString());
        } else {
            notificationCount.setVisibility(View.GONE);
        }
    }

    @Override public void navigateToNotifications() {
        // Clears the badge locally before leaving, without waiting for the presenter to report a
        // new count.
        showUnreadNotifications(0);
        startActivity(new Intent(this, NotificationsActivity.class));
    }

    @Override public void showNotificationsIcon(boolean isUserLoggedIn) {
        notificationIcon.setVisibility(isUserLoggedIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPleaseRateLastOrderAlert(Date orderDate, String orderNumber,String orderID,
        int sum) {

        // The date pattern comes from a string resource, and a null date leaves the date part
        // empty. The alert is shown only while the setting for this orderNumber is false. Choosing
        // skip stores the flag under orderID, and choosing rate opens the feedback screen.
        SimpleDateFormat dateFormat = new SimpleDateFormat(getString(R.string.please_rate_last_order_alert_date_format), Locale.getDefault());
        String dateString = "";
        if(orderDate != null) {
            dateString = dateFormat.format(orderDate);
        }

        if(!mApplicationSettings.isShowAlertGetMyOrderWithoutFeedback(orderNumber)) {
            AlertDialogFactory.show(this,
                getString(R.string.please_rate_last_order_alert_title),
                getString(R.string.please_rate_last_order_alert_text,
                    dateString,
                    orderNumber,
                    sum
                ),
                getString(R.string.button_rate),
                getString(R.string.button_skip),
                true,
                () -> openCreateFeedBackDialog(orderID),
                () -> mApplicationSettings.setShowAlertGetMyOrderWithoutFeedback(orderID, true));
        }
    }

    /**
     * Starts the feedback screen for the given order, with an extra that marks it as product
     * feedback.
     */
    private void openCreateFeedBackDialog(String orderID) {
        Intent intent = new Intent (this, FeedbackActivity.class);
        intent.putExtra("feed_back_product", true);
        intent.putExtra("order_id", orderID);

        startActivity(intent);
    }

    @Override
    public void showDelete(boolean isDelete) {

    }

    @Override public void showRefreshing(boolean isRefresh) {

    }

    @Override public void setProducts(ProductOutput[] productList) {

    }

    @Override public void setGiftProducts(final List<Gift> gifts) {

    }

    @Override
    public void showSum(Integer sum) {

    }

    @Override public void setPackagingItems(OrderItemOutput[] packagingItems) {

    }

    @Override
    public void enableReady(boolean isAllowed) {

    }
}
