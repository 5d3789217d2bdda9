package app.devicesync;

import android.util.Log;

public abstract class LogUtils2 {

    public static final kotlin.Lazy lazyPrefix = net.torrerio.sdk.hybrid_common.LogUtils.logPrefix;
    public static final kotlin.Lazy lazyGapSize = net.torrerio.sdk.hybrid_common.LogUtils.logPrefixLength;
    public static final kotlin.Lazy lazyMaxSize = net.torrerio.sdk.hybrid_common.LogUtils.maxLogTagLength;

    public static String truncateWithPrefix(String text) {
        // The budget is the maximum minus the gap. Longer text keeps budget minus one characters
        // after the prefix. For example, with a maximum of 23 and a gap of 5, a 20-character text
        // exceeds 18 and keeps 17.
        return text.length() > ((Number) lazyMaxSize.getValue()).intValue() - ((Number) lazyGapSize.getValue()).intValue()
                ? (String) lazyPrefix.getValue() + text.substring(0, ((Number) lazyMaxSize.getValue()).intValue() - ((Number) lazyGapSize.getValue()).intValue() - 1)
                : (String) lazyPrefix.getValue() + text;
    }

    public static void logGzipSize(String message) {
        String tag = PostConnection.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message2");
        // Level 3 is Log.DEBUG, so the message string is only built when debug logging is enabled
        // for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "GZIP DATA Request size(gzipped): " + message + " bytes.");
        }
    }

    public static void logConcat(String message, String suffix) {
        String tag = PostConnection.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(suffix, "message2");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, message + suffix);
        }
    }
}
