/*
 * Wraps the bottom_sheet_shops layout: a LinearLayout root plus a title TextView, a RecyclerView
 * and a FixedInputEditText. inflate builds the view tree and hands it to bind, which finds the
 * three children in a fixed order and passes them, with the cast root, to the private constructor.
 * The fields are final and set once, so a binding keeps pointing at the views it was built from.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.FixedInputEditText;

public final class BottomSheetShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressesTitle;

  @NonNull
  public final RecyclerView recyclerAddresses;

  @NonNull
  public final FixedInputEditText search;

  private BottomSheetShopsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressesTitle, @NonNull RecyclerView recyclerAddresses,
      @NonNull FixedInputEditText search) {
    this.rootView = rootView;
    this.addressesTitle = addressesTitle;
    this.recyclerAddresses = recyclerAddresses;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShopsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addresses_title;
      TextView addressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressesTitle == null) {
        break missingId;
      }

      id = R.id.recycler_addresses;
      RecyclerView recyclerAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddresses == null) {
        break missingId;
      }

      id = R.id.search;
      FixedInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetShopsBinding((LinearLayout) rootView, addressesTitle,
          recyclerAddresses, search);
    }
    // id still holds the lookup that failed, because each step assigns it before searching; with
    // the title and list present but search absent, the name reported is that of search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
