package app.data;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The known points nearest to a position, the distance to the farthest of them (0 when none was
 * taken) and the position itself.
 */
public final class NearbyResult {
    public final List point;
    public final double distance;
    public final LatLng center;

    public NearbyResult(List point, double distance, LatLng center) {
        this.point = point;
        this.distance = distance;
        this.center = center;
    }
}
