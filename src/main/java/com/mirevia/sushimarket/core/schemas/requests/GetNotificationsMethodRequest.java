/*
 * Holds the session plus paging inputs as boxed values, so each may be null and is then left out
 * of the serialized JSON. limit and offset are stored without range checks.
 */
package com.mirevia.sushimarket.core.schemas.requests;

/**
 * Asks a page of the notifications inbox.
 */
public class GetNotificationsMethodRequest {
    String session;
    Integer limit;
    Integer offset;
    /**
     * Null means the flag is not sent at all, which is different from false.
     */
    Boolean onlyNew;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Boolean getOnlyNew() {
        return onlyNew;
    }

    public void setOnlyNew(Boolean onlyNew) {
        this.onlyNew = onlyNew;
    }
}
