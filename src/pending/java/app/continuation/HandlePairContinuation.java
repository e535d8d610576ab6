/*
 * Resumes CategoryBinding.handlePair as a continuation, holding only the owner, the latest result
 * and a label.
 */
package app.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import app.feature.mixed.CategoryBinding;

public final class HandlePairContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CategoryBinding owner;

    public HandlePairContinuation(final CategoryBinding owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // The sign bit of label is set, then handlePair is re-entered with two zero arguments and
        // this object.
        label |= Integer.MIN_VALUE;
        return owner.handlePair(0L, 0L, this);
    }
}
