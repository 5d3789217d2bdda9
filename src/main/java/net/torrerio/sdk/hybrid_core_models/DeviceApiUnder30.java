/*
 * Returns the screen size as width and height in pixels joined by "#", for releases below API 30.
 * It reads the default display and falls back to the system display metrics when there is none.
 */
package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DeviceApiUnder30 implements DeviceApi {
    @Override // net.torrerio.sdk.hybrid_core_models.DeviceApi
    public String getScreenSize(Context context) {
        Point size = new Point();
        Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
        if (defaultDisplay != null) {
            defaultDisplay.getSize(size);
            // For example, a 1080 by 2340 display yields "1080#2340".
            return String.valueOf(size.x) + "#" + String.valueOf(size.y);
        }
        // The system metrics keep the same width#height format, so callers get one shape of result
        // either way.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return String.valueOf(displayMetrics.widthPixels) + "#" + String.valueOf(displayMetrics.heightPixels);
    }
}
