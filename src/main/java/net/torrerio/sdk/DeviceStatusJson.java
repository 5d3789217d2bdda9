package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The "device_status" body of a server-ordered test's transaction. */
public final class DeviceStatusJson extends BaseRequest {
    public DeviceStatusJson(Context context, String transactionId) throws JSONException {
        super(context);
        payload.put("transactionId", transactionId);
        payload.put("batteryLevel", Utils.getBatteryLevel(context));
    }

    @Override
    public String commandName() {
        return "device_status";
    }

    public JSONObject json() {
        return payload;
    }
}
