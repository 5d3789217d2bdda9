/*
 * Coroutine body that builds an in-app activity payload from the context, action, license key and
 * JSON array. When gcmUpstreamEnabled is set, it hands the payload to SyncSender. Otherwise it
 * posts the payload to the web service endpoint. Any exception during building or sending is
 * swallowed, and Unit is returned either way.
 */
package app.data;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.InAppActivityRequest;
import net.torrerio.sdk.SdkPreferences;

import kotlinx.coroutines.CoroutineScope;

public final class AppActivitySender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String action;
    public final Context context;
    /**
     * Set only in the constructor and final, so every post from this class is made with true.
     */
    public final boolean sendImmediately;
    public final String licenseKey;
    public Object scope;
    public final org.json.JSONArray request;

    public AppActivitySender(Context context, org.json.JSONArray request, String action, String licenseKey, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = request;
        this.action = action;
        this.licenseKey = licenseKey;
        this.sendImmediately = true;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch needs its own instance, so create copies the captured arguments into a fresh
        // lambda and stores the scope value it is given.
        AppActivitySender continuation3 = new AppActivitySender(context, request, action, licenseKey, continuation);
        continuation3.scope = value;
        return (Continuation) continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppActivitySender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.context;

        // If the resumed result carries a failure, it is rethrown here before any payload is
        // built.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope;
        scope = (CoroutineScope) this.scope;


        try {
            String endpoint;
            endpoint = SdkPreferences.getInstance().getWebServiceEndpoint(context);
            org.json.JSONObject json;
            InAppActivityRequest instance;
            instance = new InAppActivityRequest(context, action, licenseKey, request);
            json = instance.getPayload();
            Intrinsics.checkNotNullExpressionValue(json, "AppActivityJson(context,\u2026 action, licenseKey).json");
            if (net.torrerio.sdk.SettingsManager.getInstance().gcmUpstreamEnabled) {
                SyncSender.send(context, null, json, scope);
            } else {
                // The path is appended straight onto the stored endpoint with no separator added,
                // so any slash has to come from the endpoint value itself.
                WebService2.postMessage(endpoint + "w/a/enx", json.toString(), null, sendImmediately,
                        CoroutineScopes.getDefaultScope());
            }
        } catch (Exception e) {
            // The failure ends the coroutine normally; nothing is rethrown and Unit is still
            // returned below.
            e.getMessage();
        }


        return Unit.INSTANCE;
    }
}
