/*
 * Fills the activity's view fields by id and clears them again. The one-argument constructor
 * searches the whole window through its decor view. The two-argument constructor looks up each id
 * under source with Butter Knife's findRequiredViewAsType, which fails when a view is missing or
 * has the wrong type. unbind nulls the target and every field, and a second call throws
 * IllegalStateException.
 */
package ru.welrorel.screens.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.welrorel.R;
import ru.welrorel.screens.feedback.views.RatingSeekBar;
import ru.welrorel.screens.feedback.views.SwitchButton;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view covers the whole window, so the content view must already be set, or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each quoted string names the field for the error message when a lookup fails; it does not
    // affect the lookup itself.
    target.mFeedbackContainer = Utils.findRequiredViewAsType(source, R.id.feedback_container, "field 'mFeedbackContainer'", NestedScrollView.class);
    target.mNotLogin = Utils.findRequiredViewAsType(source, R.id.activity_feedback_not_login, "field 'mNotLogin'", TextView.class);
    target.mAddMediaButton = Utils.findRequiredViewAsType(source, R.id.activity_feedback_add_media_button, "field 'mAddMediaButton'", TextView.class);
    target.mRatingTitleTextView = Utils.findRequiredViewAsType(source, R.id.activity_feedback_rating_title, "field 'mRatingTitleTextView'", TextView.class);
    target.mRatingSeekBar = Utils.findRequiredViewAsType(source, R.id.activity_feedback_rating_seek_bar, "field 'mRatingSeekBar'", RatingSeekBar.class);
    target.mDeliverySwitchButton = Utils.findRequiredViewAsType(source, R.id.activity_feedback_delivery_switch_button, "field 'mDeliverySwitchButton'", SwitchButton.class);
    target.mDeliveryTypeTitle = Utils.findRequiredViewAsType(source, R.id.activity_feedback_delivery_type_title, "field 'mDeliveryTypeTitle'", TextView.class);
    target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.activity_feedback_message, "field 'mMessageEditText'", EditText.class);
    target.mCardMediaContainer = Utils.findRequiredViewAsType(source, R.id.activity_feedback_card_media_container, "field 'mCardMediaContainer'", RecyclerView.class);
    target.mPostReview = Utils.findRequiredViewAsType(source, R.id.activity_feedback_post_review, "field 'mPostReview'", Button.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.activity_feedback_progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.howToChangeLayout = Utils.findRequiredViewAsType(source, R.id.how_to_change_layout, "field 'howToChangeLayout'", ConstraintLayout.class);
    target.mFeedBackHowToChangeTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_how_to_change_title, "field 'mFeedBackHowToChangeTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.feed_back_how_to_change_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toContactUsLayout = Utils.findRequiredViewAsType(source, R.id.to_contact_us_layout, "field 'toContactUsLayout'", ConstraintLayout.class);
    target.toContactUsSwitcher = Utils.findRequiredViewAsType(source, R.id.to_contact_us_switcher, "field 'toContactUsSwitcher'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for nulling its fields after the stored reference
    // is dropped.
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeat call stops at the check above.
    this.target = null;

    // After this point the activity holds no references to the bound views; using any of these
    // fields then gives null.
    target.mFeedbackContainer = null;
    target.mNotLogin = null;
    target.mAddMediaButton = null;
    target.mRatingTitleTextView = null;
    target.mRatingSeekBar = null;
    target.mDeliverySwitchButton = null;
    target.mDeliveryTypeTitle = null;
    target.mMessageEditText = null;
    target.mCardMediaContainer = null;
    target.mPostReview = null;
    target.mProgressbar = null;
    target.howToChangeLayout = null;
    target.mFeedBackHowToChangeTitle = null;
    target.mRecyclerView = null;
    target.toContactUsLayout = null;
    target.toContactUsSwitcher = null;
  }
}
