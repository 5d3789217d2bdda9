package logging;

import android.util.Log;

/**
 * Debug logger of the core SDK.
 */
public abstract class CoreLog {
    public static final String TAG = "TorrerioCore";

    public static void d(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }
}
