/*
 * Maps the feedback screen's inflated view tree onto twenty-four typed, final view fields, so
 * callers reach each widget through a field instead of repeated id lookups. Control enters through
 * either inflate overload, which inflates R.layout.activity_feedback and passes the root to bind,
 * or goes straight to bind when a view tree already exists. bind resolves every child id in a
 * fixed order and builds an instance only when all of them are found, so a returned binding never
 * holds a null field. When an id is not found, the search stops and an exception names that id.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.ratingbar.ScaleRatingBar;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. Every field is
 * final and set once in the constructor, so a binding cannot be changed after it is built.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, narrowed
   * to CoordinatorLayout by the cast there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This field and shopsProgressbar are both ProgressBar but are bound to two different ids, so
   * each refers to its own view.
   */
  @NonNull
  public final ProgressBar activityFeedbackProgressbar;

  @NonNull
  public final TextView addMediaTitle;

  @NonNull
  public final RecyclerView cardMediaContainer;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final TextInputLayout commentInputLayout;

  /**
   * delivery and pickup share the SegmentedButton type but come from distinct ids.
   * deliveryTypeGroup is looked up on its own and is not built from them here.
   */
  @NonNull
  public final SegmentedButton delivery;

  @NonNull
  public final MaterialCardView deliveryTypeContainer;

  @NonNull
  public final SegmentedButtonGroup deliveryTypeGroup;

  @NonNull
  public final TextView deliveryTypeTitle;

  @NonNull
  public final NestedScrollView feedbackContainer;

  @NonNull
  public final ConstraintLayout howToChangeLayout;

  @NonNull
  public final RecyclerView howToChangeRecyclerView;

  @NonNull
  public final TextView howToChangeTitle;

  @NonNull
  public final TextView notLogin;

  @NonNull
  public final SegmentedButton pickup;

  @NonNull
  public final Button postReview;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ProgressBar shopsProgressbar;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeAddressChevron;

  @NonNull
  public final ConstraintLayout storeAddressContainer;

  @NonNull
  public final TextView storeAddressTitle;

  @NonNull
  public final SwitchMaterial toContactUsSwitcher;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has succeeded. Arguments are stored in field order with no checks.
   */
  private ActivityFeedbackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar activityFeedbackProgressbar, @NonNull TextView addMediaTitle,
      @NonNull RecyclerView cardMediaContainer, @NonNull EditText commentInput,
      @NonNull TextInputLayout commentInputLayout, @NonNull SegmentedButton delivery,
      @NonNull MaterialCardView deliveryTypeContainer, @NonNull SegmentedButtonGroup deliveryTypeGroup,
      @NonNull TextView deliveryTypeTitle, @NonNull NestedScrollView feedbackContainer,
      @NonNull ConstraintLayout howToChangeLayout, @NonNull RecyclerView howToChangeRecyclerView,
      @NonNull TextView howToChangeTitle, @NonNull TextView notLogin, @NonNull SegmentedButton pickup,
      @NonNull Button postReview, @NonNull ScaleRatingBar ratingBar, @NonNull TextView ratingTitle,
      @NonNull ProgressBar shopsProgressbar, @NonNull TextView storeAddress,
      @NonNull ImageView storeAddressChevron, @NonNull ConstraintLayout storeAddressContainer,
      @NonNull TextView storeAddressTitle, @NonNull SwitchMaterial toContactUsSwitcher) {
    this.rootView = rootView;
    this.activityFeedbackProgressbar = activityFeedbackProgressbar;
    this.addMediaTitle = addMediaTitle;
    this.cardMediaContainer = cardMediaContainer;
    this.commentInput = commentInput;
    this.commentInputLayout = commentInputLayout;
    this.delivery = delivery;
    this.deliveryTypeContainer = deliveryTypeContainer;
    this.deliveryTypeGroup = deliveryTypeGroup;
    this.deliveryTypeTitle = deliveryTypeTitle;
    this.feedbackContainer = feedbackContainer;
    this.howToChangeLayout = howToChangeLayout;
    this.howToChangeRecyclerView = howToChangeRecyclerView;
    this.howToChangeTitle = howToChangeTitle;
    this.notLogin = notLogin;
    this.pickup = pickup;
    this.postReview = postReview;
    this.ratingBar = ratingBar;
    this.ratingTitle = ratingTitle;
    this.shopsProgressbar = shopsProgressbar;
    this.storeAddress = storeAddress;
    this.storeAddressChevron = storeAddressChevron;
    this.storeAddressContainer = storeAddressContainer;
    this.storeAddressTitle = storeAddressTitle;
    this.toContactUsSwitcher = toContactUsSwitcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes have no container to build
    // LayoutParams from. Delegates to the three-argument overload with no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Giving parent still lets the
    // inflater build matching LayoutParams for the root. When inflate attaches, it returns the
    // parent instead of the inflated root, so attaching by hand below keeps root as the layout's
    // own top view for bind.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind runs, so if bind throws for a missing view, the root stays in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block stands in for nested ifs. Each break skips past the return to the error
    // code below, and the return at the bottom is the only normal exit.
    missingId: {
      // Order decides which id is reported when several are absent. If comment_input and pickup
      // were both missing, the comment_input check breaks first, so the message names
      // comment_input and pickup is never searched for.
      id = R.id.activity_feedback_progressbar;
      ProgressBar activityFeedbackProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackProgressbar == null) {
        break missingId;
      }

      id = R.id.add_media_title;
      TextView addMediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (addMediaTitle == null) {
        break missingId;
      }

      id = R.id.card_media_container;
      RecyclerView cardMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMediaContainer == null) {
        break missingId;
      }

      id = R.id.comment_input;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comment_input_layout;
      TextInputLayout commentInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentInputLayout == null) {
        break missingId;
      }

      id = R.id.delivery;
      SegmentedButton delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_type_container;
      MaterialCardView deliveryTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeContainer == null) {
        break missingId;
      }

      id = R.id.delivery_type_group;
      SegmentedButtonGroup deliveryTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeGroup == null) {
        break missingId;
      }

      id = R.id.delivery_type_title;
      TextView deliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTitle == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      NestedScrollView feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.how_to_change_layout;
      ConstraintLayout howToChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToChangeLayout == null) {
        break missingId;
      }

      id = R.id.how_to_change_recyclerView;
      RecyclerView howToChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (howToChangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.how_to_change_title;
      TextView howToChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToChangeTitle == null) {
        break missingId;
      }

      id = R.id.not_login;
      TextView notLogin = ViewBindings.findChildViewById(rootView, id);
      if (notLogin == null) {
        break missingId;
      }

      id = R.id.pickup;
      SegmentedButton pickup = ViewBindings.findChildViewById(rootView, id);
      if (pickup == null) {
        break missingId;
      }

      id = R.id.post_review;
      Button postReview = ViewBindings.findChildViewById(rootView, id);
      if (postReview == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.shops_progressbar;
      ProgressBar shopsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (shopsProgressbar == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_address_chevron;
      ImageView storeAddressChevron = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressChevron == null) {
        break missingId;
      }

      id = R.id.store_address_container;
      ConstraintLayout storeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressContainer == null) {
        break missingId;
      }

      id = R.id.store_address_title;
      TextView storeAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTitle == null) {
        break missingId;
      }

      id = R.id.to_contact_us_switcher;
      SwitchMaterial toContactUsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (toContactUsSwitcher == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null, so every constructor argument
      // is a found view.
      return new ActivityFeedbackBinding((CoordinatorLayout) rootView, activityFeedbackProgressbar,
          addMediaTitle, cardMediaContainer, commentInput, commentInputLayout, delivery,
          deliveryTypeContainer, deliveryTypeGroup, deliveryTypeTitle, feedbackContainer,
          howToChangeLayout, howToChangeRecyclerView, howToChangeTitle, notLogin, pickup,
          postReview, ratingBar, ratingTitle, shopsProgressbar, storeAddress, storeAddressChevron,
          storeAddressContainer, storeAddressTitle, toContactUsSwitcher);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/store_address, so the message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try/catch. A bad layout fails here,
    // during inflate or bind, instead of at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
