package app.data;

import android.content.Context;

import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.Utils;

import org.json.JSONObject;

/** Reports an app added, removed or replaced on the device (w/device/app-event). */
public final class AppManager {
    public static void uploadAppEvent(Context context, String action, String packageName) {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "app_event");
            json.put("deviceID", Utils.loadDeviceId(context));
            json.put("action", action);
            json.put("packageName", packageName);
            WebService2.postMessage(SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/device/app-event",
                    json.toString(), null, true, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
