/*
 * Coroutine body that reports device status for a transaction ID. create copies the request and
 * stores the coroutine scope in L$0, which invokeSuspend reads back. The status JSON then goes
 * upstream through SyncSender when settings enable GCM upstream, or otherwise is posted to the web
 * service's device status path. Any exception is swallowed and Unit is returned.
 */
package app.data;

import android.content.Context;

import net.torrerio.sdk.DeviceStatusJson;
import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.SettingsManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceStatusRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create; it stays null on an instance made directly through the
     * constructor.
     */
    public Object L$0;
    public final Context context;
    public final String transactionId;
    /**
     * Always true; passed as the flag argument of WebService2.postBoolean.
     */
    public final boolean dataUsageAccepted = true;

    public DeviceStatusRequest(Context context2, Continuation completion, String transactionId) {
        super(2, completion);
        this.context = context2;
        this.transactionId = transactionId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        DeviceStatusRequest deviceStatusRequest = new DeviceStatusRequest(this.context, continuation, this.transactionId);
        deviceStatusRequest.L$0 = obj;
        return deviceStatusRequest;
    }

    public final Object invoke(Object obj, Object obj2) {
        DeviceStatusRequest deviceStatusRequest = (DeviceStatusRequest) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceStatusRequest.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        try {
            org.json.JSONObject json = new DeviceStatusJson(this.context, this.transactionId).json();
            Intrinsics.checkNotNullExpressionValue(json, "DeviceStatusJson(context, transactionId).json");
            if (SettingsManager.getInstance().gcmUpstreamEnabled) {
                // This route skips the web service endpoint and receives the caller's scope rather
                // than the default one.
                SyncSender.send(this.context, null, json, coroutineScope);
            } else {
                String endpoint = SdkPreferences.getInstance().getWebServiceEndpoint(this.context) + "w/device/status";
                WebService2.postBoolean(this.context, endpoint, json, this.dataUsageAccepted, CoroutineScopes.getDefaultScope());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
