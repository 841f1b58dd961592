/*
 * Screen where the user picks a pickup shop from a map or a list. It hosts both fragments and
 * forwards presenter results to whichever one is current. onCreate wires the ShopsPresenter with a
 * ShopsComponent, reads three boolean flags from the launching Intent, builds both fragments over
 * the shared shop list and shows the map first. Data reaches a fragment only through
 * OnLocationListener callbacks that the activity registers on the presenter. Each callback passes
 * the stored mShops together with a Location, or with null when locating fails. Screen flows end
 * in finish, or in a return to CartActivity through goToBasket.
 */
package com.mirevia.sushimarket.presentation.screens.shops;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.StoreOutput;
import com.mirevia.sushimarket.di.modules.services.LocationServiceModule;
import com.mirevia.sushimarket.managers.Basket;
import com.mirevia.sushimarket.presentation.base.BaseActivity;
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory;
import com.mirevia.sushimarket.presentation.screens.cart.CartActivity;
import com.mirevia.sushimarket.presentation.screens.shops.fragments.ShopListFragment;
import com.mirevia.sushimarket.presentation.screens.shops.fragments.ShopMapFragment;
import com.mirevia.sushimarket.services.LocationService;
import com.mirevia.sushimarket.utils.UiUtils;
import com.mirevia.sushimarket.utils.YandexMetricaHelper;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;

public class ShopsActivity extends BaseActivity implements ShopsView {

    /**
     * Intent extra keys read in onCreate. Each defaults to false when missing and is handed
     * unchanged to both fragments.
     */
    public static final String IS_CLOSE_AFTER_PICK = "is_close_after_pick";
    public static final String IS_VALIDATION_REQUIRED = "is_validation_required";
    public static final String IS_CHANGING_DELIVERY_METHOD = "is_changing_delivery_method";


    /**
     * Assigned by ShopsActivity$$PresentersBinder through the InjectPresenter annotation, not by
     * Dagger.
     */
    @InjectPresenter
    ShopsPresenter mShopsPresenter;

    @Inject
    LocationService mLocationService;

    /**
     * Both fragments are created once in onCreate and reused. showFragment swaps them in the
     * container instead of creating new ones, and mCurrentFragment tracks which one receives
     * presenter callbacks.
     */
    private Fragment mShopMapFragment;
    private Fragment mListFragment;
    private IShopFragment mCurrentFragment;

    /**
     * Starts empty and is handed to both fragments at creation. showShops later replaces the
     * reference rather than filling this list, so fragments see new shops only through updateData
     * or setSearchText calls that pass mShops.
     */
    private List<StoreOutput> mShops = new ArrayList<>();

    public enum ShowingFragment {
        MAP,
        LIST
    }

    public ShopsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reported before super.onCreate, so the event fires on every creation of the activity,
        // including each recreation.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenShopsScreen.getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops);
        ButterKnife.bind(this);

        // Init Presenter
        mShopsPresenter.ingest(DaggerShopsComponent
                .builder()
                .locationServiceModule(new LocationServiceModule(this))
                .appComponent(Application.getComponent())
                .build()
        );

        UiUtils.actionBar(getSupportActionBar(), R.string.activity_shops_title, R.drawable.ic_close_big);

        // All three stay false unless the Intent carries the matching extra.
        boolean isCloseAfterPick = false;
        boolean isValidationRequired = false;
        boolean isChangingDeliveryMethod = false;

        if (getIntent() != null) {
            isCloseAfterPick = getIntent().getBooleanExtra(IS_CLOSE_AFTER_PICK, false);
            isChangingDeliveryMethod = getIntent().getBooleanExtra(IS_CHANGING_DELIVERY_METHOD, false);
            isValidationRequired = getIntent().getBooleanExtra(IS_VALIDATION_REQUIRED, false);
        }

        // Both fragments share the same presenter and the same still-empty initial list, and they
        // get identical flags.
        mListFragment = ShopListFragment.getInstance(mShopsPresenter, mShops, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired);
        mShopMapFragment = ShopMapFragment.getInstance(mShopsPresenter, mShops, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired);
        // The map is the first fragment shown, so mCurrentFragment must point to it before any
        // presenter callback can arrive.
        mCurrentFragment = (IShopFragment) mShopMapFragment;

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_shops_fragment_container, mShopMapFragment)
                .commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Prompts only when neither location permission is granted; having either one skips the
        // request. This runs on every onStart, so while both stay denied the prompt returns each
        // time the screen comes back.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Request code 299 must match the check in onRequestPermissionsResult, or the granted
            // result is ignored.
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    299);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are ignored here.
        if (requestCode == 299) {
            if (grantResults != null && grantResults.length > 0) {
                // Fine or coarse granted is enough, as in onStart's check; with both denied the
                // listener is not installed. An empty result does nothing.
                boolean granted = false;
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                       granted = true;
                    }
                }
                if (!granted) {
                    return;
                }

                // Once permission arrives, this listener lets the presenter push the current
                // mShops, with a location or with null on failure, into the current fragment.
                mShopsPresenter.setOnLocationListener(new ShopsPresenter.OnLocationListener() {
                    @Override
                    public void onLocationListener(Location location) {
                        mCurrentFragment.updateData(mShops, null, location);
                    }

                    @Override
                    public void onFailLocationListener() {
                        mCurrentFragment.updateData(mShops, null, null);
                    }
                });
            }
        }
    }

    /**
     * Stores the new list, then installs a listener. When a location result or a location failure
     * is reported, it refreshes the current fragment with these shops and a null user store.
     */
    @Override
    public void showShops(List<StoreOutput> shops) {
        this.mShops = shops;

        mShopsPresenter.setOnLocationListener(new ShopsPresenter.OnLocationListener() {
            @Override
            public void onLocationListener(Location location) {
                mCurrentFragment.updateData(mShops, null, location);
            }

            @Override
            public void onFailLocationListener() {
                mCurrentFragment.updateData(mShops, null, null);
            }
        });

    }

    /**
     * Toggles loading on both fragments, not just the current one, so the hidden fragment shows
     * the right state when swapped in.
     */
    @Override
    public void showLoading(boolean isOn) {
        ((IShopFragment) mShopMapFragment).showLoading(isOn);

        ((IShopFragment) mListFragment).showLoading(isOn);

    }

    /**
     * Only the current fragment is told; the other fragment keeps its previous state.
     */
    @Override
    public void failLoad() {
        mCurrentFragment.failLoad();
    }

    @Override
    public void failLoadDialog(String msg) {
        mCurrentFragment.failLoad();
    }

    /**
     * searchText is captured by the listener, but mShops is read when the callback runs. Filtering
     * therefore uses the list held at that moment, not at this call.
     */
    @Override
    public void setSearchText(String searchText) {

        mShopsPresenter.setOnLocationListener(new ShopsPresenter.OnLocationListener() {
            @Override
            public void onLocationListener(Location location) {
                mCurrentFragment.setSearchText(mShops, searchText, location);
            }

            @Override
            public void onFailLocationListener() {
                mCurrentFragment.setSearchText(mShops, searchText, null);
            }
        });
    }

    /**
     * Swaps the container to the requested fragment, then either marks it failed or installs a
     * listener that passes userStore along with the shops. Any value other than LIST, including
     * null, shows the map.
     */
    @Override
    public void showFragment(ShowingFragment showingFragment, final StoreOutput userStore, boolean failLoad) {
        if (showingFragment == ShowingFragment.LIST) {
            // mCurrentFragment is switched before the commit, which runs asynchronously. Callbacks
            // after this point target the new fragment even if its view is not yet attached.
            mCurrentFragment = (IShopFragment) mListFragment;

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_shops_fragment_container, mListFragment)
                    .commit();

        } else {
            mCurrentFragment = (IShopFragment) mShopMapFragment;
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_shops_fragment_container, mShopMapFragment)
                    .commit();
        }

        // With failLoad no listener is installed, so the fragment keeps its failed state until a
        // later call refreshes it.
        if (failLoad) {
            mCurrentFragment.failLoad();
        } else {
            mShopsPresenter.setOnLocationListener(new ShopsPresenter.OnLocationListener() {
                @Override
                public void onLocationListener(Location location) {
                    mCurrentFragment.updateData(mShops, userStore, location);
                }

                @Override
                public void onFailLocationListener() {
                    mCurrentFragment.updateData(mShops, userStore, null);
                }
            });
        }
    }

    @Override
    public void selectShop(StoreOutput shop) {
        finish();
    }

    @Override
    public void closeFragment() {
        finish();
    }

    /**
     * OK confirms the pick with the changed product lists through the presenter. The second button
     * only closes the screen, so nothing is confirmed.
     */
    @Override
    public void showBasketChangedAlert(final StoreOutput store, final boolean isOpen, final boolean is24, final List<Basket.OrderProduct> orderStoppedX, final List<Basket.OrderProduct> canBeOutOfStock, final List<Basket.OrderProduct> outOfStock) {
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                getString(R.string.alert_basket_changed_after_shop_selected),
                getString(R.string.button_ok),
                getString(R.string.button_keep_old_store),
                () -> mShopsPresenter.confirmStorePickWithChangedProducts(store, isOpen, is24, orderStoppedX, canBeOutOfStock, outOfStock), ShopsActivity.this::finish);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings back an existing CartActivity in the task and finishes the
     * activities above it, this one included, instead of stacking a new cart.
     */
    @Override
    public void goToBasket() {
        Intent intent = new Intent(this, CartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Does nothing while no current fragment is set.
     */
    @Override
    public void updateUserStoreButton(StoreOutput store) {
        if (mCurrentFragment != null)
            mCurrentFragment.updateUserStoreButton(store);
    }

    /**
     * OK calls setUserPickUpStore with the same store and flags. The second label is passed only
     * when isCanBePicked holds, and no second action is given in either case.
     */
    @Override
    public void showStoreOnStopAlert(StoreOutput store, boolean isOpen, boolean is24, boolean isValidationRequired, boolean isCanBePicked, String body) {
        AlertDialogFactory.show(this,
                getString(R.string.attention),
                body,
                getString(R.string.button_ok),
                isCanBePicked ? getString(R.string.button_pick_other_store) : null,
                () -> mShopsPresenter.setUserPickUpStore(store, isOpen, is24, isValidationRequired),
                null
        );
    }

    /**
     * Contract both fragments must implement, since the activity casts them to it. The userStore
     * and location arguments may be null, as the callbacks above show.
     */
    public interface IShopFragment {
        void updateData(List<StoreOutput> shops, StoreOutput userStore, Location location);

        void showLoading(boolean isOn);

        void failLoad();

        void setSearchText(List<StoreOutput> shops, String searchText, Location mLocation);

        void switchFragment(StoreOutput store);

        void updateUserStoreButton(StoreOutput store);

    }
}
