/*
 * Binds the recycler_view_working_time layout: a LinearLayout root holding two TextViews and a
 * divider that is typed as a plain View. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and pass the root to bind. bind looks up
 * weekdays, working_time and working_time_divider in that order and throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned instance is set.
 */
package com.mirevia.sushimarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirevia.sushimarket.R;

public final class RecyclerViewWorkingTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView weekdays;

    @NonNull
    public final TextView workingTime;

    /**
     * Declared as View, so callers get only the base View API for the divider.
     */
    @NonNull
    public final View workingTimeDivider;

    private RecyclerViewWorkingTimeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView weekdays, @NonNull TextView workingTime,
            @NonNull View workingTimeDivider) {
        this.rootView = rootView;
        this.weekdays = weekdays;
        this.workingTime = workingTime;
        this.workingTimeDivider = workingTimeDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerViewWorkingTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerViewWorkingTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root;
        // passing the parent still lets its layout params type be used.
        View root = inflater.inflate(R.layout.recycler_view_working_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerViewWorkingTimeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below with id holding that view's id; e.g. if
        // weekdays is found but working_time is not, working_time is reported and the divider is
        // never searched.
        missingId: {
            id = R.id.weekdays;
            TextView weekdays = ViewBindings.findChildViewById(rootView, id);
            if (weekdays == null) {
                break missingId;
            }

            id = R.id.working_time;
            TextView workingTime = ViewBindings.findChildViewById(rootView, id);
            if (workingTime == null) {
                break missingId;
            }

            id = R.id.working_time_divider;
            // The base View type here means any view class carrying this id satisfies the lookup.
            View workingTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (workingTimeDivider == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new RecyclerViewWorkingTimeBinding((LinearLayout) rootView, weekdays,
                    workingTime, workingTimeDivider);
        }
        // Converts the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
