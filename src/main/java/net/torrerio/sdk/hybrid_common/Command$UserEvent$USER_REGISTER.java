/*
 * A zero-argument function returning "save_device_private_data"; Command$UserEvent.userRegister
 * wraps its INSTANCE so the string is built once on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$UserEvent$USER_REGISTER extends Lambda 
    implements Function0 {
    public static final Command$UserEvent$USER_REGISTER INSTANCE = 
    new Command$UserEvent$USER_REGISTER();

    public Command$UserEvent$USER_REGISTER() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_device_private_data";
    }
}
