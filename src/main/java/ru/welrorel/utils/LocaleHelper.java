/*
 * Resolves the locale the app's resources are configured with, and falls back to US English when
 * no Resources are given.
 */
package ru.welrorel.utils;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    public static Locale getCurrentLocale(Resources resource) {
        Locale locale;
        if (resource != null) {
            // From API 24 the configuration holds a locale list whose first entry is the primary
            // one; older APIs expose a single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                 /*
                   Код для API 24 и выше
                  */
                locale = resource.getConfiguration().getLocales().get(0);
            } else {
                 /*
                   Код ниже API 24
                  */
                locale = resource.getConfiguration().locale;
            }
        } else {
            locale = Locale.US;
        }
        return locale;
    }

}
