/*
 * Orders GeofencePoint items by ascending distanceTo the fixed origin, so a sort puts the nearest
 * first; Double.compare places NaN distances last.
 */
package app.data;

import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

public final class DistanceComparator implements Comparator
{
    public final LatLng origin;
    
    public DistanceComparator(final LatLng origin) {
        this.origin = origin;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final GeofencePoint geofencePoint = (GeofencePoint)o;
        final GeofencePoint geofencePoint2 = (GeofencePoint)o2;
        return Double.compare(geofencePoint.distanceTo(this.origin), geofencePoint2.distanceTo(this.origin));
    }
}
