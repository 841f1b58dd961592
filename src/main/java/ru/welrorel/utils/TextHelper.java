/*
 * Checks whether the whole string matches the platform's email address pattern.
 */
package ru.welrorel.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

public class TextHelper {

    private static Pattern mPattern = Patterns.EMAIL_ADDRESS;

    public static boolean isEmailValid(String email) {
        return mPattern.matcher(email).matches();
    }

}
