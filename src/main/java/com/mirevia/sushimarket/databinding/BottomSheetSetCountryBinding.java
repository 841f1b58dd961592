/*
 * Turns the bottom_sheet_set_country layout into an object that holds its ConstraintLayout root
 * and one RecyclerView child. Both inflate overloads end in bind, and only bind's success path
 * calls the private constructor, so every instance holds two non-null views. A layout without a
 * pick_country child makes bind throw instead of returning a partial binding.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetSetCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickCountry;

  /**
   * Private, so instances come only from bind after the lookup has succeeded.
   */
  private BottomSheetSetCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickCountry) {
    this.rootView = rootView;
    this.pickCountry = pickCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but
    // attachToRoot stays false so the returned View is the layout root itself; attaching happens
    // below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_set_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pick_country;
      RecyclerView pickCountry = ViewBindings.findChildViewById(rootView, id);
      if (pickCountry == null) {
        break missingId;
      }

      return new BottomSheetSetCountryBinding((ConstraintLayout) rootView, pickCountry);
    }
    // For this lookup the message ends like "com.mirevia.sushimarket:id/pick_country".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
