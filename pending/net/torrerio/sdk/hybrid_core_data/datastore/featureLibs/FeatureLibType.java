package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import p4.e_2;

/**
 * Base for the singleton feature types. Each subtype fixes its libCommand when it is constructed.
 */
public abstract class FeatureLibType {
    public final String libCommand;

    public FeatureLibType(String libCommand) {
        super();
        this.libCommand = libCommand;
    }

    // Used by the singleton subtypes.
    public FeatureLibType(String libCommand, e_2 marker) {
        this(libCommand);
    }

    public final String getLibCommand() {
        return this.libCommand;
    }
}
