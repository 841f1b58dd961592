/*
 * Formats WorkingTimeOutput entries for display: the date, weekday names and the opening-hours
 * range. Dates go through DateTimeHelper using the locale from LocaleHelper. from and to count
 * minutes and are rendered as HH:mm.
 */
package com.mirevia.sushimarket.core.extensions

import android.content.Context
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import java.util.Locale
import kotlin.ranges.IntRange

fun WorkingTimeOutput.getDate(locale: Locale?) =
    DateTimeHelper.getTime_YYYY_MM_DD(this.date, locale)

fun WorkingTimeOutput.getFormattedDate(context: Context): String {
    return DateTimeHelper.getDate_D_MMM_EEE(
        this.getDate(LocaleHelper.getCurrentLocale(context.resources)),
        LocaleHelper.getCurrentLocale(context.resources)
    )
        .split(" ")
        .let { listOf ->
            val month = listOf.getOrEmpty(1)
            // Keeps the first part, the second part cut to at most three characters, and the third
            // part. For example, "5 September Mon" becomes "5 Sep, Mon".
            return@let listOf.getOrEmpty(0) + " " + month.substring(
                IntRange(0, Integer.min(month.length - 1, 2))
            ) + ", " + listOf.getOrEmpty(2)
        }
}

fun WorkingTimeOutput.getWeekday(context: Context): String = WorkingTimeOutput.getWeekday(this.day!!, context)

fun WorkingTimeOutput.getPreviousWeekday(context: Context): String? {
    val currDay = this.day!!
    // Day 1 has no previous weekday, so the result is null rather than wrapping around to the last
    // day.
    return if (currDay > 1) WorkingTimeOutput.getWeekday(currDay - 1, context) else null
}

fun WorkingTimeOutput.getWorkingTimeByDay(context: Context): String =
    if (this.from == this.to) {
        context.getString(R.string.weekend)
    } else {
        String.format(
            "%s – %s",
            getTime(this.from!!),
            getTime(this.to!!)
        )
    }

private fun getTime(timeInMinutes: Int): String {
    // Taking % 24 wraps times past midnight. For example, 1500 minutes gives 25 hours, which wraps
    // to hour 1 with minute 0, shown as "01:00".
    val hours = (timeInMinutes / 60) % 24
    val minutes = timeInMinutes % 60
    return String.format("%02d:%02d", hours, minutes)
}
