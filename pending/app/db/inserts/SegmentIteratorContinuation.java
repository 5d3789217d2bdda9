/*
 * Suspension frame for SegmentApiImp.updateSegments, saving an iterator, a list and an API
 * reference between pauses; invokeSuspend stores the result, flags the label and re-enters
 * updateSegments with this frame.
 */
package app.db.inserts;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp;

/** Suspension state of {@code SegmentApiImp.updateSegments}. */
public final class SegmentIteratorContinuation extends ContinuationImpl {

    public final SegmentApiImp segmentApi;

    public int labelBits;

    public Object callResult;

    /**
     * Iterator position held across suspensions.
     */
    public Iterator segmentIterator;

    public SegmentApiImp segmentApiRef;

    /**
     * List kept alongside the iterator.
     */
    public List segmentList;

    public SegmentIteratorContinuation(SegmentApiImp segmentApiImp, Continuation continuation) {
        super(continuation);
        segmentApi = segmentApiImp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The sign bit flags a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return segmentApi.updateSegments(null, null, this);
    }
}
