/*
 * Wraps the info window layout in typed fields. inflate builds the view tree from
 * R.layout.info_window_layout, adds it to a parent if asked, and hands the root to bind. bind
 * looks up the description, divider and title children and stores them in final fields. A binding
 * exists only once every child has been found, so callers can use the fields without null checks;
 * a missing child ends bind with a NullPointerException instead.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class InfoWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoWindowDescription;

  @NonNull
  public final View infoWindowDivider;

  @NonNull
  public final TextView infoWindowTitle;

  /**
   * Private, so bind is the only way an instance is made, and only after all three lookups
   * succeed.
   */
  private InfoWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoWindowDescription, @NonNull View infoWindowDivider,
      @NonNull TextView infoWindowTitle) {
    this.rootView = rootView;
    this.infoWindowDescription = infoWindowDescription;
    this.infoWindowDivider = infoWindowDivider;
    this.infoWindowTitle = infoWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built from it; attaching is done
    // separately below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.info_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.info_window_description;
      TextView infoWindowDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowDescription == null) {
        break missingId;
      }

      id = R.id.info_window_divider;
      View infoWindowDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowDivider == null) {
        break missingId;
      }

      id = R.id.info_window_title;
      TextView infoWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowTitle == null) {
        break missingId;
      }

      return new InfoWindowLayoutBinding((LinearLayout) rootView, infoWindowDescription,
          infoWindowDivider, infoWindowTitle);
    }
    // id still holds the last ID tried. If the divider lookup failed, it is
    // R.id.info_window_divider, so the message names exactly the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
