package app.data;

import android.database.Cursor;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * DAO for APP_ACTIVITY (TorrerioDb.getBackgroundSyncDao).
 */
public final class DaoSet {
    public final TorrerioDb db;

    public DaoSet(TorrerioDb db) {
        this.db = db;
    }

    public final int getActivityCount() {
        Cursor cursor = db.query("SELECT COUNT(*) FROM APP_ACTIVITY", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
