/*
 * Saved frame for a suspended CredentialStore.readStoredCredential call; invokeSuspend records the
 * resumed result, sets the sign bit of labelBits, and re-enters that method with a null argument
 * and this frame.
 */
package app.devicesync;

public final class LoggingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CredentialStore spilledStore;
    public Object resultValue;
    public int labelBits;
    public final CredentialStore service;

    public LoggingContinuation(CredentialStore service, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.readStoredCredential(null, this);
    }
}
