/*
 * Binds the select_delivery_date_alert_dialog layout: a ConstraintLayout root and four TextView
 * children exposed as final fields for a dialog's title and its three text options. Either inflate
 * overload inflates the layout, optionally attaches it to a parent, and delegates to bind; bind
 * can also be given a root inflated elsewhere. bind finds each child by resource id in a fixed
 * order and throws a NullPointerException naming the first missing id, so a constructed instance
 * never carries a null view.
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

public final class SelectDeliveryDateAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectDeliveryDateAlertDialogCancel;

    @NonNull
    public final TextView selectDeliveryDateAlertDialogNearTime;

    @NonNull
    public final TextView selectDeliveryDateAlertDialogSpecifyDateAndTime;

    @NonNull
    public final TextView selectDeliveryDateAlertDialogTitle;

    /**
     * Private, so every instance comes from bind with all four views already checked to be
     * non-null.
     */
    private SelectDeliveryDateAlertDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView selectDeliveryDateAlertDialogCancel,
            @NonNull TextView selectDeliveryDateAlertDialogNearTime,
            @NonNull TextView selectDeliveryDateAlertDialogSpecifyDateAndTime,
            @NonNull TextView selectDeliveryDateAlertDialogTitle) {
        this.rootView = rootView;
        this.selectDeliveryDateAlertDialogCancel = selectDeliveryDateAlertDialogCancel;
        this.selectDeliveryDateAlertDialogNearTime = selectDeliveryDateAlertDialogNearTime;
        this.selectDeliveryDateAlertDialogSpecifyDateAndTime = selectDeliveryDateAlertDialogSpecifyDateAndTime;
        this.selectDeliveryDateAlertDialogTitle = selectDeliveryDateAlertDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDeliveryDateAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes produce no layout params and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDeliveryDateAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which bind needs; passing the parent only lets the inflater create layout params that
        // suit it.
        View root = inflater.inflate(R.layout.select_delivery_date_alert_dialog, parent, false);
        // attachToParent is honoured here rather than in inflate so that bind still receives the
        // layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDeliveryDateAlertDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and any null result breaks out to the throw
        // with that id; e.g. if cancel is found but near_time is missing, the message names
        // near_time and the last two ids are never looked up.
        missingId: {
            id = R.id.select_delivery_date_alert_dialog_cancel;
            TextView selectDeliveryDateAlertDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryDateAlertDialogCancel == null) {
                break missingId;
            }

            id = R.id.select_delivery_date_alert_dialog_near_time;
            TextView selectDeliveryDateAlertDialogNearTime = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryDateAlertDialogNearTime == null) {
                break missingId;
            }

            id = R.id.select_delivery_date_alert_dialog_specify_date_and_time;
            TextView selectDeliveryDateAlertDialogSpecifyDateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryDateAlertDialogSpecifyDateAndTime == null) {
                break missingId;
            }

            id = R.id.select_delivery_date_alert_dialog_title;
            TextView selectDeliveryDateAlertDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectDeliveryDateAlertDialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new SelectDeliveryDateAlertDialogBinding((ConstraintLayout) rootView,
                    selectDeliveryDateAlertDialogCancel, selectDeliveryDateAlertDialogNearTime,
                    selectDeliveryDateAlertDialogSpecifyDateAndTime,
                    selectDeliveryDateAlertDialogTitle);
        }
        // Only reached through a break; getResourceName gives the full package:type/entry name of
        // the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
