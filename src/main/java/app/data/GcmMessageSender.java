/*
 * Coroutine body that sends a JSON object as an upstream Firebase Cloud Messaging message. It
 * addresses the message to the stored sender ID plus the GCM host, sets a message ID, flattens the
 * JSON into string data via SyncSender.toMap, and merges the addressing fields over that data
 * before sending. Only a JSONException is caught; any other failure propagates out of
 * invokeSuspend.
 */
package app.data;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GcmMessageSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final JSONObject json;
    public final String messageId;

    public GcmMessageSender(Context context2, JSONObject jSONObject, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
        this.json = jSONObject;
        this.messageId = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new GcmMessageSender(this.context, this.json, this.messageId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        GcmMessageSender gcmMessageSender = (GcmMessageSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        gcmMessageSender.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            FirebaseMessaging instance;
            // Fetches the shared FirebaseMessaging instance while holding the class lock.
            synchronized (FirebaseMessaging.class) {
                instance = FirebaseMessaging.getInstance();
            }
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            String string = PreferenceManager.getDefaultSharedPreferences(this.context).getString("gcm_sender_id", "");
            this.json.toString();
            String str = string + "@gcm.googleapis.com";
            Bundle bundle = new Bundle();
            ArrayMap<String, String> data = new ArrayMap<>();
            if (TextUtils.isEmpty(str)) {
                String to = String.valueOf(str);
                throw new IllegalArgumentException(to.length() != 0 ? "Invalid to: ".concat(to) : new String("Invalid to: "));
            }
            bundle.putString("google.to", str);
            String str2 = this.messageId;
            // A null or empty message ID is replaced by a random non-negative int below
            // Integer.MAX_VALUE, written as a decimal string.
            bundle.putString("google.message_id",
                    TextUtils.isEmpty(str2) ? String.valueOf(new Random().nextInt(Integer.MAX_VALUE))
                    : str2);
            LinkedHashMap map = SyncSender.toMap(this.json);
            data.clear();
            data.putAll(map);
            Bundle bundle2 = new Bundle();
            // Data pairs are copied first and the addressing bundle is added last, so google.to
            // and google.message_id override any same-named keys from the JSON.
            for (Map.Entry entry : data.entrySet()) {
                // Keys and values are cast to String here, so the map returned by toMap must hold
                // strings.
                bundle2.putString((String) entry.getKey(), (String) entry.getValue());
            }
            bundle2.putAll(bundle);
            bundle.remove("from");
            instance.send(new RemoteMessage(bundle2));
        } catch (JSONException unused) {
        }
        return Unit.INSTANCE;
    }
}
