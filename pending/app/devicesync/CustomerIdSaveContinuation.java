/*
 * Keeps the suspended state of CredentialStore.saveCustomerId: the label, the last result and the
 * saved store. On resume it sets the sign bit of state and calls saveCustomerId again with null
 * arguments and this continuation.
 */
package app.devicesync;

public final class CustomerIdSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int state;
    public Object result;
    public CredentialStore savedOwner;
    public final CredentialStore target;
    public CustomerIdSaveContinuation(CredentialStore credentialStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.target.saveCustomerId(null, this, null);
    }
}
