package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.data.DataUsageFilter;
import app.data.WebServiceClient;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.preferences.MultiprocessPreferences;
import net.torrerio.stubs.HybridApiStub;
import net.torrerio.stubs.LegacyWebService;
import net.torrerio.stubs.SpeedTestServer;
import net.torrerio.wifideadspot.main.SampleMessagingService;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The legacy SDK's start: options, consent, the service check, the service and its receivers. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        SpeedTestServer.start();
        LegacyWebService.posts.clear();
        Field instance = SdkPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
    }

    private TorrerioOptions.Builder options(int delayDays) {
        return new TorrerioOptions.Builder(app).setPriority(8).setLicenseKey("KEY-1").setWebServiceEndpoint()
                .setNumberOfDelays(delayDays).setDialogTitle("Data usage").setDialogMessage("We measure the network.")
                .setListener(new DataUsageListener() {
                    @Override
                    public void onCompleted() {
                        heard.add("completed");
                    }

                    @Override
                    public void onDataUsageResult(boolean isAccepted) {
                        heard.add("accepted " + isAccepted);
                    }
                });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    private HybridApiStub.Post post(String path) throws InterruptedException {
        await(() -> LegacyWebService.posts.stream().anyMatch(p -> p.path.equals(path)));
        return LegacyWebService.posts.stream().filter(p -> p.path.equals(path)).findFirst().get();
    }

    /** Initialises as MainActivity does and answers the consent dialog. */
    private void consent(int button) throws Exception {
        Torrerio.initialize(options(0).build());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DataUsageActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(DataUsageActivity.class, started).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data usage", shadowOf(dialog).getTitle().toString());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("We measure the network."));
        dialog.getButton(button).performClick();
        idle();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The services started since the last look, by class. */
    private List<String> startedServices() {
        List<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(intent.getComponent().getShortClassName());
        }
        return started;
    }

    @Test
    public void acceptedConsentStartsTheServiceThroughTheServiceCheck() throws Exception {
        assertEquals(ServiceStatus.DISABLED, Torrerio.getServiceStatus(app));
        consent(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("accepted true", "completed"), heard);
        assertEquals(ServiceStatus.RUNNING, Torrerio.getServiceStatus(app));
        assertEquals(List.of("net.torrerio.sdk.TorrerioHelperService", "net.torrerio.sdk.TorrerioService"), startedServices());
        assertEquals("KEY-1", TorrerioService.licenseKeys.get(app.getPackageName()));
        assertTrue(post("/w/device/activation-status").json.getBoolean("dataUsageAccepted"));
    }

    @Test
    public void declinedConsentDisablesTheService() throws Exception {
        consent(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of(), startedServices());
        assertEquals(List.of("accepted false", "completed"), heard);
        assertFalse(Torrerio.isServiceRunning(app));
        assertFalse(post("/w/device/activation-status").json.getBoolean("dataUsageAccepted"));
    }

    @Test
    public void serviceDownloadsTheSettingsWithTheirETagAndRegistersTheDevice() throws Exception {
        options(0).build().validate();
        WebServiceClient.eTag = null;
        ServiceController<TorrerioService> service = Robolectric.buildService(TorrerioService.class).create().startCommand(0, 1);
        assertEquals("KEY-1", post("/w/device/settings").json.getString("licenseKey"));
        HybridApiStub.Post register = post("/w/user/register");
        assertEquals("user_register", register.json.getString("command"));
        assertEquals(Torrerio.getDeviceId(app), register.json.getString("deviceID"));
        assertTrue(register.encrypted);
        assertEquals("Android", post("/w/device/ip-activity").json.getString("osName"));
        assertEquals(500, SettingsManager.getInstance().connAnalysisInterval);
        LegacyWebService.settings = "{\"DATA_COLLECT_DURATION\":900}";
        TorrerioService.updateServerInfo(service.get());
        assertEquals(500, SettingsManager.getInstance().connAnalysisInterval);
        LegacyWebService.etag = "\"legacy-2\"";
        TorrerioService.updateServerInfo(service.get());
        assertEquals(900, SettingsManager.getInstance().connAnalysisInterval);
        service.destroy();
        LegacyWebService.etag = "\"legacy-1\"";
        LegacyWebService.settings = "{\"DATA_COLLECT_DURATION\":500,\"AND_UPLOAD_ENCRYPT_RULE\":true}";
        SettingsManager.getInstance().update(new JSONObject(LegacyWebService.settings));
    }

    @Test
    public void publicCallsReachTheWebService() throws Exception {
        options(0).build().validate();
        assertTrue(Torrerio.isInTorrerioProcess(app));
        Torrerio.handleNewFCMToken(app, "token-1");
        assertEquals("token-1", SdkPreferences.getInstance().getDeviceToken(app));
        assertEquals("token-1", post("/w/device/gcm-token").json.getString("token"));
        Torrerio.sendMsisdn(app, "905551112233");
        Torrerio.optIn(new TorrerioOptions.Builder(app).setLicenseKey("KEY-1").setWebServiceEndpoint().setNumberOfDelays(0).build());
        assertTrue(Torrerio.isServiceRunning(app));
        Torrerio.sendMsisdn(app, "905551112233");
        assertEquals("905551112233", post("/w/user/msisdn").json.getString("msisdn"));
        // the app's next start, past the stored delay of 0 days, registers the activity tracker
        app.unregisterActivityLifecycleCallbacks(ActivityTracker.getInstance());
        Torrerio.registerLifeCycleCallbacks(app);
        Robolectric.buildActivity(android.app.Activity.class).setup().pause();
        await(() -> LegacyWebService.posts.stream().filter(p -> p.path.equals("/w/a/enx")).count() == 2);
        assertTrue(LegacyWebService.posts.stream().anyMatch(p -> p.json.toString().contains("\"action\":\"exit\"")));
        Torrerio.optOut(app);
        idle();
        assertFalse(Torrerio.isServiceRunning(app));
        assertFalse(post("/w/device/activation-status").json.getBoolean("dataUsageAccepted"));
    }

    /** Per-uid traffic counters, which Robolectric's TrafficStats lacks. */
    @Implements(TrafficStats.class)
    public static class Traffic {
        static final Map<Integer, long[]> bytes = new ConcurrentHashMap<>();

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return bytes.containsKey(uid) ? bytes.get(uid)[0] : TrafficStats.UNSUPPORTED;
        }

        @Implementation
        protected static long getUidTxBytes(int uid) {
            return bytes.containsKey(uid) ? bytes.get(uid)[1] : TrafficStats.UNSUPPORTED;
        }
    }

    private void network(int type) {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private String usage(DataUsageFilter filter, long since) {
        StringBuilder text = new StringBuilder();
        for (Object item : filter == null ? Torrerio.getTotalDataUsage(app, since) : Torrerio.getSpecificDataUsage(app, filter, since)) {
            TrackingRecord record = (TrackingRecord) item;
            text.append(record.getTag()).append(' ').append(record.getMode()).append(' ')
                    .append((long) record.getStartTime()).append('/').append((long) record.getEndTime()).append(';');
        }
        return text.toString();
    }

    @Test
    @Config(shadows = Traffic.class)
    public void serviceSamplesEachAppsTrafficIntoTheTotalsThePackageReceiverClears() throws Exception {
        options(0).build().validate();
        TorrerioDb.setInstance(null);
        TorrerioService.pendingRequests.clear();
        long start = System.currentTimeMillis() - 1000;
        for (String name : new String[]{"com.example.mail", "com.example.video"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.uid = name.endsWith("mail") ? 10100 : 10101;
            shadowOf(app.getPackageManager()).installPackage(info);
            Traffic.bytes.put(info.applicationInfo.uid, new long[]{1000, 100});
        }
        network(ConnectivityManager.TYPE_WIFI);
        ServiceController<TorrerioService> service = Robolectric.buildService(TorrerioService.class).create();
        await(() -> TorrerioService.pendingRequests.containsKey(10101));
        Traffic.bytes.put(10100, new long[]{51000, 2100});
        await(() -> usage(null, start).contains("mail"));
        network(ConnectivityManager.TYPE_MOBILE);
        Traffic.bytes.put(10101, new long[]{4000, 600});
        await(() -> usage(null, start).contains("video"));
        assertEquals("com.example.mail WIFI 50000/2000;com.example.video MOBILE 3000/500;", usage(null, start));
        assertEquals("com.example.mail WIFI 50000/2000;", usage(DataUsageFilter.WIFI, start));
        assertEquals("com.example.video MOBILE 3000/500;", usage(DataUsageFilter.MOBILE, start));
        assertEquals("", usage(DataUsageFilter.ROAMING, start));

        TorrerioService.licenseKeys.put("com.example.video", "K2");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.mail")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.video")));
        idle();
        assertEquals("android.intent.action.PACKAGE_ADDED", post("/w/device/app-event").json.getString("action"));
        assertFalse(TorrerioService.pendingRequests.containsKey(10100));
        assertFalse(TorrerioService.licenseKeys.containsKey("com.example.video"));
        await(() -> appInfoRows("com.example.mail") == 0);
        assertEquals(1, appInfoRows("com.example.video"));
        service.destroy();
    }

    private static int appInfoRows(String name) {
        try (Cursor cursor = TorrerioDb.getInstance().query("SELECT COUNT(*) FROM APP_INFO WHERE UID_NAME = ?", new Object[]{name})) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void optionsRefuseAnEmptyKeyAndAnEndpointWithoutSlash() throws Exception {
        try {
            Torrerio.initialize(options(0).setLicenseKey("").build());
            throw new AssertionError();
        } catch (LicenseException e) {
            assertEquals("Licens Key must not be null!!", e.getMessage());
        }
        try {
            Torrerio.initialize(options(0).setWebServiceEndpoint("https://api.example").build());
            throw new AssertionError();
        } catch (WebServiceEndpointException e) {
            assertTrue(e.getMessage().startsWith("WebService Endpoint does not contain forward slash"));
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void nothingStartsWithinTheDelayWindow() throws Exception {
        Torrerio.initialize(options(3).build());
        assertNull(shadowOf(app).getNextStartedActivity());
        SdkPreferences.setServiceDisabled(app, false);
        Torrerio.sendCustomData(app, new JSONObject().put("WifiDeadspot", "x"));
        idle();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    /** A push token before the SDK start: stored, and its post, with no endpoint yet, ends nothing. */
    @Test
    public void anEarlyPushTokenIsStoredAndTheAppRunsOn() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            Robolectric.buildService(SampleMessagingService.class).create().get().onNewToken("token-early");
            await(() -> !ShadowLog.getLogsForTag("CoroutineScopes").isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        System.out.println("early token: " + ShadowLog.getLogsForTag("CoroutineScopes").get(0).msg);
        assertEquals("token-early", SdkPreferences.getInstance().getDeviceToken(app));
        assertEquals("[]", uncaught.toString());
    }

    /** SERVICE_CHECK as another SDK app passes it on: the highest priority runs the service. */
    @Test
    public void onlyTheAppOfTheHighestPriorityRunsTheService() {
        SdkPreferences.setServiceDisabled(app, false);
        app.sendBroadcast(check(app.getPackageName(), 8));
        idle();
        assertEquals(List.of("net.torrerio.sdk.TorrerioHelperService", "net.torrerio.sdk.TorrerioService"), startedServices());
        Intent forged = check("com.example.other", 9).putExtra("permission_id", "x");
        app.sendBroadcast(forged);
        idle();
        assertNull(shadowOf(app).getNextStoppedService());
        app.sendBroadcast(check("com.example.other", 9));
        idle();
        assertEquals(TorrerioService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(List.of(), startedServices());
    }

    private static Intent check(String packageName, int priority) {
        return new Intent(LifeCheckReceiver.SERVICE_CHECK).setClassName("net.torrerio.wifideadspot", LifeCheckReceiver.class.getName()).putExtra("KEY_MY_PRIORITY", priority)
                .putExtra("package_name", packageName).putExtra("torrerio_license_key", "K")
                .putExtra("permission_id", packageName + ".permission.TORRERIO_SDK");
    }

    @Test
    public void bootStartsAgainFromTheStoredOptionsButNotForAnotherPackage() throws Exception {
        options(0).build().validate();
        SdkPreferences.setServiceDisabled(app, false);
        app.sendBroadcast(new Intent("net.torrerio.sdk.start").setClass(app, BootReceiver.class).putExtra("package_name", "com.example.other"));
        idle();
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("net.torrerio.sdk.start", sent.get(2).getAction());
        assertEquals(LifeCheckReceiver.SERVICE_CHECK, sent.get(3).getAction());
        assertEquals(8, sent.get(3).getIntExtra("KEY_MY_PRIORITY", 0));
        assertTrue(startedServices().contains("net.torrerio.sdk.TorrerioService"));
    }

    @Test
    public void customDataReachesTheWebService() throws Exception {
        options(0).build().validate();
        SdkPreferences.setServiceDisabled(app, false);
        Torrerio.sendCustomData(app, new JSONObject().put("WifiDeadspot", "weak"));
        JSONObject posted = post("/w/device/custom-data").json;
        assertEquals("weak", posted.getJSONObject("data").getString("WifiDeadspot"));
        assertEquals("KEY-1", posted.getString("licenseKey"));
    }

    @Test
    public void helperServiceStopsOnceTheServiceIsForegroundAndTheExpiryPassed() {
        Robolectric.setupContentProvider(MultiprocessPreferences.class, "net.torrerio.sdk.preferences." + app.getPackageName());
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new android.content.ComponentName(app, TorrerioService.class);
        info.foreground = true;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
        MultiprocessPreferences.getInstance(app).setExpireTime(System.currentTimeMillis() + 60000);
        ServiceController<TorrerioHelperService> kept = Robolectric.buildService(TorrerioHelperService.class).create().startCommand(0, 1);
        assertFalse(shadowOf(kept.get()).isStoppedBySelf());
        MultiprocessPreferences.getInstance(app).setExpireTime(System.currentTimeMillis() - 1000);
        ServiceController<TorrerioHelperService> done = Robolectric.buildService(TorrerioHelperService.class).create().startCommand(0, 1);
        assertTrue(shadowOf(done.get()).isStoppedBySelf());
    }
}
