/*
 * Streams every row of risk_class as a Flow, running a pooled SELECT through a QueryCallable each
 * time Room marks that table as changed.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory;

import kotlinx.coroutines.flow.Flow;

import app.db.inserts.QueryCallable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

public final class RiskCategoryDao_Impl implements RiskCategoryDao {
    public final RoomDatabase database;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public RiskCategoryDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM risk_class", 0);
        // Only risk_class is observed, so writes to other tables do not cause a new emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"risk_class"}, new QueryCallable(this, 1, query));
    }
}
