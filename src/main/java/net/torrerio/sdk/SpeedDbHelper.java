/*
 * Static helpers that move network-speed and app data between in-memory types, JSON and the
 * DatabaseHolder2 store. Every database call goes through DatabaseHolder2.execute with a query
 * object or a coroutine function, usually on a holder fetched with the IO scope. Most failures are
 * caught, so callers get empty lists or arrays, or -1 ids, instead of exceptions. Reads turn rows
 * into NetworkContext/GroupMetrics or TrackingRecord objects, and writes skip entries without
 * traffic. The submit methods hand work to MultiArgRunnable or TaskRunnable on a throwaway
 * single-thread executor. Several public methods only forward to private ones.
 */
package net.torrerio.sdk;

import android.content.Context;

import app.data.AggSpeedStatInserter;
import app.data.AllAppSpeedsInsertCoroutine;
import app.data.AggregatedSpeedExists;
import app.data.AppSpeedQueryKt;
import app.data.AppStateData;
import app.data.CoroutineScopes;
import app.data.DataUsageFilter;
import app.data.DatabaseHolder2;
import app.data.DeviceTimestampEntity;
import app.data.InsertAggregatedAppSpeeds;
import app.data.InsertAppInfo;
import app.data.LoadAggregatedAppSpeed;
import app.data.LoadAppSpeedsTask;
import app.data.Marker2;
import app.data.RecordPayload;
import app.data.ResultPayload;
import app.data.RowExistsById;
import app.data.StatsQueryCoroutine;
import app.data.StringExistsByName;
import app.data.TopAppSpeedsSince;
import app.data.UnsentAppSpeedsByIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable;
import net.torrerio.sdk.db.appInfo.AppInfoTable;
import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;
import net.torrerio.sdk.db.offline.OfflineTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SpeedDbHelper {

    /**
     * Each value is turned into a string by concatenating it with "", so a byte count arrives as
     * "1024" rather than 1024. A JSONException is printed and that record is left out.
     */
    private static void writeSpeedJson(JSONArray statsArray, AppStateData speedAppData){
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("at", "" + speedAppData.insertDate);
            jObj.put("txData", "" + speedAppData.txData);
            jObj.put("rxData", "" + speedAppData.rxData);
            jObj.put("txSpeed", "" + speedAppData.txSpeed);
            jObj.put("rxSpeed", "" + speedAppData.rxSpeed);
            statsArray.put(jObj);

        } catch (JSONException jExc) {
            jExc.printStackTrace();
        }
    }


    /**
     * Copies one speed row into netData and appends it to resultList. The stored network type is
     * an ordinal into DataUsageFilter.values(), so an out-of-range value throws
     * ArrayIndexOutOfBoundsException to the caller.
     */
    private static void fillAppSpeed(NetworkContext netData, List resultList, ApplicationsSpeedsTable newSpeedEntity){
        netData.setUid(newSpeedEntity.getUid());
        netData.setLabel(newSpeedEntity.getLabel());
        GroupMetrics metrics = new GroupMetrics();
        metrics.setTotalBytes(newSpeedEntity.getTotalBytes());
        metrics.setRxBytes(newSpeedEntity.getRxBytes());
        metrics.setTxBytes(newSpeedEntity.getTxBytes());
        metrics.setRxSpeed(newSpeedEntity.getRxSpeed());
        metrics.setTxSpeed(newSpeedEntity.getTxSpeed());
        metrics.setNetworkType(DataUsageFilter.values()[newSpeedEntity.getNetworkType()]);
        metrics.setDuration((long) newSpeedEntity.getDuration());
        metrics.setSampleCount(newSpeedEntity.getSampleCount());
        netData.setMetrics(metrics);
        resultList.add(netData);
    }


    /**
     * mode is also an ordinal into DataUsageFilter.values(), with the same out-of-range behaviour.
     */
    private static void fillSpeedRecord(List resultList, RecordPayload newRecordEntity){
        TrackingRecord speedRecord = new TrackingRecord();
        speedRecord.setTag(newRecordEntity.tag);
        speedRecord.setLabel(newRecordEntity.label);
        speedRecord.setStartTime(newRecordEntity.startTime);
        speedRecord.setEndTime(newRecordEntity.endTime);
        speedRecord.setMode( DataUsageFilter.values()[newRecordEntity.mode]);
        resultList.add(speedRecord);
    }

    public static void addSpeedRecord(ArrayList resultList, RecordPayload newRecordEntity) {
        fillSpeedRecord(resultList, newRecordEntity);
    }

    /**
     * Parses the stored JSON text, adds the row's command and id, and appends the object to arr. A
     * row whose JSON fails to parse is dropped silently. Always returns null.
     */
    private static Object jsonToAppSpeedEntry(JSONArray arr, OfflineTable newOfflineEntity){
        JSONObject json = null;
        try {
            json = new JSONObject(newOfflineEntity.getJson());
            json.put("command", newOfflineEntity.getCommand());
            json.put("rowId", newOfflineEntity.getId());
            arr.put(json);
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    /**
     * Returns one JSON object per stored offline row, each with command and rowId added. If the
     * query fails, the array is empty.
     */
    public static JSONArray loadOfflineJson(Context ctx) {
        JSONArray arr = new JSONArray();
        DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());

        List offlineEvents;
        try {
            // The method reference is cast to Function1<Continuation<Object>, Object>, the form
            // execute receives here.
            offlineEvents = (List) fdb.execute((Function1<Continuation<Object>, Object>) StatsQueryCoroutine::offlineRequests);
        } catch (Exception e) {
            offlineEvents = Collections.emptyList();
        }

        ((List<OfflineTable>) offlineEvents).forEach(el -> jsonToAppSpeedEntry(arr, el));
        return arr;
    }

    public static void deleteEntries(Context ctx, List workItems) {
        removeEntries(ctx, workItems);
    }

    /**
     * For each session, its timestamp is passed to two existence queries, AggregatedSpeedExists
     * and RowExistsById. Their results are discarded, and a failure on one item does not stop the
     * loop.
     */
    private static void removeEntries(Context context, List<SessionInfo> workMap) {
        try {
            DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());

            for (SessionInfo oj : workMap) {
                long timestamp = oj.getTimestamp();
                try {
                    Boolean result = (Boolean) fdb.execute(new AggregatedSpeedExists(timestamp, null));
                } catch (Exception e) {
                }
                long timestamp2 = oj.getTimestamp();
                try {
                    Boolean result2 = (Boolean) fdb.execute(new RowExistsById(timestamp2, null));
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Only the keys of workMap are read, and values are ignored. Entries with null metrics or
     * total bytes of zero or less are skipped. Each remaining entry becomes an AggAppSpeedsTable
     * row stamped with the device id and the current time, with two 0.0 values between the tx
     * speed and the max rx speed.
     */
    public static void saveAggAppSpeeds(Context ctx, Hashtable workMap) {
        try {
            Enumeration e = workMap.keys();
            while (e.hasMoreElements()) {
                NetworkContext netStat = (NetworkContext) e.nextElement();
                GroupMetrics metrics = netStat.getMetrics();
                if (metrics == null || metrics.getTotalBytes() <= 0) {
                    continue;
                }

                AggAppSpeedsTable aggSpeed = new AggAppSpeedsTable(netStat.getUid(),
                        Utils.getDeviceId(), new Date(), netStat.getUidName(), netStat.getLabel(),
                        metrics.getNetworkType().ordinal(), metrics.getTotalBytes(), metrics.getRxBytes(),
                        metrics.getTxBytes(), metrics.getRxSpeed(), metrics.getTxSpeed(),
                        0.0, 0.0, metrics.getMaxRxSpeed(),
                        metrics.getMaxTxSpeed(), metrics.getMinRxSpeed(), metrics.getMinTxSpeed(),
                        metrics.getDuration(), metrics.getSampleCount());
                // The holder is fetched inside the loop, once for each row inserted.
                DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());

                try {
                    // A failed insert is ignored, and the next entry is still processed.
                    long inserted = ((Number) fdb.execute(new InsertAggregatedAppSpeeds(aggSpeed, null))).longValue();
                } catch (Exception ed) {

                }
            }

        } catch (Exception e) {
            e.toString();
        }
    }

    public static void resetStats(Marker2 fdb) {
        clearStats(fdb);
    }

    private static void clearStats(Marker2 fdb) {
        // This cast is outside the try, so passing a Marker2 that is not a DatabaseHolder2 throws
        // ClassCastException to the caller. The query result is discarded.
        DatabaseHolder2 db = (DatabaseHolder2) fdb;
        try {
            boolean result = (Boolean) db.execute((Function1<Continuation<Object>, Object>) StatsQueryCoroutine::hasSyncRows);
        } catch (Exception e) {
        }
    }

    /**
     * Runs MultiArgRunnable with code 4 and the users list on a new single-thread executor.
     * shutdown lets that one job finish and then ends the thread. The caller does not wait.
     */
    public static void submitEntries(Context ctx, ArrayList users) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new MultiArgRunnable(ctx, 4, users)) ;
        executor.shutdown();
    }

    /**
     * Same pattern, using TaskRunnable with code 2 and the given holder.
     */
    public static void submitUpdate(DatabaseHolder2 fdb) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new TaskRunnable(2, fdb));
        executor.shutdown();
    }

    /**
     * Same pattern, using code 5 and the package name. The package-change receiver calls this
     * after dropping a pending request.
     */
    public static void submitRemoval(Context ctx, String packageOfApp) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new MultiArgRunnable(ctx, 5, packageOfApp));
        executor.shutdown();
    }

    public static void convertAppSpeed(NetworkContext netData, ArrayList resultList, ApplicationsSpeedsTable newSpeedEntity) {
        fillAppSpeed(netData, resultList, newSpeedEntity);
    }

    /**
     * Same pattern, using code 0 with the holder and the app info.
     */
    public static void submitAppInfo(DatabaseHolder2 fdb, AppUidInfo appInfo) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new MultiArgRunnable(fdb, 0, appInfo));
        executor.shutdown();
    }

    public static void saveAppInfo(ResultPayload fdb, AppUidInfo appInfo) {
        writeAppInfo(fdb, appInfo);
    }

    public static void flushStatsCache(Context context) {
        flushAggregates(context);
    }

    private static void flushAggregates(Context context) {

        try {
            DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());

            // Runs the hasAggregatedRows query and drops its result. A failure is only turned into
            // a string.
            boolean result = (Boolean) fdb.execute((Function1<Continuation<Object>, Object>) StatsQueryCoroutine::hasAggregatedRows);
        } catch (Exception e) {
            e.toString();
        }
    }

    public static void removeUid(Context context, String name) {
        deleteUid(context, name);
    }

    private static  void deleteUid(Context context, String name) {

        // The holder lookup is outside the try, so a failure there reaches the caller. The
        // StringExistsByName result is discarded.
        DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());

        try {
            boolean success = (Boolean) fdb.execute(new StringExistsByName(name,
                    null));
        } catch (Exception e) {
        }

    }

    private static void writeAppInfo(ResultPayload fdb, AppUidInfo appInfo) {
        AppInfoTable newAppInfo;
        DatabaseHolder2 db;
        // Builds the row and casts the holder first, and returns early if either step fails. A
        // failed insert is ignored.
        try {
            newAppInfo = buildAppInfoTable(appInfo);
            db = (DatabaseHolder2) fdb;
        } catch (Exception e) {
            e.toString();
            return;
        }
        try {
            Number shortId = (Number) db.execute(new InsertAppInfo(newAppInfo, null));
        } catch (Exception e) {
        }
    }

    /**
     * Each id is parsed as a long, and unparsable entries are skipped, so ["3", "x", "7"] queries
     * rows 3 and 7. An empty array returns an empty list without touching the database.
     */
    public static ArrayList loadSpeedsByIds(Context context, String[] ids) {
        ArrayList result = new ArrayList();
        if (ids.length > 0) {
            try {
                DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());

                ArrayList<Long> rowIds = new ArrayList<>();
                for (int i = 0; i < ids.length; i++) {
                    try {
                        rowIds.add(Long.valueOf(ids[i]));
                    } catch (NumberFormatException ne) {
                        ne.toString();
                    }  catch (Exception se) {
                        se.toString();
                    }
                }

                List<ApplicationsSpeedsTable> speedList;
                try {
                    speedList = (List<ApplicationsSpeedsTable>) fdb.execute(new UnsentAppSpeedsByIds(rowIds, null));
                } catch (Exception e) {
                    speedList = Collections.emptyList();
                }

                // A conversion error, such as an unknown network type ordinal, stops the remaining
                // rows but keeps the ones already added.
                speedList.forEach(el -> convertAppSpeed(new NetworkContext(), result, el));
            } catch (Exception e) {
                e.toString();
            }
        }

        return result;
    }

    /**
     * A null netMode selects all speeds since startDate through appSpeedQuery. WIFI, MOBILE or
     * ROAMING select rows by that filter's ordinal through TopAppSpeedsSince. Any other filter
     * leaves speedList null, and an empty list is returned.
     */
    public static ArrayList loadSpeedsByNetwork(Context ctx, DataUsageFilter netMode, long startDate) {
        ArrayList result = new ArrayList();

        DatabaseHolder2 db;
        try {
            db = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());
        } catch (Exception e) {
            e.toString();
            return result;
        }

        try {
            List speedList = null;

            if (netMode == null) {
                try {
                    // startDate is epoch milliseconds, wrapped in a Date.
                    speedList = (List) db.execute((Function1<Continuation<Object>, Object>) c -> AppSpeedQueryKt.appSpeedQuery(new Date(startDate), c));
                } catch (Exception e) {
                    speedList = Collections.emptyList();
                }
            } else if (netMode == DataUsageFilter.WIFI || netMode == DataUsageFilter.MOBILE || netMode == DataUsageFilter.ROAMING) {
                try {
                    speedList = (List) db.execute(new TopAppSpeedsSince(new Date(startDate), netMode.ordinal(), null));
                } catch (Exception e) {
                    speedList = Collections.emptyList();
                }
            }

            if (speedList != null) {
                // Every row is cast to RecordPayload. A ClassCastException or a bad mode ordinal
                // is caught below, and result keeps the records added before the failure.
                speedList.forEach(el -> addSpeedRecord(result, (RecordPayload) el));
            }
        } catch (Exception e) {
            e.toString();
        }

        return result;
    }

    /**
     * Besides filling the array, this sets TorrerioService.histogramCount to the rowId of the last
     * returned row. The int cast truncates ids beyond the int range. An empty result leaves
     * histogramCount unchanged.
     */
    public static JSONArray loadSpeedHistory(int historySize, Context ctx) {
        JSONArray arr = new JSONArray();
        try {
            DatabaseHolder2 db = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());

            List<AppStateData> resultList;
            try {
                resultList = (List<AppStateData>) db.execute(new LoadAppSpeedsTask((long) historySize,  null));
            } catch (Exception e) {
                resultList = Collections.emptyList();
            }
            if (resultList.size() > 0) {
                // Each row becomes a JSON object with string fields at, txData, rxData, txSpeed
                // and rxSpeed.
                resultList.forEach(el -> appendSpeedJson(arr, el));
                TorrerioService.histogramCount = (int) resultList.get(resultList.size() - 1).rowId;
            }
        } catch (Exception e) {
            e.toString();
        }

        return arr;
    }

    /**
     * Inserts one AggSpeedStatsTable row per snapshot and returns the new ids in input order. A
     * failed insert records -1 at its position, so with three snapshots and a failing second one
     * the result is [id1, -1, id3].
     */
    public static ArrayList loadAggSpeedValues(Context ctx, ArrayList list) {
        ArrayList rowIDs = new ArrayList();
        for (StatsSnapshot stats : (ArrayList<StatsSnapshot>) list) {
            DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());
            AggSpeedStatsTable aggSpeedStats = new AggSpeedStatsTable().fromSnapshot(stats);
            long id = -1;
            try {
                id = ((Number) fdb.execute((Function1<Continuation<Object>, Object>) c -> AggSpeedStatInserter.INSTANCE.insert(aggSpeedStats, c))).longValue();
            } catch (Exception e) {
            }
            rowIDs.add(id);
        }

        return rowIDs;
    }

    public static void appendSpeedJson(JSONArray arr, AppStateData appStateData) {
        SpeedDbHelper.writeSpeedJson(arr, appStateData);
    }

    /**
     * A null package name or label becomes an empty string. The icon column is always empty, and
     * each row gets a new DeviceTimestampEntity.
     */
    private static AppInfoTable buildAppInfoTable(AppUidInfo appInfo) {
        int uid = appInfo.getUid();

        String UID_NAME_COLUMN = "";
        if (appInfo.getPackageName() != null)
            UID_NAME_COLUMN = appInfo.getPackageName();

        String LABEL_COLUMN = "";
        if (appInfo.getAppLabel() != null)
            LABEL_COLUMN = appInfo.getAppLabel();

        String UID_ICON_COLUMN = "";

        return new AppInfoTable(new DeviceTimestampEntity(), uid, UID_NAME_COLUMN, LABEL_COLUMN, UID_ICON_COLUMN);
    }

    /**
     * Uses the same skip rule and field mapping as saveAggAppSpeeds, but writes AllAppSpeedsTable
     * rows without the two 0.0 values and uses the caller's holder instead of fetching one.
     */
    public static void saveAllAppSpeeds(DatabaseHolder2 fdb, Hashtable workMap) {
        try {
            Enumeration e = workMap.keys();
            while (e.hasMoreElements()) {
                NetworkContext netStat = (NetworkContext) e.nextElement();
                GroupMetrics metrics = netStat.getMetrics();
                if (metrics == null || metrics.getTotalBytes() <= 0) {
                    continue;
                }

                AllAppSpeedsTable newSpeedEntity = new AllAppSpeedsTable(netStat.getUid(),
                        Utils.getDeviceId(), new Date(), netStat.getUidName(), netStat.getLabel(),
                        metrics.getNetworkType().ordinal(), metrics.getTotalBytes(), metrics.getRxBytes(),
                        metrics.getTxBytes(), metrics.getRxSpeed(), metrics.getTxSpeed(),
                        metrics.getMaxRxSpeed(), metrics.getMaxTxSpeed(), metrics.getMinRxSpeed(),
                        metrics.getMinTxSpeed(), metrics.getDuration(), metrics.getSampleCount());

                try {
                    boolean inserted = (Boolean) fdb.execute(new AllAppSpeedsInsertCoroutine(newSpeedEntity, null));
                } catch (Exception ed) {

                }
            }

        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Loads aggregated rows after lastRowId and converts each one into a NetworkContext with full
     * metrics, including the min and max speeds. A row that fails conversion, such as one with an
     * out-of-range network type, is skipped and the rest are kept.
     */
    public static ArrayList loadAggAppSpeeds(Context ctx, long lastRowId) {
        ArrayList<NetworkContext> result = new ArrayList();
        DatabaseHolder2 fdb = DatabaseHolder2.Companion.getInstance(ctx, CoroutineScopes.getIoScope());

        List aggSpeedList;

        try {
            aggSpeedList = (List) fdb.execute(new LoadAggregatedAppSpeed(lastRowId, null));
        } catch (Exception e) {

        // If the query fails, an empty list is used, so the method returns an empty result.
        aggSpeedList = new ArrayList();
        }

        if (!aggSpeedList.isEmpty()) {
            for (AggAppSpeedsTable newSpeedEntity : (List<AggAppSpeedsTable>) aggSpeedList) {
                NetworkContext netStat = new NetworkContext();

                try {
                    netStat.setUid(newSpeedEntity.getUid());
                    netStat.setLabel(newSpeedEntity.getLabel());
                    GroupMetrics metrics = new GroupMetrics();
                    metrics.setTotalBytes(newSpeedEntity.getTotalBytes());
                    metrics.setRxBytes(newSpeedEntity.getRxBytes());
                    metrics.setTxBytes(newSpeedEntity.getTxBytes());
                    metrics.setRxSpeed(newSpeedEntity.getRxSpeed());
                    metrics.setTxSpeed(newSpeedEntity.getTxSpeed());
                    metrics.setNetworkType(DataUsageFilter.values()[newSpeedEntity.getNetworkType()]);
                    metrics.setMaxRxSpeed(newSpeedEntity.getMaxRxSpeed());
                    metrics.setMaxTxSpeed(newSpeedEntity.getMaxTxSpeed());
                    metrics.setMinRxSpeed(newSpeedEntity.getMinRxSpeed());
                    metrics.setMinTxSpeed(newSpeedEntity.getMinTxSpeed());
                    metrics.setDuration((long) newSpeedEntity.getDuration());
                    metrics.setSampleCount(newSpeedEntity.getSampleCount());
                    netStat.setMetrics(metrics);
                    result.add(netStat);
                } catch (Exception ed) {
                    ed.toString();
                }
            }
        }

        return result;
    }
}
