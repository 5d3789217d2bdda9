package net.torrerio.sdk;

import android.content.Context;
import android.telephony.TelephonyManager;

final class PeriodicUploadRunnable implements Runnable {
    final PeriodicDataUploadWorker worker;

    public PeriodicUploadRunnable(PeriodicDataUploadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        // The listener is created once and reused on later runs. The telephony manager is fetched
        // again every run.
        if (PeriodicDataUploadWorker.getPhoneStateListener(worker) == null) {
            PeriodicDataUploadWorker.setPhoneStateListener(worker,
                    new SignalStrengthListener(worker.getApplicationContext()));
        }

        PeriodicDataUploadWorker.setTelephonyManager(worker,
                (TelephonyManager) worker.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE));

        // A null telephony manager skips the registration without throwing.
        if (PeriodicDataUploadWorker.getTelephonyManager(worker) != null) {
            PeriodicDataUploadWorker.getTelephonyManager(worker)
                    .listen(PeriodicDataUploadWorker.getPhoneStateListener(worker), 256);
        }
    }
}
