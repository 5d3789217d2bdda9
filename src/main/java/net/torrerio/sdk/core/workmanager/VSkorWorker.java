/*
 * Runs as a WorkManager coroutine worker that launches a LogWriteLambda, given the worker itself,
 * on the shared scope from CoroutineScopeHolder, then returns at once. The scope is resolved
 * lazily on the first doWork. The outcome reflects only whether the launch threw.
 */
package net.torrerio.sdk.core.workmanager;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.LogWriteLambda;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.Result;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Last of the three workers queued by TorrerioCoreApi.initialize; it takes no input data.
 */
public final class VSkorWorker extends CoroutineWorker {
    public final Lazy<CoroutineScope> dispatcher;

    public VSkorWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = LazyKt.lazy(new LazyInitializer(9));
    }

    // Body of the lazy dispatcher initializer.
    public static final CoroutineScope createDispatcher() {
        return CoroutineScopeHolder.getScope();
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Object result;
        try {
            // The worker instance is handed to the lambda, so the launched code can reach this
            // worker's context and parameters.
            result = BuildersKt.launch(this.dispatcher.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogWriteLambda(this, null, 2));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ListenableWorker.Result workResult = null;
        if (!(result instanceof kotlin.Result.Failure)) {
            Job settingsRulesCoroutine = (Job) result;
            workResult = ListenableWorker.Result.success();
        }
        // If the launch threw, the result is a failure. Unlike the other two workers, the
        // exception is not inspected further.
        if ((result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null) != null) {
            workResult = new ListenableWorker.Result.Failure();
        }
        if (workResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return workResult;
    }
}
