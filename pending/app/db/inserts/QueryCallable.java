package app.db.inserts;

// The kinds of QueryCallable that serve the legacy TorrerioDb (20-25) and the Google Mobile Ads
// internals the shrinker merged in (26-28, default). The hybrid kinds 0-19 are in src/main/java.
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.CalculatedVScoreDatabaseHolder;
import app.data.DaoHolder;
import app.data.DaoRegistry;
import app.data.DatabaseHolder;
import app.data.DbInitializer;
import app.data.SdkTraceListener;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.android.gms.internal.ads.F4_2;
import com.google.android.gms.internal.ads.M4_2;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.YB;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.qC;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.vC;
import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.ads.zzgyn;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable;
import net.torrerio.sdk.db.offline.OfflineTable;
import net.torrerio.sdk.db.webService.WebServiceTable;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao_Impl;
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.BLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.ConfidenceLevelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.FenceDataPointCountDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.FenceStDevDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.FenceStDevLowDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.FenceVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.RiskCategoryDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.ScoreClassificationDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.TrainAppDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.TrainBLDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ConfidenceLevel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceDataPointCount;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDev;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDevLow;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.RiskCategory;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ScoreClassification;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainAppDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainBLDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

public final class QueryCallable implements Callable {
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 20: {
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(((DatabaseHolder) this.owner).database, statement, false);
                FirstRegistrationDoneTable firstRegistrationDoneTable = null;

                try {
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRST_REGISTRATION_DONE");

                    // Only the first row is read, and any further rows are ignored. An empty
                    // result returns null instead of an object, so callers must handle null.
                    if (cursor.moveToFirst()) {
                        int done = cursor.getInt(doneIndex);

                        firstRegistrationDoneTable = new FirstRegistrationDoneTable(done);
                    }

                    return firstRegistrationDoneTable;

                } finally {

                    cursor.close();
                    statement.release();

                }
            }
            case 21: {
                TorrerioDb db = ((DaoHolder) this.owner).database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {
                    int id = CursorUtil.getColumnIndexOrThrow(query, "ID");
                    int json = CursorUtil.getColumnIndexOrThrow(query, "JSON");
                    int command = CursorUtil.getColumnIndexOrThrow(query, "COMMAND");

                    List<OfflineTable> result =
                            new ArrayList<>(query.getCount());

                    while (query.moveToNext()) {

                        int idInt = query.getInt(id);
                        String jsonStr = query.isNull(json) ? null : query.getString(json);
                        String commandStr =
                                query.isNull(command) ? null : query.getString(command);

                        result.add(new OfflineTable(idInt, jsonStr, commandStr));
                    }

                    return result;
                } finally {
                    query.close();
                    statement.release();
                }
            }
            case 22: {
                CalculatedVScoreDatabaseHolder dao = (CalculatedVScoreDatabaseHolder) this.owner;

                u0.f_2 stmt =
                        dao.statement.e();

                String param = (String) this.argument;

                // The first parameter is bound before the transaction opens. A null argument takes
                // the other binding call, so position 1 is bound in both cases.
                if (param == null) stmt.x(1);
                else stmt.m(1, param);

                // Only the execution runs inside the transaction. The statement comes from
                // dao.statement before the try block, so a failure while binding never reaches the
                // finally below.
                RoomDatabase db = dao.database;
                db.beginTransaction();

                try {

                    // The Integer from the statement is returned unchanged once the transaction is
                    // marked successful. If the statement throws, nothing is committed.
                    Integer result =
                            stmt.v();

                    db.setTransactionSuccessful();
                    return result;

                } finally {
                    db.endTransaction();
                    // The statement goes back to dao.statement only after endTransaction. This
                    // happens on both success and failure, because it is in the finally block.
                    dao.statement.v(stmt);
                }
            }
            case 23: {
                CalculatedVScoreDatabaseHolder holder = (CalculatedVScoreDatabaseHolder) this.owner;
                TorrerioDb db = holder.database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {

                    // The result stays null when the query returns no rows.
                    Boolean value = null;

                    if (query.moveToFirst()) {

                        Integer v =
                                query.isNull(0) ? null : query.getInt(0);

                        // Any non-zero value counts as true, for example 2 gives true and 0 gives
                        // false. A NULL in column 0 leaves the result null rather than false.
                        if (v != null) value = v != 0;
                    }

                    return value;

                } finally {
                    query.close();
                    statement.release();
                }
            }
            case 24: {
                DbInitializer holder = (DbInitializer) this.owner;
                TorrerioDb db = holder.database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {

                    int idx = CursorUtil.getColumnIndexOrThrow(query, "ID");
                    int time = CursorUtil.getColumnIndexOrThrow(query, "INSERT_TIME");
                    int url = CursorUtil.getColumnIndexOrThrow(query, "URL");
                    int req = CursorUtil.getColumnIndexOrThrow(query, "REQUEST");
                    int res = CursorUtil.getColumnIndexOrThrow(query, "RESPONSE");

                    List<WebServiceTable> result =
                            new ArrayList<>(query.getCount());

                    while (query.moveToNext()) {

                        int id = query.getInt(idx);
                        // INSERT_TIME is read without a null check, unlike URL, REQUEST and
                        // RESPONSE, which may be null.
                        long t = query.getLong(time);
                        String u = query.isNull(url) ? null : query.getString(url);
                        String r = query.isNull(req) ? null : query.getString(req);
                        String s = query.isNull(res) ? null : query.getString(res);

                        result.add(new WebServiceTable(id, t, u, r, s));
                    }

                    return result;

                } finally {

                    query.close();
                    statement.release();
                }
            }
            case 25: {
                DaoRegistry holder = (DaoRegistry) this.owner;

                TorrerioDb db = holder.database;

                SdkTraceListener cache = holder.cache;

                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;


                Cursor cursor = DBUtil.query(db, statement, false);

                try {

                    // Every column index is resolved once, before the loop. Renaming a column in
                    // the query without changing the name here breaks the lookup for that field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_ID");
                    int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "START_TIME");
                    int activeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "ACTIVE_SESSION_DURATION");
                    int insertDate = CursorUtil.getColumnIndexOrThrow(cursor, "INSERT_DATE");
                    int isSent = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SENT");
                    int rxSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "RX_SPEED");
                    int txSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "TX_SPEED");
                    int rxData = CursorUtil.getColumnIndexOrThrow(cursor, "RX_DATA");
                    int txData = CursorUtil.getColumnIndexOrThrow(cursor, "TX_DATA");
                    int measurementDuration = CursorUtil.getColumnIndexOrThrow(cursor, "MEASUREMENT_DURATION");
                    int networkType = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_TYPE");
                    int latitude = CursorUtil.getColumnIndexOrThrow(cursor, "LATITUDE");
                    int longitude = CursorUtil.getColumnIndexOrThrow(cursor, "LONGITUDE");
                    int altitude = CursorUtil.getColumnIndexOrThrow(cursor, "ALTITUDE");
                    int locationSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_SPEED");
                    int locationAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_ACCURACY");
                    int isMock = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_IS_MOCK");
                    int sinr = CursorUtil.getColumnIndexOrThrow(cursor, "SINR");
                    int ssid = CursorUtil.getColumnIndexOrThrow(cursor, "SSID");
                    int bssid = CursorUtil.getColumnIndexOrThrow(cursor, "BSSID");
                    int mac = CursorUtil.getColumnIndexOrThrow(cursor, "MAC");
                    int wifiIp = CursorUtil.getColumnIndexOrThrow(cursor, "WIFI_IP");
                    int extIp = CursorUtil.getColumnIndexOrThrow(cursor, "EXTIP");
                    int siglevel = CursorUtil.getColumnIndexOrThrow(cursor, "SIGLEVEL_VALUE");
                    int speed = CursorUtil.getColumnIndexOrThrow(cursor, "SPEED");
                    int channel = CursorUtil.getColumnIndexOrThrow(cursor, "CHANNEL");
                    int scanResult = CursorUtil.getColumnIndexOrThrow(cursor, "SCANRESULT");
                    int scanBytes = CursorUtil.getColumnIndexOrThrow(cursor, "SCANRESULTCBYTES");
                    int isGsm = CursorUtil.getColumnIndexOrThrow(cursor, "IS_GSM");
                    int prevNetwork = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_NETWORK_TYPE");
                    int carrier = CursorUtil.getColumnIndexOrThrow(cursor, "CARRIER");
                    int country = CursorUtil.getColumnIndexOrThrow(cursor, "COUNTRY_ISO");
                    int operator = CursorUtil.getColumnIndexOrThrow(cursor, "OPERATOR_CODE");
                    int rssi = CursorUtil.getColumnIndexOrThrow(cursor, "RSSI");
                    int asu = CursorUtil.getColumnIndexOrThrow(cursor, "ASU");
                    int neighbors = CursorUtil.getColumnIndexOrThrow(cursor, "MOBILE_NEIGHBORS");
                    int servid = CursorUtil.getColumnIndexOrThrow(cursor, "SERVUMSCID");
                    int lac = CursorUtil.getColumnIndexOrThrow(cursor, "LAC");
                    int psc = CursorUtil.getColumnIndexOrThrow(cursor, "PSC");
                    int rnc = CursorUtil.getColumnIndexOrThrow(cursor, "RNC");
                    int sigInfo = CursorUtil.getColumnIndexOrThrow(cursor, "SIGINFO");
                    int sigBytes = CursorUtil.getColumnIndexOrThrow(cursor, "SIGINFO_BYTES");

                    int gsmStrength = CursorUtil.getColumnIndexOrThrow(cursor, "GSM_SIGNAL_STRENGTH");
                    int gsmBer = CursorUtil.getColumnIndexOrThrow(cursor, "GSM_BIT_ERROR_RATE");

                    int cdmaDbm = CursorUtil.getColumnIndexOrThrow(cursor, "CDMA_DBM");
                    int cdmaEcio = CursorUtil.getColumnIndexOrThrow(cursor, "CDMA_ECIO");

                    int evdoDbm = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_DBM");
                    int evdoEcio = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_ECIO");
                    int evdoSnr = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_SNR");

                    int lteStrength = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_SIGNAL_STRENGTH");
                    int lteRsrp = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSRP");
                    int lteRsrq = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSRQ");
                    int lteRssnr = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSSNR");
                    int lteCqi = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_CQI");

                    int mobileType = CursorUtil.getColumnIndexOrThrow(cursor, "MOBILE_NETWORK_TYPE");

                    int netDelta = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_CHANGE_DELTA");
                    int disconDur = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_DISCONN_DUR");
                    int netStatus = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_CHANGE_STATUS");

                    int prevBssid = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_BSSID");
                    int prevSsid = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SSID");
                    int prevSig = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_WIFI_SIGLEVEL");
                    int prevSinr = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SINR");

                    int prevRx = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_RX_SPEED");
                    int prevSum = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SUM_RX_DATA");
                    int prevSumSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SUM_RX_DATA_X_SPEED");

                    int minDown = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_DOWNLOAD_SPEED");
                    int maxDown = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_DOWNLOAD_SPEED");
                    int minUp = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_UPLOAD_SPEED");
                    int maxUp = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_UPLOAD_SPEED");

                    int indoor = CursorUtil.getColumnIndexOrThrow(cursor, "IS_INDOOR");


                    List<AggSpeedStatsTable> result =
                            new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

                        // A new object is built for each row and filled through setters. Unlike
                        // the other kinds, its values are not passed through a constructor.
                        AggSpeedStatsTable agg = new AggSpeedStatsTable();

                        agg.setId(cursor.getLong(idIndex));
                        agg.setDeviceId(cursor.isNull(deviceId) ? null : cursor.getString(deviceId));

                        // START_TIME and INSERT_DATE are the only nullable numeric columns here. A
                        // NULL is passed to cache.millisToDate as a null Long rather than as 0.
                        Long st = cursor.isNull(startTime) ? null : cursor.getLong(startTime);
                        agg.setStartTime(cache.millisToDate(st));

                        agg.setActiveSessionDuration(cursor.getLong(activeDuration));

                        Long inDate = cursor.isNull(insertDate) ? null : cursor.getLong(insertDate);
                        agg.setInsertDate(cache.millisToDate(inDate));

                        // IS_SENT and IS_GSM are stored as integers, and any non-zero value reads
                        // as true. LOCATION_IS_MOCK and IS_INDOOR are passed on as raw ints.
                        agg.setIsSent(cursor.getInt(isSent) != 0);

                        agg.setRxSpeed(cursor.getDouble(rxSpeed));
                        agg.setTxSpeed(cursor.getDouble(txSpeed));

                        agg.setRxData(cursor.getLong(rxData));
                        agg.setTxData(cursor.getLong(txData));

                        agg.setMeasurementDuration(cursor.getLong(measurementDuration));

                        agg.setNetworkType(cursor.getInt(networkType));

                        agg.setLatitude(cursor.getDouble(latitude));
                        agg.setLongitude(cursor.getDouble(longitude));
                        agg.setAltitude(cursor.getDouble(altitude));
                        agg.setLocationSpeed(cursor.getDouble(locationSpeed));
                        agg.setLocationAccuracy(cursor.getDouble(locationAccuracy));

                        agg.setLocationIsMock(cursor.getInt(isMock));

                        agg.setSinr(cursor.getInt(sinr));

                        agg.setSsid(cursor.isNull(ssid) ? null : cursor.getString(ssid));
                        agg.setBssid(cursor.isNull(bssid) ? null : cursor.getString(bssid));
                        agg.setMac(cursor.isNull(mac) ? null : cursor.getString(mac));
                        agg.setWifiIp(cursor.isNull(wifiIp) ? null : cursor.getString(wifiIp));
                        agg.setExtIp(cursor.isNull(extIp) ? null : cursor.getString(extIp));

                        agg.setSigLevelValue(cursor.getInt(siglevel));

                        agg.setSpeed(cursor.isNull(speed) ? null : cursor.getString(speed));
                        agg.setChannel(cursor.isNull(channel) ? null : cursor.getString(channel));
                        agg.setScanResult(cursor.isNull(scanResult) ? null : cursor.getString(scanResult));

                        // SCANRESULTCBYTES and SIGINFO_BYTES are read as blobs, not strings, and a
                        // NULL column becomes a null array.
                        agg.setScanResultCBytes(cursor.isNull(scanBytes) ? null : cursor.getBlob(scanBytes));

                        agg.setIsGsm(cursor.getInt(isGsm) != 0);

                        agg.setPrevNetworkType(cursor.getInt(prevNetwork));

                        agg.setCarrier(cursor.isNull(carrier) ? null : cursor.getString(carrier));
                        agg.setCountryIso(cursor.isNull(country) ? null : cursor.getString(country));
                        agg.setOperatorCode(cursor.isNull(operator) ? null : cursor.getString(operator));

                        agg.setRssi(cursor.getInt(rssi));
                        agg.setAsu(cursor.getInt(asu));

                        agg.setMobileNeighbors(cursor.isNull(neighbors) ? null : cursor.getString(neighbors));

                        agg.setServUmscId(cursor.isNull(servid) ? null : cursor.getString(servid));

                        agg.setLac(cursor.isNull(lac) ? null : cursor.getString(lac));
                        agg.setPsc(cursor.isNull(psc) ? null : cursor.getString(psc));
                        agg.setRnc(cursor.isNull(rnc) ? null : cursor.getString(rnc));

                        agg.setSigInfo(cursor.isNull(sigInfo) ? null : cursor.getString(sigInfo));
                        agg.setSigInfoBytes(cursor.isNull(sigBytes) ? null : cursor.getBlob(sigBytes));

                        agg.setGsmSignalStrength(cursor.getInt(gsmStrength));
                        agg.setGsmBitErrorRate(cursor.getInt(gsmBer));

                        agg.setCdmaDbm(cursor.getInt(cdmaDbm));
                        agg.setCdmaEcio(cursor.getInt(cdmaEcio));

                        agg.setEvdoDbm(cursor.getInt(evdoDbm));
                        agg.setEvdoEcio(cursor.getInt(evdoEcio));
                        agg.setEvdoSnr(cursor.getInt(evdoSnr));

                        agg.setLteSignalStrength(cursor.getInt(lteStrength));
                        agg.setLteRsrp(cursor.getInt(lteRsrp));
                        agg.setLteRsrq(cursor.getInt(lteRsrq));
                        agg.setLteRssnr(cursor.getInt(lteRssnr));
                        agg.setLteCqi(cursor.getInt(lteCqi));

                        agg.setMobileNetworkType(cursor.getInt(mobileType));

                        agg.setNetworkChangeDelta(cursor.getLong(netDelta));
                        agg.setNetworkDisconnDur(cursor.getLong(disconDur));
                        agg.setNetworkChangeStatus(cursor.getInt(netStatus));

                        agg.setPrevBssid(cursor.isNull(prevBssid) ? null : cursor.getString(prevBssid));
                        agg.setPrevSsid(cursor.isNull(prevSsid) ? null : cursor.getString(prevSsid));

                        agg.setPrevWifiSigLevel(cursor.getInt(prevSig));
                        agg.setPrevSinr(cursor.getInt(prevSinr));

                        agg.setPrevRxSpeed(cursor.getDouble(prevRx));
                        agg.setPrevSumRxData(cursor.getLong(prevSum));
                        agg.setPrevSumRxDataXSpeed(cursor.getDouble(prevSumSpeed));

                        agg.setMinDownloadSpeed(cursor.getDouble(minDown));
                        agg.setMaxDownloadSpeed(cursor.getDouble(maxDown));
                        agg.setMinUploadSpeed(cursor.getDouble(minUp));
                        agg.setMaxUploadSpeed(cursor.getDouble(maxUp));

                        agg.setIsIndoor(cursor.getInt(indoor));

                        result.add(agg);
                    }

                    return result;

                } finally {

                    cursor.close();
                    statement.release();
                }
            }
            case 26: {
                M4_2 session = (M4_2) this.argument;


                // A null future skips the wait entirely, and the payload check below still runs.
                Future future = session.k;

                // get() blocks this thread until the future completes. A failure inside the future
                // surfaces as ExecutionException, and an interrupt as InterruptedException; call()
                // declares both. When k is null there is nothing to wait for.
                if (future != null) future.get();



                YB payload = session.j;
                // With no payload the kind does nothing beyond the wait above and returns null.
                if (payload != null) {
                    X3_2 base = (X3_2) this.owner;
                    // A zzgyn or NullPointerException thrown here is swallowed. This kind
                    // therefore returns null whether or not the payload was applied, and callers
                    // cannot tell the two outcomes apart.
                    try {
                        // The update runs while holding the monitor of owner, so it is serialized
                        // with any other code that synchronizes on the same object.
                        synchronized (base) {
                            ((vC) base).b(payload.d(), qC.b);
                        }
                    } catch (zzgyn | NullPointerException ignored) {
                    }
                }

                return null;
            }
            case 27: {
                F4_2 holder = (F4_2) this.owner;
                // Entries are keyed by Context in a WeakHashMap. An entry disappears once its
                // Context is no longer strongly reachable, so a missing entry is normal and only
                // forces a reload.
                WeakHashMap storage = (WeakHashMap) holder.b;

                Context context = (Context) this.argument;

                hc info = (hc) storage.get(context);

                boolean reload = true;

                gc base = null;

                // A cached entry is reused while its age is within the configured window.
                if (info != null) {

                    // This is the point in time at which the cached entry expires: the configured
                    // window plus the entry's own value. For example, an entry value of 10,000 and
                    // a window of 3,000 give 13,000.
                    long ttl =
                            ((Long) z7.a.r()) + info.a;

                    long now =
                            System.currentTimeMillis();

                    // The comparison is strict. With an expiry of 13,000, a current time of 12,000
                    // or exactly 13,000 reuses the entry, while 13,001 reloads. If the window
                    // pushes the sum past Long.MAX_VALUE, it wraps negative and every call
                    // reloads.
                    reload = ttl < now;

                    // On reuse, the new fc is built from the stored info.b instead of from the
                    // context alone.
                    if (!reload) {

                        base =
                                new fc(context, info.b).a();
                    }
                }

                // This branch runs on a missing entry or an expired one. Afterwards both paths
                // overwrite the map entry with a fresh hc wrapping the current base, so even a
                // reused entry is replaced on every call.
                if (reload) {

                    base =
                            new fc(context).a();
                }

                ((WeakHashMap) holder.b).put(
                        (Context) this.argument,
                        new hc(base)
                );

                return base;
            }
            case 28: {
                Context context = (Context) this.owner;
                Vc base = (Vc) this.argument;

                // The value is fetched by passing the method name as a string. Whatever comes back
                // is cast to String, so a non-String result throws ClassCastException here.
                return (String) base.i(
                        context,
                        "getAppInstanceId"
                );
            }
            // Any kind without its own case goes to base1, including negative values and values
            // above 28. In that path argument must be an mm and owner an rt, or the casts throw.
            default:
                return base1(this.owner, this.argument);
        }
    }

    /**
     * The steps run in a fixed order. State e is set to true first, then i(true) is called on the
     * client, and only then is p given the client's q() value.
     */
    private Object base1(Object owner, Object argument) {
        mm state = (mm) argument;
        state.e.b(Boolean.TRUE);
        rt client = (rt) owner;
        client.i(true);
        state.p.b(client.q());
        return null;
    }
}
