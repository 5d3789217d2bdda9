/*
 * Implements the SDK core as a process-wide singleton. initialize stores the config, runs a
 * blocking init step, starts the network event collector once, and queues three workers through
 * WorkScheduler. getDeviceId needs that stored config: it resolves the id through DeviceIdResolver
 * and wraps either the id or the failure message in a DefaultVlxResponse instead of throwing.
 * clear launches a flush coroutine on the collector's scope. The config field is the state shared
 * between initialize and getDeviceId, so initialize must run first.
 */
package net.torrerio.sdk.core.api;

import lambdas.LazyInitializer;

import app.devicesync.CoroutineScopeHolder;
import app.devicesync.DefaultVlxResponse;
import app.devicesync.DeviceIdResolver;
import app.devicesync.HeaderKeys;
import app.devicesync.LazyValueB;
import app.devicesync.LogFlushLambda;
import app.devicesync.LogUtils2;
import app.devicesync.LogWriteLambda;
import app.devicesync.NetworkEventCollector;
import app.devicesync.WorkScheduler;

import logging.CoreLog;

import android.content.Context;

import androidx.work.Data;

import kotlin.Result;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import net.torrerio.sdk.core.workmanager.CustomerIdWorker;
import net.torrerio.sdk.core.workmanager.DeviceRegisterWorker;
import net.torrerio.sdk.core.workmanager.VSkorWorker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TorrerioCoreApi implements TorrerioCore {
    /**
     * Stays null until initialize runs, and getDeviceId treats null as not initialized.
     */
    public TorrerioConfig config;
    /**
     * Fetched on the first getDeviceId call that gets past the config check.
     */
    public final Lazy<DeviceIdResolver> provider;
    /**
     * Volatile so that the unlocked read in getInstance$core_release sees a fully constructed
     * object.
     */
    public static volatile TorrerioCore instance;
    public static final Companion Companion = new Companion();

    public TorrerioCoreApi() {
        LogUtils2.truncateWithPrefix("TorrerioCoreApi");
        this.provider = LazyKt.lazy(new LazyInitializer(6));
    }

    public static final class Companion {
        /**
         * The re-read under the lock keeps two threads that both saw null from creating separate
         * instances.
         */
        public final TorrerioCore getInstance$core_release() {
            TorrerioCore core = TorrerioCoreApi.instance;
            if (core == null) {
                synchronized (this) {
                    core = TorrerioCoreApi.instance;
                    if (core == null) {
                        core = new TorrerioCoreApi();
                        TorrerioCoreApi.instance = core;
                    }
                }
            }
            return core;
        }
    }

    // Body of the lazy provider initializer.
    public static final DeviceIdResolver createProvider() {
        return DeviceIdResolver.instance;
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public final void initialize(TorrerioConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        // Stored before anything else, so a getDeviceId call made while the rest of initialize is
        // still running already sees a config.
        this.config = config;
        // The licence key and customer id are saved before the workers that read them are queued.
        try {
            // runBlocking holds the calling thread until the suspending init returns, which keeps
            // that step ahead of the enqueues below.
            BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> TorrerioInitContinuationKt.init(config.getContext(), config.builder, continuation));
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; initialize still goes on to start the
            // collector and queue the workers.
            Thread.currentThread().interrupt();
        }
        Lazy tag = LogUtils2.lazyPrefix;
        NetworkEventCollector collector = NetworkEventCollector.INSTANCE;
        Context context = config.getContext();
        Intrinsics.checkNotNullParameter(context, "appContext");
        // The collector job is launched only once.
        if (NetworkEventCollector.job == null) {
            // The job is kept in a static field, so later initialize calls see it as non-null and
            // skip this launch.
            NetworkEventCollector.job = BuildersKt.launch(NetworkEventCollector.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogWriteLambda(context, null, 1));
        }
        CoroutineScopeHolder coroutineScopeHolder = CoroutineScopeHolder.INSTANCE;
        CoreLog.d("Start DeviceRegisterWorker for sending deviceRegister");
        int flags = WorkScheduler.defaultValue;
        // No input data is passed to this worker.
        WorkScheduler.enqueueWork(config.getContext(), DeviceRegisterWorker.class, null, 28);
        CoreLog.d("Start sending CustomerIdWorker for sending customerId");
        Context appContext = config.getContext();
        HashMap<String, Object> map = new HashMap<>();
        // The key comes from LazyValueB.lazyValue, the same key CustomerIdWorker uses to read its
        // input, so both sides must keep using that one lazy value.
        map.put((String) LazyValueB.lazyValue.getValue(), config.getCustomerId());
        Data data = new Data(map);
        Data.toByteArrayInternal(data);
        WorkScheduler.enqueueWork(appContext, CustomerIdWorker.class, data, 24);
        CoreLog.d("Start sending VSkorWorker for sending vskor");
        WorkScheduler.enqueueWork(config.getContext(), VSkorWorker.class, null, 28);
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public final VlxResponse getDeviceId() {
        CoroutineScopeHolder coroutineScopeHolder = CoroutineScopeHolder.INSTANCE;
        CoreLog.d("Torrerio getVSkorDeviceId() is called...");
        String str = (String) HeaderKeys.coreDataStoreLabel.getValue();
        // str starts as the fallback label and state as INITIAL; the blocks below overwrite both.
        State state = State.INITIAL;
        Object obj;
        try {
            if (this.config == null) {
                // This exception is caught below, so an uninitialized call returns an ERROR
                // response carrying this text instead of throwing.
                throw new IllegalArgumentException("Torrerio is not initialized yet!");
            }
            DeviceIdResolver resolver = this.provider.getValue();
            TorrerioConfig config = this.config;
            if (config != null) {
                obj = DeviceIdResolver.resolveDeviceId(config.getContext());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("config");
                throw null;
            }
        } catch (Throwable e) {
            // Any throwable from resolution, including the not-initialized check, becomes a
            // Result.Failure, so a single path handles both cases.
            obj = ResultKt.createFailure(e);
        }
        if (!(obj instanceof Result.Failure)) {
            str = (String) obj;
            state = State.SUCCESS;
            CoroutineScopeHolder successHolder = CoroutineScopeHolder.INSTANCE;
            CoreLog.d("Torrerio getVSkorDeviceId() SUCCESS deviceId: ".concat(str));
        }
        // obj is either the id string or a Failure, so exactly one of the success and error blocks
        // runs.
        Throwable error = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (error != null) {
            str = error.getMessage();
            if (str == null) {
                // An exception with a null message falls back to the label str started with, which
                // keeps the message non-null for the check in the switch.
                str = (String) HeaderKeys.coreDataStoreLabel.getValue();
            }
            state = State.ERROR;
            CoroutineScopeHolder errorHolder = CoroutineScopeHolder.INSTANCE;
            CoreLog.d("Torrerio getVSkorDeviceId() ERROR : " + str);
        }
        // INITIAL cannot survive the blocks above, but it shares the ERROR branch. Example:
        // resolution returns "abc", giving a SUCCESS response with data "abc" and no message;
        // resolution throws with message "x", giving an ERROR response with null data and message
        // "x".
        switch (state) {
            case INITIAL:
            case ERROR:
                Intrinsics.checkNotNullParameter(str, "message");
                return new DefaultVlxResponse(State.ERROR, null, str, 2, null);
            case SUCCESS:
                return new DefaultVlxResponse(State.SUCCESS, str, null, 4, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override // net.torrerio.sdk.core.api.TorrerioCore
    public final void clear() {
        // The flush runs on the collector's scope, and clear returns without waiting for it to
        // finish.
        BuildersKt.launch(NetworkEventCollector.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogFlushLambda(2, null, 0));
    }

    public static final TorrerioCore getInstance$core_release() {
        return Companion.getInstance$core_release();
    }
}
