/*
 * Reads a JWTSignature from a parcel as one string, the single value JWTSignature.writeToParcel
 * writes.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class JWTSignature$Creator implements Parcelable.Creator<JWTSignature> {
    public JWTSignature createFromParcel(Parcel parcel) {
        return new JWTSignature(parcel.readString());
    }

    public JWTSignature[] newArray(int size) {
        return new JWTSignature[size];
    }
}
