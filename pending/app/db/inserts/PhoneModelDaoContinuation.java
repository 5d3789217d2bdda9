package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao;

/**
 * Resumes readAllDecrypted on this$0. phoneModelDao is not written by this class.
 */
public final class PhoneModelDaoContinuation extends c_2 {
    public int label;
    public Object result;
    public final SecurePhoneModelDao this$0;
    public SecurePhoneModelDao phoneModelDao;

    public PhoneModelDaoContinuation(SecurePhoneModelDao securePhoneModelDao, d_2 continuation) {
        super(continuation);
        this.this$0 = securePhoneModelDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // readAllDecrypted takes only the continuation, so this object is its sole argument.
        return this.this$0.readAllDecrypted(this);
    }
}
