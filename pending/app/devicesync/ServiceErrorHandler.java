package app.devicesync;

import logging.SdkLogger;

/**
 * Handles errors for four calls, chosen by kind: 0 ServiceCallTask, 1 CustomerIdEvent, 2
 * VSkorEvent, and any other value DeviceRegister. call must have the type its kind names, or the
 * casts throw ClassCastException.
 */
public final class ServiceErrorHandler extends h4.i_2 implements o4.q_2 {
    public Throwable failure;
    public final int kind;
    public final WebServiceCall call;

    public ServiceErrorHandler(WebServiceCall call, f4.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.call = call;
    }

    /**
     * Each call builds a fresh handler of the same kind that holds this throwable and runs it at
     * once. The failure field of this instance is never read here.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        int kind = this.kind;
        B4.i_2 flowCollector = (B4.i_2) collector;
        Throwable throwable = (Throwable) error;
        f4.d_2 completion = (f4.d_2) continuation;
        switch (kind) {
            case 0: {
                ServiceErrorHandler handler = new ServiceErrorHandler((ServiceCallTask) call, completion, 0);
                handler.failure = throwable;
                c4.v_2 unit = c4.v_2.a;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ServiceErrorHandler handler = new ServiceErrorHandler((CustomerIdEvent) call, completion, 1);
                handler.failure = throwable;
                c4.v_2 unit = c4.v_2.a;
                handler.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ServiceErrorHandler handler = new ServiceErrorHandler((VSkorEvent) call, completion, 2);
                handler.failure = throwable;
                c4.v_2 unit = c4.v_2.a;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any kind other than 0 to 2 ends up here and is treated as a DeviceRegister.
                ServiceErrorHandler handler = new ServiceErrorHandler((DeviceRegister) call, completion, 3);
                handler.failure = throwable;
                c4.v_2 unit = c4.v_2.a;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs synchronously. Kinds 1 to 3 send the failure message to SdkLogger.e, prefixed with
        // the event name. Kind 0 only logs through the prefix.
        c4.v_2 unit = c4.v_2.a;
        WebServiceCall call = this.call;
        // The kind picks which service call failed and which event name is reported
        switch (kind) {
            case 0: {
                c4.a_2.e(obj);
                // failure must be set before this runs, or the getMessage call throws
                // NullPointerException.
                Throwable failure = this.failure;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                String logTag = ((ServiceCallTask) call).logTag;
                failure.getMessage();
                return unit;
            }
            case 1: {
                c4.a_2.e(obj);
                Throwable failure = this.failure;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                String logTag = ((CustomerIdEvent) call).logTag;
                failure.getMessage();
                SdkEvents events = SdkEvents.INSTANCE;
                SdkLogger.e("CustomerIdEvent Error: " + failure.getMessage());
                return unit;
            }
            case 2: {
                c4.a_2.e(obj);
                Throwable failure = this.failure;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                String logTag = ((VSkorEvent) call).logTag;
                failure.getMessage();
                SdkEvents events = SdkEvents.INSTANCE;
                SdkLogger.e("VSkorEvent Error: " + failure.getMessage());
                return unit;
            }
            default: {
                c4.a_2.e(obj);
                Throwable failure = this.failure;
                c4.l_2 prefix = LogUtils2.lazyPrefix;
                String logTag = ((DeviceRegister) call).logTag;
                failure.getMessage();
                SdkEvents events = SdkEvents.INSTANCE;
                SdkLogger.e("DeviceRegister Error: " + failure.getMessage());
                return unit;
            }
        }
    }
}
