/*
 * Flow error handler for the device-sync service calls: it takes a collector, a throwable and a
 * continuation, the shape of a flow catch action, and logs the failure tagged by the kind of call.
 * invoke builds a fresh handler of the same kind, stores the throwable on it, and runs its
 * invokeSuspend at once with Unit, so the call returns without suspending.
 */
package app.devicesync;

import logging.CoreLog;

/**
 * Handles errors for four calls, chosen by kind: 0 LogEvent, 1 CustomerIdEvent, 2
 * VSkorEvent, and any other value DeviceRegister. call must have the type its kind names, or the
 * casts throw ClassCastException.
 */
public final class ServiceErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh handler before invokeSuspend reads it; a handler run without that
     * step has no failure to read.
     */
    public Throwable failure;
    public final int kind;
    public final WebServiceCall call;

    public ServiceErrorHandler(WebServiceCall call, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 3 matches the three arguments invoke takes.
        super(3, continuation);
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        int kind = this.kind;
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector) collector;
        Throwable throwable = (Throwable) error;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0: {
                // Kind 0 casts to the base WebServiceCall, so any call fits; kinds 1 to 3 need the
                // matching subclass.
                ServiceErrorHandler handler = new ServiceErrorHandler((WebServiceCall) call, completion, 0);
                handler.failure = throwable;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ServiceErrorHandler handler = new ServiceErrorHandler((CustomerIdEvent) call, completion, 1);
                handler.failure = throwable;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ServiceErrorHandler handler = new ServiceErrorHandler((VSkorEvent) call, completion, 2);
                handler.failure = throwable;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any kind past 2 becomes 3 on the new handler.
                ServiceErrorHandler handler = new ServiceErrorHandler((DeviceRegisterEvent) call, completion, 3);
                handler.failure = throwable;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WebServiceCall call = this.call;
        // The kind picks which service call failed and which event name is reported
        switch (kind) {
            case 0: {
                // throwOnFailure rethrows only when obj is a Result.Failure; invoke passes Unit,
                // so execution goes on.
                kotlin.ResultKt.throwOnFailure(obj);
                // Kind 0 reads the tag and message but sends nothing to CoreLog; the other kinds
                // do.
                Throwable failure = this.failure;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                String logTag = ((WebServiceCall) call).logTag;
                failure.getMessage();
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable failure = this.failure;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                String logTag = ((CustomerIdEvent) call).logTag;
                failure.getMessage();
                // Reading CoroutineScopeHolder.INSTANCE makes sure that holder is initialized
                // before logging.
                CoroutineScopeHolder events = CoroutineScopeHolder.INSTANCE;
                CoreLog.d("CustomerIdEvent Error: " + failure.getMessage());
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable failure = this.failure;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                String logTag = ((VSkorEvent) call).logTag;
                failure.getMessage();
                CoroutineScopeHolder events = CoroutineScopeHolder.INSTANCE;
                // With an IOException whose message is "timeout", this logs "VSkorEvent Error:
                // timeout"; a null message prints as "null".
                CoreLog.d("VSkorEvent Error: " + failure.getMessage());
                return unit;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable failure = this.failure;
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                String logTag = ((DeviceRegisterEvent) call).logTag;
                failure.getMessage();
                CoroutineScopeHolder events = CoroutineScopeHolder.INSTANCE;
                CoreLog.d("DeviceRegister Error: " + failure.getMessage());
                return unit;
            }
        }
    }
}
