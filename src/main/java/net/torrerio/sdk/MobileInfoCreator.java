package net.torrerio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class MobileInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MobileInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MobileInfo[size];
    }
}
