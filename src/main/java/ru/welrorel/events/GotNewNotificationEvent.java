/*
 * Carries a received Payload as an event object, set once in the constructor and read back
 * unchanged.
 */
package ru.welrorel.events;

import ru.welrorel.core.cloudmessage.Payload;

public class GotNewNotificationEvent {

    private Payload mPayload;

    public GotNewNotificationEvent(Payload payload) {
        mPayload = payload;
    }

    public Payload getPayload() {
        return mPayload;
    }

}
