/*
 * Base for the feature library singletons, holding the final command string that FeatureLibFactory
 * compares an incoming command against.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeatureLibType {
    public final String libCommand;

    public FeatureLibType(String libCommand) {
        super();
        this.libCommand = libCommand;
    }

    // Used by the singleton subtypes.
    public FeatureLibType(String libCommand, DefaultConstructorMarker marker) {
        this(libCommand);
    }

    public final String getLibCommand() {
        return this.libCommand;
    }
}
