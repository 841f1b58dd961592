/*
 * Turns a day's working intervals, given as start and end minutes of the day, into a sorted map
 * from each open hour to its five-minute steps, then serves hour and minute lists and positions
 * for a time picker. The init block builds the map once from workingHours. When isWorking is false
 * the map stays empty, the lists show "-", and the start and end getters must not be called, since
 * firstKey and lastKey throw on an empty map. getFormattedDate labels the date as today, tomorrow
 * or a full date.
 */
package com.mirevia.sushimarket.presentation.models

import android.content.Context
import android.text.format.DateUtils
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.getFormatTime
import com.mirevia.sushimarket.core.extensions.roundUp2MultiplyFive
import com.mirevia.sushimarket.utils.DateTimeHelper
import com.mirevia.sushimarket.utils.LocaleHelper
import java.util.Date
import java.util.SortedMap

data class DatePickerModel(
    val date: Date,
    val workingHours: List<Pair<Int, Int>>
) {

    /**
     * False for an empty list or when any interval starts and ends on the same minute, which skips
     * the whole map.
     */
    val isWorking = workingHours.isNotEmpty() && workingHours.all { it.first != it.second }

    private val hourWithMinutesRange: SortedMap<Int, IntProgression>

    init {
        val workingHoursMap = mutableMapOf<Int, IntProgression>()
        if (isWorking) {

            for (workedTimePair in workingHours) {
                val startHour = workedTimePair.first / 60
                val startMinutes = (workedTimePair.first % 60).roundUp2MultiplyFive()

                val endHour = workedTimePair.second / 60
                val endMinutes =
                    (workedTimePair.second % 60).roundUp2MultiplyFive()

                // An interval that starts and ends in the same hour keeps only its own minutes.
                if (startHour == endHour) {
                    // For example, 600 to 735 with rounded minutes 0 and 15 gives hour 12 as
                    // 0..15, hour 10 as 0..55 and, from the loop below, hour 11 as 0..55.
                    workingHoursMap.putMerged(startHour, startMinutes..endMinutes step 5)
                } else {
                    // An interval ending exactly on the hour adds nothing for its end hour.
                    if (endMinutes != 0) {
                        workingHoursMap.putMerged(endHour, 0..endMinutes step 5)
                    }
                    workingHoursMap.putMerged(startHour, startMinutes until 60 step 5)
                }

                // Hours strictly between start and end are fully open, every step from 0 to 55.
                if ((startHour + 1) < endHour) {
                    for (i in startHour + 1 until endHour) {
                        workingHoursMap.putMerged(i, 0 until 60 step 5)
                    }
                }
            }

        }
        // Sorting keeps hour order for the first and last keys and for list positions.
        hourWithMinutesRange = workingHoursMap.toSortedMap()
    }

    fun getStartTimeInMinutes(): Int {
        // With the example map this is 10 * 60 + 0 = 600, and the end getter gives 12 * 60 + 15 =
        // 735.
        val startKey = hourWithMinutesRange.firstKey()
        return (startKey * 60) + (hourWithMinutesRange[startKey]?.first ?: 0)
    }

    fun getEndTimeInMinutes(): Int {
        val endKey = hourWithMinutesRange.lastKey()
        return (endKey * 60) + (hourWithMinutesRange[endKey]?.last ?: 0)
    }

    fun getFormattedDate(context: Context): String {
        return when {
            DateUtils.isToday(date.time) -> {
                "${context.getString(R.string.today)}, ${
                    DateTimeHelper.getTime_DD_MMM(
                        date,
                        LocaleHelper.getCurrentLocale(context.resources)
                    )
                }"
            }
            date.isDateTomorrow() -> {
                "${context.getString(R.string.tomorrow)}, ${
                    DateTimeHelper.getTime_DD_MMM(
                        date,
                        LocaleHelper.getCurrentLocale(context.resources)
                    )
                }"
            }
            else -> {
                DateTimeHelper.getDate_EEE_DD_MMM_YYYY(
                    date,
                    LocaleHelper.getCurrentLocale(context.resources)
                )
            }
        }
    }

    /**
     * An hour not in the map gives -1 from indexOf, which falls back to position 0, the first open
     * hour.
     */
    fun getHourPosition(hour: Int) =
        hourWithMinutesRange.keys.indexOf(hour).let { return@let if (it > 0) it else 0 }

    fun getHoursList(): List<String> {
        return if (!isWorking) {
            listOf("-")
        } else {
            hourWithMinutesRange.keys.map { it.getFormatTime() }
        }
    }

    /**
     * The minute is rounded with the same helper as in init before searching; an unknown hour or
     * minute gives position 0.
     */
    fun getMinutePosition(hour: Int, minute: Int) =
        hourWithMinutesRange[hour]?.let { return@let it.toList().indexOf(minute.roundUp2MultiplyFive()) }
            ?.let { return@let if (it > 0) it else 0 }
            ?: 0

    fun getMinutesList(hour: Int): List<String> {
        return if (!isWorking) {
            listOf("-")
        } else {
            // An hour outside the map shows "-" even on a working day.
            hourWithMinutesRange[hour]?.map { it.getFormatTime() } ?: listOf("-")
        }
    }

    // A date is tomorrow when the same moment one day earlier falls on today
    private fun Date.isDateTomorrow(): Boolean = DateUtils.isToday(time - DateUtils.DAY_IN_MILLIS)

    // An hour shared by several intervals keeps one range from the earliest to the latest minute.
    private fun MutableMap<Int, IntProgression>.putMerged(hour: Int, range: IntProgression) {
        if (range.isEmpty()) return
        val existing = this[hour]
        // Merging keeps step 5 from the smaller start, so intervals 10:00 to 10:15 and 10:40 to
        // 10:55 make hour 10 open for 0..55 with no gap.
        this[hour] = if (existing == null || existing.isEmpty()) range
        else minOf(existing.first, range.first)..maxOf(existing.last, range.last) step 5
    }
}
