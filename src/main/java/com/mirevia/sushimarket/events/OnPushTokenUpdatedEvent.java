/*
 * Carries one push token string, set by the constructor and exposed as a public mutable field.
 */
package com.mirevia.sushimarket.events;

public class OnPushTokenUpdatedEvent
{
    public OnPushTokenUpdatedEvent(String token)
    {
        this.token = token;
    }

    public String token;
}
