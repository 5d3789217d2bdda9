/*
 * Runs a DAO's clearStatement inside a Room transaction and returns the number of rows it changed,
 * as an Integer. taskType picks the class that dao is cast to: 0 RecordDao, 1 EntryDao, 2 ItemDao,
 * 3 LogDao, 4 SampleDao, and any other value HistoryDao. Every branch keeps one order: take the
 * statement from clearStatement via e(), begin the transaction, execute, mark success, then in
 * finally end the transaction and pass the statement back through v().
 */
package app.data;

import androidx.room.C_2;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import sqlite.SqlStatement;

public final class CallableTask implements Callable {

    /**
     * Selects the switch branch, so it must match the runtime class of dao or the cast throws
     * ClassCastException.
     */
    public final int taskType;

    /**
     * Held as Object and cast only inside call, so whoever builds the task must pair it with the
     * matching taskType.
     */
    public final Object dao;

    public CallableTask(int taskType, Object dao) {
        this.taskType = taskType;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0: {
                RecordDao recordDao = (RecordDao) this.dao;
                C_2 statement = recordDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = recordDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    // The row count from executeUpdateDelete is boxed to Integer so that call can
                    // return it as Object.
                    count = sqlStatement.executeUpdateDelete();
                    // Reached only when the update did not throw; without it endTransaction rolls
                    // the changes back.
                    database.setTransactionSuccessful();
                } finally {
                    // Runs on success and failure alike, committing or rolling back, and any
                    // exception from the update still propagates out of call.
                    database.endTransaction();
                    // The statement goes back through v() only after the transaction has ended,
                    // even when the update threw.
                    statement.v(sqlStatement);
                }
                return count;
            }
            case 1: {
                EntryDao entryDao = (EntryDao) this.dao;
                C_2 statement = entryDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = entryDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.v(sqlStatement);
                }
                return count;
            }
            case 2: {
                ItemDao itemDao = (ItemDao) this.dao;
                C_2 statement = itemDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = itemDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.v(sqlStatement);
                }
                return count;
            }
            case 3: {
                LogDao logDao = (LogDao) this.dao;
                C_2 statement = logDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = logDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.v(sqlStatement);
                }
                return count;
            }
            case 4: {
                SampleDao sampleDao = (SampleDao) this.dao;
                C_2 statement = sampleDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = sampleDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.v(sqlStatement);
                }
                return count;
            }
            // Any taskType other than 0 to 4, negatives included, lands here and treats dao as a
            // HistoryDao.
            default: {
                HistoryDao historyDao = (HistoryDao) this.dao;
                C_2 statement = historyDao.clearStatement;
                SqlStatement sqlStatement = statement.e();
                RoomDatabase database = historyDao.database;
                database.beginTransaction();
                Integer count;
                try {
                    count = sqlStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    statement.v(sqlStatement);
                }
                return count;
            }
        }
    }
}
