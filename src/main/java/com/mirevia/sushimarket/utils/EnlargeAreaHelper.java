/*
 * Enlarges a child view's touch target: it grows the child's hit rectangle, read in parent
 * coordinates, by extraSize on every side and installs it as the parent's TouchDelegate.
 */
package com.mirevia.sushimarket.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class EnlargeAreaHelper {

    public static void enlargeArea(final View parent, final View child, final Integer extraSize){
        Rect rect = new Rect();
        child.getHitRect(rect);
        rect.top -= extraSize;
        rect.left -= extraSize;
        rect.bottom += extraSize;
        rect.right += extraSize;
        parent.setTouchDelegate(new TouchDelegate(rect, child));
    }
}
