/*
 * Checks DoubleKt.formatPrice and WorkingTimeOutputKt.getWorkingTimeByDay against the strings the
 * screens display. A string resource is needed, so the test runs on the Robolectric application
 * context.
 */
package com.mirevia.sushimarket.core.extensions;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Prices and opening hours as the menu, basket and store screens print them. */
@RunWith(RobolectricTestRunner.class)
public class PriceAndHoursFormatTest {

    @Test
    public void pricesGroupThousandsAndKeepAtMostTwoDecimals() {
        // Whole amounts print without decimals, and thousands are grouped with a space.
        assertEquals("1 250", DoubleKt.formatPrice(1250.0));
        assertEquals("99,5", DoubleKt.formatPrice(99.5));
        // 1234567.891 keeps two decimals, which gives 89 after a comma separator.
        assertEquals("1 234 567,89", DoubleKt.formatPrice(1234567.891));
        assertEquals("0", DoubleKt.formatPrice(0.0));
    }

    @Test
    public void hoursPastMidnightWrapAndEqualBoundsMeanClosed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // from and to are minutes after midnight: 1320 is 22:00, and 1530 passes 1440 by 90
        // minutes, so it prints as 01:30.
        WorkingTimeOutput night = LoganSquare.parse("{\"day\":5,\"from\":1320,\"to\":1530}", WorkingTimeOutput.class);
        // Equal bounds, 600 to 600, print the weekend string rather than a range.
        WorkingTimeOutput closed = LoganSquare.parse("{\"day\":6,\"from\":600,\"to\":600}", WorkingTimeOutput.class);
        assertEquals("22:00 – 01:30", WorkingTimeOutputKt.getWorkingTimeByDay(night, context));
        assertEquals(context.getString(R.string.weekend), WorkingTimeOutputKt.getWorkingTimeByDay(closed, context));
    }
}
