package app.data;

import android.content.Context;

import org.json.JSONObject;

/** The plain gzip post connection of WebService2.postMessage. */
public final class PostConnection extends WebServiceClient {
    public PostConnection(Context context, String url, JSONObject postData, boolean gzipEnabled) {
        super(context, url, postData, gzipEnabled);
    }
}
