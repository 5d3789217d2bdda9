/*
 * Holds the paused state of SecurePhoneModelDao.saveIfAbsent: the owning DAO, the step label, the
 * resumed value, and a DAO reference and a PhoneModel that stay available across a suspension.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;

public final class PhoneModelLookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecurePhoneModelDao this$0;
    public SecurePhoneModelDao phoneModelDao;
    public PhoneModel phoneModel;

    public PhoneModelLookupContinuation(SecurePhoneModelDao securePhoneModelDao, Continuation continuation) {
        super(continuation);
        this.this$0 = securePhoneModelDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveIfAbsent with null for its value and this object as continuation,
        // returning its result as is.
        return this.this$0.saveIfAbsent(null, this);
    }
}
