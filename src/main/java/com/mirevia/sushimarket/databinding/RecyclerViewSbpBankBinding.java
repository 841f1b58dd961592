/*
 * Wraps the recycler_view_sbp_bank layout, whose root is a ConstraintLayout rather than a card.
 * inflate inflates the layout and passes its root to bind. bind finds two ImageViews and two
 * TextViews by id and either hands them to the private constructor or throws for the first absent
 * id. An instance therefore always holds all four children along with the root.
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

public final class RecyclerViewSbpBankBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the layout root to that class; getRoot returns it
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final TextView bankName;

  /**
   * Held like the other three views; this class only stores it and sets nothing on it.
   */
  @NonNull
  public final TextView error;

  private RecyclerViewSbpBankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bankLogo, @NonNull TextView bankName, @NonNull TextView error) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.error = error;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSbpBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSbpBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so adding happens only through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_sbp_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSbpBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups go arrow, bankLogo, bankName, error; with both bankName and error absent, the block
    // breaks at the third check and reports bankName only.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // Runs after all four lookups succeed; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new RecyclerViewSbpBankBinding((ConstraintLayout) rootView, arrow, bankLogo, bankName,
          error);
    }
    // Converts the stored id into its package:type/entry name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
