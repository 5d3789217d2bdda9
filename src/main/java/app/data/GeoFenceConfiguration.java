/*
 * Parcelable holder for geofence settings: radius, expiration, interval, three on/off flags and a
 * duration. writeToParcel and CREATOR must keep the same field order, because the parcel carries
 * only untagged ints.
 */
package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoFenceConfiguration implements Parcelable {
    /** Reads the fields in the order writeToParcel writes them; booleans travel as ints. */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            // Fills a default instance field by field; 1 reads as true and any other int as false.
            GeoFenceConfiguration configuration = new GeoFenceConfiguration();
            configuration.radius = parcel.readInt();
            configuration.expiration = parcel.readInt();
            configuration.activateLocationRequest = parcel.readInt() == 1;
            configuration.interval = parcel.readInt();
            configuration.flowerEnabled = parcel.readInt() == 1;
            configuration.flowerDuration = parcel.readInt();
            configuration.removeAllBeforeUpdate = parcel.readInt() == 1;
            return configuration;
        }

        @Override
        public Object[] newArray(int n) {
            return new GeoFenceConfiguration[n];
        }
    };
    public int radius;
    public int expiration;
    public boolean activateLocationRequest;
    public int interval;
    public boolean flowerEnabled;
    public int flowerDuration;
    public boolean removeAllBeforeUpdate;

    @Override
    public final int describeContents() {
        // Nothing such as a file descriptor is written, so 0 is returned.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be mirrored in createFromParcel, or every later field
        // is read into the wrong slot.
        dest.writeInt(this.radius);
        dest.writeInt(this.expiration);
        dest.writeInt(this.activateLocationRequest ? 1 : 0);
        dest.writeInt(this.interval);
        dest.writeInt(this.flowerEnabled ? 1 : 0);
        dest.writeInt(this.flowerDuration);
        dest.writeInt(this.removeAllBeforeUpdate ? 1 : 0);
    }

    @Override
    public final String toString() {
        // flowerDuration is left out of the text, so two configurations differing only there print
        // the same.
        return "GeoFenceConfiguration{" + "radius=" + this.radius + ", expiration=" + this.expiration + ", activateLocationRequest=" + this.activateLocationRequest + ", interval=" + this.interval + ", flowerEnabled=" + this.flowerEnabled + ", removeAllBeforeUpdate=" + this.removeAllBeforeUpdate + '}';
    }
}
