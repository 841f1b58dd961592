/*
 * A thin layer over the wheel library's picker that adds two helpers working on its data list and
 * current position.
 */
package com.mirevia.sushimarket.views.wheel;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The wheel picker with the selected item at hand and a two-argument position setter.
 */
public class WheelPicker extends com.aigestudio.wheelpicker.WheelPicker {

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The wheel jumps to the position; animated is accepted for the callers' sake only.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        setSelectedItemPosition(position);
    }

    /**
     * The item under the wheel's indicator, or null for an empty wheel.
     */
    public Object getSelectedItem() {
        // A position outside 0..size-1, or no data at all, gives null rather than an exception.
        List<?> data = getData();
        int position = getCurrentItemPosition();
        return data != null && position >= 0 && position < data.size() ? data.get(position) : null;
    }
}
