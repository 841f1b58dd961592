/*
 * Binds the invite-friend layout, rooted in a CoordinatorLayout, to eight typed view fields, one
 * of which is the app's own MainImageView. The inflate overloads inflate
 * R.layout.activity_invite_friend and pass the root to bind. bind resolves every id in a fixed
 * order and returns an instance only when all eight are present. The first id not found is turned
 * into its resource name and thrown, so a returned binding has no null fields.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.MainImageView;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton copyPromocodeButton;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView giftName;

  /**
   * Typed as MainImageView, so the result of findChildViewById is cast to that class on
   * assignment. A different view class at gift_photo fails there with ClassCastException rather
   * than with the missing-view message.
   */
  @NonNull
  public final MainImageView giftPhoto;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView promocode;

  @NonNull
  public final Button sharePromocodeButton;

  /**
   * Private, so only bind builds instances, and only after every lookup succeeds. Arguments are
   * stored in field order.
   */
  private ActivityInviteFriendBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton copyPromocodeButton, @NonNull TextView giftContent,
      @NonNull TextView giftName, @NonNull MainImageView giftPhoto,
      @NonNull NestedScrollView mainContent, @NonNull ProgressBar progressbar,
      @NonNull TextView promocode, @NonNull Button sharePromocodeButton) {
    this.rootView = rootView;
    this.copyPromocodeButton = copyPromocodeButton;
    this.giftContent = giftContent;
    this.giftName = giftName;
    this.giftPhoto = giftPhoto;
    this.mainContent = mainContent;
    this.progressbar = progressbar;
    this.promocode = promocode;
    this.sharePromocodeButton = sharePromocodeButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root's layout_* attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, not the parent. The manual
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With gift_name absent, the copy_promocode_button and gift_content checks pass, the gift_name
    // check breaks, and the message names gift_name. Later ids such as promocode are never looked
    // up.
    missingId: {
      id = R.id.copy_promocode_button;
      ImageButton copyPromocodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyPromocodeButton == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_photo;
      MainImageView giftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftPhoto == null) {
        break missingId;
      }

      id = R.id.main_content;
      NestedScrollView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextView promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.share_promocode_button;
      Button sharePromocodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sharePromocodeButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root itself to be a
      // CoordinatorLayout.
      return new ActivityInviteFriendBinding((CoordinatorLayout) rootView, copyPromocodeButton,
          giftContent, giftName, giftPhoto, mainContent, progressbar, promocode,
          sharePromocodeButton);
    }
    // id still holds the value set just before the failing check, because every break directly
    // follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
