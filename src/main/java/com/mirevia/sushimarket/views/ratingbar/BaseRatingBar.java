/*
 * Keeps a rating from 0 to 5 and shows it on five star images the bar creates itself. Touch and
 * the public setter both go through the private setRating, which clamps, skips unchanged values,
 * redraws through fillRatingBar and tells the listener. Subclasses change the redraw by overriding
 * fillRatingBar.
 */
package com.mirevia.sushimarket.views.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

/**
 * A row of star images; a touch or drag sets the rating in whole stars, at least one.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private float mRating;
    private Drawable mEmptyDrawable;
    private Drawable mFilledDrawable;
    private OnRatingChangeListener mOnRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mEmptyDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_off);
        mFilledDrawable = ContextCompat.getDrawable(context, android.R.drawable.btn_star_big_on);
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            star.setImageDrawable(mEmptyDrawable);
            // Width 0 with weight 1 gives each star an equal fifth of the bar, which the touch
            // math relies on.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mOnRatingChangeListener = listener;
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        // Calls from code reach the listener with fromUser false.
        setRating(rating, false);
    }

    public void setEmptyDrawable(Drawable drawable) {
        mEmptyDrawable = drawable;
        fillRatingBar(mRating);
    }

    public void setFilledDrawable(Drawable drawable) {
        mFilledDrawable = drawable;
        fillRatingBar(mRating);
    }

    private void setRating(float rating, boolean fromUser) {
        // Values are clamped to 0..5, so 7 becomes 5 and -1 becomes 0, and an unchanged value
        // neither redraws nor notifies.
        rating = Math.max(0, Math.min(NUM_STARS, rating));
        if (rating == mRating) {
            return;
        }
        mRating = rating;
        fillRatingBar(rating);
        if (mOnRatingChangeListener != null) {
            mOnRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar leaves the touch unconsumed, so it goes to the parent.
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // The star under the finger and all before it are filled.
            float starWidth = (float) getWidth() / NUM_STARS;
            // On a 500 px bar each star is 100 px wide: a touch at x 250 gives ceil(2.5), or 3
            // stars, and a drag to x 620 gives 7, which is clamped to 5.
            setRating(starWidth > 0 ? (float) Math.ceil(event.getX() / starWidth) : 0, true);
            // A touch at the left edge or beyond it gives 0 or less, which is raised here to one
            // star.
            if (mRating < 1) {
                setRating(1, true);
            }
        }
        return true;
    }

    protected ImageView getStar(int index) {
        return (ImageView) getChildAt(index);
    }

    protected int getNumStars() {
        return NUM_STARS;
    }

    /**
     * Shows the stars up to rating filled and the rest empty.
     */
    protected void fillRatingBar(float rating) {
        for (int i = 0; i < NUM_STARS; i++) {
            // A fractional rating fills the star it falls in, so 2.5 fills stars 0, 1 and 2.
            getStar(i).setImageDrawable(i < rating ? mFilledDrawable : mEmptyDrawable);
        }
    }
}
