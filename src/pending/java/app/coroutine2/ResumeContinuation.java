package app.coroutine2;

/**
 * Keeps label and result for owner's resume across suspensions.
 */
public final class ResumeContinuation extends ar.c_2 {
  public int label;
  public nu.a_2 flowState;
  public Object result;
  public final AllStyleVideoEntryPoint owner;

  public ResumeContinuation(AllStyleVideoEntryPoint allStyleVideoEntryPoint,
      ar.c_2 flowState) {
    super(flowState);
    this.owner = allStyleVideoEntryPoint;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value this resumption delivers, for owner to read.
    this.result = obj;
    // Sign bit marks the call as a resumption of the state machine
    this.label |= Integer.MIN_VALUE;
    return this.owner.resume(this);
  }
}
