/*
 * Coroutine job that logs a start message and asks the network API for settings, sending a
 * settings JSON built from the application context. It follows the same create, invoke and
 * invokeSuspend pattern as PhoneModelCoroutine. It has no suspension point, so one call runs it to
 * the end.
 */
package app.hybrid;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core.VlxHybridService;
import net.torrerio.sdk.hybrid_core_models.SettingsJson;
import net.torrerio.sdk.hybrid_network.api.NetworkApi;
import net.torrerio.sdk.hybrid_network.downloadServices.events.SettingsEvent;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SettingsJobCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final VlxHybridService service;

    public SettingsJobCoroutine(VlxHybridService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        SettingsJobCoroutine coroutine = new SettingsJobCoroutine(this.service, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SettingsJobCoroutine coroutine = (SettingsJobCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure, so no request is
        // made in that case.
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Cancellation is checked once, before the request; a cancel after this point does not
        // stop the getSettings call.
        CoroutineScopeKt.ensureActive(scope);
        LogUtils.INSTANCE.LOGI(this.service.LOG_TAG, "settingsJob is running...");
        NetworkApi api = NetworkApi.INSTANCE;
        Context context = service.getApplicationContext();
        // The JSON is built from a second getApplicationContext call, so the body and the context
        // passed to getSettings both come from the service's application context.
        org.json.JSONObject json = new SettingsJson().toJSon(this.service.getApplicationContext());
        // getSettings receives the context and a SettingsEvent wrapping the request JSON; the
        // coroutine itself returns only Unit.
        api.getSettings(context, new SettingsEvent(json));
        return Unit.INSTANCE;
    }
}
