/*
 * Singleton zero-argument Kotlin lambda whose invoke returns the fixed string "ttl"; super(0)
 * records its arity as zero.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$TTL$2 extends Lambda implements Function0 {
    public static final JSonKeys$TTL$2 INSTANCE = new JSonKeys$TTL$2();

    public JSonKeys$TTL$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "ttl";
    }
}
