/*
 * Checks saveSbpBank and getSbpBanks on the app's ApplicationSettings, which keep a short list of
 * recently used SBP banks. Saving a bank that is already in the list moves it to the front, and a
 * new bank at a full list pushes out the oldest one.
 */
package com.mirevia.sushimarket.managers;

import static org.junit.Assert.assertEquals;

import com.mirevia.sushimarket.Application;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banks last used for SBP: newest first, a repeat moves up without dropping the banks after it, three at most. */
@RunWith(RobolectricTestRunner.class)
public class SbpBanksHistoryTest {

    @Test
    public void repeatMovesUpAndTheListKeepsThree() {
        ApplicationSettings settings = Application.getComponent().provideApplicationSettings();
        settings.saveSbpBank("C");
        settings.saveSbpBank("A");
        settings.saveSbpBank("B");
        // After C, A and B the list is B, A, C. Saving A again gives A, B, C, so C is kept.
        settings.saveSbpBank("A");
        assertEquals(Arrays.asList("A", "B", "C"), settings.getSbpBanks());
        settings.saveSbpBank("D");
        // D is new and the list is full, so C, the oldest, drops off.
        assertEquals(Arrays.asList("D", "A", "B"), settings.getSbpBanks());
    }
}
