/*
 * Pairs an observer object with the optional callback that NotificationCenter invokes on each
 * post.
 */
package ru.welrorel.core

class NotificationObject(val observer: Any, val completition: ((Any?) -> Unit)? = null)
