package net.torrerio.sdk.db;

import E0.b_2;

import androidx.room.y_2;
import androidx.room.z_2;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import s0.a_2;
import s0.e_2;

import util.StringFormatter;

/**
 * Schema callbacks for TorrerioDb_Impl. Table creation, table dropping and schema validation all
 * describe the same thirteen tables, so a column change has to be made in createAllTables and
 * onValidateSchema together.
 */
final class TorrerioDbCallback extends y_2 {

    /**
     * The database object whose callback lists and open handle are reached through the static
     * accessors of TorrerioDb_Impl.
     */
    final TorrerioDb_Impl database;

    public TorrerioDbCallback(TorrerioDb_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public final void onPreMigrate(u0.a_2 db) {
        Q2.a_2.h(db);
    }

    @Override
    public final void onPostMigrate(u0.a_2 db) {}

    /**
     * Every statement uses IF NOT EXISTS, so a table that already exists keeps its old layout;
     * onValidateSchema is what reports such a table once its columns no longer match.
     */
    @Override
    public final void createAllTables(u0.a_2 db) {
        // The primary key here is INSERT_DATE, not ID, so at most one row may exist per
        // INSERT_DATE value and ID is neither unique nor auto-assigned.
        db.i("CREATE TABLE IF NOT EXISTS `AGGREGATED_APPLICATIONS_SPEEDS` (`ID` INTEGER NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `TOP_RX_SPEED` REAL NOT NULL, `TOP_TX_SPEED` REAL NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, PRIMARY KEY(`INSERT_DATE`))");
        // Shares most columns with ALL_STAT, but has START_TIME and EXTIP and lacks
        // AGGREGATE_STATUS and AGGR_ROW_COUNT; both tables come to 71 columns.
        db.i("CREATE TABLE IF NOT EXISTS `AGGREGATED_SPEED_STAT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `START_TIME` INTEGER NOT NULL, `ACTIVE_SESSION_DURATION` INTEGER NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `LOCATION_SPEED` REAL NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `LOCATION_IS_MOCK` INTEGER NOT NULL, `SINR` INTEGER NOT NULL, `SSID` TEXT NOT NULL, `BSSID` TEXT NOT NULL, `MAC` TEXT NOT NULL, `WIFI_IP` TEXT NOT NULL, `EXTIP` TEXT NOT NULL, `SIGLEVEL_VALUE` INTEGER NOT NULL, `SPEED` TEXT NOT NULL, `CHANNEL` TEXT NOT NULL, `SCANRESULT` TEXT NOT NULL, `SCANRESULTCBYTES` BLOB NOT NULL, `IS_GSM` INTEGER NOT NULL, `PREV_NETWORK_TYPE` INTEGER NOT NULL, `CARRIER` TEXT NOT NULL, `COUNTRY_ISO` TEXT NOT NULL, `OPERATOR_CODE` TEXT NOT NULL, `RSSI` INTEGER NOT NULL, `ASU` INTEGER NOT NULL, `MOBILE_NEIGHBORS` TEXT NOT NULL, `SERVUMSCID` TEXT NOT NULL, `LAC` TEXT NOT NULL, `PSC` TEXT NOT NULL, `RNC` TEXT NOT NULL, `SIGINFO` TEXT NOT NULL, `SIGINFO_BYTES` BLOB NOT NULL, `GSM_SIGNAL_STRENGTH` INTEGER NOT NULL, `GSM_BIT_ERROR_RATE` INTEGER NOT NULL, `CDMA_DBM` INTEGER NOT NULL, `CDMA_ECIO` INTEGER NOT NULL, `EVDO_DBM` INTEGER NOT NULL, `EVDO_ECIO` INTEGER NOT NULL, `EVDO_SNR` INTEGER NOT NULL, `LTE_SIGNAL_STRENGTH` INTEGER NOT NULL, `LTE_RSRP` INTEGER NOT NULL, `LTE_RSRQ` INTEGER NOT NULL, `LTE_RSSNR` INTEGER NOT NULL, `LTE_CQI` INTEGER NOT NULL, `MOBILE_NETWORK_TYPE` INTEGER NOT NULL, `NETWORK_CHANGE_DELTA` INTEGER NOT NULL, `NETWORK_DISCONN_DUR` INTEGER NOT NULL, `NETWORK_CHANGE_STATUS` INTEGER NOT NULL, `PREV_BSSID` TEXT NOT NULL, `PREV_SSID` TEXT NOT NULL, `PREV_WIFI_SIGLEVEL` INTEGER NOT NULL, `PREV_SINR` INTEGER NOT NULL, `PREV_RX_SPEED` REAL NOT NULL, `PREV_SUM_RX_DATA` INTEGER NOT NULL, `PREV_SUM_RX_DATA_X_SPEED` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, `IS_INDOOR` INTEGER NOT NULL)");
        // Same nineteen columns as AGGREGATED_APPLICATIONS_SPEEDS; only the key differs, an
        // AUTOINCREMENT ID instead of INSERT_DATE, so many rows may share one INSERT_DATE.
        db.i("CREATE TABLE IF NOT EXISTS `ALL_APP_SPEEDS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `TOP_RX_SPEED` REAL NOT NULL, `TOP_TX_SPEED` REAL NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL)");
        // NETWORK_DISCONN_DUR and NETWORK_CHANGE_DELTA, and PREV_SSID and PREV_BSSID, appear in
        // the opposite order from AGGREGATED_SPEED_STAT.
        db.i("CREATE TABLE IF NOT EXISTS `ALL_STAT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `AGGREGATE_STATUS` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `ACTIVE_SESSION_DURATION` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `LOCATION_SPEED` REAL NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `LOCATION_IS_MOCK` INTEGER NOT NULL, `SINR` INTEGER NOT NULL, `SSID` TEXT NOT NULL, `BSSID` TEXT NOT NULL, `MAC` TEXT NOT NULL, `WIFI_IP` TEXT NOT NULL, `SIGLEVEL_VALUE` INTEGER NOT NULL, `SPEED` TEXT NOT NULL, `CHANNEL` TEXT NOT NULL, `SCANRESULT` TEXT NOT NULL, `SCANRESULTCBYTES` BLOB NOT NULL, `IS_GSM` INTEGER NOT NULL, `PREV_NETWORK_TYPE` INTEGER NOT NULL, `CARRIER` TEXT NOT NULL, `COUNTRY_ISO` TEXT NOT NULL, `OPERATOR_CODE` TEXT NOT NULL, `RSSI` INTEGER NOT NULL, `ASU` INTEGER NOT NULL, `MOBILE_NEIGHBORS` TEXT NOT NULL, `SERVUMSCID` TEXT NOT NULL, `LAC` TEXT NOT NULL, `PSC` TEXT NOT NULL, `RNC` TEXT NOT NULL, `SIGINFO` TEXT NOT NULL, `SIGINFO_BYTES` BLOB NOT NULL, `GSM_SIGNAL_STRENGTH` INTEGER NOT NULL, `GSM_BIT_ERROR_RATE` INTEGER NOT NULL, `CDMA_DBM` INTEGER NOT NULL, `CDMA_ECIO` INTEGER NOT NULL, `EVDO_DBM` INTEGER NOT NULL, `EVDO_ECIO` INTEGER NOT NULL, `EVDO_SNR` INTEGER NOT NULL, `LTE_SIGNAL_STRENGTH` INTEGER NOT NULL, `LTE_RSRP` INTEGER NOT NULL, `LTE_RSRQ` INTEGER NOT NULL, `LTE_RSSNR` INTEGER NOT NULL, `LTE_CQI` INTEGER NOT NULL, `MOBILE_NETWORK_TYPE` INTEGER NOT NULL, `NETWORK_DISCONN_DUR` INTEGER NOT NULL, `NETWORK_CHANGE_DELTA` INTEGER NOT NULL, `NETWORK_CHANGE_STATUS` INTEGER NOT NULL, `PREV_SSID` TEXT NOT NULL, `PREV_BSSID` TEXT NOT NULL, `PREV_WIFI_SIGLEVEL` INTEGER NOT NULL, `PREV_SINR` INTEGER NOT NULL, `PREV_RX_SPEED` REAL NOT NULL, `PREV_SUM_RX_DATA` INTEGER NOT NULL, `PREV_SUM_RX_DATA_X_SPEED` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, `IS_INDOOR` INTEGER NOT NULL, `AGGR_ROW_COUNT` INTEGER NOT NULL)");
        // EVENT_ID is the key without AUTOINCREMENT, so each event id is held at most once;
        // BACKGROUND_SYNC_EVENT has the same layout.
        db.i("CREATE TABLE IF NOT EXISTS `APP_ACTIVITY` (`EVENT_ID` INTEGER NOT NULL, `EVENT_TIME` INTEGER NOT NULL, PRIMARY KEY(`EVENT_ID`))");
        // Keyed by UID_NAME, so one row per UID_NAME. SOURCE_DIR is the only nullable column, and
        // INSERT_DATE is TEXT here while it is INTEGER in every other table.
        db.i("CREATE TABLE IF NOT EXISTS `APP_INFO` (`UID` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `LABEL` TEXT NOT NULL, `SOURCE_DIR` TEXT, `ID` INTEGER NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` TEXT NOT NULL, `IS_SENT` INTEGER NOT NULL, PRIMARY KEY(`UID_NAME`))");
        // Unlike the two app-speed tables above, this one carries IS_SENT, AGGREGATE_STATUS and
        // APP_STATE and has no TOP_ or MIN_/MAX_ speed columns.
        db.i("CREATE TABLE IF NOT EXISTS `APPLICATIONS_SPEEDS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `AGGREGATE_STATUS` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `APP_STATE` INTEGER NOT NULL)");
        db.i("CREATE TABLE IF NOT EXISTS `BACKGROUND_SYNC_EVENT` (`EVENT_ID` INTEGER NOT NULL, `EVENT_TIME` INTEGER NOT NULL, PRIMARY KEY(`EVENT_ID`))");
        // The only column is also the key, so each distinct value can be stored once.
        db.i("CREATE TABLE IF NOT EXISTS `FIRST_REGISTRATION_BACKGROUND_WORKER` (`FIRST_REGISTRATION_DONE` INTEGER NOT NULL, PRIMARY KEY(`FIRST_REGISTRATION_DONE`))");
        db.i("CREATE TABLE IF NOT EXISTS `OFFLINE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `JSON` TEXT NOT NULL, `COMMAND` TEXT NOT NULL)");
        // JSON_SETTINGS, JSON_RULES and ETAG_SETTINGS may be null, but ETAG_RULES may not.
        db.i("CREATE TABLE IF NOT EXISTS `SETTINGS_RULES` (`ID` INTEGER NOT NULL, `JSON_SETTINGS` TEXT, `JSON_RULES` TEXT, `ETAG_SETTINGS` TEXT, `ETAG_RULES` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        db.i("CREATE TABLE IF NOT EXISTS `WEB_SERVICE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `INSERT_TIME` INTEGER NOT NULL, `URL` TEXT NOT NULL, `REQUEST` TEXT NOT NULL, `RESPONSE` TEXT NOT NULL)");
        db.i("CREATE TABLE IF NOT EXISTS `WORKER_SERVICE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `INSERT_TIME` INTEGER NOT NULL, `ACTION` TEXT NOT NULL)");
        // dropAllTables never touches room_master_table, so this table survives a destructive
        // migration and is reused here.
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row, id 42, which Room reads back to recognise the
        // schema on later opens. Any change to the tables above should come with a new
        // identity_hash value.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3cc1ac3ddbad3bea9ac8fdec58fec73')");
    }

    /**
     * The drop order does not matter because no table declares a foreign key. room_master_table is
     * left in place, and createAllTables overwrites its row.
     */
    @Override
    public final void dropAllTables(u0.a_2 db) {
        db.i("DROP TABLE IF EXISTS `AGGREGATED_APPLICATIONS_SPEEDS`");
        db.i("DROP TABLE IF EXISTS `AGGREGATED_SPEED_STAT`");
        db.i("DROP TABLE IF EXISTS `ALL_APP_SPEEDS`");
        db.i("DROP TABLE IF EXISTS `ALL_STAT`");
        db.i("DROP TABLE IF EXISTS `APP_ACTIVITY`");
        db.i("DROP TABLE IF EXISTS `APP_INFO`");
        db.i("DROP TABLE IF EXISTS `APPLICATIONS_SPEEDS`");
        db.i("DROP TABLE IF EXISTS `BACKGROUND_SYNC_EVENT`");
        db.i("DROP TABLE IF EXISTS `FIRST_REGISTRATION_BACKGROUND_WORKER`");
        db.i("DROP TABLE IF EXISTS `OFFLINE`");
        db.i("DROP TABLE IF EXISTS `SETTINGS_RULES`");
        db.i("DROP TABLE IF EXISTS `WEB_SERVICE`");
        db.i("DROP TABLE IF EXISTS `WORKER_SERVICE`");
        // Registered callbacks have nothing to do on a destructive migration
        if (TorrerioDb_Impl.getCallbacksA(this.database) != null) {
            int size = TorrerioDb_Impl.getCallbacksB(this.database).size();
            for (int i = 0; i < size; i++) {
                ((b_2) TorrerioDb_Impl.getCallbacksD(this.database).get(i)).getClass();
            }
        }
    }

    @Override
    public final void onCreate(u0.a_2 db) {
        if (TorrerioDb_Impl.getCallbacksE(this.database) != null) {
            int size = TorrerioDb_Impl.getCallbacksF(this.database).size();
            for (int i = 0; i < size; i++) {
                ((b_2) TorrerioDb_Impl.getCallbacksG(this.database).get(i)).getClass();
                Intrinsics.checkNotNullParameter(db, "db");
            }
        }
    }

    /**
     * The handle is stored and the invalidation tracker is started before any callback's a(db)
     * runs. Keep the callbacks last, since they receive that same db.
     */
    @Override
    public final void onOpen(u0.a_2 db) {
        TorrerioDb_Impl.setDatabase(this.database, db);
        TorrerioDb_Impl.initInvalidationTracker(this.database, db);
        if (TorrerioDb_Impl.getCallbacksH(this.database) != null) {
            int size = TorrerioDb_Impl.getCallbacksI(this.database).size();
            for (int i = 0; i < size; i++) {
                ((b_2) TorrerioDb_Impl.getCallbacksC(this.database).get(i)).a(db);
            }
        }
    }

    // Compares the expected layout of every table with the one found in the database
    @Override
    public final z_2 onValidateSchema(u0.a_2 db) {
        // The arguments of a_2 mirror the CREATE statements. The first is 1 only for the
        // primary-key column, the type is the declared SQL type, and the last is true for NOT
        // NULL. In this table INSERT_DATE gets 1 and ID gets 0 because of PRIMARY
        // KEY(`INSERT_DATE`).
        HashMap aggAppSpeedsColumns = new HashMap(19);
        aggAppSpeedsColumns.put("ID", new a_2(0, 1, "ID", "INTEGER", null, true));
        aggAppSpeedsColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        aggAppSpeedsColumns.put("INSERT_DATE", new a_2(1, 1, "INSERT_DATE", "INTEGER", null, true));
        aggAppSpeedsColumns.put("UID_NAME", new a_2(0, 1, "UID_NAME", "TEXT", null, true));
        aggAppSpeedsColumns.put("APPLICATION_LABEL", new a_2(0, 1, "APPLICATION_LABEL", "TEXT", null, true));
        aggAppSpeedsColumns.put("NETWORK_TYPE", new a_2(0, 1, "NETWORK_TYPE", "INTEGER", null, true));
        aggAppSpeedsColumns.put("MEASUREMENT_DURATION", new a_2(0, 1, "MEASUREMENT_DURATION", "INTEGER", null, true));
        aggAppSpeedsColumns.put("RX_DATA", new a_2(0, 1, "RX_DATA", "INTEGER", null, true));
        aggAppSpeedsColumns.put("TX_DATA", new a_2(0, 1, "TX_DATA", "INTEGER", null, true));
        aggAppSpeedsColumns.put("RX_SPEED", new a_2(0, 1, "RX_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("TX_SPEED", new a_2(0, 1, "TX_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("TOP_RX_SPEED", new a_2(0, 1, "TOP_RX_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("TOP_TX_SPEED", new a_2(0, 1, "TOP_TX_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("MEMORY", new a_2(0, 1, "MEMORY", "REAL", null, true));
        aggAppSpeedsColumns.put("CPU", new a_2(0, 1, "CPU", "REAL", null, true));
        aggAppSpeedsColumns.put("MIN_DOWNLOAD_SPEED", new a_2(0, 1, "MIN_DOWNLOAD_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("MAX_DOWNLOAD_SPEED", new a_2(0, 1, "MAX_DOWNLOAD_SPEED", "REAL", null, true));
        aggAppSpeedsColumns.put("MIN_UPLOAD_SPEED", new a_2(0, 1, "MIN_UPLOAD_SPEED", "REAL", null, true));
        // MAX_UPLOAD_SPEED is the nineteenth column, matching the capacity of 19, and is handed to
        // putAndNewSet instead of put. The last column of every table below is passed the same
        // way, and the returned set is used as the expected foreign keys.
        HashSet aggAppSpeedsForeignKeys = StringFormatter.putAndNewSet(aggAppSpeedsColumns, "MAX_UPLOAD_SPEED", new a_2(0, 1, "MAX_UPLOAD_SPEED", "REAL", null, true), 0);
        // No table has an index. Adding a CREATE INDEX or a foreign key in createAllTables needs a
        // matching entry in these sets, or validation fails.
        HashSet aggAppSpeedsIndices = new HashSet(0);
        e_2 aggAppSpeedsExpected = new e_2("AGGREGATED_APPLICATIONS_SPEEDS", aggAppSpeedsColumns, aggAppSpeedsForeignKeys, aggAppSpeedsIndices);
        e_2 aggAppSpeedsFound = e_2.a(db, "AGGREGATED_APPLICATIONS_SPEEDS");
        // Checking stops at the first table that differs, so later tables are not examined until
        // this one matches.
        if (!aggAppSpeedsExpected.equals(aggAppSpeedsFound)) {
            // The message names the table and the type behind it, then both layouts, e.g.
            // "ALL_STAT(...AllStatsTable).\n Expected:\n<expected>\n Found:\n<found>". The false
            // flag marks the schema as not matching.
            return new z_2(StringFormatter.concat("AGGREGATED_APPLICATIONS_SPEEDS(net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable).\n Expected:\n", aggAppSpeedsExpected, "\n Found:\n", aggAppSpeedsFound), false);
        }
        // 71 columns: 70 put directly plus IS_INDOOR through putAndNewSet.
        HashMap aggSpeedStatColumns = new HashMap(71);
        aggSpeedStatColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        aggSpeedStatColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        aggSpeedStatColumns.put("START_TIME", new a_2(0, 1, "START_TIME", "INTEGER", null, true));
        aggSpeedStatColumns.put("ACTIVE_SESSION_DURATION", new a_2(0, 1, "ACTIVE_SESSION_DURATION", "INTEGER", null, true));
        aggSpeedStatColumns.put("INSERT_DATE", new a_2(0, 1, "INSERT_DATE", "INTEGER", null, true));
        aggSpeedStatColumns.put("IS_SENT", new a_2(0, 1, "IS_SENT", "INTEGER", null, true));
        aggSpeedStatColumns.put("RX_SPEED", new a_2(0, 1, "RX_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("TX_SPEED", new a_2(0, 1, "TX_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("RX_DATA", new a_2(0, 1, "RX_DATA", "INTEGER", null, true));
        aggSpeedStatColumns.put("TX_DATA", new a_2(0, 1, "TX_DATA", "INTEGER", null, true));
        aggSpeedStatColumns.put("MEASUREMENT_DURATION", new a_2(0, 1, "MEASUREMENT_DURATION", "INTEGER", null, true));
        aggSpeedStatColumns.put("NETWORK_TYPE", new a_2(0, 1, "NETWORK_TYPE", "INTEGER", null, true));
        aggSpeedStatColumns.put("LATITUDE", new a_2(0, 1, "LATITUDE", "REAL", null, true));
        aggSpeedStatColumns.put("LONGITUDE", new a_2(0, 1, "LONGITUDE", "REAL", null, true));
        aggSpeedStatColumns.put("ALTITUDE", new a_2(0, 1, "ALTITUDE", "REAL", null, true));
        aggSpeedStatColumns.put("LOCATION_SPEED", new a_2(0, 1, "LOCATION_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("LOCATION_ACCURACY", new a_2(0, 1, "LOCATION_ACCURACY", "REAL", null, true));
        aggSpeedStatColumns.put("LOCATION_IS_MOCK", new a_2(0, 1, "LOCATION_IS_MOCK", "INTEGER", null, true));
        aggSpeedStatColumns.put("SINR", new a_2(0, 1, "SINR", "INTEGER", null, true));
        aggSpeedStatColumns.put("SSID", new a_2(0, 1, "SSID", "TEXT", null, true));
        aggSpeedStatColumns.put("BSSID", new a_2(0, 1, "BSSID", "TEXT", null, true));
        aggSpeedStatColumns.put("MAC", new a_2(0, 1, "MAC", "TEXT", null, true));
        aggSpeedStatColumns.put("WIFI_IP", new a_2(0, 1, "WIFI_IP", "TEXT", null, true));
        aggSpeedStatColumns.put("EXTIP", new a_2(0, 1, "EXTIP", "TEXT", null, true));
        aggSpeedStatColumns.put("SIGLEVEL_VALUE", new a_2(0, 1, "SIGLEVEL_VALUE", "INTEGER", null, true));
        aggSpeedStatColumns.put("SPEED", new a_2(0, 1, "SPEED", "TEXT", null, true));
        aggSpeedStatColumns.put("CHANNEL", new a_2(0, 1, "CHANNEL", "TEXT", null, true));
        aggSpeedStatColumns.put("SCANRESULT", new a_2(0, 1, "SCANRESULT", "TEXT", null, true));
        aggSpeedStatColumns.put("SCANRESULTCBYTES", new a_2(0, 1, "SCANRESULTCBYTES", "BLOB", null, true));
        aggSpeedStatColumns.put("IS_GSM", new a_2(0, 1, "IS_GSM", "INTEGER", null, true));
        aggSpeedStatColumns.put("PREV_NETWORK_TYPE", new a_2(0, 1, "PREV_NETWORK_TYPE", "INTEGER", null, true));
        aggSpeedStatColumns.put("CARRIER", new a_2(0, 1, "CARRIER", "TEXT", null, true));
        aggSpeedStatColumns.put("COUNTRY_ISO", new a_2(0, 1, "COUNTRY_ISO", "TEXT", null, true));
        aggSpeedStatColumns.put("OPERATOR_CODE", new a_2(0, 1, "OPERATOR_CODE", "TEXT", null, true));
        aggSpeedStatColumns.put("RSSI", new a_2(0, 1, "RSSI", "INTEGER", null, true));
        aggSpeedStatColumns.put("ASU", new a_2(0, 1, "ASU", "INTEGER", null, true));
        aggSpeedStatColumns.put("MOBILE_NEIGHBORS", new a_2(0, 1, "MOBILE_NEIGHBORS", "TEXT", null, true));
        aggSpeedStatColumns.put("SERVUMSCID", new a_2(0, 1, "SERVUMSCID", "TEXT", null, true));
        aggSpeedStatColumns.put("LAC", new a_2(0, 1, "LAC", "TEXT", null, true));
        aggSpeedStatColumns.put("PSC", new a_2(0, 1, "PSC", "TEXT", null, true));
        aggSpeedStatColumns.put("RNC", new a_2(0, 1, "RNC", "TEXT", null, true));
        aggSpeedStatColumns.put("SIGINFO", new a_2(0, 1, "SIGINFO", "TEXT", null, true));
        aggSpeedStatColumns.put("SIGINFO_BYTES", new a_2(0, 1, "SIGINFO_BYTES", "BLOB", null, true));
        aggSpeedStatColumns.put("GSM_SIGNAL_STRENGTH", new a_2(0, 1, "GSM_SIGNAL_STRENGTH", "INTEGER", null, true));
        aggSpeedStatColumns.put("GSM_BIT_ERROR_RATE", new a_2(0, 1, "GSM_BIT_ERROR_RATE", "INTEGER", null, true));
        aggSpeedStatColumns.put("CDMA_DBM", new a_2(0, 1, "CDMA_DBM", "INTEGER", null, true));
        aggSpeedStatColumns.put("CDMA_ECIO", new a_2(0, 1, "CDMA_ECIO", "INTEGER", null, true));
        aggSpeedStatColumns.put("EVDO_DBM", new a_2(0, 1, "EVDO_DBM", "INTEGER", null, true));
        aggSpeedStatColumns.put("EVDO_ECIO", new a_2(0, 1, "EVDO_ECIO", "INTEGER", null, true));
        aggSpeedStatColumns.put("EVDO_SNR", new a_2(0, 1, "EVDO_SNR", "INTEGER", null, true));
        aggSpeedStatColumns.put("LTE_SIGNAL_STRENGTH", new a_2(0, 1, "LTE_SIGNAL_STRENGTH", "INTEGER", null, true));
        aggSpeedStatColumns.put("LTE_RSRP", new a_2(0, 1, "LTE_RSRP", "INTEGER", null, true));
        aggSpeedStatColumns.put("LTE_RSRQ", new a_2(0, 1, "LTE_RSRQ", "INTEGER", null, true));
        aggSpeedStatColumns.put("LTE_RSSNR", new a_2(0, 1, "LTE_RSSNR", "INTEGER", null, true));
        aggSpeedStatColumns.put("LTE_CQI", new a_2(0, 1, "LTE_CQI", "INTEGER", null, true));
        aggSpeedStatColumns.put("MOBILE_NETWORK_TYPE", new a_2(0, 1, "MOBILE_NETWORK_TYPE", "INTEGER", null, true));
        aggSpeedStatColumns.put("NETWORK_CHANGE_DELTA", new a_2(0, 1, "NETWORK_CHANGE_DELTA", "INTEGER", null, true));
        aggSpeedStatColumns.put("NETWORK_DISCONN_DUR", new a_2(0, 1, "NETWORK_DISCONN_DUR", "INTEGER", null, true));
        aggSpeedStatColumns.put("NETWORK_CHANGE_STATUS", new a_2(0, 1, "NETWORK_CHANGE_STATUS", "INTEGER", null, true));
        aggSpeedStatColumns.put("PREV_BSSID", new a_2(0, 1, "PREV_BSSID", "TEXT", null, true));
        aggSpeedStatColumns.put("PREV_SSID", new a_2(0, 1, "PREV_SSID", "TEXT", null, true));
        aggSpeedStatColumns.put("PREV_WIFI_SIGLEVEL", new a_2(0, 1, "PREV_WIFI_SIGLEVEL", "INTEGER", null, true));
        aggSpeedStatColumns.put("PREV_SINR", new a_2(0, 1, "PREV_SINR", "INTEGER", null, true));
        aggSpeedStatColumns.put("PREV_RX_SPEED", new a_2(0, 1, "PREV_RX_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("PREV_SUM_RX_DATA", new a_2(0, 1, "PREV_SUM_RX_DATA", "INTEGER", null, true));
        aggSpeedStatColumns.put("PREV_SUM_RX_DATA_X_SPEED", new a_2(0, 1, "PREV_SUM_RX_DATA_X_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("MIN_DOWNLOAD_SPEED", new a_2(0, 1, "MIN_DOWNLOAD_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("MAX_DOWNLOAD_SPEED", new a_2(0, 1, "MAX_DOWNLOAD_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("MIN_UPLOAD_SPEED", new a_2(0, 1, "MIN_UPLOAD_SPEED", "REAL", null, true));
        aggSpeedStatColumns.put("MAX_UPLOAD_SPEED", new a_2(0, 1, "MAX_UPLOAD_SPEED", "REAL", null, true));
        HashSet aggSpeedStatForeignKeys = StringFormatter.putAndNewSet(aggSpeedStatColumns, "IS_INDOOR", new a_2(0, 1, "IS_INDOOR", "INTEGER", null, true), 0);
        HashSet aggSpeedStatIndices = new HashSet(0);
        e_2 aggSpeedStatExpected = new e_2("AGGREGATED_SPEED_STAT", aggSpeedStatColumns, aggSpeedStatForeignKeys, aggSpeedStatIndices);
        e_2 aggSpeedStatFound = e_2.a(db, "AGGREGATED_SPEED_STAT");
        if (!aggSpeedStatExpected.equals(aggSpeedStatFound)) {
            return new z_2(StringFormatter.concat("AGGREGATED_SPEED_STAT(net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable).\n Expected:\n", aggSpeedStatExpected, "\n Found:\n", aggSpeedStatFound), false);
        }
        HashMap allAppSpeedsColumns = new HashMap(19);
        // ID carries 1 here because ALL_APP_SPEEDS is keyed by ID; in
        // AGGREGATED_APPLICATIONS_SPEEDS the same column carries 0.
        allAppSpeedsColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        allAppSpeedsColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        allAppSpeedsColumns.put("INSERT_DATE", new a_2(0, 1, "INSERT_DATE", "INTEGER", null, true));
        allAppSpeedsColumns.put("UID_NAME", new a_2(0, 1, "UID_NAME", "TEXT", null, true));
        allAppSpeedsColumns.put("APPLICATION_LABEL", new a_2(0, 1, "APPLICATION_LABEL", "TEXT", null, true));
        allAppSpeedsColumns.put("NETWORK_TYPE", new a_2(0, 1, "NETWORK_TYPE", "INTEGER", null, true));
        allAppSpeedsColumns.put("MEASUREMENT_DURATION", new a_2(0, 1, "MEASUREMENT_DURATION", "INTEGER", null, true));
        allAppSpeedsColumns.put("RX_DATA", new a_2(0, 1, "RX_DATA", "INTEGER", null, true));
        allAppSpeedsColumns.put("TX_DATA", new a_2(0, 1, "TX_DATA", "INTEGER", null, true));
        allAppSpeedsColumns.put("RX_SPEED", new a_2(0, 1, "RX_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("TX_SPEED", new a_2(0, 1, "TX_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("TOP_RX_SPEED", new a_2(0, 1, "TOP_RX_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("TOP_TX_SPEED", new a_2(0, 1, "TOP_TX_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("MEMORY", new a_2(0, 1, "MEMORY", "REAL", null, true));
        allAppSpeedsColumns.put("CPU", new a_2(0, 1, "CPU", "REAL", null, true));
        allAppSpeedsColumns.put("MIN_DOWNLOAD_SPEED", new a_2(0, 1, "MIN_DOWNLOAD_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("MAX_DOWNLOAD_SPEED", new a_2(0, 1, "MAX_DOWNLOAD_SPEED", "REAL", null, true));
        allAppSpeedsColumns.put("MIN_UPLOAD_SPEED", new a_2(0, 1, "MIN_UPLOAD_SPEED", "REAL", null, true));
        HashSet allAppSpeedsForeignKeys = StringFormatter.putAndNewSet(allAppSpeedsColumns, "MAX_UPLOAD_SPEED", new a_2(0, 1, "MAX_UPLOAD_SPEED", "REAL", null, true), 0);
        HashSet allAppSpeedsIndices = new HashSet(0);
        e_2 allAppSpeedsExpected = new e_2("ALL_APP_SPEEDS", allAppSpeedsColumns, allAppSpeedsForeignKeys, allAppSpeedsIndices);
        e_2 allAppSpeedsFound = e_2.a(db, "ALL_APP_SPEEDS");
        if (!allAppSpeedsExpected.equals(allAppSpeedsFound)) {
            return new z_2(StringFormatter.concat("ALL_APP_SPEEDS(net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable).\n Expected:\n", allAppSpeedsExpected, "\n Found:\n", allAppSpeedsFound), false);
        }
        // 71 columns: 70 put directly plus AGGR_ROW_COUNT through putAndNewSet.
        HashMap allStatColumns = new HashMap(71);
        allStatColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        allStatColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        allStatColumns.put("INSERT_DATE", new a_2(0, 1, "INSERT_DATE", "INTEGER", null, true));
        allStatColumns.put("IS_SENT", new a_2(0, 1, "IS_SENT", "INTEGER", null, true));
        allStatColumns.put("AGGREGATE_STATUS", new a_2(0, 1, "AGGREGATE_STATUS", "INTEGER", null, true));
        allStatColumns.put("RX_SPEED", new a_2(0, 1, "RX_SPEED", "REAL", null, true));
        allStatColumns.put("TX_SPEED", new a_2(0, 1, "TX_SPEED", "REAL", null, true));
        allStatColumns.put("RX_DATA", new a_2(0, 1, "RX_DATA", "INTEGER", null, true));
        allStatColumns.put("TX_DATA", new a_2(0, 1, "TX_DATA", "INTEGER", null, true));
        allStatColumns.put("MEASUREMENT_DURATION", new a_2(0, 1, "MEASUREMENT_DURATION", "INTEGER", null, true));
        allStatColumns.put("NETWORK_TYPE", new a_2(0, 1, "NETWORK_TYPE", "INTEGER", null, true));
        allStatColumns.put("ACTIVE_SESSION_DURATION", new a_2(0, 1, "ACTIVE_SESSION_DURATION", "INTEGER", null, true));
        allStatColumns.put("LATITUDE", new a_2(0, 1, "LATITUDE", "REAL", null, true));
        allStatColumns.put("LONGITUDE", new a_2(0, 1, "LONGITUDE", "REAL", null, true));
        allStatColumns.put("ALTITUDE", new a_2(0, 1, "ALTITUDE", "REAL", null, true));
        allStatColumns.put("LOCATION_SPEED", new a_2(0, 1, "LOCATION_SPEED", "REAL", null, true));
        allStatColumns.put("LOCATION_ACCURACY", new a_2(0, 1, "LOCATION_ACCURACY", "REAL", null, true));
        allStatColumns.put("LOCATION_IS_MOCK", new a_2(0, 1, "LOCATION_IS_MOCK", "INTEGER", null, true));
        allStatColumns.put("SINR", new a_2(0, 1, "SINR", "INTEGER", null, true));
        allStatColumns.put("SSID", new a_2(0, 1, "SSID", "TEXT", null, true));
        allStatColumns.put("BSSID", new a_2(0, 1, "BSSID", "TEXT", null, true));
        allStatColumns.put("MAC", new a_2(0, 1, "MAC", "TEXT", null, true));
        allStatColumns.put("WIFI_IP", new a_2(0, 1, "WIFI_IP", "TEXT", null, true));
        allStatColumns.put("SIGLEVEL_VALUE", new a_2(0, 1, "SIGLEVEL_VALUE", "INTEGER", null, true));
        allStatColumns.put("SPEED", new a_2(0, 1, "SPEED", "TEXT", null, true));
        allStatColumns.put("CHANNEL", new a_2(0, 1, "CHANNEL", "TEXT", null, true));
        allStatColumns.put("SCANRESULT", new a_2(0, 1, "SCANRESULT", "TEXT", null, true));
        allStatColumns.put("SCANRESULTCBYTES", new a_2(0, 1, "SCANRESULTCBYTES", "BLOB", null, true));
        allStatColumns.put("IS_GSM", new a_2(0, 1, "IS_GSM", "INTEGER", null, true));
        allStatColumns.put("PREV_NETWORK_TYPE", new a_2(0, 1, "PREV_NETWORK_TYPE", "INTEGER", null, true));
        allStatColumns.put("CARRIER", new a_2(0, 1, "CARRIER", "TEXT", null, true));
        allStatColumns.put("COUNTRY_ISO", new a_2(0, 1, "COUNTRY_ISO", "TEXT", null, true));
        allStatColumns.put("OPERATOR_CODE", new a_2(0, 1, "OPERATOR_CODE", "TEXT", null, true));
        allStatColumns.put("RSSI", new a_2(0, 1, "RSSI", "INTEGER", null, true));
        allStatColumns.put("ASU", new a_2(0, 1, "ASU", "INTEGER", null, true));
        allStatColumns.put("MOBILE_NEIGHBORS", new a_2(0, 1, "MOBILE_NEIGHBORS", "TEXT", null, true));
        allStatColumns.put("SERVUMSCID", new a_2(0, 1, "SERVUMSCID", "TEXT", null, true));
        allStatColumns.put("LAC", new a_2(0, 1, "LAC", "TEXT", null, true));
        allStatColumns.put("PSC", new a_2(0, 1, "PSC", "TEXT", null, true));
        allStatColumns.put("RNC", new a_2(0, 1, "RNC", "TEXT", null, true));
        allStatColumns.put("SIGINFO", new a_2(0, 1, "SIGINFO", "TEXT", null, true));
        allStatColumns.put("SIGINFO_BYTES", new a_2(0, 1, "SIGINFO_BYTES", "BLOB", null, true));
        allStatColumns.put("GSM_SIGNAL_STRENGTH", new a_2(0, 1, "GSM_SIGNAL_STRENGTH", "INTEGER", null, true));
        allStatColumns.put("GSM_BIT_ERROR_RATE", new a_2(0, 1, "GSM_BIT_ERROR_RATE", "INTEGER", null, true));
        allStatColumns.put("CDMA_DBM", new a_2(0, 1, "CDMA_DBM", "INTEGER", null, true));
        allStatColumns.put("CDMA_ECIO", new a_2(0, 1, "CDMA_ECIO", "INTEGER", null, true));
        allStatColumns.put("EVDO_DBM", new a_2(0, 1, "EVDO_DBM", "INTEGER", null, true));
        allStatColumns.put("EVDO_ECIO", new a_2(0, 1, "EVDO_ECIO", "INTEGER", null, true));
        allStatColumns.put("EVDO_SNR", new a_2(0, 1, "EVDO_SNR", "INTEGER", null, true));
        allStatColumns.put("LTE_SIGNAL_STRENGTH", new a_2(0, 1, "LTE_SIGNAL_STRENGTH", "INTEGER", null, true));
        allStatColumns.put("LTE_RSRP", new a_2(0, 1, "LTE_RSRP", "INTEGER", null, true));
        allStatColumns.put("LTE_RSRQ", new a_2(0, 1, "LTE_RSRQ", "INTEGER", null, true));
        allStatColumns.put("LTE_RSSNR", new a_2(0, 1, "LTE_RSSNR", "INTEGER", null, true));
        allStatColumns.put("LTE_CQI", new a_2(0, 1, "LTE_CQI", "INTEGER", null, true));
        allStatColumns.put("MOBILE_NETWORK_TYPE", new a_2(0, 1, "MOBILE_NETWORK_TYPE", "INTEGER", null, true));
        allStatColumns.put("NETWORK_DISCONN_DUR", new a_2(0, 1, "NETWORK_DISCONN_DUR", "INTEGER", null, true));
        allStatColumns.put("NETWORK_CHANGE_DELTA", new a_2(0, 1, "NETWORK_CHANGE_DELTA", "INTEGER", null, true));
        allStatColumns.put("NETWORK_CHANGE_STATUS", new a_2(0, 1, "NETWORK_CHANGE_STATUS", "INTEGER", null, true));
        allStatColumns.put("PREV_SSID", new a_2(0, 1, "PREV_SSID", "TEXT", null, true));
        allStatColumns.put("PREV_BSSID", new a_2(0, 1, "PREV_BSSID", "TEXT", null, true));
        allStatColumns.put("PREV_WIFI_SIGLEVEL", new a_2(0, 1, "PREV_WIFI_SIGLEVEL", "INTEGER", null, true));
        allStatColumns.put("PREV_SINR", new a_2(0, 1, "PREV_SINR", "INTEGER", null, true));
        allStatColumns.put("PREV_RX_SPEED", new a_2(0, 1, "PREV_RX_SPEED", "REAL", null, true));
        allStatColumns.put("PREV_SUM_RX_DATA", new a_2(0, 1, "PREV_SUM_RX_DATA", "INTEGER", null, true));
        allStatColumns.put("PREV_SUM_RX_DATA_X_SPEED", new a_2(0, 1, "PREV_SUM_RX_DATA_X_SPEED", "REAL", null, true));
        allStatColumns.put("MIN_DOWNLOAD_SPEED", new a_2(0, 1, "MIN_DOWNLOAD_SPEED", "REAL", null, true));
        allStatColumns.put("MAX_DOWNLOAD_SPEED", new a_2(0, 1, "MAX_DOWNLOAD_SPEED", "REAL", null, true));
        allStatColumns.put("MIN_UPLOAD_SPEED", new a_2(0, 1, "MIN_UPLOAD_SPEED", "REAL", null, true));
        allStatColumns.put("MAX_UPLOAD_SPEED", new a_2(0, 1, "MAX_UPLOAD_SPEED", "REAL", null, true));
        allStatColumns.put("IS_INDOOR", new a_2(0, 1, "IS_INDOOR", "INTEGER", null, true));
        HashSet allStatForeignKeys = StringFormatter.putAndNewSet(allStatColumns, "AGGR_ROW_COUNT", new a_2(0, 1, "AGGR_ROW_COUNT", "INTEGER", null, true), 0);
        HashSet allStatIndices = new HashSet(0);
        e_2 allStatExpected = new e_2("ALL_STAT", allStatColumns, allStatForeignKeys, allStatIndices);
        e_2 allStatFound = e_2.a(db, "ALL_STAT");
        if (!allStatExpected.equals(allStatFound)) {
            return new z_2(StringFormatter.concat("ALL_STAT(net.torrerio.sdk.db.allStat.AllStatsTable).\n Expected:\n", allStatExpected, "\n Found:\n", allStatFound), false);
        }
        HashMap appActivityColumns = new HashMap(2);
        appActivityColumns.put("EVENT_ID", new a_2(1, 1, "EVENT_ID", "INTEGER", null, true));
        HashSet appActivityForeignKeys = StringFormatter.putAndNewSet(appActivityColumns, "EVENT_TIME", new a_2(0, 1, "EVENT_TIME", "INTEGER", null, true), 0);
        HashSet appActivityIndices = new HashSet(0);
        e_2 appActivityExpected = new e_2("APP_ACTIVITY", appActivityColumns, appActivityForeignKeys, appActivityIndices);
        e_2 appActivityFound = e_2.a(db, "APP_ACTIVITY");
        if (!appActivityExpected.equals(appActivityFound)) {
            return new z_2(StringFormatter.concat("APP_ACTIVITY(net.torrerio.sdk.db.appActivity.AppActivityTable).\n Expected:\n", appActivityExpected, "\n Found:\n", appActivityFound), false);
        }
        HashMap appInfoColumns = new HashMap(8);
        appInfoColumns.put("UID", new a_2(0, 1, "UID", "INTEGER", null, true));
        appInfoColumns.put("UID_NAME", new a_2(1, 1, "UID_NAME", "TEXT", null, true));
        appInfoColumns.put("LABEL", new a_2(0, 1, "LABEL", "TEXT", null, true));
        // The only column expected with false, matching the nullable SOURCE_DIR in the CREATE
        // statement.
        appInfoColumns.put("SOURCE_DIR", new a_2(0, 1, "SOURCE_DIR", "TEXT", null, false));
        appInfoColumns.put("ID", new a_2(0, 1, "ID", "INTEGER", null, true));
        appInfoColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        // Expected as TEXT to match APP_INFO's CREATE statement; a change to INTEGER must be made
        // in both places.
        appInfoColumns.put("INSERT_DATE", new a_2(0, 1, "INSERT_DATE", "TEXT", null, true));
        HashSet appInfoForeignKeys = StringFormatter.putAndNewSet(appInfoColumns, "IS_SENT", new a_2(0, 1, "IS_SENT", "INTEGER", null, true), 0);
        HashSet appInfoIndices = new HashSet(0);
        e_2 appInfoExpected = new e_2("APP_INFO", appInfoColumns, appInfoForeignKeys, appInfoIndices);
        e_2 appInfoFound = e_2.a(db, "APP_INFO");
        if (!appInfoExpected.equals(appInfoFound)) {
            return new z_2(StringFormatter.concat("APP_INFO(net.torrerio.sdk.db.appInfo.AppInfoTable).\n Expected:\n", appInfoExpected, "\n Found:\n", appInfoFound), false);
        }
        HashMap applicationsSpeedsColumns = new HashMap(16);
        applicationsSpeedsColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        applicationsSpeedsColumns.put("DEVICE_ID", new a_2(0, 1, "DEVICE_ID", "TEXT", null, true));
        applicationsSpeedsColumns.put("INSERT_DATE", new a_2(0, 1, "INSERT_DATE", "INTEGER", null, true));
        applicationsSpeedsColumns.put("IS_SENT", new a_2(0, 1, "IS_SENT", "INTEGER", null, true));
        applicationsSpeedsColumns.put("AGGREGATE_STATUS", new a_2(0, 1, "AGGREGATE_STATUS", "INTEGER", null, true));
        applicationsSpeedsColumns.put("UID_NAME", new a_2(0, 1, "UID_NAME", "TEXT", null, true));
        applicationsSpeedsColumns.put("APPLICATION_LABEL", new a_2(0, 1, "APPLICATION_LABEL", "TEXT", null, true));
        applicationsSpeedsColumns.put("MEASUREMENT_DURATION", new a_2(0, 1, "MEASUREMENT_DURATION", "INTEGER", null, true));
        applicationsSpeedsColumns.put("RX_DATA", new a_2(0, 1, "RX_DATA", "INTEGER", null, true));
        applicationsSpeedsColumns.put("TX_DATA", new a_2(0, 1, "TX_DATA", "INTEGER", null, true));
        applicationsSpeedsColumns.put("RX_SPEED", new a_2(0, 1, "RX_SPEED", "REAL", null, true));
        applicationsSpeedsColumns.put("TX_SPEED", new a_2(0, 1, "TX_SPEED", "REAL", null, true));
        applicationsSpeedsColumns.put("NETWORK_TYPE", new a_2(0, 1, "NETWORK_TYPE", "INTEGER", null, true));
        applicationsSpeedsColumns.put("MEMORY", new a_2(0, 1, "MEMORY", "REAL", null, true));
        applicationsSpeedsColumns.put("CPU", new a_2(0, 1, "CPU", "REAL", null, true));
        HashSet applicationsSpeedsForeignKeys = StringFormatter.putAndNewSet(applicationsSpeedsColumns, "APP_STATE", new a_2(0, 1, "APP_STATE", "INTEGER", null, true), 0);
        HashSet applicationsSpeedsIndices = new HashSet(0);
        e_2 applicationsSpeedsExpected = new e_2("APPLICATIONS_SPEEDS", applicationsSpeedsColumns, applicationsSpeedsForeignKeys, applicationsSpeedsIndices);
        e_2 applicationsSpeedsFound = e_2.a(db, "APPLICATIONS_SPEEDS");
        if (!applicationsSpeedsExpected.equals(applicationsSpeedsFound)) {
            return new z_2(StringFormatter.concat("APPLICATIONS_SPEEDS(net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable).\n Expected:\n", applicationsSpeedsExpected, "\n Found:\n", applicationsSpeedsFound), false);
        }
        HashMap backgroundSyncEventColumns = new HashMap(2);
        backgroundSyncEventColumns.put("EVENT_ID", new a_2(1, 1, "EVENT_ID", "INTEGER", null, true));
        HashSet backgroundSyncEventForeignKeys = StringFormatter.putAndNewSet(backgroundSyncEventColumns, "EVENT_TIME", new a_2(0, 1, "EVENT_TIME", "INTEGER", null, true), 0);
        HashSet backgroundSyncEventIndices = new HashSet(0);
        e_2 backgroundSyncEventExpected = new e_2("BACKGROUND_SYNC_EVENT", backgroundSyncEventColumns, backgroundSyncEventForeignKeys, backgroundSyncEventIndices);
        e_2 backgroundSyncEventFound = e_2.a(db, "BACKGROUND_SYNC_EVENT");
        if (!backgroundSyncEventExpected.equals(backgroundSyncEventFound)) {
            return new z_2(StringFormatter.concat("BACKGROUND_SYNC_EVENT(net.torrerio.sdk.db.backgroundSyncEvent.BackgroundSyncEventTable).\n Expected:\n", backgroundSyncEventExpected, "\n Found:\n", backgroundSyncEventFound), false);
        }
        HashMap firstRegistrationColumns = new HashMap(1);
        // The map is still empty here; its single column, also the key, is added only by this
        // call.
        HashSet firstRegistrationForeignKeys = StringFormatter.putAndNewSet(firstRegistrationColumns, "FIRST_REGISTRATION_DONE", new a_2(1, 1, "FIRST_REGISTRATION_DONE", "INTEGER", null, true), 0);
        HashSet firstRegistrationIndices = new HashSet(0);
        e_2 firstRegistrationExpected = new e_2("FIRST_REGISTRATION_BACKGROUND_WORKER", firstRegistrationColumns, firstRegistrationForeignKeys, firstRegistrationIndices);
        e_2 firstRegistrationFound = e_2.a(db, "FIRST_REGISTRATION_BACKGROUND_WORKER");
        if (!firstRegistrationExpected.equals(firstRegistrationFound)) {
            return new z_2(StringFormatter.concat("FIRST_REGISTRATION_BACKGROUND_WORKER(net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable).\n Expected:\n", firstRegistrationExpected, "\n Found:\n", firstRegistrationFound), false);
        }
        HashMap offlineColumns = new HashMap(3);
        offlineColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        offlineColumns.put("JSON", new a_2(0, 1, "JSON", "TEXT", null, true));
        HashSet offlineForeignKeys = StringFormatter.putAndNewSet(offlineColumns, "COMMAND", new a_2(0, 1, "COMMAND", "TEXT", null, true), 0);
        HashSet offlineIndices = new HashSet(0);
        e_2 offlineExpected = new e_2("OFFLINE", offlineColumns, offlineForeignKeys, offlineIndices);
        e_2 offlineFound = e_2.a(db, "OFFLINE");
        if (!offlineExpected.equals(offlineFound)) {
            return new z_2(StringFormatter.concat("OFFLINE(net.torrerio.sdk.db.offline.OfflineTable).\n Expected:\n", offlineExpected, "\n Found:\n", offlineFound), false);
        }
        HashMap settingsRulesColumns = new HashMap(5);
        settingsRulesColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        // These three entries carry false because the columns are nullable; ETAG_RULES below
        // carries true.
        settingsRulesColumns.put("JSON_SETTINGS", new a_2(0, 1, "JSON_SETTINGS", "TEXT", null, false));
        settingsRulesColumns.put("JSON_RULES", new a_2(0, 1, "JSON_RULES", "TEXT", null, false));
        settingsRulesColumns.put("ETAG_SETTINGS", new a_2(0, 1, "ETAG_SETTINGS", "TEXT", null, false));
        HashSet settingsRulesForeignKeys = StringFormatter.putAndNewSet(settingsRulesColumns, "ETAG_RULES", new a_2(0, 1, "ETAG_RULES", "TEXT", null, true), 0);
        HashSet settingsRulesIndices = new HashSet(0);
        e_2 settingsRulesExpected = new e_2("SETTINGS_RULES", settingsRulesColumns, settingsRulesForeignKeys, settingsRulesIndices);
        e_2 settingsRulesFound = e_2.a(db, "SETTINGS_RULES");
        if (!settingsRulesExpected.equals(settingsRulesFound)) {
            return new z_2(StringFormatter.concat("SETTINGS_RULES(net.torrerio.sdk.db.settingsrules.SettingsRulesTable).\n Expected:\n", settingsRulesExpected, "\n Found:\n", settingsRulesFound), false);
        }
        HashMap webServiceColumns = new HashMap(5);
        webServiceColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        webServiceColumns.put("INSERT_TIME", new a_2(0, 1, "INSERT_TIME", "INTEGER", null, true));
        webServiceColumns.put("URL", new a_2(0, 1, "URL", "TEXT", null, true));
        webServiceColumns.put("REQUEST", new a_2(0, 1, "REQUEST", "TEXT", null, true));
        HashSet webServiceForeignKeys = StringFormatter.putAndNewSet(webServiceColumns, "RESPONSE", new a_2(0, 1, "RESPONSE", "TEXT", null, true), 0);
        HashSet webServiceIndices = new HashSet(0);
        e_2 webServiceExpected = new e_2("WEB_SERVICE", webServiceColumns, webServiceForeignKeys, webServiceIndices);
        e_2 webServiceFound = e_2.a(db, "WEB_SERVICE");
        if (!webServiceExpected.equals(webServiceFound)) {
            return new z_2(StringFormatter.concat("WEB_SERVICE(net.torrerio.sdk.db.webService.WebServiceTable).\n Expected:\n", webServiceExpected, "\n Found:\n", webServiceFound), false);
        }
        HashMap workerServiceColumns = new HashMap(3);
        workerServiceColumns.put("ID", new a_2(1, 1, "ID", "INTEGER", null, true));
        workerServiceColumns.put("INSERT_TIME", new a_2(0, 1, "INSERT_TIME", "INTEGER", null, true));
        HashSet workerServiceForeignKeys = StringFormatter.putAndNewSet(workerServiceColumns, "ACTION", new a_2(0, 1, "ACTION", "TEXT", null, true), 0);
        HashSet workerServiceIndices = new HashSet(0);
        e_2 workerServiceExpected = new e_2("WORKER_SERVICE", workerServiceColumns, workerServiceForeignKeys, workerServiceIndices);
        e_2 workerServiceFound = e_2.a(db, "WORKER_SERVICE");
        if (!workerServiceExpected.equals(workerServiceFound)) {
            return new z_2(StringFormatter.concat("WORKER_SERVICE(net.torrerio.sdk.db.workerService.WorkerServiceTable).\n Expected:\n", workerServiceExpected, "\n Found:\n", workerServiceFound), false);
        }
        // Reached only when all thirteen tables match; no message is given on success.
        return new z_2(null, true);
    }
}
