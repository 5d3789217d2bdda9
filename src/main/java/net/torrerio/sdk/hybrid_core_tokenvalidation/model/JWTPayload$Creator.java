/*
 * Reads a JWTPayload from a parcel as two strings then two longs. This matches writeToParcel's
 * order of device id, licence key, iat and exp.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class JWTPayload$Creator implements Parcelable.Creator<JWTPayload> {
    public JWTPayload createFromParcel(Parcel parcel) {
        return new JWTPayload(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong());
    }

    public JWTPayload[] newArray(int size) {
        return new JWTPayload[size];
    }
}
