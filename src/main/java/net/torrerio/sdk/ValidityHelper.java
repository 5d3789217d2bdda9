package net.torrerio.sdk;

import android.content.Context;
import android.os.Build;

import app.data.DateFormats;

/** The SDK's start gates: the delay window after the first start, and the platform it runs on. */
public final class ValidityHelper {
    /** True while fewer than the given days have passed since the first day the SDK was started. */
    public static boolean isWithinDays(int days, Context context) {
        SdkPreferences preferences = SdkPreferences.getInstance();
        preferences.ensureDelayServiceDate(context);
        try {
            long first = DateFormats.DATE_FORMAT.parse(preferences.getDelayServiceDate(context)).getTime();
            return System.currentTimeMillis() < first + days * 86400000L;
        } catch (Exception e) {
            return false;
        }
    }

    /** The SDK runs from Android 5 (API 21) on. */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
