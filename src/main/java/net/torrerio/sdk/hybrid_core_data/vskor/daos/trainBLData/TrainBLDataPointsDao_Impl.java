/*
 * Streams train_data_bluetooth_data_points as a Flow, re-running a pooled SELECT through a
 * QueryCallable each time Room reports a change to that table.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class TrainBLDataPointsDao_Impl implements TrainBLDataPointsDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public TrainBLDataPointsDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM train_data_bluetooth_data_points", 0);
        // The table array must name the queried table, or the Flow would not emit again after
        // writes to it.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"train_data_bluetooth_data_points"}, new QueryCallable(this, 19, query));
    }
}
