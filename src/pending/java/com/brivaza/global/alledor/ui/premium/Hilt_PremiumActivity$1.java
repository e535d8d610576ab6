/*
 * Listener that injects its Hilt_PremiumActivity through PremiumActivity_GeneratedInjector,
 * reading and setting the activity's own injected flag so later dispatches do nothing.
 */
package com.brivaza.global.alledor.ui.premium;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once, as soon as its context becomes available.
class Hilt_PremiumActivity$1 implements OnContextAvailableListener {
   public final Hilt_PremiumActivity activity;

   public Hilt_PremiumActivity$1(Hilt_PremiumActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_PremiumActivity activity = this.activity;
      // Because the flag is set before the call, an injection that throws is not retried.
      if (!activity.injected) {
         activity.injected = true;
         PremiumActivity_GeneratedInjector injector = (PremiumActivity_GeneratedInjector) activity.generatedComponent();
         PremiumActivity premiumActivity = (PremiumActivity) activity;
         injector.injectPremiumActivity(premiumActivity);
      }
   }
}
