/*
 * Builds the SQL insert statement for one of seven tables and binds one entity's values into it.
 * The integer kind given at construction picks the table. Room asks createQuery for the statement
 * text and calls bind to fill its placeholders for each entity. Both methods switch on the same
 * final kind, so each case of bind must fill exactly the columns that the matching case of
 * createQuery lists, in the same order. The dao object is cast per kind to reach the converter
 * that turns each entity's dates into Long values before they are bound. Kinds 0 to 6 name
 * specific tables, and every other value falls through to the applications-speeds table in both
 * methods.
 */
package app.db.inserts;

import app.data.AppStateRepository;
import app.data.DaoRegistry;
import app.data.DaoRepository;
import app.data.LocalDaoRegistry;
import app.data.SpeedRepository;
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable;
import net.torrerio.sdk.db.allStat.AllStatsTable;
import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;


import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One instance serves a single table for its whole life, because kind and dao are fixed in the
 * constructor and read by both overridden methods. The raw EntityInsertionAdapter type is
 * extended, so bind receives a plain Object and each case casts it to the entity class its table
 * expects. Passing an entity of another class for a kind throws ClassCastException before anything
 * is bound.
 */
public final class MultiInsertAdapter extends EntityInsertionAdapter {
    // Selects the table this adapter inserts into; dao is the owning DAO for that table.
    public final int kind;
    /**
     * Kept as Object and cast in bind to a different class for each kind:
     * ScannedBLDevicesDao_Impl, UserAppsDao_Impl, PhoneModelDao_Impl, SpeedRepository,
     * DaoRepository, LocalDaoRegistry, DaoRegistry or AppStateRepository. A dao of the wrong class
     * fails only when the first date column is reached, after the earlier columns of that row have
     * already been bound.
     */
    public final Object dao;
    /**
     * __db goes to Room's base class, which compiles the statement against that database. Kind is
     * not range-checked, so a value such as 9 or -1 quietly selects the applications-speeds table
     * in createQuery and the ApplicationsSpeedsTable cast in bind.
     */
    public MultiInsertAdapter(Object dao, RoomDatabase __db,int kind) {
        super(__db);
        this.kind = kind;
        this.dao = dao;
    }
    /**
     * Room reads this text when it prepares the shared insert statement and may keep the compiled
     * statement for later inserts through this adapter. Reusing it stays correct because kind is
     * final and this method always returns the same string for a given instance.
     */
    @Override
    public final String createQuery() {
        switch(kind) {
            case 0:
                // Plain INSERT with no conflict clause, so SQLite's default ABORT applies. A row
                // that violates a unique or primary-key constraint makes the insert throw instead
                // of replacing the stored row. There are eight placeholders, matched by indexes 1
                // to 8 in bind case 0.
                return "INSERT INTO `bluetooth_scanned_data` (`macAddress`,`name`,`type`,`minor`,`major`,`rssi`,`entry_date`,`updated_date`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // Also a plain INSERT, so a conflicting packageName key, if the schema has one,
                // fails rather than overwrites. Bind case 1 fills exactly three placeholders:
                // text, then two converted dates.
                return "INSERT INTO `user_apps` (`packageName`,`entry_date`,`deleted_date`) VALUES (?,?,?)";
            case 2:
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is
                // inserted without an explicit key value, while an id such as 7 is written as 7.
                // Without a replace clause, an id that already exists makes this insert fail.
                return "INSERT INTO `phone_model` (`id`,`phoneModel`,`entry_date`) VALUES (nullif(?, 0),?,?)";
            case 3:
                // INSERT OR REPLACE removes any existing row that conflicts on a unique key and
                // inserts the new one in its place. Combined with nullif on ID, an id of 0 adds a
                // row with no explicit key, while a nonzero id such as 42 overwrites the stored
                // row with that id. The nineteen placeholders match indexes 1 to 19 in bind case
                // 3.
                return "INSERT OR REPLACE INTO `ALL_APP_SPEEDS` (`ID`,`DEVICE_ID`,`INSERT_DATE`,`UID_NAME`,`APPLICATION_LABEL`,`NETWORK_TYPE`,`MEASUREMENT_DURATION`,`RX_DATA`,`TX_DATA`,`RX_SPEED`,`TX_SPEED`,`TOP_RX_SPEED`,`TOP_TX_SPEED`,`MEMORY`,`CPU`,`MIN_DOWNLOAD_SPEED`,`MAX_DOWNLOAD_SPEED`,`MIN_UPLOAD_SPEED`,`MAX_UPLOAD_SPEED`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Same nineteen columns in the same order as ALL_APP_SPEEDS, but ID is bound
                // directly without nullif. An id of 0 is therefore stored as the literal key 0,
                // and a second entity that also carries id 0 replaces the first under OR REPLACE.
                return "INSERT OR REPLACE INTO `AGGREGATED_APPLICATIONS_SPEEDS` (`ID`,`DEVICE_ID`,`INSERT_DATE`,`UID_NAME`,`APPLICATION_LABEL`,`NETWORK_TYPE`,`MEASUREMENT_DURATION`,`RX_DATA`,`TX_DATA`,`RX_SPEED`,`TX_SPEED`,`TOP_RX_SPEED`,`TOP_TX_SPEED`,`MEMORY`,`CPU`,`MIN_DOWNLOAD_SPEED`,`MAX_DOWNLOAD_SPEED`,`MIN_UPLOAD_SPEED`,`MAX_UPLOAD_SPEED`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Seventy-one columns, which bind case 5 numbers 1 to 71 in exactly this order.
                // Adding, removing or moving a column here means shifting every later index in
                // that case. A count mismatch makes SQLite reject the statement, and a swap that
                // keeps the count silently writes values into the wrong columns.
                return "INSERT OR REPLACE INTO `ALL_STAT` (`ID`,`DEVICE_ID`,`INSERT_DATE`,`IS_SENT`,`AGGREGATE_STATUS`,`RX_SPEED`,`TX_SPEED`,`RX_DATA`,`TX_DATA`,`MEASUREMENT_DURATION`,`NETWORK_TYPE`,`ACTIVE_SESSION_DURATION`,`LATITUDE`,`LONGITUDE`,`ALTITUDE`,`LOCATION_SPEED`,`LOCATION_ACCURACY`,`LOCATION_IS_MOCK`,`SINR`,`SSID`,`BSSID`,`MAC`,`WIFI_IP`,`SIGLEVEL_VALUE`,`SPEED`,`CHANNEL`,`SCANRESULT`,`SCANRESULTCBYTES`,`IS_GSM`,`PREV_NETWORK_TYPE`,`CARRIER`,`COUNTRY_ISO`,`OPERATOR_CODE`,`RSSI`,`ASU`,`MOBILE_NEIGHBORS`,`SERVUMSCID`,`LAC`,`PSC`,`RNC`,`SIGINFO`,`SIGINFO_BYTES`,`GSM_SIGNAL_STRENGTH`,`GSM_BIT_ERROR_RATE`,`CDMA_DBM`,`CDMA_ECIO`,`EVDO_DBM`,`EVDO_ECIO`,`EVDO_SNR`,`LTE_SIGNAL_STRENGTH`,`LTE_RSRP`,`LTE_RSRQ`,`LTE_RSSNR`,`LTE_CQI`,`MOBILE_NETWORK_TYPE`,`NETWORK_DISCONN_DUR`,`NETWORK_CHANGE_DELTA`,`NETWORK_CHANGE_STATUS`,`PREV_SSID`,`PREV_BSSID`,`PREV_WIFI_SIGLEVEL`,`PREV_SINR`,`PREV_RX_SPEED`,`PREV_SUM_RX_DATA`,`PREV_SUM_RX_DATA_X_SPEED`,`MIN_DOWNLOAD_SPEED`,`MAX_DOWNLOAD_SPEED`,`MIN_UPLOAD_SPEED`,`MAX_UPLOAD_SPEED`,`IS_INDOOR`,`AGGR_ROW_COUNT`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6:
                // Seventy-one columns, but not the same list as ALL_STAT. This table adds
                // START_TIME and EXTIP and lacks AGGREGATE_STATUS and AGGR_ROW_COUNT.
                // NETWORK_CHANGE_DELTA comes before NETWORK_DISCONN_DUR and PREV_BSSID before
                // PREV_SSID, the reverse of ALL_STAT. Bind cases 5 and 6 therefore cannot share
                // index numbers, even for fields with the same getter.
                return "INSERT OR REPLACE INTO `AGGREGATED_SPEED_STAT` (`ID`,`DEVICE_ID`,`START_TIME`,`ACTIVE_SESSION_DURATION`,`INSERT_DATE`,`IS_SENT`,`RX_SPEED`,`TX_SPEED`,`RX_DATA`,`TX_DATA`,`MEASUREMENT_DURATION`,`NETWORK_TYPE`,`LATITUDE`,`LONGITUDE`,`ALTITUDE`,`LOCATION_SPEED`,`LOCATION_ACCURACY`,`LOCATION_IS_MOCK`,`SINR`,`SSID`,`BSSID`,`MAC`,`WIFI_IP`,`EXTIP`,`SIGLEVEL_VALUE`,`SPEED`,`CHANNEL`,`SCANRESULT`,`SCANRESULTCBYTES`,`IS_GSM`,`PREV_NETWORK_TYPE`,`CARRIER`,`COUNTRY_ISO`,`OPERATOR_CODE`,`RSSI`,`ASU`,`MOBILE_NEIGHBORS`,`SERVUMSCID`,`LAC`,`PSC`,`RNC`,`SIGINFO`,`SIGINFO_BYTES`,`GSM_SIGNAL_STRENGTH`,`GSM_BIT_ERROR_RATE`,`CDMA_DBM`,`CDMA_ECIO`,`EVDO_DBM`,`EVDO_ECIO`,`EVDO_SNR`,`LTE_SIGNAL_STRENGTH`,`LTE_RSRP`,`LTE_RSRQ`,`LTE_RSSNR`,`LTE_CQI`,`MOBILE_NETWORK_TYPE`,`NETWORK_CHANGE_DELTA`,`NETWORK_DISCONN_DUR`,`NETWORK_CHANGE_STATUS`,`PREV_BSSID`,`PREV_SSID`,`PREV_WIFI_SIGLEVEL`,`PREV_SINR`,`PREV_RX_SPEED`,`PREV_SUM_RX_DATA`,`PREV_SUM_RX_DATA_X_SPEED`,`MIN_DOWNLOAD_SPEED`,`MAX_DOWNLOAD_SPEED`,`MIN_UPLOAD_SPEED`,`MAX_UPLOAD_SPEED`,`IS_INDOOR`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Chosen for every kind other than 0 to 6, including negative ones. There are
                // sixteen columns ending in APP_STATE, and bind's default case fills exactly
                // these, in this order.
                return "INSERT OR REPLACE INTO `APPLICATIONS_SPEEDS` (`ID`,`DEVICE_ID`,`INSERT_DATE`,`IS_SENT`,`AGGREGATE_STATUS`,`UID_NAME`,`APPLICATION_LABEL`,`MEASUREMENT_DURATION`,`RX_DATA`,`TX_DATA`,`RX_SPEED`,`TX_SPEED`,`NETWORK_TYPE`,`MEMORY`,`CPU`,`APP_STATE`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }
    /**
     * Fills the statement's placeholders using the 1-based indexes SQLite uses, with the case
     * chosen by the same kind as in createQuery. Each case binds every placeholder of its query,
     * so when Room reuses the compiled statement, nothing from the previous entity survives.
     * Nullable text and byte fields are checked first, so that a missing value reaches bindNull
     * instead of being passed as null to bindString or bindBlob.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch(kind) {
            case 0:
                // Kind 0 requires a DbScannedBLDevice; any other entity class throws
                // ClassCastException here.
                DbScannedBLDevice value=(DbScannedBLDevice) object;
                // The six text columns, from macAddress to rssi, all use the same pattern: a null
                // getter result stores NULL in that column, and any other value is stored as text.
                if (value.getMacAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMacAddress());
                }
                if (value.getDeviceName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeviceType());
                }
                if (value.getMinor() == null) {
                    statement.bindNull(4);
                } else {
                    // minor, major and rssi come from getters that are null-checked and passed to
                    // bindString, so they are sent to SQLite as text values, not integers.
                    statement.bindString(4, value.getMinor());
                }
                if (value.getMajor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMajor());
                }
                if (value.getRssi() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRssi());
                }
                final Long _tmp;
                // The entry date is converted by the dateConverter of the DAO cast from dao.
                // Whenever dateToTimestamp returns null, entry_date is stored as NULL; otherwise
                // the Long goes in with bindLong at index 7.
                _tmp = ((ScannedBLDevicesDao_Impl) dao).dateConverter.dateToTimestamp(value.getEntryDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1;
                // updated_date at index 8 uses the same converter instance and the same
                // null-to-NULL rule as entry_date.
                _tmp_1 = ((ScannedBLDevicesDao_Impl) dao).dateConverter.dateToTimestamp(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                break;
            case 1:
                // Kind 1 requires a UserApp entity, and its three values fill the user_apps
                // placeholders in order.
                UserApp value_1 = (UserApp) object;
                if (value_1.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value_1.getPackageName());
                }
                final Long _tmp_2;
                // Both user_apps dates go through the dateConverter of UserAppsDao_Impl, so dao
                // must be of that class whenever kind is 1.
                _tmp_2 = ((UserAppsDao_Impl) dao).dateConverter.dateToTimestamp(value_1.getEntryDate());
                if (_tmp_2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_2);
                }
                final Long _tmp_3;
                // deleted_date is stored as NULL whenever the converter returns null for
                // getDeletedDate.
                _tmp_3 = ((UserAppsDao_Impl) dao).dateConverter.dateToTimestamp(value_1.getDeletedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_3);
                }
                break;
            case 2:
                PhoneModel value_2 = (PhoneModel) object;
                // The id is bound with bindLong and never as null. An id of 0 still ends up as
                // NULL in the row, because the query wraps this placeholder in nullif(?, 0).
                statement.bindLong(1, value_2.getId());
                if (value_2.getPhoneModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value_2.getPhoneModel());
                }
                final Long _tmp_4;
                // phone_model has one date, entry_date at index 3, converted through
                // PhoneModelDao_Impl's dateConverter.
                _tmp_4 = ((PhoneModelDao_Impl) dao).dateConverter.dateToTimestamp(value_2.getEntryDate());
                if (_tmp_4 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_4);
                }
                break;
            case 3:
                AllAppSpeedsTable entity=(AllAppSpeedsTable) object;
                // This value feeds nullif(?, 0) under INSERT OR REPLACE. For example, an id of 0
                // adds a row without an explicit key, while an id of 15 replaces whatever row
                // already has key 15.
                statement.bindLong(1, entity.getId());
                if (entity.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceId());
                }
                final Long _tmp_5;
                // Kind 3 takes its converter from a SpeedRepository dao and calls dateToMillis,
                // unlike kinds 0 to 2, which call dateToTimestamp. A null result stores NULL in
                // INSERT_DATE.
                _tmp_5 = ((SpeedRepository) dao).dateConverter.dateToMillis(entity.getInsertDate());
                if (_tmp_5 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_5);
                }
                if (entity.getUidName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUidName());
                }
                if (entity.getApplicationLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getApplicationLabel());
                }
                // Indexes 6 to 19 are bound straight from getters with no null checks. Network
                // type, duration and data counts go in with bindLong; speeds, top speeds, memory,
                // CPU and the min and max speeds go in with bindDouble.
                statement.bindLong(6, entity.getNetworkType());
                statement.bindLong(7, entity.getMeasurementDuration());
                statement.bindLong(8, entity.getRxData());
                statement.bindLong(9, entity.getTxData());
                statement.bindDouble(10, entity.getRxSpeed());
                statement.bindDouble(11, entity.getTxSpeed());
                statement.bindDouble(12, entity.getTopRxSpeed());
                statement.bindDouble(13, entity.getTopTxSpeed());
                statement.bindDouble(14, entity.getMemory());
                statement.bindDouble(15, entity.getCpu());
                statement.bindDouble(16, entity.getMinDownloadSpeed());
                statement.bindDouble(17, entity.getMaxDownloadSpeed());
                statement.bindDouble(18, entity.getMinUploadSpeed());
                statement.bindDouble(19, entity.getMaxUploadSpeed());
                break;
            case 4:
                AggAppSpeedsTable entity_1 = (AggAppSpeedsTable) object;
                // Bound directly into ID with no nullif around it, so an id of 0 is kept as 0 and
                // collides with any other row that also has id 0.
                statement.bindLong(1, entity_1.getId());
                if (entity_1.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity_1.getDeviceId());
                }
                final Long _tmp_6;
                // Kind 4 converts INSERT_DATE with dateToMillis on the dateConverter of a
                // DaoRepository dao.
                _tmp_6 = ((DaoRepository) dao).dateConverter.dateToMillis(entity_1.getInsertDate());
                if (_tmp_6 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_6);
                }
                if (entity_1.getUidName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity_1.getUidName());
                }
                if (entity_1.getApplicationLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity_1.getApplicationLabel());
                }
                // From here on, the index order matches case 3 exactly, which works only while the
                // two queries keep identical column lists.
                statement.bindLong(6, entity_1.getNetworkType());
                statement.bindLong(7, entity_1.getMeasurementDuration());
                statement.bindLong(8, entity_1.getRxData());
                statement.bindLong(9, entity_1.getTxData());
                statement.bindDouble(10, entity_1.getRxSpeed());
                statement.bindDouble(11, entity_1.getTxSpeed());
                statement.bindDouble(12, entity_1.getTopRxSpeed());
                statement.bindDouble(13, entity_1.getTopTxSpeed());
                statement.bindDouble(14, entity_1.getMemory());
                statement.bindDouble(15, entity_1.getCpu());
                statement.bindDouble(16, entity_1.getMinDownloadSpeed());
                statement.bindDouble(17, entity_1.getMaxDownloadSpeed());
                statement.bindDouble(18, entity_1.getMinUploadSpeed());
                statement.bindDouble(19, entity_1.getMaxUploadSpeed());
                break;
            case 5:
                AllStatsTable entity_2 = (AllStatsTable) object;
                // ID at index 1 feeds nullif(?, 0) in the ALL_STAT query, so 0 means a new row and
                // a nonzero id replaces by key.
                statement.bindLong(1, entity_2.getId());
                if (entity_2.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity_2.getDeviceId());
                }
                final Long _tmp_7;
                // Kind 5 reads its converter from the cache field of a LocalDaoRegistry dao.
                _tmp_7 = ((LocalDaoRegistry) dao).cache.dateToMillis(entity_2.getInsertDate());
                if (_tmp_7 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_7);
                }
                final int _tmp_8;
                // Booleans are stored as integers: true binds 1 and false binds 0 into IS_SENT at
                // index 4.
                _tmp_8 = (entity_2.isSent()) ? 1 : 0;
                statement.bindLong(4, (long)_tmp_8);
                // AGGREGATE_STATUS at index 5 exists only in this query and in
                // APPLICATIONS_SPEEDS. It pushes RX_SPEED to index 6 here, while RX_SPEED sits at
                // 7 in case 6.
                statement.bindLong(5, entity_2.getAggregateStatus());
                statement.bindDouble(6, entity_2.getRxSpeed());
                statement.bindDouble(7, entity_2.getTxSpeed());
                statement.bindLong(8, entity_2.getRxData());
                statement.bindLong(9, entity_2.getTxData());
                statement.bindLong(10, entity_2.getMeasurementDuration());
                statement.bindLong(11, entity_2.getNetworkType());
                statement.bindLong(12, entity_2.getActiveSessionDuration());
                // Location values at indexes 13 to 17 are doubles bound without null checks.
                statement.bindDouble(13, entity_2.getLatitude());
                statement.bindDouble(14, entity_2.getLongitude());
                statement.bindDouble(15, entity_2.getAltitude());
                statement.bindDouble(16, entity_2.getLocationSpeed());
                statement.bindDouble(17, entity_2.getLocationAccuracy());
                // LOCATION_IS_MOCK is bound from a getter with bindLong, unlike IS_SENT and
                // IS_GSM, which are converted from booleans to 1 or 0 in this method.
                statement.bindLong(18, entity_2.getLocationIsMock());
                statement.bindLong(19, entity_2.getSinr());
                if (entity_2.getSsid() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity_2.getSsid());
                }
                if (entity_2.getBssid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity_2.getBssid());
                }
                if (entity_2.getMac() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity_2.getMac());
                }
                if (entity_2.getWifiIp() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity_2.getWifiIp());
                }
                statement.bindLong(24, entity_2.getSigLevelValue());
                // SPEED and CHANNEL at indexes 25 and 26 are null-checked text, even though
                // SIGLEVEL_VALUE just before them is numeric.
                if (entity_2.getSpeed() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity_2.getSpeed());
                }
                if (entity_2.getChannel() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity_2.getChannel());
                }
                if (entity_2.getScanResult() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity_2.getScanResult());
                }
                // Byte arrays go in with bindBlob, so SCANRESULTCBYTES holds a blob while
                // SCANRESULT beside it holds text. A null array stores NULL.
                if (entity_2.getScanResultCBytes() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindBlob(28, entity_2.getScanResultCBytes());
                }
                final int _tmp_9;
                // IS_GSM at index 29 becomes 1 for true and 0 for false, the same conversion as
                // IS_SENT.
                _tmp_9 = (entity_2.isGsm()) ? 1 : 0;
                statement.bindLong(29, (long)_tmp_9);
                statement.bindLong(30, entity_2.getPrevNetworkType());
                if (entity_2.getCarrier() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity_2.getCarrier());
                }
                if (entity_2.getCountryIso() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity_2.getCountryIso());
                }
                if (entity_2.getOperatorCode() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity_2.getOperatorCode());
                }
                // RSSI at 34 and ASU at 35 are numeric and bound without null checks. The cell
                // identifiers that follow, from MOBILE_NEIGHBORS to SIGINFO, are null-checked
                // text.
                statement.bindLong(34, entity_2.getRssi());
                statement.bindLong(35, entity_2.getAsu());
                if (entity_2.getMobileNeighbors() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, entity_2.getMobileNeighbors());
                }
                if (entity_2.getServUmscId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity_2.getServUmscId());
                }
                if (entity_2.getLac() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity_2.getLac());
                }
                if (entity_2.getPsc() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity_2.getPsc());
                }
                if (entity_2.getRnc() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity_2.getRnc());
                }
                if (entity_2.getSigInfo() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, entity_2.getSigInfo());
                }
                // SIGINFO_BYTES at index 42 is the second blob column, with NULL when the getter
                // returns null.
                if (entity_2.getSigInfoBytes() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindBlob(42, entity_2.getSigInfoBytes());
                }
                // Indexes 43 to 58 are numeric radio and network-change values, all bound with
                // bindLong and no null checks.
                statement.bindLong(43, entity_2.getGsmSignalStrength());
                statement.bindLong(44, entity_2.getGsmBitErrorRate());
                statement.bindLong(45, entity_2.getCdmaDbm());
                statement.bindLong(46, entity_2.getCdmaEcio());
                statement.bindLong(47, entity_2.getEvdoDbm());
                statement.bindLong(48, entity_2.getEvdoEcio());
                statement.bindLong(49, entity_2.getEvdoSnr());
                statement.bindLong(50, entity_2.getLteSignalStrength());
                statement.bindLong(51, entity_2.getLteRsrp());
                statement.bindLong(52, entity_2.getLteRsrq());
                statement.bindLong(53, entity_2.getLteRssnr());
                statement.bindLong(54, entity_2.getLteCqi());
                statement.bindLong(55, entity_2.getMobileNetworkType());
                // Index 56 is NETWORK_DISCONN_DUR and 57 is NETWORK_CHANGE_DELTA, following
                // ALL_STAT's column order. Case 6 binds these two fields the other way round.
                statement.bindLong(56, entity_2.getNetworkDisconnDur());
                statement.bindLong(57, entity_2.getNetworkChangeDelta());
                statement.bindLong(58, entity_2.getNetworkChangeStatus());
                // PREV_SSID comes at 59 and PREV_BSSID at 60, matching this query. The aggregated
                // case swaps them.
                if (entity_2.getPrevSsid() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, entity_2.getPrevSsid());
                }
                if (entity_2.getPrevBssid() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, entity_2.getPrevBssid());
                }
                statement.bindLong(61, entity_2.getPrevWifiSigLevel());
                statement.bindLong(62, entity_2.getPrevSinr());
                // PREV_RX_SPEED and PREV_SUM_RX_DATA_X_SPEED are bound as doubles, while
                // PREV_SUM_RX_DATA between them is bound as a long.
                statement.bindDouble(63, entity_2.getPrevRxSpeed());
                statement.bindLong(64, entity_2.getPrevSumRxData());
                statement.bindDouble(65, entity_2.getPrevSumRxDataXSpeed());
                statement.bindDouble(66, entity_2.getMinDownloadSpeed());
                statement.bindDouble(67, entity_2.getMaxDownloadSpeed());
                statement.bindDouble(68, entity_2.getMinUploadSpeed());
                statement.bindDouble(69, entity_2.getMaxUploadSpeed());
                statement.bindLong(70, entity_2.getIsIndoor());
                // AGGR_ROW_COUNT at index 71 is the final placeholder and exists only in ALL_STAT.
                statement.bindLong(71, entity_2.getAggrRowCount());
                break;
            case 6:
                AggSpeedStatsTable entity_3 = (AggSpeedStatsTable) object;
                // Kind 6 requires an AggSpeedStatsTable. Its id at index 1 also passes through
                // nullif(?, 0) under INSERT OR REPLACE.
                statement.bindLong(1, entity_3.getId());
                if (entity_3.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity_3.getDeviceId());
                }
                final Long _tmp_10;
                // START_TIME at index 3 and INSERT_DATE at index 5 both go through the cache field
                // of a DaoRegistry dao, with ACTIVE_SESSION_DURATION bound between them at index
                // 4. Each date stores NULL when the converter returns null.
                _tmp_10 = ((DaoRegistry) dao).cache.dateToMillis(entity_3.getStartTime());
                if (_tmp_10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_10);
                }
                statement.bindLong(4, entity_3.getActiveSessionDuration());
                final Long _tmp_11;
                _tmp_11 = ((DaoRegistry) dao).cache.dateToMillis(entity_3.getInsertDate());
                if (_tmp_11 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp_11);
                }
                final int _tmp_12;
                // IS_SENT lands at index 6 here, compared with 4 in case 5, because START_TIME and
                // ACTIVE_SESSION_DURATION come earlier in this table.
                _tmp_12 = (entity_3.isSent()) ? 1 : 0;
                statement.bindLong(6, (long)_tmp_12);
                statement.bindDouble(7, entity_3.getRxSpeed());
                statement.bindDouble(8, entity_3.getTxSpeed());
                statement.bindLong(9, entity_3.getRxData());
                statement.bindLong(10, entity_3.getTxData());
                statement.bindLong(11, entity_3.getMeasurementDuration());
                statement.bindLong(12, entity_3.getNetworkType());
                // Despite the different columns before them, LATITUDE through WIFI_IP use the same
                // indexes, 13 to 23, as in case 5.
                statement.bindDouble(13, entity_3.getLatitude());
                statement.bindDouble(14, entity_3.getLongitude());
                statement.bindDouble(15, entity_3.getAltitude());
                statement.bindDouble(16, entity_3.getLocationSpeed());
                statement.bindDouble(17, entity_3.getLocationAccuracy());
                statement.bindLong(18, entity_3.getLocationIsMock());
                statement.bindLong(19, entity_3.getSinr());
                if (entity_3.getSsid() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity_3.getSsid());
                }
                if (entity_3.getBssid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity_3.getBssid());
                }
                if (entity_3.getMac() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity_3.getMac());
                }
                if (entity_3.getWifiIp() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity_3.getWifiIp());
                }
                // EXTIP at index 24 exists only in this table, so every later column sits one
                // index above its place in case 5. For example, SIGLEVEL_VALUE is 25 here and 24
                // there, and IS_GSM is 30 here and 29 there.
                if (entity_3.getExtIp() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity_3.getExtIp());
                }
                statement.bindLong(25, entity_3.getSigLevelValue());
                if (entity_3.getSpeed() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity_3.getSpeed());
                }
                if (entity_3.getChannel() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity_3.getChannel());
                }
                if (entity_3.getScanResult() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity_3.getScanResult());
                }
                if (entity_3.getScanResultCBytes() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindBlob(29, entity_3.getScanResultCBytes());
                }
                final int _tmp_13;
                _tmp_13 = (entity_3.isGsm()) ? 1 : 0;
                statement.bindLong(30, (long)_tmp_13);
                statement.bindLong(31, entity_3.getPrevNetworkType());
                if (entity_3.getCarrier() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity_3.getCarrier());
                }
                if (entity_3.getCountryIso() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity_3.getCountryIso());
                }
                if (entity_3.getOperatorCode() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity_3.getOperatorCode());
                }
                statement.bindLong(35, entity_3.getRssi());
                statement.bindLong(36, entity_3.getAsu());
                if (entity_3.getMobileNeighbors() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity_3.getMobileNeighbors());
                }
                if (entity_3.getServUmscId() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity_3.getServUmscId());
                }
                if (entity_3.getLac() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity_3.getLac());
                }
                if (entity_3.getPsc() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity_3.getPsc());
                }
                if (entity_3.getRnc() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, entity_3.getRnc());
                }
                if (entity_3.getSigInfo() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, entity_3.getSigInfo());
                }
                if (entity_3.getSigInfoBytes() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindBlob(43, entity_3.getSigInfoBytes());
                }
                statement.bindLong(44, entity_3.getGsmSignalStrength());
                statement.bindLong(45, entity_3.getGsmBitErrorRate());
                statement.bindLong(46, entity_3.getCdmaDbm());
                statement.bindLong(47, entity_3.getCdmaEcio());
                statement.bindLong(48, entity_3.getEvdoDbm());
                statement.bindLong(49, entity_3.getEvdoEcio());
                statement.bindLong(50, entity_3.getEvdoSnr());
                statement.bindLong(51, entity_3.getLteSignalStrength());
                statement.bindLong(52, entity_3.getLteRsrp());
                statement.bindLong(53, entity_3.getLteRsrq());
                statement.bindLong(54, entity_3.getLteRssnr());
                statement.bindLong(55, entity_3.getLteCqi());
                statement.bindLong(56, entity_3.getMobileNetworkType());
                // NETWORK_CHANGE_DELTA at 57 and NETWORK_DISCONN_DUR at 58 follow this table's
                // column list, which reverses case 5's order for these two fields.
                statement.bindLong(57, entity_3.getNetworkChangeDelta());
                statement.bindLong(58, entity_3.getNetworkDisconnDur());
                statement.bindLong(59, entity_3.getNetworkChangeStatus());
                // PREV_BSSID is bound at 60, before PREV_SSID at 61, matching the
                // AGGREGATED_SPEED_STAT query.
                if (entity_3.getPrevBssid() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, entity_3.getPrevBssid());
                }
                if (entity_3.getPrevSsid() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, entity_3.getPrevSsid());
                }
                statement.bindLong(62, entity_3.getPrevWifiSigLevel());
                statement.bindLong(63, entity_3.getPrevSinr());
                statement.bindDouble(64, entity_3.getPrevRxSpeed());
                statement.bindLong(65, entity_3.getPrevSumRxData());
                statement.bindDouble(66, entity_3.getPrevSumRxDataXSpeed());
                statement.bindDouble(67, entity_3.getMinDownloadSpeed());
                statement.bindDouble(68, entity_3.getMaxDownloadSpeed());
                statement.bindDouble(69, entity_3.getMinUploadSpeed());
                statement.bindDouble(70, entity_3.getMaxUploadSpeed());
                // IS_INDOOR at index 71 is the last placeholder, because this table has no
                // AGGR_ROW_COUNT.
                statement.bindLong(71, entity_3.getIsIndoor());
                break;
            default:
                // Any kind outside 0 to 6 reaches this case, so the entity must be an
                // ApplicationsSpeedsTable and dao must be an AppStateRepository.
                ApplicationsSpeedsTable entity_4 = (ApplicationsSpeedsTable) object;
                statement.bindLong(1, entity_4.getId());
                if (entity_4.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity_4.getDeviceId());
                }
                final Long _tmp_14;
                // The insert date is converted through the lock field of the AppStateRepository
                // dao. A null result stores NULL at index 3.
                _tmp_14 = ((AppStateRepository) dao).lock.dateToMillis(entity_4.getInsertDate());
                if (_tmp_14 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_14);
                }
                final int _tmp_15;
                _tmp_15 = (entity_4.isSent()) ? 1 : 0;
                statement.bindLong(4, (long)_tmp_15);
                // AGGREGATE_STATUS at 5 is numeric. UID_NAME and APPLICATION_LABEL follow at 6 and
                // 7 as null-checked text.
                statement.bindLong(5, entity_4.getAggregateStatus());
                if (entity_4.getUidName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity_4.getUidName());
                }
                if (entity_4.getApplicationLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity_4.getApplicationLabel());
                }
                statement.bindLong(8, entity_4.getMeasurementDuration());
                statement.bindLong(9, entity_4.getRxData());
                statement.bindLong(10, entity_4.getTxData());
                statement.bindDouble(11, entity_4.getRxSpeed());
                statement.bindDouble(12, entity_4.getTxSpeed());
                // NETWORK_TYPE sits at index 13, after the speeds, unlike the app-speed tables of
                // cases 3 and 4, where it is column 6.
                statement.bindLong(13, entity_4.getNetworkType());
                statement.bindDouble(14, entity_4.getMemory());
                statement.bindDouble(15, entity_4.getCpu());
                final int _tmp_16;
                // getAppState is a boolean stored as 1 or 0 in APP_STATE, the sixteenth and last
                // placeholder.
                _tmp_16 = (entity_4.getAppState()) ? 1 : 0;
                statement.bindLong(16, (long)_tmp_16);
                break;
        }
    }
}
