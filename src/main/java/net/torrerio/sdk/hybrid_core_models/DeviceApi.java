/*
 * Abstracts reading the screen size, with one implementation per Android version range.
 */
package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;

public interface DeviceApi {
    String getScreenSize(Context p0);
}
