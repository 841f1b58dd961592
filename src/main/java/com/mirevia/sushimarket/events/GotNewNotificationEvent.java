/*
 * An empty class with no fields; its type alone is the whole message.
 */
package com.mirevia.sushimarket.events;

public class GotNewNotificationEvent
{
}
