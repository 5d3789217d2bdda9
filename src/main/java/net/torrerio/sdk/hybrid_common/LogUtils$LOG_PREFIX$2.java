/*
 * Singleton lambda that supplies "VLX_" as the value of LogUtils.logPrefix, which
 * LogUtils.makeLogTag puts in front of every tag it builds.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LogUtils$LOG_PREFIX$2 extends Lambda implements Function0 {
    public static final LogUtils$LOG_PREFIX$2 INSTANCE = new LogUtils$LOG_PREFIX$2();

    public LogUtils$LOG_PREFIX$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "VLX_";
    }
}
