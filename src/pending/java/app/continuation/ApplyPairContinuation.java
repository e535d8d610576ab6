/*
 * Resumes CallOwner.applyPair as a continuation, holding the owner, two long values, the latest
 * result and a label.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApplyPairContinuation extends ContinuationImpl {

    public long firstArg;
    public long secondArg;
    public Object result;
    public int label;
    public final CallOwner owner;

    public ApplyPairContinuation(final CallOwner owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // The sign bit of label is set, then applyPair is re-entered with zero arguments and this
        // object.
        label |= Integer.MIN_VALUE;
        return owner.applyPair(0L, 0L, this);
    }
}
