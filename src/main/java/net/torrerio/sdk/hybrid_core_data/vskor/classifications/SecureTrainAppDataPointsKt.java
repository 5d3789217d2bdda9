/*
 * Returns a new default entry on each call: -1, an empty string and zero scores.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications;

public final class SecureTrainAppDataPointsKt {

    public static final SecureTrainAppDataPoints defaultSecureTrainAppDataPoints() {
        return new SecureTrainAppDataPoints(-1, "", 0.0d, 0.0d);
    }
}
