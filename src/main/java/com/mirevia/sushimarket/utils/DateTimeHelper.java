/*
 * Converts between Date values and display or server strings, using SimpleDateFormat patterns kept
 * as constants. Each method builds a new formatter per call, so no formatter state is shared
 * between calls or threads. Most formatters return an empty string on null input or failure, and
 * most parsers return null; both print the exception instead of throwing. Several string-input
 * methods first parse a server timestamp with getDate(String, Locale), read as UTC, and then
 * reformat it in the device's default time zone. The pickup-time and calendar-title methods read
 * strings and resources through the application component's context, so that component must
 * already exist.
 */
package com.mirevia.sushimarket.utils;

import android.text.TextUtils;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeHelper {

    private static final String FORMAT_START_DATE = "EEE d MMM yy";
    private static final String FORMAT_D_MMM_EEE = "d MMM EEE";
    private static final String FORMAT_EEE_DD_MMM_YYYY = "EEE dd MMM yyyy";
    private static final String FORMAT_DD_MMM = "dd MMM";
    private static final String FORMAT_REPEAT_ORDER = "dd MMM yyyy, HH:mm";
    /**
     * The newline puts the weekday on its own line, and the literal "+" is a placeholder:
     * getOrderHistoryTime replaces it with the caller's separator, turning "dd.MM.yyyy + HH:mm"
     * into "dd.MM.yyyy at HH:mm" when given "at".
     */
    private static final String FORMAT_ORDER_HISTORY = "EEEE,\ndd.MM.yyyy + HH:mm";
    private static final String FORMAT_DD_MMMM = "dd MMMM";
    private static final String FORMAT_DD_MMMM_YYYY = "dd MMMM yyyy";
    private static final String FORMAT_DD_MMMM_YYYY_HH_MM = "dd MMMM yyyy, HH:mm";
    private static final String FORMAT_DD_MM_YYYY = "dd.MM.yyyy";
    /**
     * A year-first, date-only pattern, read and written by both getTime_YYYY_MM_DD overloads.
     */
    private static final String FORMAT_DD_MM_YYYY_SERVER = "yyyy-MM-dd";
    /**
     * The server timestamp layout; getDate(String, Locale), getUtcDate and the string-input
     * formatters parse it as UTC.
     */
    public static final String FORMAT_SERVER = "yyyy-MM-dd HH:mm:ss";
    /**
     * Z writes a numeric offset such as +0300 after the seconds; only getLocalTime uses it.
     */
    private static final String FORMAT_LOCAL_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * A compact form with no separators and a quoted literal T, shared by the
     * getTime_YYYYMMDDThhmmss parse and format pair so the two round-trip.
     */
    private static final String FORMAT_YYYYMMDDThhmmss = "yyyyMMdd'T'HHmmss";
    private static final String FORMAT_HH_MM = "HH:mm";
    private static final String FORMAT_HH = "HH";
    private static final String FORMAT_MM = "mm";
    /**
     * Built when the class loads as "HH:mm dd.MM.yyyy", with the time before the date.
     */
    private static final String FORMAT_HH_MM_DD_MM_YYYY = FORMAT_HH_MM + " " + FORMAT_DD_MM_YYYY;

    /**
     * Each formatter below follows one shape: a null date or locale returns "", and any exception
     * is printed and also yields "".
     */
    public static String getDate_D_MMM_EEE(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_D_MMM_EEE, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getDate_EEE_DD_MMM_YYYY(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_EEE_DD_MMM_YYYY, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getDate_DD_MM_YYYY(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MM_YYYY, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getTime_DD_MMMM(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MMMM, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getTime_DD_MMM(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MMM, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getDate_DD_MM_YYYY_in_HH_MM(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                // The pattern comes from the pickup_time_format string resource, so it can change
                // per language; a malformed resource pattern throws IllegalArgumentException,
                // which is caught and returns "".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Application.getComponent().provideContext().getString(R.string.pickup_time_format), locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static Date getTime_YYYY_MM_DD(String DateTime, Locale locale) {
        if (!TextUtils.isEmpty(DateTime)) {
            try {
                // Unlike most methods here, a null locale falls back to the device default.
                // parse(String) reads from the start and ignores trailing text, so a value with a
                // time part still yields local midnight of its date.
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_MM_YYYY_SERVER, locale == null ? Locale.getDefault() : locale);
                return sdf.parse(DateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns a Date in every case: a match on the localized "today" or "tomorrow" word, a parsed
     * "EEE dd MMM yyyy" value, or the current moment for empty input, a null locale or unparseable
     * text.
     */
    public static Date getTimeStartDate(String DateTime, Locale locale) {
        if (!TextUtils.isEmpty(DateTime) && locale != null) {
            // The check is contains() on lower-cased text, so a label that only includes the
            // localized word still counts as today.
            if (DateTime.toLowerCase().contains(Application.getComponent().provideContext().getString(R.string.today).toLowerCase())) return new Date();
            if (DateTime.toLowerCase().contains(Application.getComponent().provideContext().getString(R.string.tomorrow).toLowerCase()))
                return new Date(new Date().getTime() + 24 * 60 * 60 * 1000);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_EEE_DD_MMM_YYYY, locale);
                return sdf.parse(DateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return new Date();
    }

    public static String getOrderHistoryTime(Date date, Locale locale, String timeSeparator) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_ORDER_HISTORY, locale);
                // A null timeSeparator makes replace throw NullPointerException, which is caught,
                // so the method returns "".
                return sdf.format(date).replace("+", timeSeparator);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getRepeatOrderTime(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                // The pattern has no % specifiers, so String.format returns it unchanged.
                String timeFormat = String.format(FORMAT_REPEAT_ORDER);
                SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, locale);
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getTime_YYYY_MM_DD(Date date, Locale locale) {
        if (date != null) {
            try {
                // Formats in the default time zone, unlike getDateAsFormat, which uses UTC.
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_MM_YYYY_SERVER, locale == null ? Locale.getDefault() : locale);
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static Date getTime_DD_MM_YYYY(String DateTime, Locale locale) {
        if (!TextUtils.isEmpty(DateTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_MM_YYYY, locale);
                return sdf.parse(DateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The timestamp is parsed as UTC and printed in the default zone, so the day can shift: "…
     * 22:30:00" on a device at UTC+3 shows the next date. Empty input or a null locale returns
     * null, but unparseable text returns "" because getDate_DD_MM_YYYY receives null.
     */
    public static String getTime_DD_MM_YYYY_from_W3C(String serverTime, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            Date date = getDate(serverTime, locale);
            return getDate_DD_MM_YYYY(date, locale);
        }
        return null;
    }

    public static Date getTime_YYYYMMDDThhmmss(String dateTime, Locale locale) {
        if (!TextUtils.isEmpty(dateTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YYYYMMDDThhmmss, locale);
                return sdf.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getTime_YYYYMMDDThhmmss(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YYYYMMDDThhmmss, locale);
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Same UTC-to-local path as getTime_DD_MM_YYYY_from_W3C, but every failure returns "" and the
     * output uses the full month name.
     */
    public static String getTime_DD_MMMM_YYYY(String serverTime, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                Date date = getDate(serverTime, locale);
                if (date != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY, locale);
                    return simpleDateFormat.format(date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getTime_DD_MMMM_YYYY(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static String getTime_DD_MMMM_YYYY_HH_MM(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DD_MMMM_YYYY_HH_MM, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Always uses the device default locale, so month-free numeric output differs only in digit
     * shapes between locales.
     */
    public static String getTime_HH_MM_DD_MM_YYYY(Date date) {
        if (date != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_HH_MM_DD_MM_YYYY, Locale.getDefault());
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Only the clock part survives the UTC-to-local conversion: "… 10:15:00" on a device at UTC+2
     * gives "12:15".
     */
    public static String getTime_HH_MM(String serverTime, Locale locale) {
        String result = "";
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                Date date = getDate(serverTime, locale);
                if (date != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_HH_MM, locale);
                    result = simpleDateFormat.format(date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Time first, then the date, both taken after the UTC-to-local shift done by getDate.
     */
    public static String getTime_HH_MM_DD_MM_YYYY(String serverTime, Locale locale) {
        String result = "";
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                Date date = getDate(serverTime, locale);
                if (date != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_HH_MM_DD_MM_YYYY, locale);
                    result = simpleDateFormat.format(date);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    public static String getTime_HH_MM(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_HH_MM, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Writes the server layout in the default zone, while getDate(String, Locale) reads it as UTC.
     * Unless the device zone is UTC, a round trip shifts the instant by the zone offset.
     */
    public static String getDate(Date date, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_SERVER, locale);
                return simpleDateFormat.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Parses as UTC midnight, so zones with a negative offset show the previous day when this
     * value goes through a default-zone formatter such as getDate_DD_MM_YYYY.
     */
    public static Date getProductValidDate(String serverTime, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DD_MM_YYYY, locale);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.parse(serverTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The shared parser for server timestamps: it reads the text as UTC and returns null for empty
     * text, a null locale or a ParseException.
     */
    public static Date getDate(String serverTime, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SERVER, locale);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.parse(serverTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds "Weekday, day Month" with long names in the app's current locale, looked up once for
     * each name. The day comes from Calendar.get, so it has no leading zero.
     */
    public static String getCalendarTitle(Calendar myCalendar) {
        if (myCalendar != null) {
            return myCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, LocaleHelper.getCurrentLocale(Application.getComponent().provideContext().getResources())) + ", " +
                    myCalendar.get(Calendar.DAY_OF_MONTH) + " " + myCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, LocaleHelper.getCurrentLocale(Application.getComponent().provideContext().getResources()));
        }
        return "";
    }

    /**
     * Both calendars use the default zone, so two instants hours apart may fall on different days.
     * A null date makes setTime throw NullPointerException, because nothing here checks for it.
     */
    public static boolean isSameDay(Date date1, Date date2) {

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }
    
    /**
     * Each field is read in its calendar's own time zone; null calendars are not handled.
     */
    public static boolean isSameDay(Calendar calendar1, Calendar calendar2){

        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device language; the output is the current
     * moment in the default zone with its offset.
     */
    public static String getLocalTime() {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_LOCAL_TIMESTAMP, Locale.US);
        return formatter.format(new Date());
    }

    /**
     * Behaves the same as getDate(String, Locale): the server layout is read as UTC, with null on
     * any failure.
     */
    public static Date getUtcDate(String serverTime, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_SERVER, locale);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.parse(serverTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only ParseException is caught, so an invalid pattern string throws IllegalArgumentException
     * to the caller.
     */
    public static Date getDateFromFormat(String serverTime, String format, Locale locale) {
        if (!TextUtils.isEmpty(serverTime) && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.parse(serverTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Formats in UTC, matching getDateFromFormat, so the two round-trip; failure or null input
     * returns null, not "".
     */
    public static String getDateAsFormat(Date date, String format, Locale locale) {
        if (date != null && locale != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
