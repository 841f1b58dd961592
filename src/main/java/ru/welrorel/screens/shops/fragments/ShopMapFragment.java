/*
 * Shows stores as markers on a Google map inside a retained fragment, highlights one marker, and
 * fills an info card with the selected store's address, distance, details, hours and a pickup
 * button. Data arrives through getInstance/setData or through updateData, and each path stores the
 * array and calls createMarkers. createMarkers does nothing until the async map callback has set
 * mMap, and that callback calls createMarkers itself, so whichever of the two comes last draws the
 * markers. Marker snippets hold store ids, which let showStore find the clicked store in the
 * array. Choosing a pickup store and switching to the list view are handed to the presenter.
 */
package ru.welrorel.screens.shops.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.application.builder.modules.services.LocationServiceModule;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.dialogs.LocationDialogFactory;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.screens.shops.DaggerShopsComponent;
import ru.welrorel.screens.shops.ShopsActivity;
import ru.welrorel.screens.shops.ShopsComponent;
import ru.welrorel.screens.shops.ShopsPresenter;
import ru.welrorel.utils.MapHelper;
import ru.welrorel.utils.TimetableHelper;

public class ShopMapFragment extends Fragment implements ShopsActivity.IShopFragment, GoogleMap.OnMarkerClickListener {

    /**
     * Request code checked in onRequestPermissionsResult; only results carrying this code redraw
     * the markers.
     */
    private static final int PERMISSIONS_REQUEST = 1;
    /**
     * Zoom level applied before centring on a store chosen through updateData, used only when
     * createMarkers finds that store in the data.
     */
    private static final int MAP_SCALE_SELECTED_SHOP = 14;

    private GoogleMap mMap;

    /**
     * Stores on the map; setData and updateData replace the whole array, and showStore searches it
     * by id.
     */
    private StoreOutput[] mData;
    private StoreOutput mSelectedStore;
    /**
     * User position for the info card distance and the my-location button; only updateData sets
     * it.
     */
    private LatLng mMyLocation;
    /**
     * Set by failLoad, cleared by updateData, and passed to the presenter when switching to the
     * list.
     */
    private boolean failLoad = false;

    private MapView mMapView;

    private ImageView mMyLocationButton;

    private CardView mInfo;
    private TextView mAddress;
    private TextView mDistance;
    private TextView mDetails;

    private TextView workingTime;
    private TextView mEntrance;
    private Button mBuildUpRout;
    private TextView pickShopButton;

    private FragmentActivity mActivity;

    private ShopsPresenter mPresenter;

    /**
     * Marker drawn with the dark selected icon at z-index 10; the other markers use the gold icon
     * at z-index 5.
     */
    private Marker mCurrentSelectMarker;
    /**
     * Selected icon bitmap, built once by getSelectMarker and reused for every later selection.
     */
    private Bitmap mSelectMarker;
    private Dialog locationDialog;

    /**
     * These three flags are only passed unchanged to the presenter's onUserPickupShopSelected.
     */
    private boolean isCloseAfterPick = false;
    private boolean isChangingDeliveryMethod = false;
    private boolean isValidationRequired = false;

    /**
     * Filled by member injection in onCreate; updateUserStoreButton reads it to find the user's
     * saved pickup store.
     */
    @Inject
    ApplicationSettings mApplicationSettings;

    public void ingest(@NonNull ShopsComponent component) {
        component.inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; the reference serves permission checks, the
        // dialog and string lookups, and onDetach clears it.
        mActivity = (FragmentActivity) context;
        // Retaining keeps fields such as mData, mSelectedStore and mSelectMarker across
        // configuration changes while the views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shops_map, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a component from the host activity and the app-wide component, then injects
        // mApplicationSettings before any view exists.
        DaggerShopsComponent
                .builder()
                .locationServiceModule(new LocationServiceModule(getActivity()))
                .appComponent(AppController.getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialises the Maps SDK before the MapView is used, so factories such as
        // BitmapDescriptorFactory can run.
        MapsInitializer.initialize(view.getContext());

        mMapView = view.findViewById(R.id.fragment_shops_map_view);
        // MapView needs its own onCreate with the saved state; the other lifecycle calls are
        // forwarded by the methods below.
        mMapView.onCreate(savedInstanceState);
        // The map arrives later on the main thread, and mMap stays null until then, so
        // createMarkers returns at once.
        mMapView.getMapAsync(googleMap -> {
            mMap = googleMap;
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.setOnMarkerClickListener(ShopMapFragment.this);
            // Draws markers for any data that was set before the map was ready.
            createMarkers();

            int checkFineLocationPermission = PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            int checkCoarseLocationPermission = PermissionChecker.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);
            // True only when neither fine nor coarse location is granted; in that case the dialog
            // is shown instead of the my-location layer.
            boolean isLocationPermission = checkFineLocationPermission != PackageManager.PERMISSION_GRANTED
                    && checkCoarseLocationPermission != PackageManager.PERMISSION_GRANTED;

            if (isLocationPermission) {
                // The dialog is created once per view and reused, so repeated map loads do not
                // stack several dialogs.
                if (locationDialog == null) {
                    locationDialog = LocationDialogFactory.getInstance().openDialog(mActivity, null);
                }
                if (locationDialog != null && !locationDialog.isShowing()) {
                    locationDialog.show();
                }
            } else {
                // At least one location permission is granted on this path, and
                // setMyLocationEnabled requires one.
                mMap.setMyLocationEnabled(true);
            }
        });

        mInfo = view.findViewById(R.id.fragment_shops_map_info);

        mAddress = view.findViewById(R.id.fragment_shops_map_info_address);
        mDistance = view.findViewById(R.id.fragment_shops_map_info_distance);
        mDistance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location, 0, 0, 0);

        mDetails = view.findViewById(R.id.fragment_shops_map_info_details);
        workingTime = view.findViewById(R.id.activity_shops_shop_time);

        mEntrance = view.findViewById(R.id.fragment_shops_map_info_entrance);
        mBuildUpRout = view.findViewById(R.id.fragment_shops_map_info_build_up_rout);

        pickShopButton = view.findViewById(R.id.pickShopButton);

        mMyLocationButton = view.findViewById(R.id.fragment_shops_map_my_location);
        // Hidden while no user location is known; the click handler checks for null again.
        mMyLocationButton.setVisibility(mMyLocation == null ? View.GONE : View.VISIBLE);
        mMyLocationButton.setOnClickListener(v -> {
            if (mMyLocation != null) {
                mMap.animateCamera(CameraUpdateFactory.newLatLng(mMyLocation));
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != mMapView) {
            mMapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != mMapView) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mMapView) {
            mMapView.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        // The retained fragment outlives its activity, so the dialog made in that activity goes
        // with it; the next map load makes a new one if the permission is still missing.
        if (locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any non-empty result redraws the markers, whichever permissions were granted.
        if (requestCode == PERMISSIONS_REQUEST && grantResults != null && grantResults.length > 0) {
            createMarkers();
        }
    }

    @Override
    public void updateData(StoreOutput[] data, StoreOutput selectedStore, LatLng myLocation) {
        // A successful update clears the failure flag before the new data is drawn.
        failLoad = false;
        mData = data;
        mMyLocation = myLocation;
        mSelectedStore = selectedStore;
        // If the map is not ready yet, the map callback draws this data later instead.
        createMarkers();
    }

    @Override
    public void failLoad() {
        failLoad = true;
    }

    @Override
    public void setSearchText(StoreOutput[] data, String text, LatLng myLocation) {

    }


    @Override
    public void switchFragment(StoreOutput selectedShop) {
        // Passes the presenter the list view, the given store (null from the menu) and the failure
        // flag.
        mPresenter.showFragment(ShopsActivity.ShowingFragment.LIST, selectedShop, failLoad);
    }

    private void createMarkers() {
        if (mMap != null) {
            // Null or empty data, or a detached fragment, leaves the existing markers in place.
            if (mData != null && mData.length > 0 && getContext() != null) {
                // clear() removes every old marker object, so mCurrentSelectMarker is set to null
                // and reassigned inside the loop to the new marker of the store it showed.
                String selectedSnippet = mCurrentSelectMarker != null ? mCurrentSelectMarker.getSnippet() : null;
                mCurrentSelectMarker = null;
                mMap.clear();
                // One gold descriptor is shared by every marker drawn in this pass.
                BitmapDescriptor markerDefault = vectorToBitmap(R.drawable.ic_marker, ContextCompat.getColor(requireContext(), R.color.color_primary_gold));

                // The bounds collect every store position for the overview camera.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                boolean isSelectedMarkerSet = false;

                for (StoreOutput item : mData) {
                    LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
                    builder.include(latLng);

                    // The store id goes into the snippet; onMarkerClick and showStore use it to
                    // find the store again.
                    MarkerOptions markerOptions = new MarkerOptions().position(latLng).snippet(item.get_id()).icon(markerDefault);
                    Marker newMarker = mMap.addMarker(markerOptions);
                    if (newMarker != null) {
                        newMarker.setZIndex(5.0f);
                    }

                    // A selection given explicitly through updateData wins, and it also opens the
                    // info card. The second branch only keeps the highlight on the marker that was
                    // current before clear(), matched by snippet.
                    if (mSelectedStore != null && item.get_id().equals(mSelectedStore.get_id())) {
                        mCurrentSelectMarker = newMarker;
                        mCurrentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getSelectMarker()));
                        mCurrentSelectMarker.setZIndex(10.0f);
                        showStore(item.get_id());
                        isSelectedMarkerSet = true;
                    } else if (!TextUtils.isEmpty(selectedSnippet) && selectedSnippet.equals(item.get_id())) {
                        mCurrentSelectMarker = newMarker;
                        mCurrentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getSelectMarker()));
                        mCurrentSelectMarker.setZIndex(10.0f);
                    }
                }
                // With no explicit selection the camera fits all stores, padded by 20% of the
                // shorter screen side; for example, on 1080x1920 pixels the padding is 216.
                if (!isSelectedMarkerSet) {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    int height = getResources().getDisplayMetrics().heightPixels;
                    int padding = (int) (Math.min(width, height) * 0.2);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
                } else {
                    mMap.moveCamera(CameraUpdateFactory.zoomTo(MAP_SCALE_SELECTED_SHOP)); // это нужно чтобы сначала сделать зум, а потом переместить центр карты
                    // mSelectedStore is non-null here, because isSelectedMarkerSet is only set
                    // once it matched a store.
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(mSelectedStore.getLatitude(), mSelectedStore.getLongitude())));
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.shop_list_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.go_to_list) {
            // Passes null as the selected store.
            switchFragment(null);
        }
        // Returning false lets other handlers process the item as well.
        return false;
    }

    /**
     * Sets the presenter, data and flags as plain fields before attachment; setData stores the
     * data, but createMarkers returns at once because no map exists yet.
     */
    public static Fragment getInstance(ShopsPresenter presenter, StoreOutput[] data,
                                       boolean isCloseAfterPick,
                                       boolean isChangingDeliveryMethod,
                                       boolean isValidationRequired) {
        ShopMapFragment fragment = new ShopMapFragment();
        fragment.mPresenter = presenter;
        fragment.setData(data);
        // Without this call onCreateOptionsMenu is not invoked, and the list menu item would not
        // appear.
        fragment.setHasOptionsMenu(true);
        fragment.setIsCloseAfterPick(isCloseAfterPick);
        fragment.setIsChangingDeliveryMethod(isChangingDeliveryMethod);
        fragment.setIsValidationRequired(isValidationRequired);
        return fragment;
    }

    public void setData(StoreOutput[] data) {
        mData = data;
        createMarkers();
    }

    public void setIsCloseAfterPick(boolean isCloseAfterPick) {
        this.isCloseAfterPick = isCloseAfterPick;
    }

    public void setIsChangingDeliveryMethod(boolean isChangingDeliveryMethod) {
        this.isChangingDeliveryMethod = isChangingDeliveryMethod;
    }

    private void setIsValidationRequired(boolean isValidationRequired) {
        this.isValidationRequired = isValidationRequired;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicking the marker that is already selected does nothing; otherwise the old marker goes
        // back to the gold icon at z-index 5 before the new one is raised.
        if (marker != null && mCurrentSelectMarker != marker) {
            if (mCurrentSelectMarker != null) {
                // A fresh gold descriptor is rendered on each change, unlike the cached selected
                // bitmap.
                BitmapDescriptor markerDefault = vectorToBitmap(R.drawable.ic_marker, ContextCompat.getColor(requireContext(), R.color.color_primary_gold));
                mCurrentSelectMarker.setIcon(markerDefault);
                mCurrentSelectMarker.setZIndex(5.0f);
            }
            mCurrentSelectMarker = marker;
            mCurrentSelectMarker.setIcon(BitmapDescriptorFactory.fromBitmap(getSelectMarker()));
            mCurrentSelectMarker.setZIndex(10.0f);
            showStore(marker.getSnippet());
        }
        // Returning false also keeps the map's default click handling, such as moving the camera
        // to the marker.
        return false;
    }

    private void showStore(String snippet) {
        // Any miss (no activity, empty id, no data, or no store with that id) falls through and
        // hides the info card.
        if (mActivity != null && !TextUtils.isEmpty(snippet) && mData != null && mData.length > 0) {
            for (StoreOutput item : mData) {
                if (item != null && snippet.equals(item.get_id())) {
                    mAddress.setText(item.getAddress());

                    // A negative result hides the distance row; zero or more fills the distance
                    // string resource.
                    double distance = MapHelper.calculationByDistance(mMyLocation, new LatLng(item.getLatitude(), item.getLongitude()));
                    if (distance >= 0) {
                        mDistance.setVisibility(View.VISIBLE);
                        mDistance.setText(mActivity
                                .getString(R.string.activity_shops_distance, distance));
                        mDistance.setText(getString(R.string.activity_shops_distance, distance));
                    } else {
                        mDistance.setVisibility(View.GONE);
                    }

                    StringBuilder placeText = new StringBuilder();
                    placeText.append(item.getName());
                    if (!TextUtils.isEmpty(item.getPlace())) {
                        placeText.append("\n").append(item.getPlace());
                    }
                    mDetails.setText(placeText);

                    mEntrance.setText(item.getEntrance());

                    // Zooms in one level from the current zoom while centring on the store, so 14
                    // becomes 15.
                    float mapZoom = mMap.getCameraPosition().zoom + 1;
                    LatLng pos = new LatLng(item.getLatitude(), item.getLongitude());
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, mapZoom), null);

                    // The listener is replaced on every call, so it always routes to the store
                    // shown last.
                    mBuildUpRout.setOnClickListener(v -> {
                        // Directions URL with the store's coordinates as the destination; the
                        // intent starts only if some installed app can handle it.
                        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + item.getLatitude() + "," + item.getLongitude();
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (mapIntent.resolveActivity(mActivity.getPackageManager()) != null) {
                            startActivity(mapIntent);
                        }
                    });

                    mInfo.setVisibility(View.VISIBLE);
                    workingTime.setText(TimetableHelper.getTimetable(item, getContext()));
                    updateUserStoreButton(item);
                    // Returns after the first match, so the hide below runs only when no store was
                    // found.
                    return;
                }
            }
        }
        mInfo.setVisibility(View.GONE);
    }

    @Override
    public void updateUserStoreButton(StoreOutput store) {
        // A store whose id matches the saved pickup store gets the picked text and a green check;
        // any other store gets the pick text and no icon.
        StoreOutput mStore = mApplicationSettings.getUserPickupStore();
        if (mStore != null && store.get_id().equals(mStore.get_id())) {
            pickShopButton.setClickable(false);
            pickShopButton.setFocusable(false);
            pickShopButton.setText(getString(R.string.button_picked));
            pickShopButton.setOnClickListener(view -> mPresenter.onUserPickupShopSelected(store, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired));
            // setCompoundDrawables uses the bounds exactly as given, so they are set to the
            // intrinsic size first.
            Drawable drawable = getResources().getDrawable(R.drawable.check_green_s);
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, width, height);
            pickShopButton.setCompoundDrawables(drawable, null, null, null);

        } else {
            pickShopButton.setClickable(true);
            pickShopButton.setFocusable(true);
            pickShopButton.setText(getString(R.string.button_pick));
            pickShopButton.setOnClickListener(view -> mPresenter.onUserPickupShopSelected(store, isCloseAfterPick, isChangingDeliveryMethod, isValidationRequired));
            pickShopButton.setCompoundDrawables(null, null, null, null);
        }
    }

    private Bitmap getSelectMarker() {
        // Built only once and only while attached; it uses the same marker shape as the default
        // icon, tinted black instead of gold.
        if (mSelectMarker == null && mActivity != null) {
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marker, null);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            mSelectMarker = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(mSelectMarker);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.color_primary_black));
            drawable.draw(canvas);
        }
        return mSelectMarker;
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB bitmap, tints it with the given color,
     * and wraps it for use as a marker icon.
     */
    private BitmapDescriptor vectorToBitmap(@DrawableRes int id, @ColorInt int color) {
        Drawable vectorDrawable = ContextCompat.getDrawable(requireActivity(), id);
        int width = vectorDrawable.getIntrinsicWidth();
        int height = vectorDrawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        DrawableCompat.setTint(vectorDrawable, color);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

}
