/*
 * A zero-argument function returning "save_location"; Command.saveLocation uses its INSTANCE as a
 * lazy initializer, evaluated once and cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$SAVE_LOCATION extends Lambda 
    implements Function0 {
    public static final Command$SAVE_LOCATION INSTANCE = 
    new Command$SAVE_LOCATION();

    public Command$SAVE_LOCATION() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_location";
    }
}
