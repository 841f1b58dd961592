/*
 * Bean for one inbox message: its id, its creation and expiry times as raw strings, and a nested
 * NotificationPayload. The payload is held by reference, so changes to the object returned by
 * getPayload show up in this message.
 */
package com.mirevia.sushimarket.core.schemas;

import java.io.Serializable;

/**
 * A message of the notifications inbox.
 */
public class NotificationMessage implements Serializable {
    String _id;
    String created;
    String expiresAt;
    NotificationPayload payload;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public NotificationPayload getPayload() {
        return payload;
    }

    public void setPayload(NotificationPayload payload) {
        this.payload = payload;
    }
}
