/*
 * Singleton zero-argument Kotlin lambda: super(0) records arity zero, and invoke returns the
 * constant "ty" on every call.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$TY$2 extends Lambda implements Function0 {
    public static final JSonKeys$TY$2 INSTANCE = new JSonKeys$TY$2();

    public JSonKeys$TY$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "ty";
    }
}
