/*
 * Contract to read and set a per-context flag for cloud use.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import android.content.Context;

public interface HybridOnCloud {
    boolean isCloudEnabled(Context appContext);

    void setCloudEnabled(Context appContext, boolean isEnabled);
}
