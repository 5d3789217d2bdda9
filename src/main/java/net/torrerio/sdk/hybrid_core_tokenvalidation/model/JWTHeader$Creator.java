/*
 * Reads a JWTHeader from a parcel as two strings, alg then typ, in the order
 * JWTHeader.writeToParcel writes them.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class JWTHeader$Creator implements Parcelable.Creator<JWTHeader> {
    public JWTHeader createFromParcel(Parcel parcel) {
        return new JWTHeader(parcel.readString(), parcel.readString());
    }

    public JWTHeader[] newArray(int size) {
        return new JWTHeader[size];
    }
}
