/*
 * Coroutine body that posts the device's activation status to the web service. invoke builds a
 * fresh copy bound to the given continuation through create and runs invokeSuspend once. That call
 * resolves the endpoint, serializes an ActivationStatusJson built from the context and the
 * data-usage flag, and hands it to WebService2 on the default coroutine scope. Exceptions while
 * building or posting are swallowed, so callers get Unit either way.
 */
package app.data;

import android.content.Context;
import android.text.TextUtils;

import net.torrerio.sdk.ActivationStatusJson;
import net.torrerio.sdk.SdkPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ActivationStatusRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean dataUsageAccepted;
    public final String endpoint;
    /**
     * Always true; passed straight to WebService2.postMessage as its fourth argument.
     */
    public final boolean secure = true;

    public ActivationStatusRequest(String str, Context context2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.endpoint = str;
        this.context = context2;
        this.dataUsageAccepted = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivationStatusRequest(this.endpoint, this.context, this.dataUsageAccepted, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ActivationStatusRequest activationStatusRequest = (ActivationStatusRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        activationStatusRequest.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        String str = this.endpoint;
        ResultKt.throwOnFailure(obj);
        try {
            // A null or empty endpoint falls back to the one stored in SdkPreferences, and the
            // path is appended to that base instead.
            if (TextUtils.isEmpty(str)) {
                str = SdkPreferences.getInstance().getWebServiceEndpoint(this.context);
            }
            org.json.JSONObject json = new ActivationStatusJson(this.context, this.dataUsageAccepted).json();
            Intrinsics.checkNotNullExpressionValue(json, "ActivationStatusJson(con…isDataUsageAccepted).json");
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            // The path is appended with no separator, so a base ending in "/api/" gives
            // ".../api/w/device/activation-status".
            sb.append("w/device/activation-status");
            String body = json.toString();
            Intrinsics.checkNotNullExpressionValue(body, "jParam.toString()");
            WebService2.postMessage(sb.toString(), body, null, this.secure, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
