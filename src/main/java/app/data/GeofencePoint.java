/*
 * Value object for a circular geofence with an id, center, radius, expiry, transition type, timing
 * settings and app UIDs. It can be built from a Parcel, a JSON object or explicit arguments, and
 * written back to a Parcel. Equality depends only on regionId. distanceTo gives the meters from
 * the center to a map point.
 */
package app.data;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GeofencePoint implements Parcelable, MarkerListener {

    /**
     * Parcelable requires this static CREATOR to rebuild points and arrays of points on the
     * receiving side.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new GeofencePoint(parcel);
        }

        @Override
        public Object[] newArray(int n) {
            return new GeofencePoint[n];
        }
    };

    /**
     * Unique identifier for this geofence
     */
    public final String regionId;
    public final double centerX;
    public final double centerY;
    public final float radius;
    public final long expiration;
    public final int  transitionType;
    /**
     * Not final, unlike most fields, so the loitering delay and notification responsiveness can
     * change after construction.
     */
    public int mLoiteringDelay;
    public final ArrayList appUids;
    public int mNotificationResponsiveness;

    /**
     * centerX is passed as latitude and centerY as longitude. Location.distanceBetween writes the
     * meter distance into element 0 of the one-slot array.
     */
    public final double distanceTo(LatLng other) {
        float[] tmp_result = new float[1];
        Location.distanceBetween(this.centerX,this.centerY,other.latitude,other.longitude,tmp_result);
        return tmp_result[0];
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeofencePoint)) {
            return false;
        }
        // Two points with the same regionId are equal even if their centers differ. A null
        // regionId on this side throws NullPointerException.
        return this.regionId.equals(((GeofencePoint) obj).regionId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GeofencePoint{mRequestId='"+this.regionId+"', mLatitude="+this.centerX+", mLongitude="+this.centerY+", mRadius="+this.radius+", mExpirationDuration="+this.expiration+", mTransitionType="+this.transitionType+", mLoiteringDelay="+this.mLoiteringDelay+", mNotificationResponsiveness="+this.mNotificationResponsiveness+", appuids="+this.appUids+'}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads these values in exactly this order, so any change here must
        // be mirrored there.
        parcel.writeString(this.regionId);
        parcel.writeDouble(this.centerX);
        parcel.writeDouble(this.centerY);
        parcel.writeFloat(this.radius);
        parcel.writeLong(this.expiration);
        parcel.writeInt(this.transitionType);
        parcel.writeInt(this.mLoiteringDelay);
        parcel.writeInt(this.mNotificationResponsiveness);
        parcel.writeStringList(this.appUids);
    }

    public GeofencePoint(Parcel parcel) {
        this.regionId = parcel.readString();
        this.centerX = parcel.readDouble();
        this.centerY = parcel.readDouble();
        this.radius = parcel.readFloat();
        this.expiration = parcel.readLong();
        this.transitionType = parcel.readInt();
        this.mLoiteringDelay = parcel.readInt();
        this.mNotificationResponsiveness = parcel.readInt();
        // Restores the list written by writeStringList as a new ArrayList of strings.
        this.appUids = parcel.createStringArrayList();
    }

    public GeofencePoint(JSONObject json) {
        // opt methods do not throw on a missing key: numbers fall back to 0, except optDouble,
        // which gives NaN.
        this.regionId = json.optString("regionID");
        this.centerX = json.optDouble("centerX");
        this.centerY = json.optDouble("centerY");
        // The radius arrives as text, e.g. "12.5" gives 12.5f. A missing key or non-numeric text
        // makes Float.valueOf throw NumberFormatException, so construction fails.
        this.radius = Float.valueOf(json.optString("radius")).floatValue();
        this.expiration =json.optLong("expiration");
        this.transitionType = json.optInt("transitionType");
        this.mLoiteringDelay = json.optInt("loiteringDelay");
        // This key starts with a capital N, unlike the others, so the JSON must use that exact
        // case or the value is 0.
        this.mNotificationResponsiveness = json.optInt("NotificationResponsiveness");
        this.appUids = new ArrayList();
        JSONArray uids = json.optJSONArray("appUids");
        // Without an appUids array the list stays empty rather than null.
        if (uids != null) {
            for (int i = 0; i < uids.length(); i++) {
                this.appUids.add(uids.optString(i));
            }
        }
    }

    public GeofencePoint(String str, double centerX, double centerY, float f, long j) {
        // Explicit construction fixes transition type 1, no loitering delay, responsiveness 0 and
        // no app UIDs.
        this.transitionType = 1;
        this.mLoiteringDelay = 0;
        this.mNotificationResponsiveness = 0;
        this.appUids = new ArrayList();
        this.regionId = str;
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = f;
        this.expiration = j;
    }
}
