/*
 * Binds the phone code row: a ConstraintLayout root with country code, flag and name text views
 * plus a selection image. inflate builds the tree from R.layout.item_phone_code, optionally
 * attaches it, and delegates to bind. bind checks the four children in the order code, flag, name,
 * select. Only when all four exist is the binding constructed, so its public fields are never
 * null.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ItemPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryFlag;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView countrySelect;

  private ItemPhoneCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countryCode,
      @NonNull TextView countryFlag, @NonNull TextView countryName,
      @NonNull ImageView countrySelect) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.countrySelect = countrySelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup assigns id before searching. When, for example, country_flag is absent, the
      // break leaves id at R.id.country_flag, and the thrown message names that view rather than
      // country_code.
      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_flag;
      TextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.country_select;
      // findChildViewById takes its return type from the variable it is assigned to. A view with
      // this ID that is not an ImageView therefore fails with ClassCastException rather than the
      // missing-view error.
      ImageView countrySelect = ViewBindings.findChildViewById(rootView, id);
      if (countrySelect == null) {
        break missingId;
      }

      return new ItemPhoneCodeBinding((ConstraintLayout) rootView, countryCode, countryFlag,
          countryName, countrySelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
