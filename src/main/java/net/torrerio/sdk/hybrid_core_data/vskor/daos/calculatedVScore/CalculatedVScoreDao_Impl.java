/*
 * Reads and writes rows of the calculated_vscore table through Room for coroutine callers.
 * saveCalculatedVScore hands the entity to a QueryCallable that CoroutinesRoom.execute runs inside
 * a transaction. Both reads fill a pooled RoomSQLiteQuery and wrap it in a Flow that runs the
 * query again whenever calculated_vscore changes. Every method works through the single
 * RoomDatabase given to the constructor.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore;

import kotlinx.coroutines.flow.Flow;

import core.HybridInsertAdapter;
import core.HybridUpdateAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.db.inserts.CalculatedVScoreQueryCallable;
import app.db.inserts.QueryCallable;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;

public final class CalculatedVScoreDao_Impl implements CalculatedVScoreDao {
    public final RoomDatabase database;
    public final EntityUpsertionAdapter insertionAdapter;

    /**
     * Returns an empty list, so this DAO declares no type converters that must be supplied from
     * outside.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public CalculatedVScoreDao_Impl(RoomDatabase database) {
        this.database = database;
        // Pairs an insert adapter with an update adapter; Room's EntityUpsertionAdapter tries the
        // insert first and falls back to the update when the insert breaks a uniqueness
        // constraint.
        this.insertionAdapter = new EntityUpsertionAdapter(new HybridInsertAdapter(database, 8), new HybridUpdateAdapter(database, 2));
    }

    @Override
    public Object saveCalculatedVScore(final CalculatedVScore calculatedVScore, Continuation continuation) {
        // Passing true runs the callable inside a transaction; the result resumes the caller
        // through the continuation.
        return CoroutinesRoom.execute(this.database, true, new QueryCallable(this, 9, calculatedVScore), continuation);
    }

    @Override
    public Flow readScoreFor(String logDate) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM calculated_vscore WHERE logDate = ?", 1);
        // SQLite never treats NULL = NULL as true, so binding NULL here gives a flow that matches
        // no rows.
        if (logDate == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, logDate);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"calculated_vscore"}, new CalculatedVScoreQueryCallable(this, query, 1));
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM calculated_vscore", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"calculated_vscore"}, new CalculatedVScoreQueryCallable(this, query, 0));
    }
}
