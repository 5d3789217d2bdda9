/*
 * Keeps a foreground helper service running until TorrerioService is itself in the foreground and
 * a stored expiry time has passed, then stops it. onStartCommand posts the foreground notification
 * and calls stopIfExpired. That method either stops the service or schedules a StopCheckTask 100
 * ms later. The task calls back through runStopCheck, so the check repeats on the Timer thread.
 * The destroyed flag and stopCheckTimer are guarded by the instance lock, so nothing new is
 * scheduled once onDestroy has cancelled the timer.
 */
package net.torrerio.sdk;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;
import java.util.Timer;

import net.torrerio.sdk.preferences.MultiprocessPreferences;

public class TorrerioHelperService extends Service {
    /**
     * Created lazily on the first reschedule and reused for later ones; cancelled in onDestroy.
     */
    private Timer stopCheckTimer;
    /**
     * Set under the instance lock in onDestroy; afterwards scheduleStopCheck returns without
     * scheduling.
     */
    private boolean destroyed;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        // A failure to cancel is ignored so the rest of teardown still runs.
        try {
            ((NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE)).cancel(654654);
        } catch (Exception e) {
        }
        // The flag is set and the timer cancelled under the same lock scheduleStopCheck uses, so a
        // racing check cannot schedule onto a cancelled Timer, which would throw
        // IllegalStateException.
        synchronized (this) {
            destroyed = true;
            if (stopCheckTimer != null) {
                stopCheckTimer.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Uses notification id 654654, the same id onDestroy cancels.
        startForeground(654654, ServiceNotifications.buildNotification(getApplicationContext()));

        stopIfExpired();

        return START_NOT_STICKY;
    }

    /**
     * Stops this helper once the Torrerio service runs in the foreground and the stored
     * expiry time has passed; otherwise checks again shortly.
     */
    private void stopIfExpired() {

        if (isTorrerioServiceForeground()) {
            Date torrerioExpire;
            TorrerioRuntime rt = TorrerioRuntime.getInstance();
            try {
                torrerioExpire = new Date(MultiprocessPreferences.getInstance(getApplicationContext()).getExpireTime());
            } catch (Exception e) {
                e.printStackTrace();
                // An unreadable expiry counts as epoch zero, so the helper stops as soon as the
                // Torrerio service is foreground.
                torrerioExpire = new Date(0);
            }

            long time = System.currentTimeMillis();

            // Allows 300 ms past expiry: with an expiry of 1000, a check at 1300 keeps polling and
            // one at 1301 stops.
            if (time > torrerioExpire.getTime() + 300) {
                stopForeground(true);

                try {
                    ServiceNotifications.dismissNotification(getApplicationContext());
                } catch (Exception e) {
                }
                stopSelf();

                final Context c = getApplicationContext();
                ServiceNotifications.buildNotification(c);

                return;
            }
        }

        // Polls every 100 ms until the Torrerio service is foreground and expired.
        scheduleStopCheck();
    }

    private synchronized void scheduleStopCheck() {
        if (destroyed) {
            return;
        }
        if (stopCheckTimer == null) {
            stopCheckTimer = new Timer();
        }
        // A one-shot 100 ms delay; each run reschedules through stopIfExpired only while the stop
        // condition is unmet.
        stopCheckTimer.schedule(new StopCheckTask(this), 100);
    }

    private boolean isTorrerioServiceForeground() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Only a foreground instance counts; a background TorrerioService keeps the helper
            // polling.
            if (TorrerioService.class.getName().equals(service.service.getClassName()) && service.foreground) {
                return true;
            }
        }

        return false;
    }

    /**
     * Static entry point StopCheckTask calls from the Timer thread.
     */
    public static void runStopCheck(TorrerioHelperService s) {
        s.stopIfExpired();
    }
}
