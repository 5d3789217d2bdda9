package net.torrerio.sdk.hybrid_core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.telephony.TelephonyManager;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.work.Configuration;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import net.torrerio.sdk.hybrid_applist.AppListVSkor;
import net.torrerio.sdk.hybrid_bluetooth.BLVSkor;
import net.torrerio.sdk.hybrid_common.Command$FeatureLibs;
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt;
import net.torrerio.sdk.hybrid_core.bluetooth.BLEDevices;
import net.torrerio.sdk.hybrid_core.vskor.workManager.CalculateVSkor;
import net.torrerio.sdk.hybrid_core.vskor.workManager.WorkManagerScheduler;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.ServiceCallDateFactory;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPreferences;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.FeatureLibFactory;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorDB;
import net.torrerio.sdk.hybrid_core_data.vskor.VScoreImp;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp;
import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;
import net.torrerio.sdk.hybrid_network.api.NetworkApi;
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import net.torrerio.stubs.HybridApiStub;
import net.torrerio.stubs.SpeedTestServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The hybrid SDK as the app starts it: VlxHybrid, its service, the score chain, alarms and the worker. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VlxHybridTest {
    private static final long NOW = System.currentTimeMillis() / 1000;
    private static Application lastContext;
    private Application context;
    private HybridPreferences prefs;
    private WorkInfo.State lastState;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        SpeedTestServer.start();
        HybridApiStub.reset();
        context = RuntimeEnvironment.getApplication();
        if (lastContext == null) {
            lastContext = context;
            clearStore();
        }
        prefs = HybridPref.getInstance();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder()
                .setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperatorName("Torrerio Mobile");
    }

    /** The data store outlives the class in the shared sandbox: leave it as found. */
    @AfterClass
    public static void leave() throws Exception {
        NetworkApi.INSTANCE.cancelNetworkEvents();
        clearStore();
    }

    private static void clearStore() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                HybridPrefImpKt.getVlxHybridDataStore(lastContext), (p, c2) -> {
                    MutablePreferences store = (MutablePreferences) p;
                    for (Preferences.Key<?> key : new ArrayList<>(store.asMap().keySet())) {
                        if (!key.getName().contains("device_id")) {
                            store.remove(key);
                        }
                    }
                    return Unit.INSTANCE;
                }, (Continuation) c));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + HybridApiStub.posts.stream().map(p -> p.path).collect(Collectors.toList()) + HybridApiStub.settingsRequests, System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<JSONObject> at(String path) {
        return HybridApiStub.posts.stream().filter(p -> p.path.equals(path)).map(p -> p.json).collect(Collectors.toList());
    }

    private void installApps(String... names) {
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    private boolean featureOn(String lib) {
        return prefs.isOn(context, FeatureLibFactory.INSTANCE.getLib(lib));
    }

    /** The app's start: MainActivity's chain and options. */
    private void initialize() throws Exception {
        VlxHybrid.getInstance().initialize(new VlxHybridOptions.Builder().context(context).licenceKey("LICENCE-12")
                .addVSkorApi(BLVSkor.getInstance(AppListVSkor.getInstance(VlxVSkor.getInstance()))).build());
        Field hub = NetworkEventBus.class.getDeclaredField("eventHub");
        hub.setAccessible(true);
        MutableSharedFlow<?> flow = (MutableSharedFlow<?>) hub.get(null);
        waitFor(() -> flow.getSubscriptionCount().getValue() > 0);
    }

    /** Runs the score worker as the trigger enqueues it; gives the score it posted, or -1. */
    private int runWorker(Runnable trigger) throws Exception {
        int before = at("/sdk/activity/vskor").size();
        trigger.run();
        waitFor(() -> finished().size() == 1);
        lastState = finished().get(0).getState();
        if (lastState == WorkInfo.State.SUCCEEDED) {
            waitFor(() -> at("/sdk/activity/vskor").size() > before);
        }
        // the worker stops the network collector when it ends
        Field job = NetworkApi.class.getDeclaredField("collectJob");
        job.setAccessible(true);
        waitFor(() -> getQuietly(job) == null);
        WorkManager.getInstance(context).pruneWork();
        return at("/sdk/activity/vskor").size() > before ? at("/sdk/activity/vskor").get(before).optInt("vskor") : -1;
    }

    private List<WorkInfo> finished() {
        try {
            return WorkManager.getInstance(context).getWorkInfosByTag(CalculateVSkor.class.getName()).get()
                    .stream().filter(w -> w.getState().isFinished()).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Object getQuietly(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static String token(String device, long exp) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"clientDeviceId\":\"" + device + "\",\"licenceKey\":\"LICENCE-12\",\"iat\":"
                + (NOW - 60) + ",\"exp\":" + exp + "}").getBytes(StandardCharsets.UTF_8)) + ".c2lnbmF0dXJl";
    }

    @Test
    public void a_initializeStartsTheServiceThatRegistersSendsSegmentsAndSettings() throws Exception {
        // a fresh install: the score database as shipped
        VSkorDB.instance = null;
        VSkorRepoImp.instance = null;
        VScoreImp.instance = null;
        VSkor.instance = null;
        installApps("com.bank.app", "com.news.reader");
        BluetoothAdapter adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice watch = adapter.getRemoteDevice("AA:BB:CC:DD:EE:01");
        shadowOf(watch).setName("Smart Watch");
        shadowOf(watch).setType(BluetoothDevice.DEVICE_TYPE_CLASSIC);
        shadowOf(adapter).setBondedDevices(Collections.singleton(watch));
        initialize();
        // the service the system starts from initialize's intent, while the score chain runs
        Intent started = shadowOf(context).getNextStartedService();
        Robolectric.buildService(VlxHybridService.class, started).create();

        // the score chain: phone model, apps and paired devices saved, both features on
        waitFor(() -> featureOn(Command$FeatureLibs.INSTANCE.getAPP_LIST_LIB()) && featureOn(Command$FeatureLibs.INSTANCE.getBLUETOOTH_LIB()));
        VSkorRepo repo = VSkor.getInstance().getRepository();
        assertEquals(Build.MODEL, repo.readPhoneModel());
        assertTrue(repo.readApplistData().containsAll(List.of("com.bank.app", "com.news.reader")));
        assertEquals("Smart Watch", ((DbBLDevice) repo.readBLPairedDevicesData().get(0)).getName());

        // the first register, and the daily one with the advertising id of Play services
        waitFor(() -> at("/sdk/activity/register").size() == 2 && at("/sdk/activity/segmentation-data").size() == 1
                && at("/sdk/activity/paired-devices").size() == 1 && HybridApiStub.settingsRequests.size() == 1);
        JSONObject register = at("/sdk/activity/register").get(0);
        assertEquals("LICENCE-12", register.getString("licenceKey"));
        assertEquals(Build.MODEL, register.getString("deviceModel"));
        String adId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        assertTrue(at("/sdk/activity/register").stream().anyMatch(r -> adId.equals(r.optString("advertisingId"))));
        // exactly the segments the installed apps give
        JSONArray segments = at("/sdk/activity/segmentation-data").get(0).getJSONArray("segments");
        assertEquals("[{\"sid\":101,\"country\":\"TR\"},{\"sid\":103,\"country\":\"DE\"}]", segments.toString());
        assertEquals("Smart Watch", at("/sdk/activity/paired-devices").get(0).getJSONArray("devices").getJSONObject(0).getString("name"));
        assertTrue(HybridApiStub.settingsRequests.get(0).startsWith("licence=LICENCE-12&"));
        // the score alarm is set
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // both register calls are noted; a second start the same day registers no more
        HybridCall registerCall = ServiceCallDateFactory.INSTANCE.getService("REGISTER_DEVICE");
        waitFor(() -> prefs.isFirstRegisterDone(context) && CommonHybridDateKt.isTodayDate(new HybridPref().getServiceCallDate(context, registerCall)));
        Robolectric.buildService(VlxHybridService.class, started).create();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(at("/sdk/activity/register").toString(), 2, at("/sdk/activity/register").size());
        for (HybridApiStub.Post post : HybridApiStub.posts) {
            System.out.println("posted " + post.path + " " + post.json);
        }
    }

    @Test
    public void b_scoreErrorsBeforeInitializeAndForBadTokens() throws Exception {
        assertEquals("Torrerio is not initialized yet!", new VlxHybrid().getScore("any").getErrorMessage());
        VlxHybrid hybrid = VlxHybrid.getInstance();
        String device = (String) hybrid.getVSkorDeviceId().getData();
        assertEquals("Token is not valid!", hybrid.getScore(" ").getErrorMessage());
        // the decorators report the validator's refusals as unknown errors with its reason
        assertEquals("Token Validation unknown error. : Token decode error!", hybrid.getScore("not.a-token").getErrorMessage());
        assertTrue(hybrid.getScore(token("other-device", NOW + 600)).getErrorMessage().endsWith("issued for another device"));
        assertTrue(hybrid.getScore(token(device, NOW - 600)).getErrorMessage().endsWith("expired"));
        assertTrue(hybrid.getScore(token(device, NOW + 600)).getErrorMessage().endsWith("signature does not match"));
    }

    @Test
    public void c_deviceIdCustomerIdAndScannedDevicesAreSent() throws Exception {
        assertEquals(prefs.getDailyDeviceId(context), VlxHybrid.getInstance().getVSkorDeviceId().getData());
        VlxHybrid.getInstance().sendCustomerId("CUST-12");
        BLEDevices.INSTANCE.sendData(context, new JSONArray().put(new JSONObject().put("name", "Beacon")));
        waitFor(() -> HybridApiStub.posts.size() == 2);
        assertEquals("CUST-12", at("/sdk/activity/customer-register").get(0).getString("customerId"));
        assertEquals("Beacon", at("/sdk/activity/scanned-devices").get(0).getJSONArray("devices").getJSONObject(0).getString("name"));
    }

    @Test
    public void d_bootSetsTheAlarmWhoseReceiverRunsTheScoreWorker() throws Exception {
        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.reset();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        assertEquals(28_800_000L, alarm.triggerAtTime - android.os.SystemClock.elapsedRealtime());
        int score = runWorker(() -> alarms.fireAlarm(alarm));
        assertEquals(WorkInfo.State.SUCCEEDED, lastState);
        CalculatedVSkor stored = (CalculatedVSkor) VSkor.getInstance().getLastCalculatedVSkorFromDb().getData();
        System.out.println("posted " + at("/sdk/activity/vskor").get(0));
        assertEquals(stored.getScore(), score);
        // the receiver set the alarm again
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void e_workerReusesTodaysScoreAbove200ScoresANewDayAndFailsWithoutLicence() throws Exception {
        int first = ((CalculatedVSkor) VSkor.getInstance().getLastCalculatedVSkorFromDb().getData()).getScore();
        assertTrue(first > 200);
        // another app list after a restart: today's stored score is sent again
        shadowOf(context.getPackageManager()).deletePackage("com.bank.app");
        shadowOf(context.getPackageManager()).deletePackage("com.news.reader");
        installApps("com.game.casino");
        initialize();
        VSkorRepo repo = VSkor.getInstance().getRepository();
        waitFor(() -> repo.readApplistData().contains("com.game.casino") && !repo.readApplistData().contains("com.bank.app"));
        Runnable enqueue = () -> WorkManagerScheduler.INSTANCE.enqueueUniqueWorkFor(CalculateVSkor.class, context);
        assertEquals(first, runWorker(enqueue));
        // a day with no stored score: the same input is scored anew
        VSkorDB.instance.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM calculated_vscore");
        int second = runWorker(enqueue);
        System.out.println("posted " + at("/sdk/activity/vskor").get(1));
        assertNotEquals(first, second);
        // without a stored licence the worker fails and sends nothing
        prefs.saveLicenceKey(context, "");
        assertEquals(-1, runWorker(enqueue));
        assertEquals(WorkInfo.State.FAILED, lastState);
    }
}
