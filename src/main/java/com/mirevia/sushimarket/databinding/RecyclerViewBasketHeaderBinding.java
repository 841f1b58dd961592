/*
 * Binds a layout whose root is itself a single TextView, so the header title and the root are the
 * same view object and no child lookup is needed.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirevia.sushimarket.R;

public final class RecyclerViewBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTitle;

  private RecyclerViewBasketHeaderBinding(@NonNull TextView rootView, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBasketHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is only the parameter
    // name, since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root cast doubles as the title; a root of any other type throws ClassCastException.
    TextView headerTitle = (TextView) rootView;

    return new RecyclerViewBasketHeaderBinding((TextView) rootView, headerTitle);
  }
}
