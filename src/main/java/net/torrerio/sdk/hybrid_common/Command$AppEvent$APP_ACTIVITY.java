/*
 * A no-argument function object returning "in_app_activity"; Command$AppEvent.appActivity hands
 * its INSTANCE to LazyKt.lazy, which invokes it on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$AppEvent$APP_ACTIVITY extends Lambda 
    implements Function0 {
    public static final Command$AppEvent$APP_ACTIVITY INSTANCE = new 
    Command$AppEvent$APP_ACTIVITY();

    public Command$AppEvent$APP_ACTIVITY() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "in_app_activity";
    }
}
