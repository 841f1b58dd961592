/*
 * Shows a two-button dialog from the delivery_price_alert_dialog layout and returns it, or null
 * when the Context is null. It follows the same build, wire and show order as
 * AlertDialogFactory.show and reuses its callback interfaces, but it never hides anything. Title
 * and message are set as given, and a button keeps its layout text when its title is empty. Each
 * button calls its callback if one is present and then cancels the dialog.
 */
package ru.welrorel.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ru.welrorel.R;
import ru.welrorel.utils.EnlargeAreaHelper;

public class DeliveryPriceAlertDialog {
    public static AlertDialog show(Context context, String title, String message, String buttonOkTitle, String buttonCancelTitle,
                                   final AlertDialogFactory.DialogPositiveButtonsClick mPositiveButtonsClick,
                                   final AlertDialogFactory.DialogNegativeButtonClick mNegativeButtonClick) {
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.delivery_price_alert_dialog, null);
            builder.setView(dialogView);
            // Back press and outside touches are ignored, so only the two buttons close the
            // dialog.
            builder.setCancelable(false);

            final AlertDialog alert = builder.create();

            TextView titleTextView = dialogView.findViewById(R.id.delivery_price_alert_dialog_title);
            TextView messageTextView = dialogView.findViewById(R.id.delivery_price_alert_dialog_message);
            TextView buttonOk = dialogView.findViewById(R.id.delivery_price_alert_dialog_add_product);
            TextView buttonCancel = dialogView.findViewById(R.id.delivery_price_alert_dialog_checkout);

            // Set unconditionally, so a null or empty title leaves an empty title view in place
            // rather than hiding it.
            titleTextView.setText(title);
            messageTextView.setText(message);

            // An empty or null title keeps the text defined in the layout.
            if(!TextUtils.isEmpty(buttonOkTitle))
                buttonOk.setText(buttonOkTitle);

            if(!TextUtils.isEmpty(buttonCancelTitle))
                buttonCancel.setText(buttonCancelTitle);

            View okButtonParent = (View) buttonOk.getParent();
            okButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonOk, 40));
            View cancelButtonParent = (View) buttonCancel.getParent();
            // Each button's area is enlarged within its own parent, posted so the call runs after
            // the view has been attached.
            cancelButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(cancelButtonParent, buttonCancel, 40));

            buttonOk.setOnClickListener((v) -> {
                if(mPositiveButtonsClick != null) {
                    mPositiveButtonsClick.onPositiveButtonClick();
                }

                alert.cancel();
            });

            buttonCancel.setOnClickListener((v) -> {
                if(mNegativeButtonClick != null) {
                    mNegativeButtonClick.onNegativeButtonClick();
                }

                alert.cancel();
            });

            Window window = alert.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // Shown before returning, so the caller receives a visible dialog.
            alert.show();

            return alert;
        } else
            return null;
    }
}
