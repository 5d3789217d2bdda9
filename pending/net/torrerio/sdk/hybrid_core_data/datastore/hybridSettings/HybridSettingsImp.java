package net.torrerio.sdk.hybrid_core_data.datastore.hybridSettings;

import android.content.Context;

import c4.g;

public final class HybridSettingsImp implements HybridSettings {
    @Override
    public String getSettings(Context appContext) {
        throw new g("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void saveSettings(Context appContext, String jsonString) {
        throw new g("An operation is not implemented: Not yet implemented");
    }
}
