/*
 * Maps feedback improvement categories to their strings. getIdentifier gives the string, and
 * fromIdentifier resolves it back, returning null for null or unknown input.
 */
package ru.welrorel.core.enumerations;

public enum FeedBackHowToChangeEnum {

    TASTE_OF_FOOD("TASTE"),
    STAFF_FRIENDLINESS("STAFF"),
    CLEANLINESS("CLEANLINESS"),
    SERVICE_SPEED("SPEED"),
    DELIVERY_SPEED("SPEED"),
    COURIER_POLITENESS("CURIER");

    private final String mIdentifier;

    FeedBackHowToChangeEnum(String id) {
        mIdentifier = id;
    }

    /**
     * SERVICE_SPEED and DELIVERY_SPEED share SPEED, and the loop returns the first match in
     * declaration order, so SPEED always resolves to SERVICE_SPEED.
     */
    public static FeedBackHowToChangeEnum fromIdentifier(String identifier) {
        if (identifier != null) {
            for (FeedBackHowToChangeEnum fbhtceType : FeedBackHowToChangeEnum.values()) {
                if (fbhtceType.mIdentifier.equals(identifier)) {
                    return fbhtceType;
                }
            }
        }
        return null;
    }

    public String getIdentifier() {
        return mIdentifier;
    }
}
