/*
 * Holds one day's store schedule: the opening and ordering start and end times as strings, and the
 * day of the week as an identifier string that is exposed as a WeekDay.
 */
package com.mirevia.sushimarket.core.schemas;

import com.mirevia.sushimarket.core.enumerations.WeekDay;

import java.io.Serializable;

public class StoreWorkingTime implements Serializable {
    String orderTimeBegin;

    String orderTimeEnd;

    /**
     * Raw day identifier as read from or written to JSON. The mapper accesses it directly, and
     * getWeekDay converts it on each call.
     */
    String weekDay;

    String workingTimeBegin;

    String workingTimeEnd;

    public StoreWorkingTime() {}

    public WeekDay getWeekDay() {
        return WeekDay.fromIdentifier(weekDay);
    }

    /**
     * Needs a non-null day, because its identifier is read straight away.
     */
    public void setWeekDay(WeekDay weekDay) {
        this.weekDay = weekDay.getIdentifier();
    }

    public String getWorkingTimeBegin() {
        return workingTimeBegin;
    }

    public void setWorkingTimeBegin(String workingTimeBegin) {
        this.workingTimeBegin = workingTimeBegin;
    }

    public String getWorkingTimeEnd() {
        return workingTimeEnd;
    }

    public void setWorkingTimeEnd(String workingTimeEnd) {
        this.workingTimeEnd = workingTimeEnd;
    }

    public String getOrderTimeBegin() {
        return orderTimeBegin;
    }

    public void setOrderTimeBegin(String orderTimeBegin) {
        this.orderTimeBegin = orderTimeBegin;
    }

    public String getOrderTimeEnd() {
        return orderTimeEnd;
    }

    public void setOrderTimeEnd(String orderTimeEnd) {
        this.orderTimeEnd = orderTimeEnd;
    }
}
