/*
 * Parcelable creator shared by four data-store keys that each wrap one string; the kind field
 * picks which key it builds and which array type it allocates.
 */
package app.devicesync;

import android.os.Parcel;
import android.os.Parcelable;

import net.torrerio.sdk.core.dataStore.CustomerId;
import net.torrerio.sdk.core.dataStore.DeviceId;
import net.torrerio.sdk.core.dataStore.LicenceKey;
import net.torrerio.sdk.core.dataStore.TodayDate;

public final class DataKeyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads one string from the parcel and wraps it; kind 2 gives a TodayDate, and
        // any value other than 0, 1 or 2, such as 7, falls to DeviceId.
        switch (this.kind) {
            case 0 :
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new LicenceKey(parcel.readString());

            case 1 :
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new CustomerId(parcel.readString());

            case 2 :
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TodayDate(parcel.readString());

            default :
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DeviceId(parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind mapping as createFromParcel, so an array holds the type that creator
        // produces.
        switch (this.kind) {
            case 0 :
                return new LicenceKey[size];

            case 1 :
                return new CustomerId[size];

            case 2 :
                return new TodayDate[size];

            default :
                return new DeviceId[size];
        }
    }

    public DataKeyCreator(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
