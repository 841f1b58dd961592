/*
 * Month wheel picker that fills the wheel with twelve localized month names once, at construction.
 * The selected month is kept 1-based in mSelectedMonth and mapped to the 0-based wheel position,
 * while setData is blocked so the list cannot be replaced.
 */
package ru.welrorel.views;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.IWheelMonthPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.welrorel.R;

public class WheelMonthPickerTitled extends WheelPicker implements IWheelMonthPicker {

    private int mSelectedMonth;

    public WheelMonthPickerTitled(Context context) {
        this(context, null);
    }

    public WheelMonthPickerTitled(Context context, AttributeSet attrs) {
        super(context, attrs);

        List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.january));
        list.add(getContext().getString(R.string.febrary));
        list.add(getContext().getString(R.string.march));
        list.add(getContext().getString(R.string.april));
        list.add(getContext().getString(R.string.may));
        list.add(getContext().getString(R.string.june));
        list.add(getContext().getString(R.string.july));
        list.add(getContext().getString(R.string.august));
        list.add(getContext().getString(R.string.september));
        list.add(getContext().getString(R.string.october));
        list.add(getContext().getString(R.string.november));
        list.add(getContext().getString(R.string.december));
        // Calls super.setData directly because the overridden setData always throws.
        super.setData(list);

        // Default selected month = current month
        mSelectedMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1);
        // Calendar.MONTH is 0-based, so the +1 stores 1 to 12; in March, 2 becomes 3 and this
        // selects position 2.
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
        // month is 1-based: 5 selects position 4.
        mSelectedMonth = month;
        updateSelectedMonth();
    }

    @Override
    public int getCurrentMonth() {
        // Returns the wheel's 0-based position, unlike the 1-based getSelectedMonth, which only
        // changes through setSelectedMonth in this class.
        return getCurrentItemPosition();
    }
}
