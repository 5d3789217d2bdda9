package app.data;

import android.content.Context;

import java.util.List;

import net.torrerio.sdk.TracerouteHop;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The commands of a push, and the commands the SDK sends to its web service.
 */
public final class CommandUtils {
    /**
     * The command of a push, by its launchType: "url" opens the launch URL, "store" the store page
     * of packageName when that app is missing, "notification" shows the image notification (or the
     * promotion), and the dialogs ("confirm", "html_dialog", "promotion", "save_password", any other
     * the title/message prompt) open MultilineDialog; none without a launchType.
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
            default:
                return new PushNotificationHandler2(context, push);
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
