package app.data;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a message to the SDK's Firebase sender upstream (GcmMessageSender), in place of a POST
 * when the settings ask for it.
 */
public final class SyncSender {
    public static void send(Context context, String messageId, JSONObject json, CoroutineScope scope) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GcmMessageSender(context, json, messageId, null));
    }

    /** The message's values as strings, in its order, as upstream data carries them. */
    public static LinkedHashMap toMap(JSONObject json) throws JSONException {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}
