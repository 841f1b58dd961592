/*
 * Wraps the recycler_view_sbp_bank_popular layout, rooted in a Material MaterialCardView, with two
 * children: a ShapeableImageView and a TextView. inflate inflates the layout and hands the root to
 * bind, which finds both by id and builds the object or throws for the first absent id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirevia.sushimarket.R;

public final class RecyclerViewSbpBankPopularBinding implements ViewBinding {
  /**
   * Stored with the MaterialCardView type so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView imageBankLogo;

  @NonNull
  public final TextView textBankName;

  private RecyclerViewSbpBankPopularBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imageBankLogo, @NonNull TextView textBankName) {
    this.rootView = rootView;
    this.imageBankLogo = imageBankLogo;
    this.textBankName = textBankName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSbpBankPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSbpBankPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding happens only through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_sbp_bank_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSbpBankPopularBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // image_bank_logo is checked before text_bank_name, so if both are absent only image_bank_logo
    // is named.
    missingId: {
      id = R.id.image_bank_logo;
      ShapeableImageView imageBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageBankLogo == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView and throws ClassCastException
      // otherwise.
      return new RecyclerViewSbpBankPopularBinding((MaterialCardView) rootView, imageBankLogo,
          textBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
