/*
 * Runnable that hands a stored RolloutsState to a RolloutsSubscriber through
 * onRolloutsStateChanged. Case 0 and every other kind make the same call.
 */
package app.async;

import config.rollout.RolloutsState;

import subscribers.RolloutsSubscriber;

public final class RunnableAction implements Runnable {
   public final int kind;
   public final RolloutsSubscriber target;
   /**
    * Passed unchanged to the subscriber each time run executes.
    */
   public final RolloutsState argument;

   public RunnableAction(RolloutsSubscriber target, RolloutsState argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         default:
            this.target.onRolloutsStateChanged(this.argument);
            break;
         case 0:
            this.target.onRolloutsStateChanged(this.argument);
            break;
      }
   }
}
