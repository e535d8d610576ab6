/*
 * Holds the suspended state of OnBoardingFragment.showAdIfReady, which is a title, a message, two
 * Function0 callbacks, the resumed result and a label. On resume it calls showAdIfReady with the
 * fragment, null for the four value arguments, and itself.
 */
package app.onboard2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

import kotlin.jvm.functions.Function0;

public final class LoadConfigContinuation extends ContinuationImpl {
   public final OnBoardingFragment fragment;
   public String title;
   public String message;
   public Function0 onConfirm;
   public Function0 onCancel;
   public Object result;
   public int label;

   public LoadConfigContinuation(OnBoardingFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return OnBoardingFragment.showAdIfReady(this.fragment, null, null, null, null, this);
   }
}
