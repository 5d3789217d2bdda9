/*
 * Wraps one untyped HashSet, exposed directly for callers to fill and read.
 */
package app.data;

import java.util.HashSet;

public final class PendingSet {
    public final HashSet entries = new HashSet<>();
}
