package app.data;

import org.json.JSONObject;

/** The answer of one post to the web service: its errorCode and JSON, or the failure. */
public interface CallbackPayload {
    void onResult(int errorCode, JSONObject response);

    void onError(Throwable error);
}
