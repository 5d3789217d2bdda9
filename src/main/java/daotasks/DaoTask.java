package daotasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao_Impl;

/**
 * Room callable of a DAO's shared write statement; kind 1 runs DeviceSegmentDao's clearTable
 * (DELETE FROM DEVICESEGMENT) in a transaction and hands the statement back.
 */
public final class DaoTask implements Callable {
    public final int kind;
    public final Object dao;

    public DaoTask(int kind, Object dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        DeviceSegmentDao_Impl segmentDao = (DeviceSegmentDao_Impl) dao;
        SupportSQLiteStatement statement = segmentDao.insertionAdapter.acquire();
        segmentDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            segmentDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            segmentDao.database.endTransaction();
            segmentDao.insertionAdapter.release(statement);
        }
    }
}
