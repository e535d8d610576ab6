/*
 * Resumes CallOwner.applyValue as a continuation, holding the owner, one long value, the latest
 * result and a label.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApplyValueContinuation extends ContinuationImpl {

    public long arg;
    public Object result;
    public int label;
    public final CallOwner owner;

    public ApplyValueContinuation(final CallOwner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // The sign bit of label is set, then applyValue is re-entered with zero and this object.
        label |= Integer.MIN_VALUE;
        return owner.applyValue(0L, this);
    }
}
