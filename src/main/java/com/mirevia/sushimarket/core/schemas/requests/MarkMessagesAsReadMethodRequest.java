/*
 * Holds a session and two time bounds as strings, passed to the JSON mapper as given.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Marks the notifications created between two times as read.
 */
public class MarkMessagesAsReadMethodRequest {
    String session;
    /**
     * Stored as text; nothing here checks that startTime comes before endTime.
     */
    String startTime;
    String endTime;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
