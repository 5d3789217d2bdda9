/*
 * Keeps the suspended state of AppDataUtils.upsertAppInfo, its database and table locals plus the
 * resume result, and re-enters that method when resumed.
 */
package app.data;

import continuations.ContinuationImpl;
import coroutines.Continuation;
import net.torrerio.sdk.db.appInfo.AppInfoTable;

public final class AppInfoSyncContinuation extends ContinuationImpl {
    public CalculatedVScoreDatabaseHolder database;
    public AppInfoTable table;
    public Object result;
    public int label;

    public AppInfoSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit of label while leaving its lower state bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return AppDataUtils.upsertAppInfo(null, null, this);
    }
}
