/*
 * Gives access to the DEVICESEGMENT table through Room. The table clear and the update are handed
 * to CoroutinesRoom.execute as suspend calls that run inside a transaction. readAll instead
 * returns a Flow that runs its query again whenever Room reports DEVICESEGMENT as changed. Each
 * operation's work sits in a small task object that is built with this DAO.
 */
package net.torrerio.sdk.hybrid_core_data.segments.daos;

import kotlinx.coroutines.flow.Flow;

import daotasks.DaoTask;

import core.HybridInsertAdapter;
import core.HybridUpdateAdapter;

import app.db.inserts.ClearDeviceSegmentQuery;
import app.db.inserts.QueryCallable;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb;

public final class DeviceSegmentDao_Impl implements DeviceSegmentDao {
    public final RoomDatabase database;

    public final EntityUpsertionAdapter updateAdapter;

    public final ClearDeviceSegmentQuery insertionAdapter;

    public DeviceSegmentDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new ClearDeviceSegmentQuery(__db);
        // EntityUpsertionAdapter tries the insert adapter first and uses the update adapter when
        // the insert hits a unique-key conflict.
        this.updateAdapter = new EntityUpsertionAdapter(new HybridInsertAdapter(__db, 9), new HybridUpdateAdapter(__db, 3));
    }

    @Override
    public Object clearTable(final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoTask(1, this), continuation);
    }

    @Override
    public Flow readAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DEVICESEGMENT", 0);
        // The table-name array is what ties the Flow to invalidation, and false means the query
        // runs outside a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"DEVICESEGMENT"}, new QueryCallable(this, 11, _statement));
    }

    @Override
    public Object update(final DeviceSegmentDb deviceSegmentDb, final Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new QueryCallable(this, 10, deviceSegmentDb), continuation);
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }
}
