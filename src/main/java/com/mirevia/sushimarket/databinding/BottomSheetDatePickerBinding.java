/*
 * Binds the date-picker bottom sheet: a RelativeLayout with separate wheel pickers for day, month
 * and year, plus a confirm text. inflate creates R.layout.bottom_sheet_date_picker and passes its
 * root to bind. bind resolves the four children by id and builds the binding only when all are
 * present. The month wheel is the app's WheelMonthPickerTitled, while the day and year wheels come
 * from the wheelpicker library.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.WheelMonthPickerTitled;

public final class BottomSheetDatePickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView confirm;

    /**
     * The three wheels are held as independent references; nothing in this class links the day
     * range to the selected month or year.
     */
    @NonNull
    public final WheelDayPicker dayPicker;

    @NonNull
    public final WheelMonthPickerTitled monthPicker;

    @NonNull
    public final WheelYearPicker yearPicker;

    private BottomSheetDatePickerBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView confirm, @NonNull WheelDayPicker dayPicker,
            @NonNull WheelMonthPickerTitled monthPicker, @NonNull WheelYearPicker yearPicker) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not the parent. Attaching with a
        // null parent would fail at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDatePickerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name below.
        int id;
        // Lookups run confirm, day, month, year. For example, with month_picker missing, id stays
        // R.id.month_picker at the break and year_picker is never searched.
        missingId: {
            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.day_picker;
            WheelDayPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
            if (dayPicker == null) {
                break missingId;
            }

            id = R.id.month_picker;
            // Declared as WheelMonthPickerTitled, so the layout's month view must be that class or
            // a subclass, or the assignment throws ClassCastException.
            WheelMonthPickerTitled monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker == null) {
                break missingId;
            }

            id = R.id.year_picker;
            WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
            if (yearPicker == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null. The root is cast to
            // RelativeLayout, which fails for any other root class.
            return new BottomSheetDatePickerBinding((RelativeLayout) rootView, confirm, dayPicker,
                    monthPicker, yearPicker);
        }
        // Converts the failing id to its resource entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
