package app.data;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.Utils;

import org.json.JSONObject;

/** Coroutine body of Torrerio.sendMsisdn: posts the phone number to w/user/msisdn. */
public final class MsisdnSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String msisdn;

    public MsisdnSendTask(Context context, Continuation continuation, String msisdn) {
        super(2, continuation);
        this.context = context;
        this.msisdn = msisdn;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MsisdnSendTask(context, continuation, msisdn);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MsisdnSendTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            JSONObject json = new JSONObject();
            json.put("command", "msisdn");
            json.put("deviceID", Utils.loadDeviceId(context));
            json.put("msisdn", msisdn);
            WebService2.postBoolean(context, SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/user/msisdn", json, true, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
        return Unit.INSTANCE;
    }
}
