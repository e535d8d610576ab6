package app.network;

import coroutine.Continuation2;

public final class FetchContinuation extends coroutineimpl.Continuation2 {
   /**
    * Holds the resource across a suspension.
    */
   public NetworkBoundResource source;
   public final NetworkBoundResource repository;
   public Object result;
   public int label;

   public FetchContinuation(NetworkBoundResource repository, Continuation2 continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, keeping the step in the lower bits, then calls fetchFromNetwork
      // again with this object.
      this.label |= Integer.MIN_VALUE;
      return NetworkBoundResource._access$fetchFromNetwork(this.repository, this);
   }
}
