/*
 * Builds and immediately shows the app's custom alert dialogs. Each method inflates a layout,
 * fills its texts, hides parts whose text is empty, enlarges its buttons' touch areas, wires
 * clicks to optional callback interfaces and returns the shown AlertDialog, or null when the
 * Context is null. Every click handler runs its callback first and then closes the dialog. The
 * window background is made transparent, so the inflated layout's own shape is what appears. Only
 * showAlertFromPush needs an object, because it uses the injected Picasso; getInstance supplies
 * that object, and its constructor runs injection and records itself as the shared instance.
 */
package ru.welrorel.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.utils.EnlargeAreaHelper;

public class AlertDialogFactory {

    /**
     * Filled only by the constructor; getInstance just reads it. The first getInstance call
     * creates and stores the object, and later calls reuse it.
     */
    private static AlertDialogFactory instance;

    /**
     * Set during construction and read only by showAlertFromPush to load the optional image.
     */
    @Inject
    Picasso mPicasso;

    /**
     * Injection runs before the object is published, so mPicasso is already set whenever
     * getInstance hands the object out.
     */
    private AlertDialogFactory() {
        AppController.getComponent().inject(this);
        instance = this;
    }

    /**
     * The object returned from the new branch is the same one the constructor stored, so the next
     * call takes the else branch.
     */
    public static AlertDialogFactory getInstance() {
        if (instance == null) {
            return new AlertDialogFactory();
        } else {
            return instance;
        }
    }

    /**
     * Changes margins (in pixels) only when the view's current layout params support them, and
     * otherwise leaves the view as it is. requestLayout is needed because editing the params
     * object in place does not by itself trigger a new layout.
     */
    private static void setMargins(View view, int left, int top, int right, int bottom) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Called for the confirming button; the dialog closes right after it returns.
     */
    public interface DialogPositiveButtonsClick {
        void onPositiveButtonClick();
    }

    /**
     * Called for the second button; the dialog closes right after it returns.
     */
    public interface DialogNegativeButtonClick {
        void onNegativeButtonClick();
    }

    /**
     * Receives true for the delivery button and false for the pickup button.
     */
    public interface DialogDeliveryMerthodPicked {
        void onDeliveryMethodPicked(boolean isDelivery);
    }

    /**
     * One method per media button; the cancel button of that dialog calls neither.
     */
    public interface DialogChooseMediaItemClick {
        void chooseVideoClick();
        void choosePhotoClick();
    }

    /**
     * Shows the alert_dialog layout. It cannot be closed by back press or an outside touch, so
     * only its buttons close it. An empty title or button text hides that view, and with no cancel
     * text the OK button gets a 32 px top margin instead.
     */
    public static AlertDialog show(Context context, String title, String message, String buttonOkTitle, String buttonCancelTitle,
                                   final DialogPositiveButtonsClick mPositiveButtonsClick,
                                   final DialogNegativeButtonClick mNegativeButtonClick) {
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.alert_dialog, null);
            builder.setView(dialogView);
            builder.setCancelable(false);

            // Created before the views are wired so the click lambdas can capture it and close it.
            final AlertDialog alert = builder.create();

            TextView titleTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_message);
            TextView buttonOk = (TextView) dialogView.findViewById(R.id.alert_dialog_button_ok);
            TextView buttonCancel = (TextView) dialogView.findViewById(R.id.alert_dialog_button_cancel);

            // TextUtils.isEmpty treats null and "" alike, so either one hides the title.
            if(!TextUtils.isEmpty(title))
                titleTextView.setText(title);
            else
                titleTextView.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(message))
                messageTextView.setText(message);
            else
                messageTextView.setText(message);

            if(!TextUtils.isEmpty(buttonOkTitle))
                buttonOk.setText(buttonOkTitle);
            else
                buttonOk.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(buttonCancelTitle))
                buttonCancel.setText(buttonCancelTitle);
            else {
                buttonCancel.setVisibility(View.GONE);
                // setMargins takes pixels, so this gap is 32 px on every screen density, and it
                // applies only if the OK button's params support margins.
                setMargins(buttonOk, 0, 32, 0, 0);
            }

            View okButtonParent = (View) buttonOk.getParent();
            // Posted to the parent's queue so the call runs later on the UI thread, after the
            // dialog view has been attached, rather than while it is still detached.
            okButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonOk, 40));
            View cancelButtonParent = (View) buttonCancel.getParent();
            cancelButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonCancel, 40));

            // The callback runs first, then cancel, which also fires any cancel listener set on
            // the dialog before dismissing it.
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

            // Guarded because Dialog.getWindow can return null. ColorDrawable(0) is a fully
            // transparent color.
            Window window = alert.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // Shown here, so callers always receive a dialog that is already visible.
            alert.show();

            return alert;
        } else
            return null;
    }

    /**
     * Same flow as the overload above, except that cancelable decides whether back press and
     * outside touches may close the dialog. Closing it that way runs neither callback, because the
     * callbacks are attached only to the button views.
     */
    public static AlertDialog show(Context context, String title, String message, String buttonOkTitle, String buttonCancelTitle,
                                   boolean cancelable,
                                   final DialogPositiveButtonsClick mPositiveButtonsClick,
                                   final DialogNegativeButtonClick mNegativeButtonClick) {
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.alert_dialog, null);
            builder.setView(dialogView);
            builder.setCancelable(cancelable);

            final AlertDialog alert = builder.create();

            TextView titleTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_message);
            TextView buttonOk = (TextView) dialogView.findViewById(R.id.alert_dialog_button_ok);
            TextView buttonCancel = (TextView) dialogView.findViewById(R.id.alert_dialog_button_cancel);

            if(!TextUtils.isEmpty(title))
                titleTextView.setText(title);
            else
                titleTextView.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(message))
                messageTextView.setText(message);
            else
                messageTextView.setText(message);

            if(!TextUtils.isEmpty(buttonOkTitle))
                buttonOk.setText(buttonOkTitle);
            else
                buttonOk.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(buttonCancelTitle))
                buttonCancel.setText(buttonCancelTitle);
            else {
                buttonCancel.setVisibility(View.GONE);
                setMargins(buttonOk, 0, 32, 0, 0);
            }

            View okButtonParent = (View) buttonOk.getParent();
            okButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonOk, 40));
            View cancelButtonParent = (View) buttonCancel.getParent();
            cancelButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonCancel, 40));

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

            alert.show();

            return alert;
        } else
            return null;
    }

    /**
     * Same flow as the first show overload, but it uses the alert_dialog_designed layout, and its
     * two buttons are looked up as Button views.
     */
    public static AlertDialog showDesigned(Context context, String title, String message, String buttonOkTitle, String buttonCancelTitle,
                                           final DialogPositiveButtonsClick mPositiveButtonsClick,
                                           final DialogNegativeButtonClick mNegativeButtonClick) {
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.alert_dialog_designed, null);
            builder.setView(dialogView);
            builder.setCancelable(false);

            final AlertDialog alert = builder.create();

            TextView titleTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_message);
            // These casts require the two ids to be Buttons in this layout; any other view type
            // would throw ClassCastException here.
            Button buttonOk = (Button) dialogView.findViewById(R.id.alert_dialog_button_ok);
            Button buttonCancel = (Button) dialogView.findViewById(R.id.alert_dialog_button_cancel);

            if(!TextUtils.isEmpty(title))
                titleTextView.setText(title);
            else
                titleTextView.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(message))
                messageTextView.setText(message);
            else
                messageTextView.setText(message);

            if(!TextUtils.isEmpty(buttonOkTitle))
                buttonOk.setText(buttonOkTitle);
            else
                buttonOk.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(buttonCancelTitle))
                buttonCancel.setText(buttonCancelTitle);
            else {
                buttonCancel.setVisibility(View.GONE);
                setMargins(buttonOk, 0, 32, 0, 0);
            }

            View okButtonParent = (View) buttonOk.getParent();
            okButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonOk, 40));
            View cancelButtonParent = (View) buttonCancel.getParent();
            cancelButtonParent.post(() -> EnlargeAreaHelper.enlargeArea(okButtonParent, buttonCancel, 40));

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

            alert.show();

            return alert;
        } else
            return null;
    }

    /**
     * An instance method because it needs the injected Picasso, so it is called through
     * getInstance. The dialog is cancelable and has a single button. The message is rendered as
     * HTML, and an image appears only when url is non-empty. Returns null when context is null.
     */
    public AlertDialog showAlertFromPush(Context context, String title, String message, String buttonTitle,
                                         final DialogPositiveButtonsClick mPositiveButtonsClick, String url) {
        AlertDialog alert = null;
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // View.inflate with a null root gives a detached view, just like the inflater calls in
            // the other methods.
            View dialogView = android.view.View.inflate(context, R.layout.alert_dialog_from_push, null);
            builder.setView(dialogView);
            builder.setCancelable(true);

            alert = builder.create();

            TextView titleTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_message);
            Button buttonOk = (Button) dialogView.findViewById(R.id.alert_dialog_button_ok);
            ImageView photo = (ImageView) dialogView.findViewById(R.id.alert_photo);

            if(!TextUtils.isEmpty(title))
                titleTextView.setText(title);
            else
                titleTextView.setVisibility(View.GONE);


            // From API 24 the compact HTML mode is passed; earlier versions only have the
            // one-argument fromHtml. A null or empty message clears the text view.
            if(!TextUtils.isEmpty(message))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    messageTextView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    messageTextView.setText(Html.fromHtml(message));
                }
            else
                messageTextView.setText("");

            // An empty title keeps the layout's own button text instead of hiding the button, so
            // the dialog always keeps its one button.
            if(!TextUtils.isEmpty(buttonTitle)) {
                buttonOk.setText(buttonTitle);
            }

            View buttonParent = (View) buttonOk.getParent();
            buttonParent.post(() -> EnlargeAreaHelper.enlargeArea(buttonParent, buttonOk, 40));

            // alert is assigned twice, first null and then the created dialog, so it is not
            // effectively final; the lambda captures this final copy instead.
            AlertDialog finalAlert = alert;
            buttonOk.setOnClickListener((v) -> {
                if(mPositiveButtonsClick != null) {
                    mPositiveButtonsClick.onPositiveButtonClick();
                }

                finalAlert.cancel();
            });

            Window window = alert.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            // url is appended to a fixed base address. The stub drawable shows while loading and
            // the check drawable on failure, and noFade skips the fade-in.
            if(!TextUtils.isEmpty(url)) {
                photo.setVisibility(View.VISIBLE);
                mPicasso.load("https://api.bakery.example" + url).placeholder(R.drawable.ic_stub).error(R.drawable.ic_check)
                        .noFade().into(photo);
            } else {
                photo.setVisibility(View.GONE);
            }

            alert.show();
        }

        // Null when context was null; otherwise the dialog that is already shown.
        return alert;
    }

    //Диалог для выбора способа доставки
    public static AlertDialog showDeliveryMethodAlert(Context context, String title, String message,
                                                      final DialogDeliveryMerthodPicked mDeliveryMethodPicked) {
        // Not cancelable, so the dialog closes only through one of its two buttons. Each button
        // reports its choice and then uses dismiss rather than cancel, so no cancel listener
        // fires.
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.alert_dialog_delivery_method, null);
            builder.setView(dialogView);
            builder.setCancelable(false);

            final AlertDialog alert = builder.create();

            TextView titleTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_title);
            TextView messageTextView = (TextView) dialogView.findViewById(R.id.alert_dialog_message);
            TextView buttonDelivery = (TextView) dialogView.findViewById(R.id.deliveryButton);
            TextView buttonPickup = (TextView) dialogView.findViewById(R.id.pickupButton);

            if(!TextUtils.isEmpty(title))
                titleTextView.setText(title);
            else
                titleTextView.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(message))
                messageTextView.setText(message);
            else
                messageTextView.setText(message);

            buttonDelivery.setOnClickListener((v) -> {
                if(mDeliveryMethodPicked != null) {
                    mDeliveryMethodPicked.onDeliveryMethodPicked(true);
                }

                alert.dismiss();
            });

            buttonPickup.setOnClickListener((v) -> {
                if(mDeliveryMethodPicked != null) {
                    mDeliveryMethodPicked.onDeliveryMethodPicked(false);
                }

                alert.dismiss();
            });

            Window window = alert.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            alert.show();

            return alert;
        } else
            return null;
    }

    /**
     * A three-button chooser that cannot be cancelled. The photo and video buttons call their
     * callback and then dismiss; the cancel button only dismisses, so the caller gets no call when
     * the user backs out.
     */
    public static AlertDialog showChooseMediaAlert(Context context, final DialogChooseMediaItemClick mDialogChooseMediaItemClick) {
        if(context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(R.layout.alert_dialog_choose_media, null);
            builder.setView(dialogView);
            builder.setCancelable(false);

            final AlertDialog alert = builder.create();

            TextView buttonChooseImage = (TextView) dialogView.findViewById(R.id.alert_dialog_choose_image);
            TextView buttonChooseVideo = (TextView) dialogView.findViewById(R.id.alert_dialog_choose_video);
            TextView cancelTv = (TextView) dialogView.findViewById(R.id.cancel_button);

            buttonChooseImage.setOnClickListener((v) -> {
                if(mDialogChooseMediaItemClick != null) {
                    mDialogChooseMediaItemClick.choosePhotoClick();
                }

                alert.dismiss();
            });

            buttonChooseVideo.setOnClickListener((v) -> {
                if(mDialogChooseMediaItemClick != null) {
                    mDialogChooseMediaItemClick.chooseVideoClick();
                }

                alert.dismiss();
            });

            cancelTv.setOnClickListener((v) -> alert.dismiss());

            Window window = alert.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            alert.show();

            return alert;
        } else
            return null;
    }
}
