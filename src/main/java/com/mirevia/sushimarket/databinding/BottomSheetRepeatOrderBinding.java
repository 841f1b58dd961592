/*
 * Binds the repeat-order bottom sheet, whose root is a CoordinatorLayout holding an empty-list
 * layout, a failure text, a progress bar and a RecyclerView of orders. inflate builds
 * R.layout.bottom_sheet_repeat_order and passes it to bind. bind looks up the four children in a
 * fixed order and either returns a fully filled binding or throws naming the first missing view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BottomSheetRepeatOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as CoordinatorLayout, so callers can use its coordinator
   * features without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyList;

  @NonNull
  public final TextView failLoad;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrders;

  private BottomSheetRepeatOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyList, @NonNull TextView failLoad,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerOrders) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.failLoad = failLoad;
    this.progressBar = progressBar;
    this.recyclerOrders = recyclerOrders;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRepeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRepeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced to false, a non-null parent only provides LayoutParams; a null parent
    // leaves the root's layout attributes unapplied.
    View root = inflater.inflate(R.layout.bottom_sheet_repeat_order, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRepeatOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is empty_list, fail_load, progress_bar, recycler_orders. For example, with
    // progress_bar and recycler_orders both missing, id is left at progress_bar when the block is
    // exited.
    missingId: {
      id = R.id.empty_list;
      LinearLayout emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.fail_load;
      TextView failLoad = ViewBindings.findChildViewById(rootView, id);
      if (failLoad == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_orders;
      RecyclerView recyclerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrders == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout with a different top element throws a
      // ClassCastException even when all four children exist.
      return new BottomSheetRepeatOrderBinding((CoordinatorLayout) rootView, emptyList, failLoad,
          progressBar, recyclerOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name from getResourceName, so the missing view can
    // be matched to the layout file.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
