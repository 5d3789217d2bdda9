package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The "network_tracer_result" body of a server-ordered test's transaction: its traces. */
public final class NetworkTraceBuilder extends BaseRequest {
    public NetworkTraceBuilder(Context context, JSONArray traces, String transactionId) throws JSONException {
        super(context);
        payload.put("transactionId", transactionId);
        payload.put("traces", traces);
    }

    @Override
    public String commandName() {
        return "network_tracer_result";
    }

    public JSONObject build() {
        return payload;
    }
}
