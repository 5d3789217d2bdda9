package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.SecureCalculatedVScoreDao;

/**
 * Continuation for saveScore on the DAO in this$0. The only fields this class writes are label and
 * result.
 */
public final class CalculatedVScoreContinuation extends c_2 {
    public int label;
    public Object result;
    public final SecureCalculatedVScoreDao this$0;

    public CalculatedVScoreContinuation(SecureCalculatedVScoreDao secureCalculatedVScoreDao, d_2 continuation) {
        super(continuation);
        this.this$0 = secureCalculatedVScoreDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveScore with this object as the continuation and null as the first argument.
        return this.this$0.saveScore(null, this);
    }

}
