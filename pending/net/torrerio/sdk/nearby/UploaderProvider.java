package net.torrerio.sdk.nearby;

import android.content.Context;

import app.data.BleScannerManager;

import p4.h;
import p4.i_2;

final class UploaderProvider extends i_2 implements o4.a_2 {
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
        h.d(applicationContext, "context.applicationContext");
        return new BleScannerManager(applicationContext);
    }
}
