/*
 * Implements HybridSettings with both methods throwing kotlin NotImplementedError, which extends
 * Error, so a caller's catch (Exception) block does not intercept it.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.hybridSettings;

import android.content.Context;

import kotlin.NotImplementedError;

public final class HybridSettingsImp implements HybridSettings {
    @Override
    public String getSettings(Context appContext) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void saveSettings(Context appContext, String jsonString) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
