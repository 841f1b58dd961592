/*
 * Shows a two-action dialog from R.layout.delivery_price_alert_dialog in the same pattern as
 * AlertDialogFactory.show. It inflates the layout, binds the text, posts enlargeArea for each
 * button and wires each click to a callback that runs before cancel(). Then it clears the window
 * background and shows the dialog. The add-product view reports through the positive callback and
 * the checkout view through the negative one. Back is disabled, so only those two views close the
 * dialog, and a null Context returns null.
 */
package com.mirevia.sushimarket.presentation.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;

public class DeliveryPriceAlertDialog {

   public static AlertDialog show(Context context,
                                   String title, String message, String addProduct, String checkout,
                                   AlertDialogFactory.DialogPositiveButtonsClick positiveButtonClick, AlertDialogFactory.DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.delivery_price_alert_dialog, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.delivery_price_alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.delivery_price_alert_dialog_message);
            TextView addProductTextView = view.findViewById(R.id.delivery_price_alert_dialog_add_product);
            TextView checkoutTextView = view.findViewById(R.id.delivery_price_alert_dialog_checkout);

            // Title and message are set without checks, so an empty title leaves a blank but
            // visible view; the factory's methods hide an empty title.
            titleTextView.setText(title);
            messageTextView.setText(message);

            // Empty labels keep the layout's text, and both views stay visible.
            if (!TextUtils.isEmpty(addProduct)) {
                addProductTextView.setText(addProduct);
            }

            if (!TextUtils.isEmpty(checkout)) {
                checkoutTextView.setText(checkout);
            }
            View parent = (View) addProductTextView.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, addProductTextView, 40));
            // Each view posts enlargeArea with its own parent, and the calls run after show()
            // below.
            View parent1 = (View) checkoutTextView.getParent();
            parent1.post(() -> EnlargeAreaHelper.enlargeArea(parent1, checkoutTextView, 40));

            AlertDialog finalAlertDialog = alertDialog;
            addProductTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
                }
                finalAlertDialog.cancel();

            });

            checkoutTextView.setOnClickListener(view1 -> {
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
