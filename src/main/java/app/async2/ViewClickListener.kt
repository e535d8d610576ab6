/*
 * Handles clicks for several screens, with caseIndex choosing both how target is cast and what the
 * click does. Most of the code is the language screen's confirm step. It first saves the chosen
 * language. Then it either posts a startup task when ads are removed, or moves to the next step,
 * showing a pending interstitial first if an ad id is waiting. The executed flag is passed to both
 * the ad callback and the fallback post.
 */
package app.async2

import android.os.Handler
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.signature.ActionRunner
import com.brivaza.global.alledor.ui.customview.coin.RewardDayView
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brivaza.global.alledor.ui.splash.language.LanguageNewFragment
import com.brivaza.global.alledor.ui.splash.ob_india.IndiaOnboardingFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import analytics.Analytics
import app.onboard2.StartupRunnable
import java.util.concurrent.atomic.AtomicBoolean
import com.brivaza.global.alledor.databinding.FragmentTextToImageBinding
import com.brivaza.global.alledor.databinding.FragmentLanguageNewBinding
import app.ads.AdsCallbackWrapper
import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.LocaleHelper
import app.language.LanguageScreenAction
import com.orhanobut.hawk.Hawk

class ViewClickListener(val target: Any, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = target as TextToImageFragment
                (fragment.binding as FragmentTextToImageBinding).edtPrompt.clearFocus()
                with(AppHelper) { fragment.hideKeyboard((fragment.binding as FragmentTextToImageBinding).edtPrompt) }
            }

            // Index 3 expects target to be a no-argument function and simply calls it.
            3 -> {
                (target as () -> Unit).invoke()
            }

            4 -> {
                val view = target as RewardDayView
                if (view.rewardItem == null) throw NullPointerException()
            }

            6 -> {
                val fragment = target as LanguageNewFragment
                val binBanana = fragment.binding as FragmentLanguageNewBinding
                // Two guards block a second confirm: the disabled check button and readyFlag. Both
                // are set before any further work.
                if (!binBanana.icCheckLanguage.isEnabled) return
                if (fragment.readyFlag) return

                fragment.readyFlag = true
                binBanana.icCheckLanguage.isEnabled = false

                // The language is saved before either branch, so it stays stored even if a later
                // early return skips the next step.
                Hawk.put("Locale.Helper.Selected.Language", LocaleHelper.normalizeLanguageTag(fragment.selectedLanguage))

                if (ProxPurchase.isRemoveAds()) {
                    val context = fragment.activity ?: fragment.context
                    // With neither an activity nor a context, the click ends here and readyFlag
                    // stays set.
                    if (context == null) return
                    val appContext = context.applicationContext ?: return
                    Handler(Looper.getMainLooper()).post(StartupRunnable(appContext, 5))
                } else {
                    val nextAction = LanguageScreenAction(fragment, 1)
                    // isLoaded is set to true below once an interstitial has been tried, so later
                    // confirms go straight to the next step.
                    if (AdsHelper.isLoaded) {
                        nextAction()
                    } else {
                        val adId = AdsHelper.currentAdId
                        if (adId != null) {
                            // Wraps the next step, which either the ad callback or the fallback
                            // post then runs.
                            val action = ActionRunner(27, fragment, nextAction) as () -> Unit
                            val activity = fragment.activity
                            if (activity != null) {
                                val executed = AtomicBoolean(false)
                                if (ProxPurchase.isRemoveAds()) {
                                    AdsHelper.postOnceToUi(executed, activity, action)
                                } else {
                                    try {
                                        AdsUtils.showInterstitialAds(
                                            activity,
                                            adId,
                                            AdsCallbackWrapper(adId, executed, activity, action)
                                        )
                                    } catch (e: Exception) {
                                        e.message
                                        // If showing the ad throws, the action is still posted so
                                        // the flow goes on.
                                        AdsHelper.postOnceToUi(executed, activity, action)
                                    }
                                }
                                Analytics.logEvent("show_success_inter_splash_in_language", null)
                                // Marks the ad as used and clears its id right after the show
                                // request, so it is not shown again.
                                AdsHelper.isLoaded = true
                                AdsHelper.currentAdId = null
                            } else {
                                // Without an activity no ad can be shown, so the wrapped step runs
                                // at once.
                                action()
                            }
                        } else {
                            nextAction()
                        }
                    }
                }
            }

            else -> {
                (target as IndiaOnboardingFragment).onNextClicked()
            }
        }
    }
}
