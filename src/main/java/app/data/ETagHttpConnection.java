/*
 * Sends the last stored ETag as If-None-Match. When a response carries a non-empty ETag, that
 * value replaces the static WebServiceClient.eTag, which is shared by every instance. On API 26
 * and above, with a non-null context, the new tag is also passed to AnalyticsSender.
 */
package app.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import net.torrerio.sdk.AnalyticsSender;

public final class ETagHttpConnection extends UrlRequest2 {

    public ETagHttpConnection(Context context, String url, org.json.JSONObject payload) {
        super(context, url, payload);
    }

    @Override
    public final void onConnected() {
        String tag = WebServiceClient.eTag;
        if (tag != null) {
            // HttpURLConnection rejects request properties once connected, so this depends on
            // being called before the request is sent.
            connection.setRequestProperty("If-None-Match", tag);
        }
    }

    @Override
    public final void execute() {
        String eTagRead = connection.getHeaderField("ETag");
        if (!TextUtils.isEmpty(eTagRead)) {
            WebServiceClient.eTag = eTagRead;
            if (Build.VERSION.SDK_INT >= 26) {
                Context context = this.context;
                if (context == null) {
                    return;
                }
                AnalyticsSender.sendEvent(context, eTagRead);
            }
        }
    }
}
