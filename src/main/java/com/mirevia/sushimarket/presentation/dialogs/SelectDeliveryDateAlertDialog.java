/*
 * Shows a three-option dialog from R.layout.select_delivery_date_alert_dialog. The near-time view
 * calls positiveButtonClick, the specify-date-and-time view calls positiveButtonClick2, and the
 * cancel view calls negativeButtonClick; each callback is null-checked and followed by cancel().
 * The dialog reuses AlertDialogFactory's callback interfaces, so the two positive callbacks share
 * one type and are told apart only by the parameter they are passed in. Back is disabled, and a
 * null Context returns null.
 */
package com.mirevia.sushimarket.presentation.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;

public class SelectDeliveryDateAlertDialog {

    public static AlertDialog show(Context context, String title, AlertDialogFactory.DialogPositiveButtonsClick positiveButtonClick,
                                   AlertDialogFactory.DialogPositiveButtonsClick positiveButtonClick2, AlertDialogFactory.DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.select_delivery_date_alert_dialog, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.select_delivery_date_alert_dialog_title);
            TextView positiveButtonTextView = view.findViewById(R.id.select_delivery_date_alert_dialog_near_time);
            TextView positiveButtonTextView2 = view.findViewById(R.id.select_delivery_date_alert_dialog_specify_date_and_time);
            TextView negativeButtonTextView = view.findViewById(R.id.select_delivery_date_alert_dialog_cancel);

            // The title is set even when it is empty or null, and its view stays visible.
            titleTextView.setText(title);

            // Each of the three views posts enlargeArea with its own parent; the calls run after
            // show() at the end of this method.
            View parent = (View) positiveButtonTextView.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, positiveButtonTextView, 40));
            View parent1 = (View) positiveButtonTextView2.getParent();
            parent1.post(() -> EnlargeAreaHelper.enlargeArea(parent1, positiveButtonTextView2, 40));
            View parent2 = (View) negativeButtonTextView.getParent();
            parent2.post(() -> EnlargeAreaHelper.enlargeArea(parent2, negativeButtonTextView, 40));

            AlertDialog finalAlertDialog = alertDialog;
            positiveButtonTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
                }
                // cancel() also fires any OnCancelListener that the caller has attached to the
                // returned dialog.
                finalAlertDialog.cancel();

            });

            positiveButtonTextView2.setOnClickListener(view1 -> {
                if (positiveButtonClick2 != null) {
                    positiveButtonClick2.onPositiveButtonClick();
                }
                finalAlertDialog.cancel();
            });

            negativeButtonTextView.setOnClickListener(view1 -> {
                if (negativeButtonClick != null) {
                    negativeButtonClick.onNegativeButtonClick();
                }
                finalAlertDialog.cancel();
            });

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            alertDialog.show();
        }

        return alertDialog;
    }
}
