// Stand-in for the Quarkus runtime: the time template extensions (format, time: namespace), written from this project's calls.
package io.quarkus.qute.runtime.extensions;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Calendar;
import java.util.Date;

public class TimeTemplateExtensions {

    public static String format(TemporalAccessor temporal, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(temporal);
    }

    public static String format(Date date, String pattern) {
        return format(date.toInstant().atZone(ZoneId.systemDefault()), pattern);
    }

    public static String format(Calendar calendar, String pattern) {
        return format(calendar.toInstant().atZone(calendar.getTimeZone().toZoneId()), pattern);
    }

    public static String format(Object dateTimeObject, String pattern) {
        if (dateTimeObject instanceof TemporalAccessor) {
            return format((TemporalAccessor) dateTimeObject, pattern);
        } else if (dateTimeObject instanceof Date) {
            return format((Date) dateTimeObject, pattern);
        } else if (dateTimeObject instanceof Calendar) {
            return format((Calendar) dateTimeObject, pattern);
        }
        throw new IllegalArgumentException("Not a date/time object: " + dateTimeObject);
    }
}
