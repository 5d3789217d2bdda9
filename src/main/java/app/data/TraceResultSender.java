/*
 * Coroutine body that builds a network-trace result JSON from the given traces and transaction id
 * and delivers it by one of two routes. When SettingsManager's gcmUpstreamEnabled is set, the JSON
 * goes through SyncSender.send with the caller's scope. Otherwise it is posted to the endpoint
 * plus w/stfuncs/result through WebService2.postBoolean on the default scope with compression on.
 * invoke creates a fresh instance and runs invokeSuspend directly.
 */
package app.data;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import net.torrerio.sdk.NetworkTraceBuilder;
import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.SettingsManager;

import org.json.JSONArray;
import org.json.JSONObject;

public final  class TraceResultSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object coroutineScope;
    public final Context  context;
    public final JSONArray tracesArray;
    public final String transactionId;

    public TraceResultSender(Context context, JSONArray traces, String str, Continuation continuation) {
        super(2,  continuation);
        this.context = context;
        this.tracesArray = traces;
        this.transactionId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        TraceResultSender synthNetworkTracerResultSender = new TraceResultSender(this.context, this.tracesArray, this.transactionId, continuation);
        // Stores the scope on the new instance for SyncSender.send.
        synthNetworkTracerResultSender.coroutineScope = obj;
        return synthNetworkTracerResultSender;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TraceResultSender synthNetworkTracerResultSender = (TraceResultSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit=Unit.INSTANCE;
        // The result is ignored, and Unit is returned at once.
        synthNetworkTracerResultSender.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        JSONObject json;

        // Rethrows a failure the coroutine was resumed with, before any work.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coScope = (CoroutineScope) this.coroutineScope;
        try {
            // Read before branching, although only the HTTP route uses it.
            String endpoint = SdkPreferences.getInstance().getWebServiceEndpoint(this.context);
            String str = endpoint;
            json = new NetworkTraceBuilder(this.context, this.tracesArray, this.transactionId).build();
            // If build returns null this throws NullPointerException. The catch below absorbs it,
            // so nothing is sent.
            Intrinsics.checkNotNullExpressionValue(json, "SynthNetworkTracerResult\u2026ties, transactionId).json");
            if (SettingsManager.getInstance().gcmUpstreamEnabled) {
                SyncSender.send(this.context, null, json, coScope);
                // Returning here skips the HTTP post, so each trace result takes only one route.
                return Unit.INSTANCE;
            }
            // Plain concatenation, so the endpoint needs a trailing slash.
            String str2 = str + "w/stfuncs/result";
            // Uses the shared default scope, not the caller's, so the post does not depend on the
            // caller's scope.
            WebService2.postBoolean(this.context, str2, json, true, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
