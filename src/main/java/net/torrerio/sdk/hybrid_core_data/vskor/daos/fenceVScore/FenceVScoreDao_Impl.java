/*
 * Turns the fence_vscore table into a Flow of its rows, read by a QueryCallable given this DAO and
 * a pooled query, which re-runs each time the table is invalidated.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class FenceVScoreDao_Impl implements FenceVScoreDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public FenceVScoreDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fence_vscore", 0);
        // Passing false means no transaction is opened around each read.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"fence_vscore"}, new QueryCallable(this, 16, query));
    }
}
