package app.continuation;

import app.coroutines.internal.Continuation2;

public final class ApplyValueContinuation extends Continuation2 {

    public long arg;
    public Object result;
    public int label;
    public final CallOwner owner;

    public ApplyValueContinuation(final CallOwner owner, final Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        result = obj;
        // Sets the sign bit of label so applyValue treats this call as a resumption, with the
        // resumed value in result.
        label |= Integer.MIN_VALUE;
        return owner.applyValue(0L, this);
    }
}
