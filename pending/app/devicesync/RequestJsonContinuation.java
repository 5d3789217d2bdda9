/*
 * Saved frame for a suspended SuspendStep.buildRequest call, keeping the step and a JSONObject
 * across suspension; invokeSuspend records the resumed result, sets the sign bit of labelBits, and
 * re-enters buildRequest with a null argument and this frame.
 */
package app.devicesync;

import constraint.tracker.SuspendStep;

public final class RequestJsonContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendStep spilledStep;
    public org.json.JSONObject spilledJson;
    public Object resultValue;
    public int labelBits;
    public final SuspendStep step;

    public RequestJsonContinuation(SuspendStep step, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.step.buildRequest(null, this);
    }
}
