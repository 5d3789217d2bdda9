/*
 * Saved frame for a suspended ServiceCallTask.execute call, keeping two task references and a
 * string across suspension; invokeSuspend records the resumed result, sets the sign bit of
 * labelBits, and re-enters execute with a null context and this frame.
 */
package app.devicesync;

public final class ServiceCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ServiceCallTask spilledCall;
    public ServiceCallTask spilledTarget;
    public String spilledText;
    public Object resultValue;
    public int labelBits;
    public final ServiceCallTask service;

    public ServiceCallContinuation(ServiceCallTask service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.execute(null, this);
    }
}
