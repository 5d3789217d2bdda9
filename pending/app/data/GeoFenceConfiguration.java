package app.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class GeoFenceConfiguration implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableFactory(6);
    public int radius;
    public int expiration;
    public boolean activateLocationRequest;
    public int interval;
    public boolean flowerEnabled;
    public int flowerDuration;
    public boolean removeAllBeforeUpdate;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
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
        return "GeoFenceConfiguration{" + "radius=" + this.radius + ", expiration=" + this.expiration + ", activateLocationRequest=" + this.activateLocationRequest + ", interval=" + this.interval + ", flowerEnabled=" + this.flowerEnabled + ", removeAllBeforeUpdate=" + this.removeAllBeforeUpdate + '}';
    }
}
