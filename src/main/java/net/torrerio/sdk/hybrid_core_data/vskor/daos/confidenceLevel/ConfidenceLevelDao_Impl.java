/*
 * Exposes the confidence_level_method_config table as a Flow whose rows come from a shared
 * QueryCallable given this DAO and a pooled SELECT, and which runs again each time Room marks that
 * table as changed.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class ConfidenceLevelDao_Impl implements ConfidenceLevelDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public ConfidenceLevelDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM confidence_level_method_config", 0);
        // The string array names the tables the Flow watches; a write to any other table does not
        // make it emit.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"confidence_level_method_config"}, new QueryCallable(this, 14, query));
    }
}
