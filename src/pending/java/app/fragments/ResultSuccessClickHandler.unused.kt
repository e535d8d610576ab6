// App kinds of the R8-merged ResultSuccessClickHandler that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// No kind of it is constructed, so the whole class waits here.
package app.fragments

import android.view.View
import app.ads.AdCallbackAction
import app.ads.AdLoadCallback
import app.ads.AppHelper
import analytics.Analytics
import app.events.RemoveWatermarkDialog
import app.feature.mixed.TaggedHolder
import app.feedback.FeedbackDialog
import androidx.navigation.ActionOnlyNavDirections as NavigateAction
import app.signature.FlagSetterAction
import app.signature.SuspendLambdaDispatcher
import app.ui.callbacks.LambdaDispatcher
import app.ui.suspend.BranchingSuspendLambda
import com.brivaza.global.alledor.util.wrapper.Event as ResourceWrapper
import telverel.BaseAdFragment
import ads.StartupStep
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.base.NativeAds
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Click and save-result handlers of [ResultSuccessFragment], selected by [kind]. */
class ResultSuccessClickHandler(
    val fragment: ResultSuccessFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The argument is cast to View in kinds 0 to 6 and to the Event wrapper in any other kind, so
     * a value of the wrong type throws ClassCastException before anything is logged.
     */
    override fun invoke(view: Any?) {
        when (kind) {
            0 -> {
                view as View
                Analytics.logEvent("PE_RS_Click_Report", null)
                // With no activity the let yields null and the safe call skips show(), so the
                // report click only logs its event.
                fragment.activity?.let { activity ->
                    FeedbackDialog(
                        activity,
                        StartupStep(15) as () -> Unit,
                        LambdaDispatcher(fragment, 2),
                    )
                }?.show()
            }
            1 -> {
                view as View
                // isRegenerating chooses the RS2 event names here and in kinds 2 and 5.
                if (fragment.isRegenerating) {
                    Analytics.logEvent("ITA_RS2_click_share", null)
                } else {
                    Analytics.logEvent("ITA_RS_Click_Share", null)
                }
                val context = fragment.requireContext()
                val permissions = AppHelper.storagePermissions
                // Without storage permissions the request is launched and the click ends; this
                // branch does not retry the share afterwards.
                if (!AppHelper.hasPermissions(context, permissions)) {
                    fragment.resultLauncher.launch(permissions)
                    return
                }
                // A null resultBitmap leaves the share click with nothing but its logged event.
                fragment.resultBitmap?.let { bitmap ->
                    fragment.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = {
                            try {
                                SuspendLambdaDispatcher(14, fragment, bitmap).run(this)
                            } catch (e: CancellationException) {
                                // Rethrowing lets cancellation of lifecycleScope, for example when
                                // the fragment is destroyed, end the coroutine instead of showing
                                // the failure toast.
                                throw e
                            } catch (e: Exception) {
                                // Any other exception is reported with the no_matching_apps_found
                                // toast.
                                e.printStackTrace()
                                fragment.showToast(
                                    fragment.getString(
                                        R.string.no_matching_apps_found,
                                    ),
                                )
                            }
                        },
                    )
                }
            }
            2 -> {
                view as View
                // isRegenerating is tested before isShowingAds, so a regenerating screen takes
                // handleRegenerateBack even while ads are showing.
                if (fragment.isRegenerating) {
                    Analytics.logEvent("ITA_RS2_click_back", null)
                    fragment.handleRegenerateBack()
                } else if (fragment.isShowingAds) {
                    Analytics.logEvent("ITA_RS_Click_Back", null)
                    // Launched without a dispatcher, so it runs on lifecycleScope's Main.immediate
                    // context and is cancelled when the fragment's lifecycle is destroyed.
                    fragment.lifecycleScope.launch(
                        block = BranchingSuspendLambda(fragment, null, 3) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    Analytics.logEvent("ITA_RS_Click_Back", null)
                    fragment.showExitPopup()
                }
            }
            3 -> {
                view as View
                Analytics.logEvent("ITA_RS_Click_RWTM", null)
                Analytics.logEvent("ITA_RS_Click_RWTM_Popup_View", null)
                // adDone starts true here, unlike the false flags of kinds 4 and 5; both
                // FlagSetterAction callbacks of the reward load and the dialog listener share this
                // one Ref.
                val adDone = Ref.BooleanRef().apply { element = true }
                AdsUtils.loadRewardAds(
                    fragment.requireActivity(),
                    "popup_wtm_reward",
                    AdLoadCallback(
                        FlagSetterAction(5, adDone),
                        FlagSetterAction(4, adDone),
                    ),
                )
                // dialogRef is filled only after the dialog is built below, so a native-ad
                // callback that fires before then finds it null.
                val dialogRef = Ref.ObjectRef<Any?>()
                val nativeAdsRef = Ref.ObjectRef<Any?>()
                // nativeAdsRef holds the loader's return value, which the callback created here
                // can read through the same Ref once it is assigned.
                nativeAdsRef.element = AdsUtils.loadNativeAds(
                    fragment.requireActivity(),
                    null,
                    "popup_wtm_native",
                    NativeAdLoadCallback(dialogRef, nativeAdsRef, 0),
                )
                // removeAds is read once, at click time, into the dialog's isPremium.
                val isPremium = fragment.removeAds
                val dialog = RemoveWatermarkDialog().apply {
                    listener = TaggedHolder(9, fragment, adDone)
                    this.isPremium = isPremium
                    adPlacement = "popup_wtm_native"
                }
                dialogRef.element = dialog
                // A fragment's tag is null until it is added, so the dialog is shown without a
                // tag.
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            4 -> {
                view as View
                Analytics.logEvent("ITA_RS2_click_download", null)
                // adDone starts false; FlagSetterAction 7 is the reward callback, and
                // ResultSuccessWatermarkCallback kind 1 runs applyWatermark on dismissal only if
                // the flag is true by then, so closing the ad early does nothing.
                val adDone = Ref.BooleanRef()
                showRewardedAd(
                    fragment,
                    "result_save_reward",
                    onAdDismissed = ResultSuccessWatermarkCallback(adDone, fragment, 1),
                    onUserEarnedReward = FlagSetterAction(7, adDone),
                    onFailed = AdCallbackAction(3),
                )
            }
            5 -> {
                view as View
                if (fragment.isRegenerating) {
                    // Users without remove-ads get showAdBeforeRegen set before
                    // requestRewardedGenerate; for other users the flag keeps whatever value it
                    // had.
                    if (!ProxPurchase.isRemoveAds()) {
                        fragment.resultViewModel.showAdBeforeRegen = true
                    }
                    Analytics.logEvent("ITA_RS2_click_regen", null)
                    fragment.requestRewardedGenerate()
                } else {
                    Analytics.logEvent("ITA_RS_Click_Download", null)
                    // This is the same rewarded-ad call as kind 4; only the logged event differs.
                    val adDone = Ref.BooleanRef()
                    showRewardedAd(
                        fragment,
                        "result_save_reward",
                        onAdDismissed = ResultSuccessWatermarkCallback(adDone, fragment, 1),
                        onUserEarnedReward = FlagSetterAction(7, adDone),
                        onFailed = AdCallbackAction(3),
                    )
                }
            }
            6 -> {
                view as View
                Analytics.logEvent("ITA_RS_Click_More", null)
                // The all-style screen is reached through navigateIfCurrent with the success
                // screen's id, as the save result below also does.
                fragment.navigateIfCurrent(
                    R.id.fragment_result_success,
                    NavigateAction(
                        R.id.action_fragment_result_success_to_fragment_all_style_image,
                    ),
                )
            }
            else -> {
                // A null content ends the call; the cast to Resource<String> is unchecked for the
                // String part, so only the Resource type is verified here.
                val resource = (view as ResourceWrapper<*>).getContentIfNotHandled() as Resource<String>?
                if (resource == null) return
                // Loading shows progressHud. Success and DataError dismiss it before
                // navigating or showing the toast.
                when (resource) {
                    is Resource.Loading -> fragment.progressHud?.show()
                    is Resource.Success -> {
                        fragment.progressHud?.dismiss()
                        fragment.navigateIfCurrent(
                            R.id.fragment_result_success,
                            NavigateAction(
                                R.id.action_fragment_result_success_to_fragment_saved_image,
                            ),
                        )
                    }
                    is Resource.DataError -> {
                        fragment.progressHud?.dismiss()
                        fragment.showToast("Save image fail")
                    }
                }
            }
        }
    }
}
