/*
 * Formats a Date with a SimpleDateFormat pattern in the China locale. A new formatter is built on
 * each call, so no two threads share one.
 */
package com.lanvatra.renrenzhuan.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    public static final String PATTERN_SHORT = "yyyy-MM-dd";
    public static final String PATTERN_SHORT_WITHOUT_UNDERLINE = "yyyyMMdd";

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
