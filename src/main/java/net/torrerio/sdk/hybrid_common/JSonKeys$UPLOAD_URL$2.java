/*
 * Singleton zero-argument Kotlin lambda; invoke takes no input and returns the constant
 * "uploadUrl", and super(0) records that arity.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class JSonKeys$UPLOAD_URL$2 extends Lambda implements Function0 {
    public static final JSonKeys$UPLOAD_URL$2 INSTANCE = new JSonKeys$UPLOAD_URL$2();

    public JSonKeys$UPLOAD_URL$2() {
        super(0);
    }

    @Override // o4.Function0
    public final String invoke() {
        return "uploadUrl";
    }
}
