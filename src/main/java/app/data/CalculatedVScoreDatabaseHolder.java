package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.appInfo.AppInfoTable;

/**
 * DAO for APP_INFO (TorrerioDb.getWorkerServiceDao): one row per package name, replaced when the
 * package is saved again, and a delete by package name (statement, bound by QueryCallable 22).
 */
public final class CalculatedVScoreDatabaseHolder {
    public final TorrerioDb database;
    public final DeleteQueryProvider statement;
    public final EntityInsertionAdapter insertionAdapter;

    public CalculatedVScoreDatabaseHolder(TorrerioDb database) {
        this.database = database;
        this.statement = new DeleteQueryProvider(database, 0);
        this.insertionAdapter = new EntityInsertionAdapter<AppInfoTable>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `APP_INFO` (`UID`,`UID_NAME`,`LABEL`,`SOURCE_DIR`,`ID`,`DEVICE_ID`,`INSERT_DATE`,`IS_SENT`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AppInfoTable table) {
                statement.bindLong(1, table.getUid());
                statement.bindString(2, table.getUidName());
                statement.bindString(3, table.getLabel());
                if (table.getSourceDir() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, table.getSourceDir());
                }
                // The row's ID and IS_SENT are not kept by DeviceTimestampEntity: 0 and false.
                statement.bindLong(5, 0);
                statement.bindString(6, table.getBaseEntity().deviceId);
                statement.bindString(7, table.getBaseEntity().insertDate);
                statement.bindLong(8, 0);
            }
        };
    }

    /** Saves the package's row, replacing the one stored under the same UID_NAME; the row id. */
    public final long upsertAppInfo(AppInfoTable table) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = insertionAdapter.insertAndReturnId(table);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }
}
