/*
 * Binds the clear menu item layout, whose root is itself the single TextView. No child lookup is
 * needed, so bind just casts the root, and getRoot and clearMenuItem return the same TextView.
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

public final class LayoutMenuClearBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView clearMenuItem;

  private LayoutMenuClearBinding(@NonNull TextView rootView, @NonNull TextView clearMenuItem) {
    this.rootView = rootView;
    this.clearMenuItem = clearMenuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuClearBinding bind(@NonNull View rootView) {
    // With no children to search, the only checks are this null test and the TextView cast below,
    // which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView clearMenuItem = (TextView) rootView;

    return new LayoutMenuClearBinding((TextView) rootView, clearMenuItem);
  }
}
