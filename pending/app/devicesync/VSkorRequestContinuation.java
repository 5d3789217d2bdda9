package app.devicesync;

public final class VSkorRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;

    public final VSkorRequest target;
    public VSkorRequest savedOwner;
    public VSkorRequestContinuation(VSkorRequest vSkorRequest, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = vSkorRequest;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps the resumed value and sets the sign bit of state, leaving the low bits
        // unchanged. It then calls toJson again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.target.toJson(null, this);
    }
}
