/*
 * Maps the server's lowercase day names to enum constants and back. Each constant keeps its name,
 * getIdentifier returns it, and fromIdentifier scans all seven constants for an exact match.
 */
package com.mirevia.sushimarket.core.enumerations;

/**
 * Day of the week as the server names it.
 */
public enum WeekDay {
    MONDAY("monday"),
    TUESDAY("tuesday"),
    WEDNESDAY("wednesday"),
    THURSDAY("thursday"),
    FRIDAY("friday"),
    SATURDAY("saturday"),
    SUNDAY("sunday");

    private final String mIdentifier;

    WeekDay(String identifier) {
        this.mIdentifier = identifier;
    }

    /**
     * Returns null for null or unknown input.
     */
    public static WeekDay fromIdentifier(String identifier) {
        if (identifier != null) {
            for (WeekDay day : WeekDay.values()) {
                // The match is case-sensitive, so "Monday" gives null.
                if (day.mIdentifier.equals(identifier)) {
                    return day;
                }
            }
        }
        return null;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
