/*
 * Collects three user-level command names behind the INSTANCE singleton. Each Lazy field takes one
 * Command$UserEvent$ function object, and each getter returns its cached string; USER_REGISTER
 * maps to "save_device_private_data" and USER_CUSTOMIZE to "save_custom_data".
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Command$UserEvent {
    public static final Command$UserEvent INSTANCE = 
    new Command$UserEvent();

    public static final Lazy userCustomize = 
    LazyKt.lazy(Command$UserEvent$USER_CUSTOMIZE.INSTANCE);

    public static final Lazy userRegister = 
    LazyKt.lazy(Command$UserEvent$USER_REGISTER.INSTANCE);

    public static final Lazy registerCustomerId = 
    LazyKt.lazy(Command$UserEvent$REGISTER_CUSTOMER_ID.INSTANCE);

    private Command$UserEvent() {
    }

    /**
     * The cast turns the raw Lazy's Object result into the String its initializer always returns.
     */
    public final String getREGISTER_CUSTOMER_ID() {
        return (String) registerCustomerId.getValue();
    }

    public final String getUSER_CUSTOMIZE() {
        return (String) userCustomize.getValue();
    }

    public final String getUSER_REGISTER() {
        return (String) userRegister.getValue();
    }
}
