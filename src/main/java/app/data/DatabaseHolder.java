package app.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.inserts.QueryCallable;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable;

/**
 * DAO for FIRST_REGISTRATION_BACKGROUND_WORKER (TorrerioDb.getAppSpeedDao): a row is stored once
 * the first registration has run.
 */
public final class DatabaseHolder {
    public final TorrerioDb database;
    public final EntityInsertionAdapter insertionAdapter;

    public DatabaseHolder(TorrerioDb database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FirstRegistrationDoneTable>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `FIRST_REGISTRATION_BACKGROUND_WORKER` (`FIRST_REGISTRATION_DONE`) VALUES (?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FirstRegistrationDoneTable table) {
                statement.bindLong(1, table.getRegistrationDone());
            }
        };
    }

    public final int getRowCount() {
        Cursor cursor = database.query("SELECT COUNT(*) FROM FIRST_REGISTRATION_BACKGROUND_WORKER", null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public final boolean isFirstRegistrationExecuted() throws Exception {
        return new QueryCallable(this, 20, RoomSQLiteQuery.acquire("SELECT * FROM FIRST_REGISTRATION_BACKGROUND_WORKER", 0)).call() != null;
    }
}
