package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import Q2.QueryHelper;
import app.core.CursorHelper;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;

public final class QueryCallable2 implements Callable {
    public final int mode;
    public final DaoRepository dao;
    public final androidx.room.A_2 statement;

    public QueryCallable2(DaoRepository aggAppSpeedsDao, androidx.room.A_2 statement, int mode) {
        this.mode = mode;
        this.dao = aggAppSpeedsDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                TorrerioDb database = this.dao.database;
                androidx.room.A_2 statement = this.statement;
                Cursor cursor = QueryHelper.query(database, statement, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    cursor.close();
                    statement.b();
                }
            }

            case 1: {
                TorrerioDb database = this.dao.database;
                androidx.room.A_2 statement = this.statement;
                Cursor cursor = QueryHelper.query(database, statement, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Double.valueOf(cursor.getDouble(0)) : null;
                } finally {
                    cursor.close();
                    statement.b();
                }
            }

            default: {
                TorrerioDb database = this.dao.database;
                androidx.room.A_2 statement = this.statement;
                Cursor cursor = QueryHelper.query(database, statement, false);
                ArrayList result;
                try {
                    int idIndex = CursorHelper.columnIndex(cursor, "ID");
                    int deviceIdIndex = CursorHelper.columnIndex(cursor, "DEVICE_ID");
                    int insertDateIndex = CursorHelper.columnIndex(cursor, "INSERT_DATE");
                    int uidNameIndex = CursorHelper.columnIndex(cursor, "UID_NAME");
                    int applicationLabelIndex = CursorHelper.columnIndex(cursor, "APPLICATION_LABEL");
                    int networkTypeIndex = CursorHelper.columnIndex(cursor, "NETWORK_TYPE");
                    int measurementDurationIndex = CursorHelper.columnIndex(cursor, "MEASUREMENT_DURATION");
                    int rxDataIndex = CursorHelper.columnIndex(cursor, "RX_DATA");
                    int txDataIndex = CursorHelper.columnIndex(cursor, "TX_DATA");
                    int rxSpeedIndex = CursorHelper.columnIndex(cursor, "RX_SPEED");
                    int txSpeedIndex = CursorHelper.columnIndex(cursor, "TX_SPEED");
                    int topRxSpeedIndex = CursorHelper.columnIndex(cursor, "TOP_RX_SPEED");
                    int topTxSpeedIndex = CursorHelper.columnIndex(cursor, "TOP_TX_SPEED");
                    int memoryIndex = CursorHelper.columnIndex(cursor, "MEMORY");
                    int cpuIndex = CursorHelper.columnIndex(cursor, "CPU");
                    int minDownloadSpeedIndex = CursorHelper.columnIndex(cursor, "MIN_DOWNLOAD_SPEED");
                    int maxDownloadSpeedIndex = CursorHelper.columnIndex(cursor, "MAX_DOWNLOAD_SPEED");
                    int minUploadSpeedIndex = CursorHelper.columnIndex(cursor, "MIN_UPLOAD_SPEED");
                    int maxUploadSpeedIndex = CursorHelper.columnIndex(cursor, "MAX_UPLOAD_SPEED");
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        Long insertMillis;
                        if (cursor.isNull(insertDateIndex)) {
                            insertMillis = null;
                        } else {
                            insertMillis = cursor.getLong(insertDateIndex);
                        }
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
                        result.add(new AggAppSpeedsTable(id, deviceId, insertDate, uidName, applicationLabel, networkType,
                                measurementDuration, rxData, txData, rxSpeed, txSpeed, topRxSpeed, topTxSpeed, memory, cpu,
                                minDownloadSpeed, maxDownloadSpeed, minUploadSpeed, maxUploadSpeed));
                    }
                } finally {
                    cursor.close();
                    statement.b();
                }
                return result;
            }
        }
    }
}
