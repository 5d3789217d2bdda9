/*
 * Holds the paused state of SecureTrainAppDataPointsDao.loadAppDataPoints: the DAO it belongs to,
 * the step label, the last resumed value and a second DAO reference in trainAppDataPointsDao.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.SecureTrainAppDataPointsDao;

public final class TrainAppDataPointsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureTrainAppDataPointsDao this$0;
    public SecureTrainAppDataPointsDao trainAppDataPointsDao;

    public TrainAppDataPointsContinuation(SecureTrainAppDataPointsDao secureTrainAppDataPointsDao, Continuation continuation) {
        super(continuation);
        this.this$0 = secureTrainAppDataPointsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // loadAppDataPoints is given only this continuation; its result, whether a value or the
        // suspension marker, is returned directly.
        return this.this$0.loadAppDataPoints(this);
    }
}
