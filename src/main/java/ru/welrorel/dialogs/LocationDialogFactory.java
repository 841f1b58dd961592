/*
 * Builds, but does not show, a title-less dialog asking for location access; the caller must show
 * it. The enable button opens the app's system settings page when the stored denied flag is set,
 * and otherwise requests fine and coarse location permissions. By default the not-now button sets
 * that flag, so the next enable press goes to settings. A caller-supplied listener replaces this
 * default and neither sets the flag nor closes the dialog. The settings object is injected in the
 * constructor, which also records the instance getInstance returns.
 */
package ru.welrorel.dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.managers.ApplicationSettings;

public class LocationDialogFactory {

    private static LocationDialogFactory instance;

    @Inject
    ApplicationSettings applicationSettings;

    /**
     * Public, so other code can create objects directly, and each new object replaces the shared
     * instance.
     */
    public LocationDialogFactory() {
        AppController.getComponent().inject(this);
        instance = this;
    }

    public static LocationDialogFactory getInstance() {
        if (instance == null) {
            return new LocationDialogFactory();
        } else {
            return instance;
        }
    }

    public interface LocationDialogClickListener {
        void onEnabledClickListener(Dialog dialog);
    }

    /**
     * Returns null for a null activity; otherwise returns a cancelable dialog sized to the screen,
     * which the caller shows.
     */
    public Dialog openDialog(Activity activity, final View.OnClickListener notNowClickListener) {
        if (activity == null)
            return null;

        Resources resources = activity.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float screenHeight = (float) metrics.heightPixels;
        float screenWidth = (float) metrics.widthPixels;

        final Dialog dialog = new Dialog(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.location_permission_dialog_layout, null);
        view.findViewById(R.id.enabled_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is true once the default not-now handler has run, and from then on this
                // button goes to the settings page.
                if (applicationSettings.getDeniedLocation()) {
                    startAppPermissionActivity(activity);
                } else {
                    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    // The outcome reaches the activity's permission-result callback under request
                    // code 299. The dialog is dismissed either way.
                    ActivityCompat.requestPermissions(activity, permissions, 299);
                }
                dialog.dismiss();
            }
        });

        // Only this default handler records the refusal; a caller listener must close the dialog
        // itself.
        if (notNowClickListener == null) {
            view.findViewById(R.id.not_now_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applicationSettings.setDeniedLocation(true);
                    dialog.dismiss();
                }
            });
        } else {
            view.findViewById(R.id.not_now_location).setOnClickListener(notNowClickListener);
        }

        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Full screen width, and 300 px less than the screen height; for example, a 1080x1920
        // screen gives 1080x1620.
        dialog.setContentView(view,new ViewGroup.LayoutParams((int)screenWidth,(int)screenHeight - 300));
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * NEW_TASK lets any Context start the activity. NO_HISTORY and EXCLUDE_FROM_RECENTS keep the
     * settings screen out of the back stack and out of recent apps.
     */
    private static void startAppPermissionActivity(Context c) {

        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + c.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        c.startActivity(intent);
    }
}
