/*
 * Saves and loads phone_model rows as suspending Room calls instead of Flows, so each call answers
 * once through the caller's continuation. save runs its QueryCallable inside a transaction;
 * readAll runs a plain SELECT outside one. The DAO passes itself to every callable and adapter it
 * builds.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel;

import app.db.inserts.QueryCallable;
import app.db.inserts.MultiInsertAdapter;
import app.db.inserts.EntityUpdateAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

import net.torrerio.sdk.hybrid_core_data.DateConverter;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;

public final class PhoneModelDao_Impl implements PhoneModelDao {
    public final RoomDatabase database;
    /**
     * Created at field initialisation, one converter instance for each DAO.
     */
    public final DateConverter dateConverter = new DateConverter();
    public final EntityUpsertionAdapter insertionAdapter;

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    public PhoneModelDao_Impl(RoomDatabase database) {
        this.database = database;
        // Both adapters receive this DAO along with the database; Room's upsertion adapter inserts
        // first and updates on a uniqueness conflict.
        this.insertionAdapter = new EntityUpsertionAdapter(new MultiInsertAdapter(this, database, 2), new EntityUpdateAdapter(this, database, 2));
    }

    @Override
    public Object save(final PhoneModel phoneModel, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new QueryCallable(this, 18, phoneModel), continuation);
    }

    @Override
    public Object readAll(Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM phone_model", 0);
        // The CancellationSignal lets Room stop the running query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new QueryCallable(this, 0, query), continuation);
    }
}
