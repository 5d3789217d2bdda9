/*
 * Saved frame for a suspended SuspendStep.runWithContext call. The spilled fields keep its locals,
 * and invokeSuspend stores the resumed result, sets the sign bit of labelBits, and re-enters
 * runWithContext with a null context and this frame.
 */
package app.devicesync;

import android.content.Context;

import constraint.tracker.SuspendStep;

public final class ContextStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendStep spilledStep;
    public Context spilledContext;
    public SuspendStep spilledInner;
    public Object resultValue;
    public int labelBits;
    public final SuspendStep step;

    public ContextStepContinuation(SuspendStep step, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.step.runWithContext(null, this);
    }
}
