/*
 * Queues one-shot WorkManager jobs keyed by the worker class, so repeated requests for the same
 * worker collapse into one pending job.
 */
package net.torrerio.sdk.hybrid_core.vskor.workManager;

import androidx.work.impl.WorkManagerImpl;

import app.hybrid.ConfigValue;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import kotlin.LazyKt;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerScheduler {

    public static final WorkManagerScheduler INSTANCE = new WorkManagerScheduler();

    public static final String TAG = LogUtils.INSTANCE.makeLogTag(WorkManagerScheduler.class);

    // The lazy holders are created but not kept.
    static {
        LazyKt.lazy(ConfigValue.RETRY_DELAY_SECONDS);
        LazyKt.lazy(ConfigValue.INTERVAL_SECONDS);
        LazyKt.lazy(ConfigValue.TIME_UNIT);
    }

    public final void enqueueUniqueWorkFor(Class workerClass, Context context) {
        Intrinsics.checkNotNullParameter(workerClass, "workerClass");
        Intrinsics.checkNotNullParameter(context, "context");
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(workerClass).build();
        // The unique name is the worker's fully qualified class name, and KEEP drops the new
        // request while one with that name is still queued or running; for example, two broadcasts
        // in quick succession yield one CalculateVSkor run.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(workerClass.getName(), ExistingWorkPolicy.KEEP, workRequest);
        LogUtils.INSTANCE.LOGI(TAG, "A new " + workerClass.getSimpleName() + " OneTimeWorkRequest is enqueuing ...");
    }
}
