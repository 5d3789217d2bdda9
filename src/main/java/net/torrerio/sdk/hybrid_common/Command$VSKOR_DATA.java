/*
 * A zero-argument function returning "VSKOR_DATA"; Command.vskorData passes its INSTANCE to
 * LazyKt.lazy so the string is created once on first access.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$VSKOR_DATA extends Lambda 
    implements Function0 {
    public static final Command$VSKOR_DATA INSTANCE = 
    new Command$VSKOR_DATA();

    public Command$VSKOR_DATA() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "VSKOR_DATA";
    }
}
