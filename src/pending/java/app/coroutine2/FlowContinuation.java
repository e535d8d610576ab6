package app.coroutine2;

/**
 * Keeps label and result for updateSessionConfigs across suspensions.
 */
public final class FlowContinuation extends ar.c_2 {
  public int label;
  public Object result;
  public final SessionConfigsRepository owner;

  public FlowContinuation(SessionConfigsRepository sessionConfigsRepository,
      ar.c_2 flowState) {
    super(flowState);
    this.owner = sessionConfigsRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sign bit marks the call as a resumption of the state machine
    this.label |= Integer.MIN_VALUE;
    // Resumes with a null first argument; the state kept here must carry on.
    return this.owner.updateSessionConfigs(null, this);
  }
}
