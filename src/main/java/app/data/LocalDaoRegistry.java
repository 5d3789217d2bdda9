/*
 * Reads the ALL_STAT table of one TorrerioDb. It maps unsent, unaggregated rows into AllStatsTable
 * objects and reports the summed active session duration and the row count. The constructor also
 * builds several adapters but keeps only eventDao. SdkTraceListener turns stored milliseconds into
 * dates. Each query closes its cursor in finally, even when reading a row throws.
 */
package app.data;

import android.database.Cursor;

import core.CoreAdapter;
import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;

import java.util.ArrayList;
import java.util.List;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.allStat.AllStatsTable;

public final class LocalDaoRegistry {
    public final DeleteQueryProvider eventDao;
    public final TorrerioDb database;
    /**
     * Converts stored millisecond values into the dates the row objects expect.
     */
    public final SdkTraceListener cache = new SdkTraceListener();

    public LocalDaoRegistry(TorrerioDb database) {
        this.database = database;
        new MultiInsertAdapter(this, database, 5);
        new CoreAdapter(database, false,14);
        new EntityUpdateAdapter(this,database, 4);
        this.eventDao = new DeleteQueryProvider(database, 1);
    }

    /** ALL_STAT rows not yet sent and not aggregated, newest first. */
    public final List<AllStatsTable> getUnsentAllStats() {
        // SELECT * makes columns positional. The reads below assume the table's declared order of
        // 71 columns, indexed 0 to 70, so adding or reordering a column shifts every index.
        Cursor cursor = database.query("SELECT * FROM ALL_STAT WHERE IS_SENT = 0 AND AGGREGATE_STATUS = 0 ORDER BY INSERT_DATE DESC", null);
        try {
            // getCount sizes the list up front.
            ArrayList<AllStatsTable> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AllStatsTable row = new AllStatsTable();
                row.setId(cursor.getLong(0));
                row.setDeviceId(cursor.getString(1));
                // The insert date is stored as a long and converted through millisToDate.
                row.setInsertDate(cache.millisToDate(cursor.getLong(2)));
                // Flags are stored as integers, and any nonzero value maps to true.
                row.setIsSent(cursor.getInt(3) != 0);
                row.setAggregateStatus(cursor.getInt(4));
                row.setRxSpeed(cursor.getDouble(5));
                row.setTxSpeed(cursor.getDouble(6));
                row.setRxData(cursor.getLong(7));
                row.setTxData(cursor.getLong(8));
                row.setMeasurementDuration(cursor.getLong(9));
                row.setNetworkType(cursor.getInt(10));
                row.setActiveSessionDuration(cursor.getLong(11));
                row.setLatitude(cursor.getDouble(12));
                row.setLongitude(cursor.getDouble(13));
                row.setAltitude(cursor.getDouble(14));
                row.setLocationSpeed(cursor.getDouble(15));
                row.setLocationAccuracy(cursor.getDouble(16));
                row.setLocationIsMock(cursor.getInt(17));
                row.setSinr(cursor.getInt(18));
                row.setSsid(cursor.getString(19));
                row.setBssid(cursor.getString(20));
                row.setMac(cursor.getString(21));
                row.setWifiIp(cursor.getString(22));
                row.setSigLevelValue(cursor.getInt(23));
                row.setSpeed(cursor.getString(24));
                row.setChannel(cursor.getString(25));
                row.setScanResult(cursor.getString(26));
                // Blob columns are read as raw byte arrays.
                row.setScanResultCBytes(cursor.getBlob(27));
                row.setIsGsm(cursor.getInt(28) != 0);
                row.setPrevNetworkType(cursor.getInt(29));
                row.setCarrier(cursor.getString(30));
                row.setCountryIso(cursor.getString(31));
                row.setOperatorCode(cursor.getString(32));
                row.setRssi(cursor.getInt(33));
                row.setAsu(cursor.getInt(34));
                row.setMobileNeighbors(cursor.getString(35));
                row.setServUmscId(cursor.getString(36));
                row.setLac(cursor.getString(37));
                row.setPsc(cursor.getString(38));
                row.setRnc(cursor.getString(39));
                row.setSigInfo(cursor.getString(40));
                row.setSigInfoBytes(cursor.getBlob(41));
                row.setGsmSignalStrength(cursor.getInt(42));
                row.setGsmBitErrorRate(cursor.getInt(43));
                row.setCdmaDbm(cursor.getInt(44));
                row.setCdmaEcio(cursor.getInt(45));
                row.setEvdoDbm(cursor.getInt(46));
                row.setEvdoEcio(cursor.getInt(47));
                row.setEvdoSnr(cursor.getInt(48));
                row.setLteSignalStrength(cursor.getInt(49));
                row.setLteRsrp(cursor.getInt(50));
                row.setLteRsrq(cursor.getInt(51));
                row.setLteRssnr(cursor.getInt(52));
                row.setLteCqi(cursor.getInt(53));
                row.setMobileNetworkType(cursor.getInt(54));
                row.setNetworkDisconnDur(cursor.getLong(55));
                row.setNetworkChangeDelta(cursor.getLong(56));
                row.setNetworkChangeStatus(cursor.getInt(57));
                row.setPrevSsid(cursor.getString(58));
                row.setPrevBssid(cursor.getString(59));
                row.setPrevWifiSigLevel(cursor.getInt(60));
                row.setPrevSinr(cursor.getInt(61));
                row.setPrevRxSpeed(cursor.getDouble(62));
                row.setPrevSumRxData(cursor.getLong(63));
                row.setPrevSumRxDataXSpeed(cursor.getDouble(64));
                row.setMinDownloadSpeed(cursor.getDouble(65));
                row.setMaxDownloadSpeed(cursor.getDouble(66));
                row.setMinUploadSpeed(cursor.getDouble(67));
                row.setMaxUploadSpeed(cursor.getDouble(68));
                // Unlike the IS_GSM flag, this value stays an int instead of becoming a boolean.
                row.setIsIndoor(cursor.getInt(69));
                row.setAggrRowCount(cursor.getInt(70));
                // Rows keep the DESC order of INSERT_DATE, so index 0 is the newest.
                rows.add(row);
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    /**
     * Example: durations 30 and 45 give 75. In SQLite, SUM over an empty table is NULL, so this
     * returns null instead of 0.
     */
    public final Long getDuration() {
        Cursor cursor = database.query("SELECT SUM(ACTIVE_SESSION_DURATION) FROM ALL_STAT", null);
        try {
            // The isNull check keeps the empty-table NULL from becoming 0.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public final int getCount() {
        Cursor cursor = database.query("SELECT COUNT(*) FROM ALL_STAT", null);
        try {
            // COUNT(*) always returns one row, so the 0 fallback applies only if no row can be
            // read.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
