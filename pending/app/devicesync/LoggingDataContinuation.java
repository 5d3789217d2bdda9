package app.devicesync;

public final class LoggingDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public LoggingData savedOwner;
    public final LoggingData target;

    public LoggingDataContinuation(LoggingData loggingData, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = loggingData;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps the resumed value and sets the sign bit of state, leaving the low bits
        // unchanged. It then calls buildJson again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.target.buildJson(null, this);
    }
}
