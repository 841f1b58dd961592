/*
 * Builds and shows the app's custom AlertDialogs: a method inflates a layout, fills the title,
 * message and button labels, and wires each button to an optional callback that runs before the
 * dialog closes. It then clears the window background and returns the dialog. Most methods are
 * static and need only a Context. showAlertFromPush is an instance method because it loads an
 * image through the injected Picasso, so it has to be called on the object from getInstance(),
 * whose constructor performs the injection. Every method that takes a Context returns null without
 * showing anything when that Context is null, and getLoadingDialog returns its dialog unshown.
 */
package com.mirevia.sushimarket.presentation.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.extensions.ContextKt;
import com.mirevia.sushimarket.utils.EnlargeAreaHelper;
import com.mirevia.sushimarket.utils.UrlHelper;
import com.mirevia.sushimarket.views.MainImageView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class AlertDialogFactory {

    /**
     * The single shared instance; it is assigned inside the constructor, so the first
     * getInstance() call stores it and later calls reuse it.
     */
    private static AlertDialogFactory instance = null;

    /**
     * Filled by Application.getComponent().inject(this) in the constructor; only showAlertFromPush
     * reads it, which is why the static methods work without an instance.
     */
    @Inject
    Picasso mPicasso;

    /**
     * Private so instances come only through getInstance(); injection runs before instance is
     * assigned, so the stored object already had inject(this) applied.
     */
    private AlertDialogFactory() {
        Application.getComponent().inject(this);
        instance = this;
    }

    /**
     * When instance is null, the new object's constructor assigns instance itself, so the returned
     * object and the stored one are the same.
     */
    public static AlertDialogFactory getInstance() {
        return instance == null ? new AlertDialogFactory() : instance;
    }

    /**
     * Standard dialog on R.layout.alert_dialog that the back key can't close
     * (setCancelable(false)), so only its buttons close it. A null or empty title or button label
     * hides that view; for example, negativeButton null gives a single-button dialog. A click runs
     * its callback, if one was given, before cancel(), so the callback runs while the dialog is
     * still open.
     */
    public static AlertDialog show(Context context,
                                   String title, String message, String positiveButton, String negativeButton,
                                   DialogPositiveButtonsClick positiveButtonClick, DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Inflated with a null root, so the XML root's layout_* attributes are not applied;
            // the dialog window decides the view's size.
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog, null);
            builder.setView(view);
            builder.setCancelable(false);
            // The dialog is created before the views are bound because the click listeners below
            // need a reference to it in order to close it.
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.alert_dialog_message);
            TextView positiveButtonTextView = view.findViewById(R.id.alert_dialog_button_ok);
            TextView negativeButtonTextView = view.findViewById(R.id.alert_dialog_button_cancel);

            // TextUtils.isEmpty treats null and "" the same, so either one hides the title.
            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            } else {
                messageTextView.setText(message);
            }

            if (!TextUtils.isEmpty(positiveButton)) {
                positiveButtonTextView.setText(positiveButton);
            } else {
                positiveButtonTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeButton)) {
                negativeButtonTextView.setText(negativeButton);
            } else {
                negativeButtonTextView.setVisibility(View.GONE);
            }
            // Deferred with post so that enlargeArea runs on a later pass of the UI queue, after
            // show() at the end of this method has attached the views, rather than immediately on
            // views that are not yet shown; 40 is passed through unchanged.
            View parent = (View) positiveButtonTextView.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, positiveButtonTextView, 40));
            ((View)negativeButtonTextView.getParent()).post(() -> EnlargeAreaHelper.enlargeArea(parent, negativeButtonTextView, 40));

            // An effectively final copy that the lambdas can capture, because alertDialog itself
            // is reassigned from null.
            AlertDialog finalAlertDialog = alertDialog;
            positiveButtonTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
                }
                // cancel() rather than dismiss(), so an OnCancelListener that the caller sets on
                // the returned dialog also fires before it is dismissed.
                finalAlertDialog.cancel();

            });

            negativeButtonTextView.setOnClickListener(view1 -> {
                if (negativeButtonClick != null) {
                    negativeButtonClick.onNegativeButtonClick();
                }
                finalAlertDialog.cancel();
            });

            // Replaces the window's default background with a transparent one, so only the
            // inflated view's own drawing shows and there is no default dialog frame behind it.
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            alertDialog.show();
        }

        return alertDialog;
    }

    /**
     * Same flow as show() but inflates R.layout.alert_dialog_confirm_phone, which has to define
     * the same four ids; if an id were missing, findViewById would return null and the setText or
     * setVisibility call would throw.
     */
    public static AlertDialog showConfirmPhone(Context context,
                                   String title, String message, String positiveButton, String negativeButton,
                                   DialogPositiveButtonsClick positiveButtonClick, DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_confirm_phone, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.alert_dialog_message);
            TextView positiveButtonTextView = view.findViewById(R.id.alert_dialog_button_ok);
            TextView negativeButtonTextView = view.findViewById(R.id.alert_dialog_button_cancel);

            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            } else {
                messageTextView.setText(message);
            }

            if (!TextUtils.isEmpty(positiveButton)) {
                positiveButtonTextView.setText(positiveButton);
            } else {
                positiveButtonTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeButton)) {
                negativeButtonTextView.setText(negativeButton);
            } else {
                negativeButtonTextView.setVisibility(View.GONE);
            }
            View parent = (View) positiveButtonTextView.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, positiveButtonTextView, 40));
            ((View)negativeButtonTextView.getParent()).post(() -> EnlargeAreaHelper.enlargeArea(parent, negativeButtonTextView, 40));

            AlertDialog finalAlertDialog = alertDialog;
            positiveButtonTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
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

    /**
     * A variant of show() on the same layout that the back key can close (setCancelable(true));
     * closing it that way runs neither callback. The positive label is recoloured to
     * R.color.light_grey.
     */
    public static AlertDialog showDeleteAccount(Context context,
                                                String title, String message, String positiveButton, String negativeButton,
                                                DialogPositiveButtonsClick positiveButtonClick, DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog, null);
            builder.setView(view);
            builder.setCancelable(true);
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.alert_dialog_message);
            TextView positiveButtonTextView = view.findViewById(R.id.alert_dialog_button_ok);
            TextView negativeButtonTextView = view.findViewById(R.id.alert_dialog_button_cancel);

            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            } else {
                messageTextView.setText(message);
            }

            if (!TextUtils.isEmpty(positiveButton)) {
                positiveButtonTextView.setText(positiveButton);
            } else {
                positiveButtonTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeButton)) {
                negativeButtonTextView.setText(negativeButton);
            } else {
                negativeButtonTextView.setVisibility(View.GONE);
            }
            // Each button passes its own parent to enlargeArea, posted so that it runs after
            // show().
            View parent1 = (View) positiveButtonTextView.getParent();
            parent1.post(() -> EnlargeAreaHelper.enlargeArea(parent1, positiveButtonTextView, 40));
            positiveButtonTextView.setTextColor(ContextCompat.getColor(context, R.color.light_grey));

            View parent2 = (View) negativeButtonTextView.getParent();
            parent2.post(() -> EnlargeAreaHelper.enlargeArea(parent2, negativeButtonTextView, 40));

            AlertDialog finalAlertDialog = alertDialog;
            positiveButtonTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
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

    /**
     * Uses R.layout.alert_dialog_designed with Button widgets instead of TextViews and otherwise
     * follows show(), except that a missing negative label also pushes the positive button down.
     */
    public static AlertDialog showDesigned(Context context,
                                           String title, String message, String positiveButton, String negativeButton,
                                           DialogPositiveButtonsClick positiveButtonClick, DialogNegativeButtonClick negativeButtonClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_designed, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView title_textView = view.findViewById(R.id.alert_dialog_title);
            TextView message_textView = view.findViewById(R.id.alert_dialog_message);
            Button positive_button = view.findViewById(R.id.alert_dialog_button_ok);
            Button negative_button = view.findViewById(R.id.alert_dialog_button_cancel);

            if (!TextUtils.isEmpty(title)) {
                title_textView.setText(title);
            } else {
                title_textView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                message_textView.setText(message);
            } else {
                message_textView.setText(message);
            }

            if (!TextUtils.isEmpty(positiveButton)) {
                positive_button.setText(positiveButton);
            } else {
                positive_button.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeButton)) {
                negative_button.setText(negativeButton);
            } else {
                negative_button.setVisibility(View.GONE);
                // A top margin of 8 * 4 = 32, passed to setMargins as raw pixels with no density
                // scaling; on a 3x-density screen this is about 11dp.
                setMargins(positive_button, 0, 8 * 4,0 ,0);
            }
            View parent = (View) positive_button.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, positive_button, 40));
            ((View)negative_button.getParent()).post(() -> EnlargeAreaHelper.enlargeArea(parent, negative_button, 40));

            AlertDialog finalAlertDialog = alertDialog;
            positive_button.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
                }
                finalAlertDialog.cancel();
            });

            negative_button.setOnClickListener(view1 -> {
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

    /**
     * Builds a dialog on R.layout.alert_dialog_loading that cannot be cancelled, but does not show
     * it; the caller calls show() and later dismiss(), and must handle null when the context is
     * null. It has no buttons and ignores back, so only code can close it.
     */
    public static AlertDialog getLoadingDialog(Context context) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_loading, null));
            builder.setCancelable(false);
            alertDialog = builder.create();

            Window window = alertDialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        return alertDialog;
    }


    /**
     * An instance method because it uses mPicasso; call it through getInstance(). Unlike the other
     * methods, this dialog closes on back and on a tap outside it, and neither way runs the
     * callback. The message is rendered as HTML.
     */
    public AlertDialog showAlertFromPush(Context context,
                                         String title, String message, String positiveButton,
                                         DialogPositiveButtonsClick positiveButtonClick, String imageUrl) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_from_push, null);
            builder.setView(view);
            builder.setCancelable(true);
            alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(true);

            TextView titleTextView = view.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.alert_dialog_message);
            Button positiveButtonTextView = view.findViewById(R.id.alert_dialog_button_ok);
            MainImageView photoImageView = view.findViewById(R.id.alert_photo);

            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to the
                // one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    messageTextView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    messageTextView.setText(Html.fromHtml(message));
                }
            } else {
                // An empty message is set to "" explicitly, so any placeholder text from the
                // layout is cleared.
                messageTextView.setText("");
            }


            // An empty label keeps the layout's text and leaves the button visible, whereas the
            // other methods hide a button whose label is empty.
            if (!TextUtils.isEmpty(positiveButton)) {
                positiveButtonTextView.setText(positiveButton);
            }
            View parent = (View) positiveButtonTextView.getParent();
            parent.post(() -> EnlargeAreaHelper.enlargeArea(parent, positiveButtonTextView, 40));

            AlertDialog finalAlertDialog = alertDialog;
            positiveButtonTextView.setOnClickListener(view1 -> {
                if (positiveButtonClick != null) {
                    positiveButtonClick.onPositiveButtonClick();
                }
                finalAlertDialog.cancel();
            });

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            // The image view appears only when a URL is given, and UrlHelper.getFullUrl supplies
            // the address that Picasso loads. Picasso shows the shimmer drawable while loading and
            // R.drawable.ic_check if the load fails, and noFade skips the fade-in.
            if (!TextUtils.isEmpty(imageUrl)) {
                photoImageView.setVisibility(View.VISIBLE);
                mPicasso.load(UrlHelper.getFullUrl(imageUrl))
                        .placeholder(ContextKt.getShimmerDrawable(context))
                        .error(R.drawable.ic_check)
                        .noFade()
                        .into(photoImageView);

            } else {
                photoImageView.setVisibility(View.GONE);
            }

            alertDialog.show();

        }


        return alertDialog;
    }

    /**
     * Called when a positive-style button is tapped, before the dialog closes;
     * SelectDeliveryDateAlertDialog takes two of these.
     */
    public interface DialogPositiveButtonsClick {
        void onPositiveButtonClick();
    }

    /**
     * Called when the negative-style button is tapped, before the dialog closes.
     */
    public interface DialogNegativeButtonClick {
        void onNegativeButtonClick();
    }

    /**
     * Receives true when the delivery button is tapped and false when the pickup button is tapped.
     */
    public interface DialogDeliveryMerthodPicked {
        void onDeliveryMethodPicked(boolean isDelivery);
    }

    /**
     * A two-choice dialog with no way to cancel it: back is disabled, and both buttons report
     * through the one callback and then call dismiss(). dismiss() does not fire an
     * OnCancelListener, unlike the cancel() that the other methods use.
     */
    public static AlertDialog showDeliveryMethodAlert(Context context,
                                         String title, String message, DialogDeliveryMerthodPicked deliveryMerthodPicked) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_delivery_method, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView titleTextView = view.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = view.findViewById(R.id.alert_dialog_message);
            TextView deliveryButtonTextView = view.findViewById(R.id.deliveryButton);
            TextView pickupButtonTextView = view.findViewById(R.id.pickupButton);

            if (!TextUtils.isEmpty(title)) {
                titleTextView.setText(title);
            } else {
                titleTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                messageTextView.setText(message);
            } else {
                messageTextView.setText(message);
            }

            AlertDialog finalAlertDialog = alertDialog;

            deliveryButtonTextView.setOnClickListener(view1 -> {
                if (deliveryMerthodPicked != null){
                    deliveryMerthodPicked.onDeliveryMethodPicked(true);
                }
                finalAlertDialog.dismiss();
            });

            pickupButtonTextView.setOnClickListener(view1 -> {
                if (deliveryMerthodPicked != null){
                    deliveryMerthodPicked.onDeliveryMethodPicked(false);
                }
                finalAlertDialog.dismiss();
            });

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            alertDialog.show();

        }

        return alertDialog;
    }


   /**
    * Photo or video picker: each choice calls its method on chooseMediaItemClick and then
    * dismisses the dialog. The cancel button only dismisses, so the caller receives no call when
    * the user backs out.
    */
   public static AlertDialog showChooseMediaAlert(Context context, DialogChooseMediaItemClick chooseMediaItemClick) {
        AlertDialog alertDialog = null;

        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.alert_dialog_choose_media, null);
            builder.setView(view);
            builder.setCancelable(false);
            alertDialog = builder.create();

            TextView chooseImageTextView = view.findViewById(R.id.alert_dialog_choose_image);
            TextView chooseVideoTextView = view.findViewById(R.id.alert_dialog_choose_video);
            TextView cancelButtonTextView = view.findViewById(R.id.cancel_button);

            AlertDialog finalAlertDialog = alertDialog;

            chooseImageTextView.setOnClickListener(view1 -> {
                if (chooseMediaItemClick != null){
                    chooseMediaItemClick.choosePhotoClick();
                }
                finalAlertDialog.dismiss();
            });

            chooseVideoTextView.setOnClickListener(view1 -> {
                if (chooseMediaItemClick != null){
                    chooseMediaItemClick.chooseVideoClick();
                }
                finalAlertDialog.dismiss();
            });

            cancelButtonTextView.setOnClickListener(view1 -> {
                finalAlertDialog.dismiss();
            });

            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            alertDialog.show();
        }
        return alertDialog;
    }

    /**
     * Implemented by callers of showChooseMediaAlert; exactly one method runs per choice, and none
     * runs on cancel.
     */
    public  interface DialogChooseMediaItemClick {
        void choosePhotoClick();
        void chooseVideoClick();
    }


    /**
     * Applies the margins in pixels, but only when the view's layout params support margins; any
     * other kind of layout params is left unchanged without an error. requestLayout makes the new
     * margins take effect on the next layout pass.
     */
    private static void setMargins (View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

}
