package net.torrerio.sdk.nearby;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.ListenableWorker.Result;

import app.data.BleScannerManager;
import app.dispatch.DispatchTask;

import kotlin.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class NearByDataUploadWorker extends Worker {

    private final Context context;
    private final Lazy uploader;

    public NearByDataUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");

        this.context = context;
        uploader = kotlin.LazyKt.lazy(new UploaderProvider(this));
    }

    /**
     * Static accessor so UploaderProvider, a separate class, can read the private context field.
     */
    public static final Context getContext(NearByDataUploadWorker worker) {
        return worker.context;
    }

    private static final void upload(NearByDataUploadWorker worker) {
        Intrinsics.checkNotNullParameter(worker, "this$0");

        // The value is built by UploaderProvider, which returns a BleScannerManager, so this cast
        // holds.
        BleScannerManager bleScannerManager = (BleScannerManager) worker.uploader.getValue();
        bleScannerManager.startScan();
    }

    public static void runUpload(NearByDataUploadWorker worker) {
        upload(worker);
    }

    @Override
    public final Result doWork() {
        ExecutorService executor = Executors.newFixedThreadPool(1);
        final NearByDataUploadWorker worker = NearByDataUploadWorker.this;
        // The task runs on a one-thread pool. doWork then waits 35,000 ms (35 s) and returns
        // whether or not that task has finished. An interrupt ends the wait early and is
        // swallowed.
        executor.execute(new DispatchTask(20, worker));
        executor.shutdown();
        // Keeps the worker alive while the upload runs on the background thread.
        try {
            Thread.sleep(35000);
        }catch (Exception ignore){
            //ignore
        }
        return Result.success();
    }
}
