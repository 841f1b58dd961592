/*
 * Maps a client's gender to and from its text identifier and gives a localised display name from
 * string resources.
 */
package com.mirevia.sushimarket.core.enumerations;

import android.content.Context;

import com.mirevia.sushimarket.R;

public enum ClientGender {
    MALE("male"),
    FEMALE("female"),
    /**
     * NONE carries an empty identifier and is also the fallback value.
     */
    NONE("");

    private final String mIdentifier;

    ClientGender(String identifier) {
        this.mIdentifier = identifier;
    }

    public static ClientGender fromIdentifier(String identifier) {
        if (identifier != null) {
            for (ClientGender type : ClientGender.values()) {
                if (type.mIdentifier.equals(identifier)) {
                    return type;
                }
            }
        }
        // Unlike the other lookups in these enums, null or unknown input gives NONE instead of
        // null, so callers always get a constant.
        return NONE;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName(Context context) {
        switch (this) {
            case MALE:
                return context.getString(R.string.male);
            case FEMALE:
                return context.getString(R.string.female);
            // NONE has no resource string and shows as empty text.
            default:
                return "";
        }
    }
}
