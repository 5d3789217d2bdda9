package app.data;

import android.content.Context;

import java.util.List;

import net.torrerio.sdk.TracerouteHop;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Commands the SDK sends to its web service.
 */
public final class CommandUtils {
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
