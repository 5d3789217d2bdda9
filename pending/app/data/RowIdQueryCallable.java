package app.data;

import java.util.concurrent.Callable;

import db.Statement;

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
        androidx.room.C_2 deviceDao = source.deviceDao;
        androidx.room.C_2 statementDao = holder.deviceDao;
        Statement stat = deviceDao.e();
        stat.bind(1, this.rowId);
        androidx.room.x_2 db = holder.database;
        db.beginTransaction();
        Integer result;
        try {
            result = Integer.valueOf(stat.executeUpdate());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statementDao.v(stat);
        }

        return result;
    }
}
