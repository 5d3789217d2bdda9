/*
 * Runs one prepared Room query against the repository's database when called, and turns the cursor
 * into a list of row objects. The mode chosen at construction picks the columns that are read and
 * the row type that is built: ApplicationsSpeedsTable or AppStateData. Each branch closes its
 * cursor and releases the statement in a finally block, so the statement is given back after each
 * call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;

// Mode 0 reads full application speed rows, any other mode reads app state rows
public final class SpeedQueryCallable implements Callable {
    public final int mode;
    public final AppStateRepository dao;
    public final RoomSQLiteQuery statement;

    /**
     * Only the database field of the dao is used; the query is released by this instance when call
     * finishes.
     */
    public SpeedQueryCallable(AppStateRepository aSpeedDao, RoomSQLiteQuery query, int mode) {
        this.mode = mode;
        this.dao = aSpeedDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                // Passing false makes DBUtil return the cursor as queried, without copying it
                // first.
                Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    // getColumnIndex returns -1 for a column absent from the result, so the query
                    // must select every column named here or the reads at that index below fail.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "ID");
                    int deviceIdIndex = CursorUtil.getColumnIndex(cursor, "DEVICE_ID");
                    int insertDateIndex = CursorUtil.getColumnIndex(cursor, "INSERT_DATE");
                    int isSentIndex = CursorUtil.getColumnIndex(cursor, "IS_SENT");
                    int aggregateStatusIndex = CursorUtil.getColumnIndex(cursor, "AGGREGATE_STATUS");
                    int uidNameIndex = CursorUtil.getColumnIndex(cursor, "UID_NAME");
                    int applicationLabelIndex = CursorUtil.getColumnIndex(cursor, "APPLICATION_LABEL");
                    int measurementDurationIndex = CursorUtil.getColumnIndex(cursor, "MEASUREMENT_DURATION");
                    int rxDataIndex = CursorUtil.getColumnIndex(cursor, "RX_DATA");
                    int txDataIndex = CursorUtil.getColumnIndex(cursor, "TX_DATA");
                    int rxSpeedIndex = CursorUtil.getColumnIndex(cursor, "RX_SPEED");
                    int txSpeedIndex = CursorUtil.getColumnIndex(cursor, "TX_SPEED");
                    int networkTypeIndex = CursorUtil.getColumnIndex(cursor, "NETWORK_TYPE");
                    int memoryIndex = CursorUtil.getColumnIndex(cursor, "MEMORY");
                    int cpuIndex = CursorUtil.getColumnIndex(cursor, "CPU");
                    int appStateIndex = CursorUtil.getColumnIndex(cursor, "APP_STATE");
                    // The list is presized to the row count; an empty result yields an empty list,
                    // never null.
                    ArrayList rows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Nullable text and date columns are checked with isNull first; the
                        // numeric columns below are read directly without that check.
                        String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                        Long dateInMillis = cursor.isNull(insertDateIndex) ? null : Long.valueOf(cursor.getLong(insertDateIndex));
                        // A missing date reaches millisToDate as null, and that method decides
                        // what it becomes.
                        Date insertDate = SdkTraceListener.millisToDate(dateInMillis);
                        // appState starts true and is cleared only when APP_STATE is 0, so any
                        // nonzero value such as 2 counts as true; IS_SENT follows the same nonzero
                        // rule.
                        boolean appState = true;
                        boolean isSent = cursor.getInt(isSentIndex) != 0;
                        int aggregateStatus = cursor.getInt(aggregateStatusIndex);
                        String uidName = cursor.isNull(uidNameIndex) ? null : cursor.getString(uidNameIndex);
                        String applicationLabel = cursor.isNull(applicationLabelIndex) ? null : cursor.getString(applicationLabelIndex);
                        long measurementDuration = cursor.getLong(measurementDurationIndex);
                        long rxData = cursor.getLong(rxDataIndex);
                        long txData = cursor.getLong(txDataIndex);
                        double rxSpeed = cursor.getDouble(rxSpeedIndex);
                        double txSpeed = cursor.getDouble(txSpeedIndex);
                        int networkType = cursor.getInt(networkTypeIndex);
                        double memory = cursor.getDouble(memoryIndex);
                        double cpu = cursor.getDouble(cpuIndex);
                        if (cursor.getInt(appStateIndex) == 0) {
                            appState = false;
                        }
                        rows.add(new ApplicationsSpeedsTable(id, deviceId, insertDate, isSent, aggregateStatus, uidName, applicationLabel, measurementDuration, rxData, txData, rxSpeed, txSpeed, networkType, memory, cpu, appState));
                    }
                    return rows;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            // The default branch reads fewer columns and builds AppStateData rows.
            default:
                Cursor stateCursor = DBUtil.query(this.dao.database, this.statement, false);
                try {
                    int stateIdIndex = CursorUtil.getColumnIndex(stateCursor, "ID");
                    int stateDateIndex = CursorUtil.getColumnIndex(stateCursor, "INSERT_DATE");
                    int stateRxDataIndex = CursorUtil.getColumnIndex(stateCursor, "RX_DATA");
                    int stateTxDataIndex = CursorUtil.getColumnIndex(stateCursor, "TX_DATA");
                    int stateRxSpeedIndex = CursorUtil.getColumnIndex(stateCursor, "RX_SPEED");
                    int stateTxSpeedIndex = CursorUtil.getColumnIndex(stateCursor, "TX_SPEED");
                    // Unlike mode 0, APP_STATE is passed on as the raw int rather than turned into
                    // a boolean.
                    int stateAppStateIndex = CursorUtil.getColumnIndex(stateCursor, "APP_STATE");
                    ArrayList stateRows = new ArrayList(stateCursor.getCount());
                    while (stateCursor.moveToNext()) {
                        long stateId = stateCursor.getLong(stateIdIndex);
                        Long dateInMillis2 = stateCursor.isNull(stateDateIndex) ? null : Long.valueOf(stateCursor.getLong(stateDateIndex));
                        Date stateDate = SdkTraceListener.millisToDate(dateInMillis2);
                        // AppStateData takes the traffic and speed values first and the date and
                        // id last, the reverse of the lookup order above.
                        stateRows.add(new AppStateData(stateCursor.getLong(stateRxDataIndex), stateCursor.getLong(stateTxDataIndex), stateCursor.getDouble(stateRxSpeedIndex), stateCursor.getDouble(stateTxSpeedIndex), stateCursor.getInt(stateAppStateIndex), stateDate, stateId));
                    }
                    return stateRows;
                } finally {
                    stateCursor.close();
                    this.statement.release();
                }
        }
    }
}
