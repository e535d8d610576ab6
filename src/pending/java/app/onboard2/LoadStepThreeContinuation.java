/*
 * Holds the suspended state of OnBoardingFragment.advanceOnboarding. On resume it records the
 * result, sets the label's sign bit and calls that static method with the fragment and itself.
 */
package app.onboard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class LoadStepThreeContinuation extends ContinuationImpl {
   public final OnBoardingFragment fragment;
   public Object result;
   public int label;

   public LoadStepThreeContinuation(OnBoardingFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The lower bits are kept, so label 3 becomes Integer.MIN_VALUE + 3.
      this.label |= Integer.MIN_VALUE;
      return OnBoardingFragment.advanceOnboarding(this.fragment, this);
   }
}
