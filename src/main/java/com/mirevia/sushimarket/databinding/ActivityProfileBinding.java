/*
 * Binds the profile screen layout to typed references for its text rows, bonus block, photo,
 * scroll form, progress bar and overlay. It also holds a nested binding for the invite-friend
 * button. bind looks up twenty-one ids in order, and for the invite button it first finds the
 * included view and then binds it with that view's own binding class. The private constructor
 * stores the results only after every lookup succeeds. Callers use inflate, which always ends in
 * bind, or bind directly, and reach the top CoordinatorLayout through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.RoundedImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the public fields below are final references into
   * the same tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bonusErrorMessage;

  @NonNull
  public final TextView bonusesTitle;

  /**
   * Typed as plain View, so only basic View calls such as visibility changes are available without
   * a cast.
   */
  @NonNull
  public final View bottomSheetOverlay;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView failload;

  @NonNull
  public final TextView favorites;

  @NonNull
  public final TextView greetings;

  /**
   * Holds a second binding rather than a view, so the inner views of the included button are
   * reached through this object.
   */
  @NonNull
  public final ViewButtonInviteFriendBinding inviteFriendButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ConstraintLayout myBonuses;

  /**
   * Also a plain View; bind only requires that some view carries this id.
   */
  @NonNull
  public final View myBonusesDivider;

  @NonNull
  public final TextView myCards;

  @NonNull
  public final TextView myDetails;

  @NonNull
  public final TextView myOrders;

  @NonNull
  public final TextView phone;

  /**
   * The lookup checks only for a RoundedImageView of this id; its drawing code belongs to that
   * class.
   */
  @NonNull
  public final RoundedImageView photo;

  @NonNull
  public final NestedScrollView profileForm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView savedAddresses;

  @NonNull
  public final TextView totalBonuses;

  /**
   * Private, so callers cannot build a binding with missing views; argument order here must match
   * the call in bind.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bonusErrorMessage, @NonNull TextView bonusesTitle,
      @NonNull View bottomSheetOverlay, @NonNull TextView city, @NonNull TextView failload,
      @NonNull TextView favorites, @NonNull TextView greetings,
      @NonNull ViewButtonInviteFriendBinding inviteFriendButton,
      @NonNull LinearLayout listContainer, @NonNull TextView logout,
      @NonNull ConstraintLayout myBonuses, @NonNull View myBonusesDivider,
      @NonNull TextView myCards, @NonNull TextView myDetails, @NonNull TextView myOrders,
      @NonNull TextView phone, @NonNull RoundedImageView photo,
      @NonNull NestedScrollView profileForm, @NonNull ProgressBar progressBar,
      @NonNull TextView savedAddresses, @NonNull TextView totalBonuses) {
    this.rootView = rootView;
    this.bonusErrorMessage = bonusErrorMessage;
    this.bonusesTitle = bonusesTitle;
    this.bottomSheetOverlay = bottomSheetOverlay;
    this.city = city;
    this.failload = failload;
    this.favorites = favorites;
    this.greetings = greetings;
    this.inviteFriendButton = inviteFriendButton;
    this.listContainer = listContainer;
    this.logout = logout;
    this.myBonuses = myBonuses;
    this.myBonusesDivider = myBonusesDivider;
    this.myCards = myCards;
    this.myDetails = myDetails;
    this.myOrders = myOrders;
    this.phone = phone;
    this.photo = photo;
    this.profileForm = profileForm;
    this.progressBar = progressBar;
    this.savedAddresses = savedAddresses;
    this.totalBonuses = totalBonuses;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching waits for the check below, so a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a freshly inflated tree is validated the same way as one passed
    // in.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout for the final cast; each id is searched for among its
   * descendants.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // Lookups follow a fixed order and the first failure wins. If both city and phone are
      // missing, only city is reported, because it is checked fourth and phone much later.
      id = R.id.bonus_error_message;
      TextView bonusErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (bonusErrorMessage == null) {
        break missingId;
      }

      id = R.id.bonuses_title;
      TextView bonusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusesTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_overlay;
      View bottomSheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetOverlay == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.failload;
      TextView failload = ViewBindings.findChildViewById(rootView, id);
      if (failload == null) {
        break missingId;
      }

      id = R.id.favorites;
      TextView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.greetings;
      TextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.invite_friend_button;
      // The include is first found as a plain View, since its type depends on the included
      // layout's root.
      View inviteFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }
      // The nested bind runs before list_container and the later ids are checked; if it throws,
      // the remaining lookups in this method never run.
      ViewButtonInviteFriendBinding binding_inviteFriendButton = ViewButtonInviteFriendBinding.bind(inviteFriendButton);

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.my_bonuses;
      ConstraintLayout myBonuses = ViewBindings.findChildViewById(rootView, id);
      if (myBonuses == null) {
        break missingId;
      }

      id = R.id.my_bonuses_divider;
      View myBonusesDivider = ViewBindings.findChildViewById(rootView, id);
      if (myBonusesDivider == null) {
        break missingId;
      }

      id = R.id.my_cards;
      TextView myCards = ViewBindings.findChildViewById(rootView, id);
      if (myCards == null) {
        break missingId;
      }

      id = R.id.my_details;
      TextView myDetails = ViewBindings.findChildViewById(rootView, id);
      if (myDetails == null) {
        break missingId;
      }

      id = R.id.my_orders;
      TextView myOrders = ViewBindings.findChildViewById(rootView, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      RoundedImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.profile_form;
      NestedScrollView profileForm = ViewBindings.findChildViewById(rootView, id);
      if (profileForm == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Uses the same R.id.progress_bar constant as the orders-history binding, but each bind
      // searches only its own rootView, so the two screens do not interfere.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saved_addresses;
      TextView savedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (savedAddresses == null) {
        break missingId;
      }

      id = R.id.total_bonuses;
      // The final lookup; passing it means every local is non-null and the nested binding is
      // built.
      TextView totalBonuses = ViewBindings.findChildViewById(rootView, id);
      if (totalBonuses == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, in the invite-button slot, matching
      // the constructor's parameter type.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, bonusErrorMessage,
          bonusesTitle, bottomSheetOverlay, city, failload, favorites, greetings,
          binding_inviteFriendButton, listContainer, logout, myBonuses, myBonusesDivider, myCards,
          myDetails, myOrders, phone, photo, profileForm, progressBar, savedAddresses,
          totalBonuses);
    }
    // id holds the last id assigned before the break. If total_bonuses alone is missing, the name
    // ends in id/total_bonuses.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, so a layout edit that drops a
    // required id fails at bind instead of later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
