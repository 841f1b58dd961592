/*
 * Binds the finish-registration layout, whose root is a ConstraintLayout, to four typed view
 * fields. Either inflate overload inflates R.layout.activity_finish_registration and passes the
 * root to bind. bind finds description_wait, image_gift, ready and title_wait in that order and
 * builds an instance only when all four exist. Otherwise it throws with the resource name of the
 * first id it could not find.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class ActivityFinishRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionWait;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final Button ready;

  @NonNull
  public final TextView titleWait;

  /**
   * Private, so instances come only from bind after all four views are found.
   */
  private ActivityFinishRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionWait, @NonNull ImageView imageGift, @NonNull Button ready,
      @NonNull TextView titleWait) {
    this.rootView = rootView;
    this.descriptionWait = descriptionWait;
    this.imageGift = imageGift;
    this.ready = ready;
    this.titleWait = titleWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attachment
    // is done by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finish_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If ready and title_wait were both missing, id would hold R.id.ready at the break, because
    // that check comes first, and the message would name ready.
    missingId: {
      id = R.id.description_wait;
      TextView descriptionWait = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWait == null) {
        break missingId;
      }

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.ready;
      Button ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even though
      // every child was found.
      return new ActivityFinishRegistrationBinding((ConstraintLayout) rootView, descriptionWait,
          imageGift, ready, titleWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
