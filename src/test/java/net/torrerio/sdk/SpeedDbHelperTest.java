package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import app.data.CoroutineScopes;
import app.data.DataUsageFilter;
import app.data.DatabaseHolder2;
import app.data.OfflineTableInserterKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpeedDbHelperTest {
    private Context context;
    private DatabaseHolder2 fdb;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TorrerioDb.setInstance(null);
        fdb = DatabaseHolder2.Companion.getInstance(context, CoroutineScopes.getIoScope());
    }

    private static NetworkContext app(int uid, String name, DataUsageFilter network, long rx, long tx) {
        NetworkContext app = new NetworkContext();
        app.setUid(uid);
        app.setUidName(name);
        app.setLabel(name);
        if (rx + tx >= 0) {
            GroupMetrics metrics = new GroupMetrics();
            metrics.setNetworkType(network);
            metrics.setRxBytes(rx);
            metrics.setTxBytes(tx);
            metrics.setTotalBytes(rx + tx);
            metrics.setDuration(60);
            metrics.setSampleCount(3);
            app.setMetrics(metrics);
        }
        return app;
    }

    private static Hashtable<NetworkContext, Object> rows(NetworkContext... apps) {
        Hashtable<NetworkContext, Object> table = new Hashtable<>();
        for (NetworkContext app : apps) table.put(app, app);
        return table;
    }

    private static String totals(List records) {
        StringBuilder text = new StringBuilder();
        for (Object item : records) {
            TrackingRecord record = (TrackingRecord) item;
            text.append(record.getTag()).append(' ').append(record.getMode()).append(' ')
                    .append((long) record.getStartTime()).append('/').append((long) record.getEndTime()).append(';');
        }
        return text.toString();
    }

    private int count(String sql) {
        Cursor cursor = TorrerioDb.getInstance().query(sql, null);
        try {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }

    @Test
    public void appTrafficTotalsPerNetworkSincePeriodStart() {
        long start = System.currentTimeMillis() - 1000;
        SpeedDbHelper.saveAllAppSpeeds(fdb, rows(app(10, "com.mail", DataUsageFilter.WIFI, 9000, 1000),
                app(11, "com.video", DataUsageFilter.WIFI, 50000, 2000), app(12, "com.maps", DataUsageFilter.MOBILE, 3000, 500)));
        // A later save of the same uid replaces its row (the row id is the uid).
        SpeedDbHelper.saveAllAppSpeeds(fdb, rows(app(10, "com.mail", DataUsageFilter.WIFI, 10000, 1000)));

        assertEquals("com.video WIFI 50000/2000;com.mail WIFI 10000/1000;com.maps MOBILE 3000/500;",
                totals(SpeedDbHelper.loadSpeedsByNetwork(context, null, start)));
        assertEquals("com.video WIFI 50000/2000;com.mail WIFI 10000/1000;",
                totals(SpeedDbHelper.loadSpeedsByNetwork(context, DataUsageFilter.WIFI, start)));
        assertEquals("com.maps MOBILE 3000/500;", totals(SpeedDbHelper.loadSpeedsByNetwork(context, DataUsageFilter.MOBILE, start)));
        assertEquals("", totals(SpeedDbHelper.loadSpeedsByNetwork(context, DataUsageFilter.ROAMING, start)));
        assertEquals("", totals(SpeedDbHelper.loadSpeedsByNetwork(context, DataUsageFilter.OTHER, start)));
        // Rows saved before the period's start do not count.
        assertEquals("", totals(SpeedDbHelper.loadSpeedsByNetwork(context, null, System.currentTimeMillis() + 60000)));
    }

    @Test
    public void aggregatedRowsSkipEmptyMetricsAndReadBackByUid() {
        SpeedDbHelper.saveAggAppSpeeds(context, rows(app(20, "com.idle", DataUsageFilter.WIFI, 0, 0),
                app(21, "com.none", DataUsageFilter.WIFI, -1, 0)));
        SpeedDbHelper.saveAggAppSpeeds(context, rows(app(22, "com.chat", DataUsageFilter.MOBILE, 700, 300)));
        assertEquals(1, count("SELECT COUNT(*) FROM AGGREGATED_APPLICATIONS_SPEEDS"));

        ArrayList loaded = SpeedDbHelper.loadAggAppSpeeds(context, 22);
        NetworkContext app = (NetworkContext) loaded.get(0);
        assertEquals(22, app.getUid());
        assertEquals(1000, app.getMetrics().getTotalBytes());
        assertEquals(DataUsageFilter.MOBILE, app.getMetrics().getNetworkType());
        assertEquals(60, app.getMetrics().getDuration());
        assertEquals(3, app.getMetrics().getSampleCount());

        ArrayList ids = SpeedDbHelper.loadAggSpeedValues(context, new ArrayList<>(Collections.singletonList(
                new StatsSnapshot(new Date(), 5000, 2.5, 0.5, 4000, 800, 60, 0))));
        long statId = (Long) ids.get(0);
        assertTrue(statId > 0);

        // A sent session removes the aggregated rows stored under its id.
        SpeedDbHelper.deleteEntries(context, Arrays.asList(new SessionInfo(22), new SessionInfo(statId)));
        assertEquals(0, count("SELECT COUNT(*) FROM AGGREGATED_APPLICATIONS_SPEEDS"));
        assertEquals(0, count("SELECT COUNT(*) FROM AGGREGATED_SPEED_STAT"));
    }

    @Test
    public void speedRowsByIdAndHistoryAfterTheLastRow() {
        for (int i = 1; i <= 3; i++) {
            ApplicationsSpeedsTable row = new ApplicationsSpeedsTable(0, "", new Date(), i == 3, 0, "com.app" + i, "App " + i,
                    30, 100 * i, 10 * i, 1.5, 0.5, 0, 0.0, 0.0, true);
            fdb.execute((Function1<Continuation<Object>, Object>) c -> TorrerioDb.getInstance().getAppInfoDao().insertionAdapter.insertAndReturnId(row));
        }
        // Only unsent rows come back; an id that is no number is skipped.
        ArrayList speeds = SpeedDbHelper.loadSpeedsByIds(context, new String[]{"1", "x", "3"});
        assertEquals(1, speeds.size());
        assertEquals(110, ((NetworkContext) speeds.get(0)).getMetrics().getTotalBytes());
        // Each row comes back as an entry of its own.
        ArrayList two = SpeedDbHelper.loadSpeedsByIds(context, new String[]{"1", "2"});
        assertEquals(110, ((NetworkContext) two.get(0)).getMetrics().getTotalBytes());
        assertEquals(220, ((NetworkContext) two.get(1)).getMetrics().getTotalBytes());

        JSONArray history = SpeedDbHelper.loadSpeedHistory(1, context);
        assertEquals(2, history.length());
        assertEquals("300", history.optJSONObject(1).optString("rxData"));
        assertEquals(3, TorrerioService.histogramCount);
    }

    @Test
    public void appInfoIsSavedAndRemovedWithItsPackage() throws Exception {
        for (String name : new String[]{"com.kept", "com.removed"}) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = name;
            info.uid = 10100;
            SpeedDbHelper.saveAppInfo(fdb, new AppUidInfo(context, info));
        }
        assertEquals(2, count("SELECT COUNT(*) FROM APP_INFO"));

        SpeedDbHelper.submitRemoval(context, "com.removed");
        for (int i = 0; i < 50 && count("SELECT COUNT(*) FROM APP_INFO") > 1; i++) Thread.sleep(100);
        assertEquals(0, count("SELECT COUNT(*) FROM APP_INFO WHERE UID_NAME = 'com.removed'"));
        assertEquals(1, count("SELECT COUNT(*) FROM APP_INFO WHERE UID_NAME = 'com.kept'"));
    }

    @Test
    public void offlineQueueComesBackAsJsonWithCommandAndRowId() {
        fdb.execute((Function1<Continuation<Object>, Object>) c -> OfflineTableInserterKt.insertOfflineTable("{\"speed\":12}", "save_speed", c));
        fdb.execute((Function1<Continuation<Object>, Object>) c -> OfflineTableInserterKt.insertOfflineTable("not json", "broken", c));

        JSONArray queued = SpeedDbHelper.loadOfflineJson(context);
        assertEquals(1, queued.length());
        assertEquals("{\"speed\":12,\"command\":\"save_speed\",\"rowId\":1}", queued.optJSONObject(0).toString());
    }
}
