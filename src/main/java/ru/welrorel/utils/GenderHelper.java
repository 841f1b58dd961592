/*
 * Maps each client gender to the string resource id that labels it on screen.
 */
package ru.welrorel.utils;

import java.util.HashMap;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.ClientGender;

public class GenderHelper {

    private static final HashMap<ClientGender, Integer> mGenderResources = new HashMap<ClientGender, Integer>() {{
        put(ClientGender.MALE, R.string.male);
        put(ClientGender.FEMALE, R.string.female);
    }};

    /**
     * Returns the shared mutable map itself, so a change by one caller is seen by all.
     */
    public static HashMap<ClientGender, Integer> getGenderResources() {
        return mGenderResources;
    }
}
