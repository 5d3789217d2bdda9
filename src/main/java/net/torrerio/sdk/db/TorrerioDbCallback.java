/*
 * Serves as the Room open-helper delegate for this SDK's local SQLite store. It turns one fixed
 * schema into CREATE statements for a new file, DROP statements for a rebuild, and a
 * table-by-table layout check against whatever file is opened. Room's RoomOpenHelper calls the
 * hooks: createAllTables and then onCreate for an empty file, onPreMigrate and onPostMigrate
 * around migration steps, dropAllTables when the store is rebuilt, onValidateSchema to accept or
 * reject the resulting layout, and onOpen once the file is usable. The only shared state is the
 * database object; its registered callbacks and open handle are reached through static accessors
 * on TorrerioDb_Impl, so every hook works on the same instance.
 */
package net.torrerio.sdk.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Schema callbacks for TorrerioDb_Impl. Table creation, table dropping and schema validation all
 * describe the same thirteen tables, so a column change has to be made in createAllTables and
 * onValidateSchema together.
 */
final class TorrerioDbCallback extends RoomOpenHelper.Delegate {

    /**
     * The database object whose callback lists and open handle are reached through the static
     * accessors of TorrerioDb_Impl.
     */
    final TorrerioDb_Impl database;

    /**
     * Binds the delegate to one database instance. The field is final, so each hook below reaches
     * callbacks and the open handle of this same TorrerioDb_Impl for the delegate's whole life.
     */
    public TorrerioDbCallback(TorrerioDb_Impl database) {
        // Hands schema version 1 to the RoomOpenHelper.Delegate base class; the layout created in
        // createAllTables and checked in onValidateSchema is the layout of that version, so the
        // number and those two methods describe one schema together.
        super(1);
        this.database = database;
    }

    /**
     * Runs before Room applies migration steps. DBUtil.dropFtsSyncTriggers removes the triggers
     * Room keeps for full-text-search tables. None of the tables created in createAllTables is
     * declared as a full-text table.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Left empty: no full-text tables are created here, so there are no sync triggers to put back
     * once migration finishes.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {}

    /**
     * Builds the schema in a file that lacks it. Every statement uses IF NOT EXISTS, so on a file
     * that already holds some of these tables only the missing ones are created, and an existing
     * table keeps whatever layout it has; onValidateSchema is what then reports such a table. The
     * tables appear in the same order here, in dropAllTables and in onValidateSchema, which makes
     * the three lists easy to compare line by line when a table is added or removed.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Keyed by INSERT_DATE rather than ID, so two rows with the same INSERT_DATE cannot
        // coexist, and ID is an ordinary NOT NULL integer that must be given a value on insert.
        // onValidateSchema mirrors this by giving INSERT_DATE primary-key position 1 and ID
        // position 0. The nineteen columns match ALL_APP_SPEEDS one for one; only the key differs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AGGREGATED_APPLICATIONS_SPEEDS` (`ID` INTEGER NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `TOP_RX_SPEED` REAL NOT NULL, `TOP_TX_SPEED` REAL NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, PRIMARY KEY(`INSERT_DATE`))");
        // Holds 71 NOT NULL columns with an auto-incremented ID key. It shares 69 columns with
        // ALL_STAT but has START_TIME and EXTIP instead of ALL_STAT's AGGREGATE_STATUS and
        // AGGR_ROW_COUNT. No column declares a default, so an insert has to supply every column
        // except ID, or SQLite rejects the row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AGGREGATED_SPEED_STAT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `START_TIME` INTEGER NOT NULL, `ACTIVE_SESSION_DURATION` INTEGER NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `LOCATION_SPEED` REAL NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `LOCATION_IS_MOCK` INTEGER NOT NULL, `SINR` INTEGER NOT NULL, `SSID` TEXT NOT NULL, `BSSID` TEXT NOT NULL, `MAC` TEXT NOT NULL, `WIFI_IP` TEXT NOT NULL, `EXTIP` TEXT NOT NULL, `SIGLEVEL_VALUE` INTEGER NOT NULL, `SPEED` TEXT NOT NULL, `CHANNEL` TEXT NOT NULL, `SCANRESULT` TEXT NOT NULL, `SCANRESULTCBYTES` BLOB NOT NULL, `IS_GSM` INTEGER NOT NULL, `PREV_NETWORK_TYPE` INTEGER NOT NULL, `CARRIER` TEXT NOT NULL, `COUNTRY_ISO` TEXT NOT NULL, `OPERATOR_CODE` TEXT NOT NULL, `RSSI` INTEGER NOT NULL, `ASU` INTEGER NOT NULL, `MOBILE_NEIGHBORS` TEXT NOT NULL, `SERVUMSCID` TEXT NOT NULL, `LAC` TEXT NOT NULL, `PSC` TEXT NOT NULL, `RNC` TEXT NOT NULL, `SIGINFO` TEXT NOT NULL, `SIGINFO_BYTES` BLOB NOT NULL, `GSM_SIGNAL_STRENGTH` INTEGER NOT NULL, `GSM_BIT_ERROR_RATE` INTEGER NOT NULL, `CDMA_DBM` INTEGER NOT NULL, `CDMA_ECIO` INTEGER NOT NULL, `EVDO_DBM` INTEGER NOT NULL, `EVDO_ECIO` INTEGER NOT NULL, `EVDO_SNR` INTEGER NOT NULL, `LTE_SIGNAL_STRENGTH` INTEGER NOT NULL, `LTE_RSRP` INTEGER NOT NULL, `LTE_RSRQ` INTEGER NOT NULL, `LTE_RSSNR` INTEGER NOT NULL, `LTE_CQI` INTEGER NOT NULL, `MOBILE_NETWORK_TYPE` INTEGER NOT NULL, `NETWORK_CHANGE_DELTA` INTEGER NOT NULL, `NETWORK_DISCONN_DUR` INTEGER NOT NULL, `NETWORK_CHANGE_STATUS` INTEGER NOT NULL, `PREV_BSSID` TEXT NOT NULL, `PREV_SSID` TEXT NOT NULL, `PREV_WIFI_SIGLEVEL` INTEGER NOT NULL, `PREV_SINR` INTEGER NOT NULL, `PREV_RX_SPEED` REAL NOT NULL, `PREV_SUM_RX_DATA` INTEGER NOT NULL, `PREV_SUM_RX_DATA_X_SPEED` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, `IS_INDOOR` INTEGER NOT NULL)");
        // Same nineteen columns as AGGREGATED_APPLICATIONS_SPEEDS, but keyed by an
        // auto-incremented ID. Several rows may therefore share one INSERT_DATE here, while the
        // aggregated table allows one row per date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ALL_APP_SPEEDS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `TOP_RX_SPEED` REAL NOT NULL, `TOP_TX_SPEED` REAL NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL)");
        // Carries the 71-column layout with AGGREGATE_STATUS and AGGR_ROW_COUNT of its own.
        // NETWORK_DISCONN_DUR precedes NETWORK_CHANGE_DELTA and PREV_SSID precedes PREV_BSSID
        // here, the reverse of AGGREGATED_SPEED_STAT. Validation matches columns by name, so the
        // order does not affect the check, but column positions differ between the two tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ALL_STAT` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `AGGREGATE_STATUS` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `ACTIVE_SESSION_DURATION` INTEGER NOT NULL, `LATITUDE` REAL NOT NULL, `LONGITUDE` REAL NOT NULL, `ALTITUDE` REAL NOT NULL, `LOCATION_SPEED` REAL NOT NULL, `LOCATION_ACCURACY` REAL NOT NULL, `LOCATION_IS_MOCK` INTEGER NOT NULL, `SINR` INTEGER NOT NULL, `SSID` TEXT NOT NULL, `BSSID` TEXT NOT NULL, `MAC` TEXT NOT NULL, `WIFI_IP` TEXT NOT NULL, `SIGLEVEL_VALUE` INTEGER NOT NULL, `SPEED` TEXT NOT NULL, `CHANNEL` TEXT NOT NULL, `SCANRESULT` TEXT NOT NULL, `SCANRESULTCBYTES` BLOB NOT NULL, `IS_GSM` INTEGER NOT NULL, `PREV_NETWORK_TYPE` INTEGER NOT NULL, `CARRIER` TEXT NOT NULL, `COUNTRY_ISO` TEXT NOT NULL, `OPERATOR_CODE` TEXT NOT NULL, `RSSI` INTEGER NOT NULL, `ASU` INTEGER NOT NULL, `MOBILE_NEIGHBORS` TEXT NOT NULL, `SERVUMSCID` TEXT NOT NULL, `LAC` TEXT NOT NULL, `PSC` TEXT NOT NULL, `RNC` TEXT NOT NULL, `SIGINFO` TEXT NOT NULL, `SIGINFO_BYTES` BLOB NOT NULL, `GSM_SIGNAL_STRENGTH` INTEGER NOT NULL, `GSM_BIT_ERROR_RATE` INTEGER NOT NULL, `CDMA_DBM` INTEGER NOT NULL, `CDMA_ECIO` INTEGER NOT NULL, `EVDO_DBM` INTEGER NOT NULL, `EVDO_ECIO` INTEGER NOT NULL, `EVDO_SNR` INTEGER NOT NULL, `LTE_SIGNAL_STRENGTH` INTEGER NOT NULL, `LTE_RSRP` INTEGER NOT NULL, `LTE_RSRQ` INTEGER NOT NULL, `LTE_RSSNR` INTEGER NOT NULL, `LTE_CQI` INTEGER NOT NULL, `MOBILE_NETWORK_TYPE` INTEGER NOT NULL, `NETWORK_DISCONN_DUR` INTEGER NOT NULL, `NETWORK_CHANGE_DELTA` INTEGER NOT NULL, `NETWORK_CHANGE_STATUS` INTEGER NOT NULL, `PREV_SSID` TEXT NOT NULL, `PREV_BSSID` TEXT NOT NULL, `PREV_WIFI_SIGLEVEL` INTEGER NOT NULL, `PREV_SINR` INTEGER NOT NULL, `PREV_RX_SPEED` REAL NOT NULL, `PREV_SUM_RX_DATA` INTEGER NOT NULL, `PREV_SUM_RX_DATA_X_SPEED` REAL NOT NULL, `MIN_DOWNLOAD_SPEED` REAL NOT NULL, `MAX_DOWNLOAD_SPEED` REAL NOT NULL, `MIN_UPLOAD_SPEED` REAL NOT NULL, `MAX_UPLOAD_SPEED` REAL NOT NULL, `IS_INDOOR` INTEGER NOT NULL, `AGGR_ROW_COUNT` INTEGER NOT NULL)");
        // Two integer columns with EVENT_ID as the key, so each EVENT_ID value is stored at most
        // once. BACKGROUND_SYNC_EVENT below has the identical shape.
        db.execSQL("CREATE TABLE IF NOT EXISTS `APP_ACTIVITY` (`EVENT_ID` INTEGER NOT NULL, `EVENT_TIME` INTEGER NOT NULL, PRIMARY KEY(`EVENT_ID`))");
        // Keyed by the text column UID_NAME, so one row per name. UID and ID are plain integers
        // with no uniqueness rule. SOURCE_DIR is the only nullable column. INSERT_DATE is TEXT
        // here, while the other tables that have INSERT_DATE declare it INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `APP_INFO` (`UID` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `LABEL` TEXT NOT NULL, `SOURCE_DIR` TEXT, `ID` INTEGER NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` TEXT NOT NULL, `IS_SENT` INTEGER NOT NULL, PRIMARY KEY(`UID_NAME`))");
        // Sixteen columns with an auto-incremented ID. Unlike ALL_APP_SPEEDS it has IS_SENT,
        // AGGREGATE_STATUS and APP_STATE, and it lacks the TOP_ speed columns and the MIN/MAX
        // speed columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `APPLICATIONS_SPEEDS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DEVICE_ID` TEXT NOT NULL, `INSERT_DATE` INTEGER NOT NULL, `IS_SENT` INTEGER NOT NULL, `AGGREGATE_STATUS` INTEGER NOT NULL, `UID_NAME` TEXT NOT NULL, `APPLICATION_LABEL` TEXT NOT NULL, `MEASUREMENT_DURATION` INTEGER NOT NULL, `RX_DATA` INTEGER NOT NULL, `TX_DATA` INTEGER NOT NULL, `RX_SPEED` REAL NOT NULL, `TX_SPEED` REAL NOT NULL, `NETWORK_TYPE` INTEGER NOT NULL, `MEMORY` REAL NOT NULL, `CPU` REAL NOT NULL, `APP_STATE` INTEGER NOT NULL)");
        // Identical in layout to APP_ACTIVITY but a separate table. A layout change to one does
        // not carry over to the other, and each has its own block in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BACKGROUND_SYNC_EVENT` (`EVENT_ID` INTEGER NOT NULL, `EVENT_TIME` INTEGER NOT NULL, PRIMARY KEY(`EVENT_ID`))");
        // Its single column is also the whole primary key, so each distinct
        // FIRST_REGISTRATION_DONE value can be stored at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FIRST_REGISTRATION_BACKGROUND_WORKER` (`FIRST_REGISTRATION_DONE` INTEGER NOT NULL, PRIMARY KEY(`FIRST_REGISTRATION_DONE`))");
        // An auto-incremented ID plus two NOT NULL text columns, JSON and COMMAND, so neither can
        // hold SQL NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `JSON` TEXT NOT NULL, `COMMAND` TEXT NOT NULL)");
        // ID is the key. JSON_SETTINGS, JSON_RULES and ETAG_SETTINGS accept NULL, but ETAG_RULES
        // does not. onValidateSchema repeats this exact split, so a nullability change here has to
        // be made there as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SETTINGS_RULES` (`ID` INTEGER NOT NULL, `JSON_SETTINGS` TEXT, `JSON_RULES` TEXT, `ETAG_SETTINGS` TEXT, `ETAG_RULES` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        // INSERT_TIME is a NOT NULL integer and URL, REQUEST and RESPONSE are NOT NULL text, so a
        // row can only be written with all four values present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WEB_SERVICE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `INSERT_TIME` INTEGER NOT NULL, `URL` TEXT NOT NULL, `REQUEST` TEXT NOT NULL, `RESPONSE` TEXT NOT NULL)");
        // An auto-incremented ID plus a NOT NULL INSERT_TIME integer and a NOT NULL ACTION text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WORKER_SERVICE` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `INSERT_TIME` INTEGER NOT NULL, `ACTION` TEXT NOT NULL)");
        // Creates Room's bookkeeping table, which holds the schema identity hash Room reads when
        // opening the file. It is not one of the data tables, and dropAllTables leaves it in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against the fixed key 42 keeps a single row however often
        // createAllTables runs: a second call replaces the stored hash instead of adding a row.
        // The hash literal stands for this exact schema, so it changes whenever a table layout
        // above changes; otherwise Room's identity check cannot tell the old and new layouts
        // apart.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f3cc1ac3ddbad3bea9ac8fdec58fec73')");
    }

    /**
     * Drops the thirteen data tables with IF EXISTS, so a file missing some of them does not raise
     * an error. room_master_table is not dropped, so its stored hash stays until createAllTables
     * overwrites it.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // No table here declares a foreign key, so SQLite accepts these drops in any order; they
        // follow the creation order only for easy comparison.
        db.execSQL("DROP TABLE IF EXISTS `AGGREGATED_APPLICATIONS_SPEEDS`");
        db.execSQL("DROP TABLE IF EXISTS `AGGREGATED_SPEED_STAT`");
        db.execSQL("DROP TABLE IF EXISTS `ALL_APP_SPEEDS`");
        db.execSQL("DROP TABLE IF EXISTS `ALL_STAT`");
        db.execSQL("DROP TABLE IF EXISTS `APP_ACTIVITY`");
        db.execSQL("DROP TABLE IF EXISTS `APP_INFO`");
        db.execSQL("DROP TABLE IF EXISTS `APPLICATIONS_SPEEDS`");
        db.execSQL("DROP TABLE IF EXISTS `BACKGROUND_SYNC_EVENT`");
        db.execSQL("DROP TABLE IF EXISTS `FIRST_REGISTRATION_BACKGROUND_WORKER`");
        db.execSQL("DROP TABLE IF EXISTS `OFFLINE`");
        db.execSQL("DROP TABLE IF EXISTS `SETTINGS_RULES`");
        db.execSQL("DROP TABLE IF EXISTS `WEB_SERVICE`");
        db.execSQL("DROP TABLE IF EXISTS `WORKER_SERVICE`");
        // Registered callbacks have nothing to do on a destructive migration
        if (TorrerioDb_Impl.getCallbacksA(this.database) != null) {
            // The list is null-checked through getCallbacksA, sized through getCallbacksB and
            // indexed through getCallbacksD. The size is read once before the loop, so the bound
            // stays fixed for the whole pass.
            int size = TorrerioDb_Impl.getCallbacksB(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TorrerioDb_Impl.getCallbacksD(this.database).get(i)).getClass();
            }
        }
    }

    /**
     * Runs after a fresh file has been built. When the callback list returned by getCallbacksE is
     * null, the loop is skipped and onCreate does nothing.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        if (TorrerioDb_Impl.getCallbacksE(this.database) != null) {
            // As in dropAllTables, the bound comes from one accessor and the elements from
            // another, and the size is read once before iterating.
            int size = TorrerioDb_Impl.getCallbacksF(this.database).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TorrerioDb_Impl.getCallbacksG(this.database).get(i)).getClass();
                // Intrinsics.checkNotNullParameter throws if db is null. The check sits inside the
                // loop, so it only runs when the list has at least one entry.
                Intrinsics.checkNotNullParameter(db, "db");
            }
        }
    }

    /**
     * Runs once the file is open. The handle is first stored on the database object, then
     * invalidation tracking is set up on it, and only after both steps are the registered
     * callbacks told about the open. A callback's onOpen therefore always runs after those two
     * steps.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // Stores the open handle on the database object. initInvalidationTracker on the next line
        // receives the same db.
        TorrerioDb_Impl.setDatabase(this.database, db);
        // Prepares invalidation tracking for this handle before any callback's onOpen is invoked.
        TorrerioDb_Impl.initInvalidationTracker(this.database, db);
        if (TorrerioDb_Impl.getCallbacksH(this.database) != null) {
            int size = TorrerioDb_Impl.getCallbacksI(this.database).size();
            // Unlike the loops in dropAllTables and onCreate, this one forwards the event: each
            // registered callback's onOpen receives the open handle, in list order.
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) TorrerioDb_Impl.getCallbacksC(this.database).get(i)).onOpen(db);
            }
        }
    }

    // Compares the expected layout of every table with the one found in the database
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected AGGREGATED_APPLICATIONS_SPEEDS layout as a map from column name to
        // TableInfo.Column. The initial capacity 19 equals the number of puts that follow. Every
        // block below sizes its map the same way: 71, 19, 71, 2, 8, 16, 2, 1, 3, 5, 5 and 3, one
        // per table.
        HashMap aggAppSpeedsColumns = new HashMap(19);
        // Column arguments are name, declared type, NOT NULL flag, primary-key position and
        // default value. A position of 0 marks a non-key column. The default is null because no
        // column in createAllTables declares a DEFAULT clause.
        aggAppSpeedsColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0, null, 1));
        aggAppSpeedsColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        // INSERT_DATE gets primary-key position 1 and ID gets 0, matching PRIMARY
        // KEY(`INSERT_DATE`) in createAllTables. Swapping them here alone would make every file
        // built by createAllTables fail this check.
        aggAppSpeedsColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "INTEGER", true, 1, null, 1));
        aggAppSpeedsColumns.put("UID_NAME", new TableInfo.Column("UID_NAME", "TEXT", true, 0, null, 1));
        aggAppSpeedsColumns.put("APPLICATION_LABEL", new TableInfo.Column("APPLICATION_LABEL", "TEXT", true, 0, null, 1));
        aggAppSpeedsColumns.put("NETWORK_TYPE", new TableInfo.Column("NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        aggAppSpeedsColumns.put("MEASUREMENT_DURATION", new TableInfo.Column("MEASUREMENT_DURATION", "INTEGER", true, 0, null, 1));
        aggAppSpeedsColumns.put("RX_DATA", new TableInfo.Column("RX_DATA", "INTEGER", true, 0, null, 1));
        aggAppSpeedsColumns.put("TX_DATA", new TableInfo.Column("TX_DATA", "INTEGER", true, 0, null, 1));
        aggAppSpeedsColumns.put("RX_SPEED", new TableInfo.Column("RX_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("TX_SPEED", new TableInfo.Column("TX_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("TOP_RX_SPEED", new TableInfo.Column("TOP_RX_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("TOP_TX_SPEED", new TableInfo.Column("TOP_TX_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("MEMORY", new TableInfo.Column("MEMORY", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("CPU", new TableInfo.Column("CPU", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("MIN_DOWNLOAD_SPEED", new TableInfo.Column("MIN_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("MAX_DOWNLOAD_SPEED", new TableInfo.Column("MAX_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        aggAppSpeedsColumns.put("MIN_UPLOAD_SPEED", new TableInfo.Column("MIN_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        // The last column closes the map. The empty foreign-key set created on the same line, and
        // the empty index set after it, state that the table is expected to have neither.
        aggAppSpeedsColumns.put("MAX_UPLOAD_SPEED", new TableInfo.Column("MAX_UPLOAD_SPEED", "REAL", true, 0, null, 1)); HashSet aggAppSpeedsForeignKeys = new HashSet(0);
        HashSet aggAppSpeedsIndices = new HashSet(0);
        // Combines the name, the column map and the two empty sets into the expected TableInfo
        // that the live table must equal.
        TableInfo aggAppSpeedsExpected = new TableInfo("AGGREGATED_APPLICATIONS_SPEEDS", aggAppSpeedsColumns, aggAppSpeedsForeignKeys, aggAppSpeedsIndices);
        // Reads the live layout of the table from db. If the table does not exist, the result has
        // no columns and fails the comparison below.
        TableInfo aggAppSpeedsFound = TableInfo.read(db, "AGGREGATED_APPLICATIONS_SPEEDS");
        // TableInfo equality compares the table name, the column maps by key, and the foreign-key
        // and index sets. Map comparison ignores declaration order, so only names and column
        // attributes decide the result.
        if (!aggAppSpeedsExpected.equals(aggAppSpeedsFound)) {
            // Returns at the first mismatch, so later tables are not checked in that run and the
            // message names only this table. The text is the table name, a class name in
            // parentheses, then the expected and found layouts, each after its own label on a new
            // line.
            return new RoomOpenHelper.ValidationResult(false, "AGGREGATED_APPLICATIONS_SPEEDS(net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable).\n Expected:\n" + aggAppSpeedsExpected + "\n Found:\n" + aggAppSpeedsFound);
        }
        // AGGREGATED_SPEED_STAT expects 71 columns. All of them are NOT NULL, and only ID holds a
        // primary-key position, position 1.
        HashMap aggSpeedStatColumns = new HashMap(71);
        // ID is position 1 here, matching the INTEGER PRIMARY KEY AUTOINCREMENT declaration,
        // unlike the first block, where ID is not part of the key.
        aggSpeedStatColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        aggSpeedStatColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("ACTIVE_SESSION_DURATION", new TableInfo.Column("ACTIVE_SESSION_DURATION", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("IS_SENT", new TableInfo.Column("IS_SENT", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("RX_SPEED", new TableInfo.Column("RX_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("TX_SPEED", new TableInfo.Column("TX_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("RX_DATA", new TableInfo.Column("RX_DATA", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("TX_DATA", new TableInfo.Column("TX_DATA", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("MEASUREMENT_DURATION", new TableInfo.Column("MEASUREMENT_DURATION", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("NETWORK_TYPE", new TableInfo.Column("NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("ALTITUDE", new TableInfo.Column("ALTITUDE", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("LOCATION_SPEED", new TableInfo.Column("LOCATION_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("LOCATION_ACCURACY", new TableInfo.Column("LOCATION_ACCURACY", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("LOCATION_IS_MOCK", new TableInfo.Column("LOCATION_IS_MOCK", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("SINR", new TableInfo.Column("SINR", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("SSID", new TableInfo.Column("SSID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("BSSID", new TableInfo.Column("BSSID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("MAC", new TableInfo.Column("MAC", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("WIFI_IP", new TableInfo.Column("WIFI_IP", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("EXTIP", new TableInfo.Column("EXTIP", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("SIGLEVEL_VALUE", new TableInfo.Column("SIGLEVEL_VALUE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("SPEED", new TableInfo.Column("SPEED", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("CHANNEL", new TableInfo.Column("CHANNEL", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("SCANRESULT", new TableInfo.Column("SCANRESULT", "TEXT", true, 0, null, 1));
        // Byte columns are expected with type BLOB. SCANRESULTCBYTES and SIGINFO_BYTES are the two
        // in this table, and both are NOT NULL, so an empty array rather than NULL is what such a
        // column can hold.
        aggSpeedStatColumns.put("SCANRESULTCBYTES", new TableInfo.Column("SCANRESULTCBYTES", "BLOB", true, 0, null, 1));
        aggSpeedStatColumns.put("IS_GSM", new TableInfo.Column("IS_GSM", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_NETWORK_TYPE", new TableInfo.Column("PREV_NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("CARRIER", new TableInfo.Column("CARRIER", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("COUNTRY_ISO", new TableInfo.Column("COUNTRY_ISO", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("OPERATOR_CODE", new TableInfo.Column("OPERATOR_CODE", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("RSSI", new TableInfo.Column("RSSI", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("ASU", new TableInfo.Column("ASU", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("MOBILE_NEIGHBORS", new TableInfo.Column("MOBILE_NEIGHBORS", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("SERVUMSCID", new TableInfo.Column("SERVUMSCID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("LAC", new TableInfo.Column("LAC", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("PSC", new TableInfo.Column("PSC", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("RNC", new TableInfo.Column("RNC", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("SIGINFO", new TableInfo.Column("SIGINFO", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("SIGINFO_BYTES", new TableInfo.Column("SIGINFO_BYTES", "BLOB", true, 0, null, 1));
        aggSpeedStatColumns.put("GSM_SIGNAL_STRENGTH", new TableInfo.Column("GSM_SIGNAL_STRENGTH", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("GSM_BIT_ERROR_RATE", new TableInfo.Column("GSM_BIT_ERROR_RATE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("CDMA_DBM", new TableInfo.Column("CDMA_DBM", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("CDMA_ECIO", new TableInfo.Column("CDMA_ECIO", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("EVDO_DBM", new TableInfo.Column("EVDO_DBM", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("EVDO_ECIO", new TableInfo.Column("EVDO_ECIO", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("EVDO_SNR", new TableInfo.Column("EVDO_SNR", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LTE_SIGNAL_STRENGTH", new TableInfo.Column("LTE_SIGNAL_STRENGTH", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LTE_RSRP", new TableInfo.Column("LTE_RSRP", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LTE_RSRQ", new TableInfo.Column("LTE_RSRQ", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LTE_RSSNR", new TableInfo.Column("LTE_RSSNR", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("LTE_CQI", new TableInfo.Column("LTE_CQI", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("MOBILE_NETWORK_TYPE", new TableInfo.Column("MOBILE_NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("NETWORK_CHANGE_DELTA", new TableInfo.Column("NETWORK_CHANGE_DELTA", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("NETWORK_DISCONN_DUR", new TableInfo.Column("NETWORK_DISCONN_DUR", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("NETWORK_CHANGE_STATUS", new TableInfo.Column("NETWORK_CHANGE_STATUS", "INTEGER", true, 0, null, 1));
        // Entries follow this table's DDL order, PREV_BSSID before PREV_SSID. The HashMap makes
        // that order irrelevant to the comparison.
        aggSpeedStatColumns.put("PREV_BSSID", new TableInfo.Column("PREV_BSSID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_SSID", new TableInfo.Column("PREV_SSID", "TEXT", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_WIFI_SIGLEVEL", new TableInfo.Column("PREV_WIFI_SIGLEVEL", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_SINR", new TableInfo.Column("PREV_SINR", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_RX_SPEED", new TableInfo.Column("PREV_RX_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_SUM_RX_DATA", new TableInfo.Column("PREV_SUM_RX_DATA", "INTEGER", true, 0, null, 1));
        aggSpeedStatColumns.put("PREV_SUM_RX_DATA_X_SPEED", new TableInfo.Column("PREV_SUM_RX_DATA_X_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("MIN_DOWNLOAD_SPEED", new TableInfo.Column("MIN_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("MAX_DOWNLOAD_SPEED", new TableInfo.Column("MAX_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("MIN_UPLOAD_SPEED", new TableInfo.Column("MIN_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        aggSpeedStatColumns.put("MAX_UPLOAD_SPEED", new TableInfo.Column("MAX_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        // IS_INDOOR is the 71st entry, matching the capacity given to the map. No foreign keys or
        // indices are expected.
        aggSpeedStatColumns.put("IS_INDOOR", new TableInfo.Column("IS_INDOOR", "INTEGER", true, 0, null, 1)); HashSet aggSpeedStatForeignKeys = new HashSet(0);
        HashSet aggSpeedStatIndices = new HashSet(0);
        TableInfo aggSpeedStatExpected = new TableInfo("AGGREGATED_SPEED_STAT", aggSpeedStatColumns, aggSpeedStatForeignKeys, aggSpeedStatIndices);
        TableInfo aggSpeedStatFound = TableInfo.read(db, "AGGREGATED_SPEED_STAT");
        if (!aggSpeedStatExpected.equals(aggSpeedStatFound)) {
            // The class name inside the message is only part of the string; nothing here loads it.
            return new RoomOpenHelper.ValidationResult(false, "AGGREGATED_SPEED_STAT(net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable).\n Expected:\n" + aggSpeedStatExpected + "\n Found:\n" + aggSpeedStatFound);
        }
        // ALL_APP_SPEEDS repeats the nineteen columns of the first block. The only difference is
        // which column holds key position 1: ID here, INSERT_DATE there.
        HashMap allAppSpeedsColumns = new HashMap(19);
        allAppSpeedsColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        allAppSpeedsColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        // INSERT_DATE has position 0 here, so this table accepts several rows with the same date.
        allAppSpeedsColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "INTEGER", true, 0, null, 1));
        allAppSpeedsColumns.put("UID_NAME", new TableInfo.Column("UID_NAME", "TEXT", true, 0, null, 1));
        allAppSpeedsColumns.put("APPLICATION_LABEL", new TableInfo.Column("APPLICATION_LABEL", "TEXT", true, 0, null, 1));
        allAppSpeedsColumns.put("NETWORK_TYPE", new TableInfo.Column("NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        allAppSpeedsColumns.put("MEASUREMENT_DURATION", new TableInfo.Column("MEASUREMENT_DURATION", "INTEGER", true, 0, null, 1));
        allAppSpeedsColumns.put("RX_DATA", new TableInfo.Column("RX_DATA", "INTEGER", true, 0, null, 1));
        allAppSpeedsColumns.put("TX_DATA", new TableInfo.Column("TX_DATA", "INTEGER", true, 0, null, 1));
        allAppSpeedsColumns.put("RX_SPEED", new TableInfo.Column("RX_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("TX_SPEED", new TableInfo.Column("TX_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("TOP_RX_SPEED", new TableInfo.Column("TOP_RX_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("TOP_TX_SPEED", new TableInfo.Column("TOP_TX_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("MEMORY", new TableInfo.Column("MEMORY", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("CPU", new TableInfo.Column("CPU", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("MIN_DOWNLOAD_SPEED", new TableInfo.Column("MIN_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("MAX_DOWNLOAD_SPEED", new TableInfo.Column("MAX_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("MIN_UPLOAD_SPEED", new TableInfo.Column("MIN_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        allAppSpeedsColumns.put("MAX_UPLOAD_SPEED", new TableInfo.Column("MAX_UPLOAD_SPEED", "REAL", true, 0, null, 1)); HashSet allAppSpeedsForeignKeys = new HashSet(0);
        HashSet allAppSpeedsIndices = new HashSet(0);
        TableInfo allAppSpeedsExpected = new TableInfo("ALL_APP_SPEEDS", allAppSpeedsColumns, allAppSpeedsForeignKeys, allAppSpeedsIndices);
        TableInfo allAppSpeedsFound = TableInfo.read(db, "ALL_APP_SPEEDS");
        if (!allAppSpeedsExpected.equals(allAppSpeedsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "ALL_APP_SPEEDS(net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable).\n Expected:\n" + allAppSpeedsExpected + "\n Found:\n" + allAppSpeedsFound);
        }
        // ALL_STAT expects 71 columns. It includes AGGREGATE_STATUS and AGGR_ROW_COUNT, which
        // AGGREGATED_SPEED_STAT lacks, and it omits that table's START_TIME and EXTIP.
        HashMap allStatColumns = new HashMap(71);
        allStatColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        allStatColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        allStatColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "INTEGER", true, 0, null, 1));
        allStatColumns.put("IS_SENT", new TableInfo.Column("IS_SENT", "INTEGER", true, 0, null, 1));
        // AGGREGATE_STATUS appears in this table and in APPLICATIONS_SPEEDS only; both expect it
        // as a NOT NULL integer.
        allStatColumns.put("AGGREGATE_STATUS", new TableInfo.Column("AGGREGATE_STATUS", "INTEGER", true, 0, null, 1));
        allStatColumns.put("RX_SPEED", new TableInfo.Column("RX_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("TX_SPEED", new TableInfo.Column("TX_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("RX_DATA", new TableInfo.Column("RX_DATA", "INTEGER", true, 0, null, 1));
        allStatColumns.put("TX_DATA", new TableInfo.Column("TX_DATA", "INTEGER", true, 0, null, 1));
        allStatColumns.put("MEASUREMENT_DURATION", new TableInfo.Column("MEASUREMENT_DURATION", "INTEGER", true, 0, null, 1));
        allStatColumns.put("NETWORK_TYPE", new TableInfo.Column("NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        allStatColumns.put("ACTIVE_SESSION_DURATION", new TableInfo.Column("ACTIVE_SESSION_DURATION", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LATITUDE", new TableInfo.Column("LATITUDE", "REAL", true, 0, null, 1));
        allStatColumns.put("LONGITUDE", new TableInfo.Column("LONGITUDE", "REAL", true, 0, null, 1));
        allStatColumns.put("ALTITUDE", new TableInfo.Column("ALTITUDE", "REAL", true, 0, null, 1));
        allStatColumns.put("LOCATION_SPEED", new TableInfo.Column("LOCATION_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("LOCATION_ACCURACY", new TableInfo.Column("LOCATION_ACCURACY", "REAL", true, 0, null, 1));
        allStatColumns.put("LOCATION_IS_MOCK", new TableInfo.Column("LOCATION_IS_MOCK", "INTEGER", true, 0, null, 1));
        allStatColumns.put("SINR", new TableInfo.Column("SINR", "INTEGER", true, 0, null, 1));
        allStatColumns.put("SSID", new TableInfo.Column("SSID", "TEXT", true, 0, null, 1));
        allStatColumns.put("BSSID", new TableInfo.Column("BSSID", "TEXT", true, 0, null, 1));
        allStatColumns.put("MAC", new TableInfo.Column("MAC", "TEXT", true, 0, null, 1));
        allStatColumns.put("WIFI_IP", new TableInfo.Column("WIFI_IP", "TEXT", true, 0, null, 1));
        allStatColumns.put("SIGLEVEL_VALUE", new TableInfo.Column("SIGLEVEL_VALUE", "INTEGER", true, 0, null, 1));
        allStatColumns.put("SPEED", new TableInfo.Column("SPEED", "TEXT", true, 0, null, 1));
        allStatColumns.put("CHANNEL", new TableInfo.Column("CHANNEL", "TEXT", true, 0, null, 1));
        allStatColumns.put("SCANRESULT", new TableInfo.Column("SCANRESULT", "TEXT", true, 0, null, 1));
        allStatColumns.put("SCANRESULTCBYTES", new TableInfo.Column("SCANRESULTCBYTES", "BLOB", true, 0, null, 1));
        allStatColumns.put("IS_GSM", new TableInfo.Column("IS_GSM", "INTEGER", true, 0, null, 1));
        allStatColumns.put("PREV_NETWORK_TYPE", new TableInfo.Column("PREV_NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        allStatColumns.put("CARRIER", new TableInfo.Column("CARRIER", "TEXT", true, 0, null, 1));
        allStatColumns.put("COUNTRY_ISO", new TableInfo.Column("COUNTRY_ISO", "TEXT", true, 0, null, 1));
        allStatColumns.put("OPERATOR_CODE", new TableInfo.Column("OPERATOR_CODE", "TEXT", true, 0, null, 1));
        allStatColumns.put("RSSI", new TableInfo.Column("RSSI", "INTEGER", true, 0, null, 1));
        allStatColumns.put("ASU", new TableInfo.Column("ASU", "INTEGER", true, 0, null, 1));
        allStatColumns.put("MOBILE_NEIGHBORS", new TableInfo.Column("MOBILE_NEIGHBORS", "TEXT", true, 0, null, 1));
        allStatColumns.put("SERVUMSCID", new TableInfo.Column("SERVUMSCID", "TEXT", true, 0, null, 1));
        allStatColumns.put("LAC", new TableInfo.Column("LAC", "TEXT", true, 0, null, 1));
        allStatColumns.put("PSC", new TableInfo.Column("PSC", "TEXT", true, 0, null, 1));
        allStatColumns.put("RNC", new TableInfo.Column("RNC", "TEXT", true, 0, null, 1));
        allStatColumns.put("SIGINFO", new TableInfo.Column("SIGINFO", "TEXT", true, 0, null, 1));
        allStatColumns.put("SIGINFO_BYTES", new TableInfo.Column("SIGINFO_BYTES", "BLOB", true, 0, null, 1));
        allStatColumns.put("GSM_SIGNAL_STRENGTH", new TableInfo.Column("GSM_SIGNAL_STRENGTH", "INTEGER", true, 0, null, 1));
        allStatColumns.put("GSM_BIT_ERROR_RATE", new TableInfo.Column("GSM_BIT_ERROR_RATE", "INTEGER", true, 0, null, 1));
        allStatColumns.put("CDMA_DBM", new TableInfo.Column("CDMA_DBM", "INTEGER", true, 0, null, 1));
        allStatColumns.put("CDMA_ECIO", new TableInfo.Column("CDMA_ECIO", "INTEGER", true, 0, null, 1));
        allStatColumns.put("EVDO_DBM", new TableInfo.Column("EVDO_DBM", "INTEGER", true, 0, null, 1));
        allStatColumns.put("EVDO_ECIO", new TableInfo.Column("EVDO_ECIO", "INTEGER", true, 0, null, 1));
        allStatColumns.put("EVDO_SNR", new TableInfo.Column("EVDO_SNR", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LTE_SIGNAL_STRENGTH", new TableInfo.Column("LTE_SIGNAL_STRENGTH", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LTE_RSRP", new TableInfo.Column("LTE_RSRP", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LTE_RSRQ", new TableInfo.Column("LTE_RSRQ", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LTE_RSSNR", new TableInfo.Column("LTE_RSSNR", "INTEGER", true, 0, null, 1));
        allStatColumns.put("LTE_CQI", new TableInfo.Column("LTE_CQI", "INTEGER", true, 0, null, 1));
        allStatColumns.put("MOBILE_NETWORK_TYPE", new TableInfo.Column("MOBILE_NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        // Entries follow ALL_STAT's own DDL, NETWORK_DISCONN_DUR before NETWORK_CHANGE_DELTA.
        // Name-keyed matching makes the order difference from AGGREGATED_SPEED_STAT irrelevant.
        allStatColumns.put("NETWORK_DISCONN_DUR", new TableInfo.Column("NETWORK_DISCONN_DUR", "INTEGER", true, 0, null, 1));
        allStatColumns.put("NETWORK_CHANGE_DELTA", new TableInfo.Column("NETWORK_CHANGE_DELTA", "INTEGER", true, 0, null, 1));
        allStatColumns.put("NETWORK_CHANGE_STATUS", new TableInfo.Column("NETWORK_CHANGE_STATUS", "INTEGER", true, 0, null, 1));
        allStatColumns.put("PREV_SSID", new TableInfo.Column("PREV_SSID", "TEXT", true, 0, null, 1));
        allStatColumns.put("PREV_BSSID", new TableInfo.Column("PREV_BSSID", "TEXT", true, 0, null, 1));
        allStatColumns.put("PREV_WIFI_SIGLEVEL", new TableInfo.Column("PREV_WIFI_SIGLEVEL", "INTEGER", true, 0, null, 1));
        allStatColumns.put("PREV_SINR", new TableInfo.Column("PREV_SINR", "INTEGER", true, 0, null, 1));
        allStatColumns.put("PREV_RX_SPEED", new TableInfo.Column("PREV_RX_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("PREV_SUM_RX_DATA", new TableInfo.Column("PREV_SUM_RX_DATA", "INTEGER", true, 0, null, 1));
        allStatColumns.put("PREV_SUM_RX_DATA_X_SPEED", new TableInfo.Column("PREV_SUM_RX_DATA_X_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("MIN_DOWNLOAD_SPEED", new TableInfo.Column("MIN_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("MAX_DOWNLOAD_SPEED", new TableInfo.Column("MAX_DOWNLOAD_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("MIN_UPLOAD_SPEED", new TableInfo.Column("MIN_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("MAX_UPLOAD_SPEED", new TableInfo.Column("MAX_UPLOAD_SPEED", "REAL", true, 0, null, 1));
        allStatColumns.put("IS_INDOOR", new TableInfo.Column("IS_INDOOR", "INTEGER", true, 0, null, 1));
        // AGGR_ROW_COUNT completes the 71 entries. A file lacking it, for example one built before
        // the column existed, has a column map that differs and fails here.
        allStatColumns.put("AGGR_ROW_COUNT", new TableInfo.Column("AGGR_ROW_COUNT", "INTEGER", true, 0, null, 1)); HashSet allStatForeignKeys = new HashSet(0);
        HashSet allStatIndices = new HashSet(0);
        TableInfo allStatExpected = new TableInfo("ALL_STAT", allStatColumns, allStatForeignKeys, allStatIndices);
        TableInfo allStatFound = TableInfo.read(db, "ALL_STAT");
        if (!allStatExpected.equals(allStatFound)) {
            return new RoomOpenHelper.ValidationResult(false, "ALL_STAT(net.torrerio.sdk.db.allStat.AllStatsTable).\n Expected:\n" + allStatExpected + "\n Found:\n" + allStatFound);
        }
        // APP_ACTIVITY expects two NOT NULL integers, EVENT_ID at key position 1.
        HashMap appActivityColumns = new HashMap(2);
        appActivityColumns.put("EVENT_ID", new TableInfo.Column("EVENT_ID", "INTEGER", true, 1, null, 1));
        appActivityColumns.put("EVENT_TIME", new TableInfo.Column("EVENT_TIME", "INTEGER", true, 0, null, 1)); HashSet appActivityForeignKeys = new HashSet(0);
        HashSet appActivityIndices = new HashSet(0);
        TableInfo appActivityExpected = new TableInfo("APP_ACTIVITY", appActivityColumns, appActivityForeignKeys, appActivityIndices);
        TableInfo appActivityFound = TableInfo.read(db, "APP_ACTIVITY");
        if (!appActivityExpected.equals(appActivityFound)) {
            return new RoomOpenHelper.ValidationResult(false, "APP_ACTIVITY(net.torrerio.sdk.db.appActivity.AppActivityTable).\n Expected:\n" + appActivityExpected + "\n Found:\n" + appActivityFound);
        }
        // APP_INFO expects eight columns, with the key on the text column UID_NAME rather than an
        // integer.
        HashMap appInfoColumns = new HashMap(8);
        appInfoColumns.put("UID", new TableInfo.Column("UID", "INTEGER", true, 0, null, 1));
        // UID_NAME is the only column with a non-zero key position in this map, matching PRIMARY
        // KEY(`UID_NAME`).
        appInfoColumns.put("UID_NAME", new TableInfo.Column("UID_NAME", "TEXT", true, 1, null, 1));
        appInfoColumns.put("LABEL", new TableInfo.Column("LABEL", "TEXT", true, 0, null, 1));
        // SOURCE_DIR is the one column here whose NOT NULL flag is false, matching its DDL. A file
        // in which it had been declared NOT NULL would fail the check.
        appInfoColumns.put("SOURCE_DIR", new TableInfo.Column("SOURCE_DIR", "TEXT", false, 0, null, 1));
        appInfoColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 0, null, 1));
        appInfoColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        // INSERT_DATE is expected as TEXT here. Room compares the type affinity of each column, so
        // a file in which this column was INTEGER, as in the other tables, would not match.
        appInfoColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "TEXT", true, 0, null, 1));
        appInfoColumns.put("IS_SENT", new TableInfo.Column("IS_SENT", "INTEGER", true, 0, null, 1)); HashSet appInfoForeignKeys = new HashSet(0);
        HashSet appInfoIndices = new HashSet(0);
        TableInfo appInfoExpected = new TableInfo("APP_INFO", appInfoColumns, appInfoForeignKeys, appInfoIndices);
        TableInfo appInfoFound = TableInfo.read(db, "APP_INFO");
        if (!appInfoExpected.equals(appInfoFound)) {
            return new RoomOpenHelper.ValidationResult(false, "APP_INFO(net.torrerio.sdk.db.appInfo.AppInfoTable).\n Expected:\n" + appInfoExpected + "\n Found:\n" + appInfoFound);
        }
        // APPLICATIONS_SPEEDS expects sixteen columns, with ID at key position 1.
        HashMap applicationsSpeedsColumns = new HashMap(16);
        applicationsSpeedsColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        applicationsSpeedsColumns.put("DEVICE_ID", new TableInfo.Column("DEVICE_ID", "TEXT", true, 0, null, 1));
        applicationsSpeedsColumns.put("INSERT_DATE", new TableInfo.Column("INSERT_DATE", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("IS_SENT", new TableInfo.Column("IS_SENT", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("AGGREGATE_STATUS", new TableInfo.Column("AGGREGATE_STATUS", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("UID_NAME", new TableInfo.Column("UID_NAME", "TEXT", true, 0, null, 1));
        applicationsSpeedsColumns.put("APPLICATION_LABEL", new TableInfo.Column("APPLICATION_LABEL", "TEXT", true, 0, null, 1));
        applicationsSpeedsColumns.put("MEASUREMENT_DURATION", new TableInfo.Column("MEASUREMENT_DURATION", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("RX_DATA", new TableInfo.Column("RX_DATA", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("TX_DATA", new TableInfo.Column("TX_DATA", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("RX_SPEED", new TableInfo.Column("RX_SPEED", "REAL", true, 0, null, 1));
        applicationsSpeedsColumns.put("TX_SPEED", new TableInfo.Column("TX_SPEED", "REAL", true, 0, null, 1));
        applicationsSpeedsColumns.put("NETWORK_TYPE", new TableInfo.Column("NETWORK_TYPE", "INTEGER", true, 0, null, 1));
        applicationsSpeedsColumns.put("MEMORY", new TableInfo.Column("MEMORY", "REAL", true, 0, null, 1));
        applicationsSpeedsColumns.put("CPU", new TableInfo.Column("CPU", "REAL", true, 0, null, 1));
        // APP_STATE exists only in this table. It is expected as a NOT NULL integer, and the
        // foreign-key set created on the same line is empty.
        applicationsSpeedsColumns.put("APP_STATE", new TableInfo.Column("APP_STATE", "INTEGER", true, 0, null, 1)); HashSet applicationsSpeedsForeignKeys = new HashSet(0);
        HashSet applicationsSpeedsIndices = new HashSet(0);
        TableInfo applicationsSpeedsExpected = new TableInfo("APPLICATIONS_SPEEDS", applicationsSpeedsColumns, applicationsSpeedsForeignKeys, applicationsSpeedsIndices);
        TableInfo applicationsSpeedsFound = TableInfo.read(db, "APPLICATIONS_SPEEDS");
        if (!applicationsSpeedsExpected.equals(applicationsSpeedsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "APPLICATIONS_SPEEDS(net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable).\n Expected:\n" + applicationsSpeedsExpected + "\n Found:\n" + applicationsSpeedsFound);
        }
        // BACKGROUND_SYNC_EVENT has the same expected columns as APP_ACTIVITY, built separately so
        // each table is checked under its own name.
        HashMap backgroundSyncEventColumns = new HashMap(2);
        backgroundSyncEventColumns.put("EVENT_ID", new TableInfo.Column("EVENT_ID", "INTEGER", true, 1, null, 1));
        backgroundSyncEventColumns.put("EVENT_TIME", new TableInfo.Column("EVENT_TIME", "INTEGER", true, 0, null, 1)); HashSet backgroundSyncEventForeignKeys = new HashSet(0);
        HashSet backgroundSyncEventIndices = new HashSet(0);
        TableInfo backgroundSyncEventExpected = new TableInfo("BACKGROUND_SYNC_EVENT", backgroundSyncEventColumns, backgroundSyncEventForeignKeys, backgroundSyncEventIndices);
        TableInfo backgroundSyncEventFound = TableInfo.read(db, "BACKGROUND_SYNC_EVENT");
        if (!backgroundSyncEventExpected.equals(backgroundSyncEventFound)) {
            return new RoomOpenHelper.ValidationResult(false, "BACKGROUND_SYNC_EVENT(net.torrerio.sdk.db.backgroundSyncEvent.BackgroundSyncEventTable).\n Expected:\n" + backgroundSyncEventExpected + "\n Found:\n" + backgroundSyncEventFound);
        }
        HashMap firstRegistrationColumns = new HashMap(1);
        // The single column carries key position 1, so the whole expected layout is one NOT NULL
        // integer that is also the primary key.
        firstRegistrationColumns.put("FIRST_REGISTRATION_DONE", new TableInfo.Column("FIRST_REGISTRATION_DONE", "INTEGER", true, 1, null, 1)); HashSet firstRegistrationForeignKeys = new HashSet(0);
        HashSet firstRegistrationIndices = new HashSet(0);
        TableInfo firstRegistrationExpected = new TableInfo("FIRST_REGISTRATION_BACKGROUND_WORKER", firstRegistrationColumns, firstRegistrationForeignKeys, firstRegistrationIndices);
        TableInfo firstRegistrationFound = TableInfo.read(db, "FIRST_REGISTRATION_BACKGROUND_WORKER");
        if (!firstRegistrationExpected.equals(firstRegistrationFound)) {
            return new RoomOpenHelper.ValidationResult(false, "FIRST_REGISTRATION_BACKGROUND_WORKER(net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable).\n Expected:\n" + firstRegistrationExpected + "\n Found:\n" + firstRegistrationFound);
        }
        // OFFLINE expects three columns: ID at key position 1 and two NOT NULL text columns.
        HashMap offlineColumns = new HashMap(3);
        offlineColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        offlineColumns.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, 1));
        offlineColumns.put("COMMAND", new TableInfo.Column("COMMAND", "TEXT", true, 0, null, 1)); HashSet offlineForeignKeys = new HashSet(0);
        HashSet offlineIndices = new HashSet(0);
        TableInfo offlineExpected = new TableInfo("OFFLINE", offlineColumns, offlineForeignKeys, offlineIndices);
        TableInfo offlineFound = TableInfo.read(db, "OFFLINE");
        if (!offlineExpected.equals(offlineFound)) {
            return new RoomOpenHelper.ValidationResult(false, "OFFLINE(net.torrerio.sdk.db.offline.OfflineTable).\n Expected:\n" + offlineExpected + "\n Found:\n" + offlineFound);
        }
        // SETTINGS_RULES expects five columns, with ID at key position 1.
        HashMap settingsRulesColumns = new HashMap(5);
        settingsRulesColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        // JSON_SETTINGS, JSON_RULES and ETAG_SETTINGS carry a false NOT NULL flag, matching their
        // DDL.
        settingsRulesColumns.put("JSON_SETTINGS", new TableInfo.Column("JSON_SETTINGS", "TEXT", false, 0, null, 1));
        settingsRulesColumns.put("JSON_RULES", new TableInfo.Column("JSON_RULES", "TEXT", false, 0, null, 1));
        settingsRulesColumns.put("ETAG_SETTINGS", new TableInfo.Column("ETAG_SETTINGS", "TEXT", false, 0, null, 1));
        // ETAG_RULES alone among the text columns of this table is NOT NULL. Relaxing it in
        // createAllTables without changing this flag would fail validation.
        settingsRulesColumns.put("ETAG_RULES", new TableInfo.Column("ETAG_RULES", "TEXT", true, 0, null, 1)); HashSet settingsRulesForeignKeys = new HashSet(0);
        HashSet settingsRulesIndices = new HashSet(0);
        TableInfo settingsRulesExpected = new TableInfo("SETTINGS_RULES", settingsRulesColumns, settingsRulesForeignKeys, settingsRulesIndices);
        TableInfo settingsRulesFound = TableInfo.read(db, "SETTINGS_RULES");
        if (!settingsRulesExpected.equals(settingsRulesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "SETTINGS_RULES(net.torrerio.sdk.db.settingsrules.SettingsRulesTable).\n Expected:\n" + settingsRulesExpected + "\n Found:\n" + settingsRulesFound);
        }
        // WEB_SERVICE expects five NOT NULL columns, with ID at key position 1.
        HashMap webServiceColumns = new HashMap(5);
        webServiceColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        webServiceColumns.put("INSERT_TIME", new TableInfo.Column("INSERT_TIME", "INTEGER", true, 0, null, 1));
        webServiceColumns.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, 1));
        webServiceColumns.put("REQUEST", new TableInfo.Column("REQUEST", "TEXT", true, 0, null, 1));
        webServiceColumns.put("RESPONSE", new TableInfo.Column("RESPONSE", "TEXT", true, 0, null, 1)); HashSet webServiceForeignKeys = new HashSet(0);
        HashSet webServiceIndices = new HashSet(0);
        TableInfo webServiceExpected = new TableInfo("WEB_SERVICE", webServiceColumns, webServiceForeignKeys, webServiceIndices);
        TableInfo webServiceFound = TableInfo.read(db, "WEB_SERVICE");
        if (!webServiceExpected.equals(webServiceFound)) {
            return new RoomOpenHelper.ValidationResult(false, "WEB_SERVICE(net.torrerio.sdk.db.webService.WebServiceTable).\n Expected:\n" + webServiceExpected + "\n Found:\n" + webServiceFound);
        }
        // WORKER_SERVICE expects three NOT NULL columns, with ID at key position 1.
        HashMap workerServiceColumns = new HashMap(3);
        workerServiceColumns.put("ID", new TableInfo.Column("ID", "INTEGER", true, 1, null, 1));
        workerServiceColumns.put("INSERT_TIME", new TableInfo.Column("INSERT_TIME", "INTEGER", true, 0, null, 1));
        workerServiceColumns.put("ACTION", new TableInfo.Column("ACTION", "TEXT", true, 0, null, 1)); HashSet workerServiceForeignKeys = new HashSet(0);
        HashSet workerServiceIndices = new HashSet(0);
        TableInfo workerServiceExpected = new TableInfo("WORKER_SERVICE", workerServiceColumns, workerServiceForeignKeys, workerServiceIndices);
        TableInfo workerServiceFound = TableInfo.read(db, "WORKER_SERVICE");
        if (!workerServiceExpected.equals(workerServiceFound)) {
            return new RoomOpenHelper.ValidationResult(false, "WORKER_SERVICE(net.torrerio.sdk.db.workerService.WorkerServiceTable).\n Expected:\n" + workerServiceExpected + "\n Found:\n" + workerServiceFound);
        }
        // Reached only when all thirteen comparisons matched. The success result carries no
        // message, so the null is used only on this path.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
