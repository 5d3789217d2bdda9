package listeners;

import android.location.Location;

import app.data.GeofenceManager;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands a task's result on to its owner; kind 11: the last known location centres the
 * GeofenceManager's geofences.
 */
public final class TypedSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Object owner;

    public TypedSuccessListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.kind == 11) {
            ((GeofenceManager) this.owner).updateGeofences((Location) result, false);
        }
    }
}
