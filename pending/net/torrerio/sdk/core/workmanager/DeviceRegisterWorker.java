package net.torrerio.sdk.core.workmanager;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.LogFlushLambda;
import app.devicesync.LogUtils2;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import runtime.FailureResult;
import runtime.LazyValue;
import runtime.LogTag;
import runtime.ResultSupport;
import runtime.RuntimeSupport;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import coroutines.AwrTaskParams;
import coroutines.CoroutineLauncher;
import coroutines.SettingsRulesCoroutine;

/**
 * Launches the device registration task scheduled first by TorrerioCoreApi.initialize.
 */
public final class DeviceRegisterWorker extends CoroutineWorker {
    public final LazyValue<AwrTaskParams> dispatcher;

    public DeviceRegisterWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = RuntimeSupport.lazy(new LazyInitializer(8));
    }

    // Body of the lazy dispatcher initializer.
    public static final AwrTaskParams createDispatcher() {
        return CoroutineScopeHolder.getScope();
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Object result;
        try {
            // The task is only launched, not awaited, so the result reflects starting the job, not
            // its outcome.
            result = CoroutineLauncher.launch(this.dispatcher.getValue(), null, 0, new LogFlushLambda(2, null, 1), 3);
        } catch (Throwable th) {
            result = RuntimeSupport.createFailure(th);
        }
        ListenableWorker.Result workResult = null;
        if (!(result instanceof FailureResult)) {
            SettingsRulesCoroutine settingsRulesCoroutine = (SettingsRulesCoroutine) result;
            workResult = ListenableWorker.Result.success();
        }
        Throwable error = ResultSupport.exceptionOrNull(result);
        if (error != null) {
            LogTag tag = LogUtils2.tag;
            error.getMessage();
            // Failure tells WorkManager to stop without retrying this run.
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
