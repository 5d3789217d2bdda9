/*
 * Lazy initializer for the CommonSettings log tag; it calls LogUtils.makeLogTag the first time the
 * tag is read and is shared as a single INSTANCE.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class CommonSettings$TAG$2 extends Lambda implements Function0 {
    public static final CommonSettings$TAG$2 INSTANCE = new CommonSettings$TAG$2();

    public CommonSettings$TAG$2() {
        super(0);
    }

    @Override
    public final String invoke() {
        return LogUtils.INSTANCE.makeLogTag("CommonSettings");
    }
}
