/*
 * Binds the wheel_date_picker layout: a LinearLayout root holding separate day, month and year
 * wheel pickers exposed as final fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and delegate to bind. bind finds the three pickers by id in
 * day, month, year order and throws a NullPointerException naming the first missing id, so a
 * returned instance always has all three pickers.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.wheel.WheelDayPicker;
import com.mirevia.sushimarket.views.wheel.WheelMonthPicker;
import com.mirevia.sushimarket.views.wheel.WheelYearPicker;

public final class WheelDatePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WheelDayPicker wheelDatePickerDay;

    @NonNull
    public final WheelMonthPicker wheelDatePickerMonth;

    @NonNull
    public final WheelYearPicker wheelDatePickerYear;

    /**
     * Private, so instances only come from bind, which has already verified that all three pickers
     * exist.
     */
    private WheelDatePickerBinding(@NonNull LinearLayout rootView,
            @NonNull WheelDayPicker wheelDatePickerDay,
            @NonNull WheelMonthPicker wheelDatePickerMonth,
            @NonNull WheelYearPicker wheelDatePickerYear) {
        this.rootView = rootView;
        this.wheelDatePickerDay = wheelDatePickerDay;
        this.wheelDatePickerMonth = wheelDatePickerMonth;
        this.wheelDatePickerYear = wheelDatePickerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WheelDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the LinearLayout root, which bind
        // casts; the parent is passed only for layout params.
        View root = inflater.inflate(R.layout.wheel_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WheelDatePickerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw with id holding the failing view; e.g. if the day
        // picker is found but the month picker is not, the month id is reported and the year
        // picker is never searched.
        missingId: {
            id = R.id.wheel_date_picker_day;
            // findChildViewById is generic, so assigning its result to WheelDayPicker casts it; a
            // view of another class under this id would throw ClassCastException here rather than
            // returning null.
            WheelDayPicker wheelDatePickerDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelDatePickerDay == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_month;
            WheelMonthPicker wheelDatePickerMonth = ViewBindings.findChildViewById(rootView, id);
            if (wheelDatePickerMonth == null) {
                break missingId;
            }

            id = R.id.wheel_date_picker_year;
            WheelYearPicker wheelDatePickerYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelDatePickerYear == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new WheelDatePickerBinding((LinearLayout) rootView, wheelDatePickerDay,
                    wheelDatePickerMonth, wheelDatePickerYear);
        }
        // Converts the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
