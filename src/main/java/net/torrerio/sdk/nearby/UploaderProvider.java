package net.torrerio.sdk.nearby;

import android.content.Context;

import app.data.BleScannerManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UploaderProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final NearByDataUploadWorker worker;

    public UploaderProvider(NearByDataUploadWorker nearByDataUploadWorker) {
        super(0);
        this.worker = nearByDataUploadWorker;
    }

    /**
     * Each call builds a new BleScannerManager from the application context, not the worker's own
     * context, so the manager does not keep the worker reachable.
     */
    @Override
    public final Object invoke() {
        // Touches the static field so the class is initialized first.
        Object deviceDirectory = BleScannerManager.devicesByAddress;
        Context applicationContext = NearByDataUploadWorker.getContext(this.worker).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return new BleScannerManager(applicationContext);
    }
}
