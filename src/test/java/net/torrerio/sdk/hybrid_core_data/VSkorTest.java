package net.torrerio.sdk.hybrid_core_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt;
import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridDB;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridRepo;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridRepoImp;
import net.torrerio.sdk.hybrid_core_data.segments.SegmentDB;
import net.torrerio.sdk.hybrid_core_data.segments.SegmentRepoImp;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApi;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp;
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment;
import net.torrerio.sdk.hybrid_core_data.vskor.VScoreImp;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorDB;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VScore;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorOptions;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedAppDataPointsBy;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedBLDataPointsBy;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.CalculatedPhoneModelDataPointsBy;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.score.ScaledScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hybrid data layer over the shipped asset databases, as the hybrid core calls it. */
@RunWith(RobolectricTestRunner.class)
public class VSkorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private CalculatedVSkor score(VScore vScore, String model, List<String> apps, List<String> paired) throws Exception {
        Thread.sleep(5); // a removed app is one whose deletion date is later than its entry date
        VSkorRepo repo = vScore.getRepository();
        repo.saveApplistData(apps);
        return (CalculatedVSkor) vScore.getScore("token", Arrays.asList(
                new CalculatedPhoneModelDataPointsBy(repo.readAllSecureTrainPhoneModelDataPoints(), model),
                new CalculatedAppDataPointsBy(repo.readAllSecureTrainAppDataPoints(), repo.readApplistData()),
                new CalculatedBLDataPointsBy(repo.readAllSecureTrainBLDataPoints(), paired))).getData();
    }

    private Object run(kotlin.jvm.functions.Function1<Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation) c));
    }

    @Before
    public void freshDatabases() {
        AndroidKeyStoreProvider.install();
        VSkorDB.instance = null;
        VSkorRepoImp.instance = null;
        VScoreImp.instance = null;
        VSkor.instance = null;
        HybridDB.instance = null;
        HybridRepoImp.instance = null;
        SegmentDB.instance = null;
        SegmentRepoImp.instance = null;
    }

    @Test
    public void scoreComesFromTheDataPointsOverTheModelTables() throws Exception {
        assertThrows(IllegalArgumentException.class, () -> new VSkorOptions.Builder().context(context).build());
        VScore vScore = VSkor.getInstance();
        vScore.initialize(new VSkorOptions.Builder().context(context).licenseKey("LICENCE-1").build());
        assertNull(vScore.getLastCalculatedVSkorFromDb().getData());

        // Two inputs, two scores: Pixel 7 + two known apps + a known watch, Galaxy A10 + one app.
        assertEquals(new CalculatedVSkor(772, 0.5, "V1"), score(vScore, "Pixel 7",
                Arrays.asList("com.bank.app", "com.news.reader", "com.unknown"), Collections.singletonList("Smart Watch")));
        assertEquals(new CalculatedVSkor(250, 0.1, "V4"), score(vScore, "Galaxy A10",
                Collections.singletonList("com.game.casino"), Collections.emptyList()));
        assertEquals(new CalculatedVSkor(250, 0.1, "V4"), vScore.getLastCalculatedVSkorFromDb().getData());

        // The rules: the first fence holds its upper edge; no data points give the lowest score, no confidence.
        VSkorRepo repo = VSkorRepoImp.getInstance(context);
        ScaledScore scaled = new ScaledScore(repo.readAllSecureFenceVScore());
        assertEquals(400, scaled.scale(0.5));
        assertEquals(600, scaled.scale(0.5000001));
        assertEquals(0, scaled.scale(1.5));
        assertEquals(new CalculatedVSkor(100, 0.0, "V4"), vScore.getScore("token", Collections.emptyList()).getData());
        assertEquals(new CalculatedVSkor(100, 0.0, "V4"), score(vScore, "Unknown", Collections.singletonList("com.unknown"), Collections.emptyList()));
    }

    @Test
    public void storeKeepsModelAppsAndDevicesEncrypted() throws Exception {
        VSkorRepo repo = VSkorRepoImp.getInstance(context);
        // The store: model tables, phone model once, apps deleted and re-added, paired devices, all encrypted.
        assertEquals(2, repo.readAllSecureConfidenceLevel().size());
        assertEquals(3, repo.readAllSecureScoreClassification().size());
        assertEquals(4, repo.readAllSecureRiskCategory().size());
        repo.savePhoneModel("Pixel 7");
        repo.savePhoneModel("Pixel 8");
        assertEquals("Pixel 7", repo.readPhoneModel());
        repo.saveApplistData(Arrays.asList("a.one", "a.two"));
        Thread.sleep(5);
        repo.saveApplistData(Collections.singletonList("a.one"));
        assertEquals(Collections.singletonList("a.one"), repo.readApplistData());
        Thread.sleep(5);
        repo.saveApplistData(Arrays.asList("a.one", "a.two"));
        assertEquals(Arrays.asList("a.one", "a.two"), repo.readApplistData());
        repo.saveBLPairedDevicesData(Collections.singletonList(new BLDevice(-40, "Car Audio", "CLASSIC", "AA:BB", "1", "2")));
        assertEquals("Car Audio", ((DbBLDevice) repo.readBLPairedDevicesData().get(0)).getName());
        assertTrue(repo.saveVSkor(new CalculatedVSkor(500, 0.3, "V3")));
        assertEquals(new CalculatedVSkor(500, 0.3, "V3"), repo.readVSkor(CommonHybridDateKt.todayDate(new Date())).get(0));
        String stored = dump(context.getDatabasePath("vskor.db").getPath());
        assertFalse(stored.contains("a.two") || stored.contains("Pixel 7") || stored.contains("Car Audio") || stored.contains("0.3"));

        HybridRepo scanned = HybridRepoImp.getInstance(context);
        scanned.saveBLScannedDevices(Collections.singletonList(new BLDevice(-60, "Beacon", "LE", "CC:DD", "0", "0")));
        assertEquals(1, scanned.readAllScannedDevices().size());
    }

    @Test
    public void segmentsTurnOnByInstalledApps() throws Exception {
        // Segments: none active as shipped, then the ones whose definition names an installed app.
        SegmentApi segments = new SegmentApiImp(SegmentRepoImp.getInstance(context), VSkorRepoImp.getInstance(context));
        assertEquals("[]", run(c -> segments.getSegmentJSonArray(c)).toString());
        assertEquals(true, run(c -> segments.setSegments(Collections.singletonList("com.bank.app"), null, c)));
        List<DeviceSegment> active = (List<DeviceSegment>) run(c -> segments.getSegmentInfos(null, c));
        assertEquals(1, active.size());
        assertEquals(101, active.get(0).getSid());
        assertTrue(active.get(0).getDefinition().contains("com.pay.wallet"));
        // Once no installed app names it, the segment turns off again.
        assertEquals(true, run(c -> segments.setSegments(Collections.singletonList("com.other.app"), null, c)));
        assertTrue(((List) run(c -> segments.getSegmentInfos(null, c))).isEmpty());
        run(c -> segments.clearTable(c));
        assertTrue(((List) run(c -> segments.getSegmentInfos(null, c))).isEmpty());
    }

    private static String dump(String path) {
        StringBuilder all = new StringBuilder();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        for (String table : new String[] {"phone_model", "user_apps", "bluetooth_paired_data", "calculated_vscore"}) {
            try (android.database.Cursor cursor = db.rawQuery("SELECT * FROM " + table, null)) {
                while (cursor.moveToNext()) {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        all.append(cursor.getString(i)).append('|');
                    }
                }
            }
        }
        db.close();
        return all.toString();
    }
}
