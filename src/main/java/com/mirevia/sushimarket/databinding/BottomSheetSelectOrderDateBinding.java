/*
 * Binds the order-date bottom sheet: a ConstraintLayout root with three of the app's WheelPicker
 * views for day, hour and minute, and a ready text. inflate creates
 * R.layout.bottom_sheet_select_order_date and passes it to bind. bind finds the four children by
 * id and only then builds the binding, throwing if any is absent.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.views.wheel.WheelPicker;

public final class BottomSheetSelectOrderDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's WheelPicker, so the lookup in bind casts the view under day_picker to that
   * class and fails with a ClassCastException if it is something else.
   */
  @NonNull
  public final WheelPicker dayPicker;

  @NonNull
  public final WheelPicker hourPicker;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final TextView ready;

  /**
   * The three WheelPicker parameters share a type, so their order must match the call in bind;
   * swapping hourPicker and minutePicker would compile yet wire each field to the other picker.
   */
  private BottomSheetSelectOrderDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelPicker dayPicker, @NonNull WheelPicker hourPicker,
      @NonNull WheelPicker minutePicker, @NonNull TextView ready) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.ready = ready;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater never adds the root; a non-null parent only
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_select_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectOrderDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run day_picker, hour_picker, minute_picker, ready; if the hour and minute pickers
    // are both absent, id is left at hour_picker and that is the view reported.
    missingId: {
      id = R.id.day_picker;
      WheelPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      WheelPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      WheelPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.ready;
      TextView ready = ViewBindings.findChildViewById(rootView, id);
      if (ready == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another top-level type throws a
      // ClassCastException here.
      return new BottomSheetSelectOrderDateBinding((ConstraintLayout) rootView, dayPicker,
          hourPicker, minutePicker, ready);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing view, so a mismatch between
    // this class and the layout is reported at bind time instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
