/*
 * Wraps the activity_address_map layout by inflating it or binding an existing tree, then finding
 * seven required views by id, including a MapView, and keeping them in public final fields.
 * Inflate hands the new root to bind, and bind checks each view before calling the private
 * constructor. A missing view ends binding with a NullPointerException that names its id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.mirevia.sushimarket.R;

public final class ActivityAddressMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView coordinates;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveCoordinates;

  /**
   * Arguments come from bind in this order. The two TextViews, address and coordinates, could be
   * swapped without a compile error.
   */
  private ActivityAddressMapBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView address,
      @NonNull TextView coordinates, @NonNull Guideline guideline50, @NonNull MapView mapView,
      @NonNull ImageView myLocation, @NonNull ProgressBar progressBar,
      @NonNull Button saveCoordinates) {
    this.rootView = rootView;
    this.address = address;
    this.coordinates = coordinates;
    this.guideline50 = guideline50;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.progressBar = progressBar;
    this.saveCoordinates = saveCoordinates;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. A given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the first view not found, and
    // the error reports that view.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.coordinates;
      TextView coordinates = ViewBindings.findChildViewById(rootView, id);
      if (coordinates == null) {
        break missingId;
      }

      id = R.id.guideline_50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The MapView is found like any other child. If the id holds a different view class, the
      // inferred cast throws instead of the lookup yielding null.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_coordinates;
      Button saveCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (saveCoordinates == null) {
        break missingId;
      }

      // The layout root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityAddressMapBinding((CoordinatorLayout) rootView, address, coordinates,
          guideline50, mapView, myLocation, progressBar, saveCoordinates);
    }
    // Converts the id of the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
