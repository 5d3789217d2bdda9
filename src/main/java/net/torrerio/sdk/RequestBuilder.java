package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONException;

/**
 * The "offer_status" body: the common request fields, the push's transaction id, the status of its
 * offer (TaskLauncher's codes, 20 for the VLag overlay) and the session id when one came.
 */
final class RequestBuilder extends CommandRequest {
    RequestBuilder(Context context, String transactionId, int status, String sessionId) {
        super(context, null);
        try {
            getBody().put("transactionId", transactionId).put("status", status).putOpt("sessionId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCommand() {
        return "offer_status";
    }
}
