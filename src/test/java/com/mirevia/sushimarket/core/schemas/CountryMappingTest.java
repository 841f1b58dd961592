/*
 * Parses a countries array with LoganSquare through the Country mapper and checks how the mapper
 * treats a key that is missing, a key sent as null, and a value of the wrong type. A serialize and
 * parse round trip then checks which fields survive.
 */
package com.mirevia.sushimarket.core.schemas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The countries answer that the splash and the phone-code picker read, through the checked-in mapper. */
@RunWith(RobolectricTestRunner.class)
public class CountryMappingTest {

    @Test
    public void parsesCountriesWithMasksAndKeepsDefaultsOnlyWhenAbsent() throws Exception {
        // The second entry sends nulls explicitly and gives masks as a string instead of an array.
        List<Country> countries = LoganSquare.parseList(
                "[{\"_id\":\"ru\",\"codeString\":\"RU\",\"name\":\"Россия\",\"isVisible\":true,"
                        + "\"masks\":[\"+7 (___) ___-__-__\",null]},"
                        + "{\"_id\":\"kz\",\"phoneCode\":null,\"masks\":\"one\",\"isVisible\":null}]",
                Country.class);

        Country russia = countries.get(0);
        assertEquals("RU", russia.getCodeString());
        assertEquals(Boolean.TRUE, russia.getIsVisible());
        assertArrayEquals(new String[] {"+7 (___) ___-__-__", null}, russia.getMasks());
        // phoneCode is absent from the first entry, yet "7" is read, so the field's default stays
        // when the key is missing.
        assertEquals("7", russia.getPhoneCode());

        Country kazakhstan = countries.get(1);
        // An explicit null replaces the default, so phoneCode and isVisible come back null.
        assertNull(kazakhstan.getPhoneCode());
        assertNull(kazakhstan.getIsVisible());
        // masks given as a non-array value map to an empty array, not to null.
        assertEquals(0, kazakhstan.getMasks().length);

        // In the round trip the null mask is dropped, so only the one real mask comes back.
        Country back = LoganSquare.parse(LoganSquare.serialize(russia), Country.class);
        assertEquals("Россия", back.getName());
        assertArrayEquals(new String[] {"+7 (___) ___-__-__"}, back.getMasks());
    }
}
