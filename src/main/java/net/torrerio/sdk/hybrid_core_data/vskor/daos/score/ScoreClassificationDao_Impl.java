/*
 * Gives callers the score_classification table as a Flow that emits again after each change, its
 * rows read by a QueryCallable built from this DAO and a pooled query.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.score;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class ScoreClassificationDao_Impl implements ScoreClassificationDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public ScoreClassificationDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM score_classification", 0);
        // Passing false for inTransaction runs this read outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"score_classification"}, new QueryCallable(this, 8, query));
    }
}
