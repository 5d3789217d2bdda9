package app.data;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The day format of the SDK's stored dates. */
public final class DateFormats {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
}
