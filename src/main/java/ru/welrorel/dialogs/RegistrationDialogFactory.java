/*
 * Shows a title-less dialog from the registration layout whose only button dismisses it, sized to
 * the full screen width and three quarters of its height. Unlike the location dialog, it calls
 * show itself and returns the visible dialog, or null for a null activity. getInstance reuses the
 * object the constructor last stored and creates one if none exists.
 */
package ru.welrorel.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ru.welrorel.R;

public class RegistrationDialogFactory {

    private static RegistrationDialogFactory instance;

    /**
     * Public, so direct construction also replaces the shared instance.
     */
    public RegistrationDialogFactory() {
        instance = this;
    }

    public static RegistrationDialogFactory getInstance() {
        if (instance == null) {
            return new RegistrationDialogFactory();
        } else {
            return instance;
        }
    }

    public Dialog openDialog(Activity activity) {
        if (activity == null)
            return null;

        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenHeight = (float) metrics.heightPixels;
        float screenWidth = (float) metrics.widthPixels;

        final Dialog dialog = new Dialog(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.registration_dialog_layout, null);
        view.findViewById(R.id.ok_button).setOnClickListener((v) -> dialog.dismiss());

        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The height keeps three quarters of the screen: with 1920 px, 1920 - 480 = 1440. Any
        // fraction is truncated by the int cast.
        dialog.setContentView(view,new ViewGroup.LayoutParams((int)screenWidth,(int)(screenHeight - screenHeight / 4.0F)));
        dialog.setCancelable(true);

        dialog.show();

        return dialog;
    }
}
