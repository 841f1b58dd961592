/*
 * Launch screen that works as the view driven by SplashPresenter. onCreate builds a
 * SplashComponent and hands it to the presenter. The presenter then calls back into the activity
 * to check location permission, play the splash animation, show city, shop, delivery-method,
 * version and error dialogs, and finally route to the welcome screen, the main menu or a screen
 * named by a push notification. Dialog buttons and picker results return control to the presenter,
 * so the flow alternates between the two until a navigation method finishes the activity.
 * mAlertDialog holds the latest stored dialog so hideDialog can dismiss it.
 */
package ru.welrorel.screens.splash;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.TaskStackBuilder;

import com.airbnb.lottie.LottieAnimationView;

import moxy.presenter.InjectPresenter;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.application.builder.modules.services.LocationServiceModule;
import ru.welrorel.core.cloudmessage.Payload;
import ru.welrorel.core.enumerations.SplashAnimationTagType;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.AlertDialogFactory;
import ru.welrorel.dialogs.LocationDialogFactory;
import ru.welrorel.screens.base.BaseActivity;
import ru.welrorel.screens.cart.CartActivity;
import ru.welrorel.screens.cities.CitiesActivity;
import ru.welrorel.screens.devpanel.DevActivity;
import ru.welrorel.screens.feedback.FeedbackActivity;
import ru.welrorel.screens.menu.MenuActivity;
import ru.welrorel.screens.notifications.NotificationsActivity;
import ru.welrorel.screens.ordershistory.OrdersHistoryActivity;
import ru.welrorel.screens.profile.ProfileActivity;
import ru.welrorel.screens.profileedit.ProfileEditActivity;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.screens.welcome.WelcomeActivity;

public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Request code of the shops picker; onActivityResult treats every other code as a return from
     * the cities picker.
     */
    private static final int SHOP_ACTIVITY_CODE = 753;
    private static final int CITY_ACTIVITY_CODE = 754;

    /**
     * Filled in through Moxy's binder. onCreate calls ingest on it right after super.onCreate, so
     * it must be set by then.
     */
    @InjectPresenter
    SplashPresenter mSplashPresenter;
    LottieAnimationView mAnimationView;

    private SplashComponent mSplashComponent;
    private AlertDialog mAlertDialog;
    private Dialog locationDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A new component is built on every onCreate, and the location module is given this
        // activity as its context.
        mSplashComponent = DaggerSplashComponent.builder()
                .locationServiceModule(new LocationServiceModule(this))
                .appComponent(AppController.getComponent())
                .build();
        // The presenter receives the component here; SplashComponent.inject(SplashPresenter) is
        // what sets its location, settings, API, basket and tracker fields.
        mSplashPresenter.ingest(mSplashComponent);

        mAnimationView = findViewById(R.id.animation_view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the reference so the component and its activity-backed location module are not
        // kept after destruction.
        mSplashComponent = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // The location request counts as granted only if every entry is PERMISSION_GRANTED, so
            // {GRANTED, DENIED} is reported as refused. A null or empty result array is also
            // treated as refusal, and any other request code is ignored.
            case 299:
                if (grantResults != null && grantResults.length > 0) {
                    boolean result = true;
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            result = false;
                            break;
                        }
                    }
                    if (result) {
                        mSplashPresenter.onLocationPermissionGranted();
                    } else {
                        mSplashPresenter.onLocationPermissionRefused();
                    }
                } else {
                    mSplashPresenter.onLocationPermissionRefused();
                }
                break;
        }
    }

    //region methods SplashView
    @Override
    public void showMain() {
        // A push launch carries the custom action and a serialized Payload extra. Any other launch
        // goes straight to the menu.
        Intent intent = getIntent();
        if (intent != null && intent.getAction() != null && intent.getAction().equals("ru.welrorel.ACTION_OPEN_WITH_PUSH")) {
            Payload payload = (Payload) intent.getSerializableExtra("payload");
            // For "screen" pushes the read is confirmed first, and then screenId picks the target.
            // "profileEdit" and "profile" map to their screens, while "shoppingCart" and any
            // unknown id, such as "orders", open the cart.
            if (payload != null && "screen".equals(payload.getType()) && !TextUtils.isEmpty(payload.getScreenId())) {
                mSplashPresenter.confirmNotificationRead(payload);
                Class cls;
                switch (payload.getScreenId()) {
                    case "profileEdit":
                        cls = ProfileEditActivity.class;
                        break;
                    case "profile":
                        cls = ProfileActivity.class;
                        break;
                    case "shoppingCart":
                    default:
                        cls = CartActivity.class;
                }
                Intent backIntent = new Intent(this, cls);
                backIntent.setAction("ru.welrorel.ACTION_OPEN_WITH_PUSH");
                backIntent.putExtra("payload", payload);
                // Starts the target together with its declared parent stack, so Back moves up
                // through the app instead of leaving it. The splash is finished so it does not
                // remain in that stack.
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(backIntent)
                        .startActivities();
                finish();
            } else if (payload != null && "order".equals(payload.getType()) && !TextUtils.isEmpty(payload.getOrderId())) {
                mSplashPresenter.confirmNotificationRead(payload);
                Intent backIntent = new Intent(this, OrdersHistoryActivity.class);
                backIntent.setAction("ru.welrorel.ACTION_OPEN_WITH_PUSH");
                backIntent.putExtra("payload", payload);
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(backIntent)
                        .startActivities();
                finish();
            } else if (payload != null && "feedback".equals(payload.getType()) && !TextUtils.isEmpty(payload.getOrderId())) {
                mSplashPresenter.confirmNotificationRead(payload);
                Intent backIntent = new Intent(this, FeedbackActivity.class);
                backIntent.putExtra("feed_back_product", true);
                backIntent.putExtra("order_id", payload.getOrderId());
                backIntent.setAction("ru.welrorel.ACTION_OPEN_WITH_PUSH");
                backIntent.putExtra("payload", payload);
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(backIntent)
                        .startActivities();
                finish();
            } else {
                Intent backIntent = new Intent(this, NotificationsActivity.class);
                backIntent.setAction("ru.welrorel.ACTION_OPEN_WITH_PUSH");
                backIntent.putExtra("payload", payload);
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(backIntent)
                        .startActivities();
                finish();
            }
        } else {
            Intent intentMenu = new Intent(this, MenuActivity.class);
            startActivity(intentMenu);
            finish();
        }
    }

    @Override
    public void showWelcome() {
        Intent intentWelcome = new Intent(this, WelcomeActivity.class);
        startActivity(intentWelcome);
        finish();
    }

    @Override
    public void showNotSupport() {
        // OK opens the store through updateApp, which also finishes the activity; Cancel just
        // finishes.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.activity_splash_not_supported_title),
                getString(R.string.activity_splash_not_supported_message),
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                this::updateApp,
                this::finish);
    }

    @Override
    public void checkPermission() {
        boolean deniedAccessFineLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        boolean deniedAccessCoarseLocation = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
        // Either location permission is enough. For example, fine denied but coarse granted goes
        // straight to onLocationPermissionGranted.
        boolean isPermissionGranted = !deniedAccessFineLocation || !deniedAccessCoarseLocation;
        if (!isPermissionGranted) {
            View.OnClickListener denyClickListener = v -> mSplashPresenter.onLocationPermissionRefused();
            // The dialog is created once and reused on later checks. The factory's result is
            // null-checked before show, and only the deny button's handler is supplied from here.
            if (locationDialog == null) {
                locationDialog = LocationDialogFactory
                        .getInstance()
                        .openDialog(this, denyClickListener);
            }
            if (locationDialog != null && !locationDialog.isShowing()) {
                locationDialog.show();
            }
        } else {
            mSplashPresenter.onLocationPermissionGranted();
        }
    }

    @Override
    public void setAnimationView(SplashAnimationTagType tag) {
        // Only NEW_YEAR shows and plays the animation, and the presenter continues once it ends.
        // For any other tag the view is hidden and endPlayingAnimation is not called from here.
        if (tag == SplashAnimationTagType.NEW_YEAR) {
            mAnimationView.setVisibility(View.VISIBLE);
            mAnimationView.setAnimation(R.raw.new_year_splash);
            mAnimationView.playAnimation();
            mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    //case when animation has been started
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mSplashPresenter.endPlayingAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    //case when animation has been canceled before ending
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    //case when animation need to play repeatedly
                }
            });
        } else {
            mAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int resId) {
        error(getString(resId));
    }

    @Override
    public void showError(String message) {
        error(message);
    }

    @Override
    public void showDialogChooseCity(CityOutput city) {
        // The first button opens the cities picker to choose another city; "yes" keeps the
        // proposed city through selectCity.
        mAlertDialog = AlertDialogFactory.show(this,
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
                });
    }

    @Override
    public void showDialogCouldNotDetermineCity() {
        // Offers only one button, so the user's sole way forward is the cities picker.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.could_not_determine_city),
                getString(R.string.button_choose_city),
                null,
                () -> {
                    hideDialog();
                    showCities();
                },
                null);
    }

    @Override
    public void showDialogBasketNotEmpty(CityOutput city) {
        // OK switches to the new city; Cancel reloads the city list instead.
        mAlertDialog = AlertDialogFactory.show(this,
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
                });
    }

    @Override
    public void showAppVersionOutdated() {
        // Update leaves for the store; skip asks the presenter to run the version step again.
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.app_requires_update),
                getString(R.string.button_update),
                getString(R.string.activity_welcome_skip),
                this::updateApp,
                () -> mSplashPresenter.getVersion());
    }

    @Override
    public void hideDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    private void showCities() {
        // Started for a result so onActivityResult can resume the flow once the picker closes.
        startActivityForResult(new Intent(this, CitiesActivity.class), CITY_ACTIVITY_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored; the next step depends only on what the presenter
        // reports. The shops picker is reopened, with a toast, until a shop is selected.
        if (requestCode == SHOP_ACTIVITY_CODE) {
            if (mSplashPresenter.isShopSelected()) {
                mSplashPresenter.onShopSelected();
            } else {
                Toast.makeText(this, getString(R.string.alert_please_select_store), Toast.LENGTH_LONG).show();
                showShopsPicker();
            }
        } else {
            // Back from the cities picker with no city still selected reopens it. With a city but
            // no shop the flow continues with onCitySelected, and with both it continues with
            // onShopSelected.
            if (mSplashPresenter.cityIsSelected()) {
                if (mSplashPresenter.isShopSelected()) {
                    mSplashPresenter.onShopSelected();
                } else {
                    mSplashPresenter.onCitySelected();
                }
            } else {
                showCities();
            }
        }
    }

    /**
     * Common error dialog: OK retries through getVersion, and Cancel closes the splash.
     */
    private void error(String message) {
        mAlertDialog = AlertDialogFactory.show(this,
                getString(R.string.attention),
                message,
                getString(R.string.button_ok),
                getString(R.string.button_cancel),
                () -> mSplashPresenter.getVersion(),
                this::finish);
    }
    //endregion methods

    @Override
    public void showSessionExpired() {
        // Restarts the splash with its original intent, so any push payload it carried is
        // processed again.
        mAlertDialog = AlertDialogFactory.show(this, getString(R.string.attention),
                getString(R.string.alert_session_expired),
                getString(R.string.button_ok),
                null,
                () -> {
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                },
                null);
    }

    /**
     * Tries the store app's listing for this package first. If no activity can handle that scheme,
     * it falls back to the web listing. The activity finishes in both cases.
     */
    private void updateApp() {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        finish();
    }


    @Override
    public void showShopsPicker() {
        Intent intent = new Intent(SplashActivity.this, ShopsActivity.class);
        // Both flags are passed to the shops screen, and its result arrives under
        // SHOP_ACTIVITY_CODE.
        intent.putExtra("is_changing_delivery_method", true);
        intent.putExtra("is_close_after_pick", true);
        startActivityForResult(intent, SHOP_ACTIVITY_CODE);
    }

    @Override
    public void showDeliveryMethodAlert() {
        // The picked delivery option is passed straight to the presenter. This dialog is not
        // stored in mAlertDialog, so hideDialog cannot dismiss it.
        AlertDialogFactory.showDeliveryMethodAlert(this,
                getString(R.string.attention),
                getString(R.string.alert_pick_delivery_method),
                isDeliveryEnable -> mSplashPresenter.onDeliveryMethodPicked(isDeliveryEnable));
    }

    @Override
    public void showConfirmPrevShopDialog(final StoreOutput store) {
        String storeName = store.getName();
        String storeAddress = store.getAddress();
        // The message shows the store as "name, address". The first button reopens store
        // selection, and "yes" confirms this store for pickup.
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.pickup_method_confirmation_alert, storeName + ", " + storeAddress),
                getString(R.string.button_choose_other_shop),
                getString(R.string.button_yes),
                () -> mSplashPresenter.onStoreSelectClicked(),
                () -> mSplashPresenter.onConfirmPickupShop(store)
        );
    }

    @Override
    public void openDevPanelDialog() {
        // Closes any stored dialog before replacing it. Declining goes back to the presenter
        // through getAppVersion.
        hideDialog();
        mAlertDialog = AlertDialogFactory.show(this,
                "Внимание",
                "Хотите ли открыть панель разработчика?",
                "Да",
                "Нет",
                () -> {
                    Intent intent = new Intent(this, DevActivity.class);
                    startActivity(intent);
                },
                () -> mSplashPresenter.getAppVersion());
    }
}
