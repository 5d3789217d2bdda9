package net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices;

import app.core.AppSpeedsQuery;
import app.core.LocationListener;

import android.os.CancellationSignal;

import androidx.room.A_2;
import androidx.room.i_2;
import androidx.room.m_2;
import androidx.room.x_2;

import app.db.inserts.QueryCallable;

import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;

public final class BLDevicesDao_Impl implements BLDevicesDao {
  public final x_2 __db;

  public final m_2 __insertionAdapterOfBLDevices;

  public BLDevicesDao_Impl(final x_2 __db) {
    this.__db = __db;
    // Both helpers are built once against the same database and reused by every save.
    this.__insertionAdapterOfBLDevices = new m_2(new AppSpeedsQuery(__db, 7), new LocationListener(__db, 1));
  }

  @Override
  public Object saveBLPairedDevices(final List blPairedDevicesList,
      final Continuation $completion) {
    return i_2.d(__db, new QueryCallable(this, 2, blPairedDevicesList), $completion);
  }

  /**
   * An immutable empty list: this DAO needs no type converters.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object readAllPairedDevices(final Continuation $completion) {
    final String _sql = "SELECT * FROM bluetooth_paired_data";
    final A_2 _statement = A_2.a(0, _sql);
    // A fresh signal per call, so cancelling one read leaves other reads running. The query has no
    // filter and returns every stored paired device.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return i_2.c(__db, _cancellationSignal, new QueryCallable(this, 5, _statement), $completion);
  }
}
