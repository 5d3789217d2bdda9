/*
 * A zero-argument function that yields the command name "save_awareness_api_data";
 * Command.awareness stores its INSTANCE as the initializer of a lazily computed string.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$AWARENESS extends Lambda 
implements Function0 {
    public static final Command$AWARENESS INSTANCE = new 
    Command$AWARENESS();

    public Command$AWARENESS() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_awareness_api_data";
    }
}
