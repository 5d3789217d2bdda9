package app.devicesync;

public final class LoggingContinuation extends h4.c_2 {
    public CredentialStore spilledStore;
    public Object resultValue;
    public int labelBits;
    public final CredentialStore service;

    public LoggingContinuation(CredentialStore service, f4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    /**
     * Keeps the resumed result and sets the labelBits sign bit to mark a resume.
     * readStoredCredential is then re-entered with a null first argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.service.readStoredCredential(null, this);
    }
}
