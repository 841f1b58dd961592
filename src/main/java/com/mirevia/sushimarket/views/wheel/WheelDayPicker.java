/*
 * Subclass of the wheel library's day picker with only the two standard view constructors, so
 * layouts can name it under this package.
 */
package com.mirevia.sushimarket.views.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Day wheel of the date picker.
 */
public class WheelDayPicker extends com.aigestudio.wheelpicker.widgets.WheelDayPicker {

    public WheelDayPicker(Context context) {
        super(context);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
