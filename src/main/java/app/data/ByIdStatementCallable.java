package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Runs a DAO's delete-by-id statement in a transaction and returns the number of rows removed:
 * kind 0 on AGGREGATED_APPLICATIONS_SPEEDS (DaoRepository), any other kind on
 * AGGREGATED_SPEED_STAT (DaoRegistry).
 */
public final class ByIdStatementCallable implements Callable<Integer> {
    public final Object dao;
    public final long id;
    public final int kind;

    public ByIdStatementCallable(Object dao, long id, int kind) {
        this.dao = dao;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        SharedSQLiteStatement holder = kind == 0 ? ((DaoRepository) dao).batteryDao : ((DaoRegistry) dao).eventDao;
        RoomDatabase database = kind == 0 ? ((DaoRepository) dao).database : ((DaoRegistry) dao).database;
        SupportSQLiteStatement statement = holder.acquire();
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
            holder.release(statement);
        }
    }
}
