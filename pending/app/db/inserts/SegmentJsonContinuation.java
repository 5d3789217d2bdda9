/*
 * Paused state of SegmentApiImp.getSegmentJSonArray; resuming saves the value, sets the label's
 * sign bit and calls getSegmentJSonArray again, passing only this frame.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp;

/** Suspension state of {@code SegmentApiImp.getSegmentJSonArray}. */
public final class SegmentJsonContinuation extends ContinuationImpl {

    public final SegmentApiImp segmentApi;

    public int labelBits;

    public Object callResult;

    /**
     * Value of type a_2 held while suspended.
     */
    public org.json.a_2 segmentJson;

    public SegmentJsonContinuation(SegmentApiImp segmentApiImp, Continuation continuation) {
        super(continuation);
        segmentApi = segmentApiImp;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so the callee can read what it was resumed with.
        this.callResult = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return segmentApi.getSegmentJSonArray(this);
    }
}
