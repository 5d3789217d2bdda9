/*
 * Creates the one HybridRepoImp on first use, with double-checked locking on this companion over
 * the volatile HybridRepoImp.instance. The first build also obtains the shared HybridDB for
 * HybridDBConstants and the DaoSecurity instance. After the first call the database and the
 * repository both exist, and later calls reuse them.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import android.content.Context;

import net.torrerio.sdk.hybrid_security.api.DaoSecurity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HybridRepoImp$Companion {
    private HybridRepoImp$Companion() {
    }

    public HybridRepoImp$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final HybridRepo getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HybridRepo hybridRepo = HybridRepoImp.instance;
        if (hybridRepo == null) {
            synchronized (this) {
                hybridRepo = HybridRepoImp.instance;
                if (hybridRepo == null) {
                    hybridRepo = new HybridRepoImp(HybridDB.Companion.getDatabase(context, HybridDBConstants.INSTANCE), DaoSecurity.Companion.getInstance(), null);
                    HybridRepoImp.instance = hybridRepo;
                }
            }
        }
        return hybridRepo;
    }
}
