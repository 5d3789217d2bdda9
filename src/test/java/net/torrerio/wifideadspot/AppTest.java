package net.torrerio.wifideadspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import net.torrerio.sdk.DataUsageActivity;
import net.torrerio.sdk.NetworkSpeedManager;
import net.torrerio.sdk.PingResult;
import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.TestStatus;
import net.torrerio.sdk.core.api.Torrerio;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import net.torrerio.stubs.LegacyWebService;
import net.torrerio.stubs.SpeedTestServer;
import net.torrerio.wifideadspot.main.SampleMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs from its launcher activity, with the stand-ins of stubs/ serving the tests. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static Application app;

    @Before
    public void setUp() throws Exception {
        start();
    }

    /** The device and the servers the app reaches: Wi-Fi on, its gateway this machine. */
    static void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SpeedTestServer.start();
        // the SDK's preferences hold the first test's application
        java.lang.reflect.Field instance = SdkPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        AndroidKeyStoreProvider.install();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder()
                .setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        wifi(true);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    static void wifi(boolean connected) {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(connected ? wifi : null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
    }

    /** Runs the main looper in step with the clock until the condition holds. */
    static void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + timeoutMs;
        while (!condition.getAsBoolean() && last < end) {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        assertTrue(condition.getAsBoolean());
    }

    static ActivityController<MainActivity> controller;

    /** The launcher's start: the splash, then the main screen it opens. */
    static MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(EnteranceActivity.class.getName(), launcher.getComponent().getClassName());
        EnteranceActivity splash = Robolectric.buildActivity(EnteranceActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // the permission request is an activity start too
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        return controller.get();
    }

    static View page(MainActivity main, int position) {
        MainActivity.pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) ((MyPagerAdapter) MainActivity.pager.getAdapter()).getItem(position)).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    static int rows(View page, int id) {
        return ((android.view.ViewGroup) page.findViewById(id).findViewById(R.id.layout_graph_view)).getChildCount();
    }

    @Test
    public void launcherOpensTheTabsAndStartsTheThreeSdks() throws Exception {
        MainActivity main = launch();
        ActionBar bar = main.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, bar.getNavigationMode());
        String[] titles = {"Broadband", "Content", "Wi-Fi Deadspots", "Network Delay", "Privacy Policy"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], bar.getTabAt(i).getText());
        }
        assertEquals(5, MainActivity.pager.getAdapter().getCount());
        bar.selectTab(bar.getTabAt(3));
        assertEquals(3, MainActivity.pager.getCurrentItem());
        assertEquals(5, shadowOf(main).getLastRequestedPermission().requestedPermissions.length);
        // core: initialize gave the device its id
        assertEquals("a1b2c3d4e5f60718", Torrerio.getInstance().getDeviceId().getData());
    }

    @Test
    public void withoutWifiTheSplashWarnsAndStaysAndATabStartWarns() throws Exception {
        MainActivity main = launch();
        wifi(false);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        EnteranceActivity splash = Robolectric.buildActivity(EnteranceActivity.class, launcher).setup().get();
        assertEquals(app.getString(R.string.str_error_no_wifi), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
        page(main, 0).findViewById(R.id.btn_start_test).performClick();
        assertEquals(app.getString(R.string.no_wifi_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals("0.0", text(page(main, 0), R.id.current_value));
    }

    @Test
    public void theIntroIsShownOnceAndYesPlaysTheHelpVideo() throws Exception {
        launch();
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.show_intro_message), shadowOf(intro).getMessage());
        intro.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals("video/mp4", video.getType());
        ShadowAlertDialog.reset();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void afterTwoMinutesAwayTheAppRestartsThroughTheSplash() {
        // a pause of an earlier session, three minutes back, does not send a fresh start back
        app.getSharedPreferences("FILE_ON_CREATE", Context.MODE_PRIVATE).edit()
                .putLong("create_time", System.currentTimeMillis() - 180_000).commit();
        MainActivity main = launch();
        assertFalse(main.isFinishing());
        away(119_000);
        assertFalse(main.isFinishing());
        away(121_000);
        assertEquals(EnteranceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    static void away(long ms) {
        controller.pause();
        // the pause's time, moved back by ms
        android.content.SharedPreferences prefs = app.getSharedPreferences("FILE_ON_CREATE", Context.MODE_PRIVATE);
        prefs.edit().putLong("create_time", prefs.getLong("create_time", 0) - ms).commit();
        controller.resume();
    }

    @Test
    public void broadbandRunsDownloadThenUploadStopsAndResets() throws Exception {
        View page = page(launch(), 0);
        View start = page.findViewById(R.id.btn_start_test);
        start.performClick();
        assertEquals(app.getString(R.string.stop_test), text(page, R.id.btn_start_test));
        await(() -> !text(page, R.id.current_value).equals("0.0"), 5000);
        // the download's row, then some upload samples before the stop
        await(() -> rows(page, R.id.test_result_view) == 1, 25000);
        Thread.sleep(3000);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.start_test), text(page, R.id.btn_start_test));
        View row = ((android.view.ViewGroup) page.findViewById(R.id.layout_graph_view)).getChildAt(0);
        assertTrue(text(row, R.id.text_result_mbps_download).endsWith("Mbps"));
        assertTrue(text(row, R.id.text_result_mbps_upload).endsWith("Mbps"));
        assertEquals("Good", text(row, R.id.text_result_result));
        page.findViewById(R.id.btn_reset).performClick();
        assertEquals(0, rows(page, R.id.test_result_view));
        assertEquals("0.0", text(page, R.id.current_value));
    }

    @Test
    public void aBroadbandRunEndsOnAnErrorAndStopsWithoutWifi() throws Exception {
        View page = page(launch(), 0);
        View start = page.findViewById(R.id.btn_start_test);
        // Wi-Fi is connected but no network is active: the download reports an error at once
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, connected);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.start_test), text(page, R.id.btn_start_test));
        // a run whose Wi-Fi drops can still be stopped
        wifi(true);
        start.performClick();
        assertEquals(app.getString(R.string.stop_test), text(page, R.id.btn_start_test));
        wifi(false);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.start_test), text(page, R.id.btn_start_test));
    }

    @Test
    public void contentDownloadsFromTheChosenHostStopsAndResets() throws Exception {
        View page = page(launch(), 1);
        Spinner hosts = page.findViewById(R.id.spnSelectHost);
        assertEquals(3, hosts.getCount());
        hosts.setSelection(1);
        page.findViewById(R.id.btnStartTest).performClick();
        await(() -> !text(page, R.id.tvCurrentValue).equals("0.0") && !text(page, R.id.tvCurrentValue).isEmpty(), 5000);
        page.findViewById(R.id.btnStartTest).performClick();
        await(() -> rows(page, R.id.testResultsView) > 0, 3000);
        page.findViewById(R.id.btnReset).performClick();
        assertEquals(0, rows(page, R.id.testResultsView));
    }

    @Test
    public void sevenSecondsInTheLegacySdkAsksConsentAndTheWifiTabReportsEachClick() throws Exception {
        View page = page(launch(), 2);
        await(() -> shadowOf(app).peekNextStartedActivity() != null, 9000);
        Intent consent = shadowOf(app).getNextStartedActivity();
        assertEquals(DataUsageActivity.class.getName(), consent.getComponent().getClassName());
        // and the hybrid SDK started its service
        ArrayList<String> services = new ArrayList<>();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(started.getComponent().getClassName());
        }
        assertTrue(services.contains("net.torrerio.sdk.hybrid_core.VlxHybridService"));
        Robolectric.buildActivity(DataUsageActivity.class, consent).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(MainActivity.DATA_USAGE_TITLE, shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(net.torrerio.sdk.Torrerio.isServiceRunning(app));
        page.findViewById(R.id.btn_start_test).performClick();
        ListView results = page.findViewById(R.id.list_view_results_wifi);
        await(() -> results.getAdapter().getCount() == 1, 30000);
        assertTrue(text(page, R.id.label_download_speed_wifi).endsWith("Mbps"));
        assertFalse(text(page, R.id.wifi_result).isEmpty());
        page.findViewById(R.id.btn_reset).performClick();
        assertEquals(0, results.getAdapter().getCount());
        for (String click : new String[]{"Start Button is clicked.", "Wifi test is restart.", "Reset Button is clicked."}) {
            await(() -> LegacyWebService.posts.stream().anyMatch(p -> p.path.equals("/w/device/custom-data")
                    && p.json.optJSONObject("data").optString("WifiDeadspot").equals(click)), 5000);
        }
    }

    @Test
    public void delayTabPingsGatewayIspAndHost() throws Exception {
        View page = page(launch(), 3);
        page.findViewById(R.id.btn_start).performClick();
        await(() -> page.findViewById(R.id.tv_result_status_3).getVisibility() == View.VISIBLE, 20000);
        assertEquals("Gateway\n127.0.0.1", text(page, R.id.tv_icon_2));
        assertEquals("Host\nwww.google.com", text(page, R.id.tv_icon_4));
        for (int id : new int[]{R.id.tv_result_status_1, R.id.tv_result_status_2, R.id.tv_result_status_3}) {
            assertEquals("Good", text(page, id));
            assertEquals(app.getColor(R.color.colorGood), ((TextView) page.findViewById(id)).getCurrentTextColor());
        }
    }

    @Test
    public void delayTabGoesBackToIdleWhenTheResultsMissTheTwoMinutes() {
        View page = page(launch(), 3);
        page.findViewById(R.id.btn_start).performClick();
        assertEquals(0.5f, page.findViewById(R.id.btn_start).getAlpha(), 0f);
        // The pings take real seconds; the main looper's clock passes the limit first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(1.0f, page.findViewById(R.id.btn_start).getAlpha(), 0f);
        assertFalse(MainActivity.isBackPressable.get());
    }

    @Test
    public void delayRatingsShowGoodGreenPoorRedAndTheRestOrange() {
        MainActivity main = launch();
        DelayFragment delay = (DelayFragment) ((MyPagerAdapter) MainActivity.pager.getAdapter()).getItem(3);
        NetworkSpeedManager owner = new NetworkSpeedManager();
        int[][] cases = {{3, R.color.colorGood}, {2, R.color.colorRequiresImprovement}, {1, R.color.colorPoor},
                {-1, R.color.colorRequiresImprovement}};
        for (int[] c : cases) {
            PingResult result = new PingResult(10, new ArrayList<>(), new TestStatus(owner, "", c[0], 0, 0));
            assertEquals(main.getColor(c[1]), delay.findPingResultColor(result));
        }
    }

    @Test
    public void privacyTabShowsThePolicyAndTheMenuOpensVideoAboutAndExits() {
        MainActivity main = launch();
        assertEquals(app.getString(R.string.privacy_policy_text), ((TextView) page(main, 4)).getText().toString());
        shadowOf(app).clearNextStartedActivities();
        shadowOf(main).clickMenuItem(R.id.aboutItem);
        assertEquals(InfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.showVideo);
        assertEquals(app.getString(R.string.video_player_not_found_toast), ShadowToast.getTextOfLatestToast());
        shadowOf(main).clickMenuItem(R.id.exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void pushesAndTokensReachTheSdk() throws Exception {
        SampleMessagingService service = Robolectric.setupService(SampleMessagingService.class);
        service.onNewToken("token-app");
        assertEquals("token-app", SdkPreferences.getInstance().getDeviceToken(app));
        Bundle data = new Bundle();
        data.putString("launchType", "url");
        data.putString("launchUrl", "https://static.example/page");
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        data.putString("vlx", "1");
        service.onMessageReceived(new RemoteMessage(data));
        await(() -> shadowOf(app).peekNextStartedActivity() != null, 5000);
        assertEquals("https://static.example/page", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
