/*
 * Holds the suspended state of NetworkBoundResource.build, which is the repository, the last
 * resumed result and a label. On resume it calls build again with itself.
 */
package app.network;

import kotlin.coroutines.Continuation;

public final class BuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final NetworkBoundResource repository;
   public Object result;
   public int label;

   public BuildContinuation(NetworkBoundResource repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, so label 1 becomes Integer.MIN_VALUE + 1.
      this.label |= Integer.MIN_VALUE;
      return this.repository.build(this);
   }
}
