/*
 * Turns a list of WorkingTimeOutput rows into display data: labelled opening hours, today's
 * opening window as Calendar bounds, and per-day time slots for a date picker. Times are minutes
 * after midnight, and a row's `to` may run past 1440 into the next day. A row with a non-empty
 * `date` replaces the weekday rows for that calendar day. The picker builder merges each day's own
 * ranges with the previous day's spill past midnight, trims today to the current time, joins
 * overlapping ranges and adds the lead time.
 */
package com.mirevia.sushimarket.utils

import android.content.Context
import android.text.format.DateUtils
import com.mirevia.sushimarket.core.extensions.getDate
import com.mirevia.sushimarket.core.extensions.getFormattedDate
import com.mirevia.sushimarket.core.extensions.getPreviousWeekday
import com.mirevia.sushimarket.core.extensions.getWeekday
import com.mirevia.sushimarket.core.extensions.getWorkingTimeByDay
import com.mirevia.sushimarket.core.schemas.WorkingTimeOutput
import com.mirevia.sushimarket.presentation.models.DatePickerModel
import java.util.Calendar
import java.util.Date
import kotlin.ranges.ClosedRange

object WorkingTimeHelper {

    /**
     * 86,400,000 ms, used to step a Date back one day and fetch the previous day's rows.
     */
    const val DAY_MILLISECONDS = 24 * 60 * 60 * 1000L
    private const val DAY_MINUTES = 24 * 60

    /**
     * Date-specific rows come first, one pair each, then weekday rows grouped into runs of
     * consecutive days that share the same hours text.
     */
    fun getPairWeekdaysWorkingTimes(context: Context, workingTimes: List<WorkingTimeOutput>): List<Pair<String, String>> {
        val pairList: MutableList<Pair<String, String>> = mutableListOf()

        getModifiedWorkingTimes(workingTimes).forEach {
            pairList.add(Pair(it.getFormattedDate(context), it.getWorkingTimeByDay(context)))
        }

        getWorkingTimes(context, workingTimes).forEach {
            pairList.add(Pair(getWeekDaysStr(it.second), it.first))
        }

        return pairList
    }

    /**
     * Returns null when today has no row or its first row has `from` equal to `to`; otherwise both
     * ends fall on today, with the start pushed later by additionalMinutes.
     */
    fun getTodayWorkingTime(workingTimes: List<WorkingTimeOutput>, additionalMinutes: Int): ClosedRange<Calendar>? {
        val today = Calendar.getInstance()
        val weekDay = today.getWeekday()
        val workingTime = workingTimes.getWorkingTimeByDay(today.time, weekDay).firstOrNull() ?: return null
        if (workingTime.from == workingTime.to) {
            return null
        }

        // Minutes become clock fields: for 630 plus 15, `from` is 645, which is 10:45.
        val from = workingTime.from!! + additionalMinutes
        val to = workingTime.to!!

        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, from / 60)
            set(Calendar.MINUTE, from % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val end = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, to / 60)
            set(Calendar.MINUTE, to % 60)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return start..end
    }

    /**
     * Builds one model per day from now until the Calendar moved by addCalendarUnit. Today is kept
     * only if it still has working time ending at or after now.
     */
    fun getDataForDatePicker(
        workingTimeList: List<WorkingTimeOutput>,
        addCalendarUnit: (Calendar) -> Unit,
        additionalMinutes: Int
    ): List<DatePickerModel> {
        val list = mutableListOf<DatePickerModel>()
        val currentDay = Calendar.getInstance()
        val endDate = Calendar.getInstance().also {
            addCalendarUnit(it)
        }
        while (currentDay.before(endDate)) {
            val currentData = currentDay.time
            val timeList = mutableListOf<Pair<Int, Int>>()

            val weekDay = currentDay.getWeekday()
            // Ranges of this day plus the previous day's ranges that run past midnight
            val filteredWorkingTimes = mutableListOf<WorkingTimeOutput>().apply {
                addAll(workingTimeList.getWorkingTimeByDay(currentData, weekDay))
                addAll(
                    workingTimeList.getWorkingTimeByDay(Date(currentData.time - DAY_MILLISECONDS), weekDay.getPrevWeekday())
                )
            }

            filteredWorkingTimes.forEach {
                // True for rows of the loop's own weekday. Other rows came from the previous day's
                // lookup.
                val isBeforeDay = it.day == weekDay
                var from = it.from
                var to = it.to
                if (from != to) {
                    // Own rows are cut at midnight. Previous-day rows keep only their spill:
                    // 1200..1560 becomes 0..120 here. Previous-day rows ending by midnight are
                    // skipped.
                    when {
                        isBeforeDay -> {
                            to = to.coerceAtMost(DAY_MINUTES)
                        }
                        to > DAY_MINUTES -> {
                            from = 0

                            to -= DAY_MINUTES
                        }
                        else -> { return@forEach }
                    }
                    // When now falls inside the range on today, the start moves up to now, so past
                    // slots are not offered.
                    if (DateUtils.isToday(currentData.time)) {
                        val nowCalendar = Calendar.getInstance()
                        val nowMinutes = (nowCalendar.get(Calendar.HOUR_OF_DAY) * 60) + nowCalendar.get(Calendar.MINUTE)
                        if(nowMinutes <= to && from <= nowMinutes) {
                            from = from.coerceAtLeast(nowMinutes)
                        }
                    }
                    var isNewTimeRange = true
                    // A range that overlaps or touches a stored range widens that stored range
                    // instead of being added. Such a merged range gets no additionalMinutes.
                    timeList.forEachIndexed { index, (currentMinFrom, currentMaxTo) ->
                        val max = from.coerceAtLeast(currentMinFrom)
                        if (max <= to.coerceAtMost(currentMaxTo)) {
                            isNewTimeRange = false
                            timeList[index] = Pair(from.coerceAtMost(currentMinFrom), to.coerceAtLeast(currentMaxTo))
                        }
                    }

                    if (isNewTimeRange) {
                        // Trimming to now can make `from` equal `to`. That range is stored without
                        // the lead time.
                        if(from != to) {
                            from += additionalMinutes
                            var hour = from / 60
                            var minutes = from % 60
                            // Rounds the start up to the next full hour when it lands past :55.
                            // For 600 plus 58, 658 is 10:58, so it becomes 660, which is 11:00.
                            if(minutes > 55) {
                                hour++
                                minutes = 0
                            }
                            from = (hour * 60) + minutes
                        }
                        timeList.add(Pair(from, to))
                    }
                }
            }
            val model = DatePickerModel(currentData, timeList)


            val nowCalendar = Calendar.getInstance()
            val nowMinutes = nowCalendar.get(Calendar.HOUR_OF_DAY) * 60 + nowCalendar.get(Calendar.MINUTE)
            if (!DateUtils.isToday(currentData.time) || (model.isWorking && model.getEndTimeInMinutes() >= nowMinutes)) {
                list.add(model)
            }
            currentDay.add(Calendar.DAY_OF_YEAR, 1)
        }

        return list
    }

    /**
     * Maps Calendar's Sunday-first constants to 1 for Monday through 7 for Sunday, the numbering
     * used by `day` and getPrevWeekday.
     */
    private fun Calendar.getWeekday(): Int {
        return when (get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> 0
        }
    }

    /**
     * Keeps only date-specific rows, ordered by date and then by start minute.
     */
    private fun getModifiedWorkingTimes(workingTimes: List<WorkingTimeOutput>): List<WorkingTimeOutput> {
        return workingTimes.filter { it.date.isNotEmpty() }
            .sortedWith(compareBy({ it.date }, { it.from }))
    }

    /**
     * Rows are sorted by day, so a weekday joins a group only if its hours text matches and the
     * day before it is already in that group. A gap starts a new group with the same text.
     */
    private fun getWorkingTimes(context: Context, workingTimes: List<WorkingTimeOutput>): List<Pair<String, List<String>>> {
        val result = mutableListOf<Pair<String, MutableList<String>>>()

        workingTimes.filter { it.date.isEmpty() }
            .sortedWith(compareBy({ it.day }, { it.from }))
            .forEach {
                val workingTimeTitle = it.getWorkingTimeByDay(context)
                val weekDay = it.getWeekday(context)
                val prevWeekDay = it.getPreviousWeekday(context)
                val existsWorkingTimeModel = result.firstOrNull { it.first == workingTimeTitle }
                if (existsWorkingTimeModel != null && prevWeekDay in existsWorkingTimeModel.second) {
                    existsWorkingTimeModel.second.add(weekDay)
                } else {
                    result.add(Pair(workingTimeTitle, mutableListOf(weekDay)))
                }
            }

        return result
    }

    /**
     * One day is shown alone, two are joined by a comma, and three or more show only the first and
     * last day joined by a hyphen.
     */
    private fun getWeekDaysStr(weekdays: List<String>) = when (weekdays.size) {
        1 -> weekdays.first()
        2 -> "${weekdays.first()}, ${weekdays.last()}"
        else -> "${weekdays.first()}-${weekdays.last()}"
    }

    /**
     * Rows for the exact calendar date take priority, and weekday rows with an empty date are used
     * only when no such row exists.
     */
    private fun List<WorkingTimeOutput>.getWorkingTimeByDay(date: Date, weekDay: Int): List<WorkingTimeOutput> {
        val retValue = mutableListOf<WorkingTimeOutput>()

        val dateWorkingTimes = this.filter { it.date.isNotEmpty() && DateTimeHelper.isSameDay(date, it.getDate(null)) }
        retValue.addAll(dateWorkingTimes)
        if (retValue.isEmpty()) {
            retValue.addAll(filter { it.day == weekDay && it.date.isEmpty() })
        }
        return retValue
    }

    /**
     * Steps back one weekday, wrapping Monday (1) to Sunday (7).
     */
    private fun Int.getPrevWeekday(): Int {
        val i = this - 1
        return if(i == 0) 7 else i
    }
}
