/*
 * Publishes every row of fence_datapoint_count as a Flow, building a parameterless pooled query
 * and handing it, with this DAO, to a QueryCallable that Room runs each time the table changes.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class FenceDataPointCountDao_Impl implements FenceDataPointCountDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public FenceDataPointCountDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fence_datapoint_count", 0);
        // Passing false for inTransaction runs this read without opening a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"fence_datapoint_count"}, new QueryCallable(this, 12, query));
    }
}
