package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The "activation_status" body: whether the user accepted the data usage. */
public final class ActivationStatusJson extends BaseRequest {
    public ActivationStatusJson(Context context, boolean dataUsageAccepted) throws JSONException {
        super(context);
        payload.put("dataUsageAccepted", dataUsageAccepted);
    }

    @Override
    public String commandName() {
        return "activation_status";
    }

    public JSONObject json() {
        return payload;
    }
}
