/*
 * Splash screen that runs app start-up together with SplashPresenter: onCreate builds a
 * SplashComponent and hands it to the presenter through ingest, and the presenter then calls back
 * through SplashView methods to ask for permissions, show dialogs, pick a city or shop, or move on
 * to the menu or welcome screen. Answers to the permission prompts and results from the cities,
 * shops and developer panel screens come back through onRequestPermissionsResult and
 * onActivityResult and are routed to presenter methods. mAlertDialog holds at most one open
 * dialog, because every method that opens a dialog dismisses the current one first.
 */
package com.mirevia.sushimarket.presentation.screens.splash;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;
import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.SplashAnimationTagType;
import com.mirevia.sushimarket.core.schemas.CityOutput;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.screens.cities.CitiesActivity;
import com.mirevia.sushimarket.presentation.screens.devPanel.DevActivity;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity;
import com.mirevia.sushimarket.presentation.screens.welcome.WelcomeActivity;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManager;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerImpl;
import com.mirevia.sushimarket.utils.inAppUpdate.UpdateManagerType;
import com.yandex.metrica.YandexMetrica;

import moxy.presenter.InjectPresenter;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * onActivityResult tells the returning screen apart only by these values, so they must stay
     * distinct from each other and from 782.
     */
    private static final int SHOP_ACTIVITY_CODE = 753;
    private static final int CITY_ACTIVITY_CODE = 754;
    private static final int DEV_PANEL_ACTIVITY_CODE = 755;

    /**
     * Permission request codes matched in onRequestPermissionsResult; only their distinctness
     * matters.
     */
    private static final int RC_ACCESS_LOCATION = 299;
    private static final int RC_ACCESS_NOTIFICATIONS = 399;

    @InjectPresenter
    SplashPresenter mSplashPresenter;

    @SuppressWarnings("unused")
    private SplashComponent mSplashComponent;

    private AlertDialog mAlertDialog;

    private UpdateManager updateManager;

    /**
     * Plays the NEW_YEAR animation from setAnimationView and is hidden for any other type.
     */
    LottieAnimationView mAnimationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Sent before super.onCreate, so the launch event is reported every time the activity is
        // created, recreation included.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.LaunchApp.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A new LocationServiceModule is made on each creation with this activity as its argument,
        // while the AppComponent comes from Application; ingest then passes the finished graph to
        // the presenter.
        mSplashComponent = DaggerSplashComponent.builder()
                .appComponent(Application.getComponent())
                .locationServiceModule(new LocationServiceModule(this))
                .build();
        mSplashPresenter.ingest(mSplashComponent);

        mAnimationView = findViewById(R.id.animation_view);

        // The snackbar starts with empty text; UpdateManagerImpl receives it and is put into
        // IMMEDIATE mode here, but start is only called from callImmediateUpdate.
        Snackbar snackbar = Snackbar.make(
                findViewById(R.id.container),
                "",
                Snackbar.LENGTH_SHORT
        );
        updateManager = new UpdateManagerImpl(this, snackbar).mode(UpdateManagerType.IMMEDIATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSplashComponent = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The notification answer, granted or not, always leads on to the location check, so
        // location is asked for next either way.
        switch (requestCode) {
            case RC_ACCESS_NOTIFICATIONS:
                checkLocationPermission();
                break;
            case RC_ACCESS_LOCATION: {
                // An empty grantResults, which Android returns when the request is interrupted, is
                // treated as a refusal.
                if (grantResults.length > 0) {
                    boolean havePermissions = false;
                    // Either fine or coarse granted counts as granted; for example, fine denied and
                    // coarse granted still counts as granted.
                    for (int result : grantResults) {
                        if (result == PackageManager.PERMISSION_GRANTED) {
                            havePermissions = true;
                            break;
                        }
                    }

                    if (havePermissions) {
                        mSplashPresenter.onLocationPermissionGranted();
                    } else {
                        mSplashPresenter.onLocationPermissionRefused();
                    }
                } else {
                    mSplashPresenter.onLocationPermissionRefused();
                }
            }
        }
    }

    @Override
    public void setAnimationView(SplashAnimationTagType splashAnimationTagType) {
        // Only NEW_YEAR plays an animation, and its end calls endPlayingAnimation on the
        // presenter; any other type hides the view and never makes that call.
        if (splashAnimationTagType == SplashAnimationTagType.NEW_YEAR) {
            mAnimationView.setVisibility(View.VISIBLE);
            mAnimationView.setAnimation(R.raw.new_year_splash);
            mAnimationView.playAnimation();

            mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mSplashPresenter.endPlayingAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            mAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMain() {
        // The extra marks the menu as opened at application start; finish removes the splash so
        // Back cannot return to it.
        Intent intent = new Intent(this, MenuActivity.class);
        intent.putExtra(MenuActivity.BUNDLE_KEY_IS_START_APPLICATION, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWelcome() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void checkPermission() {
        // Android 13 (API 33) added a runtime notification permission, so newer devices ask for it
        // first and reach the location check only after its answer; older devices go straight to
        // location.
        if (Build.VERSION.SDK_INT >= 33) {
            checkNotificationPermission();
        } else {
            checkLocationPermission();
        }
    }

    private void checkNotificationPermission() {
        // When notifications are already granted, no prompt is shown and the flow moves straight
        // on to location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    RC_ACCESS_NOTIFICATIONS
            );
        } else {
            checkLocationPermission();
        }
    }

    private void checkLocationPermission() {
        boolean isDenied = ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;
        boolean isCoarseLocationDenied = ActivityCompat
                .checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED;

        // The prompt appears only when both fine and coarse location are denied; either one
        // already granted counts as granted, matching the handling in onRequestPermissionsResult.
        if (isDenied && isCoarseLocationDenied) {
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            },
                            RC_ACCESS_LOCATION
                    );
        } else {
            mSplashPresenter.onLocationPermissionGranted();
        }
    }

    @Override
    public void showError(int message) {
        error(getString(message));
    }

    @Override
    public void showError(String message) {
        error(message);
    }

    @Override
    public void showDialogChooseCity(CityOutput city) {
        hideDialog();
        // The first label and action open the city list; the second pair confirms the detected
        // city through selectCity.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.activity_menu_your_city, city.getName()),
                "",
                getString(R.string.button_choose_another_city),
                getString(R.string.button_yes),
                () -> {
                    hideDialog();
                    showCities();
                },
                () -> {
                    hideDialog();
                    mSplashPresenter.selectCity(city);
                }
        );
    }

    @Override
    public void showDialogCouldNotDetermineCity() {
        hideDialog();
        // The second label and action are null; the single action opens the city list.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(R.string.could_not_determine_city),
                getString(R.string.button_choose_city),
                null,
                () -> {
                    hideDialog();
                    showCities();
                },
                null
        );
    }

    @Override
    public void showDialogBasketNotEmpty(CityOutput city) {
        hideDialog();
        // The first pair keeps the new city with setCity; the second pair reloads the city list
        // through getCities instead of changing city.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(R.string.activity_cities_attention_for_change_city),
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                () -> {
                    hideDialog();
                    mSplashPresenter.setCity(city);
                },
                () -> {
                    hideDialog();
                    mSplashPresenter.getCities();
                }
        );
    }

    @Override
    public void callImmediateUpdate() {
        // The mode is set to IMMEDIATE again before start, so this call does not depend on the
        // mode chosen in onCreate.
        updateManager.mode(UpdateManagerType.IMMEDIATE).start();
    }

    @Override
    public void hideDialog() {
        // Does nothing when no dialog has been opened yet or the current one is already closed.
        if (mAlertDialog != null && mAlertDialog.isShowing()) mAlertDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shops screen: coming back with a shop lets the presenter continue, while coming back
        // without one shows a toast and reopens the picker each time.
        if (requestCode == SHOP_ACTIVITY_CODE) {
            if (mSplashPresenter.isShopSelected()) {
                mSplashPresenter.onShopSelected();
            } else {
                Toast.makeText(
                        this,
                        getString(R.string.alert_please_select_store),
                        Toast.LENGTH_LONG
                ).show();
                showShopsPicker();
            }
        } else if (requestCode == CITY_ACTIVITY_CODE) {
            // Cities screen: a city together with an already chosen shop skips ahead through
            // onShopSelected, a city alone goes to onCitySelected, and no city reopens the list.
            if (mSplashPresenter.cityIsSelected()) {
                if (mSplashPresenter.isShopSelected()) {
                    mSplashPresenter.onShopSelected();
                } else {
                    mSplashPresenter.onCitySelected();
                }
            } else {
                showCities();
            }
        } else if (requestCode == DEV_PANEL_ACTIVITY_CODE) {
            // The developer panel's result is not inspected; returning from it always continues
            // with the update check.
            mSplashPresenter.checkUpdate();
        } else if (requestCode == 782) {
            // Any result other than RESULT_OK for request 782 ends the app process outright.
            if (resultCode != Activity.RESULT_OK) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }

    /**
     * The first action opens the city list and the second closes the activity, so every error
     * leaves the user either choosing a city or leaving the screen.
     */
    private void error(final String message) {
        hideDialog();
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                this::showCities,
                this::finish
        );
    }

    private void showCities() {
        startActivityForResult(new Intent(this, CitiesActivity.class), CITY_ACTIVITY_CODE);
    }

    @Override
    public void showShopsPicker() {
        Intent intent = new Intent(this, ShopsActivity.class);
        intent.putExtra("is_changing_delivery_method", true);
        intent.putExtra("is_close_after_pick", true);
        // The outcome comes back under SHOP_ACTIVITY_CODE and is checked in onActivityResult.
        startActivityForResult(intent, SHOP_ACTIVITY_CODE);
    }

    @Override
    public void showDeliveryMethodAlert() {
        hideDialog();

        mAlertDialog = AlertDialogFactory.showDeliveryMethodAlert(
                this,
                getString(R.string.attention),
                getString(R.string.alert_pick_delivery_method),
                deliveryMethod -> {
                    mSplashPresenter.onDeliveryMethodPicked(deliveryMethod);
                }
        );
    }

    @Override
    public void showConfirmPrevShopDialog(StoreOutput store) {
        // The store's name and address become the argument of the confirmation string, e.g. name
        // Central and address Main St 5 give Central, Main St 5.
        String message =
                store.getName() + ", " + store.getAddress();
        hideDialog();
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                getString(R.string.pickup_method_confirmation_alert, message),
                getString(R.string.button_choose_other_shop),
                getString(R.string.button_yes),
                () -> mSplashPresenter.onStoreSelectClicked(),
                () -> mSplashPresenter.onConfirmPickupShop(store)
        );
    }

    @Override
    public void showCityStopListDialog(String stopListMessages) {
        hideDialog();

        // The first action, labelled OK, calls setOrderType(true); the second, labelled for
        // picking up by oneself, calls setOrderType(false).
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                stopListMessages,
                getString(R.string.button_ok),
                getString(R.string.button_pick_order_by_self),
                () -> mSplashPresenter.setOrderType(true),
                () -> mSplashPresenter.setOrderType(false)
        );
    }

    @Override
    public void showStoreOnStopAlert(StoreOutput store, boolean isChooseStoreVisible) {
        hideDialog();

        // The second label is null when isChooseStoreVisible is false; the first action keeps this
        // store through setUserStore, and the second opens the shop picker.
        mAlertDialog = AlertDialogFactory.show(
                this,
                getString(R.string.attention),
                store.getOnStopReason(),
                getString(R.string.button_ok),
                isChooseStoreVisible ? getString(R.string.button_pick_other_store) : null,
                () -> mSplashPresenter.setUserStore(store),
                this::showShopsPicker
        );
    }

    @Override
    public void openDevPanelDialog() {
        hideDialog();

        // Accepting opens DevActivity for a result, which returns under DEV_PANEL_ACTIVITY_CODE
        // and triggers checkUpdate; declining calls checkUpdate directly, so both paths end at the
        // update check.
        mAlertDialog = AlertDialogFactory.show(
                this,
                "Внимание",
                "Хотите ли открыть панель разработчика?",
                "Да",
                "Нет",
                () -> startActivityForResult(
                        new Intent(this, DevActivity.class),
                        DEV_PANEL_ACTIVITY_CODE
                ),
                () -> mSplashPresenter.checkUpdate()
        );
    }
}
