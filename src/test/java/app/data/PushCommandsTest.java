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
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.GlobalScope;

import net.torrerio.sdk.MultilineDialog;
import net.torrerio.sdk.NotificationOpenedReceiver;
import net.torrerio.sdk.PromotionDialog;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Push data messages, built as Firebase delivers them, run to their notification or screen. */
@RunWith(RobolectricTestRunner.class)
public class PushCommandsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Before
    public void setUp() throws Exception {
        SpeedTestServer.start();
    }

    /** The push a data message carries ("vlx" marks the SDK's), as the SDK's receivers read it. */
    private static PushNotification push(String... pairs) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("from", "1234");
        extras.putString("google.message_id", "0:1");
        extras.putString("vlx", "1");
        for (int i = 0; i < pairs.length; i += 2) {
            extras.putString(pairs[i], pairs[i + 1]);
        }
        return PushNotification.fromJson(new JSONObject(new RemoteMessage(extras).getData()));
    }

    private void run(PushNotification push) {
        CommandUtils.createCommand(app, push).f();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(condition.getAsBoolean());
    }

    private Intent started() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private Notification shown() throws InterruptedException {
        await(() -> shadowOf(notifications).getNotification(199) != null);
        return shadowOf(notifications).getNotification(199);
    }

    @Test
    public void richNotificationShowsItsImageAndOkOpensTheLaunchUrl() throws Exception {
        run(push("launchType", "notification", "rich", "true", "title", "Offer", "message", "Tap OK",
                "image", "http://static.example/1kb.png", "launchUrl", "https://static.example/offer"));
        Notification notification = shown();
        assertEquals("Offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.getLargeIcon());
        assertEquals("vlx_delete_intent", shadowOf(notification.deleteIntent).getSavedIntent().getAction());
        assertEquals("vlx_ok_intent", shadowOf(notification.actions[0].actionIntent).getSavedIntent().getAction());
        notification.actions[0].actionIntent.send();
        assertEquals("https://static.example/offer", started().getDataString());
    }

    @Test
    public void aTapOnAPlainNotificationGoesThroughNotificationOpenedReceiver() throws Exception {
        run(push("launchType", "notification", "title", "News", "image", "http://static.example/1kb.png",
                "launchUrl", "https://static.example/news"));
        Intent tap = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(NotificationOpenedReceiver.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(NotificationOpenedReceiver.class, tap).create();
        assertEquals("https://static.example/news", started().getDataString());
    }

    /** The first view of the type in the activity's window. */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void promotionShowsTheDownloadedPageUntilItsWaitTime() throws Exception {
        run(push("launchType", "notification", "convertOnly", "1", "convertFlag", "1",
                "url", "http://static.example/1kb.html", "launchUrl", "https://static.example/", "waitTime", "3000"));
        Intent intent = started();
        assertEquals(PromotionDialog.class.getName(), intent.getComponent().getClassName());
        PromotionDialog activity = Robolectric.buildActivity(PromotionDialog.class, intent).setup().get();
        WebView page = find(activity.getWindow().getDecorView(), PromotionWebView.class);
        assertEquals(1025, shadowOf(page).getLastLoadDataWithBaseURL().data.length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    /** The dialog screen that OK on the push's notification opens. */
    private MultilineDialog dialogAfterOk(PushNotification push) throws Exception {
        push.okActionEnabled = true;
        run(push);
        shown().actions[0].actionIntent.send();
        Intent intent = started();
        assertNull(shadowOf(notifications).getNotification(199));
        return Robolectric.buildActivity(MultilineDialog.class, intent).setup().get();
    }

    @Test
    public void savePasswordDialogCountsDownThenOkRunsTheDeeplink() throws Exception {
        MultilineDialog activity = dialogAfterOk(push("launchType", "save_password", "title", "Save?",
                "customMsgBody", "<p>Keep it</p>", "command", "launch_deeplink", "launchUrl", "app://open",
                "waitTime", "2000", "cancelActive", "true"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals("Wait 2 s", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("app://open", started().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void htmlDialogShowsItsPageOnceLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogAction action = new DialogAction(activity, push("launchType", "html_dialog", "command", "launch_html_dialog",
                "customMsgBody", "<p>Hi</p>", "launchUrl", "https://static.example/"), 1);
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
    }

    @Test
    public void confirmDialogOkStartsItsIntentAction() throws Exception {
        run(push("launchType", "confirm", "title", "Wi-Fi", "customMsgBody", "Open the settings?",
                "intentAction", "android.settings.WIFI_SETTINGS"));
        MultilineDialog activity = Robolectric.buildActivity(MultilineDialog.class, started()).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("android.settings.WIFI_SETTINGS", started().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promptOkHandsMonitoringModeToTheSdkService() throws Exception {
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(app, "net.torrerio.sdk.TorrerioService");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(service));
        run(push("launchType", "prompt", "title", "Monitor?", "customMsgBody", "For a minute",
                "duration", "60000", "uploadUrl", "https://api.example/up"));
        MultilineDialog activity = Robolectric.buildActivity(MultilineDialog.class, started()).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent monitoring = shadowOf(app).getNextStartedService();
        assertEquals("net.torrerio.sdk.TorrerioService", monitoring.getComponent().getClassName());
        assertEquals(60000L, monitoring.getLongExtra("tracking_duration", 0));
        assertEquals("https://api.example/up", monitoring.getStringExtra("upload_url"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void urlAndStoreCommandsOpenTheirPage() throws Exception {
        run(push("launchType", "url", "launchUrl", "https://static.example/page"));
        assertEquals("https://static.example/page", started().getDataString());
        run(push("launchType", "store", "launchUrl", "https://static.example/app", "packageName", "com.example.absent"));
        assertEquals("market://details?id=com.example.absent", started().getDataString());
        assertNull(CommandUtils.createCommand(app, push("title", "no launchType")));
    }

    @Test
    public void upstreamSendsTheMessageThroughFirebaseToTheSdkSender() throws Exception {
        FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:42:android:1")
                .setApiKey("AIzaStub").setProjectId("stub").setGcmSenderId("42").build());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gcm_sender_id", "42").commit();
        SyncSender.send(app, "m1", new JSONObject().put("command", "offer_status").put("status", 3), GlobalScope.INSTANCE);
        await(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent upstream = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.google.android.gcm.intent.SEND", upstream.getAction());
        assertEquals("com.google.android.gms", upstream.getPackage());
        assertEquals("42@gcm.googleapis.com", upstream.getStringExtra("google.to"));
        assertEquals("m1", upstream.getStringExtra("google.message_id"));
        assertEquals("3", upstream.getStringExtra("status"));
    }
}
