/*
 * Routes fragment callbacks by id: 0 handles save results, 1 applies a selected image's ratio, 2
 * handles generation results, 3 to 6 handle back, remove-watermark, share and download clicks, and
 * any other id opens feedback. Case 2 sets fragment.isLoading to true only on success and to false
 * on failure. Cases 3, 5 and 6 read that flag to choose between the success and failure paths, so
 * a generation result must arrive before those clicks act as success.
 */
package ui.aiexpand

import app.signature.FlagSetterAction
import app.signature.Dispatcher
import app.fragments.NativeAdLoadCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brinedor.ads.AdsUtils
import app.events.AskSavePhotoDialog
import app.events.RemoveWatermarkDialog
import androidx.navigation.ActionOnlyNavDirections
import com.brivaza.global.alledor.util.toast.showFragmentToast
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import app.feedback.FeedbackDialog
import app.ui.callbacks.LambdaDispatcher
import app.ads.AdCallbackAction
import kotlin.jvm.internal.Ref
import app.dispatch4.DispatchHolder
import analytics.Analytics
import com.brivaza.global.alledor.util.wrapper.Event
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import com.brivaza.global.alledor.util.showRewardedAd

class ResultClickHandler(
    private val fragment: ResultAIExpandFragment,
    private val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // The event's content is taken through getContentIfNotHandled, and a null result
                // skips the whole case.
                val resource = (p1 as Event<*>).getContentIfNotHandled() as Resource<*>?
                if (resource != null) {
                    when (resource) {
                        is Resource.Loading -> {
                            fragment.progressHud?.show()
                        }
                        is Resource.Success -> {
                            // A null payload becomes an empty save path instead of failing.
                            val savePath = resource.data as String? ?: ""
                            fragment.progressHud?.dismiss()
                            fragment.watermarkViewModel.savePath.value = savePath
                            // The result fragment's id is passed with the directions, so
                            // navigation to the share screen is tied to that destination.
                            fragment.navigateIfCurrent(
                                R.id.resultAIExpandFragment,
                                ActionOnlyNavDirections(R.id.action_resultAIExpandFragment_to_shareAIExpandFragment)
                            )
                        }
                        is Resource.DataError -> {
                            fragment.progressHud?.dismiss()
                            fragment.showFragmentToast("Save image fail")
                        }
                    }
                }
            }
            1 -> {
                // A null argument clears the selection, and the ratio then falls back to "".
                fragment.selectedImage = p1 as ImageWithRatio?
                val ratio = fragment.selectedImage?.id ?: ""

                val view = fragment.binding.clImageSelected
                val lp = view.layoutParams as ConstraintLayout.LayoutParams
                // The image id string is used directly as the ConstraintLayout dimension ratio, so
                // it must be in a form ConstraintLayout accepts as a ratio.
                lp.dimensionRatio = ratio
                // Reassigning the modified params makes the view request a new layout, which
                // mutating them in place does not do.
                view.layoutParams = lp
            }
            2 -> {
                val resource = p1 as Resource<*>?
                when (resource) {
                    is Resource.DataError -> {
                        Analytics.logEvent("PE_RF_View", null)
                        // A false flag marks a failed result. The CTA then reads re-generate, and
                        // case 6 returns to photo selection.
                        fragment.isLoading = false
                        fragment.binding.tvCTA.text =
                            fragment.getString(R.string.re_generate)
                        fragment.binding.clEmpty.show()
                        fragment.bitmap = null
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        Analytics.logEvent("PE_RS_View", null)
                        // A true flag marks a usable result for cases 3, 5 and 6.
                        fragment.isLoading = true
                        fragment.binding.clEmpty.hide()
                        fragment.binding.tvCTA.text =
                            fragment.getString(R.string.download_photo)
                        // The same payload is stored as originalImage, and its bm becomes the
                        // bitmap, before loadImage draws it.
                        fragment.originalImage = resource.data as ImageWithRatio?
                        val data = resource.data as ImageWithRatio?
                        fragment.bitmap = data?.bm
                        fragment.loadImage(fragment.originalImage)
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                // With no result, back leaves to the AI tools graph. With a result, the user is
                // asked whether to save first.
                if (!fragment.isLoading) {
                    Analytics.logEvent("PE_RF_Back", null)
                    fragment.popBackStackSafely(R.id.nav_ai_tools)
                } else {
                    Analytics.logEvent("PE_RS_Click_Back", null)
                    val dialog = AskSavePhotoDialog()
                    dialog.listener = DispatchHolder(fragment, 21)
                    dialog.isPremium = fragment.removeAds
                    // An empty placement is passed here, unlike the native-ad placement used in
                    // case 4.
                    dialog.adPlacement = ""
                    Analytics.logEvent("PE_RS_Click_Back_Popup_View", null)
                    dialog.show(fragment.parentFragmentManager, dialog.tag)
                }
            }
            4 -> {
                Analytics.logEvent("PE_RS_Click_RWTM", null)

                // Both refs start empty and are shared with the ad-load callback. The dialog ref
                // is filled before show, so a callback that fires later can reach the dialog. The
                // nativeAd ref holds what loadNativeAds returns.
                val dialogRef = Ref.ObjectRef<Any?>()
                val nativeAd = Ref.ObjectRef<Any?>()
                nativeAd.element = AdsUtils.loadNativeAds(
                    fragment.requireActivity(),
                    null,
                    "expand_popup_wtm_native",
                    NativeAdLoadCallback(dialogRef, nativeAd, 2)
                )
                Analytics.logEvent("PE_RS_Click_RWTM_Popup_View", null)

                val dialog = RemoveWatermarkDialog()
                dialog.listener = Dispatcher(fragment, 21)
                dialog.isPremium = fragment.removeAds
                // This matches the placement string of the native ad request above.
                dialog.adPlacement = "expand_popup_wtm_native"
                dialogRef.element = dialog
                dialog.show(fragment.parentFragmentManager, dialog.tag)
            }
            5 -> {
                if (!fragment.isLoading) {
                    Analytics.logEvent("PE_RF_Click_Share", null)
                    // Without a result, sharing only shows an error toast.
                    fragment.showFragmentToast("Image is error!")
                } else {
                    Analytics.logEvent("PE_RS_Click_Share", null)
                    fragment.removeWatermark()
                }
            }
            6 -> {
                if (fragment.isLoading) {
                    // The flag starts false and is set by the earned-reward callback. The dismiss
                    // action removes the watermark only if the flag is true, so closing the ad
                    // without a reward leaves the watermark.
                    val adSuccess = Ref.BooleanRef()
                    Analytics.logEvent("PE_RS_Click_Download", null)
                    showRewardedAd(
                        fragment,
                        "expand_download_reward",
                        onAdDismissed = ResultAction(adSuccess, fragment, 0),
                        onUserEarnedReward = FlagSetterAction(10, adSuccess),
                        onFailed = AdCallbackAction(3)
                    )
                } else {
                    Analytics.logEvent("PE_RF_Click_ReGen", null)
                    // On failure the download button acts as re-generate and returns to photo
                    // selection.
                    fragment.popBackStackSafely(R.id.choosePhotoFragment)
                }
            }
            else -> {
                Analytics.logEvent("PE_RS_Click_Report", null)
                // The feedback dialog needs the activity as context, so nothing is shown when the
                // fragment has none.
                fragment.activity?.let {
                    val dialog = FeedbackDialog(
                        it,
                        { InvokeDispatcher(18)() },
                        LambdaDispatcher(fragment, 5)
                    )
                    dialog.show()
                }
            }
        }
        // Every case returns Unit, so callers get no per-case result.
        return Unit
    }
}
