/*
 * Holds the suspension state of SegmentApiImp.getSegmentInfos, including a segment-info list;
 * invokeSuspend keeps the resumed value, flags the label and calls getSegmentInfos again with this
 * object.
 */
package app.db.inserts;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp;

/** Suspension state of {@code SegmentApiImp.getSegmentInfos}. */
public final class SegmentInfosContinuation extends ContinuationImpl {

    public final SegmentApiImp segmentApi;

    public int labelBits;

    public Object callResult;

    /**
     * List kept while the method is suspended.
     */
    public ArrayList segmentInfos;

    public SegmentInfosContinuation(SegmentApiImp segmentApiImp, Continuation continuation) {
        super(continuation);
        segmentApi = segmentApiImp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // Marks the frame as resuming before re-entry.
        this.labelBits |= Integer.MIN_VALUE;
        return segmentApi.getSegmentInfos(null, this);
    }
}
