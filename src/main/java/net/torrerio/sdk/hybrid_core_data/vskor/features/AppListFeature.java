/*
 * Declares reading and saving a stored list of app-list data.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.features;

import java.util.List;

public interface AppListFeature {
    List readApplistData();

    void saveApplistData(List list);
}
