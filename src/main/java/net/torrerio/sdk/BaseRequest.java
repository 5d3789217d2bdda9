package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** A request body to the web service: its command, the device and the SDK's version. */
public abstract class BaseRequest {
    protected final JSONObject payload = new JSONObject();

    public BaseRequest(Context context) {
        try {
            payload.put("command", commandName());
            payload.put("deviceID", Utils.loadDeviceId(context));
            payload.put("sdkVersion", "6.1.9");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public abstract String commandName();
}
