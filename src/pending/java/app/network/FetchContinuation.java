/*
 * Suspended state for NetworkBoundResource's network fetch. On resume it stores the result, sets
 * the label's sign bit and calls NetworkBoundResource._access$fetchFromNetwork with the repository
 * and itself.
 */
package app.network;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * A second NetworkBoundResource slot that this class never assigns.
    */
   public NetworkBoundResource source;
   public final NetworkBoundResource repository;
   public Object result;
   public int label;

   public FetchContinuation(NetworkBoundResource repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NetworkBoundResource._access$fetchFromNetwork(this.repository, this);
   }
}
