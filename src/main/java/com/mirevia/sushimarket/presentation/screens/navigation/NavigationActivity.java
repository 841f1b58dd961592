/*
 * Base screen for activities that share a bottom navigation bar and a bottom sheet of secondary
 * links. onCreate sets the subclass's content view, binds views and injects dependencies. It then
 * wires the bar, the sheet links, the city label and the cart badge, and installs a
 * double-back-to-exit handler. A bar tap collapses the sheet and, after a short delay, either
 * replaces this screen or expands the sheet, while sheet links open screens on top. The city label
 * and cart badge follow Rx streams that are disposed in onDestroy.
 */
package com.mirevia.sushimarket.presentation.screens.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.BadgeDrawableKt;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.managers.TimerManager;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.screens.about.AboutActivity;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.cities.CitiesActivity;
import com.mirevia.sushimarket.presentation.screens.delivery.DeliveryActivity;
import com.mirevia.sushimarket.presentation.screens.devPanel.DevActivity;
import com.mirevia.sushimarket.presentation.screens.feedback.FeedbackActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.offers.OffersActivity;
import com.mirevia.sushimarket.presentation.screens.profile.ProfileActivity;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;
import com.mirevia.sushimarket.utils.rx.RxUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class NavigationActivity extends BaseActivity implements NavigationBarView.OnItemSelectedListener {

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Delay in milliseconds before a bar tap is acted on, so the sheet can start collapsing first.
     * Sheet links wait TIME_OUT + 25, which is 175 ms.
     */
    private static final int TIME_OUT = 150;
    /**
     * Compared with the country's English name in onCreate; a match hides the delivery link.
     */
    private static final String TURKEY="Turkey";
    /**
     * Both link URLs are tested with TextUtils.isEmpty in onCreate, and an empty value hides its
     * row.
     */
    private static final String URL_WORK = "https://jobs.example/?utm_source=app_trafik&utm_campaign=razdel_info";
    private static final String  URL_FRANCHISE ="https://franchise.example/?utm_source=app_trafik&utm_campaign=razdel_info";




    private BadgeDrawable cartBadge;

    /**
     * The first back press sets this, and a runnable posted then clears it 1500 ms later. A second
     * press while it is true finishes the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;

    @BindView(R.id.bottom_navigation)
    BottomNavigationView mBottomNavigationView;

    @BindView(R.id.bottom_sheet_navigation)
    LinearLayout mBottomSheetNavigation;
    @BindView(R.id.bottom_sheet_overlay)
    View mBottomSheetOverlay;

    @BindView(R.id.bottom_sheet_navigation_city)
    TextView mCity;
    @BindView(R.id.bottom_sheet_navigation_shops)
    TextView mShops;
    @BindView(R.id.bottom_sheet_navigation_delivery)
    TextView mDelivery;
    @BindView(R.id.bottom_sheet_navigation_feedback)
    TextView mFeedback;
    @BindView(R.id.bottom_sheet_navigation_vacancies)
    LinearLayout mVacancies;
    @BindView(R.id.bottom_sheet_navigation_franchise)
    LinearLayout mFranchise;
    @BindView(R.id.bottom_sheet_navigation_about)
    TextView mAbout;
    @BindView(R.id.bottom_sheet_navigation_call)
    TextView mCall;
    @BindView(R.id.bottom_sheet_dev_panel)
    LinearLayout mDevPanel;

    /**
     * Protected so subclasses can read it. It supplies the country, the current city, the
     * city-change stream and the phone number used here.
     */
    @Inject
    protected ApplicationSettings mApplicationSettings;
    @Inject
    Basket mBasket;
    @Inject
    TimerManager mTimerManager;

    /**
     * Kept so onDestroy can end the subscriptions. updateOrderProductCount and updateCity each
     * assign one of these during onCreate.
     */
    private Disposable mCartCountDisposable;
    private Disposable mCityDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy run even when a subscription was never made.
        if (mCartCountDisposable != null) mCartCountDisposable.dispose();
        if (mCityDisposable != null) mCityDisposable.dispose();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A subclass that overrides getContentView supplies a ready View. Otherwise the layout id
        // from getContentViewId is inflated.
        View mContentView = getContentView();
        if (mContentView != null) {
            setContentView(mContentView);
        } else {
            setContentView(getContentViewId());
        }

        // Views must be bound and fields injected before the steps below, since every one of them
        // uses the bound views or the injected managers.
        ButterKnife.bind(this);
        Application.getComponent().inject(this);

        mBottomNavigationView.setOnItemSelectedListener(this);
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetNavigation);
        bottomSheetBehavior.addBottomSheetCallback(mBottomSheetCallback);
        // A null tint list keeps the icons in their own colors instead of tinting them by
        // selection state.
        mBottomNavigationView.setItemIconTintList(null);

        // setCity, run later through initCity, also sets the delivery link's visibility from the
        // city's getHasDelivery.
        if (mApplicationSettings.getCountry() != null){
            if (mApplicationSettings.getCountry().getNameEng().equals(TURKEY)){
                mDelivery.setVisibility(View.GONE);
            }
        }

        initCity();
        initCartBadge();

        mCity.setOnClickListener((v) -> onNavigationBottomSheet(CitiesActivity.class));
        mShops.setOnClickListener((v) -> onNavigationBottomSheet(ShopsActivity.class));
        mDelivery.setOnClickListener((v) -> onNavigationBottomSheet(DeliveryActivity.class));
        mFeedback.setOnClickListener((v) -> onNavigationBottomSheet(FeedbackActivity.class));
        mVacancies.setVisibility(TextUtils.isEmpty(URL_WORK)? View.GONE: View.VISIBLE);
        mVacancies.setOnClickListener((v)-> openWebPage(URL_WORK));
        mFranchise.setVisibility(TextUtils.isEmpty(URL_FRANCHISE)? View.GONE: View.VISIBLE);
        mFranchise.setOnClickListener((v)-> openWebPage(URL_FRANCHISE));
        mAbout.setOnClickListener((v) -> onNavigationBottomSheet(AboutActivity.class));

        // Only the finger-up action collapses the sheet and consumes the event; every other action
        // returns false.
        mBottomSheetOverlay.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
            return false;
        });

        // The sheet collapses first, then the dialer opens 150 ms later. The city and its phone
        // are read when the delay ends, not at tap time, and nothing opens if either is missing.
        mCall.setOnClickListener((v) -> {
            changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

            new Handler().postDelayed(() -> {
                CityOutput cityOutput = mApplicationSettings.getCity();
                if (cityOutput != null && !TextUtils.isEmpty(cityOutput.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", cityOutput.getPhone(), null));
                    startActivityWithException(intent);
                }
            }, 150);

        });

        //////////////  ALWAYS hide /////////////////
        mDevPanel.setVisibility(View.GONE);
        mDevPanel.setOnClickListener((v) -> onNavigationBottomSheet(DevActivity.class));

        // The callback is tied to this activity's lifecycle. A second press within 1500 ms stops
        // the timer before finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    mTimerManager.stopTimer();
                    finish();
                    return;
                }

                doubleBackToExitPressedOnce = true;
                Toast.makeText(NavigationActivity.this, getString(R.string.press_back_twice), Toast.LENGTH_SHORT).show();

                new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 1500);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // If the sheet is expanded, this is skipped; the collapse callback re-checks the item once
        // the sheet closes.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            updateNavigationBarState();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every tap collapses the sheet. A tap on an already-checked item, or on this screen's own
        // item, ends here. Returning true lets the bar show the tapped item as selected.
        changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

        if (item.isChecked() || (item.getItemId() == getNavigationMenuItemId())) {
            return true;
        }

        // The switch runs TIME_OUT ms later on the bar's message queue. The info item expands the
        // sheet instead of changing screens, and an unlisted id does nothing.
        mBottomNavigationView.postDelayed(() -> {
            switch (item.getItemId()) {
                case R.id.action_menu:
                    onNavigationBottom(MenuActivity.class);
                    break;
                case R.id.action_offers:
                    onNavigationBottom(OffersActivity.class);
                    break;
                case R.id.action_profile:
                    onNavigationBottom(ProfileActivity.class);
                    break;
                case R.id.action_cart:
                    onNavigationBottom(CartActivity.class);
                    break;
                case R.id.action_info:
                    changeBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
                    break;
            }

        }, TIME_OUT);

        return true;
    }

    /**
     * Replaces this screen: the new activity starts and this one finishes, so screens opened from
     * the bar don't pile up on the back stack.
     */
    private void onNavigationBottom(Class activityClass) {
        startActivity(new Intent(this, activityClass));
        finish();
    }

    /**
     * Sheet links start their screen on top of this one without finishing it, 175 ms after the
     * collapse starts.
     */
    private void onNavigationBottomSheet(Class activityClass) {
        changeBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);

        new Handler().postDelayed(() -> startActivity(new Intent(NavigationActivity.this, activityClass)), TIME_OUT + 25);
    }

    /**
     * Asks for any app that handles ACTION_VIEW for the URL. A missing handler is dealt with by
     * startActivityWithException.
     */
    public void openWebPage(String urlToOpen) {
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(urlToOpen));
        startActivityWithException(webIntent);
    }

    /**
     * Checks the first menu item whose id matches getNavigationMenuItemId. If no item matches, the
     * selection stays as it is.
     */
    private void updateNavigationBarState() {
        Menu menu = mBottomNavigationView.getMenu();
        final int N = menu.size();
        for (int i = 0; i < N; i++) {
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

    /**
     * The badge must exist before updateOrderProductCount subscribes, because setCountBasket
     * writes to it. notifyBasketState is called after the subscription is in place.
     */
    private void initCartBadge() {
        cartBadge = mBottomNavigationView.getOrCreateBadge(R.id.action_cart);
        BadgeDrawableKt.setDefaultSettings(cartBadge, this);

        updateOrderProductCount();
        mBasket.notifyBasketState();
    }

    private void updateOrderProductCount() {
        mCartCountDisposable = mBasket.getOrderProductCount()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::setCountBasket);
    }

    /**
     * Example: a count of 3 shows a badge reading 3, while 0 or null hides it. The badge is also
     * never shown on CartActivity. A null count leaves the previous number unchanged.
     */
    private void setCountBasket(Integer countOrderProduct) {
        cartBadge.setVisible(countOrderProduct != null && countOrderProduct > 0 && !(this instanceof CartActivity));

        if (countOrderProduct != null) {
            cartBadge.setNumber(countOrderProduct);
        }
    }

    /**
     * Errors go to an empty handler, so a failing stream just stops updating the label. The
     * current city is applied directly as well, so the label is filled without waiting for a
     * change.
     */
    private void updateCity() {
        mCityDisposable = mApplicationSettings.cityChanged()
                .compose(RxUtils.applySchedulers())
                .subscribe(this::setCity, error -> { });

        setCity(mApplicationSettings.getCity());
    }

    /**
     * With a city, the row shows R.string.city formatted with the city's name, and the delivery
     * link follows getHasDelivery. A null city hides the row.
     */
    private void setCity(CityOutput city) {
        if (city != null) {
            mCity.setText(getString(R.string.city, city.getName()));
            mDelivery.setVisibility(city.getHasDelivery() ? View.VISIBLE : View.GONE);
        } else {
            mCity.setVisibility(View.GONE);
        }
    }

    /**
     * On collapse, the overlay is hidden and this screen's bar item is checked again. This
     * replaces a selection such as the info item that opened the sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetOverlay.setVisibility(View.GONE);
                updateNavigationBarState();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    /**
     * The overlay is shown before the sheet expands. Only the collapse callback hides it, so it
     * stays visible until the sheet has fully collapsed.
     */
    private void changeBottomSheetState(int state) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetOverlay.setVisibility(View.VISIBLE);
        }
        bottomSheetBehavior.setState(state);
    }

    /**
     * Menu id of this screen's bar item. It is used to check that item and to ignore taps on it.
     */
    public abstract int getNavigationMenuItemId();
    public abstract int getContentViewId();
    /**
     * Returning null here makes onCreate fall back to getContentViewId.
     */
    public View getContentView() {return null;};
}
