/*
 * Holds a token's claims: a client device id, a licence key, and issued-at and expiry times as
 * longs. It has value equality, hashing, Parcelable support and three checks against outside
 * values. isNotExpired compares exp against the system clock. matchesDeviceId and
 * matchesLicenceKey test the stored strings for equality with a caller's values.
 */
package net.torrerio.sdk.hybrid_core_tokenvalidation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class JWTPayload implements Parcelable {
    private final String clientDeviceId;
    private final long exp;
    private final long iat;
    private final String licenceKey;

    /**
     * The argument order is device id, licence key, iat, exp. This differs from the field
     * declaration order but matches the parcel order used by writeToParcel and the CREATOR.
     */
    public JWTPayload(String clientDeviceId, String licenceKey, long iat, long exp) {
        this.clientDeviceId = clientDeviceId;
        this.licenceKey = licenceKey;
        this.iat = iat;
        this.exp = exp;
    }

    public String getClientDeviceId() {
        return this.clientDeviceId;
    }

    public String getLicenceKey() {
        return this.licenceKey;
    }

    public long getIat() {
        return this.iat;
    }

    public long getExp() {
        return this.exp;
    }

    public JWTPayload copy(String clientDeviceId, String licenceKey, long iat, long exp) {
        return new JWTPayload(clientDeviceId, licenceKey, iat, exp);
    }

    // Each set bit of mask keeps the current value instead of the argument.
    public static JWTPayload copy$default(JWTPayload payload, String clientDeviceId, String licenceKey, long iat, long exp, int mask, Object marker) {
        // Bits 1, 2, 4 and 8 keep the device id, licence key, iat and exp. For example, mask 12
        // keeps both times and replaces only the two strings.
        if ((mask & 1) != 0) {
            clientDeviceId = payload.clientDeviceId;
        }

        if ((mask & 2) != 0) {
            licenceKey = payload.licenceKey;
        }

        if ((mask & 4) != 0) {
            iat = payload.iat;
        }

        if ((mask & 8) != 0) {
            exp = payload.exp;
        }

        return payload.copy(clientDeviceId, licenceKey, iat, exp);
    }

    public String toString() {
        return "JWTPayload(clientDeviceId=" + this.clientDeviceId + ", licenceKey=" + this.licenceKey + ", iat=" + this.iat + ", exp=" + this.exp + ")";
    }

    public int hashCode() {
        var clientDeviceIdHash = this.clientDeviceId.hashCode();
        var licenceKeyHash = this.licenceKey.hashCode();
        // Long.hashCode folds each 64-bit time into an int by XOR of its high and low halves
        // before the values are combined with 31 multipliers.
        var iatHash = Long.hashCode(this.iat);
        var expHash = Long.hashCode(this.exp);
        return ((clientDeviceIdHash * 31 + licenceKeyHash) * 31 + iatHash) * 31 + expHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JWTPayload)) {
            return false;
        } else {
            JWTPayload payload = (JWTPayload) other;
            if (!Intrinsics.areEqual(this.clientDeviceId, payload.clientDeviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.licenceKey, payload.licenceKey)) {
                return false;
            } else if (this.iat != payload.iat) {
                return false;
            } else {
                return this.exp == payload.exp;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.clientDeviceId);
        out.writeString(this.licenceKey);
        out.writeLong(this.iat);
        out.writeLong(this.exp);
    }

    public String getClientDeviceIdValue() {
        return this.clientDeviceId;
    }

    public long getIatValue() {
        return this.iat;
    }

    public long getExpValue() {
        return this.exp;
    }

    public String getLicenceKeyValue() {
        return this.licenceKey;
    }

    public static final Creator<JWTPayload> CREATOR = new JWTPayload$Creator();

    // exp is in seconds, the current time in milliseconds.
    public final boolean isNotExpired() {
        // The check is inclusive. For exp 1700000000, the check passes until the clock passes
        // 1700000000000 ms, and an exp of 0 fails for any current clock time.
        return this.exp * 1000L >= (new Date()).getTime();
    }

    public final boolean matchesDeviceId(String deviceId) {
        // Intrinsics.areEqual is a null-safe equals, so a null stored device id matches only a
        // null argument.
        return Intrinsics.areEqual(this.clientDeviceId, deviceId);
    }

    public final boolean matchesLicenceKey(String licenseKey) {
        // Same null-safe comparison as the device id check, applied to the licence key.
        return Intrinsics.areEqual(this.licenceKey, licenseKey);
    }
}
