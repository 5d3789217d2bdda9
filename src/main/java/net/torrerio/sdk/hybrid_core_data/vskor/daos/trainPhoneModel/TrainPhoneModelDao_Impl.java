/*
 * Reads train_data_phone_model in two ways, both through TrainPhoneModelQueryCallable. readAll
 * returns a Flow that runs the full SELECT again after each change to the table. readById suspends
 * for a single lookup by id and returns the outcome once through the continuation.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.TrainPhoneModelQueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

public final class TrainPhoneModelDao_Impl implements TrainPhoneModelDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public TrainPhoneModelDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM train_data_phone_model", 0);
        // The last argument differs from the 1 used in readById, so the same callable class serves
        // both queries.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"train_data_phone_model"}, new TrainPhoneModelQueryCallable(this, query, 0));
    }

    @Override
    public Object readById(int id, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM train_data_phone_model WHERE id = ?", 1);
        // Parameter indices start at 1; the int id is widened to long for binding.
        query.bindLong(1, id);
        // The CancellationSignal lets Room stop the lookup when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new TrainPhoneModelQueryCallable(this, query, 1), continuation);
    }
}
