/*
 * Streams all rows of fence_stdev_low as a Flow, re-running a pooled SELECT through a
 * QueryCallable each time Room reports a change to that table.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class FenceStDevLowDao_Impl implements FenceStDevLowDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public FenceStDevLowDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fence_stdev_low", 0);
        // Only fence_stdev_low is watched, so the Flow emits again only after writes to that
        // table.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"fence_stdev_low"}, new QueryCallable(this, 15, query));
    }
}
