/*
 * Continuation state for CalculateVSkor.sendToCloud. On resume it stores the result and re-enters
 * sendToCloud with itself, so the suspended call picks up where its label left off.
 */
package app.hybrid;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core.vskor.workManager.CalculateVSkor;

public final class SubmitWorkContinuation extends ContinuationImpl {

    public final CalculateVSkor worker;
    public CalculateVSkor workerRef;
    public Object result;
    public int label;

    public SubmitWorkContinuation(CalculateVSkor worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Resumption calls sendToCloud with null as its first argument, and this continuation,
        // whose label now has the sign bit set.
        return this.worker.sendToCloud(null, this);
    }
}
