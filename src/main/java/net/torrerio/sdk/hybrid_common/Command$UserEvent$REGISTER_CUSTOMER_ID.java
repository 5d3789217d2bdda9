/*
 * A zero-argument function returning "REGISTER_CUSTOMER_ID", identical to its class suffix;
 * Command$UserEvent.registerCustomerId evaluates its INSTANCE lazily and caches it.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$UserEvent$REGISTER_CUSTOMER_ID extends Lambda 
    implements Function0 {
    public static final Command$UserEvent$REGISTER_CUSTOMER_ID INSTANCE = 
    new Command$UserEvent$REGISTER_CUSTOMER_ID();

    public Command$UserEvent$REGISTER_CUSTOMER_ID() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "REGISTER_CUSTOMER_ID";
    }
}
