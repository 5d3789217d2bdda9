/*
 * Date helpers built on one shared dd-MM-yyyy formatter with a Turkish locale, so two dates count
 * as equal when they fall on the same calendar day, whatever their times. isTodayDate parses text
 * with that formatter and compares the result with the current day; it answers false for empty or
 * unparsable text.
 */
package net.torrerio.sdk.hybrid_common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CommonHybridDateKt {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("TR"));

    public static final SimpleDateFormat getDateFormatter() {
        return dateFormat;
    }

    public static final boolean isEqual(Date date, Date yesterday) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(yesterday, "yesterday");
        // Comparing formatted strings drops the time of day, so 08:00 and 23:59 on the same day
        // format to the same string and return true.
        return dateFormat.format(date).equals(dateFormat.format(yesterday));
    }

    public static final boolean isTodayDate(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (text.length() == 0) {
            return false;
        }
        try {
            Date parse = dateFormat.parse(text);
            if (parse != null) {
                return isEqual(new Date(), parse);
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static final Date toDate(long timestamp) {
        return new Date(timestamp);
    }

    public static final long toTimeStamp(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return date.getTime();
    }

    public static final String todayDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        String format = getDateFormatter().format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
}
