/*
 * Class with no members that cannot be instantiated, because its constructor is private.
 */
package net.torrerio.sdk.hybrid_applist;

public final class AppListResources {
    private AppListResources() {
    }
}
