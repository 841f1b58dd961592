/*
 * A month wheel that takes all its behavior from WheelMonthPickerTitled and adds only the code and
 * layout-inflation constructors.
 */
package com.mirevia.sushimarket.views.wheel;

import android.content.Context;
import android.util.AttributeSet;

import com.mirevia.sushimarket.views.WheelMonthPickerTitled;

/**
 * Month wheel of the date picker, showing the months by name.
 */
public class WheelMonthPicker extends WheelMonthPickerTitled {

    public WheelMonthPicker(Context context) {
        super(context);
    }

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
