/*
 * Reads a store's per-day working times, either to format a readable schedule or to fetch one
 * day's opening, closing or ordering time. getTimetable collapses the schedule to a single range
 * when isTimetableSameEveryDay holds, and otherwise groups runs of consecutive entries with equal
 * hours. getStoreTime maps a date's weekday to the matching entry, and getStoreDate turns that
 * hour:minute text into a Calendar on the current day.
 */
package ru.welrorel.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

import ru.welrorel.R;
import ru.welrorel.core.enumerations.WeekDay;
import ru.welrorel.core.schemas.StoreOutput;
import ru.welrorel.core.schemas.StoreWorkingTime;

public class TimetableHelper {

    public static boolean isTimetableSameEveryDay(StoreOutput store) {
        // The first entry is compared with every entry, itself included; a missing store, a null
        // array or an empty one gives false.
        if (store != null && store.getWorkingTimes() != null && store.getWorkingTimes().length > 0) {
            StoreWorkingTime firstItem = store.getWorkingTimes()[0];
            for (StoreWorkingTime workingTime : store.getWorkingTimes()) {
                if (!firstItem.getWorkingTimeBegin().equals(workingTime.getWorkingTimeBegin())
                        || !firstItem.getWorkingTimeEnd().equals(workingTime.getWorkingTimeEnd())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    public static String getTimetable(StoreOutput store, Context context) {
        if (store != null && store.getWorkingTimes() != null && store.getWorkingTimes().length > 0
                && context != null) {
            StringBuilder timetable = new StringBuilder();
            // A uniform schedule shows only the hour range, e.g. "10:00 – 22:00", with no day
            // names.
            if (isTimetableSameEveryDay(store)) {
                StoreWorkingTime workingTime = store.getWorkingTimes()[0];
                timetable.append(workingTime.getWorkingTimeBegin())
                        .append(" – ")
                        .append(workingTime.getWorkingTimeEnd());
            } else {
                // Runs follow array order, not weekday values, so the output reads as consecutive
                // days only when the entries are stored in week order.
                for (int i = 0; isNotSunday(store, i); i++) {
                    StoreWorkingTime workingTime = store.getWorkingTimes()[i];
                    StoreWorkingTime lastIdenticalDay = null;

                    appendWeekName(context, timetable, workingTime);
                    // Extends the run while later entries match this entry's begin and end;
                    // setting i to j makes the outer loop resume after the run.
                    for (int j = i + 1; isNotSunday(store, j); j++) {
                        if (isNotSunday(store, j)
                                && store.getWorkingTimes()[j].getWorkingTimeBegin()
                                .equals(workingTime.getWorkingTimeBegin())
                                && store.getWorkingTimes()[j].getWorkingTimeEnd()
                                .equals(workingTime.getWorkingTimeEnd())) {
                            lastIdenticalDay = store.getWorkingTimes()[j];
                            i = j;
                        } else {
                            break;
                        }
                    }
                    // A run of more than one day prints as a range: Mon–Fri at 10:00 – 22:00 and
                    // Sat–Sun at 11:00 – 23:00 give "Monday-Friday: 10:00 – 22:00", a newline,
                    // then "Saturday-Sunday: 11:00 – 23:00", with names from the string resources.
                    if (lastIdenticalDay != null) {
                        timetable.append("-");
                        appendWeekName(context, timetable, lastIdenticalDay);
                    }
                    // The newline is left off when the run starts or ends on Sunday, so a schedule
                    // ending with Sunday has no trailing line break.
                    appendTime(timetable, workingTime, workingTime.getWeekDay() == WeekDay.SUNDAY
                            || (lastIdenticalDay != null
                            && lastIdenticalDay.getWeekDay() == WeekDay.SUNDAY) ? false : true);
                }
            }
            return timetable.toString();
        }
        else return "";
    }

    /**
     * True while the index is inside the working-times array; it serves as the loop bound in
     * getTimetable.
     */
    private static boolean isNotSunday(StoreOutput store, int currentDay) {
        return currentDay < store.getWorkingTimes().length;
    }

    private static void appendWeekName(Context context, StringBuilder timetable, StoreWorkingTime workingTime) {
        switch (workingTime.getWeekDay()) {
            case MONDAY:
                timetable.append(context.getString(R.string.monday));
                break;
            case TUESDAY:
                timetable.append(context.getString(R.string.tuesday));
                break;
            case WEDNESDAY:
                timetable.append(context.getString(R.string.wednesday));
                break;
            case THURSDAY:
                timetable.append(context.getString(R.string.thursday));
                break;
            case FRIDAY:
                timetable.append(context.getString(R.string.friday));
                break;
            case SATURDAY:
                timetable.append(context.getString(R.string.saturday));
                break;
            case SUNDAY:
                timetable.append(context.getString(R.string.sunday));
                break;
        }
    }

    private static void appendTime(StringBuilder timetable, StoreWorkingTime workingTime,
                                   boolean hasWeekDayAppend) {
        timetable.append(": ")
                .append(workingTime.getWorkingTimeBegin())
                .append(" – ")
                .append(workingTime.getWorkingTimeEnd());
        if(hasWeekDayAppend) {
            timetable.append("\n");
        }
    }

    public static Calendar getStoreDate(StoreOutput store, Date orderDate, TimeType type) {
        // A null date means now, so the current weekday is looked up.
        if (orderDate == null) {
            orderDate = new Date();
        }

        String storeTime = getStoreTime(store, orderDate, type);
        String[] result = storeTime.split(":");

        // The text must split on ':' into exactly two non-empty parts, or null is returned; the
        // parts must be integers, or parseInt throws NumberFormatException.
        if (result.length != 2
                || TextUtils.isEmpty(result[0])
                || TextUtils.isEmpty(result[1])) {
            return null;
        }

        // Only the hour and minute come from the store, and the Calendar keeps today's date
        // whatever orderDate was, e.g. "09:30" gives today at 09:30:00.000.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(result[0]));
        cal.set(Calendar.MINUTE, Integer.parseInt(result[1]));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    public static String getStoreTime(StoreOutput store, Date selectedDate, TimeType type) {
        // Fewer than seven entries return an empty string, as does a missing store or date.
        if (store == null
                || store.getWorkingTimes() == null
                || store.getWorkingTimes().length < 7
                || selectedDate == null) {
            return "";
        }

        String date = null;

        Calendar cal = Calendar.getInstance();
        cal.setTime(selectedDate);
        int curDay = cal.get(Calendar.DAY_OF_WEEK);

        // Converts Calendar's DAY_OF_WEEK constants to the matching WeekDay.
        switch (curDay) {
            case Calendar.MONDAY:
                date = getShopDateByWeekday(store, WeekDay.MONDAY, type);
                break;
            case Calendar.TUESDAY:
                date = getShopDateByWeekday(store, WeekDay.TUESDAY, type);
                break;
            case Calendar.WEDNESDAY:
                date = getShopDateByWeekday(store, WeekDay.WEDNESDAY, type);
                break;
            case Calendar.THURSDAY:
                date = getShopDateByWeekday(store, WeekDay.THURSDAY, type);
                break;
            case Calendar.FRIDAY:
                date = getShopDateByWeekday(store, WeekDay.FRIDAY, type);
                break;
            case Calendar.SATURDAY:
                date = getShopDateByWeekday(store, WeekDay.SATURDAY, type);
                break;
            case Calendar.SUNDAY:
                date = getShopDateByWeekday(store, WeekDay.SUNDAY, type);
                break;
        }
        return date;
    }

    private static String getShopDateByWeekday(StoreOutput store, WeekDay day, TimeType type) {
        // A linear scan in which the first entry with this weekday wins, and the TimeType picks
        // which of its four times is returned. With no matching entry the result is an empty
        // string.
        for (StoreWorkingTime time : store.getWorkingTimes()) {
            if (time.getWeekDay() == day) {
                switch (type) {
                    case WORK_END:
                        return time.getWorkingTimeEnd();
                    case WORK_START:
                        return time.getWorkingTimeBegin();
                    case ORDER_START:
                        return time.getOrderTimeBegin();
                    case ORDER_END:
                        return time.getOrderTimeEnd();
                }
            }
        }
        return "";
    }

    /**
     * Selects which time of a day's entry getShopDateByWeekday returns: working begin or end, or
     * order begin or end.
     */
    public enum TimeType {
        WORK_START,
        WORK_END,
        ORDER_START,
        ORDER_END;
    }
}
