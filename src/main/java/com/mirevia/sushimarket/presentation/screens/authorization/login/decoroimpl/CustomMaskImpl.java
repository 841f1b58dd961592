/*
 * Callers read the stored code back through getCountryCode. createTerminated is a shortcut for the
 * slot constructor with terminated set to true.
 */
package com.mirevia.sushimarket.presentation.screens.authorization.login.decoroimpl;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.slots.Slot;

/**
 * A decoro mask that remembers which country's phone mask it was made from; copies keep it.
 */
public class CustomMaskImpl extends MaskImpl {

    private final String countryCode;

    public static CustomMaskImpl createTerminated(Slot[] slots, String countryCode) {
        // A terminated decoro mask accepts no input beyond its last slot.
        return new CustomMaskImpl(slots, true, countryCode);
    }

    public CustomMaskImpl(Slot[] slots, boolean terminated, String countryCode) {
        super(slots, terminated);
        this.countryCode = countryCode;
    }

    public CustomMaskImpl(CustomMaskImpl mask) {
        super(mask);
        // Copied by hand, since MaskImpl's copy constructor knows nothing of this field.
        this.countryCode = mask.countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
