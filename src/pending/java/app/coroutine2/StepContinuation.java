package app.coroutine2;

/**
 * Keeps label and result for awaitResolvedSamplingRate across suspensions.
 */
public final class StepContinuation extends ar.c_2 {
  public int label;
  public Object result;
  public final SamplingRateResolver owner;

  public StepContinuation(SamplingRateResolver samplingRateResolver,
      ar.c_2 flowState) {
    super(flowState);
    this.owner = samplingRateResolver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value this resumption delivers, for owner to read.
    this.result = obj;
    // Sign bit marks the call as a resumption of the state machine
    this.label |= Integer.MIN_VALUE;
    return this.owner.awaitResolvedSamplingRate(this);
  }
}
