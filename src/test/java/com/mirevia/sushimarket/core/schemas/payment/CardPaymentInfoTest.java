/*
 * Checks how CardPaymentInfo validates the expiry month and year and combines them into the expiry
 * string. The card number and CVV are the same in every case, so only the month and year change.
 */
package com.mirevia.sushimarket.core.schemas.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card expiry as the payment cryptogram takes it. */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentInfoTest {

    @Test
    public void expiryIsMonthAndTwoDigitYearOrRefused() {
        // A one-digit month is padded: "3" and "27" give "0327".
        assertEquals("0327", new CardPaymentInfo("4242424242424242", "3", "27", "123").getExpDate());
        assertEquals("1230", new CardPaymentInfo("4242424242424242", "12", "30", "123").getExpDate());
        // Months outside 1 to 12 are refused, and so is a four-digit year.
        assertThrows(IllegalArgumentException.class, () -> new CardPaymentInfo("4242424242424242", "13", "27", "123"));
        assertThrows(IllegalArgumentException.class, () -> new CardPaymentInfo("4242424242424242", "0", "27", "123"));
        assertThrows(IllegalArgumentException.class, () -> new CardPaymentInfo("4242424242424242", "3", "2027", "123"));
    }
}
