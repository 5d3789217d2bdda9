/*
 * Keeps the paused state of SecureCalculatedVScoreDao.saveScore across suspensions: the DAO it
 * belongs to, the step counter label, and the value handed back by the last awaited step.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.SecureCalculatedVScoreDao;

public final class CalculatedVScoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureCalculatedVScoreDao this$0;

    public CalculatedVScoreContinuation(SecureCalculatedVScoreDao secureCalculatedVScoreDao, Continuation continuation) {
        super(continuation);
        this.this$0 = secureCalculatedVScoreDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveScore with null and this object, returning its result unchanged.
        return this.this$0.saveScore(null, this);
    }

}
