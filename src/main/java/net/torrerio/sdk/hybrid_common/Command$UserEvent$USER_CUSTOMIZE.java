/*
 * A zero-argument function returning "save_custom_data"; Command$UserEvent.userCustomize wraps its
 * INSTANCE so the string is built once on first read.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$UserEvent$USER_CUSTOMIZE extends Lambda 
    implements Function0 {
    public static final Command$UserEvent$USER_CUSTOMIZE INSTANCE = 
    new Command$UserEvent$USER_CUSTOMIZE();

    public Command$UserEvent$USER_CUSTOMIZE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_custom_data";
    }
}
