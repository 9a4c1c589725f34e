/*
 * Tests CheckDateUtils: validateDate compares a start date with an end date by calendar month
 * only, and setDefaultDate fills a report view's startdate with 1 January and its enddate with the
 * last day of the current month, both at midnight.
 */
package kd.taxc.tctsa.common.util;

import static org.junit.Assert.*;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kd.bos.report.IReportView;
import org.junit.Test;

public class CheckDateUtilsTest {
    /**
     * Parses in the default time zone, the same one Calendar uses below.
     */
    private static Date at(String s) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
    }

    @Test
    public void validateDateComparesWholeMonths() throws ParseException {
        // validateDate is true while the start month is not after the end month; day and time are
        // ignored, so 1 April against 31 March 23:59 fails although only a minute apart, and a
        // null end passes.
        assertTrue(CheckDateUtils.validateDate(at("2024-01-15 00:00"), at("2024-03-10 00:00")));
        assertTrue(CheckDateUtils.validateDate(at("2024-03-20 00:00"), at("2024-03-05 00:00")));
        assertTrue(CheckDateUtils.validateDate(at("2024-02-29 23:59"), at("2024-02-01 00:00")));
        assertFalse(CheckDateUtils.validateDate(at("2024-04-01 00:00"), at("2024-03-31 23:59")));
        assertFalse(CheckDateUtils.validateDate(at("2025-01-02 00:00"), at("2024-12-31 00:00")));
        assertTrue(CheckDateUtils.validateDate(at("2024-04-01 00:00"), null));
    }

    @Test
    public void setDefaultDateIsStartOfYearToEndOfMonth() {
        IReportView view = new IReportView("tctsa_rpt", "tctsa");
        CheckDateUtils.setDefaultDate(view);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The expected end is the last day of the current month at midnight.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals(c.getTime(), view.getModel().getValue("enddate"));
        // Moving the same midnight calendar to day 1 of the year gives the expected start.
        c.set(Calendar.DAY_OF_YEAR, 1);
        assertEquals(c.getTime(), view.getModel().getValue("startdate"));
    }
}
