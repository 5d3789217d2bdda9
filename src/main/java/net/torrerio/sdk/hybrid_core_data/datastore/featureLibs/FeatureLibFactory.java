/*
 * Turns a command string into a new Feature by comparing it with the app-list and Bluetooth
 * FeatureLibType commands, in that order.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

public final class FeatureLibFactory {
    public static final FeatureLibFactory INSTANCE = new FeatureLibFactory();

    private FeatureLibFactory() {
    }

    public final Feature getLib(String command) {
        if (command.equals(FeatureLibType$ApplistFeature.INSTANCE.getLibCommand())) {
            return new AppListFeature();
        } else if (command.equals(FeatureLibType$BLEFeature.INSTANCE.getLibCommand())) {
            return new BLEFeature();
        } else {
            // Unmatched commands throw here; a null command throws NullPointerException at equals
            // instead.
            throw new IllegalArgumentException(command + " is not define type for Feature Library ...");
        }
    }
}
