/*
 * Holds the paused state of SecurePhoneModelDao.readAllDecrypted: the DAO it runs on, the step
 * label, the last resumed value and a second DAO reference, phoneModelDao, kept across suspension.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao;

public final class PhoneModelDaoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecurePhoneModelDao this$0;
    public SecurePhoneModelDao phoneModelDao;

    public PhoneModelDaoContinuation(SecurePhoneModelDao securePhoneModelDao, Continuation continuation) {
        super(continuation);
        this.this$0 = securePhoneModelDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // readAllDecrypted takes only the continuation, so this object is its sole argument on
        // resume.
        return this.this$0.readAllDecrypted(this);
    }
}
