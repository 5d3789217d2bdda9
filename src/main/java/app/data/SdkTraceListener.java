package app.data;

import java.util.Date;

/**
 * TorrerioDb's type converter: a Date is stored as epoch milliseconds.
 */
public final class SdkTraceListener {
    public final Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Long dateToMillis(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date millisToDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
