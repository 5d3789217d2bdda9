/*
 * Process-wide shared event flow with no replay and no buffer, so emit suspends until every
 * subscriber takes a value; scopeHolder exposes it read-only.
 */
package app.devicesync;

public abstract class CoroutineScopes {
    public static final kotlinx.coroutines.flow.MutableSharedFlow defaultScope = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public static final kotlinx.coroutines.flow.SharedFlow scopeHolder = kotlinx.coroutines.flow.FlowKt.asSharedFlow(CoroutineScopes.defaultScope);
}
