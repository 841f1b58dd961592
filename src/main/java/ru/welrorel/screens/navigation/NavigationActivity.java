/*
 * Base for the app's top-level screens: each subclass supplies its layout and its own
 * bottom-navigation item, and this class wires the bar, an info bottom sheet, a cart badge and a
 * city label. Switching tabs collapses the sheet, waits briefly, then starts the target screen and
 * finishes this one. Sheet entries open screens on top without finishing. The city label and the
 * badge follow Rx streams from ApplicationSettings and Basket, and both subscriptions are disposed
 * in onDestroy. When the sheet collapses, the bar's checked item is reset to this screen's item,
 * since selecting the info tab checks it.
 */
package ru.welrorel.screens.navigation;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.Basket;
import ru.welrorel.screens.about.AboutActivity;
import ru.welrorel.screens.base.BaseNotificationActivity;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.cities.CitiesActivity;
import ru.welrorel.screens.delivery.DeliveryActivity;
import ru.welrorel.screens.devpanel.DevActivity;
import ru.welrorel.screens.feedback.FeedbackActivity;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.offers.OffersActivity;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.promo.PromoActivity;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.utils.AnalyticsHelper;
import ru.welrorel.utils.rx.RxUtils;

/**
 * Basic parent activity for navigation with bottom navigation view
 */

public abstract class NavigationActivity extends BaseNotificationActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Delay in milliseconds before acting on a tab or call tap, so the sheet starts collapsing
     * first.
     */
    private static final int TIME_OUT = 150;

    /**
     * Set by the first back press and cleared 1500 ms later; a second press within that window
     * finishes the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.bottom_sheet_navigation)
    LinearLayout mBottomSheetNavigation;
    @BindView(R.id.bottom_sheet_dev_panel)
    LinearLayout mDevPanel;

    @BindView(R.id.bottom_sheet_navigation_city)
    TextView mCity;
    @BindView(R.id.bottom_sheet_navigation_shops)
    TextView mShops;
    @BindView(R.id.bottom_sheet_navigation_delivery)
    TextView mDelivery;
    @BindView(R.id.bottom_sheet_navigation_feedback)
    TextView mFeedback;
    @BindView(R.id.bottom_sheet_navigation_promo)
    TextView mPromo;
    @BindView(R.id.bottom_sheet_navigation_about)
    TextView mAbout;
    @BindView(R.id.bottom_sheet_navigation_call)
    TextView mCall;
    @BindView(R.id.bottom_sheet_navigation_franchise)
    TextView mFranchise;
    @BindView(R.id.bottom_sheet_navigation_vacancies)
    TextView mVacancies;

    @Inject
    ApplicationSettings mApplicationSettings;
    @Inject
    Tracker mTracker;
    @Inject
    Basket mBasket;

    private Typeface mMenuFont;
    private BottomSheetBehavior bottomSheetBehavior;
    private TextView mBasketCount;
    private Disposable mCartCountDisposable;
    private Disposable mCityDisposable;


    /**
     * Disposes the city and basket subscriptions so their callbacks stop touching this activity's
     * views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCartCountDisposable != null) {
            mCartCountDisposable.dispose();
        }
        if (mCityDisposable != null) {
            mCityDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks up the views, and injection must
        // come before initCity and initBasketBadge, which use the injected settings and basket.
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        AppController.getComponent().inject(this);

        mMenuFont = Typeface.createFromAsset(getAssets(), "fonts/MullerExtraBold.otf");
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetNavigation);
        bottomSheetBehavior.setBottomSheetCallback(mBottomSheetCallback);

        // A null tint list makes the bar draw icons in their own drawable colours.
        mBottomNavigationView.setItemIconTintList(null);
        initCity();
        initBasketBadge();

        // Sheet entries collapse the sheet and, after a delay, open their screen on top of this
        // one without finishing it.
        mCity.setOnClickListener(view -> onNavigationBottomSheet(CitiesActivity.class));
        mShops.setOnClickListener(view -> onNavigationBottomSheet(ShopsActivity.class));
        mDelivery.setOnClickListener(view -> onNavigationBottomSheet(DeliveryActivity.class));
        mFeedback.setOnClickListener(view -> {
            Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
            // Feedback is opened with feed_back_product set to false, after the same 175 ms delay
            // as the other sheet entries.
            feedbackIntent.putExtra("feed_back_product", false);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            new Handler().postDelayed(() -> startActivity(feedbackIntent), 175);
        });
        mVacancies.setOnClickListener(view -> openWebPage("https://jobs.example/?utm_source=app_trafik&utm_campaign=razdel_info"));
        mFranchise.setOnClickListener(view -> openWebPage("https://franchise.example/?utm_source=app_trafik&utm_campaign=razdel_info"));
        mPromo.setOnClickListener(view -> onNavigationBottomSheet(PromoActivity.class));
        mAbout.setOnClickListener(view -> onNavigationBottomSheet(AboutActivity.class));
        // Collapses the sheet, then after TIME_OUT opens the dialer with a fixed number prefilled
        // and sends an analytics event built from the info_category and call_action strings.
        mCall.setOnClickListener(view -> {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            new Handler().postDelayed(() -> {
                mApplicationSettings.getCity();

                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "88000000000", null));
                startActivityWithException(callIntent);
                AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.info_category), getString(R.string.call_action));
            }, TIME_OUT);
        });
        // The dev panel starts hidden; a click on it opens DevActivity like the other sheet
        // entries.
        mDevPanel.setVisibility(View.GONE);
        mDevPanel.setOnClickListener(view -> onNavigationBottomSheet(DevActivity.class));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the info sheet is expanded its item stays checked; otherwise the bar is re-synced
        // to this screen's item each time the activity starts.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            updateNavigationBarState();
        }
    }

    /**
     * Layout each subclass inflates; it must contain every view bound above.
     */
    @LayoutRes
    public abstract int getContentViewId();

    /**
     * Menu item id of the tab this subclass represents; it is used to recheck that tab and to
     * ignore taps on it.
     */
    @IdRes
    public abstract int getNavigationMenuItemId();

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            finish();
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.press_back_twice), Toast.LENGTH_SHORT).show();

        // Example: presses at 0 ms and 1000 ms exit; presses at 0 ms and 2000 ms only show the
        // toast again.
        new Handler().postDelayed(() -> {
            doubleBackToExitPressedOnce = false;
        }, 1500);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Taps on the already checked item do nothing; any other tap first collapses the sheet.
        if (!menuItem.isChecked()) {

            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // Tapping this screen's own tab accepts the selection without relaunching the screen.
            if (menuItem.getItemId() == getNavigationMenuItemId()) {
                return true;
            }

            // Main tabs replace this activity after TIME_OUT, while the info tab expands the sheet
            // instead of leaving; the cart tab sends no analytics event.
            mBottomNavigationView.postDelayed(() -> {
                switch (menuItem.getItemId()) {
                    case R.id.action_offers:
                        onNavigationBottom(OffersActivity.class);
                        AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.main_screen_category), getString(R.string.bar_actions));
                        break;
                    case R.id.action_menu:
                        onNavigationBottom(MenuActivity.class);
                        AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.order_category), getString(R.string.basket_1_action));
                        break;
                    case R.id.action_cart:
                        onNavigationBottom(CartActivity.class);
                        break;
                    case R.id.action_profile:
                        onNavigationBottom(ProfileActivity.class);
                        AnalyticsHelper.sendAnalytic(mTracker, getString(R.string.lk_category), getString(R.string.pick_lk_action));
                        break;
                    case R.id.action_info:
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                }
            }, TIME_OUT);
        }
        // Returning true lets the bar mark the tapped item as checked, including the info item.
        return true;
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Collapsing puts the check mark back on this screen's tab, which the info tab had
            // taken.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                updateNavigationBarState();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Finishing after starting keeps tab screens from piling up in the back stack.
     */
    private void onNavigationBottom(Class clazz) {
        startActivity(new Intent(this, clazz));
        finish();
    }

    /**
     * Opens the url in whichever app handles ACTION_VIEW.
     */
    public void openWebPage(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    private void onNavigationBottomSheet(final Class clazz) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Unlike onNavigationBottom, this activity stays open, so pressing back returns to it.
        new Handler().postDelayed(() -> startActivity(new Intent(this, clazz)), 175);
    }

    private void updateNavigationBarState() {
        Menu menu = mBottomNavigationView.getMenu();
        // Checks the first item whose id matches the subclass's item and stops; if none matches,
        // the bar is left as it is.
        for (int i = 0, size = menu.size(); i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == getNavigationMenuItemId()) {
                item.setChecked(true);
                break;
            }
        }
    }

    private void initCity() {
        updateCity();
    }

    private void initBasketBadge() {
        // Reaches into the bar's internal views: the menu view is taken as child 0 and the cart
        // item as child 4, the fifth tab.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) mBottomNavigationView.getChildAt(0);
        BottomNavigationItemView cartItem = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(4);

        // Inflated without attaching, then added to the cart item so the badge becomes a child of
        // that tab.
        View cartBadge = LayoutInflater.from(this).inflate(R.layout.basket_badge, bottomNavigationMenuView, false);
        mBasketCount = cartBadge.findViewById(R.id.basket_badge_count);
        cartItem.addView(cartBadge);

        // Subscribing before calling notifyBasketState means a count emitted by that call is not
        // missed, even if the stream does not replay old values.
        updateOrderProductCount();
        mBasket.notifyBasketState();
    }


    private void updateOrderProductCount() {
        mCartCountDisposable = mBasket.getOrderProductCount()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::setCountBasket);
    }

    private void setCountBasket(Integer count){
        // Shown only for a positive count and never on the cart screen; for example, 3 shows "3",
        // while 0 or null hides the badge even though its text is still set.
        mBasketCount.setVisibility(count != null && count > 0 && !(this instanceof CartActivity) ? View.VISIBLE : View.GONE);
        mBasketCount.setText(String.valueOf(count));
    }

    private void updateCity() {
        // Subscribes to later city changes, then applies the current city at once so the label is
        // filled before any change arrives.
        mCityDisposable = mApplicationSettings.cityChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::setCity);
        setCity(mApplicationSettings.getCity());
    }

    private void setCity(CityOutput city) {
        // With no city the label is hidden; otherwise it shows the city name through the city
        // string resource.
        if (city != null) {
            mCity.setText(getString(R.string.city, city.getName()));
        } else {
            mCity.setVisibility(View.GONE);
        }
    }
}
