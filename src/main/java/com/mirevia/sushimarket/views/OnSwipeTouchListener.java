/*
 * Turns touches on a view into four swipe callbacks: onTouch feeds every event to a
 * GestureDetector, whose fling handler picks the dominant axis, checks travel and speed, and calls
 * the matching abstract method. Subclasses supply the four callbacks, and nothing else is shared.
 */
package com.mirevia.sushimarket.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports flings by their main direction; it consumes every touch.
 */
public abstract class OnSwipeTouchListener implements View.OnTouchListener {

    /**
     * Raw pixels, not scaled by screen density, compared with the gesture's start-to-end travel
     * along one axis.
     */
    private static final int SWIPE_THRESHOLD = 100;
    /**
     * Pixels per second along the same axis.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector mGestureDetector;

    public OnSwipeTouchListener(Context context) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The start event can be null, and without it no travel can be measured.
                if (e1 == null) {
                    return false;
                }
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // The larger travel picks the axis, and a tie goes vertical: 150 px right and 40
                // px down at 800 px/s sideways gives onSwipeRight, while 120 px both ways is
                // judged vertically.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        return true;
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeDown();
                    } else {
                        onSwipeUp();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // Returning true claims ACTION_DOWN, so the whole gesture keeps coming here, and the
        // view's own click and long-press handling never sees the touch.
        return true;
    }

    public abstract void onSwipeUp();

    public abstract void onSwipeDown();

    public abstract void onSwipeLeft();

    public abstract void onSwipeRight();
}
