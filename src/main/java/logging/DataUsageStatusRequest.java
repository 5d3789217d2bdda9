package logging;

import android.util.Log;

/**
 * Debug logger of the core SDK.
 */
public abstract class DataUsageStatusRequest {
    public static final String TAG = "TorrerioCore";

    public static void e(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
