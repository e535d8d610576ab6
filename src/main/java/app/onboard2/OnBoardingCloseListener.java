/*
 * Ad close listener that passes its stored context to OnBoardingFragment.postOnMainThread from
 * both onFinish and onClose.
 */
package app.onboard2;

import android.content.Context;

import app.ads.OnCloseListener;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;

public final class OnBoardingCloseListener implements OnCloseListener {
   public final int kind;
   public final Context context;

   public OnBoardingCloseListener(OnBoardingFragment fragment, Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   public final void onFinish() {
      // Case 0 and the default branch make the same call, so kind does not change the outcome.
      switch (this.kind) {
         default:
            OnBoardingFragment.postOnMainThread(this.context);
            break;
         case 0:
            OnBoardingFragment.postOnMainThread(this.context);
      }
   }

   @Override
   public final void onClose() {
      // Behaves the same as onFinish: each kind value ends in one postOnMainThread call.
      switch (this.kind) {
         default:
            OnBoardingFragment.postOnMainThread(this.context);
            break;
         case 0:
            OnBoardingFragment.postOnMainThread(this.context);
      }
   }
}
