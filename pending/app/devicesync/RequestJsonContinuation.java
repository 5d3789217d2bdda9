package app.devicesync;

import constraint.tracker.SuspendStep;

public final class RequestJsonContinuation extends h4.c_2 {
    public SuspendStep spilledStep;
    public org.json.b_2 spilledJson;
    public Object resultValue;
    public int labelBits;
    public final SuspendStep step;

    public RequestJsonContinuation(SuspendStep step, f4.d_2 continuation) {
        super(continuation);
        this.step = step;
    }

    /**
     * Records the result and sets the labelBits sign bit to mark a resume, then re-enters
     * buildRequest with a null first argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.step.buildRequest(null, this);
    }
}
