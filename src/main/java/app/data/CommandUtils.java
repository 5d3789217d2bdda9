package app.data;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.core.TaskArgs;

import net.torrerio.sdk.TracerouteHop;
import net.torrerio.sdk.VLagDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The commands of a push, and the commands the SDK sends to its web service.
 */
public final class CommandUtils {
    /**
     * The platform's fixed uids (android_filesystem_config's AIDs) that own traffic without being
     * an installed package, and their names.
     */
    public static final int[] commandIds = {0, 1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016, 1017, 1018, 1019, 1020, 1021, 1023, 1024, 1027, 2000, 9999};
    private static final String[] categoryNames = {"root", "system", "radio", "bluetooth", "graphics", "input", "audio", "camera", "log", "compass", "mount", "wifi", "adb", "install", "media", "dhcp", "sdcard_rw", "vpn", "keystore", "usb", "drm", "mdnsr", "gps", "media_rw", "mtp", "nfc", "shell", "nobody"};

    public static int getCategoryUid(int commandId) {
        return commandId;
    }

    public static String getCategoryName(int commandId) {
        for (int i = 0; i < commandIds.length; i++) {
            if (commandIds[i] == commandId) return categoryNames[i];
        }
        return null;
    }

    /** One step of a data-class hash: h * 31 plus the value's hash, or plus 0 for null. */
    public static int buildKey(int hash, String value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    /**
     * The command of a push, by its launchType: "url" opens the launch URL, "store" the store page
     * of packageName when that app is missing, "notification" shows the image notification (or the
     * promotion), "vlag" the VLagDialog overlay with its image, and the dialogs ("confirm",
     * "html_dialog", "promotion", "save_password", any other the title/message prompt) open
     * MultilineDialog; none without a launchType.
     */
    public static ActionBase createCommand(Context context, PushNotification push) {
        if (push == null || push.launchType == null) {
            return null;
        }
        switch (push.launchType) {
            case "url":
                return new IntentLauncher(context, push.getLaunchUrl(), 1, null);
            case "store":
                return new IntentLauncher(context, push.getLaunchUrl(), 0, push.packageName);
            case "notification":
                return new PushNotificationHandler(context, push);
            case "vlag":
                return new ActionBase(context, push) {
                    @Override
                    public void d() {
                        // The overlay shows the push's image from the cache, so it is downloaded first.
                        new BitmapLoadTask(new TaskArgs(context, push, push.image, (owner, message, image) ->
                                owner.startActivity(new Intent(owner, VLagDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("push_notification", message)))).execute("");
                    }
                };
            default:
                return new DialogPushHandler(context, push);
        }
    }

    /**
     * Uploads the hops of a traceroute to the host, with the gateway it started from.
     */
    public static boolean sendTraceRoute(Context context, String host, List hops, String gateway) {
        try {
            JSONArray array = new JSONArray();
            for (Object item : hops) {
                TracerouteHop hop = (TracerouteHop) item;
                array.put(new JSONObject().put("hop", hop.hop).put("ip", hop.ip).put("delay", (double) hop.delay));
            }
            JSONObject json = new JSONObject();
            json.put("command", "trace_route");
            json.put("host", host);
            json.put("gateway", gateway);
            json.put("hops", array);
            return AppDataUtils.postResult(context, json);
        } catch (Exception e) {
            return false;
        }
    }
}
