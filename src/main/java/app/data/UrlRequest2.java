package app.data;

import android.content.Context;

import org.json.JSONObject;

/** A post that downloads: execute() reads the answer's headers, then the body is returned. */
public abstract class UrlRequest2 extends WebServiceClient {
    public int responseCode;

    public UrlRequest2(Context context, String url, JSONObject payload) {
        super(context, url, payload, true);
    }

    /** Runs once the answer's headers have come. */
    public abstract void execute();

    /** The answer's body when the web service answered 200, null for any other code (304: unchanged). */
    public final String download() throws Exception {
        try {
            responseCode = post();
            execute();
            return responseCode == 200 ? readReply() : null;
        } finally {
            connection.disconnect();
        }
    }
}
