/*
 * Runnable whose kind chooses between two actions. Kind 0 runs the fragment's pending action. Any
 * other kind, if the fragment is still added, stores true under the Hawk key isSkipOnboard and
 * then either shows the rate dialog or registers purchase callbacks built from OnBoardingActions.
 */
package app.onboard2;

import com.orhanobut.hawk.Hawk;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment;
import com.brinedor.proxpurchase.billing.ProxPurchase;

import app.ads.AdsHelper;

import kotlin.jvm.functions.Function0;

public final class OnBoardingRunnable implements Runnable {
   public final int kind;
   public final OnBoardingFragment fragment;

   public OnBoardingRunnable(OnBoardingFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            this.fragment.runPendingAction();
            break;
         default:
            // Returning early skips getActivity and the Hawk write once the fragment is no longer
            // added.
            if (!this.fragment.isAdded()) {
               return;
            }

            Hawk.put("isSkipOnboard", true);
            FragmentActivity activity = this.fragment.getActivity();
            // A null activity, or a host that is not an AppCompatActivity, leads to the purchase
            // branch instead of the rate dialog.
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity)activity : null;
            if (appCompatActivity != null) {
               AdsHelper.showRateDialog(appCompatActivity, false, true, 5, (Function0) new OnBoardingActions(this.fragment, 4));
            } else {
               ProxPurchase.setActionPurchase((Function0) new OnBoardingActions(this.fragment, 5), (Function0) new OnBoardingActions(this.fragment, 0));
            }
      }
   }
}
