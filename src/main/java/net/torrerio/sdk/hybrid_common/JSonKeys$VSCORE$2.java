/*
 * Singleton zero-argument Kotlin lambda whose invoke returns the constant "vskor" exactly as
 * written; super(0) records arity zero.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$VSCORE$2 extends Lambda implements Function0 {
    public static final JSonKeys$VSCORE$2 INSTANCE = new JSonKeys$VSCORE$2();

    public JSonKeys$VSCORE$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "vskor";
    }
}
