package com.zaltevio.airplane.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the backend sends them: "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Reformats a backend date with the given pattern; throws ParseException for a malformed date.
     */
    public static String dateToString(String date, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.getDefault()).format(parseDate(date, SERVER_FORMAT));
    }

    public static Date parseDate(String date, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.getDefault()).parse(date);
    }

    /**
     * Calendar days from the first date to the second, negative when the second is earlier.
     */
    public static int differentDays(Date from, Date to) {
        return (int) Math.round((startOfDay(to) - startOfDay(from)) / 86400000.0);
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
