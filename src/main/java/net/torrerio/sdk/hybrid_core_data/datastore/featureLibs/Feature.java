/*
 * Common type for feature libraries: a command string plus a boolean setOn.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

public interface Feature {
    Feature$Companion Companion = Feature$Companion.INSTANCE;

    String getCommand();

    boolean setOn();
}
