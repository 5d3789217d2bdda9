package net.torrerio.sdk;

import android.content.Context;
import android.preference.PreferenceManager;

import app.data.ValueSource;

/** Records the SDK's events in the shared preferences, where every process reads them. */
public final class AnalyticsSender {
    /** The ETag of the settings last downloaded. */
    public static void sendEvent(Context context, String settingsETag) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("settings_etag", settingsETag).apply();
    }

    /** A settings column's value (the JSON settings). */
    public static void sendColumnInfo(Context context, ValueSource value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("settings_json", value.getValue()).apply();
    }
}
