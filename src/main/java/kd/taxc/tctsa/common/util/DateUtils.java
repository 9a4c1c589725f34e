/*
 * Moves a date to a day of its month or year through getDateOf, which also zeroes the time, so
 * results compare as whole days. getLastDateOfMonth first asks the calendar for the month's real
 * length. The two numbered variants give exactly what getLastDateOfMonth gives.
 */
package kd.taxc.tctsa.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Month and year bounds of a date, each at the start of its day. A null date gives null.
 */
public class DateUtils {

    public static Date getFirstDateOfMonth(Date date) {
        return getDateOf(date, Calendar.DAY_OF_MONTH, 1);
    }

    public static Date getLastDateOfMonth(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum follows the month and leap year: 10 February 2024 14:30 gives 29
        // February 2024 00:00, and any April date gives 30 April. The result sits at midnight, so
        // a later time on that last day compares as after it.
        return getDateOf(date, Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static Date getFirstDateOfYear(Date date) {
        // Day 1 of the year is 1 January at 00:00.
        return getDateOf(date, Calendar.DAY_OF_YEAR, 1);
    }

    public static Date getLastDateOfMonth1(Date date) {
        return getLastDateOfMonth(date);
    }

    public static Date getLastDateOfMonth2(Date date) {
        return getLastDateOfMonth(date);
    }

    private static Date getDateOf(Date date, int field, int value) {
        if (date == null) {
            return null;
        }
        // Calendar.getInstance uses the default time zone, so the zeroed time is midnight in that
        // zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(field, value);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
