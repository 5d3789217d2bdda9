/*
 * Saved frame for a suspended ServiceRunner.fillJson call; invokeSuspend records the resumed
 * result, sets the sign bit of labelBits, and re-enters fillJson with a null argument and this
 * frame.
 */
package app.devicesync;

public final class ServiceRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ServiceRunner spilledRunner;
    public Object resultValue;
    public int labelBits;
    public final ServiceRunner service;

    public ServiceRunContinuation(ServiceRunner service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.fillJson(null, this);
    }
}
