/*
 * A zero-argument function returning "bluetooth_lib"; Command$FeatureLibs.bluetoothLib wraps its
 * INSTANCE in LazyKt.lazy, producing the string on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$FeatureLibs$BLUETOOTH_LIB extends Lambda 
    implements Function0 {
    public static final Command$FeatureLibs$BLUETOOTH_LIB INSTANCE = 
    new Command$FeatureLibs$BLUETOOTH_LIB();

    public Command$FeatureLibs$BLUETOOTH_LIB() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "bluetooth_lib";
    }
}
