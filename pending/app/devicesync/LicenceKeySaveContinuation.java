package app.devicesync;

public final class LicenceKeySaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CredentialStore savedOwner;
    public final CredentialStore target;

    public int state;
    public Object result;
    public LicenceKeySaveContinuation(CredentialStore credentialStore, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.target = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps the resumed value and sets the sign bit of state, leaving the low bits
        // unchanged. It then calls saveLicenceKey again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.target.saveLicenceKey(null, this, null);
    }
}
