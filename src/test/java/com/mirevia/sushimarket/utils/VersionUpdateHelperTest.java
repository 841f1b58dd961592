/*
 * Pins the splash's version rule against a build at 5.14.11: a higher major requires an update, a
 * higher minor in the same major only offers one, and anything else, including unreadable text,
 * asks for nothing.
 */
package com.mirevia.sushimarket.utils;

import static org.junit.Assert.assertEquals;

import com.mirevia.sushimarket.core.enumerations.UpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash's update rule against this build's version (5.14.11). */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateHelperTest {

    @Test
    public void majorRequiresMinorOffersOnlyWithinTheSameMajor() {
        // Major 6 is above 5, so the update is required.
        assertEquals(UpdateType.REQUIRED, VersionUpdateHelper.getUpdateType("6.0.0"));
        // Minor 15 is above 14 within major 5, so an update is offered; the "-debug" suffix must
        // not stop the version being read.
        assertEquals(UpdateType.NOT_REQUIRED, VersionUpdateHelper.getUpdateType("5.15.0-debug"));
        // Only the patch number is higher, which asks for nothing.
        assertEquals(UpdateType.NOTHING, VersionUpdateHelper.getUpdateType("5.14.99"));
        // A lower major asks for nothing even with a higher minor.
        assertEquals(UpdateType.NOTHING, VersionUpdateHelper.getUpdateType("4.20.0"));
        // Text that is not a version asks for nothing instead of failing.
        assertEquals(UpdateType.NOTHING, VersionUpdateHelper.getUpdateType("beta"));
    }
}
