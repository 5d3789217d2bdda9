/*
 * Holds the suspended state for AppDataUtils.upsertSettingsRule. invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters that method with this frame.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {

    public Object result;

    public int label;

    public Object lastArg;

    public DeviceRepository owner;

    public ValueSource source;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppDataUtils.upsertSettingsRule(null, null, this);
    }
}
