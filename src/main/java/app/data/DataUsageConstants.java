package app.data;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The user's data-usage choice: stored, and reported to the web service (w/device/activation-status). */
public final class DataUsageConstants {
    public static void saveChoice(Context context, boolean accepted, CoroutineScope scope) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("dataUsageAccepted", accepted).apply();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivationStatusRequest(null, context, accepted, null));
    }

    /** Opting out or in again reports the choice the same way. */
    public static void enableDataUsageReporting(Context context, boolean enabled, CoroutineScope scope) {
        saveChoice(context, enabled, scope);
    }

    /** Reports a status the host app names ("true" counts as accepted); persist also stores it. */
    public static void sendDataUsageStatus(Context context, String status, boolean persist, CoroutineScope scope) {
        if (persist) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString("dataUsageStatus", status).apply();
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivationStatusRequest(null, context, Boolean.parseBoolean(status), null));
    }
}
