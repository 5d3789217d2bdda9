/*
 * Runs a prepared Room query against the database held by the DAO repository and converts the
 * cursor into a result whose shape depends on mode. Modes 0 and 1 read one nullable double from
 * the first column of the first row. Every other mode maps each row to an AggAppSpeedsTable and
 * returns the list. Each call closes the cursor and releases the statement in a finally block,
 * whatever the outcome, so the statement must not be reused by the caller afterwards.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;

public final class AggAppSpeedsQueryCallable implements Callable {
    /**
     * Chooses the result shape: 0 or 1 give a Double or null, any other value gives a list of
     * rows.
     */
    public final int mode;
    public final DaoRepository dao;
    /**
     * Owned by this callable once passed in, because call() releases it.
     */
    public final RoomSQLiteQuery statement;

    public AggAppSpeedsQueryCallable(DaoRepository aggAppSpeedsDao, RoomSQLiteQuery statement, int mode) {
        this.mode = mode;
        this.dao = aggAppSpeedsDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Cases 0 and 1 run identical code, so any difference between them comes only from the
        // query each caller supplies.
        switch (this.mode) {
            case 0: {
                TorrerioDb database = this.dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    // An empty result makes moveToFirst false and a SQL NULL makes isNull true;
                    // both give null rather than 0.0. Rows after the first and columns after index
                    // 0 are ignored.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    // Runs even if reading throws, so the cursor is closed and the statement
                    // returned on every path.
                    cursor.close();
                    statement.release();
                }
            }

            case 1: {
                TorrerioDb database = this.dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(database, statement, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }

            default: {
                TorrerioDb database = this.dao.database;
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = DBUtil.query(database, statement, false);
                ArrayList result;
                try {
                    // Indices are looked up by name, so column order in the SELECT does not
                    // matter, but all 19 names must be present or an exception is thrown before
                    // any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_ID");
                    int insertDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "INSERT_DATE");
                    int uidNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UID_NAME");
                    int applicationLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "APPLICATION_LABEL");
                    int networkTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_TYPE");
                    int measurementDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MEASUREMENT_DURATION");
                    int rxDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RX_DATA");
                    int txDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TX_DATA");
                    int rxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RX_SPEED");
                    int txSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TX_SPEED");
                    int topRxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOP_RX_SPEED");
                    int topTxSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "TOP_TX_SPEED");
                    int memoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MEMORY");
                    int cpuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "CPU");
                    int minDownloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_DOWNLOAD_SPEED");
                    int maxDownloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_DOWNLOAD_SPEED");
                    int minUploadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_UPLOAD_SPEED");
                    int maxUploadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_UPLOAD_SPEED");
                    // Sized to the row count so the list does not grow while filling.
                    result = new ArrayList<>(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row
                    // starting with the first.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Only DEVICE_ID, INSERT_DATE, UID_NAME and APPLICATION_LABEL are
                        // null-checked; numeric columns are read directly, so a SQL NULL there
                        // becomes whatever the cursor getter returns.
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        Long insertMillis;
                        // A NULL date stays a null Long instead of becoming 0, so the converter
                        // can tell missing dates apart from the epoch.
                        if (cursor.isNull(insertDateIndex)) {
                            insertMillis = null;
                        } else {
                            insertMillis = cursor.getLong(insertDateIndex);
                        }
                        // The stored epoch milliseconds become a Date through the SDK helper,
                        // which also receives null inputs.
                        Date insertDate = SdkTraceListener.millisToDate(insertMillis);
                        String uidName = cursor.isNull(uidNameIndex) ? null : cursor.getString(uidNameIndex);
                        String applicationLabel = cursor.isNull(applicationLabelIndex) ? null : cursor.getString(applicationLabelIndex);
                        int networkType = cursor.getInt(networkTypeIndex);
                        long measurementDuration = cursor.getLong(measurementDurationIndex);
                        long rxData = cursor.getLong(rxDataIndex);
                        long txData = cursor.getLong(txDataIndex);
                        double rxSpeed = cursor.getDouble(rxSpeedIndex);
                        double txSpeed = cursor.getDouble(txSpeedIndex);
                        double topRxSpeed = cursor.getDouble(topRxSpeedIndex);
                        double topTxSpeed = cursor.getDouble(topTxSpeedIndex);
                        double memory = cursor.getDouble(memoryIndex);
                        double cpu = cursor.getDouble(cpuIndex);
                        double minDownloadSpeed = cursor.getDouble(minDownloadSpeedIndex);
                        double maxDownloadSpeed = cursor.getDouble(maxDownloadSpeedIndex);
                        double minUploadSpeed = cursor.getDouble(minUploadSpeedIndex);
                        double maxUploadSpeed = cursor.getDouble(maxUploadSpeedIndex);
                        // Arguments must follow the AggAppSpeedsTable constructor order; swapping
                        // two doubles would compile but corrupt fields.
                        result.add(new AggAppSpeedsTable(id, deviceId, insertDate, uidName, applicationLabel, networkType,
                                measurementDuration, rxData, txData, rxSpeed, txSpeed, topRxSpeed, topTxSpeed, memory, cpu,
                                minDownloadSpeed, maxDownloadSpeed, minUploadSpeed, maxUploadSpeed));
                    }
                } finally {
                    // Cleanup happens before the list is returned and also when a column lookup
                    // throws.
                    cursor.close();
                    statement.release();
                }
                // No matching rows yields an empty list, not null.
                return result;
            }
        }
    }
}
