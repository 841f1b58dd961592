/*
 * Decides whether a requested order time fits a store's working day, and proposes the nearest
 * valid time when it does not. The constructor fixes the day's opening and closing hour and minute
 * plus a preparation time, which is either the city delivery time or the store cooking time.
 * NormalizedWorkTimeForDay builds a window from opening to closing, shifted by that preparation
 * time and moved to the order's day when needed. checkDate and setup round the current time to the
 * picker's five-minute step, and getOrderDateType classifies the order into an OrderCheckResult.
 */
package ru.welrorel.utils;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.core.schemas.StoreOutput;

public class OrderTimeCalculator {

    private final int startWorkHour;
    private final int startWorkMinute;
    private final int endWorkHour;
    private final int endWorkMinute;
    /**
     * Minutes added to opening and closing to get the window of servable order times: the city
     * delivery time for delivery, the store cooking time for pickup.
     */
    private final int additionalTimeMinutes;
    /**
     * Время между заказами в минутах
     */
    private final int gapBetweenOrderUsual;
    /**
     * Gap used once the current time has passed the unshifted closing time; for pickup, cooking 30
     * gives 35 usually but 30 here.
     */
    private final int gapBetweenOrderOnLastMinute;

    private boolean isEmptyScheduleDay = false;

    public OrderTimeCalculator(Calendar startWorkTime, Calendar endWorkTime,
                               CityOutput curCity, StoreOutput store, boolean isDelivery) {
        if (endWorkTime == null || startWorkTime == null) {
            //в данный день не работает заведение
            isEmptyScheduleDay = true;
            startWorkHour = -1;
            endWorkHour = -1;
            startWorkMinute = -1;
            endWorkMinute = -1;
            additionalTimeMinutes = -1;
            gapBetweenOrderOnLastMinute = -1;
            gapBetweenOrderUsual = -1;
            return;
        }

        startWorkHour = startWorkTime.get(Calendar.HOUR_OF_DAY);
        startWorkMinute = startWorkTime.get(Calendar.MINUTE);
        endWorkHour = endWorkTime.get(Calendar.HOUR_OF_DAY);
        endWorkMinute = endWorkTime.get(Calendar.MINUTE);
        // Only the branch chosen by isDelivery is evaluated, so curCity may be null for pickup and
        // store may be null for delivery.
        additionalTimeMinutes = isDelivery ? curCity.getDeliveryTimeMinutes()
                : store.getCookingTimeMinutes();

        // The +5 binds to the pickup branch only: cooking time 30 gives a usual gap of 35, while
        // delivery time 60 gives 60.
        gapBetweenOrderUsual = isDelivery ? curCity.getDeliveryTimeMinutes()
                : store.getCookingTimeMinutes() + 5;

        gapBetweenOrderOnLastMinute = isDelivery ? curCity.getDeliveryTimeMinutes()
                : store.getCookingTimeMinutes();
    }

    public OrderCheckResult checkDate(Date date) {
        if (isEmptyScheduleDay) {
            return new OrderCheckResult(OrderDateType.OUT_OF_SERVICE_NEXT_DAY, null);
        }
        Calendar orderDate = Calendar.getInstance();
        orderDate.setTime(date);
        Calendar currentDate = Calendar.getInstance();
        roundUpToPicker(currentDate);
        // The window is built around the order date, so an order after today's window is checked
        // against its own day.
        NormalizedWorkTimeForDay normaliseWorkTime = new NormalizedWorkTimeForDay(orderDate);
        return normaliseWorkTime.getOrderDateType(
                orderDate,
                currentDate);
    }

    /**
     * Установка стартовой даты на пикере
     */
    public Calendar setup(Date preSelectedDate, Calendar currentDate) {
        if (isEmptyScheduleDay) {
            return null;
        }
        Calendar newDate = Calendar.getInstance();
        // newDate copies the time before currentDate is rounded, and roundUpToPicker changes the
        // caller's currentDate in place.
        newDate.setTime(currentDate.getTime());
        roundUpToPicker(currentDate);
        // A preselected time is kept only if it is no earlier than the rounded now plus
        // preparation time. Otherwise the suggestion is the rounded now plus preparation, e.g.
        // 12:57 with 30 minutes gives 13:30.
        if (preSelectedDate != null
                && preSelectedDate.getTime() >= getTimeToService(currentDate)) {
            newDate.setTime(preSelectedDate);
        } else {
            roundUpToPicker(newDate);
            newDate.add(Calendar.MINUTE, additionalTimeMinutes);
        }

        NormalizedWorkTimeForDay normaliseWorkTime = new NormalizedWorkTimeForDay(newDate);
        // The normalised date may differ from newDate, and is null when the classification is
        // OUT_OF_SERVICE_NEXT_DAY.
        Calendar normalisedCal = normaliseWorkTime.getOrderDateType(newDate, currentDate).newDate;
        return normalisedCal;
    }

    private long getTimeToService(Calendar currentCal) {
        return currentCal.getTime().getTime() + additionalTimeMinutes * DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Время, от которого можно начать принимать заказы
     */
    public Calendar getStartServiceTime(Calendar date) {
        // The returned start already includes the preparation time. It sits on today, or on the
        // given date's day when that date is past today's window.
        NormalizedWorkTimeForDay normaliseWorkTime = new NormalizedWorkTimeForDay(date);
        return normaliseWorkTime.startWorkDate;
    }

    /**
     * Время, после которого прекратится работа
     */
    public Calendar getEndServiceTime(Calendar date) {
        NormalizedWorkTimeForDay normaliseWorkTime = new NormalizedWorkTimeForDay(date);
        return normaliseWorkTime.endWorkDate;
    }

    /**
     * getOrderDateType tests OUT_OF_SERVICE_NEXT_DAY first, then OUT_OF_SERVICE_TODAY,
     * NOT_ENOUTH_TIME_TO_SERVICE and TOO_EARLY, and returns OK when none applies; checkDate also
     * uses OUT_OF_SERVICE_NEXT_DAY for a day with no schedule.
     */
    public enum OrderDateType {
        OK,
        TOO_EARLY,
        NOT_ENOUTH_TIME_TO_SERVICE,
        OUT_OF_SERVICE_NEXT_DAY,
        OUT_OF_SERVICE_TODAY,
    }

    /**
     * Field initializers run before the constructor body, so both Calendars already hold today's
     * opening and closing times when the constructor adjusts them.
     */
    class NormalizedWorkTimeForDay {
        final Calendar startWorkDate = setupStartWorkDate();
        final Calendar endWorkDate = setupEndWorkDate();

        NormalizedWorkTimeForDay(Calendar orderDate) {
            // Hours alone are compared, so a close at or before the opening hour, e.g. 10:00 to
            // 02:00, puts the end on the next day.
            if (endWorkHour <= startWorkHour) {
                endWorkDate.add(Calendar.DAY_OF_YEAR, 1);
            }
            startWorkDate.add(Calendar.MINUTE, additionalTimeMinutes);
            endWorkDate.add(Calendar.MINUTE, additionalTimeMinutes);
            if (orderDate.getTimeInMillis() > endWorkDate.getTimeInMillis()) {
                moveWorkDateAccordingToSelectedDate(orderDate, startWorkDate, endWorkDate);
            }
        }

        private Calendar setupStartWorkDate() {
            Calendar workDate = Calendar.getInstance();
            workDate.set(Calendar.HOUR_OF_DAY, startWorkHour);
            workDate.set(Calendar.MINUTE, startWorkMinute);
            workDate.set(Calendar.SECOND, 0);
            workDate.set(Calendar.MILLISECOND, 0);
            return workDate;
        }

        private Calendar setupEndWorkDate() {
            Calendar workDate = Calendar.getInstance();
            workDate.set(Calendar.HOUR_OF_DAY, endWorkHour);
            workDate.set(Calendar.MINUTE, endWorkMinute);
            workDate.set(Calendar.SECOND, 0);
            workDate.set(Calendar.MILLISECOND, 0);
            return workDate;
        }

        private void moveWorkDateAccordingToSelectedDate(Calendar orderDate,
                                                         Calendar startWorkDate, Calendar endWorkDate) {
            // Measured before the dates change, this records whether the end lay on a later day
            // than the start, so the overnight span survives the move.
            boolean isEndDateInNextDay = endWorkDate.get(Calendar.DAY_OF_YEAR)
                    - startWorkDate.get(Calendar.DAY_OF_YEAR) > 0;
            /*
            Ищу дату с такой же датой, как у orderDate
             */
            startWorkDate.set(Calendar.YEAR, orderDate.get(Calendar.YEAR));
            startWorkDate.set(Calendar.DAY_OF_YEAR, orderDate.get(Calendar.DAY_OF_YEAR));
            endWorkDate.set(Calendar.YEAR, orderDate.get(Calendar.YEAR));
            endWorkDate.set(Calendar.DAY_OF_YEAR, orderDate.get(Calendar.DAY_OF_YEAR));
            if (isEndDateInNextDay) {
                endWorkDate.add(Calendar.HOUR_OF_DAY, 24);
            }
        }

        int getGap(Calendar currentDate) {
            // Subtracting the preparation time recovers the real closing time: with a 22:00 close
            // and 30 minutes, 21:50 gets the usual gap and 22:05 the last-minute one.
            boolean isTimePermittedForUsualGap = (endWorkDate.getTimeInMillis()
                    - (additionalTimeMinutes * DateUtils.MINUTE_IN_MILLIS)) >
                    currentDate.getTimeInMillis();
            return isTimePermittedForUsualGap ? gapBetweenOrderUsual : gapBetweenOrderOnLastMinute;
        }

        OrderCheckResult getOrderDateType(
                Calendar orderDate,
                Calendar currentDate) {
            int gap = getGap(currentDate);
            boolean isTooEarly = currentDate.compareTo(startWorkDate) <= 0;
            Calendar nearestOrderTime = getNearestOrderTime(currentDate, gap);
            // With a 22:30 end, a rounded now of 22:05 and a 30-minute gap reaches 22:35, past the
            // end, so no slot remains and no date is offered.
            if (currentDate.getTimeInMillis() + gap * DateUtils.MINUTE_IN_MILLIS > endWorkDate.getTimeInMillis()) {
                return new OrderCheckResult(OrderDateType.OUT_OF_SERVICE_NEXT_DAY,
                        null);
            }
            if (orderDate.compareTo(endWorkDate) > 0) {
                return new OrderCheckResult(OrderDateType.OUT_OF_SERVICE_TODAY,
                        nearestOrderTime);
            }

            // The order must be strictly later than now plus the gap; equality counts as not
            // enough time.
            if (currentDate.getTimeInMillis() + (gap * DateUtils.MINUTE_IN_MILLIS)
                    >= orderDate.getTimeInMillis()) {
                return new OrderCheckResult(OrderDateType.NOT_ENOUTH_TIME_TO_SERVICE,
                        nearestOrderTime);
            }

            // TOO_EARLY needs both now and the order before the shifted opening, and suggests the
            // opening Calendar itself rather than a copy.
            if (isTooEarly && orderDate.compareTo(startWorkDate) < 0) {
                return new OrderCheckResult(OrderDateType.TOO_EARLY,
                        startWorkDate);
            }
            return new OrderCheckResult(OrderDateType.OK, orderDate);
        }

        private Calendar getNearestOrderTime(Calendar currentDate, int gap) {
            Calendar nearestOrderTime = Calendar.getInstance();
            boolean isCurrentTimeNotInService = currentDate.getTimeInMillis() + gap * DateUtils.MINUTE_IN_MILLIS
                    <= startWorkDate.getTimeInMillis();
            if (isCurrentTimeNotInService) {
                //Текущее время не попадает в рабочие часы, использую время начала следующего рабочего дня
                nearestOrderTime.setTimeInMillis(startWorkDate.getTimeInMillis());
            } else {
                //Текущее время входит в рабочие часы, использую текущее время
                nearestOrderTime.setTimeInMillis(currentDate.getTimeInMillis());
                //округляю время в большую сторону
                nearestOrderTime.set(Calendar.MINUTE,
                        (nearestOrderTime.get(Calendar.MINUTE) / 5) * 5);
                // добавляю на время на приготовление блюд
                nearestOrderTime.add(Calendar.MINUTE, 5);
                nearestOrderTime.add(Calendar.MINUTE, gap);

                if (nearestOrderTime.compareTo(endWorkDate) > 0) {
                    //Расчитанное время лежит вне рабочих часов, использую время окончания рабочего дня
                    nearestOrderTime.setTimeInMillis(endWorkDate.getTimeInMillis());
                }
            }
            return nearestOrderTime;
        }
    }

    /**
     * Pairs a classification with a suggested Calendar, which is null only for
     * OUT_OF_SERVICE_NEXT_DAY and is not a copy for TOO_EARLY and OK.
     */
    public class OrderCheckResult {
        private OrderDateType type;
        private Calendar newDate;

        OrderCheckResult(OrderDateType type, Calendar newDate) {
            this.type = type;
            this.newDate = newDate;
        }

        public Calendar getNewDate() {
            return newDate;
        }

        public OrderDateType getType() {
            return type;
        }
    }

    /**
     * Minutes 56 to 59 move to the next hour and others floor to a multiple of five, e.g. 12:58 →
     * 13:00 and 12:44 → 12:40. Seconds and milliseconds are cleared and the Calendar is changed in
     * place.
     */
    private void roundUpToPicker(Calendar cal) {
        int minuteToPicker = cal.get(Calendar.MINUTE);
        if (minuteToPicker <= 59 && minuteToPicker >= 56) {
            cal.add(Calendar.HOUR_OF_DAY, 1);
            cal.set(Calendar.MINUTE, 0);
        } else {
            cal.set(Calendar.MINUTE, (minuteToPicker / 5) * 5);
        }
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }
}
