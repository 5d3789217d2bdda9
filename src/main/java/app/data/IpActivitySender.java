/*
 * Coroutine body that posts the device's IP activity JSON to the web service. invoke builds a
 * fresh instance through create with the scope, runs invokeSuspend once directly, and returns Unit
 * without waiting for any suspension. invokeSuspend appends w/device/ip-activity to the configured
 * endpoint, serializes ActivityJson, and passes it to WebService2.postMessage with no callback and
 * compression off. Any exception is caught and only its message read.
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

import net.torrerio.sdk.SdkPreferences;

import org.json.JSONObject;

public final  class IpActivitySender extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object coroutineScope;
    public final Context context;

    public IpActivitySender(Context context, Continuation continuation) {
        super(2,  continuation);
        this.context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        IpActivitySender deviceSettingsSender = new IpActivitySender(this.context, continuation);
        // The scope is stored on the new instance so that invokeSuspend can pass it to
        // postMessage.
        deviceSettingsSender.coroutineScope = obj;
        return deviceSettingsSender;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must be a CoroutineScope and a Continuation, or the casts throw
        // ClassCastException.
        IpActivitySender deviceSettingsSender = (IpActivitySender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit= Unit.INSTANCE;
        deviceSettingsSender.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        JSONObject json;

        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coScope = (CoroutineScope) this.coroutineScope;
        try {
            String str = SdkPreferences.getInstance().getWebServiceEndpoint(this.context);
            json = new ActivityJson(this.context).getJson();
            // Plain concatenation, so the endpoint must end with a slash to give
            // <endpoint>w/device/ip-activity.
            String str2 = str + "w/device/ip-activity";
            String bs = json.toString();
            Intrinsics.checkNotNullExpressionValue(bs, "json.toString()");
            WebService2.postMessage(str2, bs, null, false, coScope);

        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
