/*
 * Streams the whole fence_stdev table as a Flow that emits again after each change to that table,
 * reading through a QueryCallable built from this DAO and a pooled query.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class FenceStDevDao_Impl implements FenceStDevDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public FenceStDevDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        // Acquiring with zero arguments matches the query, which has no ? placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fence_stdev", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"fence_stdev"}, new QueryCallable(this, 13, query));
    }
}
