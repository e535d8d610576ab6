/*
 * Keeps the suspended state of OnBoardingFragment.advanceFromPage1, which is the fragment, the
 * resumed result and a label. On resume it calls that method again with itself.
 */
package app.onboard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class LoadStepOneContinuation extends ContinuationImpl {
   public final OnBoardingFragment fragment;
   public Object result;
   public int label;

   public LoadStepOneContinuation(OnBoardingFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set and the lower bits are kept, so label 2 becomes Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.advanceFromPage1(this);
   }
}
