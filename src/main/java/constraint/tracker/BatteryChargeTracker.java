package constraint.tracker;

import androidx.work.Logger;

/**
 * Holds only the prefixed log tag, built once at class load.
 */
public abstract class BatteryChargeTracker {

    /**
     * The log tag.
     */
    public static final String TAG;

    static {
        String str = Logger.tagWithPrefix("BatteryChrgTracker");
        TAG = str;
    }
}
