// App kinds of the R8-merged BranchingSuspendLambda that nothing in the program constructs (the screens do this work themselves); they wait here (README).
package app.ui.suspend

import android.os.Handler
import android.os.Looper
import app.onboard2.OnBoardingRunnable
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import callbacks.AdResultCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.aitools.fashion.GenerateAIFashionFragment
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment
import com.brivaza.global.alledor.ui.main.setting.LanguageFragment
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brivaza.global.alledor.ui.splash.onboard.compose.OnboardSurveyActivity
import com.brivaza.global.alledor.ui.splash.onboard.old.OnBoardingFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase as PurchaseUtils
import credits.CreditRepository
import com.brivaza.global.alledor.databinding.FragmentLanguageBinding
import com.orhanobut.hawk.Hawk
import reward.daily.ContextUtils
import listeners.BannerAdListener
import loading.LoadingDialog
import shared.FeatureFlags
import shared.ScopedTask
import app.ads.AppHelper
import util.LicenseCount
import java.io.File
        /**
         * Each kind starts with result.getOrThrow(), so a failed resume result is rethrown before
         * the target is used.
         */
        1 -> {
            result.getOrThrow()
            (target as LoadingDialog).show()
            Unit
        }
        5 -> {
            result.getOrThrow()
            val instance = target as OnboardSurveyActivity
            ContextUtils.applyTo(instance, com.google.android.material.appbar.b_2(instance, 2))
            Unit
        }
        7 -> {
            result.getOrThrow()
            val instance = target as OnBoardingFragment
            // In mode 0, an OnBoardingRunnable is posted to the main looper after 100 ms. Any
            // other mode acts at once: it shows the native ad only when that ad is enabled and
            // loaded, and otherwise calls goNext.
            if (AppHelper.getOnboardingMode() == 0) {
                Handler(Looper.getMainLooper()).postDelayed(OnBoardingRunnable(instance, 1), 100L)
            } else {
                if (AppHelper.isOnboardingAdEnabled() && instance.hasNativeAd) instance.showNativeAd()
                else instance.goNext()
            }
            Unit
        }
        9 -> {
            result.getOrThrow()
            val instance = target as LanguageFragment
            val frame = (instance.requireBinding() as FragmentLanguageBinding).frameAdsTop
            val callback = AdResultCallback(6)
            // The frame is emptied before loading, so an earlier banner view does not stay in it.
            // bannerContainer and bannerAds then refer to this frame and to this load.
            frame.removeAllViews()
            instance.bannerContainer = frame
            val activity = instance.requireActivity()
            instance.bannerAds = AdsUtils.loadBannerAds(
                activity,
                frame,
                "lfo_banner",
                BannerAdListener(frame, instance, callback, 0),
                AdsUtils.shimmerBanner,
                AdsUtils.shimmerHighlightColor,
                AdsUtils.shimmerBaseColor
            )
            Unit
        }
        12 -> {
            result.getOrThrow()
            val instance = target as GenerateVideoFragment
            // Kinds 12 and 14 return the crop result rather than Unit. A null sourceBitmap gives
            // null, and each part of the ratio is converted with toInt.
            instance.sourceBitmap?.let {
                AppHelper.cropToRatio(it, instance.ratioSelector.getRatio().first.toInt(), instance.ratioSelector.getRatio().second.toInt())
            }
        }
        13 -> {
            result.getOrThrow()
            val instance = target as VideoNewFragment
            // The state is cast to a nullable Resource, so a null state is still passed to
            // renderResult.
            VideoNewFragment.renderResult(instance, instance.getViewModel().videoState.d() as Resource<*>?)
            Unit
        }
        14 -> {
            result.getOrThrow()
            val instance = target as GenerateAIFashionFragment
            instance.sourceBitmap?.let {
                AppHelper.cropToRatio(it, instance.ratioSelector.getRatio().first.toInt(), instance.ratioSelector.getRatio().second.toInt())
            }
        }
        16 -> {
            result.getOrThrow()
            val instance = target as IAPCreaditActivity
            instance.loadCreditProducts()
            Unit
        }
        17 -> {
            result.getOrThrow()
            val instance = target as MainActivity
            // The lookup reads only the first external files dir. In its license folder it takes
            // the first file whose name starts with "count", with a case-sensitive match. Any
            // exception makes licenseData null.
            val licenseData = try {
                (instance.getExternalFilesDirs(null).firstOrNull() as File?)?.let { baseDir ->
                    val licenseDir = File(baseDir, "license")
                    if (licenseDir.exists()) {
                        licenseDir.listFiles()
                            ?.firstOrNull { it.name.startsWith("count", false) }
                            ?.let { countFile ->
                                val pattern = Regex("count_t(\\d+)_r(\\d+).dat")
                                pattern.find(countFile.name)?.groupValues?.let { groups ->
                                    LicenseCount(groups[1].toLong() * 1000, groups[2].toInt())
                                }
                            }
                    } else null
                }
            } catch (e: Exception) { null }

            val creditValues = licenseData?.credits
            val isSubscribed = licenseData?.let {
                // This is true only once the current time is past timeMillis. It is null when no
                // license was found.
                System.currentTimeMillis() > it.timeMillis
            }
            if (creditValues != null && isSubscribed == true && PurchaseUtils.isRemoveAds()) {
                if (FeatureFlags.isCreditBonusEnabled()) {
                    // The bonus adds to the stored coin count, which defaults to 0. For example,
                    // 100 stored coins plus 850 credits gives 950.
                    val current = Hawk.get("credit_coin", 0)
                    Hawk.put("credit_coin", current + creditValues)
                }

                // 850 credits gives 7 days (604,800,000 ms), 3000 gives 30 days, and 4500 gives
                // 365 days. Any other amount gives 0, so the expiration time is now.
                val durationMillis = when (creditValues) {
                    850 -> 7L * 24 * 60 * 60 * 1000
                    3000 -> 30L * 24 * 60 * 60 * 1000
                    4500 -> 365L * 24 * 60 * 60 * 1000
                    else -> 0L
                }
                val expirationTime = System.currentTimeMillis() + durationMillis
                // Credits are saved whether or not the bonus flag is on.
                CreditRepository.saveCredits(instance, creditValues, expirationTime)
            }
            Unit
        }
        else -> {
            result.getOrThrow()
            val instance = target as GeneratePhotoFragment
            // The scoped task is launched before the dialog is dismissed and before navigation.
            // The dialog is dismissed only while it is added, not detached and not being removed.
            instance.lifecycleScope.launch(block = ScopedTask(instance, null, 6))
            instance.generatingDialog?.takeIf { it.isAdded && !it.isDetached && !it.isRemoving }?.dismissAllowingStateLoss()
            instance.navigateFrom(R.id.fragment_generate_photo, NavigateAction(R.id.action_fragment_generate_photo_to_fragment_result_success))
            Unit
        }
        /**
         * Each create arm passes its own kind number. The else arm passes 18, so any unlisted kind
         * becomes the GeneratePhotoFragment kind, which invoke handles in its else branch.
         */
        1 -> BranchingSuspendLambda(target as LoadingDialog, completion as Continuation<Any?>, 1) as Continuation<Unit>
        5 -> BranchingSuspendLambda(target as OnboardSurveyActivity, completion as Continuation<Any?>, 5) as Continuation<Unit>
        7 -> BranchingSuspendLambda(target as OnBoardingFragment, completion as Continuation<Any?>, 7) as Continuation<Unit>
        9 -> BranchingSuspendLambda(target as LanguageFragment, completion as Continuation<Any?>, 9) as Continuation<Unit>
        12 -> BranchingSuspendLambda(target as GenerateVideoFragment, completion as Continuation<Any?>, 12) as Continuation<Unit>
        13 -> BranchingSuspendLambda(target as VideoNewFragment, completion as Continuation<Any?>, 13) as Continuation<Unit>
        14 -> BranchingSuspendLambda(target as GenerateAIFashionFragment, completion as Continuation<Any?>, 14) as Continuation<Unit>
        16 -> BranchingSuspendLambda(target as IAPCreaditActivity, completion as Continuation<Any?>, 16) as Continuation<Unit>
        17 -> BranchingSuspendLambda(target as MainActivity, completion as Continuation<Any?>, 17) as Continuation<Unit>
        else -> BranchingSuspendLambda(target as GeneratePhotoFragment, completion as Continuation<Any?>, 18) as Continuation<Unit>
