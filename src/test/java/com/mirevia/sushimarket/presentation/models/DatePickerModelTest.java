/*
 * Checks how the order-time picker turns a working interval, in minutes from midnight, into start
 * and end times and a minute list. It builds one model over a single half-hour interval and
 * asserts the bounds and the list size.
 */
package com.mirevia.sushimarket.presentation.models;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/** The order-time picker's hours and minutes come from the working intervals (minutes from midnight). */
public class DatePickerModelTest {

    @Test
    public void anIntervalWithinOneHourOffersNoMinuteAfterItsEnd() {
        DatePickerModel model = new DatePickerModel(new Date(), List.of(new Pair<>(600, 630)));
        assertEquals(600, model.getStartTimeInMinutes());
        assertEquals(630, model.getEndTimeInMinutes());
        // Pinning the exact size means any minute offered past the interval's end changes the
        // count.
        assertEquals(7, model.getMinutesList(10).size());
    }
}
