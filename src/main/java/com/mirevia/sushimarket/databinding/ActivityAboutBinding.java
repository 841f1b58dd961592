/*
 * Wraps the activity_about layout by inflating it, or by taking a view tree that is already
 * inflated, then finding sixteen required child views by id and keeping them in public final
 * fields next to the root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a reference for each of its views. If a view is
 * missing, bind throws a NullPointerException that names the missing id. If the root is not a
 * CoordinatorLayout, the cast in bind fails.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and is exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonFb;

  @NonNull
  public final ImageView buttonInst;

  @NonNull
  public final ImageView buttonOk;

  @NonNull
  public final ImageView buttonVk;

  @NonNull
  public final LinearLayout containerSocialNetwork;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Bind looks up Guideline views the same way as visible views. Removing one from the layout
   * makes bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline horizontalGuideline20;

  @NonNull
  public final Guideline horizontalGuideline40;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final Guideline leftVerticalGuideline;

  @NonNull
  public final Guideline rightVerticalGuideline;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textSupportPhone;

  @NonNull
  public final TextView textSupportPhoneTitle;

  @NonNull
  public final TextView textVersion;

  /**
   * Parameters must arrive in the order that bind passes them. There are five ImageViews, four
   * Guidelines and four TextViews, so swapping two arguments of the same type still compiles but
   * mis-wires the fields.
   */
  private ActivityAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView buttonFb,
      @NonNull ImageView buttonInst, @NonNull ImageView buttonOk, @NonNull ImageView buttonVk,
      @NonNull LinearLayout containerSocialNetwork, @NonNull View divider1,
      @NonNull View divider2, @NonNull Guideline horizontalGuideline20,
      @NonNull Guideline horizontalGuideline40, @NonNull ImageView imageLogo,
      @NonNull Guideline leftVerticalGuideline, @NonNull Guideline rightVerticalGuideline,
      @NonNull TextView textDescription, @NonNull TextView textSupportPhone,
      @NonNull TextView textSupportPhoneTitle, @NonNull TextView textVersion) {
    // The constructor does no null checks because bind has already rejected every null lookup
    // before calling it.
    this.rootView = rootView;
    this.buttonFb = buttonFb;
    this.buttonInst = buttonInst;
    this.buttonOk = buttonOk;
    this.buttonVk = buttonVk;
    this.containerSocialNetwork = containerSocialNetwork;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.horizontalGuideline20 = horizontalGuideline20;
    this.horizontalGuideline40 = horizontalGuideline40;
    this.imageLogo = imageLogo;
    this.leftVerticalGuideline = leftVerticalGuideline;
    this.rightVerticalGuideline = rightVerticalGuideline;
    this.textDescription = textDescription;
    this.textSupportPhone = textSupportPhone;
    this.textSupportPhoneTitle = textSupportPhoneTitle;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a call with no parent and no attaching, so the inflater gives the root no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. A non-null
    // parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the search, so a break leaves id holding the first missing
    // view in the listed order. Leaving the block without throwing is only possible through the
    // return at its end.
    missingId: {
      id = R.id.button_fb;
      // The result type is inferred from the variable. A view of another class under this id
      // therefore fails with ClassCastException instead of returning null.
      ImageView buttonFb = ViewBindings.findChildViewById(rootView, id);
      if (buttonFb == null) {
        break missingId;
      }

      id = R.id.button_inst;
      ImageView buttonInst = ViewBindings.findChildViewById(rootView, id);
      if (buttonInst == null) {
        break missingId;
      }

      id = R.id.button_ok;
      ImageView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.button_vk;
      ImageView buttonVk = ViewBindings.findChildViewById(rootView, id);
      if (buttonVk == null) {
        break missingId;
      }

      id = R.id.container_social_network;
      LinearLayout containerSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (containerSocialNetwork == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_20;
      Guideline horizontalGuideline20 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline20 == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline_40;
      Guideline horizontalGuideline40 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline40 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.left_vertical_guideline;
      Guideline leftVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.right_vertical_guideline;
      Guideline rightVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_support_phone;
      TextView textSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPhone == null) {
        break missingId;
      }

      id = R.id.text_support_phone_title;
      TextView textSupportPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPhoneTitle == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a CoordinatorLayout, otherwise
      // ClassCastException is thrown here.
      return new ActivityAboutBinding((CoordinatorLayout) rootView, buttonFb, buttonInst, buttonOk,
          buttonVk, containerSocialNetwork, divider1, divider2, horizontalGuideline20,
          horizontalGuideline40, imageLogo, leftVerticalGuideline, rightVerticalGuideline,
          textDescription, textSupportPhone, textSupportPhoneTitle, textVersion);
    }
    // Converts the numeric id left by the failed lookup into its resource name. For example, a
    // missing text_version gives a message ending in id/text_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
