package net.torrerio.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.data.AppDataUtils;

import org.json.JSONObject;

/**
 * Runs on the settings' upload interval: keeps the signal-strength listener registered (on the
 * main thread, through PeriodicUploadRunnable) and uploads the signal info the collector holds.
 */
public final class PeriodicDataUploadWorker extends Worker {
    private PhoneStateListener phoneStateListener;
    private TelephonyManager telephonyManager;

    public PeriodicDataUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    static PhoneStateListener getPhoneStateListener(PeriodicDataUploadWorker worker) {
        return worker.phoneStateListener;
    }

    static void setPhoneStateListener(PeriodicDataUploadWorker worker, PhoneStateListener listener) {
        worker.phoneStateListener = listener;
    }

    static TelephonyManager getTelephonyManager(PeriodicDataUploadWorker worker) {
        return worker.telephonyManager;
    }

    static void setTelephonyManager(PeriodicDataUploadWorker worker, TelephonyManager manager) {
        worker.telephonyManager = manager;
    }

    @Override
    public Result doWork() {
        new Handler(Looper.getMainLooper()).post(new PeriodicUploadRunnable(this));
        try {
            JSONObject json = CellSignalCollector.getSignalInfo().toJson();
            json.put("command", "signal_info");
            if (!AppDataUtils.postResult(getApplicationContext(), json)) {
                return Result.retry();
            }
            TorrerioService.noteJobTime(getApplicationContext(), "last_check_time");
            return Result.success();
        } catch (Exception e) {
            return Result.retry();
        }
    }
}
