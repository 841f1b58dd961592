/*
 * Describes one working-time entry: a type identifier, an optional date, a day number, and from
 * and to values. It also maps weekday numbers 1 to 7 to day names from string resources, in lower
 * case.
 */
package com.mirevia.sushimarket.core.schemas;

import android.content.Context;

import com.mirevia.sushimarket.R;
import com.mirevia.sushimarket.core.enumerations.WorkingTimeType;

public class WorkingTimeOutput {
    /**
     * Raw type identifier. getType converts it through WorkingTimeType on every call, and setType
     * needs a non-null type.
     */
    String type;

    /**
     * Weekday entries come without a date; empty rather than null, as the schedule helpers read it.
     */
    String date = "";

    Integer day;

    Integer from;

    Integer to;

    public WorkingTimeType getType() {
        return WorkingTimeType.Companion.from(type);
    }

    public void setType(WorkingTimeType type) {
        this.type = type.getIdentifier();
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getFrom() {
        return from;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    public Integer getTo() {
        return to;
    }

    public void setTo(Integer to) {
        this.to = to;
    }

    public WorkingTimeOutput() {}

    /**
     * Numbers run from 1 for Monday to 7 for Sunday. For example, 3 returns the wednesday string
     * resource in lower case. A value of 0, 8 or any other number falls through the switch and
     * returns an empty string.
     */
    public static String getWeekday(int weekday, Context context) {
        String result = "";
        switch (weekday) {
            case 1: result = context.getString(R.string.monday); break;
            case 2: result = context.getString(R.string.tuesday); break;
            case 3: result = context.getString(R.string.wednesday); break;
            case 4: result = context.getString(R.string.thursday); break;
            case 5: result = context.getString(R.string.friday); break;
            case 6: result = context.getString(R.string.saturday); break;
            case 7: result = context.getString(R.string.sunday); break;
        }

        return result.toLowerCase();
    }
}
