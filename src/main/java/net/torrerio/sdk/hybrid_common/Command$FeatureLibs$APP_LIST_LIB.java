/*
 * A zero-argument function returning "app_list_lib"; Command$FeatureLibs.appListLib wraps its
 * INSTANCE in LazyKt.lazy, producing the string on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$FeatureLibs$APP_LIST_LIB extends Lambda 
    implements Function0 {
    public static final Command$FeatureLibs$APP_LIST_LIB INSTANCE = 
    new Command$FeatureLibs$APP_LIST_LIB();

    public Command$FeatureLibs$APP_LIST_LIB() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "app_list_lib";
    }
}
