/*
 * Runs as a WorkManager coroutine worker that reads the customer id from its input data and
 * launches a LogWriteLambda with it on the shared scope from CoroutineScopeHolder. The scope is
 * fetched lazily on the first doWork. The result is decided only by whether the launch itself
 * threw, not by how the launched coroutine ends.
 */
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
 * Handles the customer id that TorrerioCoreApi.initialize stores in the input data.
 */
public final class CustomerIdWorker extends CoroutineWorker {
    /**
     * Resolved on first access in doWork, not when the worker is constructed.
     */
    public final Lazy<CoroutineScope> dispatcher;

    public CustomerIdWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = LazyKt.lazy(new LazyInitializer(7));
    }

    // Body of the lazy dispatcher initializer.
    public static final CoroutineScope createDispatcher() {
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
            // launch returns its Job at once, so doWork never waits for the write and never
            // suspends.
            result = BuildersKt.launch(this.dispatcher.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogWriteLambda(orDefault, null, 0));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ListenableWorker.Result workResult = null;
        if (!(result instanceof kotlin.Result.Failure)) {
            Job settingsRulesCoroutine = (Job) result;
            // Success means the coroutine was started. A later failure inside it does not change
            // this result.
            workResult = ListenableWorker.Result.success();
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Lazy tag = LogUtils2.lazyPrefix;
            error.getMessage();
            // The message is read but not passed on; the worker simply reports failure, so
            // WorkManager does not retry it.
            workResult = new ListenableWorker.Result.Failure();
        }
        if (workResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return workResult;
    }
}
