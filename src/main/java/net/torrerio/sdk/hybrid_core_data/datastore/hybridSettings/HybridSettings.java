/*
 * Contract for storing and reading settings held as a JSON string.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.hybridSettings;

import android.content.Context;

public interface HybridSettings {
    void saveSettings(Context appContext, String jsonString);

    String getSettings(Context appContext);
}
