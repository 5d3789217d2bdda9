/*
 * Creates the one SegmentRepoImp on first use. getInstance does double-checked locking on this
 * companion over the volatile SegmentRepoImp.instance. createInstance obtains the shared SegmentDB
 * for SegmentDbConstants and the segment crypto instance, then wraps them in a new repository.
 * createInstance returns a fresh repository on every call and stores nothing, so only getInstance
 * keeps one shared object.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import android.content.Context;

import net.torrerio.sdk.hybrid_security.dao.CryptoGCMImpWithKeyForSegment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentRepoImp$Companion {
    private SegmentRepoImp$Companion() {
    }

    public SegmentRepoImp$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final SegmentRepoImp createInstance(Context context) {
        SegmentRepoImp segmentRepoImp;
        synchronized (this) {
            SegmentDbConstants segmentDbConstants = SegmentDbConstants.INSTANCE;
            SegmentDB segmentDB = SegmentDB.Companion.getInstance(context, segmentDbConstants);
            segmentRepoImp = new SegmentRepoImp(segmentDB, CryptoGCMImpWithKeyForSegment.Companion.getInstance(), null);
        }
        return segmentRepoImp;
    }

    public final SegmentRepo getInstance(Context context) {
        SegmentRepo segmentRepo;
        Intrinsics.checkNotNullParameter(context, "context");
        SegmentRepo cached = SegmentRepoImp.instance;
        if (cached == null) {
            synchronized (this) {
                segmentRepo = SegmentRepoImp.instance;
                if (segmentRepo == null) {
                    SegmentRepoImp createInstance = createInstance(context);
                    // This lock is the same companion monitor that is already held, and Java
                    // monitors are reentrant, so it never blocks.
                    synchronized (this) {
                        SegmentRepoImp.instance = createInstance;
                        segmentRepo = createInstance;
                    }
                }
            }
            return segmentRepo;
        }
        return cached;
    }
}
