package app.devicesync;

public final class CustomerIdSaveContinuation extends h4.c_2 {
    public int state;
    public Object result;
    public CredentialStore savedOwner;
    public final CredentialStore target;
    public CustomerIdSaveContinuation(CredentialStore credentialStore, f4.d_2 continuation) {
        super(continuation);
        this.target = credentialStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This keeps the resumed value and sets the sign bit of state, leaving the low bits
        // unchanged. It then calls saveCustomerId again with this object.
        this.state |= Integer.MIN_VALUE;
        return this.target.saveCustomerId(null, this, null);
    }
}
