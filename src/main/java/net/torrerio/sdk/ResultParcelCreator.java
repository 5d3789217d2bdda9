package net.torrerio.sdk;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultParcelCreator implements Parcelable.Creator {

    public ResultParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WifiScanResult(parcel);

    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed WifiScanResult array so that casts to that array type succeed.
        return new WifiScanResult[size];
    }

}
