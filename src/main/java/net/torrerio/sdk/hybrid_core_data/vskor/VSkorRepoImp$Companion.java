/*
 * Creates and hands out the one shared VSkorRepoImp, built from the database and the crypto
 * singleton. getInstance uses double-checked locking on the volatile VSkorRepoImp.instance, and
 * only the context from the very first call is ever used.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import android.content.Context;

import net.torrerio.sdk.hybrid_security.dao.CryptoGCMImpWithKey;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VSkorRepoImp$Companion {
    private VSkorRepoImp$Companion() {}

    public VSkorRepoImp$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final VSkorRepoImp create(Context context) {
        // Same monitor as getInstance; Java locks are reentrant, so calling create while
        // getInstance holds it does not block.
        synchronized (this) {
            return new VSkorRepoImp(
                    VSkorDB.Companion.getDatabase(context, VSkorDbConstants.INSTANCE),
                    CryptoGCMImpWithKey.Companion.getInstance(), null);
        }
    }

    public final VSkorRepo getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        VSkorRepo instance = VSkorRepoImp.instance;
        if (instance == null) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored an instance between
                // the unlocked check and acquiring the lock.
                instance = VSkorRepoImp.instance;
                if (instance == null) {
                    VSkorRepoImp vSkorRepoImp = create(context);
                    VSkorRepoImp.instance = vSkorRepoImp;
                    instance = vSkorRepoImp;
                }
            }
        }

        return instance;
    }
}
