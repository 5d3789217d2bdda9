/*
 * Static logging helpers over android.util.Log, plus a builder for log tags. Three lazy fields
 * hold the tag prefix, its length and the tag length cap; each is computed once, on first read, by
 * a singleton lambda. makeLogTag combines them to build a tag from a string or from a class's
 * simple name. Where a logging method has a body, it first asks Log.isLoggable whether that tag's
 * level is enabled. Only then does it join message parts and call Log, so nothing is built when
 * the level is off.
 */
package net.torrerio.sdk.hybrid_common;

import android.util.Log;

import kotlin.Lazy;
import kotlin.LazyKt;


import kotlin.jvm.internal.Intrinsics;

public final class LogUtils {
    public static final LogUtils INSTANCE = new LogUtils();
    /**
     * Read through getValue and cast; LazyKt.lazy runs each initializer once and caches the result
     * for all later reads.
     */
    public static final Lazy logPrefix;
    public static final Lazy logPrefixLength;
    public static final Lazy maxLogTagLength;

    private LogUtils() {
    }

    static {
        maxLogTagLength = LazyKt.lazy(LogUtils$MAX_LOG_TAG_LENGTH$2.INSTANCE);
        logPrefix = LazyKt.lazy(LogUtils$LOG_PREFIX$2.INSTANCE);
        logPrefixLength = LazyKt.lazy(LogUtils$LOG_PREFIX_LENGTH$2.INSTANCE);
    }

    public static void LOGD(String tag, String message) {
        // Level 3 is Log.DEBUG; isLoggable checks the tag's configured level, which defaults to
        // INFO, so debug output stays off unless enabled for this tag.
        if (Log.isLoggable(tag, 3)) {
            // Throws NullPointerException for a null message before Log.d is reached.
            Intrinsics.checkNotNull(message);
            Log.d(tag, message);
        }
    }

    public static void LOGE(String tag, String message) {
    }

    public static void LOGE(String tag, String message, Throwable t) {
    }

    public static void LOGI(String tag, String message) {
    }

    public static void LOGI(String tag, String message, Throwable t) {
    }

    public static void LOGV(String tag, String message) {
        // Level 2 is Log.VERBOSE, the lowest level, so this passes only when the tag's level is
        // set to VERBOSE.
        if (Log.isLoggable(tag, 2)) {
            Intrinsics.checkNotNull(message);
            Log.v(tag, message);
        }
    }

    public static void LOGW(String tag, String message) {
    }

    public static void LOGW(String tag, String message, Throwable t) {
    }

    public static void LOGD(String tag, String message, String message2) {
        if (Log.isLoggable(tag, 3)) {
            // concat throws NullPointerException when message2 is null, whereas the + overloads
            // write "null"; ("id=", "7") logs "id=7".
            Log.d(tag, message.concat(message2));
        }
    }

    public static void LOGE(String tag, String message, String message2) {
    }

    public static void LOGI(String tag, String message, String message2) {
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message.concat(message2));
        }
    }

    public static void LOGV(String tag, String message, String message2) {
        if (Log.isLoggable(tag, 2)) {
            Log.v(tag, message.concat(message2));
        }
    }

    public static void LOGD(String tag, String message, String message2, String message3) {
        if (Log.isLoggable(tag, 3)) {
            // The parts are joined only after the level check, so no string is built when debug is
            // off; ("a", "b", "c") logs "abc".
            Log.d(tag, message + message2 + message3);
        }
    }

    public static void LOGI(String tag, String message, String message2, String message3, String message4) {
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message + message2 + message3 + message4);
        }
    }

    public static void LOGV(String tag, String message, Throwable t) {
        if (Log.isLoggable(tag, 2)) {
            // The three-argument Log.v also writes the throwable's stack trace after the message.
            Log.v(tag, message, t);
        }
    }

    public static void LOGD(String tag, String message, Throwable t) {
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message, t);
        }
    }

    public static void LOGI(String tag, String message, String message2, String message3, String message4, String message5) {
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message + message2 + message3 + message4 + message5);
        }
    }

    // Prefixes the tag and cuts overly long names so the tag fits the maximum log tag length.
    public static String makeLogTag(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // With a cap of 23 and the 4-character "VLX_" prefix, 19 characters are left for the name.
        int maxLength = ((Number) maxLogTagLength.getValue()).intValue();
        int prefixLength = ((Number) logPrefixLength.getValue()).intValue();
        // Example: a 25-character name exceeds 19 and keeps its first 18 characters, giving a
        // 22-character tag. A name of exactly 19 characters is kept whole, giving 23.
        if (str.length() > maxLength - prefixLength) {
            return ((String) logPrefix.getValue()) + str.substring(0, maxLength - prefixLength - 1);
        }
        return new StringBuilder().append((String) logPrefix.getValue()).append(str).toString();
    }

    /**
     * Uses the class's simple name without its package, so LogUtils.class yields "VLX_LogUtils".
     */
    public static String makeLogTag(Class cls) {
        return makeLogTag(cls.getSimpleName());
    }
}
