/*
 * Lets callers fetch either all apps or only user apps for a context.
 */
package net.torrerio.sdk.hybrid_applist;

import android.content.Context;

import java.util.List;

public interface AppList {

    public List getAllApps(Context context);

    public List getUserApps(Context context);
}
