/*
 * Rating bar base that adds delayed execution on a Handler. Subclasses call postRunnable, which
 * schedules work on the handler created at construction. Each post is tagged with this bar's own
 * token.
 */
package com.mirevia.sushimarket.views.ratingbar;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;

import java.util.UUID;

public class AnimationRatingBar extends BaseRatingBar {

    protected Handler mHandler;
    protected Runnable mRunnable;
    /**
     * Random for each instance, so runnables tagged with it belong to this bar alone. They can be
     * removed by token without affecting other posts on the same Looper.
     */
    protected String mRunnableToken = UUID.randomUUID().toString();

    protected AnimationRatingBar(Context context) {
        super(context);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected AnimationRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A Handler built with no arguments binds to the Looper of the thread running the
        // constructor.
        mHandler = new Handler();
    }

    /**
     * Posts a new runnable
     *
     * @param runnable the runnable to be posted
     * @param delay    in millis
     */
    protected void postRunnable(Runnable runnable, long delay) {
        if (mHandler == null)
            mHandler = new Handler();
        // postAtTime works on the uptime clock, so the target time is uptime plus delay. For
        // example, at uptime 10000 with a delay of 250, the runnable runs at 10250.
        long postTime = SystemClock.uptimeMillis() + delay;
        mHandler.postAtTime(runnable, mRunnableToken, postTime);
    }
}
