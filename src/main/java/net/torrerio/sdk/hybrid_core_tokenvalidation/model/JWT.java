/*
 * Immutable value holding a decoded token's header, payload and signature, with value equality, a
 * field-wise hash and Parcelable support. writeToParcel delegates to each part in order, and the
 * static CREATOR reads the parts back in that same order. copy$default lets a caller replace only
 * some parts, with mask bits choosing which current parts to keep. The getters ending in Value
 * return the same fields as the plain getters.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class JWT implements Parcelable {
    private final JWTHeader header;
    private final JWTPayload payload;
    private final JWTSignature signature;

    public JWT(JWTHeader header, JWTPayload payload, JWTSignature signature) {
        this.header = header;
        this.payload = payload;
        this.signature = signature;
    }

    public JWTHeader getHeader() {
        return this.header;
    }

    public JWTPayload getPayload() {
        return this.payload;
    }

    public JWTSignature getSignature() {
        return this.signature;
    }

    public JWT copy(JWTHeader header, JWTPayload payload, JWTSignature signature) {
        return new JWT(header, payload, signature);
    }

    // Each set bit of mask keeps the current value instead of the argument.
    public static JWT copy$default(JWT jwt, JWTHeader header, JWTPayload payload, JWTSignature signature, int mask, Object marker) {
        // Bits 1, 2 and 4 keep the header, payload and signature. For example, mask 5 keeps the
        // current header and signature and takes only the new payload.
        if ((mask & 1) != 0) {
            header = jwt.header;
        }

        if ((mask & 2) != 0) {
            payload = jwt.payload;
        }

        if ((mask & 4) != 0) {
            signature = jwt.signature;
        }

        return jwt.copy(header, payload, signature);
    }

    public String toString() {
        return "JWT(header=" + this.header + ", payload=" + this.payload + ", signature=" + this.signature + ")";
    }

    public int hashCode() {
        // This calls hashCode on each part directly, so it needs all three parts non-null, while
        // equals compares through Intrinsics.areEqual, which accepts nulls. The 31 multipliers
        // combine the parts so that equal JWTs give equal hashes.
        var headerHash = this.header.hashCode();
        var payloadHash = this.payload.hashCode();
        return (headerHash * 31 + payloadHash) * 31 + this.signature.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JWT)) {
            return false;
        } else {
            JWT jwt = (JWT) other;
            if (!Intrinsics.areEqual(this.header, jwt.header)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payload, jwt.payload)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.signature, jwt.signature);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Each part writes its own fields in turn, so the parcel holds the header's two strings, then
     * the payload's strings and longs, then the signature's string.
     */
    public void writeToParcel(Parcel out, int flags) {
        this.header.writeToParcel(out, flags);
        this.payload.writeToParcel(out, flags);
        this.signature.writeToParcel(out, flags);
    }

    public JWTHeader getHeaderValue() {
        return this.header;
    }

    public JWTPayload getPayloadValue() {
        return this.payload;
    }

    public JWTSignature getSignatureValue() {
        return this.signature;
    }

    public static final Creator<JWT> CREATOR = new JWT$Creator();
}
