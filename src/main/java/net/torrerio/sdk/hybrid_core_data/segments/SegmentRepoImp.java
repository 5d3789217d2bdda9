/*
 * Implements SegmentRepo over SegmentDB. Reads and updates go through a SecureDeviceSegmentDao
 * that is built per call around the database's DAO and the shared DaoCrypto, while clearTable
 * calls the plain DAO directly. Following the Kotlin coroutine calling convention, the suspending
 * methods return COROUTINE_SUSPENDED when the DAO call suspends and return Unit once it has
 * completed.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import kotlinx.coroutines.flow.Flow;

import android.content.Context;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.segments.daos.SecureDeviceSegmentDao;
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment;
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SegmentRepoImp implements SegmentRepo {
    public static volatile SegmentRepo instance;
    public static final SegmentRepoImp$Companion Companion = new SegmentRepoImp$Companion(null);
    public final SegmentDB segmentDb;
    public final DaoCrypto crypto;

    public SegmentRepoImp(SegmentDB segmentDB, DaoCrypto daoCrypto, DefaultConstructorMarker marker) {
        this(segmentDB, daoCrypto);
    }

    public SegmentRepoImp(SegmentDB segmentDB, DaoCrypto daoCrypto) {
        this.segmentDb = segmentDB;
        this.crypto = daoCrypto;
        LogUtils logUtils = LogUtils.INSTANCE;
        String makeLogTag = logUtils.makeLogTag(SegmentRepoImp.class);
        logUtils.LOGE(makeLogTag, makeLogTag + " is initialized...");
    }

    public static final SegmentRepo getInstance(Context context) {
        return Companion.getInstance(context);
    }

    @Override // net.torrerio.sdk.hybrid_core_data.segments.SegmentRepo
    public Object clearTable(Continuation continuation) {
        // The continuation is passed through, so the DAO resumes this method's caller when the
        // delete finishes.
        Object clearTable = this.segmentDb.deviceSegmentDao().clearTable(continuation);
        // This is an identity check against the marker. A suspended call must pass the marker up
        // unchanged; otherwise the caller would treat the delete as already done.
        if (clearTable == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clearTable;
        }
        // Any completed result from the DAO is discarded and replaced with Unit.
        return Unit.INSTANCE;
    }

    @Override // net.torrerio.sdk.hybrid_core_data.segments.SegmentRepo
    public Flow readAllSegmentInfo() {
        return new SecureDeviceSegmentDao(this.segmentDb.deviceSegmentDao(), this.crypto).readAll();
    }

    @Override // net.torrerio.sdk.hybrid_core_data.segments.SegmentRepo
    public Object updateSegment(DeviceSegment deviceSegment, Continuation continuation) {
        Object result = new SecureDeviceSegmentDao(this.segmentDb.deviceSegmentDao(), this.crypto).updateSegment(deviceSegment, continuation);
        // Same rule as in clearTable: the marker is passed up while the update is still running,
        // and Unit is reported otherwise.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
