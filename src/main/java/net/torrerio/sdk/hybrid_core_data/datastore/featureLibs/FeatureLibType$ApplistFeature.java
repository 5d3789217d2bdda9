/*
 * Singleton FeatureLibType holding the app-list library command from Command$FeatureLibs;
 * FeatureLibFactory matches commands against it to build an AppListFeature.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import net.torrerio.sdk.hybrid_common.Command$FeatureLibs;

public final class FeatureLibType$ApplistFeature extends FeatureLibType {
    public static final FeatureLibType$ApplistFeature INSTANCE = new FeatureLibType$ApplistFeature();

    private FeatureLibType$ApplistFeature() {
        super(Command$FeatureLibs.INSTANCE.getAPP_LIST_LIB(), null);
    }

    /**
     * Any object of this type equals this one, matching the constant hashCode; the private
     * constructor leaves INSTANCE as the only object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeatureLibType$ApplistFeature)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 124992573;
    }

    @Override
    public String toString() {
        return "ApplistFeature";
    }
}
