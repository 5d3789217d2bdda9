/*
 * Loads all rows of train_data_app_data_points in a single suspending read rather than a Flow, so
 * the caller gets one result through its continuation and later changes to the table are not
 * pushed to it.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData;

import app.db.inserts.QueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

public final class TrainAppDataPointsDao_Impl implements TrainAppDataPointsDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public TrainAppDataPointsDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Object readAll(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM train_data_app_data_points", 0);
        // The CancellationSignal lets a cancelled coroutine stop the query while it runs; false
        // keeps the read outside a transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, 17, query), continuation);
    }
}
