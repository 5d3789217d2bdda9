/*
 * Singleton lambda that supplies 23 as LogUtils.maxLogTagLength, the total tag length that
 * makeLogTag builds tags against, prefix included.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogUtils$MAX_LOG_TAG_LENGTH$2 extends Lambda implements Function0 {
    public static final LogUtils$MAX_LOG_TAG_LENGTH$2 INSTANCE = new LogUtils$MAX_LOG_TAG_LENGTH$2();

    public LogUtils$MAX_LOG_TAG_LENGTH$2() {
        super(0);
    }

    @Override // o4.Function0
    public final Integer invoke() {
        return 23;
    }
}
