/*
 * Binds the account deletion layout: a CoordinatorLayout root with a button, a text view and a
 * progress bar as final fields. The inflate overloads build the tree from activity_delete_account
 * and pass it to bind. bind resolves the three ids in order and either returns a complete binding
 * or throws naming the first one absent.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button accountDeletionRequest;

  @NonNull
  public final TextView deleteAccount;

  /**
   * Looked up under the id progressBar, not progress_bar as in the confirmation layout.
   */
  @NonNull
  public final ProgressBar progressBar;

  private ActivityDeleteAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button accountDeletionRequest, @NonNull TextView deleteAccount,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.accountDeletionRequest = accountDeletionRequest;
    this.deleteAccount = deleteAccount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; with attachToParent true, a non-null
    // parent is then required for addView.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.account_deletion_request;
      Button accountDeletionRequest = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionRequest == null) {
        break missingId;
      }

      id = R.id.delete_account;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityDeleteAccountBinding((CoordinatorLayout) rootView, accountDeletionRequest,
          deleteAccount, progressBar);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
