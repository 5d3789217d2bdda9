/*
 * Coroutine body that stores the device model through the VSkor repository. create copies the
 * lambda with its scope, and invoke builds a fresh copy and runs it at once. invokeSuspend checks
 * the earlier result and the scope before doing the work. There are no suspension points, so it
 * completes in one pass.
 */
package app.hybrid;

import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.torrerio.sdk.hybrid_core.VlxVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.features.PhoneModelFeature;

import kotlinx.coroutines.CoroutineScopeKt;

public final class PhoneModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final VlxVSkor skor;

    public PhoneModelCoroutine(VlxVSkor skor, Continuation completion) {
        super(2, completion);
        this.skor = skor;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        PhoneModelCoroutine coroutine = new PhoneModelCoroutine(this.skor, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PhoneModelCoroutine coroutine = (PhoneModelCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped and Unit is returned, since the body never
        // suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // ensureActive throws CancellationException if the scope's job was cancelled, so nothing
        // is saved after cancellation.
        CoroutineScopeKt.ensureActive(scope);
        PhoneModelFeature repository = this.skor.vScore.getRepository();
        String model = Build.MODEL;
        // A null model is replaced with the empty string, so savePhoneModel never receives null.
        if (model == null) {
            model = "";
        }
        repository.savePhoneModel(model);
        return Unit.INSTANCE;
    }
}
