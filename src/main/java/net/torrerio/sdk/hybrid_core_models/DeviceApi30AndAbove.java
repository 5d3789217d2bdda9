package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

/**
 * Returns width and height joined by "#", for example "1080#2340", from the bounds of the current
 * window metrics (API 30 and up).
 */
public final class DeviceApi30AndAbove implements DeviceApi {
    @Override // net.torrerio.sdk.hybrid_core_models.DeviceApi
    public String getScreenSize(Context context) {
        Rect bounds = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return String.valueOf(bounds.width()) + "#" + String.valueOf(bounds.height());
    }
}
