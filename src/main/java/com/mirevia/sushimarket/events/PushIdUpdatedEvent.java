/*
 * An empty class with no fields or constructor; only its type carries meaning.
 */
package com.mirevia.sushimarket.events;

public class PushIdUpdatedEvent
{

}
