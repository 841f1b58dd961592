/*
 * Wraps one NotificationPayload, set by the constructor and replaceable through the setter; the
 * field is package-private, so same-package code can reach it directly.
 */
package com.mirevia.sushimarket.events;

import com.mirevia.sushimarket.core.schemas.NotificationPayload;

public class ShowNotification
{
    public ShowNotification(NotificationPayload payload)
    {
        _payload = payload;
    }

    public NotificationPayload getPayload()
    {
        return _payload;
    }

    public void setPayload(NotificationPayload notificationPayload)
    {
        _payload = notificationPayload;
    }

    NotificationPayload _payload;
}
