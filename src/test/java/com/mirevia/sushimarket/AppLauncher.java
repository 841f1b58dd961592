/*
 * Walks the app from its launcher activity to the menu, one screen at a time. start builds each
 * activity from the intent the previous one started, and follow records the screen, answers
 * dialogs and taps a button until a new intent appears. settle is the only clock, and shot numbers
 * the files across all screens.
 */
package com.mirevia.sushimarket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mirevia.sushimarket.maps.ShadowMapView;
import com.mirevia.sushimarket.presentation.screens.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shopbackend.ShopBackend;

/**
 * The README's start, not a test: the manifest's application and launcher activity in Robolectric,
 * with the host's part played and no more: the backend stand-in on loopback behind the app's
 * local-host setting, the permissions and the location fix (Moscow) a phone would give, the maps
 * stand-in. Every screen the app opens is followed; its visible text is printed and its picture
 * saved under target/screens/. A dialog is answered with its affirmative or first choice, a screen
 * that waits for a tap gets its first button tapped, and the run ends at the menu.
 * Surefire's normal run leaves it out; start it with: mvn -B test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static final File DIR = new File("target/screens");

    private int shot;

    @Test
    public void start() throws Exception {
        // Started before any activity is built, so the first screen's requests already get an
        // answer; it is stopped once the loop ends.
        ShopBackend backend = AppTestSupport.startBackend();
        Application app = ApplicationProvider.getApplicationContext();
        AppTestSupport.standAt(55.75, 37.62);
        DIR.mkdirs();

        // This is the manifest's launcher activity; with none, the intent would be null and the
        // loop would not run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            intent = follow(Robolectric.buildActivity(screen, intent).setup().get());
        }
        backend.stop();
    }

    /** Shows the screen and answers its dialogs until it opens the next one; null once the menu shows. */
    private Intent follow(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        // 60 steps give the menu about 3 s and 20 steps give other screens about 1 s, plus the
        // time the idles take.
        settle(activity instanceof MenuActivity ? 60 : 20);
        show(name, activity.getWindow().getDecorView());
        boolean tapped = false;
        // At most 30 rounds of about 1 s each run before the screen counts as stuck.
        for (int i = 0; i < 30; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may be one answered earlier, so only a dialog that is showing is
            // recorded and answered.
            if (dialog != null && dialog.isShowing()) {
                show(name + "-dialog", dialog.getWindow().getDecorView());
                answer(dialog);
            } else if (activity instanceof MenuActivity) {
                return null;
            } else if (i >= 2 && !tapped) {
                View button = find(activity.getWindow().getDecorView(), Button.class, null);
                if (button != null) button.performClick();
                tapped = true;
            }
            settle(20);
        }
        throw new AssertionError(name + " opened no next screen");
    }

    /** The delivery choice's first button, else "Да", else the dialog's first button. */
    private static void answer(Dialog dialog) {
        View choice = dialog.findViewById(R.id.deliveryButton);
        if (choice == null) choice = find(dialog.getWindow().getDecorView(), TextView.class, dialog.getContext().getString(R.string.button_yes));
        if (choice == null) choice = dialog.findViewById(R.id.alert_dialog_button_ok);
        // If none of the three is found, choice is null and the run stops with a
        // NullPointerException.
        choice.performClick();
    }

    private static View find(View view, Class<? extends View> type, String text) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole; the search goes depth-first in child order.
        if (!view.isShown()) return null;
        // The cast needs type to be a kind of TextView whenever text is given.
        if (type.isInstance(view) && (text == null || text.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void show(String name, View root) throws IOException {
        // With shot at 3 and the name MenuActivity the file is 03-MenuActivity.png, so files sort
        // in visiting order.
        String file = String.format("%02d-%s.png", ++shot, name);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // createBitmap rejects a height of 0, hence the minimum of 1.
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        System.out.println("=== " + file);
        print(root);
        try (FileOutputStream out = new FileOutputStream(new File(DIR, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Each visible TextView's text (buttons too), top to bottom. */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("    " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Runs the main looper for steps × 50 ms while the app's io threads answer. */
    private static void settle(int steps) throws InterruptedException {
        // idle runs what is queued on the main looper, and the sleep gives other threads time to
        // post more work.
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
