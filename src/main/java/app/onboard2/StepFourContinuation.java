/*
 * Holds the suspended state of OnBoardingFragment.waitForAd1, which is the fragment, a long
 * startTime slot, the resumed result and a label. On resume it calls that method with itself.
 */
package app.onboard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class StepFourContinuation extends ContinuationImpl {
   public final OnBoardingFragment fragment;
   public long startTime;
   public Object result;
   public int label;

   public StepFourContinuation(OnBoardingFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, so label 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.waitForAd1(this);
   }
}
