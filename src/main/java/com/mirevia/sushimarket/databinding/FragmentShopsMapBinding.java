/*
 * Binds the fragment_shops_map layout, a CoordinatorLayout root holding fourteen required
 * descendants: layouts, text and image views, a button, a progress bar, the app's MapViewImpl, an
 * ExpandableLayout and a RecyclerView. inflate produces the view tree, and bind resolves all
 * fourteen by ID in field order before handing them to the private constructor. Nothing is created
 * until every lookup succeeds. The first absent view ends bind with a NullPointerException naming
 * it, so callers get either a fully populated binding or none at all.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.viewa.maps.MapViewImpl;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentShopsMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentShopsMapInfo;

  @NonNull
  public final TextView fragmentShopsMapInfoAddress;

  @NonNull
  public final ImageView fragmentShopsMapInfoBuildUpRout;

  @NonNull
  public final TextView fragmentShopsMapInfoDetails;

  @NonNull
  public final TextView fragmentShopsMapInfoDistance;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final Button pickShopButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout shopOpeningContainer;

  @NonNull
  public final TextView shopOpeningStatus;

  @NonNull
  public final ImageView shopOpeningStatusLight;

  @NonNull
  public final TextView shopUnavailableLabel;

  @NonNull
  public final ExpandableLayout workTimeExpandableContainer;

  /**
   * workingTime is only held as a reference; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView workingTime;

  /**
   * Fifteen positional parameters, several sharing a type (five TextViews, two ImageViews), so
   * their order must match the assignments below; the compiler would not catch a swap between
   * same-typed arguments.
   */
  private FragmentShopsMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentShopsMapInfo,
      @NonNull TextView fragmentShopsMapInfoAddress,
      @NonNull ImageView fragmentShopsMapInfoBuildUpRout,
      @NonNull TextView fragmentShopsMapInfoDetails,
      @NonNull TextView fragmentShopsMapInfoDistance, @NonNull MapViewImpl mapView,
      @NonNull Button pickShopButton, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout shopOpeningContainer, @NonNull TextView shopOpeningStatus,
      @NonNull ImageView shopOpeningStatusLight, @NonNull TextView shopUnavailableLabel,
      @NonNull ExpandableLayout workTimeExpandableContainer,
      @NonNull RecyclerView workingTime) {
    this.rootView = rootView;
    this.fragmentShopsMapInfo = fragmentShopsMapInfo;
    this.fragmentShopsMapInfoAddress = fragmentShopsMapInfoAddress;
    this.fragmentShopsMapInfoBuildUpRout = fragmentShopsMapInfoBuildUpRout;
    this.fragmentShopsMapInfoDetails = fragmentShopsMapInfoDetails;
    this.fragmentShopsMapInfoDistance = fragmentShopsMapInfoDistance;
    this.mapView = mapView;
    this.pickShopButton = pickShopButton;
    this.progressBar = progressBar;
    this.shopOpeningContainer = shopOpeningContainer;
    this.shopOpeningStatus = shopOpeningStatus;
    this.shopOpeningStatusLight = shopOpeningStatusLight;
    this.shopUnavailableLabel = shopUnavailableLabel;
    this.workTimeExpandableContainer = workTimeExpandableContainer;
    this.workingTime = workingTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout every time, the one bind passed to the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentShopsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CoordinatorLayout itself rather than the
    // parent, which is what bind requires; attaching is then done separately below.
    View root = inflater.inflate(R.layout.fragment_shops_map, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The info frame is searched first; if it is missing, no other view is checked and its ID is
      // the one reported.
      id = R.id.fragment_shops_map_info;
      FrameLayout fragmentShopsMapInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsMapInfo == null) {
        break missingId;
      }

      id = R.id.fragment_shops_map_info_address;
      TextView fragmentShopsMapInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsMapInfoAddress == null) {
        break missingId;
      }

      id = R.id.fragment_shops_map_info_build_up_rout;
      ImageView fragmentShopsMapInfoBuildUpRout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsMapInfoBuildUpRout == null) {
        break missingId;
      }

      id = R.id.fragment_shops_map_info_details;
      TextView fragmentShopsMapInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsMapInfoDetails == null) {
        break missingId;
      }

      id = R.id.fragment_shops_map_info_distance;
      TextView fragmentShopsMapInfoDistance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopsMapInfoDistance == null) {
        break missingId;
      }

      // mapView is resolved only after the five info views are found, so a layout lacking both an
      // info view and the map reports the info view.
      id = R.id.map_view;
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.pick_shop_button;
      Button pickShopButton = ViewBindings.findChildViewById(rootView, id);
      if (pickShopButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shop_opening_container;
      LinearLayout shopOpeningContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningContainer == null) {
        break missingId;
      }

      id = R.id.shop_opening_status;
      TextView shopOpeningStatus = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningStatus == null) {
        break missingId;
      }

      id = R.id.shop_opening_status_light;
      ImageView shopOpeningStatusLight = ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningStatusLight == null) {
        break missingId;
      }

      id = R.id.shop_unavailable_label;
      TextView shopUnavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopUnavailableLabel == null) {
        break missingId;
      }

      id = R.id.work_time_expandable_container;
      ExpandableLayout workTimeExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (workTimeExpandableContainer == null) {
        break missingId;
      }

      // working_time is the fourteenth and final lookup; reaching the return below means every
      // field will be non-null.
      id = R.id.working_time;
      RecyclerView workingTime = ViewBindings.findChildViewById(rootView, id);
      if (workingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a CoordinatorLayout; the
      // argument order mirrors the constructor's parameter order.
      return new FragmentShopsMapBinding((CoordinatorLayout) rootView, fragmentShopsMapInfo,
          fragmentShopsMapInfoAddress, fragmentShopsMapInfoBuildUpRout, fragmentShopsMapInfoDetails,
          fragmentShopsMapInfoDistance, mapView, pickShopButton, progressBar, shopOpeningContainer,
          shopOpeningStatus, shopOpeningStatusLight, shopUnavailableLabel,
          workTimeExpandableContainer, workingTime);
    }
    // If only working_time is absent, the message ends like
    // "com.mirevia.sushimarket:id/working_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a mismatch between this class and the layout
    // surfaces the first time bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
