package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.torrerio.sdk.MultilineDialog;
import net.torrerio.sdk.NotificationOpenedReceiver;
import net.torrerio.sdk.PromotionDialog;
import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.SettingsManager;
import net.torrerio.sdk.VLagDialog;
import net.torrerio.sdk.fcm.TorrerioDefaultMessagingService;
import net.torrerio.stubs.LegacyWebService;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Data messages, built as Firebase delivers them to TorrerioDefaultMessagingService, run to their
 * notification or screen, and their events reach the web service as offer statuses.
 */
@RunWith(RobolectricTestRunner.class)
public class PushCommandsTest {
    private static int messageId;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        SpeedTestServer.start();
        LegacyWebService.posts.clear();
        Field instance = SdkPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SdkPreferences.getInstance().setWebServiceEndpoint(app, "https://api.example/");
        SettingsManager.getInstance().gcmUpstreamEnabled = false;
    }

    /** A data message's extras as Firebase hands them on ("vlx" marks the SDK's). */
    private static Bundle message(String... pairs) {
        Bundle extras = new Bundle();
        extras.putString("from", "1234");
        extras.putString("google.message_id", "0:" + ++messageId);
        extras.putString("vlx", "1");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return extras;
    }

    private static void deliver(Bundle extras) {
        Robolectric.setupService(TorrerioDefaultMessagingService.class)
                .handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras));
    }

    private static void deliver(String... pairs) {
        deliver(message(pairs));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The offer statuses posted for the transaction are these, in any order. */
    private static void reported(String transactionId, Integer... statuses) throws InterruptedException {
        await(() -> LegacyWebService.posts.stream().filter(p -> p.path.equals("/w/rtco/offer-status")
                        && p.json.optString("transactionId").equals(transactionId)).map(p -> p.json.optInt("status"))
                .sorted().collect(Collectors.toList()).equals(Arrays.asList(statuses)));
    }

    private Intent started() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private Notification shown() throws InterruptedException {
        await(() -> shadowOf(notifications).getNotification(199) != null);
        return shadowOf(notifications).getNotification(199);
    }

    private MultilineDialog dialog() throws InterruptedException {
        return Robolectric.buildActivity(MultilineDialog.class, started()).setup().get();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void richNotificationShowsItsImageAndOkOpensTheLaunchUrl() throws Exception {
        deliver("launchType", "notification", "rich", "true", "title", "Offer", "message", "Tap OK", "transactionId", "t-rich",
                "image", "http://static.example/1kb.png", "launchUrl", "https://static.example/offer");
        Notification notification = shown();
        assertEquals("Offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());
        assertEquals("vlx_ok_intent", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        notification.actions[0].actionIntent.send();
        assertEquals("https://static.example/offer", started().getDataString());
        reported("t-rich", 1, 3, 11);
    }

    @Test
    public void aPlainNotificationIsDismissedOrTappedThroughNotificationOpenedReceiver() throws Exception {
        deliver("launchType", "notification", "title", "News", "image", "http://static.example/1kb.png",
                "launchUrl", "https://static.example/news", "transactionId", "t-plain");
        Notification notification = shown();
        assertEquals("vlx_delete_intent", shadowOf(notification.deleteIntent).getSavedIntent().getAction());
        notification.deleteIntent.send();
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationOpenedReceiver.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(NotificationOpenedReceiver.class, tap).create();
        assertEquals("https://static.example/news", started().getDataString());
        reported("t-plain", 1, 1, 4);
    }

    /** The first view of the type in the activity's window. */
    private static <T> T find(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void promotionShowsTheDownloadedPageUntilItsWaitTime() throws Exception {
        deliver("launchType", "notification", "convertOnly", "1", "convertFlag", "1", "transactionId", "t-promo",
                "url", "http://static.example/1kb.html", "launchUrl", "https://static.example/", "waitTime", "3000");
        Intent intent = started();
        assertEquals(PromotionDialog.class.getName(), intent.getComponent().getClassName());
        PromotionDialog activity = Robolectric.buildActivity(PromotionDialog.class, intent).setup().get();
        assertEquals(1025, shadowOf(find(activity, PromotionWebView.class)).getLastLoadDataWithBaseURL().data.length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
        reported("t-promo", 1);
    }

    @Test
    public void vlagOverlayShowsItsImageAndPageAndReportsWhenItStops() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        deliver("launchType", "vlag", "image", "http://static.example/1kb.png", "customMsgBody", "<p>Offer</p>",
                "launchUrl", "https://static.example/", "thirdPartyKey", "https://static.example/offer",
                "waitTime", "5000", "transactionId", "t-vlag");
        ActivityController<VLagDialog> controller = Robolectric.buildActivity(VLagDialog.class, started()).setup();
        VLagDialog activity = controller.get();
        assertEquals("<p>Offer</p>", shadowOf(find(activity, WebView.class)).getLastLoadDataWithBaseURL().data);
        assertTrue(((ImageView) find(activity, ImageView.class)).getDrawable() instanceof BitmapDrawable);
        find(activity, ImageView.class).performClick();
        assertEquals("https://static.example/offer", started().getDataString());
        assertTrue(activity.isFinishing());
        controller.pause().stop();
        reported("t-vlag", 20);
    }

    @Test
    public void savePasswordOkAfterTheCountdownRunsTheDeeplink() throws Exception {
        deliver("launchType", "save_password", "title", "Save?", "customMsgBody", "<p>Keep it</p>", "okActionEnabled", "true",
                "command", "launch_deeplink", "launchUrl", "app://open", "waitTime", "2000", "transactionId", "t-save");
        shown().actions[0].actionIntent.send();
        MultilineDialog activity = dialog();
        assertNull(shadowOf(notifications).getNotification(199));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("app://open", started().getDataString());
        assertTrue(activity.isFinishing());
        reported("t-save", 3, 3);
    }

    @Test
    public void theCountdownsEndEnablesOkAndShowsTheHiddenButtons() throws Exception {
        deliver("launchType", "save_password", "title", "Save?", "customMsgBody", "<p>Keep it</p>", "command", "launch_dialog",
                "waitTime", "2000", "cancelActive", "true", "enableReminder", "true", "transactionId", "t-countdown");
        MultilineDialog activity = dialog();
        AlertDialog dialog = latestDialog();
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals("Wait 2 s", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        reported("t-countdown", 12);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesADialogWhosePushHasNoCommand() throws Exception {
        deliver("launchType", "save_password", "title", "Save?", "customMsgBody", "<p>Keep it</p>",
                "cancelActive", "true", "transactionId", "t-cancel");
        MultilineDialog activity = dialog();
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        reported("t-cancel", 4);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlDialogShowsItsPageOnceLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogAction action = new DialogAction(activity, PushNotification.fromJson(new JSONObject(new RemoteMessage(
                message("launchType", "html_dialog", "command", "launch_html_dialog", "customMsgBody", "<p>Hi</p>",
                        "launchUrl", "https://static.example/", "transactionId", "t-html")).getData())), 1);
        action.f();
        action.i();
        HtmlDialogView page = (HtmlDialogView) action.d;
        assertEquals("<p>Hi</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertFalse(page.dialog.isShowing());
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://static.example/");
        assertTrue(page.dialog.isShowing());
        page.dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        reported("t-html", 11);
    }

    @Test
    public void confirmDialogOkStartsItsIntentAction() throws Exception {
        deliver("launchType", "confirm", "title", "Wi-Fi", "customMsgBody", "Open the settings?",
                "intentAction", "android.settings.WIFI_SETTINGS", "transactionId", "t-confirm");
        MultilineDialog activity = dialog();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", started().getAction());
        assertTrue(activity.isFinishing());
        reported("t-confirm", 3);
    }

    @Test
    public void promptOkHandsMonitoringModeToTheSdkService() throws Exception {
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, "net.torrerio.sdk.TorrerioService");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(service));
        deliver("launchType", "prompt", "title", "Monitor?", "customMsgBody", "For a minute",
                "duration", "60000", "uploadUrl", "https://api.example/up");
        MultilineDialog activity = dialog();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent monitoring = shadowOf(app).getNextStartedService();
        assertEquals("net.torrerio.sdk.TorrerioService", monitoring.getComponent().getClassName());
        assertEquals(60000L, monitoring.getLongExtra("tracking_duration", 0));
        assertEquals("https://api.example/up", monitoring.getStringExtra("upload_url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlAndStoreCommandsOpenTheirPage() throws Exception {
        deliver("launchType", "url", "launchUrl", "https://static.example/page");
        assertEquals("https://static.example/page", started().getDataString());
        deliver("launchType", "store", "launchUrl", "https://static.example/app", "packageName", "com.example.absent");
        assertEquals("market://details?id=com.example.absent", started().getDataString());
    }

    @Test
    public void messagesThatAreNotTheSdksOrCannotRunShowNothing() throws Exception {
        Bundle other = message("launchType", "url", "launchUrl", "https://static.example/other");
        other.remove("vlx");
        deliver(other);
        deliver("title", "no launchType");
        deliver("launchType", "url", "transactionId", "t-bad");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(notifications).getNotification(199));
    }

    @Test
    public void aNewTokenIsStoredAndRegistered() throws Exception {
        Robolectric.setupService(TorrerioDefaultMessagingService.class).onNewToken("token-2");
        await(() -> LegacyWebService.posts.stream().anyMatch(p -> p.path.equals("/w/device/gcm-token")
                && p.json.optString("token").equals("token-2")));
    }

    @Test
    public void withUpstreamOnAReportGoesThroughFirebaseToTheSdkSender() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gcm_sender_id", "42").commit();
        SettingsManager.getInstance().gcmUpstreamEnabled = true;
        TraceRouteManager.getInstance().runTest(app, "t-up", 3, null);
        await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent upstream = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.google.android.gcm.intent.SEND", upstream.getAction());
        assertEquals("com.google.android.gms", upstream.getPackage());
        assertEquals("42@gcm.googleapis.com", upstream.getStringExtra("google.to"));
        assertEquals("t-up", upstream.getStringExtra("google.message_id"));
        assertEquals("offer_status", upstream.getStringExtra("command"));
        assertEquals("3", upstream.getStringExtra("status"));
        assertTrue(LegacyWebService.posts.isEmpty());
    }
}
