/*
 * Rebuilds a JWT from a parcel by reading the header, payload and signature in turn. This is the
 * order JWT.writeToParcel writes them, so changing either side breaks the read.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class JWT$Creator implements Parcelable.Creator<JWT> {
    public JWT createFromParcel(Parcel parcel) {
        return new JWT(
            JWTHeader.CREATOR.createFromParcel(parcel),
            JWTPayload.CREATOR.createFromParcel(parcel),
            JWTSignature.CREATOR.createFromParcel(parcel)
        );
    }

    public JWT[] newArray(int size) {
        return new JWT[size];
    }
}
