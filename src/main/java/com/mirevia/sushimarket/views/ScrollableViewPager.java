/*
 * Puts ViewPager's touch handling behind one flag, which setScrollable can change at any time.
 */
package com.mirevia.sushimarket.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off.
 */
public class ScrollableViewPager extends ViewPager {

    private boolean mScrollable = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With the flag off, super is not called at all, so no drag starts and the touch goes back
        // to the parent; setCurrentItem still changes pages.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False here leaves child views their own touches.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
