/*
 * Holds the state of SegmentApiImp.setSegments across suspension, with a segment list, an API
 * reference and a second list; invokeSuspend records the resumed value, flags the label and calls
 * setSegments again with this frame.
 */
package app.db.inserts;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp;

/** Suspension state of {@code SegmentApiImp.setSegments}. */
public final class SetSegmentsContinuation extends ContinuationImpl {

    public final SegmentApiImp segmentApi;

    public int labelBits;

    public Object callResult;

    /**
     * Segments kept while suspended.
     */
    public ArrayList segments;

    public SegmentApiImp segmentApiRef;

    public List segmentList;

    public SetSegmentsContinuation(SegmentApiImp segmentApiImp, Continuation continuation) {
        super(continuation);
        segmentApi = segmentApiImp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The OR adds the resume flag without losing the label.
        this.labelBits |= Integer.MIN_VALUE;
        return segmentApi.setSegments(null, null, this);
    }
}
