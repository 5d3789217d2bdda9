package app.data;

import android.database.Cursor;

import java.io.IOException;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.backgroundSyncEvent.BackgroundSyncEventTable;

/**
 * DAO for BACKGROUND_SYNC_EVENT (TorrerioDb.getAllStatDao): one row per event id.
 */
public final class ScanRecordRepository {
    public final TorrerioDb database;

    public ScanRecordRepository(TorrerioDb database) {
        this.database = database;
    }

    public final int getRowCount() {
        Cursor cursor = database.query("SELECT COUNT(*) FROM BACKGROUND_SYNC_EVENT", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Stores the event, replacing an earlier one with the same id; the row id. */
    public final long upsertBackgroundSyncEvent(BackgroundSyncEventTable table) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT OR REPLACE INTO BACKGROUND_SYNC_EVENT (EVENT_ID, EVENT_TIME) VALUES (?, ?)");
        try {
            statement.bindLong(1, table.getRssi());
            statement.bindLong(2, table.getTimestampMillis());
            return statement.executeInsert();
        } finally {
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }
}
