/*
 * Runs as a WorkManager coroutine worker that takes no input and launches a LogFlushLambda on the
 * scope from CoroutineScopeHolder, fetched lazily on the first doWork. doWork returns success once
 * the coroutine has been started, and failure only if launching it throws.
 */
package net.torrerio.sdk.core.workmanager;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.LogFlushLambda;
import app.devicesync.LogUtils2;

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
 * Launches the device registration task scheduled first by TorrerioCoreApi.initialize.
 */
public final class DeviceRegisterWorker extends CoroutineWorker {
    /**
     * Resolved on first access in doWork, not when the worker is constructed.
     */
    public final Lazy<CoroutineScope> dispatcher;

    public DeviceRegisterWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
        this.dispatcher = LazyKt.lazy(new LazyInitializer(8));
    }

    // Body of the lazy dispatcher initializer.
    public static final CoroutineScope createDispatcher() {
        return CoroutineScopeHolder.getScope();
    }

    @Override // androidx.work.CoroutineWorker
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Object result;
        try {
            // launch returns immediately, so the worker finishes before the launched task does.
            result = BuildersKt.launch(this.dispatcher.getValue(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogFlushLambda(2, null, 1));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ListenableWorker.Result workResult = null;
        if (!(result instanceof kotlin.Result.Failure)) {
            Job settingsRulesCoroutine = (Job) result;
            // The Job is not awaited, so the success result says nothing about how the task ends.
            workResult = ListenableWorker.Result.success();
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            Lazy tag = LogUtils2.lazyPrefix;
            error.getMessage();
            // A failure result, not a retry, is returned when launch throws, and the message is
            // read without being logged here.
            workResult = new ListenableWorker.Result.Failure();
        }
        if (workResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
        return workResult;
    }
}
