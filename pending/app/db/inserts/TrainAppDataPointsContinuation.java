package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.SecureTrainAppDataPointsDao;

/**
 * Resumes loadAppDataPoints on this$0, which takes only the continuation. trainAppDataPointsDao is
 * not written by this class.
 */
public final class TrainAppDataPointsContinuation extends c_2 {
    public int label;
    public Object result;
    public final SecureTrainAppDataPointsDao this$0;
    public SecureTrainAppDataPointsDao trainAppDataPointsDao;

    public TrainAppDataPointsContinuation(SecureTrainAppDataPointsDao secureTrainAppDataPointsDao, d_2 continuation) {
        super(continuation);
        this.this$0 = secureTrainAppDataPointsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAppDataPoints(this);
    }
}
