/*
 * Supplies the label for the low Wi-Fi quality level through a shared, stateless zero-argument
 * function object.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Constants$WIFI_QUALITY_LOW$2 extends Lambda implements Function0 {
    public static final Constants$WIFI_QUALITY_LOW$2 INSTANCE = new Constants$WIFI_QUALITY_LOW$2();

    public Constants$WIFI_QUALITY_LOW$2() {
        // Arity zero is passed because Function0 takes no arguments.
        super(0);
    }

    @Override
    public final String invoke() {
        return "Low";
    }
}
