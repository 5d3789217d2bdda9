/*
 * Base for the service call singletons, holding the final command string that
 * ServiceCallDateFactory compares a callType against.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HybridCallType {
    public final String command;

    public HybridCallType(String command) {
        super();
        this.command = command;
    }

    // Used by the singleton subtypes.
    public HybridCallType(String command, DefaultConstructorMarker marker) {
        this(command);
    }

    public final String getCommand() {
        return this.command;
    }
}
