/*
 * Implements HybridRepo over the hybrid Room database. Each call wraps the database's DAO and the
 * shared DaoCrypto in a new SecureBLScannedDevicesDao, then runs the work through
 * HybridDBUtilKt.dbServiceCall. Any Exception thrown from dbServiceCall is caught and its message
 * is logged under this instance's tag. A failed read therefore returns an empty list, and a failed
 * save is dropped without reaching the caller.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import app.db.inserts.ReadScannedDevicesTaskKt;
import app.db.inserts.SaveScannedDevices;

import android.content.Context;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.HybridDBUtilKt;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.SecureBLScannedDevicesDao;
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HybridRepoImp implements HybridRepo {
    public static volatile HybridRepo instance;
    public static final HybridRepoImp$Companion Companion = new HybridRepoImp$Companion(null);
    public final HybridDB db;
    public final DaoCrypto crypto;
    /**
     * Made once in the constructor from the fixed name HybridRepoImp and used by every log call of
     * this instance.
     */
    public final String logTag;

    public HybridRepoImp(HybridDB hybridDB, DaoCrypto daoCrypto, DefaultConstructorMarker marker) {
        this(hybridDB, daoCrypto);
    }

    public HybridRepoImp(HybridDB hybridDB, DaoCrypto daoCrypto) {
        this.db = hybridDB;
        this.crypto = daoCrypto;
        LogUtils logUtils = LogUtils.INSTANCE;
        String makeLogTag = logUtils.makeLogTag("HybridRepoImp");
        this.logTag = makeLogTag;
        logUtils.LOGE(makeLogTag, makeLogTag + " is initialized...");
    }

    public static final HybridRepo getInstance(Context context) {
        return Companion.getInstance(context);
    }

    @Override // net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridRepo
    public List readAllScannedDevices() {
        SecureBLScannedDevicesDao secureBLScannedDevicesDao = new SecureBLScannedDevicesDao(this.db.scannedBLDevicesDao(), this.crypto);
        try {
            // The lambda passes the Continuation supplied by dbServiceCall on to
            // readScannedDevices. The result is cast to List, so a result of any other type throws
            // ClassCastException, which the catch below handles.
            return (List) HybridDBUtilKt.dbServiceCall(c -> ReadScannedDevicesTaskKt.readScannedDevices(secureBLScannedDevicesDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(this.logTag, String.valueOf(e.getMessage()));
            // Because of this fallback, callers cannot tell a failed read from an empty table.
            return EmptyList.INSTANCE;
        }
    }

    @Override // net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridRepo
    public void saveBLScannedDevices(List list) {
        // A null list throws here, outside the try, so this failure is not swallowed by the catch
        // below.
        Intrinsics.checkNotNullParameter(list, "scannedBLDevices");
        SecureBLScannedDevicesDao secureBLScannedDevicesDao = new SecureBLScannedDevicesDao(this.db.scannedBLDevicesDao(), this.crypto);
        LogUtils.INSTANCE.LOGE(this.logTag, "SaveBLScannedDevices is called...");
        try {
            HybridDBUtilKt.dbServiceCall(new SaveScannedDevices(secureBLScannedDevicesDao, list));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(this.logTag, String.valueOf(e.getMessage()));
        }
    }
}
