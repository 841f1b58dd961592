/*
 * A wheel picker listing the twelve month names from string resources, with the selection stored
 * as a 1-based month number. The constructor loads the names through the parent's setData, then
 * selects the current calendar month. This class's own setData throws, so the list can't be
 * replaced afterwards. setSelectedMonth stores the month and moves the wheel to index month − 1.
 */
package com.mirevia.sushimarket.views;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.IWheelMonthPicker;
import com.mirevia.sushimarket.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelMonthPickerTitled extends WheelPicker implements IWheelMonthPicker {

    /**
     * Holds a 1-based month (1 = January). It changes only in the constructor and in
     * setSelectedMonth, not when the wheel is scrolled.
     */
    private int mSelectedMonth;

    public WheelMonthPickerTitled(Context context) {
        // Chains to the two-argument constructor so both entry points share the month-list setup.
        this(context, null);
    }

    public WheelMonthPickerTitled(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> data = new ArrayList<>();
        data.add(getContext().getString(R.string.january));
        data.add(getContext().getString(R.string.febrary));
        data.add(getContext().getString(R.string.march));
        data.add(getContext().getString(R.string.april));
        data.add(getContext().getString(R.string.may));
        data.add(getContext().getString(R.string.june));
        data.add(getContext().getString(R.string.july));
        data.add(getContext().getString(R.string.august));
        data.add(getContext().getString(R.string.september));
        data.add(getContext().getString(R.string.october));
        data.add(getContext().getString(R.string.november));
        data.add(getContext().getString(R.string.december));
        // super.setData is required here because the overridden setData in this class always
        // throws.
        super.setData(data);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-based convention; in March this
        // yields 3 and selects wheel index 2.
        mSelectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        updateSelectedMonth();
    }

    private void updateSelectedMonth() {
        setSelectedItemPosition(mSelectedMonth - 1);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    @Override
    public int getSelectedMonth() {
        return mSelectedMonth;
    }

    @Override
    public void setSelectedMonth(int month) {
        mSelectedMonth = month;
        updateSelectedMonth();

    }

    @Override
    public int getCurrentMonth() {
        // Returns the wheel's live 0-based position, unlike the 1-based stored value from
        // getSelectedMonth; with March scrolled into place this reads 2.
        return getCurrentItemPosition();
    }
}
