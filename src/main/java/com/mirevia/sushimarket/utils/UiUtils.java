/*
 * Screen and unit helpers for views: they set up an action bar's up button, convert between dp and
 * pixels, and read display dimensions. getScreenHeight builds on getSize, which asks the default
 * display for its real size through the API for that SDK level and falls back step by step.
 */
package com.mirevia.sushimarket.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;

import java.lang.reflect.Method;

public class UiUtils {

    public static void actionBar(ActionBar bar, int title, int icon){
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeAsUpIndicator(icon);
            bar.setTitle(title);
        }
    }

    /**
     * The result is truncated, not rounded: at density 1.5, 3dp gives 4.5 and returns 4.
     */
    public static int convertDpToPixels(Context context, int dpValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValue,
                context.getResources().getDisplayMetrics()
        );
    }

    public static float convertPixelsToDp(Context context, int pxValue) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // densityDpi over the 160 baseline is the scale; at 480 dpi, 300px gives 300 / 3 = 100dp.
        return pxValue / (density / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int dpToPx(int dp) {
        // Uses the system resources rather than a Context, and truncates like convertDpToPixels.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getHeight(Context activity){
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Returns 0 when no WindowManager is available, so callers must handle a zero height.
        if (wm == null){
            return 0;
        }else {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            return size.y;
        }
    }

    public static int[] getSize(Context activity) {
        Log.d("SCREEN_LOG", " getSize() " + activity.getClass().getName());

        int[] dims = new int[2];

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        if(wm == null){
            Log.e("SCREEN_LOG", " getSize() windowManager = null" + activity.getClass().getName());
            return dims;
        }
        Display display = wm.getDefaultDisplay();


        // From API 17, getRealMetrics reports the full display including system bars.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            dims[0] = realMetrics.widthPixels;
            dims[1] = realMetrics.heightPixels;

        } else {
            Method mGetRawH;
            Method mGetRawW;
            try {
                // Below API 17 the raw size is read through reflection; any failure drops to
                // getWidth/getHeight, which may exclude system decorations.
                mGetRawH = Display.class.getMethod("getRawHeight");
                mGetRawW = Display.class.getMethod("getRawWidth");

                dims[0] = (Integer) mGetRawW.invoke(display);
                dims[1] = (Integer) mGetRawH.invoke(display);

            } catch (Exception e) {
                dims[0] = display.getWidth();
                dims[1] = display.getHeight();
                Log.e("Display Info","Couldn't use reflection to get the real display metrics.");
            }
        }

        return dims;
    }

    /**
     * Получение размера дисплея
     */
    public static int getScreenHeight(Context activity){
        int screenHeight;

        int dim[] = getSize(activity);

        screenHeight = dim[1];

        // A zero height, as when getSize found no WindowManager, falls back to 640.
        if (screenHeight == 0){
            return 640;
        } else {
            Log.i("hhhhh ", "  " + screenHeight);
            return screenHeight;
        }
    }
}
