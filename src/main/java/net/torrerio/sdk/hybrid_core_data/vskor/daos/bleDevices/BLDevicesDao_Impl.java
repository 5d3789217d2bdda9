/*
 * Room data access for the bluetooth_paired_data table. Both operations run through
 * CoroutinesRoom, so they suspend and take a Continuation. Saving passes the list to a
 * QueryCallable inside a write transaction. Reading builds a parameterless SELECT and hands it to
 * a QueryCallable.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices;

import core.HybridInsertAdapter;
import core.HybridUpdateAdapter;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;

import app.db.inserts.QueryCallable;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

public final class BLDevicesDao_Impl implements BLDevicesDao {
  public final RoomDatabase database;

  public final EntityUpsertionAdapter insertionAdapter;

  public BLDevicesDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    // EntityUpsertionAdapter inserts each entity and, when an insert hits a unique-constraint
    // conflict, updates the existing row instead.
    this.insertionAdapter = new EntityUpsertionAdapter(new HybridInsertAdapter(__db, 7), new HybridUpdateAdapter(__db, 1));
  }

  @Override
  public Object saveBLPairedDevices(final List blPairedDevicesList,
      final Continuation $completion) {
    // Passing true runs the save inside a database transaction.
    return CoroutinesRoom.execute(database, true, new QueryCallable(this, 2, blPairedDevicesList), $completion);
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object readAllPairedDevices(final Continuation $completion) {
    final String _sql = "SELECT * FROM bluetooth_paired_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false skips the transaction wrapper for this read. The CancellationSignal lets
    // cancelling the coroutine stop the running query.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new QueryCallable(this, 5, _statement), $completion);
  }
}
