/*
 * Room DAO for the bluetooth_scanned_data table. Reads return a Flow built with
 * CoroutinesRoom.createFlow, and saves run as a suspending call through CoroutinesRoom.execute;
 * each hands its query or its list to a QueryCallable bound to this DAO. The upsertion adapter
 * pairs an insert adapter with an update adapter.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs.daos;

import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;
import app.db.inserts.QueryCallable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.DateConverter;

public final class ScannedBLDevicesDao_Impl implements ScannedBLDevicesDao {
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityUpsertionAdapter insertionAdapter;

    public ScannedBLDevicesDao_Impl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityUpsertionAdapter(new MultiInsertAdapter(this, __db, 0), new EntityUpdateAdapter(this, __db, 0));
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao
    public Flow readAllScannedDevices() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bluetooth_scanned_data", 0);
        // The table array names what Room watches in order to re-run the query after changes;
        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"bluetooth_scanned_data"}, new QueryCallable(this, 6, query));
    }

    @Override // net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao
    public Object saveScannedBLDevices(List list, Continuation continuation) {
        // Passing true asks Room to run the callable inside a transaction.
        return CoroutinesRoom.execute(database, true, new QueryCallable(this, 3, list), continuation);
    }
}
