/*
 * Builds the Room UPDATE statement and binds its parameters for seven different tables from one
 * adapter class, choosing the table by the integer kind fixed at construction. Room's update
 * adapter base class takes the SQL text from createQuery, compiles it against the database passed
 * to the constructor, and calls bind once for each entity before running the update. Because of
 * that, createQuery and bind must switch on kind in the same way, and each bind branch must fill
 * exactly the placeholders its query declares. Every query rewrites every column and then matches
 * the row by its key, so bind writes the key twice: once as the first SET value and once as the
 * final WHERE placeholder. Date fields become Long values through the owner DAO's dateConverter
 * for kinds 0 to 2, and through the static SdkTraceListener.dateToMillis for all other kinds.
 */
package app.db.inserts;

import app.data.SdkTraceListener;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable;
import net.torrerio.sdk.db.allStat.AllStatsTable;
import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;


import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

import androidx.sqlite.db.SupportSQLiteStatement;

// Update adapter shared by several tables; kind selects the table and owner holds the DAO or repository it serves.
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    
    /**
     * Selects both the query text and the binding branch: 0 bluetooth_scanned_data, 1 user_apps, 2
     * phone_model, 3 ALL_APP_SPEEDS, 4 ALL_STAT, 5 AGGREGATED_SPEED_STAT. Any other value,
     * including negative numbers or 6 and above, falls to APPLICATIONS_SPEEDS. It is final, so the
     * query and the binding cannot drift apart after construction.
     */
    public final int kind;
    /**
     * Only read by kinds 0, 1 and 2, where bind casts it to the matching DAO implementation to
     * reach its dateConverter. For every other kind it is never touched, so any object, or null,
     * works there.
     */
    public final Object owner;
    
    /**
     * Performs no checks. A kind that does not match the owner's class, or the entities later
     * passed in, only fails when bind runs, with a ClassCastException.
     */
    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        // The base class keeps the database so it can compile the text returned by createQuery
        // into a reusable statement when an update is run.
        super(database);
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * Result depends only on the final kind field, so the same text is returned for the whole life
     * of the adapter. In every query the last placeholder is the key in the WHERE clause, and the
     * SET list repeats that key as its first column.
     */
    @Override
    public final String createQuery() {
        // Kinds 0 to 2 use a plain UPDATE, which aborts on a constraint conflict. The remaining
        // kinds use UPDATE OR REPLACE, where SQLite deletes the conflicting row instead of
        // failing.
        switch (kind) {
            case 0:
                // Nine placeholders: eight SET values, then macAddress again for the WHERE. Both
                // come from the same field, so the key is always set to its own current value and
                // cannot be changed through this adapter.
                return "UPDATE `bluetooth_scanned_data` SET `macAddress` = ?,`name` = ?,`type` = ?,`minor` = ?,`major` = ?,`rssi` = ?,`entry_date` = ?,`updated_date` = ? WHERE `macAddress` = ?";
            case 1:
                // Four placeholders; packageName is both the first SET value and the WHERE key.
                return "UPDATE `user_apps` SET `packageName` = ?,`entry_date` = ?,`deleted_date` = ? WHERE `packageName` = ?";
            case 2:
                // Four placeholders; id is written to itself, and the row is matched on it.
                return "UPDATE `phone_model` SET `id` = ?,`phoneModel` = ?,`entry_date` = ? WHERE `id` = ?";
            case 3:
                // Twenty placeholders: nineteen SET columns plus ID in the WHERE. If the new
                // values collide with a unique constraint on another row, that row is removed
                // rather than the update being rejected.
                return "UPDATE OR REPLACE `ALL_APP_SPEEDS` SET `ID` = ?,`DEVICE_ID` = ?,`INSERT_DATE` = ?,`UID_NAME` = ?,`APPLICATION_LABEL` = ?,`NETWORK_TYPE` = ?,`MEASUREMENT_DURATION` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`TOP_RX_SPEED` = ?,`TOP_TX_SPEED` = ?,`MEMORY` = ?,`CPU` = ?,`MIN_DOWNLOAD_SPEED` = ?,`MAX_DOWNLOAD_SPEED` = ?,`MIN_UPLOAD_SPEED` = ?,`MAX_UPLOAD_SPEED` = ? WHERE `ID` = ?";
            case 4:
                // Seventy-two placeholders: seventy-one SET columns ending in AGGR_ROW_COUNT, then
                // ID. NETWORK_DISCONN_DUR comes before NETWORK_CHANGE_DELTA, and PREV_SSID comes
                // before PREV_BSSID.
                return "UPDATE OR REPLACE `ALL_STAT` SET `ID` = ?,`DEVICE_ID` = ?,`INSERT_DATE` = ?,`IS_SENT` = ?,`AGGREGATE_STATUS` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`MEASUREMENT_DURATION` = ?,`NETWORK_TYPE` = ?,`ACTIVE_SESSION_DURATION` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`ALTITUDE` = ?,`LOCATION_SPEED` = ?,`LOCATION_ACCURACY` = ?,`LOCATION_IS_MOCK` = ?,`SINR` = ?,`SSID` = ?,`BSSID` = ?,`MAC` = ?,`WIFI_IP` = ?,`SIGLEVEL_VALUE` = ?,`SPEED` = ?,`CHANNEL` = ?,`SCANRESULT` = ?,`SCANRESULTCBYTES` = ?,`IS_GSM` = ?,`PREV_NETWORK_TYPE` = ?,`CARRIER` = ?,`COUNTRY_ISO` = ?,`OPERATOR_CODE` = ?,`RSSI` = ?,`ASU` = ?,`MOBILE_NEIGHBORS` = ?,`SERVUMSCID` = ?,`LAC` = ?,`PSC` = ?,`RNC` = ?,`SIGINFO` = ?,`SIGINFO_BYTES` = ?,`GSM_SIGNAL_STRENGTH` = ?,`GSM_BIT_ERROR_RATE` = ?,`CDMA_DBM` = ?,`CDMA_ECIO` = ?,`EVDO_DBM` = ?,`EVDO_ECIO` = ?,`EVDO_SNR` = ?,`LTE_SIGNAL_STRENGTH` = ?,`LTE_RSRP` = ?,`LTE_RSRQ` = ?,`LTE_RSSNR` = ?,`LTE_CQI` = ?,`MOBILE_NETWORK_TYPE` = ?,`NETWORK_DISCONN_DUR` = ?,`NETWORK_CHANGE_DELTA` = ?,`NETWORK_CHANGE_STATUS` = ?,`PREV_SSID` = ?,`PREV_BSSID` = ?,`PREV_WIFI_SIGLEVEL` = ?,`PREV_SINR` = ?,`PREV_RX_SPEED` = ?,`PREV_SUM_RX_DATA` = ?,`PREV_SUM_RX_DATA_X_SPEED` = ?,`MIN_DOWNLOAD_SPEED` = ?,`MAX_DOWNLOAD_SPEED` = ?,`MIN_UPLOAD_SPEED` = ?,`MAX_UPLOAD_SPEED` = ?,`IS_INDOOR` = ?,`AGGR_ROW_COUNT` = ? WHERE `ID` = ?";
            case 5:
                // Also seventy-two placeholders, but the column order differs from ALL_STAT.
                // START_TIME and EXTIP are added, AGGREGATE_STATUS and AGGR_ROW_COUNT are absent,
                // NETWORK_CHANGE_DELTA precedes NETWORK_DISCONN_DUR, and PREV_BSSID precedes
                // PREV_SSID. Bind code therefore cannot be copied between these two cases
                // unchanged.
                return "UPDATE OR REPLACE `AGGREGATED_SPEED_STAT` SET `ID` = ?,`DEVICE_ID` = ?,`START_TIME` = ?,`ACTIVE_SESSION_DURATION` = ?,`INSERT_DATE` = ?,`IS_SENT` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`MEASUREMENT_DURATION` = ?,`NETWORK_TYPE` = ?,`LATITUDE` = ?,`LONGITUDE` = ?,`ALTITUDE` = ?,`LOCATION_SPEED` = ?,`LOCATION_ACCURACY` = ?,`LOCATION_IS_MOCK` = ?,`SINR` = ?,`SSID` = ?,`BSSID` = ?,`MAC` = ?,`WIFI_IP` = ?,`EXTIP` = ?,`SIGLEVEL_VALUE` = ?,`SPEED` = ?,`CHANNEL` = ?,`SCANRESULT` = ?,`SCANRESULTCBYTES` = ?,`IS_GSM` = ?,`PREV_NETWORK_TYPE` = ?,`CARRIER` = ?,`COUNTRY_ISO` = ?,`OPERATOR_CODE` = ?,`RSSI` = ?,`ASU` = ?,`MOBILE_NEIGHBORS` = ?,`SERVUMSCID` = ?,`LAC` = ?,`PSC` = ?,`RNC` = ?,`SIGINFO` = ?,`SIGINFO_BYTES` = ?,`GSM_SIGNAL_STRENGTH` = ?,`GSM_BIT_ERROR_RATE` = ?,`CDMA_DBM` = ?,`CDMA_ECIO` = ?,`EVDO_DBM` = ?,`EVDO_ECIO` = ?,`EVDO_SNR` = ?,`LTE_SIGNAL_STRENGTH` = ?,`LTE_RSRP` = ?,`LTE_RSRQ` = ?,`LTE_RSSNR` = ?,`LTE_CQI` = ?,`MOBILE_NETWORK_TYPE` = ?,`NETWORK_CHANGE_DELTA` = ?,`NETWORK_DISCONN_DUR` = ?,`NETWORK_CHANGE_STATUS` = ?,`PREV_BSSID` = ?,`PREV_SSID` = ?,`PREV_WIFI_SIGLEVEL` = ?,`PREV_SINR` = ?,`PREV_RX_SPEED` = ?,`PREV_SUM_RX_DATA` = ?,`PREV_SUM_RX_DATA_X_SPEED` = ?,`MIN_DOWNLOAD_SPEED` = ?,`MAX_DOWNLOAD_SPEED` = ?,`MIN_UPLOAD_SPEED` = ?,`MAX_UPLOAD_SPEED` = ?,`IS_INDOOR` = ? WHERE `ID` = ?";
            default:
                // Reached for every kind other than 0 to 5. Seventeen placeholders: sixteen SET
                // columns ending in APP_STATE, then ID.
                return "UPDATE OR REPLACE `APPLICATIONS_SPEEDS` SET `ID` = ?,`DEVICE_ID` = ?,`INSERT_DATE` = ?,`IS_SENT` = ?,`AGGREGATE_STATUS` = ?,`UID_NAME` = ?,`APPLICATION_LABEL` = ?,`MEASUREMENT_DURATION` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`NETWORK_TYPE` = ?,`MEMORY` = ?,`CPU` = ?,`APP_STATE` = ? WHERE `ID` = ?";
        }
    }
    
    /**
     * Room passes the compiled statement and one entity. Indices are SQLite's 1-based placeholder
     * positions and follow the order of the columns in the matching query. Each branch casts value
     * to the entity class for its table and binds every position from 1 up to the WHERE index.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Must stay in step with the switch in createQuery. A table added to one switch without
        // the same case number in the other would bind the wrong columns or the wrong number of
        // them.
        switch (kind) {
            case 0:
                // Throws ClassCastException if the caller passes an entity of another type for
                // kind 0.
                DbScannedBLDevice scannedBLDevice = (DbScannedBLDevice) value;
                // component1 is the mac address. It is bound here as the first SET value and again
                // at position 9 for the WHERE, with NULL used when it is absent.
                String macAddress = scannedBLDevice.component1();
                if (macAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, scannedBLDevice.component1());
                }
                // Components 2 through 6 fill name, type, minor, major and rssi in that order.
                // Each is bound as text, or as NULL when missing.
                if (scannedBLDevice.component2() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, scannedBLDevice.component2());
                }
                if (scannedBLDevice.component3() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scannedBLDevice.component3());
                }
                if (scannedBLDevice.component4() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, scannedBLDevice.component4());
                }
                if (scannedBLDevice.component5() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, scannedBLDevice.component5());
                }
                if (scannedBLDevice.component6() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, scannedBLDevice.component6());
                }
                // For this kind the owner must be the scanned-device DAO. Its dateConverter turns
                // the entry date and the updated date into Long values, and a null result is
                // stored as NULL.
                ScannedBLDevicesDao_Impl scannedDevicesDao = (ScannedBLDevicesDao_Impl) this.owner;
                Long deviceEntryDate = scannedDevicesDao.dateConverter.dateToTimestamp(scannedBLDevice.component7());
                if (deviceEntryDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, deviceEntryDate.longValue());
                }
                Long deviceUpdatedDate = scannedDevicesDao.dateConverter.dateToTimestamp(scannedBLDevice.component8());
                if (deviceUpdatedDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deviceUpdatedDate.longValue());
                }
                // Fills the WHERE key. If the mac address is null, the condition becomes
                // macAddress = NULL, which is never true in SQL, so no row changes and the update
                // count is 0.
                if (scannedBLDevice.component1() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, scannedBLDevice.component1());
                    return;
                }
            case 1:
                // Throws ClassCastException unless value is a UserApp; position 1 is the package
                // name, written to itself.
                UserApp userApp = (UserApp) value;
                if (userApp.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userApp.getPackageName());
                }
                // Kind 1 needs the user-apps DAO as owner for its dateConverter. The entry date
                // goes to position 2 and the deleted date to position 3, each as NULL when the
                // converter returns null.
                UserAppsDao_Impl userAppsDao = (UserAppsDao_Impl) this.owner;
                Long appEntryDate = userAppsDao.dateConverter.dateToTimestamp(userApp.getEntryDate());
                if (appEntryDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, appEntryDate.longValue());
                }
                Long appDeletedDate = userAppsDao.dateConverter.dateToTimestamp(userApp.getDeletedDate());
                if (appDeletedDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, appDeletedDate.longValue());
                }
                // Fills the WHERE key with the package name again. A null name matches no row,
                // just as with the mac address above.
                if (userApp.getPackageName() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, userApp.getPackageName());
                    return;
                }
            case 2:
                PhoneModel phoneModel = (PhoneModel) value;
                // The id is bound directly as a long with no null branch, unlike the text and date
                // columns of this entity.
                statement.bindLong(1, phoneModel.getId());
                if (phoneModel.getPhoneModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, phoneModel.getPhoneModel());
                }
                // Only the entry date is converted here, through the phone-model DAO that kind 2
                // requires as owner.
                Long modelEntryDate = ((PhoneModelDao_Impl) this.owner).dateConverter.dateToTimestamp(phoneModel.getEntryDate());
                if (modelEntryDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, modelEntryDate.longValue());
                }
                // Repeats the id for the WHERE. A model with id 7, for example, runs SET id = 7,
                // ..., WHERE id = 7.
                statement.bindLong(4, phoneModel.getId());
                return;
            case 3:
                // From this kind on, owner is not read. Dates go through the static
                // SdkTraceListener.dateToMillis instead of a DAO converter.
                AllAppSpeedsTable allAppSpeeds = (AllAppSpeedsTable) value;
                statement.bindLong(1, allAppSpeeds.getId());
                if (allAppSpeeds.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, allAppSpeeds.getDeviceId());
                }
                // A null conversion result is stored as NULL in INSERT_DATE, position 3.
                Long appSpeedInsertDate = SdkTraceListener.dateToMillis(allAppSpeeds.getInsertDate());
                if (appSpeedInsertDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, appSpeedInsertDate.longValue());
                }
                if (allAppSpeeds.getUidName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, allAppSpeeds.getUidName());
                }
                if (allAppSpeeds.getApplicationLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, allAppSpeeds.getApplicationLabel());
                }
                // Numeric fields are bound without null checks: whole numbers through bindLong and
                // fractional values through bindDouble, at positions 6 to 19 in query order.
                statement.bindLong(6, allAppSpeeds.getNetworkType());
                statement.bindLong(7, allAppSpeeds.getMeasurementDuration());
                statement.bindLong(8, allAppSpeeds.getRxData());
                statement.bindLong(9, allAppSpeeds.getTxData());
                statement.bindDouble(10, allAppSpeeds.getRxSpeed());
                statement.bindDouble(11, allAppSpeeds.getTxSpeed());
                statement.bindDouble(12, allAppSpeeds.getTopRxSpeed());
                statement.bindDouble(13, allAppSpeeds.getTopTxSpeed());
                statement.bindDouble(14, allAppSpeeds.getMemory());
                statement.bindDouble(15, allAppSpeeds.getCpu());
                statement.bindDouble(16, allAppSpeeds.getMinDownloadSpeed());
                statement.bindDouble(17, allAppSpeeds.getMaxDownloadSpeed());
                statement.bindDouble(18, allAppSpeeds.getMinUploadSpeed());
                statement.bindDouble(19, allAppSpeeds.getMaxUploadSpeed());
                // Position 20 is the WHERE ID, the same value already written to position 1.
                statement.bindLong(20, allAppSpeeds.getId());
                return;
            case 4:
                // Throws ClassCastException unless value is an ALL_STAT entity; the seventy-two
                // bindings below follow that query's column order.
                AllStatsTable allStats = (AllStatsTable) value;
                statement.bindLong(1, allStats.getId());
                if (allStats.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, allStats.getDeviceId());
                }
                // INSERT_DATE is converted like the other speed tables, with a null result stored
                // as NULL.
                Long statInsertDate = SdkTraceListener.dateToMillis(allStats.getInsertDate());
                if (statInsertDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, statInsertDate.longValue());
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0.
                statement.bindLong(4, allStats.isSent() ? 1L : 0L);
                statement.bindLong(5, allStats.getAggregateStatus());
                statement.bindDouble(6, allStats.getRxSpeed());
                statement.bindDouble(7, allStats.getTxSpeed());
                statement.bindLong(8, allStats.getRxData());
                statement.bindLong(9, allStats.getTxData());
                statement.bindLong(10, allStats.getMeasurementDuration());
                statement.bindLong(11, allStats.getNetworkType());
                statement.bindLong(12, allStats.getActiveSessionDuration());
                statement.bindDouble(13, allStats.getLatitude());
                statement.bindDouble(14, allStats.getLongitude());
                statement.bindDouble(15, allStats.getAltitude());
                statement.bindDouble(16, allStats.getLocationSpeed());
                statement.bindDouble(17, allStats.getLocationAccuracy());
                // LOCATION_IS_MOCK is bound as a plain long from the getter, not converted from a
                // boolean like IS_SENT.
                statement.bindLong(18, allStats.getLocationIsMock());
                statement.bindLong(19, allStats.getSinr());
                if (allStats.getSsid() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, allStats.getSsid());
                }
                if (allStats.getBssid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, allStats.getBssid());
                }
                if (allStats.getMac() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, allStats.getMac());
                }
                if (allStats.getWifiIp() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, allStats.getWifiIp());
                }
                statement.bindLong(24, allStats.getSiglevelValue());
                if (allStats.getSpeed() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, allStats.getSpeed());
                }
                if (allStats.getChannel() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, allStats.getChannel());
                }
                if (allStats.getScanResult() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, allStats.getScanResult());
                }
                // The scan-result bytes are stored as a BLOB, or NULL when absent; SIGINFO_BYTES
                // at position 42 follows the same rule.
                if (allStats.getScanResultCBytes() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindBlob(28, allStats.getScanResultCBytes());
                }
                // IS_GSM is stored as 1 or 0.
                statement.bindLong(29, allStats.isGsm() ? 1L : 0L);
                statement.bindLong(30, allStats.getPrevNetworkType());
                if (allStats.getCarrier() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, allStats.getCarrier());
                }
                if (allStats.getCountryIso() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, allStats.getCountryIso());
                }
                if (allStats.getOperatorCode() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, allStats.getOperatorCode());
                }
                statement.bindLong(34, allStats.getRssi());
                statement.bindLong(35, allStats.getAsu());
                if (allStats.getMobileNeighbors() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, allStats.getMobileNeighbors());
                }
                if (allStats.getServUmscId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, allStats.getServUmscId());
                }
                if (allStats.getLac() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, allStats.getLac());
                }
                if (allStats.getPsc() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, allStats.getPsc());
                }
                if (allStats.getRnc() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, allStats.getRnc());
                }
                if (allStats.getSigInfo() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, allStats.getSigInfo());
                }
                if (allStats.getSigInfoBytes() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindBlob(42, allStats.getSigInfoBytes());
                }
                statement.bindLong(43, allStats.getGsmSignalStrength());
                statement.bindLong(44, allStats.getGsmBitErrorRate());
                statement.bindLong(45, allStats.getCdmaDbm());
                statement.bindLong(46, allStats.getCdmaEcio());
                statement.bindLong(47, allStats.getEvdoDbm());
                statement.bindLong(48, allStats.getEvdoEcio());
                statement.bindLong(49, allStats.getEvdoSnr());
                statement.bindLong(50, allStats.getLteSignalStrength());
                statement.bindLong(51, allStats.getLteRsrp());
                statement.bindLong(52, allStats.getLteRsrq());
                statement.bindLong(53, allStats.getLteRssnr());
                statement.bindLong(54, allStats.getLteCqi());
                statement.bindLong(55, allStats.getMobileNetworkType());
                // The disconnect duration comes before the change delta here, matching ALL_STAT's
                // column order; the aggregated case below binds them the other way round.
                statement.bindLong(56, allStats.getNetworkDisconnDur());
                statement.bindLong(57, allStats.getNetworkChangeDelta());
                statement.bindLong(58, allStats.getNetworkChangeStatus());
                // The previous SSID is bound before the previous BSSID, as in this query.
                if (allStats.getPrevSsid() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, allStats.getPrevSsid());
                }
                if (allStats.getPrevBssid() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, allStats.getPrevBssid());
                }
                statement.bindLong(61, allStats.getPrevWifiSiglevel());
                statement.bindLong(62, allStats.getPrevSinr());
                statement.bindDouble(63, allStats.getPrevRxSpeed());
                statement.bindLong(64, allStats.getPrevSumRxData());
                statement.bindDouble(65, allStats.getPrevSumRxDataXSpeed());
                statement.bindDouble(66, allStats.getMinDownloadSpeed());
                statement.bindDouble(67, allStats.getMaxDownloadSpeed());
                statement.bindDouble(68, allStats.getMinUploadSpeed());
                statement.bindDouble(69, allStats.getMaxUploadSpeed());
                statement.bindLong(70, allStats.getIsIndoor());
                // AGGR_ROW_COUNT exists only in ALL_STAT and is the last SET column, at position
                // 71.
                statement.bindLong(71, allStats.getAggrRowCount());
                // Position 72 is the WHERE ID.
                statement.bindLong(72, allStats.getId());
                return;
            case 5:
                // Throws ClassCastException unless value is an aggregated speed entity; its
                // indices differ from ALL_STAT from position 3 onward.
                AggSpeedStatsTable aggSpeedStats = (AggSpeedStatsTable) value;
                statement.bindLong(1, aggSpeedStats.getId());
                if (aggSpeedStats.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, aggSpeedStats.getDeviceId());
                }
                // START_TIME is converted the same way as INSERT_DATE, with null stored as NULL.
                Long aggStartTime = SdkTraceListener.dateToMillis(aggSpeedStats.getStartTime());
                if (aggStartTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, aggStartTime.longValue());
                }
                // ACTIVE_SESSION_DURATION sits at position 4 here, compared with position 12 in
                // ALL_STAT.
                statement.bindLong(4, aggSpeedStats.getActiveSessionDuration());
                Long aggInsertDate = SdkTraceListener.dateToMillis(aggSpeedStats.getInsertDate());
                if (aggInsertDate == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, aggInsertDate.longValue());
                }
                // IS_SENT is stored as 1 or 0, at position 6.
                statement.bindLong(6, aggSpeedStats.isSent() ? 1L : 0L);
                statement.bindDouble(7, aggSpeedStats.getRxSpeed());
                statement.bindDouble(8, aggSpeedStats.getTxSpeed());
                statement.bindLong(9, aggSpeedStats.getRxData());
                statement.bindLong(10, aggSpeedStats.getTxData());
                statement.bindLong(11, aggSpeedStats.getMeasurementDuration());
                statement.bindLong(12, aggSpeedStats.getNetworkType());
                statement.bindDouble(13, aggSpeedStats.getLatitude());
                statement.bindDouble(14, aggSpeedStats.getLongitude());
                statement.bindDouble(15, aggSpeedStats.getAltitude());
                statement.bindDouble(16, aggSpeedStats.getLocationSpeed());
                statement.bindDouble(17, aggSpeedStats.getLocationAccuracy());
                statement.bindLong(18, aggSpeedStats.getLocationIsMock());
                statement.bindLong(19, aggSpeedStats.getSinr());
                if (aggSpeedStats.getSsid() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, aggSpeedStats.getSsid());
                }
                if (aggSpeedStats.getBssid() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, aggSpeedStats.getBssid());
                }
                if (aggSpeedStats.getMac() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, aggSpeedStats.getMac());
                }
                if (aggSpeedStats.getWifiIp() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, aggSpeedStats.getWifiIp());
                }
                // EXTIP exists only in this table. It shifts every later column one place further
                // than in ALL_STAT, so for example SIGLEVEL_VALUE is at 25 here but 24 there.
                if (aggSpeedStats.getExtIp() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, aggSpeedStats.getExtIp());
                }
                statement.bindLong(25, aggSpeedStats.getSiglevelValue());
                if (aggSpeedStats.getSpeed() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, aggSpeedStats.getSpeed());
                }
                if (aggSpeedStats.getChannel() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, aggSpeedStats.getChannel());
                }
                if (aggSpeedStats.getScanResult() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, aggSpeedStats.getScanResult());
                }
                if (aggSpeedStats.getScanResultCBytes() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindBlob(29, aggSpeedStats.getScanResultCBytes());
                }
                statement.bindLong(30, aggSpeedStats.isGsm() ? 1L : 0L);
                statement.bindLong(31, aggSpeedStats.getPrevNetworkType());
                if (aggSpeedStats.getCarrier() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, aggSpeedStats.getCarrier());
                }
                if (aggSpeedStats.getCountryIso() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, aggSpeedStats.getCountryIso());
                }
                if (aggSpeedStats.getOperatorCode() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, aggSpeedStats.getOperatorCode());
                }
                statement.bindLong(35, aggSpeedStats.getRssi());
                statement.bindLong(36, aggSpeedStats.getAsu());
                if (aggSpeedStats.getMobileNeighbors() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, aggSpeedStats.getMobileNeighbors());
                }
                if (aggSpeedStats.getServUmscId() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, aggSpeedStats.getServUmscId());
                }
                if (aggSpeedStats.getLac() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, aggSpeedStats.getLac());
                }
                if (aggSpeedStats.getPsc() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, aggSpeedStats.getPsc());
                }
                if (aggSpeedStats.getRnc() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, aggSpeedStats.getRnc());
                }
                if (aggSpeedStats.getSigInfo() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, aggSpeedStats.getSigInfo());
                }
                if (aggSpeedStats.getSigInfoBytes() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindBlob(43, aggSpeedStats.getSigInfoBytes());
                }
                statement.bindLong(44, aggSpeedStats.getGsmSignalStrength());
                statement.bindLong(45, aggSpeedStats.getGsmBitErrorRate());
                statement.bindLong(46, aggSpeedStats.getCdmaDbm());
                statement.bindLong(47, aggSpeedStats.getCdmaEcio());
                statement.bindLong(48, aggSpeedStats.getEvdoDbm());
                statement.bindLong(49, aggSpeedStats.getEvdoEcio());
                statement.bindLong(50, aggSpeedStats.getEvdoSnr());
                statement.bindLong(51, aggSpeedStats.getLteSignalStrength());
                statement.bindLong(52, aggSpeedStats.getLteRsrp());
                statement.bindLong(53, aggSpeedStats.getLteRsrq());
                statement.bindLong(54, aggSpeedStats.getLteRssnr());
                statement.bindLong(55, aggSpeedStats.getLteCqi());
                statement.bindLong(56, aggSpeedStats.getMobileNetworkType());
                // The change delta is bound before the disconnect duration, following this query's
                // order.
                statement.bindLong(57, aggSpeedStats.getNetworkChangeDelta());
                statement.bindLong(58, aggSpeedStats.getNetworkDisconnDur());
                statement.bindLong(59, aggSpeedStats.getNetworkChangeStatus());
                // The previous BSSID is bound before the previous SSID, which is the reverse of
                // ALL_STAT.
                if (aggSpeedStats.getPrevBssid() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, aggSpeedStats.getPrevBssid());
                }
                if (aggSpeedStats.getPrevSsid() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, aggSpeedStats.getPrevSsid());
                }
                statement.bindLong(62, aggSpeedStats.getPrevWifiSiglevel());
                statement.bindLong(63, aggSpeedStats.getPrevSinr());
                statement.bindDouble(64, aggSpeedStats.getPrevRxSpeed());
                statement.bindLong(65, aggSpeedStats.getPrevSumRxData());
                statement.bindDouble(66, aggSpeedStats.getPrevSumRxDataXSpeed());
                statement.bindDouble(67, aggSpeedStats.getMinDownloadSpeed());
                statement.bindDouble(68, aggSpeedStats.getMaxDownloadSpeed());
                statement.bindDouble(69, aggSpeedStats.getMinUploadSpeed());
                statement.bindDouble(70, aggSpeedStats.getMaxUploadSpeed());
                statement.bindLong(71, aggSpeedStats.getIsIndoor());
                // Position 72 is the WHERE ID; IS_INDOOR at 71 is the last SET column, since this
                // table has no AGGR_ROW_COUNT.
                statement.bindLong(72, aggSpeedStats.getId());
                return;
            default:
                // Handles every kind outside 0 to 5, so value must be an APPLICATIONS_SPEEDS
                // entity or the cast throws.
                ApplicationsSpeedsTable applicationsSpeeds = (ApplicationsSpeedsTable) value;
                statement.bindLong(1, applicationsSpeeds.getId());
                if (applicationsSpeeds.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, applicationsSpeeds.getDeviceId());
                }
                // A null converted INSERT_DATE is stored as NULL.
                Long appSpeedsInsertDate = SdkTraceListener.dateToMillis(applicationsSpeeds.getInsertDate());
                if (appSpeedsInsertDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, appSpeedsInsertDate.longValue());
                }
                // IS_SENT is stored as 1 or 0.
                statement.bindLong(4, applicationsSpeeds.isSent() ? 1L : 0L);
                statement.bindLong(5, applicationsSpeeds.getAggregateStatus());
                if (applicationsSpeeds.getUidName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, applicationsSpeeds.getUidName());
                }
                if (applicationsSpeeds.getApplicationLabel() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, applicationsSpeeds.getApplicationLabel());
                }
                statement.bindLong(8, applicationsSpeeds.getMeasurementDuration());
                statement.bindLong(9, applicationsSpeeds.getRxData());
                statement.bindLong(10, applicationsSpeeds.getTxData());
                statement.bindDouble(11, applicationsSpeeds.getRxSpeed());
                statement.bindDouble(12, applicationsSpeeds.getTxSpeed());
                // NETWORK_TYPE is at position 13 here, but at 6 in ALL_APP_SPEEDS, because this
                // table places it after the speed columns.
                statement.bindLong(13, applicationsSpeeds.getNetworkType());
                statement.bindDouble(14, applicationsSpeeds.getMemory());
                statement.bindDouble(15, applicationsSpeeds.getCpu());
                // APP_STATE is stored as 1 or 0.
                statement.bindLong(16, applicationsSpeeds.getAppState() ? 1L : 0L);
                // Position 17 repeats the ID for the WHERE clause.
                statement.bindLong(17, applicationsSpeeds.getId());
                return;
        }
    }
}
