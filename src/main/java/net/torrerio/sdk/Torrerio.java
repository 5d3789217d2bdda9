/*
 * Gates SDK start-up on a delay window and a validity check, keeps one shared instance holding the
 * latest options and context, and then either broadcasts a service check to LifeCheckReceiver or
 * launches DataUsageActivity, depending on consent flags kept in the default shared preferences
 * and in SdkPreferences. The other static methods hand work elsewhere: opt-in and opt-out, FCM
 * tokens and messages, custom data, msisdn sending and data-usage queries go to broadcasts,
 * coroutine tasks, command objects or the speed database. Several of them return early while the
 * delay window is active or the service is flagged disabled.
 */
package net.torrerio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import app.data.ActionBase;

import com.google.firebase.FirebaseApp;

import app.data.AppDataUtils;
import app.data.CommandUtils;
import app.data.CoroutineScopes;
import app.data.DataUsageConstants;
import app.data.DataUsageFilter;
import app.data.MsisdnSendTask;
import app.data.PushNotification;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.torrerio.sdk.customdata.CustomDataBroadcast;

import org.json.JSONException;
import org.json.JSONObject;

public final class Torrerio {
    /**
     * Created lazily by initialize. Each later initialize call reuses it and overwrites its
     * context and options, so run always sees the most recent options.
     */
    private static volatile Torrerio instance;

    private TorrerioOptions options;
    private Context context;

    private Torrerio() {

    }

    public static boolean isApplicationTrackingEnabled(Context context) {
        // Reads the flag straight from the "FILE_COMMUNITY_INFO" preferences file and returns true
        // when it has never been stored.
        return context.getSharedPreferences("FILE_COMMUNITY_INFO", Context.MODE_PRIVATE)
                .getBoolean("KEY_APPLICATION_TRACKING_ENABLED", true);
    }

    public static void setApplicationTrackingEnabled(Context context, boolean status) {
        SdkPreferences.getInstance().setApplicationTrackingEnabled(context, status);
    }

    public static void initialize(TorrerioOptions options) throws LicenseException, WebServiceEndpointException {
        // With checkService false, the stored consent flags alone decide between a service check
        // and the consent activity.
        initialize(options, false);
    }

    public static void initialize(TorrerioOptions options, boolean checkService) throws LicenseException, WebServiceEndpointException {
        // While ValidityHelper reports the delay window from the options as active, the method
        // returns before options.validate(), so nothing is validated, stored or started.
        if (ValidityHelper.isWithinDays(options.getNumberOfDelayDays(), options.getContext())) return;
        options.validate();
        Torrerio torrerio;
        // The instance is created and its fields are assigned under the class lock, so a
        // concurrent initialize cannot mix one call's context with another call's options. run()
        // is then called outside the lock on the captured reference.
        synchronized (Torrerio.class) {
            if (instance == null) {
                synchronized (Torrerio.class) {
                    if (instance == null) {
                        instance = new Torrerio();
                    }
                }
            }
            instance.context = options.getContext();
            instance.options = options;
            torrerio = instance;
        }
        torrerio.run(checkService);
    }

    /**
     * When ValidityHelper is not enabled, only the listener is notified. Without a listener,
     * checkService sends the check directly; otherwise a first run clears the disabled flag, and a
     * stored "neverAskPermission" sends the check while its absence opens DataUsageActivity
     * without a dialog. With a listener, if "dataUsagePage" is unset, the activity opens with
     * showDialog true; otherwise, if the service is not disabled, the same neverAskPermission
     * choice follows. Example: listener set, page shown, service disabled means nothing happens
     * and the listener is not called.
     */
    private void run(boolean checkService) {
        if (!ValidityHelper.isEnabled()) {
            if (this.options.getListener() != null) {
                this.options.getListener().onCompleted();
            }
            return;
        }
        if (this.options.getListener() == null) {
            if (checkService) {
                if (this.options.getListener() != null) {
                    this.options.getListener().onCompleted();
                }
                sendServiceCheck(context, options.getPriority(), options.getLicenseKey());
            } else {
                if (isFirst(context)) {
                    // On the very first run the service is marked enabled before any consent flag
                    // is consulted.
                    SdkPreferences.getInstance().setServiceDisabled(context, false);
                }
                if (hasAskBeforeOptionChosen(context)) {
                    if (this.options.getListener() != null) {
                        this.options.getListener().onCompleted();
                    }
                    sendServiceCheck(context, options.getPriority(), options.getLicenseKey());
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is required because the stored context may be an
                    // application context rather than an Activity. The options travel as a
                    // Parcelable inside the nested "vlx_bundle" extra.
                    Intent i = new Intent(context, DataUsageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle extras = new Bundle();
                    extras.putBoolean("showDialog", false);
                    extras.putParcelable("vlxOptions", options);
                    i.putExtra("vlx_bundle", extras);
                    context.startActivity(i);
                }
            }
        } else {
            if (!isDataUsageShown(context)) {
                Intent i = new Intent(context, DataUsageActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle extras = new Bundle();
                extras.putBoolean("showDialog", true);
                extras.putParcelable("vlxOptions", options);
                i.putExtra("vlx_bundle", extras);
                context.startActivity(i);
            } else if (!SdkPreferences.getInstance().isServiceDisabled(context)) {
                if (hasAskBeforeOptionChosen(context)) {
                    if (this.options.getListener() != null) {
                        this.options.getListener().onCompleted();
                    }
                    sendServiceCheck(context, options.getPriority(), options.getLicenseKey());
                } else {
                    Intent i = new Intent(context, DataUsageActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle extras = new Bundle();
                    extras.putBoolean("showDialog", false);
                    extras.putParcelable("vlxOptions", options);
                    i.putExtra("vlx_bundle", extras);
                    context.startActivity(i);
                }
            }
        }
    }

    /**
     * Sends priority, package name, license key and permission id to LifeCheckReceiver. Any
     * exception while building or sending is printed and swallowed, so callers get no failure
     * signal.
     */
    private static void sendServiceCheck(Context context, int priority, String licenseKey) {
        try {
            Intent intent = BroadcastSender.createIntent(context, LifeCheckReceiver.class, "net.torrerio.sdk.SERVICE_CHECK");
            intent.putExtra("KEY_MY_PRIORITY", priority);
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("torrerio_license_key", licenseKey);
            intent.putExtra("permission_id", Utils.getPermissionId(context));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // True when the service-disabled flag has never been stored
    private static boolean isFirst(Context context) {
        try {
            return !PreferenceManager.getDefaultSharedPreferences(context).contains("isServiceDisabled");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean hasAskBeforeOptionChosen(Context context) {
        try {
            // A read failure returns false, which sends run() down the DataUsageActivity path.
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("neverAskPermission", false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean isDataUsageShown(Context context) {
        try {
            // A read failure returns false, so run() with a listener opens the activity with the
            // dialog shown.
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dataUsagePage", false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static ServiceStatus getServiceStatus(Context context) {
        // Only the disabled flag decides the status.
        return SdkPreferences.getInstance().isServiceDisabled(context) ? ServiceStatus.DISABLED : ServiceStatus.RUNNING;
    }

    public static boolean isServiceRunning(Context context) {
        return getServiceStatus(context) == ServiceStatus.RUNNING;
    }

    // Makes sure a default app instance exists before checking the process
    public static boolean isInTorrerioProcess(Context context) {
        List apps = FirebaseApp.getApps(context);
        boolean hasDefault = false;
        // Scans every registered FirebaseApp and logs each one, only to learn whether any of them
        // is the default app.
        for (int i = 0; i < apps.size(); i++) {
            FirebaseApp app = (FirebaseApp) apps.get(i);
            Log.e("VApplication", "Loop: \n");
            Log.e("VApplication", "Is default: " + app.isDefaultApp());
            if (app.isDefaultApp()) {
                hasDefault = true;
            }
        }
        // The default app is initialized only when none was found, so repeated calls do not
        // initialize it again.
        if (!hasDefault) {
            FirebaseApp.initializeApp(context);
            Log.e("VApplication", "Firebase Default App is set to true");
        }
        return Utils.isTorrerioProcess(context);
    }

    /**
     * Without a listener, the disabled flag is cleared up front. In either case the
     * data-usage-page flag is reset, so a listener-driven run opens the activity with the dialog
     * shown. Exceptions from initialize, including license and endpoint errors, are printed and
     * swallowed.
     */
    public static void optIn(final TorrerioOptions options) {
        if (options.getListener() == null) {
            SdkPreferences.getInstance().setServiceDisabled(options.getContext(), false);
        }
        SdkPreferences.getInstance().setDataUsagePage(options.getContext(), false);
        try {
            Torrerio.initialize(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts DISABLE with restart false. Data-usage reporting is then switched off even when
     * the broadcast failed, because the catch falls through.
     */
    public static void optOut(final Context context) {
        try {
            Intent intent = BroadcastSender.createIntent(context, LifeCheckReceiver.class, "net.torrerio.sdk.DISABLE");
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("restart", false);
            intent.putExtra("permission_id", Utils.getPermissionId(context));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        DataUsageConstants.enableDataUsageReporting(context, false, CoroutineScopes.getDefaultScope());
    }

    public static void registerLifeCycleCallbacks(Application application) {
        Context context = application.getApplicationContext();
        // The tracker is registered only once the delay window has passed. Until then, onPause and
        // onResume are the only tracking hooks.
        if (ValidityHelper.isWithinDays(SdkPreferences.getInstance().getDelayServiceNumberOfDays(context), context))
            return;
        application.registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
    }

    public static void handleNewFCMToken(Context context, String token) {
        // The token is stored first, then registered together with the device id and endpoint held
        // in SdkPreferences.
        SdkPreferences.getInstance().setDeviceToken(context, token);
        AppDataUtils.registerGcmToken(context, token, SdkPreferences.getInstance().getDeviceId(context), SdkPreferences.getInstance().getWebServiceEndpoint(context));
    }

    public static String getDeviceId(Context context) {
        return Utils.loadDeviceId(context);
    }

    public static boolean isTorrerioMessage(Map<String, String> data) {
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet())
            bundle.putString(entry.getKey(), entry.getValue());
        // A message counts as this SDK's only when the "vlx" key is present and non-empty.
        return !TextUtils.isEmpty(bundle.getString("vlx"));
    }

    public static void handleFCMMessageData(Context context, Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet())
            bundle.putString(entry.getKey(), entry.getValue());

        // Each string entry becomes a JSON field. A key whose put fails is skipped, and the
        // remaining fields are still processed.
        JSONObject json = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                json.put(key, bundle.get(key));
            } catch (JSONException e) {
                e.getMessage();
            }
        }
        final Bundle asString = new Bundle();
        // The JSON text is wrapped under "vlx_json_payload" because JsonPayloadHolder reads its
        // payload from a Bundle.
        asString.putString("vlx_json_payload", json.toString());
        JsonPayloadHolder payloadHolder = new JsonPayloadHolder(asString);

        try {
            String jsonPayload = payloadHolder.getJsonPayload();
            if (jsonPayload == null)
                return;
            PushNotification pushNotification = PushNotification.fromJson(new JSONObject(jsonPayload));
            // CommandUtils maps the parsed notification to a command. A null result means no
            // command runs, and any JSON parse error ends the method silently.
            ActionBase command = CommandUtils.createCommand(context, pushNotification);
            if (command != null) {
                command.f();
            }
        } catch (JSONException ignored) {

        }
    }

    public static void onPause(Activity activity) {
        // This is the manual counterpart to registerLifeCycleCallbacks, for apps that report
        // activity changes themselves.
        ActivityTracker.getInstance().trackExit(activity);
    }

    public static void onResume(Activity activity) {
        ActivityTracker.getInstance().trackEnter(activity);
    }

    public static void sendCustomData(Context context, JSONObject data) {
        // Custom data is dropped during the delay window or while the service is disabled. The
        // action name and the extra key both come from CustomDataBroadcast, and the payload is
        // sent as a JSON string.
        if (ValidityHelper.isWithinDays(SdkPreferences.getInstance().getDelayServiceNumberOfDays(context), context))
            return;

        if (SdkPreferences.getInstance().isServiceDisabled(context)) {
            return;
        }
        try {
            Intent intent = BroadcastSender.createIntent(context, CustomDataBroadcast.class, (String) CustomDataBroadcast.getActionName().getValue());
            intent.putExtra((String) CustomDataBroadcast.getDataKey().getValue(), data.toString());
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendMsisdn(Context context, String msisdn) {
        if (SdkPreferences.getInstance().isServiceDisabled(context))
            return;

        if (TextUtils.isEmpty(msisdn)) {
            return;
        }
        // MsisdnSendTask runs on the default coroutine scope, started immediately. This method
        // returns without waiting for it.
        BuildersKt.launch(CoroutineScopes.getDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MsisdnSendTask(context, null, msisdn));
    }

    public static void sendDataUsageStatus(Context context, String status, boolean persist) {
        DataUsageConstants.sendDataUsageStatus(context, status, persist, CoroutineScopes.getDefaultScope());
    }

    public static List getTotalDataUsage(Context context, long period) {
        // A null filter makes the query cover every network, and the period is passed through
        // unchanged.
        return SpeedDbHelper.loadSpeedsByNetwork(context, null, period);
    }

    public static List getSpecificDataUsage(Context context, DataUsageFilter filter, long period) {
        return SpeedDbHelper.loadSpeedsByNetwork(context, filter, period);
    }
}
