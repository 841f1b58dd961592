/*
 * Lets the user pick an order day, hour and 5-minute slot on three wheels, kept within delivery or
 * pickup working hours. `initDialog` stores the date, city, store and mode, then builds an
 * `OrderTimeCalculator` from city hours (delivery) or the store timetable (pickup). `setupDialog`
 * finds the wheels, and `initDatePicker` moves the date to the first allowed time and fills the
 * wheels. Every wheel change runs `checkDate`, which rebuilds the hours for the selected day, asks
 * the calculator, and on a rejected time shows the hours and rolls the wheels to a suggested time.
 * `initDialog` must run before `setupDialog`.
 */
package ru.welrorel.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.welrorel.R;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.utils.DateTimeHelper;
import ru.welrorel.utils.LocaleHelper;
import ru.welrorel.utils.OrderTimeCalculator;
import ru.welrorel.utils.TimetableHelper;
import ru.welrorel.views.wheel.WheelPicker;

public class SelectOrderDateBottomSheetDialog extends BottomSheetDialogFragment {
    private Button readyButton;
    private OnDateTimePickListener mListener;
    private CityOutput city = null;
    private StoreOutput store = null;
    /**
     * Chooses city hours or store timetable, and which alert and toast text is used.
     */
    private boolean isDelivery;

    private WheelPicker mDayPicker;
    private WheelPicker mHourPicker;
    private WheelPicker mMinutePicker;
    /**
     * Rebuilt by `updateWorkingTimes` for each day examined, so it always reflects the last day
     * passed there, including days stepped through by `findNextWorkDay`.
     */
    private OrderTimeCalculator orderTimeCalculator;
    /**
     * At first the same `Date` object the caller passed in, which `initDatePicker` changes in
     * place; `checkDate` later assigns new objects.
     */
    private Date date;
    /**
     * Kept so that a second hours alert is not opened while one is still showing.
     */
    private AlertDialog shopHoursAlert = null;
    /**
     * Index of the "today" label in the day wheel, used by `getDayPositionByTime` as a fallback
     * base.
     */
    private int todayPosition = 0;
    /**
     * Runs in step with the day wheel labels: the entry at index i is the date shown at position
     * i.
     */
    private List<Date> dates = new ArrayList<>();

    public interface OnDateTimePickListener {
        void onDateTimePickCompleted(Date date);
    }

    /**
     * `city`, `store` and `isDelivery` are assigned before `updateWorkingTimes`, which reads them.
     */
    public void initDialog(Date date, CityOutput city, StoreOutput store, boolean isDelivery, OnDateTimePickListener listener) {
        this.date = date;
        this.city = city;
        this.store = store;
        this.isDelivery = isDelivery;

        updateWorkingTimes(date);
        mListener = listener;
    }

    /**
     * For delivery, the date is copied and its hour and minute are replaced with the city's begin
     * and end; seconds stay as they were. Example: 14:37 with city hours 9:00–21:00 gives 9:00 and
     * 21:00 on that day. For pickup, `TimetableHelper` supplies the store's order start and end
     * for the date.
     */
    private void updateWorkingTimes(Date date) {
        Calendar startCalendar, endCalendar;
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        startCalendar.setTime(date);
        endCalendar.setTime(date);

        // In delivery mode `city` is dereferenced here, so it must be set.
        if (isDelivery) {
            startCalendar.set(Calendar.HOUR_OF_DAY, city.getWorkingTimeBeginHours());
            startCalendar.set(Calendar.MINUTE, city.getWorkingTimeBeginMinutes());
            endCalendar.set(Calendar.HOUR_OF_DAY, city.getWorkingTimeEndHours());
            endCalendar.set(Calendar.MINUTE, city.getWorkingTimeEndMinutes());
        } else {
            startCalendar = TimetableHelper.getStoreDate(store, date, TimetableHelper.TimeType.ORDER_START);
            endCalendar = TimetableHelper.getStoreDate(store, date, TimetableHelper.TimeType.ORDER_END);
        }

        orderTimeCalculator = new OrderTimeCalculator(startCalendar, endCalendar, city, store, isDelivery);
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.select_order_date_bottom_sheet_dialog, null);
        dialog.setContentView(view);

        readyButton = view.findViewById(R.id.select_order_date_bottom_sheet_dialog_ready);
        mDayPicker = view.findViewById(R.id.select_order_date_bottom_sheet_dialog_day_picker);
        mHourPicker = view.findViewById(R.id.select_order_date_bottom_sheet_dialog_hour_picker);
        mMinutePicker = view.findViewById(R.id.select_order_date_bottom_sheet_dialog_minute_picker);

        initDatePicker();
    }

    private void initDatePicker() {
        // Mode-specific check: delivery needs a city and pickup needs a store. Otherwise the
        // problem is logged to Crashlytics, a toast asks the user to pick one, and the sheet
        // closes without filling the wheels.
        if ((isDelivery && city == null) || (!isDelivery && store == null)) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(
                    "Init date picker with invalid params: city == null: " + (city == null) + ". store == null: " + (store == null)));
            Toast.makeText(getContext(), getString(isDelivery ? R.string.alert_pick_city : R.string.alert_pick_shop), Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }
        @Nullable
        Calendar calendar = orderTimeCalculator.setup(date, Calendar.getInstance());
        // When the calculator returns no time for the current setup, the first service start on a
        // following working day is used.
        if (calendar == null) calendar = findNextWorkDay(Calendar.getInstance());
        // `setTime` writes into the `Date` object passed to `initDialog`, so the caller's instance
        // changes too.
        date.setTime(calendar.getTimeInMillis());

        fillPickerLabels(calendar);
    }

    /**
     * Steps the given calendar forward one day at a time, mutating it, and rebuilds the working
     * hours for each day until the calculator reports a start time. The calculator is left set up
     * for the day that was found.
     */
    private Calendar findNextWorkDay(Calendar calendar) {
        Calendar newCalendar = null;
        while (newCalendar == null) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            updateWorkingTimes(calendar.getTime());
            newCalendar = orderTimeCalculator.getStartServiceTime(calendar);
        }
        return newCalendar;
    }

    private void fillPickerLabels(Calendar calendar) {
        List<String> dayArray = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        // The cursor starts 72 hours back and is advanced by a day before each label is made. The
        // wheel therefore runs from two days before now to about 90 days ahead.
        c.add(Calendar.HOUR_OF_DAY, -72);

        Calendar until = Calendar.getInstance();
        until.add(Calendar.DAY_OF_YEAR, 90);

        mDayPicker.setOnItemSelectedListener((picker, data, position) -> checkDate());
        int todaySelectPos = 0;
        int selectedDateIndex = 0;
        dates.clear();

        while (c.before(until)) {
            c.add(Calendar.DAY_OF_YEAR, 1);
            Date currentDate = c.getTime();
            boolean isToday = DateUtils.isToday(currentDate.getTime());
            // Today's entry shows the "today" string; every other day shows a formatted date in
            // the current locale.
            dayArray.add(isToday ? getString(R.string.today) : DateTimeHelper.getDate_EEE_DD_MMM_YYYY(currentDate, LocaleHelper.getCurrentLocale(getResources())));
            dates.add(currentDate);

            if (isToday) {
                todayPosition = todaySelectPos;
            }

            // The wheel starts on the day of `calendar`; if no label matches, it stays at index 0,
            // the earliest day.
            if (DateTimeHelper.isSameDay(c, calendar)) {
                selectedDateIndex = todaySelectPos;
            }
            todaySelectPos++;
        }
        mDayPicker.setData(dayArray);
        mDayPicker.setSelectedItemPosition(selectedDateIndex, false);

        // 24 entries, 00–23, so the wheel position equals the hour of day.
        List<String> hourArray = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hourArray.add(format2LenStr(i));
        }
        mHourPicker.setData(hourArray);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        mHourPicker.setSelectedItemPosition(hour, false);
        mHourPicker.setOnItemSelectedListener((picker, data, position) -> checkDate());

        // 12 entries, 00 to 55 in steps of 5, so position i stands for minute 5·i.
        List<String> minuteArray = new ArrayList<>();
        int selectedMinute = 0;
        for (int i = 0; i < 60; i += 5) {
            minuteArray.add(format2LenStr(i));
        }
        mMinutePicker.setData(minuteArray);
        int positionByMinutes = getPositionByMinutes(calendar.get(Calendar.MINUTE));
        // Minutes 56–59 map to position 12, which does not exist, so the wheel shows 00 without
        // changing the hour. Example: 10:57 is shown as 10:00.
        mMinutePicker.setSelectedItemPosition(positionByMinutes >= 12 ? selectedMinute : positionByMinutes, false);

        mMinutePicker.setOnItemSelectedListener((picker, data, position) -> checkDate());

        // Hands the currently stored date to the listener; the sheet does not dismiss itself here.
        readyButton.setOnClickListener(button -> {
            if (mListener != null)
                mListener.onDateTimePickCompleted(date);
        });
    }

    private String format2LenStr(int num) {
        // Zero-pads one-digit numbers: 7 becomes "07", and 12 stays "12".
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

    /**
     * Rebuilds the chosen moment from the wheels: the day label is parsed back to the start of its
     * day, the hour comes from the hour position, the minute is 5 × the minute position, and
     * seconds and milliseconds are zeroed.
     */
    private Calendar getCurrentSelectedDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateTimeHelper.getTimeStartDate((String) mDayPicker.getSelectedItem(), LocaleHelper.getCurrentLocale(getResources())));
        cal.set(Calendar.HOUR_OF_DAY, mHourPicker.getCurrentItemPosition());
        cal.set(Calendar.MINUTE, getMinutesByPosition(mMinutePicker.getCurrentItemPosition()));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private void checkDate() {
        // Wheel callbacks can arrive after the fragment is detached, when `getResources` and
        // `requireContext` would throw.
        if (!isAdded()) return;
        Calendar currentSelectedDate = getCurrentSelectedDate();

        // The hours must match the selected day before the check; the calculator otherwise holds
        // whatever day was last set.
        updateWorkingTimes(currentSelectedDate.getTime());

        OrderTimeCalculator.OrderCheckResult checkResult = orderTimeCalculator.checkDate(currentSelectedDate.getTime());
        Calendar newDate = checkResult.getNewDate();
        // A missing suggestion falls back to the next working day counted from now.
        if (newDate == null) newDate = findNextWorkDay(Calendar.getInstance());
        switch (checkResult.getType()) {
            // An accepted time is stored as is, with the wheels left where the user put them.
            case OK:
                date = currentSelectedDate.getTime();
                break;
            // The time is too early or leaves too little service time: the alert shows the
            // suggested time and the selected day's end, and the wheels and stored date move to
            // the suggestion.
            case TOO_EARLY:
            case NOT_ENOUTH_TIME_TO_SERVICE:
                showAlert(newDate, orderTimeCalculator.getEndServiceTime(currentSelectedDate));
                rollPicker(newDate);
                date = newDate.getTime();
                break;
            case OUT_OF_SERVICE_TODAY:
                // The alert start is asked for the current moment, using the calculator built for
                // the selected day.
                showAlert(orderTimeCalculator.getStartServiceTime(Calendar.getInstance()), orderTimeCalculator.getEndServiceTime(currentSelectedDate));
                rollPicker(newDate);
                date = newDate.getTime();
                break;
            case OUT_OF_SERVICE_NEXT_DAY:
                // `findNextWorkDay` advances the selected day itself and resets the calculator to
                // the day it finds, so the next two calls read that day's hours.
                Calendar cal = findNextWorkDay(currentSelectedDate);
                newDate = orderTimeCalculator.getStartServiceTime(cal);
                showAlert(newDate, orderTimeCalculator.getEndServiceTime(cal));
                rollPicker(newDate);
                date = newDate.getTime();
                break;
        }
    }

    /**
     * Opens an alert only when none is showing, so a burst of wheel events produces one alert;
     * both times are formatted as HH:MM in the current locale.
     */
    private void showAlert(Calendar startWorkDate, Calendar endWorkDate) {
        if (shopHoursAlert == null || !shopHoursAlert.isShowing()) {
            String startFormat = DateTimeHelper.getTime_HH_MM(startWorkDate.getTime(), LocaleHelper.getCurrentLocale(getResources()));
            String endFormat = DateTimeHelper.getTime_HH_MM(endWorkDate.getTime(), LocaleHelper.getCurrentLocale(getResources()));
            shopHoursAlert = AlertDialogFactory.show(requireContext(), getString(R.string.attention),
                    getString(isDelivery ? R.string.order_dialog_availability_delivery_mask : R.string.order_dialog_availability_pickup_mask,
                            startFormat, endFormat),
                    getString(R.string.button_ok), null, null, null);
        }
    }

    private void rollPicker(Calendar newDate) {
        // Minutes 56 to 59 have no slot, so the wheels move on to the start of the next hour.
        Calendar rolled = (Calendar) newDate.clone();
        if (getPositionByMinutes(rolled.get(Calendar.MINUTE)) >= 12)
            rolled.add(Calendar.MINUTE, 60 - rolled.get(Calendar.MINUTE));
        mDayPicker.setSelectedItemPosition(getDayPositionByTime(rolled), true);
        mHourPicker.setSelectedItemPosition(rolled.get(Calendar.HOUR_OF_DAY), true);
        mMinutePicker.setSelectedItemPosition(getPositionByMinutes(rolled.get(Calendar.MINUTE)), true);
    }

    /**
     * Linear search through `dates` for the same day; a day outside the range selects the position
     * after today.
     */
    private int getDayPositionByTime(Calendar time) {
        for (int i = 0; i < dates.size(); i++) {
            if (DateTimeHelper.isSameDay(dates.get(i), time.getTime())) {
                return i;
            }
        }
        return todayPosition + 1;
    }

    private int getMinutesByPosition(int minutesPos) {
        // Position 1–11 gives 5 × position minutes; 0 and any other value give 0.
        switch (minutesPos) {
            case 1:
                return 5;
            case 2:
                return 10;
            case 3:
                return 15;
            case 4:
                return 20;
            case 5:
                return 25;
            case 6:
                return 30;
            case 7:
                return 35;
            case 8:
                return 40;
            case 9:
                return 45;
            case 10:
                return 50;
            case 11:
                return 55;
        }
        return 0;
    }

    // Rounds minutes up to the next 5-minute slot; 56-59 map to 12 (past the last slot).
    private int getPositionByMinutes(int minutesPos) {
        // Minute 0 and any value outside 1–59 fall through to 0. Example: 7 gives position 2,
        // shown as 10.
        switch (minutesPos) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return 1;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return 2;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 3;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                return 4;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return 5;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                return 6;
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                return 7;
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
                return 8;
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
                return 9;
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                return 10;
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
                return 11;
            case 56:
            case 57:
            case 58:
            case 59:
                return 12;
        }
        return 0;
    }
}
