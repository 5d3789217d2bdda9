/*
 * Immutable wrapper around a token's signature string, with value equality, a hash equal to the
 * string's own hash, and Parcelable support that writes that one string. JWT writes and reads its
 * signature last. The signature string is therefore the final entry of a JWT's parcel data.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class JWTSignature implements Parcelable {
    private final String signature;

    public JWTSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return this.signature;
    }

    public JWTSignature copy(String signature) {
        return new JWTSignature(signature);
    }

    // A set bit 1 in mask keeps the current value instead of the argument.
    public static JWTSignature copy$default(JWTSignature jwtSignature, String signature, int mask, Object marker) {
        if ((mask & 1) != 0) {
            signature = jwtSignature.signature;
        }

        return jwtSignature.copy(signature);
    }

    public String toString() {
        return "JWTSignature(signature=" + this.signature + ")";
    }

    /**
     * This calls hashCode on the string directly, so it needs a non-null signature, whereas equals
     * accepts nulls through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.signature.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JWTSignature)) {
            return false;
        } else {
            JWTSignature jwtSignature = (JWTSignature) other;
            return Intrinsics.areEqual(this.signature, jwtSignature.signature);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.signature);
    }

    public String getSignatureValue() {
        return this.signature;
    }

    public static final Creator<JWTSignature> CREATOR = new JWTSignature$Creator();
}
