package net.torrerio.sdk.core.workmanager;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.HeaderKeys;
import app.devicesync.LazyValueB;
import app.devicesync.LogUtils2;
import app.devicesync.LogWriteLambda;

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
 * Handles the customer id that TorrerioCoreApi.initialize stores in the input data.
 */
public final class CustomerIdWorker extends CoroutineWorker {
    public final LazyValue<AwrTaskParams> dispatcher;

    public CustomerIdWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = RuntimeSupport.lazy(new LazyInitializer(7));
    }

    // Body of the lazy dispatcher initializer.
    public static final AwrTaskParams createDispatcher() {
        return CoroutineScopeHolder.getScope();
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // Missing input falls back to the same label TorrerioCoreApi uses, so the lambda never
        // receives null.
        String orDefault = getInputData().getString((String) LazyValueB.lazyValue.getValue());
        if (orDefault == null) {
            orDefault = (String) HeaderKeys.coreDataStoreLabel.getValue();
        }
        Object result;
        try {
            // The task is only launched, not awaited, so success means the job started, not that
            // it finished.
            result = CoroutineLauncher.launch(this.dispatcher.getValue(), null, 0, new LogWriteLambda(orDefault, null, 0), 3);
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
            // Failure tells WorkManager to stop without retrying; only the message is read, and it
            // is discarded.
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
