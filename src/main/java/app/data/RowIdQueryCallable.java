package app.data;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RowIdQueryCallable implements Callable {
    public final DaoHolder repository;
    public final int rowId;

    public RowIdQueryCallable(DaoHolder repository, int rowId) {
        this.repository = repository;
        this.rowId = rowId;
    }

    @Override
    public final Object call() {
        // source and holder are the same object, so both DAO fields below refer to the same DAO.
        DaoHolder source = this.repository;
        DaoHolder holder = source;
        SharedSQLiteStatement deviceDao = source.deviceDao;
        SharedSQLiteStatement statementDao = holder.deviceDao;
        SupportSQLiteStatement stat = deviceDao.acquire();
        stat.bindLong(1, this.rowId);
        RoomDatabase db = holder.database;
        db.beginTransaction();
        Integer result;
        try {
            result = Integer.valueOf(stat.executeUpdateDelete());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statementDao.release(stat);
        }

        return result;
    }
}
