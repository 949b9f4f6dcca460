/*
 * Checks that DateUtils' two short patterns zero-pad month and day: 5 March 2024, built with the
 * 0-based Calendar.MARCH, gives "2024-03-05" and "20240305".
 */
package com.lanvatra.renrenzhuan.util;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

public class DateUtilsTest {

    @Test
    public void formatsShortPatternsWithPaddedMonthAndDay() {
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 5).getTime();
        assertEquals("2024-03-05", DateUtils.format(date, DateUtils.PATTERN_SHORT));
        assertEquals("20240305", DateUtils.format(date, DateUtils.PATTERN_SHORT_WITHOUT_UNDERLINE));
    }
}
