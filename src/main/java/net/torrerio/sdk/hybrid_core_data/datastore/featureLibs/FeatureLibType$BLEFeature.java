/*
 * Singleton FeatureLibType holding the Bluetooth library command; FeatureLibFactory matches
 * commands against it to build a BLEFeature.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import net.torrerio.sdk.hybrid_common.Command$FeatureLibs;

public final class FeatureLibType$BLEFeature extends FeatureLibType {
    public static final FeatureLibType$BLEFeature INSTANCE = new FeatureLibType$BLEFeature();

    private FeatureLibType$BLEFeature() {
        super(Command$FeatureLibs.INSTANCE.getBLUETOOTH_LIB(), null);
    }

    /**
     * Any object of this type equals this one, matching the constant hashCode; the private
     * constructor leaves INSTANCE as the only object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureLibType$BLEFeature)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -162123615;
    }

    @Override
    public String toString() {
        return "BLEFeature";
    }
}
