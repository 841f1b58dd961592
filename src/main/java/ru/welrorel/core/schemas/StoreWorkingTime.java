/*
 * Serializable holder for one weekday's working hours and order-taking hours, kept as strings. The
 * weekday is stored as an identifier string but is exposed as a WeekDay.
 */
package ru.welrorel.core.schemas;

import java.io.Serializable;

import ru.welrorel.core.enumerations.WeekDay;

public class StoreWorkingTime implements Serializable{
    /**
     * Package-private so StoreWorkingTime$$JsonObjectMapper in this package can read and write the
     * identifier string directly.
     */
    String weekDay;
    String workingTimeBegin;
    String workingTimeEnd;
    String orderTimeBegin;
    String orderTimeEnd;

    public WeekDay getWeekDay() {
        // Converts again on every call; the result for a null or unknown identifier is whatever
        // WeekDay.fromIdentifier returns.
        return WeekDay.fromIdentifier(weekDay);
    }

    public void setWeekDay(WeekDay weekDay) {
        // Stores the identifier, not the enum; a null argument throws NullPointerException here.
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
