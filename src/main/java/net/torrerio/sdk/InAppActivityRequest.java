package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The "app_activity" body: an activity entered or left in the host app, with its licence key. */
public final class InAppActivityRequest extends BaseRequest {
    public InAppActivityRequest(Context context, String action, String licenseKey, JSONArray activities) throws JSONException {
        super(context);
        payload.put("action", action);
        payload.put("licenseKey", licenseKey);
        payload.put("activities", activities);
    }

    @Override
    public String commandName() {
        return "app_activity";
    }

    public JSONObject getPayload() {
        return payload;
    }
}
