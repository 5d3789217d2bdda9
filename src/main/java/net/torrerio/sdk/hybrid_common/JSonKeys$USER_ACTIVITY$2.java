/*
 * Singleton zero-argument Kotlin lambda; invoke takes no input and returns the constant
 * "userActivity", and super(0) records that arity.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$USER_ACTIVITY$2 extends Lambda implements Function0 {
    public static final JSonKeys$USER_ACTIVITY$2 INSTANCE = new JSonKeys$USER_ACTIVITY$2();

    public JSonKeys$USER_ACTIVITY$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "userActivity";
    }
}
