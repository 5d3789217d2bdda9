package net.torrerio.sdk.core.workmanager;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.LogWriteLambda;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import runtime.FailureResult;
import runtime.LazyValue;
import runtime.ResultSupport;
import runtime.RuntimeSupport;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import coroutines.AwrTaskParams;
import coroutines.CoroutineLauncher;
import coroutines.SettingsRulesCoroutine;

/**
 * Last of the three workers queued by TorrerioCoreApi.initialize; it takes no input data.
 */
public final class VSkorWorker extends CoroutineWorker {
    public final LazyValue<AwrTaskParams> dispatcher;

    public VSkorWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = RuntimeSupport.lazy(new LazyInitializer(9));
    }

    // Body of the lazy dispatcher initializer.
    public static final AwrTaskParams createDispatcher() {
        return CoroutineScopeHolder.getScope();
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Object result;
        try {
            // The worker itself is handed to the lambda. The launch is not awaited, so success
            // only means the job started.
            result = CoroutineLauncher.launch(this.dispatcher.getValue(), null, 0, new LogWriteLambda(this, null, 2), 3);
        } catch (Throwable th) {
            result = RuntimeSupport.createFailure(th);
        }
        ListenableWorker.Result workResult = null;
        if (!(result instanceof FailureResult)) {
            SettingsRulesCoroutine settingsRulesCoroutine = (SettingsRulesCoroutine) result;
            workResult = ListenableWorker.Result.success();
        }
        if (ResultSupport.exceptionOrNull(result) != null) {
            // Failure tells WorkManager to stop without retrying; the exception is not logged
            // here.
            workResult = new ListenableWorker.Result.Failure();
        }
        // Guards the case where neither branch above produced a result.
        if (workResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return workResult;
    }
}
