/*
 * Provides a lazily created, process-wide VScore and a facade that forwards each call to it. The
 * first call to Companion.getInstance creates the instance from VScoreImp under a lock, and later
 * calls read the volatile field without locking. The facade keeps its own sorted set of data
 * points, which grows with each getScore call before the whole set is passed on.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.api;

import java.util.List;
import java.util.TreeSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.hybrid_core_data.vskor.VScoreImp;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepo;

import org.jetbrains.annotations.NotNull;

public final class VSkor implements VScore
{
    public static final Companion Companion = new Companion();

    /**
     * Volatile so that the unlocked read in Companion.getInstance sees a fully published instance;
     * Companion writes it only inside its synchronized block.
     */
    public static volatile VScore instance;

    public final VSkorRepo repository;
    /**
     * Sorted, deduplicated store of every data point passed to getScore on this object, and
     * nothing here clears it. Elements must be mutually comparable, or TreeSet throws
     * ClassCastException.
     */
    public final TreeSet dataPoints;

    private VSkor()
    {
        // Takes its repository from the shared instance instead of creating one.
        this.repository = VSkor.Companion.getInstance().getRepository();
        this.dataPoints = new TreeSet();
    }

    public VSkorResponse getLastCalculatedVSkorFromDb()
    {
        return VSkor.Companion.getInstance().getLastCalculatedVSkorFromDb();
    }

    @NotNull
    public VSkorRepo getRepository()
    {
        return this.repository;
    }

    public VSkorResponse getScore(@NotNull String token, @NotNull List dataPoints)
    {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(dataPoints, "dataPoints");
        // Example: a call with [b, a] and then one with [a, c] sends [a, b] and then [a, b, c] to
        // the shared instance, because earlier points stay in the set.
        this.dataPoints.addAll(dataPoints);
        return VSkor.Companion.getInstance().getScore(token, CollectionsKt.toList(this.dataPoints));
    }

    public void initialize(@NotNull VSkorOptions options)
    {
        Intrinsics.checkNotNullParameter(options, "options");
        VSkor.Companion.getInstance().initialize(options);
    }

    @NotNull
    public static final VScore getInstance()
    {
        return VSkor.Companion.getInstance();
    }

    public static final class Companion
    {
        private Companion() {}

        public final VScore getInstance()
        {
            // Double-checked locking: read once without the lock, then re-read under it, so two
            // threads racing here create only one instance.
            VScore currentInstance = VSkor.instance;
            if (currentInstance == null) {
                synchronized (this) {
                    currentInstance = VSkor.instance;
                    if (currentInstance == null) {
                        currentInstance = VScoreImp.Companion.getInstance();
                        VSkor.instance = currentInstance;
                    }
                }
            }
            return currentInstance;
        }
    }
}
