/*
 * An empty class holding no data; only its type carries meaning.
 */
package com.mirevia.sushimarket.events;

public class ShowPopUpNotificationEvent
{
}
