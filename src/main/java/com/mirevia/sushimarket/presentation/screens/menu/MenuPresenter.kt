package com.mirevia.sushimarket.presentation.screens.menu

/**
 * Delay in milliseconds, so 15000 is 15 seconds between unread checks.
 */
private const val CHECK_UNREAD_DELAY: Long = 15000
