package app.animation;

// Continuation for AnimationController.resumeStepAlt(...): stores the result, marks the
// call as resumed and re-enters the step.
public final class ResumeContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AnimationController controller;
    public Object spilledState;
    public Object result;
    public int labelFlags;
    public final AnimationController owner;

    public ResumeContinuationB(AnimationController owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so resumeStepAlt continues from the
        // saved state instead of starting a new call. OR-ing keeps the lower bits as they are.
        this.labelFlags |= Integer.MIN_VALUE;
        return AnimationController.resumeStepAlt(owner, this);
    }
}
