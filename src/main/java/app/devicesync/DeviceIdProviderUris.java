/*
 * Builds the content URI and the matcher for the device-id provider, whose authority is the fixed
 * prefix followed by CoreDeviceIdProvider.tag.
 */
package app.devicesync;

import android.content.UriMatcher;
import android.net.Uri;

import net.torrerio.sdk.core.deviceId.CoreDeviceIdProvider;

public abstract class DeviceIdProviderUris {
    public static final UriMatcher uriMatcher;
    public static final Uri devicesUri;

    static {

        StringBuilder sb = new StringBuilder();
        sb.append("net.torrerio.sdk.DeviceIdProvider.");
        sb.append(CoreDeviceIdProvider.tag);
        devicesUri = Uri.parse("content://" + sb + "/devices");
        // The matcher answers -1 for unknown paths, 1 for /devices, and 2 for /devices/ followed
        // by a number, such as /devices/7.
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI(sb.toString(), "devices", 1);
        matcher.addURI(sb.toString(), "devices/#", 2);
        uriMatcher = matcher;
    }
}
