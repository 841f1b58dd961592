// Stand-in for cn.aigestudio.wheelpicker:WheelPicker (not served): a wheel of the years of a frame.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    private int yearStart;

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1000, 3000);
        setSelectedYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    public void setYearFrame(int start, int end) {
        int selected = getSelectedYear();
        yearStart = start;
        List<Integer> years = new ArrayList<>();
        for (int year = start; year <= end; year++) years.add(year);
        setData(years);
        setSelectedYear(selected);
    }

    public int getSelectedYear() {
        return yearStart + getSelectedItemPosition();
    }

    public void setSelectedYear(int year) {
        setSelectedItemPosition(year - yearStart);
    }

    public int getCurrentYear() {
        return yearStart + getCurrentItemPosition();
    }
}
