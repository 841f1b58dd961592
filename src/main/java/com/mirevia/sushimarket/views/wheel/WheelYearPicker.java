/*
 * Subclass of the wheel library's year picker with only the two standard view constructors, so
 * layouts can name it under this package.
 */
package com.mirevia.sushimarket.views.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Year wheel of the date picker.
 */
public class WheelYearPicker extends com.aigestudio.wheelpicker.widgets.WheelYearPicker {

    public WheelYearPicker(Context context) {
        super(context);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
