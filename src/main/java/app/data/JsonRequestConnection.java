/*
 * Sets up a ConnectionTask whose connection declares a JSON request body and accepts gzip-encoded
 * responses; the constructor passes every argument to the superclass unchanged.
 */
package app.data;

import android.content.Context;

import java.net.URLConnection;

public final class JsonRequestConnection extends ConnectionTask {

    public JsonRequestConnection(Context context, String compressed, org.json.JSONObject crashEntity, boolean z) {
        super(context, compressed, crashEntity, z);
    }

    @Override
    public final void prepareHeaders() {
        URLConnection urlConnection = this.connection;
        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("accept-encoding", "gzip");
    }
}
