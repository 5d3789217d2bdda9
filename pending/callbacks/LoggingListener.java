package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs the outcome of a geofencing call: 24 a success, 25 a failed removal, 26 a failed addition.
 */
public final class LoggingListener implements OnSuccessListener, OnFailureListener {
    public final int kind;

    public LoggingListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        Log.d("GeofenceManager", "geofencing call done (" + this.kind + ")");
    }

    @Override
    public final void onFailure(Exception e) {
        Log.e("GeofenceManager", (this.kind == 25 ? "removing" : "adding") + " geofences failed: " + e);
    }
}
