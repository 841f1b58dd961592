/*
 * Shows a bottom sheet with one wheel of day labels and a ready button, both taken from an
 * inflated layout. `initDialog` stores a starting date and a completion listener, and
 * `setupDialog` inflates the layout and looks up the views. `getCurrentDate` turns the label
 * selected on the wheel back into a `Date`, so it depends on `setupDialog` having run first.
 */
package ru.welrorel.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;
import java.util.Date;

import ru.welrorel.R;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.views.wheel.WheelDatePicker;

public class SelectBirthdayDateBottomSheetDialog extends BottomSheetDialogFragment {

    private Button readyButton;
    private Date date;
    private OnDateTimePickListener mListener;

    private WheelDatePicker mDayPicker;
    private boolean delivery;

    private int datePosition = 0;
    private int hourPosition = 0;
    private int minutePosition = 0;

    /**
     * Only stores the date and the listener and touches no views, so it can be called before the
     * dialog is set up.
     */
    public void initDialog(Date date, OnDateTimePickListener listener) {
        this.date = date;
        mListener = listener;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated without a parent because `setContentView` on the dialog supplies the container.
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.select_birthday_date_bottom_sheet_dialog, null);
        dialog.setContentView(view);

        readyButton = view.findViewById(R.id.select_order_date_bottom_sheet_dialog_ready);
        mDayPicker = view.findViewById(R.id.select_birthday_date_bottom_sheet_dialog_day_picker);
    }

    /**
     * The wheel holds `String` labels, so the selected item is cast and parsed by `DateTimeHelper`
     * into the start of that day in the current locale.
     */
    private Date getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateTimeHelper.getTimeStartDate((String) mDayPicker.getSelectedItem(), LocaleHelper.getCurrentLocale(getResources())));
        return cal.getTime();
    }

    /**
     * Replaces the stored date with the date parsed from the wheel.
     */
    private void checkDate() {
        Date currentDate = getCurrentDate();
        date = currentDate;
        Long longDate = date.getTime();
    }

    private void returnPreviousDate() {
    }

    private void savePreviousDate() {
    }

    /**
     * Receives the date the user picked.
     */
    public interface OnDateTimePickListener {
        void onDateTimePickCompleted(Date date);
    }

}
