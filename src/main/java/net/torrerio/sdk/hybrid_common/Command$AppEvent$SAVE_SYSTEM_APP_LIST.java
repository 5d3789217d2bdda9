/*
 * A zero-argument function yielding "save_system_app_list"; Command$AppEvent.saveSystemAppList
 * lazily evaluates its INSTANCE the first time getSAVE_SYSTEM_APP_LIST is called.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$AppEvent$SAVE_SYSTEM_APP_LIST extends Lambda 
    implements Function0 {
    public static final Command$AppEvent$SAVE_SYSTEM_APP_LIST INSTANCE = 
    new Command$AppEvent$SAVE_SYSTEM_APP_LIST();

    public Command$AppEvent$SAVE_SYSTEM_APP_LIST() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_system_app_list";
    }
}
