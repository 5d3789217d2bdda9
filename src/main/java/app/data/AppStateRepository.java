package app.data;

import android.database.Cursor;

import app.db.inserts.MultiInsertAdapter;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * DAO for APPLICATIONS_SPEEDS (TorrerioDb.getAppInfoDao): its insert adapter and row count. The
 * reads by id and since a row run SpeedQueryCallable over this DAO.
 */
public final class AppStateRepository {
    public final TorrerioDb database;
    public final SdkTraceListener lock = new SdkTraceListener();
    public final MultiInsertAdapter insertionAdapter;

    public AppStateRepository(TorrerioDb database) {
        this.database = database;
        this.insertionAdapter = new MultiInsertAdapter(this, database, 7);
    }

    public final int getAppSpeed() {
        Cursor cursor = database.query("SELECT COUNT(*) FROM APPLICATIONS_SPEEDS", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
