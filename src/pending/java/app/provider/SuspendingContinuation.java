package app.provider;

/**
 * Keeps one fetch call's state between suspension and resume in label, spilledValue and result.
 */
public final class SuspendingContinuation extends ar.c_2 {
    public Object spilledValue;
    public int label;
    public Object result;
    public final StringPairCompanion owner;

    public SuspendingContinuation(StringPairCompanion owner, ar.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before fetch is re-entered, so the resumed call can read it.
        this.result = result;
        // The high bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
