/*
 * Keeps the suspended state of CustomerIdEvent2.execute between resumptions: the step label in
 * state, the last result and the locals saved across a suspension.
 */
package app.devicesync;

public final class CustomerIdEventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomerIdEvent2 currentOwner;

    public int state;
    public Object result;
    public String tag;
    public CustomerIdEvent2 savedOwner;

    public final CustomerIdEvent2 target;
    public CustomerIdEventContinuation(CustomerIdEvent2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry while the low bits keep the label, and execute is
        // called with a null first argument and this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.target.execute(null, this);
    }
}
