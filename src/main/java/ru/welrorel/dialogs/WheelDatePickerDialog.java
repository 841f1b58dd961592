/*
 * Shows a bottom sheet with year, month and day wheels for choosing a date that is not in the
 * future. `initDialog` stores the listener and a start date, using one year back when none is
 * given. `setupDialog` styles the wheels, limits years to 1900 through the current year, and shows
 * the start date. The wheel listeners keep the day wheel's month in step and snap all wheels back
 * to the start date whenever the choice passes today. Confirm builds a `Date` from the wheels,
 * hands it to the listener and dismisses.
 */
package ru.welrorel.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Date;

import ru.welrorel.R;
import ru.welrorel.views.WheelMonthPickerTitled;

public class WheelDatePickerDialog extends BottomSheetDialogFragment {

    private ISelectListener mOnSelectListener;
    /**
     * Set to 00:01 by the constructor, and only its year, month and day are changed later, so
     * comparing it with `today` compares days. Example: choosing tomorrow gives 00:01 tomorrow,
     * which is after 23:59 today.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Set to 23:59 today, so any selected day up to and including today passes.
     */
    private Calendar today = Calendar.getInstance();
    private WheelDayPicker dayPicker;
    private Date initialDate;
    private WheelYearPicker yearPicker;
    private WheelMonthPickerTitled monthPicker;

    public WheelDatePickerDialog() {
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);

        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        selectedDate.set(Calendar.MINUTE, 1);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dayPicker != null) {
            dayPicker.setYear(yearPicker.getCurrentYear());
            dayPicker.setMonth(monthPicker.getCurrentMonth() + 1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * A null date falls back to one year before now.
     */
    public void initDialog(Date date, ISelectListener listener) {
        mOnSelectListener = listener;
        if (date != null) initialDate = date;
        else generateInitialDate();
    }


    private void generateInitialDate() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -1);
        initialDate = cal.getTime();
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.bottom_sheet_date_picker, null);
        dialog.setContentView(view);

        TextView confirm = view.findViewById(R.id.confirm);
        yearPicker = view.findViewById(R.id.year_picker);
        monthPicker = view.findViewById(R.id.month_picker);
        dayPicker = view.findViewById(R.id.day_picker);

        Calendar cal = Calendar.getInstance();
        // Covers the case where `initDialog` was never called.
        if (initialDate == null) generateInitialDate();
        cal.setTime(initialDate);

        yearPicker.setCurved(true);
        yearPicker.setItemTextColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_90));
        yearPicker.setSelectedItemTextColor(ContextCompat.getColor(view.getContext(), R.color.color_primary_red));
        // Future years cannot be picked; future days in the current year are handled by
        // `checkDateExceeded`.
        yearPicker.setYearEnd(Calendar.getInstance().get(Calendar.YEAR));
        yearPicker.setYearStart(1900);
        yearPicker.setCurtain(true);
        yearPicker.setCurtainColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_10));

        monthPicker.setCurved(true);
        monthPicker.setItemTextColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_90));
        monthPicker.setSelectedItemTextColor(ContextCompat.getColor(view.getContext(), R.color.color_primary_red));
        monthPicker.setCurtain(true);
        monthPicker.setCurtainColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_10));

        dayPicker.setCurved(true);
        dayPicker.setItemTextColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_90));
        dayPicker.setSelectedItemTextColor(ContextCompat.getColor(view.getContext(), R.color.color_primary_red));
        dayPicker.setCurtain(true);
        dayPicker.setCurtainColor(ContextCompat.getColor(view.getContext(), R.color.black_opacity_10));

        setInitialDate();

        // The year and month go to the day wheel before the date is read, so the day range matches
        // the chosen month. The month wheel is read zero-based, like `Calendar.MONTH`, hence the
        // +1 for the day wheel.
        WheelPicker.OnItemSelectedListener wheelListener = (picker, data, position) -> {
            dayPicker.setYear(yearPicker.getCurrentYear());
            dayPicker.setMonth(monthPicker.getCurrentMonth() + 1);
            setSelectedDate();
            checkDateExceeded();
        };

        yearPicker.setOnItemSelectedListener(wheelListener);
        monthPicker.setOnItemSelectedListener(wheelListener);
        dayPicker.setOnItemSelectedListener((picker, data, position) -> {
            setSelectedDate();
            checkDateExceeded();
        });

        // Starts from the current moment, so the returned date carries the current time of day
        // with the chosen year, month and day.
        confirm.setOnClickListener(v -> {
            if (mOnSelectListener != null) {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, yearPicker.getCurrentYear());
                selectedDate.set(Calendar.MONTH, monthPicker.getCurrentMonth());
                selectedDate.set(Calendar.DAY_OF_MONTH, dayPicker.getCurrentDay());
                mOnSelectListener.onSelect(selectedDate.getTime());
            }
            // The dialog closes even when no listener is set.
            dialog.dismiss();
        });
    }

    /**
     * Resets all three wheels to `initialDate`; months are passed one-based, `Calendar.MONTH + 1`.
     */
    private void setInitialDate() {
        Calendar cal = Calendar.getInstance();
        if (initialDate == null) generateInitialDate();
        cal.setTime(initialDate);
        yearPicker.setSelectedYear(cal.get(Calendar.YEAR));
        monthPicker.setSelectedMonth(cal.get(Calendar.MONTH) + 1);
        dayPicker.setYear(cal.get(Calendar.YEAR));
        dayPicker.setMonth(cal.get(Calendar.MONTH) + 1);
        dayPicker.setSelectedDay(cal.get(Calendar.DAY_OF_MONTH));
    }

    private void checkDateExceeded() {
        // Snaps back to the start date, not to today.
        if (selectedDate.after(today)) {
            setInitialDate();
        }
    }

    private void setSelectedDate() {
        // Copies the wheel values into `selectedDate` for the check against `today`.
        selectedDate.set(Calendar.YEAR, yearPicker.getCurrentYear());
        selectedDate.set(Calendar.MONTH, monthPicker.getCurrentMonth());
        selectedDate.set(Calendar.DAY_OF_MONTH, dayPicker.getCurrentDay());
    }

    public interface ISelectListener {

        void onSelect(Date selected);
    }

}
