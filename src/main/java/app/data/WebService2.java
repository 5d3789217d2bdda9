package app.data;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/** The legacy SDK's posts to its web service; the bodies are HttpPostTask's. */
public final class WebService2 {
    /** Posts the JSON gzipped (and encrypted when the settings ask and compress is set) in the scope; the callback gets the answer. */
    public static void postMessage(String url, String json, CallbackPayload callback, boolean compress, CoroutineScope scope) {
        HttpPostTask task = new HttpPostTask(url, json, callback, compress);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> task.invoke());
    }

    /** Posts the JSON and waits; true when the web service took it. */
    public static Boolean postBoolean(Context context, String url, JSONObject json, boolean compress, CoroutineScope scope) {
        return (Boolean) new HttpPostTask(context, url, json, compress).invoke();
    }
}
