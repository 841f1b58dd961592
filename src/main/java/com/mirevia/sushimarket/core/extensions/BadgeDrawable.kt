/*
 * Gives a Material badge the app's shared look, turning the 4 dp offsets into pixels for the given
 * context's screen density before setting them.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.Context
import android.graphics.Color
import com.google.android.material.badge.BadgeDrawable
import com.mirevia.sushimarket.utils.UiUtils

/**
 * White digits, at most two of them and a "+", set a little in from the icon's corner.
 */
fun BadgeDrawable.setDefaultSettings(context: Context) {
    badgeTextColor = Color.WHITE
    maxCharacterCount = 3
    horizontalOffset = UiUtils.convertDpToPixels(context, 4)
    verticalOffset = UiUtils.convertDpToPixels(context, 4)
}
