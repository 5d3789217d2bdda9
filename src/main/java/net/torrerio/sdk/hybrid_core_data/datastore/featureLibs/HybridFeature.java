/*
 * Contract for checking and switching on a Feature with an app Context.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.featureLibs;

import android.content.Context;

public interface HybridFeature {
    boolean isOn(Context appContext, Feature feature);

    void setOn(Context appContext, Feature feature);
}
