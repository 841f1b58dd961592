/*
 * Returns the first configured locale, using the locale list from API N onward and the single
 * locale before; null resources give Locale.US.
 */
package com.mirevia.sushimarket.utils;

import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleHelper {

    public static Locale getCurrentLocale(Resources resources) {
        if (resources != null)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                return resources.getConfiguration().getLocales().get(0);
            else
                return resources.getConfiguration().locale;
        else
            return Locale.US;
    }
}
