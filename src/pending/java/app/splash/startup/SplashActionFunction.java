/*
 * Wraps one of several splash-screen actions as a no-argument function, chosen by the kind passed
 * at construction and run when invoke is called. All kinds act on the shared SplashActivity fields
 * (adJob, isLoading, isFinished, isPendingAd, isFirstOpenDone, navController) and on static
 * AdsHelper state. The actions cover skipping ads for ad-free users, building a ConsentManager,
 * finishing the splash after an ad ends or fails, recording a shown interstitial, and routing the
 * user to onboarding, language choice, the splash ad or the main screen.
 */
package app.splash.startup;

import com.orhanobut.hawk.Hawk;

import analytics.Analytics;

import app.ads.AdsHelper;
import app.ads.AppHelper;
import app.prefs.NavController;

import com.alledor.aigenerator.aifilter.aieditor.R;
import com.telnemex.ConsentManager;
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity;
import com.brinedor.proxpurchase.billing.ProxPurchase;

import jobs.CancellableJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActionFunction implements Function0 {
    public final SplashActivity activity;
    public final int kind;

    public SplashActionFunction(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The name argument is not stored; this constructor behaves exactly like the two-argument one.
     */
    public SplashActionFunction(String name, SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:

                int i = SplashActivity.INITIAL_FLAG;
                // For ad-free users the pending ad job is cancelled first so it cannot fire after
                // the app has moved on, then the splash goes to main and is marked finished;
                // otherwise nothing happens.
                if (ProxPurchase.isRemoveAds()) {
                    CancellableJob job = this.activity.adJob;
                    if (job != null) {
                        job.cancel(null);
                    }

                    this.activity.goToMain();
                    this.activity.isFinished = true;
                }
                return Unit.INSTANCE;
            case 1:

                i = SplashActivity.INITIAL_FLAG;
                // Unlike every other kind this returns a new ConsentManager rather than Unit, so
                // callers of kind 1 use the result.
                return new ConsentManager(this.activity);
            case 2:

                i = SplashActivity.INITIAL_FLAG;
                this.activity.finishSplash();
                return Unit.INSTANCE;
            case 3:

                i = SplashActivity.INITIAL_FLAG;
                // Clears the current ad id and the loading flag before finishing, so later ad code
                // does not treat the old ad as active.
                AdsHelper.currentAdId = null;
                this.activity.isLoading = false;
                this.activity.finishSplash();
                return Unit.INSTANCE;
            case 4:

                // Same as kind 3 except the current ad id is left as it is.
                this.activity.isLoading = false;
                this.activity.finishSplash();
                return Unit.INSTANCE;
            case 5:

                i = SplashActivity.INITIAL_FLAG;
                // Marks the ad as loaded and logs two show events, then cancels adJob so its
                // pending work does not also run once the ad is on screen.
                AdsHelper.isLoaded = true;
                Analytics.logEvent("show_success_inter_splash_in_splash", null);
                Analytics.logEvent("I_Splash_Show", null);
                CancellableJob job2 = this.activity.adJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                return Unit.INSTANCE;
            case 6:

                // First-open users go to the onboarding welcome screen, and nothing happens if
                // navController is null. Otherwise the splash ad is shown only when ads are not
                // removed, prices are available and an ad is pending; unlike the default kind,
                // there is no fallback to the main screen here.
                if (!this.activity.isFirstOpenDone) {
                    NavController controller = this.activity.navController;
                    if (controller != null) {
                        controller.navigate(
                                R.id_2.onboardingWelcome, null, null
                        );
                    }
                } else if (!ProxPurchase.isRemoveAds()) {
                    int flag = AppHelper.FLAG;
                    if (AppHelper.hasAvailablePrices() && this.activity.isPendingAd) {
                        SplashActivity.showSplashAd(this.activity);
                    }
                }
                return Unit.INSTANCE;
            default:

                if (!this.activity.isFirstOpenDone) {
                    Integer n = 0;
                    // The open count defaults to 0 when nothing is stored, so the event is logged
                    // only when exactly one open has been counted.
                    Integer count = (Integer) Hawk.get("COUNT_OPEN_APP", n);

                    if (count != null && count == 1) {
                        Analytics.logEvent("IAA_user_default", null);
                    }

                    NavController controller2 = this.activity.navController;
                    if (controller2 != null) {
                        controller2.navigate(
                                R.id_2.languageTanhXFragment, null, null
                        );
                    }
                } else {
                    int flag = AppHelper.FLAG;
                    // All four conditions must hold to show the ad; for example, a user outside
                    // the target country goes straight to main even when an ad is pending.
                    if (AppHelper.isInTargetCountry(this.activity)
                            && !ProxPurchase.isRemoveAds()
                            && AppHelper.hasAvailablePrices()
                            && this.activity.isPendingAd) {
                        SplashActivity.showSplashAd(this.activity);
                    } else {
                        this.activity.goToMain();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
