/*
 * Immutable pair of header strings, alg and typ, with value equality, a combined hash and
 * Parcelable support. writeToParcel emits alg then typ, and the CREATOR reads them back in that
 * order. copy$default rebuilds the header, keeping whichever current fields the mask bits select.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class JWTHeader implements Parcelable {
    private final String alg;
    private final String typ;

    public JWTHeader(String alg, String typ) {
        this.alg = alg;
        this.typ = typ;
    }

    public String getAlg() {
        return this.alg;
    }

    public String getTyp() {
        return this.typ;
    }

    public JWTHeader copy(String alg, String typ) {
        return new JWTHeader(alg, typ);
    }

    // Each set bit of mask keeps the current value instead of the argument.
    public static JWTHeader copy$default(JWTHeader header, String alg, String typ, int mask, Object marker) {
        // Bit 1 keeps alg and bit 2 keeps typ. Mask 2 takes the new alg but keeps typ, and mask 3
        // copies both unchanged.
        if ((mask & 1) != 0) {
            alg = header.alg;
        }

        if ((mask & 2) != 0) {
            typ = header.typ;
        }

        return header.copy(alg, typ);
    }

    public String toString() {
        return "JWTHeader(alg=" + this.alg + ", typ=" + this.typ + ")";
    }

    /**
     * This needs non-null alg and typ, since it calls hashCode on each. Equal headers give equal
     * hashes because equals compares the same two fields.
     */
    public int hashCode() {
        var algHash = this.alg.hashCode();
        return algHash * 31 + this.typ.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JWTHeader)) {
            return false;
        } else {
            JWTHeader header = (JWTHeader) other;
            if (!Intrinsics.areEqual(this.alg, header.alg)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.typ, header.typ);
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.alg);
        out.writeString(this.typ);
    }

    public String getAlgValue() {
        return this.alg;
    }

    public String getTypValue() {
        return this.typ;
    }

    public static final Creator<JWTHeader> CREATOR = new JWTHeader$Creator();
}
