/*
 * Converts between nullable epoch-millisecond Longs and Dates in both directions, passing null
 * through, so 1000L becomes a Date and converts back to 1000L.
 */
package net.torrerio.sdk.hybrid_core_data;

import java.util.Date;

public final class DateConverter {
    public final Date toDate(Long dateLong) {
        Date date = null;
        if (dateLong != null) {
            long longValue = dateLong.longValue();
            date = new Date(longValue);
        }
        return date;
    }

    public final Long dateToTimestamp(Date date) {
        Long l7 = null;
        if (date != null) {
            l7 = Long.valueOf(date.getTime());
        }
        return l7;
    }
}
