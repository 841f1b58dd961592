/*
 * Builds and shows a non-cancelable `AlertDialog` from a custom layout that has a title and three
 * tappable text rows: near time, specify date and time, and cancel. Each row runs its own optional
 * callback and then cancels the dialog. The method returns the dialog it showed, or null when no
 * context is given.
 */
package ru.welrorel.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ru.welrorel.R;
import ru.welrorel.utils.EnlargeAreaHelper;

@SuppressWarnings("WeakerAccess")
public class SelectDeliveryDateAlertDialog {
    @SuppressLint("InflateParams")
    public static AlertDialog show(Context context,
                                           String message,
                                           final AlertDialogFactory.DialogPositiveButtonsClick nearTimeButtonClick,
                                           final AlertDialogFactory.DialogPositiveButtonsClick specifyDateAndTimeButtonsClick,
                                           final AlertDialogFactory.DialogNegativeButtonClick negativeButtonClick) {
        // A null context returns null and shows nothing, so callers must accept a null result.
        if (context == null)
            return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.select_delivery_date_alert_dialog, null);
        builder.setView(view);
        // With cancel disabled, neither the back key nor a tap outside closes the dialog; only the
        // three rows do.
        builder.setCancelable(false);
        AlertDialog alert = builder.create();

        TextView titleTV = view.findViewById(R.id.select_delivery_date_alert_dialog_title);
        TextView nearTimeButtonTV = view.findViewById(R.id.select_delivery_date_alert_dialog_near_time);
        TextView specifyDateAndTimeButtonTV = view.findViewById(R.id.select_delivery_date_alert_dialog_specify_date_and_time);
        TextView cancelButtonTV = view.findViewById(R.id.select_delivery_date_alert_dialog_cancel);

        titleTV.setText(message);

        // Each enlargement is posted to the row's parent so that it runs after layout, when the
        // view bounds are known; 40 is the extension amount passed to `EnlargeAreaHelper`.
        View parent = (View) nearTimeButtonTV.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea((View) nearTimeButtonTV.getParent(), nearTimeButtonTV, 40));
        parent = (View) specifyDateAndTimeButtonTV.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea((View) specifyDateAndTimeButtonTV.getParent(), specifyDateAndTimeButtonTV, 40));
        parent = (View) cancelButtonTV.getParent();
        parent.post(() -> EnlargeAreaHelper.enlargeArea((View) cancelButtonTV.getParent(), cancelButtonTV, 40));

        // The callback runs before `cancel()`, so it still sees the dialog open. A null callback
        // is skipped, and the dialog closes either way.
        nearTimeButtonTV.setOnClickListener(view1 -> {
            if (nearTimeButtonClick != null) nearTimeButtonClick.onPositiveButtonClick();
            alert.cancel();
        });

        specifyDateAndTimeButtonTV.setOnClickListener(view1 -> {
            if (specifyDateAndTimeButtonsClick != null) specifyDateAndTimeButtonsClick.onPositiveButtonClick();
            alert.cancel();
        });

        cancelButtonTV.setOnClickListener(view1 -> {
            if (negativeButtonClick != null) negativeButtonClick.onNegativeButtonClick();
            alert.cancel();
        });

        // A transparent window background lets the layout's own background show instead of the
        // window's default one; the window can be null, hence the check.
        Window window = alert.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alert.show();
        // Returned after `show()` so the caller can dismiss it later.
        return alert;
    }
}
