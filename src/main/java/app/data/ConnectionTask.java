package app.data;

import android.content.Context;

import org.json.JSONObject;

/** A post whose result is whether the web service took it (HTTP 200). */
public abstract class ConnectionTask extends WebServiceClient {
    public Object result;

    public ConnectionTask(Context context, String url, JSONObject postData, boolean gzipEnabled) {
        super(context, url, postData, gzipEnabled);
    }

    /** Sets the request's headers before it is sent. */
    public abstract void prepareHeaders();

    public final ConnectionTask execute() {
        try {
            prepareHeaders();
            result = post() == 200;
        } catch (Exception e) {
            result = Boolean.FALSE;
        } finally {
            connection.disconnect();
        }
        return this;
    }
}
