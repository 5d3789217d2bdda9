/*
 * Singleton lambda that supplies LogUtils.logPrefixLength by reading the length of logPrefix;
 * evaluating it forces the prefix lazy first, so with "VLX_" it yields 4.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogUtils$LOG_PREFIX_LENGTH$2 extends Lambda implements Function0 {
    public static final LogUtils$LOG_PREFIX_LENGTH$2 INSTANCE = new LogUtils$LOG_PREFIX_LENGTH$2();

    public LogUtils$LOG_PREFIX_LENGTH$2() {
        super(0);
    }

    @Override // o4.Function0
    public final Integer invoke() {
        return Integer.valueOf(((String) LogUtils.logPrefix.getValue()).length());
    }
}
