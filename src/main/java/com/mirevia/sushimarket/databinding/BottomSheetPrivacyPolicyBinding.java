/*
 * Holds typed references to the views of the privacy-policy bottom-sheet layout: a LinearLayout
 * root with an app bar, two image views and a WebView. Callers get an instance either from
 * inflate, which builds the layout and passes it to bind, or from bind alone on a view tree they
 * already hold. The private constructor is reached only from bind, and only after every child has
 * been found, so a finished binding never holds a null view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout appbar;

  @NonNull
  public final ImageView bottomSheetLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView webView;

  private BottomSheetPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout appbar, @NonNull ImageView bottomSheetLine,
      @NonNull ImageView close, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheetLine = bottomSheetLine;
    this.close = close;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters
    // for the root; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_privacy_policy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a null result leaves id set to that view's
    // id. The lookups run in the order shown, so if both close and webView are absent, the error
    // names close.
    missingId: {
      id = R.id.appbar;
      CoordinatorLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_line;
      ImageView bottomSheetLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLine == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here with a ClassCastException.
      return new BottomSheetPrivacyPolicyBinding((LinearLayout) rootView, appbar, bottomSheetLine,
          close, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
