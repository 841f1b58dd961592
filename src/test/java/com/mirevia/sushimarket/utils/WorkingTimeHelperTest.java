/*
 * Tests how WorkingTimeHelper turns stores' schedules, written in minutes from midnight, into
 * today's range and the date picker's hours. Schedules are built from JSON the way the stores
 * answer sends them: one entry per weekday, plus entries for a single date that override the week.
 * The test clocks are aligned first, and the checks cover lead time, date overrides, days closed
 * by a 0 to 0 entry, and night hours that run past midnight into the next day.
 */
package com.mirevia.sushimarket.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.text.format.DateUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput;
import com.mirevia.sushimarket.presentation.models.DatePickerModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.ClosedRange;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Opening hours as the pickup and delivery time pickers read them from a store's schedule. */
@RunWith(RobolectricTestRunner.class)
public class WorkingTimeHelperTest {

    /** The same hours on every weekday, as the stores answer sends them (no date field). */
    private static List<WorkingTimeOutput> everyDay(int from, int to) throws Exception {
        // Days 1 to 7, each with the same from and to, e.g. from 600 and to 1320 give 10:00 to
        // 22:00 on every day.
        StringBuilder json = new StringBuilder("[");
        for (int day = 1; day <= 7; day++) {
            json.append(day > 1 ? "," : "").append("{\"type\":\"default\",\"day\":").append(day)
                    .append(",\"from\":").append(from).append(",\"to\":").append(to).append('}');
        }
        return new ArrayList<>(LoganSquare.parseList(json.append(']').toString(), WorkingTimeOutput.class));
    }

    /**
     * A schedule entry for one calendar date, written as yyyy-MM-dd in the default time zone, with
     * no weekday.
     */
    private static WorkingTimeOutput onDate(Date date, int from, int to) throws Exception {
        return LoganSquare.parse("{\"type\":\"default\",\"date\":\""
                + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                + "\",\"from\":" + from + ",\"to\":" + to + "}", WorkingTimeOutput.class);
    }

    /**
     * Minutes since midnight, e.g. 10:30 gives 630, the unit the schedules use.
     */
    private static int minutes(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /** The helper reads the wall clock, DateUtils reads Robolectric's: bring the latter to now. */
    @Before
    public void alignClocks() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    @Test
    public void todayTakesLeadTimeAndDateEntriesOverrideTheWeek() throws Exception {
        List<WorkingTimeOutput> times = everyDay(600, 1320);
        // Opening at 600 plus a lead time of 30 gives a start of 630, while the closing time stays
        // at 1320.
        ClosedRange<Calendar> today = WorkingTimeHelper.INSTANCE.getTodayWorkingTime(times, 30);
        assertEquals(630, minutes(today.getStart()));
        assertEquals(1320, minutes(today.getEndInclusive()));
        assertEquals(true, DateUtils.isToday(today.getStart().getTimeInMillis()));

        // Today's date entry of 12:00 to 15:00 replaces the weekday hours, with no lead time this
        // time.
        times.add(onDate(new Date(), 720, 900));
        today = WorkingTimeHelper.INSTANCE.getTodayWorkingTime(times, 0);
        assertEquals(720, minutes(today.getStart()));
        assertEquals(900, minutes(today.getEndInclusive()));

        List<WorkingTimeOutput> closed = everyDay(600, 1320);
        // A date entry from 0 to 0 closes the day, so there is no range for today and the helper
        // returns null.
        closed.add(onDate(new Date(), 0, 0));
        assertNull(WorkingTimeHelper.INSTANCE.getTodayWorkingTime(closed, 0));
    }

    @Test
    public void nightHoursRollOverMidnightIntoTheNextDay() throws Exception {
        // 22:00 to 02:00 every day; the day after tomorrow is closed by a date entry.
        List<WorkingTimeOutput> times = everyDay(1320, 1560);
        long day = WorkingTimeHelper.DAY_MILLISECONDS;
        times.add(onDate(new Date(System.currentTimeMillis() + 2 * day), 0, 0));

        // The callback moves the calendar it is handed three days ahead; 57 is the lead time in
        // minutes.
        List<DatePickerModel> models = WorkingTimeHelper.INSTANCE.getDataForDatePicker(times, calendar -> {
            calendar.add(Calendar.DAY_OF_YEAR, 3);
            return Unit.INSTANCE;
        }, 57);

        DatePickerModel tomorrow = null;
        DatePickerModel afterTomorrow = null;
        for (DatePickerModel model : models) {
            // Models are found by date: shifting a model's date back one or two days and getting
            // today marks tomorrow or the day after.
            if (DateUtils.isToday(model.getDate().getTime() - day)) {
                tomorrow = model;
            } else if (DateUtils.isToday(model.getDate().getTime() - 2 * day)) {
                afterTomorrow = model;
            }
        }
        // Its own evening is cut at midnight, the night before's tail comes first thing; the lead
        // time of 57 minutes rounds 22:57 up to 23:00 and 00:57 up to 01:00.
        assertEquals(Arrays.asList(new Pair<>(1380, 1440), new Pair<>(60, 120)), tomorrow.getWorkingHours());
        // The day after tomorrow is closed by its date entry, so only the night tail from
        // tomorrow's evening is left, cut by the lead time to 01:00 to 02:00.
        assertEquals(Arrays.asList(new Pair<>(60, 120)), afterTomorrow.getWorkingHours());
    }
}
