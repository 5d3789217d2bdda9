/*
 * Implements UserAppsDao on a Room database, exposing a bulk save and a full read of the user_apps
 * table as suspend calls. Both methods hand their work to CoroutinesRoom.execute, which runs a
 * QueryCallable built from this DAO, an integer argument, and either the list or the prepared
 * statement. The save runs inside a transaction. The read runs outside one and carries a
 * cancellation signal.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps;

import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;
import app.db.inserts.QueryCallable;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.DateConverter;

public final class UserAppsDao_Impl implements UserAppsDao {
    public final DateConverter dateConverter = new DateConverter();
    public final RoomDatabase database;
    public final EntityUpsertionAdapter insertionAdapter;

    public UserAppsDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // The upsertion adapter pairs an insert adapter with an update adapter, and both are bound
        // to this DAO and its database.
        this.insertionAdapter = new EntityUpsertionAdapter(new MultiInsertAdapter(this, __db, 1), new EntityUpdateAdapter(this, __db, 1));
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao
    public Object saveUserApps(List list, Continuation continuation) {
        // Passing true makes Room wrap the callable in a transaction, so the whole list is written
        // as one unit.
        return CoroutinesRoom.execute(this.database, true, new QueryCallable(this, 4, list), continuation);
    }

    @Override // net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao
    public Object readAll(Continuation continuation) {
        // The query has no bind arguments, so the statement is acquired with a count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_apps", 0);
        CancellationSignal signal = new CancellationSignal();
        // Passing false means no transaction is opened, and the signal lets Room cancel the query
        // when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, signal, new QueryCallable(this, 7, _statement), continuation);
    }
}
