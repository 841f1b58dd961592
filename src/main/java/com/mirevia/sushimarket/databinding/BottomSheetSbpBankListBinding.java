/*
 * Binds the bank-list bottom sheet: a ConstraintLayout root with a title, a clear icon, error and
 * hint texts, a progress bar, a RecyclerView and an EditText search field. inflate builds
 * R.layout.bottom_sheet_sbp_bank_list and calls bind. bind resolves all seven children before the
 * private constructor runs, so a binding never carries a missing view.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class BottomSheetSbpBankListBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankTitle;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as EditText, so any EditText subclass under search_field is accepted; a non-EditText
   * view there fails with a ClassCastException in bind.
   */
  @NonNull
  public final EditText searchField;

  /**
   * Four parameters are TextView (bankTitle, error, hint and one more besides), so the call in
   * bind must keep this order; a swap would compile and silently bind the wrong text views.
   */
  private BottomSheetSbpBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankTitle, @NonNull ImageView clearText, @NonNull TextView error,
      @NonNull TextView hint, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchField) {
    this.rootView = rootView;
    this.bankTitle = bankTitle;
    this.clearText = clearText;
    this.error = error;
    this.hint = hint;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSbpBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSbpBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built without attaching, using a non-null parent only for its LayoutParams;
    // attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_sbp_bank_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSbpBankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run from bank_title to search_field. The block exits at the first null with id
    // still holding that view's id, so only one missing view is ever reported.
    missingId: {
      id = R.id.bank_title;
      TextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws a ClassCastException if the layout's top
      // element is another type.
      return new BottomSheetSbpBankListBinding((ConstraintLayout) rootView, bankTitle, clearText,
          error, hint, progressBar, recyclerView, searchField);
    }
    // The id is resolved to its package:id/name form so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
