package app.devicesync;

public final class VSkorRequestContinuation extends h4.c_2 {
    public int state;
    public Object result;

    public final VSkorRequest target;
    public VSkorRequest savedOwner;
    public VSkorRequestContinuation(VSkorRequest vSkorRequest, f4.d_2 continuation) {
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
