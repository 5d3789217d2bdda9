/*
 * Permission checks that wrap ContextCompat.checkSelfPermission, where a result of 0 is
 * PackageManager.PERMISSION_GRANTED.
 */
package net.torrerio.sdk.hybrid_common;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class CommonHybridKt {
    public static final boolean hasNotPermissionOf(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Any result other than granted, including denied, counts as a missing permission.
        return ContextCompat.checkSelfPermission(context, permission) != 0;
    }

    public static final boolean hasPermissionOf(Context context, String permission) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    /**
     * Returns false at the first permission that is not granted; an empty array returns true,
     * because no check can fail.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        for (String it : permissions) {
            if (hasNotPermissionOf(context, it)) {
                return false;
            }
        }
        return true;
    }
}
