/*
 * Groups database access for the OFFLINE table, which queues request JSON with its command name.
 * The constructor creates several helper objects over the same database, keeping two of them in
 * fields. insert, the full read and the count by ID all run against that shared database.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.inserts.QueryCallable;

import java.util.List;

import net.torrerio.sdk.db.offline.OfflineTable;
import core.CoreAdapter;
import net.torrerio.sdk.db.TorrerioDb;

public final class DaoHolder {
    public final TorrerioDb database;
    public final DeleteQueryProvider locationDao;
    public final DeleteQueryProvider deviceDao;

    public DaoHolder(TorrerioDb database) {
        this.database = database;
        this.locationDao = new DeleteQueryProvider(database, 12);
        new CoreAdapter(database, false, 8);
        new CoreAdapter(database, false, 9);
        this.deviceDao = new DeleteQueryProvider(database, 22);
        new DeleteQueryProvider(database, 23);
    }

    /** Adds one queued request to OFFLINE and returns its new ID. */
    public final long insert(OfflineTable table) {
        // Room throws here if called from inside a suspending transaction, so this insert must run
        // outside one.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement("INSERT INTO OFFLINE (JSON, COMMAND) VALUES (?, ?)");
        try {
            statement.bindString(1, table.getJson());
            statement.bindString(2, table.getCommand());
            // Returns the row ID SQLite assigns; the statement is closed on every path, and an
            // error on closing is ignored so it cannot replace the result.
            return statement.executeInsert();
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    public final List<OfflineTable> getAllOfflineRequests() throws Exception {
        return (List<OfflineTable>) new QueryCallable(this, 21, RoomSQLiteQuery.acquire("SELECT * FROM OFFLINE", 0)).call();
    }

    public final int getCountById(int id) {
        Cursor cursor = database.query("SELECT COUNT(*) FROM OFFLINE WHERE ID = ?", new Object[]{id});
        try {
            // Yields 0 when the cursor has no row; the cursor is closed whether or not reading
            // succeeds.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
