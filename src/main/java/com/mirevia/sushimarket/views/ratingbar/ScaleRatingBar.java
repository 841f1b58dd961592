/*
 * Redraws like the base bar, then shrinks every filled star and posts a grow animation for each
 * one, staggered from left to right.
 */
package com.mirevia.sushimarket.views.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Rating bar whose newly filled stars grow in one after another.
 */
public class ScaleRatingBar extends AnimationRatingBar {

    private static final long ANIMATION_DELAY = 15;

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void fillRatingBar(float rating) {
        // Pending animations of an earlier rating are dropped first.
        if (mHandler != null) {
            // Removing what is still queued keeps an earlier redraw's grow steps from running into
            // this one.
            mHandler.removeCallbacksAndMessages(mRunnableToken);
        }
        super.fillRatingBar(rating);
        for (int i = 0; i < getNumStars() && i < rating; i++) {
            ImageView star = getStar(i);
            star.setScaleX(0.6f);
            star.setScaleY(0.6f);
            // Star i starts 15 × i ms later and grows for 150 ms, so star 4 starts at 60 ms and
            // all stars are done by 210 ms.
            postRunnable(() -> star.animate().scaleX(1f).scaleY(1f).setDuration(150).start(), ANIMATION_DELAY * i);
        }
    }
}
