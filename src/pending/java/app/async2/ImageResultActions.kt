/*
 * Callbacks for the image result screen, each bound to one fragment and one action number. Most
 * branches log an analytics event first. Then a branch requests permission, shares on the main
 * thread, opens a dialog, loads an image file into the result view, navigates, or hands a pair of
 * ImageResultCallback instances to ProxPurchase.setActionPurchase. Only actions 3 and 4 read the
 * argument p1, as a path or a prompt. Any action outside 0 to 9 falls to the else branch.
 */
package app.async2

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.ads.AdLoadCallback
import app.ads.AppHelper
import analytics.Analytics
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import app.extensions.showToast
import app.feedback.FeedbackDialog
import app.events.AskSavePhotoDialog
import app.events.RemoveWatermarkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import com.brivaza.global.alledor.util.ext.createProgressHud

/**
 * Click and result handlers of the image result screen; [action] selects the handler.
 */
class ImageResultActions(val fragment: ImageResultFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        with(fragment) {
            when (action) {
                0 -> {
                    Analytics.logEvent("T2M_RS_click_save", null)
                    val context: Context = fragment.requireContext()
                    val permissions = AppHelper.storagePermissions
                    // Without storage permission, the permission request is launched and the
                    // method returns, so no purchase callbacks are registered on that click.
                    if (!AppHelper.hasPermissions(context, permissions)) {
                        resultLauncher.launch(permissions)
                        return
                    } else {
                        // Callbacks 4 and 5 go to ProxPurchase, and ProxPurchase decides which of
                        // them runs.
                        ProxPurchase.setActionPurchase(
                            ImageResultCallback(fragment, 4),
                            ImageResultCallback(fragment, 5)
                        )
                    }
                }

                1 -> {
                    Analytics.logEvent("T2M_RS_click_share", null)
                    // The share runs in lifecycleScope on Dispatchers.Main, so it is cancelled
                    // when the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.Main) {
                        shareCurrentResult()
                    }
                }

                2 -> {
                    Analytics.logEvent("T2M_RS_click_remove_wtm", null)
                    // The progress HUD cannot be cancelled and is kept in the fragment's
                    // progressHud field.
                    progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
                    // Both are filled in later and read by the native ad callback
                    var removeWatermarkDialog: RemoveWatermarkDialog? = null
                    var nativeAds: Any? = null
                    // The native-ad callback reads removeWatermarkDialog and nativeAds when it
                    // fires. If it fires before the dialog is assigned below, the safe call makes
                    // it do nothing.
                    nativeAds = AdsUtils.loadNativeAds(requireActivity(), null, NativeAdPlacement) {
                        removeWatermarkDialog?.showNativeAds(nativeAds)
                    }
                    // Success and failure both clear this flag. It therefore reports only whether
                    // the reward ad has finished loading, not whether it loaded.
                    var isRewardLoading = true
                    val handleLoadSuccess = { isRewardLoading = false }
                    val handleLoadFailed = { isRewardLoading = false }
                    AdsUtils.loadRewardAds(
                        requireActivity(),
                        RewardAdPlacement,
                        AdLoadCallback(handleLoadFailed, handleLoadSuccess)
                    )
                    val dialog = RemoveWatermarkDialog()
                    // The lambda captures the variable itself, so a click passes the flag's value
                    // at click time, not its value when the dialog was built.
                    dialog.callback = { onRemoveWatermarkSelected(isRewardLoading) }
                    dialog.removeAds = removeAds
                    dialog.adPlacement = NativeAdPlacement
                    removeWatermarkDialog = dialog
                    dialog.show(parentFragmentManager, dialog.tag)
                    Analytics.logEvent("T2M_popup_wtm_view", null)
                }

                3 -> {
                    // A null path does nothing, and a non-null argument that is not a String
                    // throws ClassCastException here.
                    val path = p1 as String?
                    if (path != null) {
                        val file = File(path)
                        // The image is loaded from the file on disk into the binding's resultImage
                        // view.
                        Glide.with(requireContext())
                            .`as`(Drawable::class.java)
                            .load(file)
                            .n(R.drawable.nophotos)
                            .into((binding as FragmentDetailImageBinding).resultImage)
                        resultBitmap = com.bumptech.glide.d_2.r(path)
                    }
                }

                4 -> {
                    val prompt = p1 as String?
                    if (prompt != null) {
                        // The prompt from p1 is sent with the fixed values "da", "da", "bb" and a
                        // null last argument; a null prompt skips navigation.
                        navigateIfCurrent(
                            R.id.detailImageFragment,
                            DetailToLoadingAction(prompt, "da", "da", "bb", null)
                        )
                    }
                }

                5 -> {
                    Analytics.logEvent("T2M_RS_click_report", null)
                    // When the fragment has no activity, no feedback dialog is shown.
                    activity?.let { currentActivity ->
                        val dialog: Dialog = FeedbackDialog(
                            currentActivity,
                            { },
                            { deleteCurrentRecentPath() })
                        dialog.show()
                    }
                }

                6 -> {
                    Analytics.logEvent("T2M_RS_click_back", null)
                    val exitDialog = AskSavePhotoDialog()
                    // Confirming the exit dialog deletes everything and navigates home.
                    exitDialog.callback = { deleteAllAndNavigateHome() }
                    exitDialog.removeAds = removeAds
                    exitDialog.adPlacement = ""
                    exitDialog.show(parentFragmentManager, exitDialog.tag)
                    Analytics.logEvent("T2M_popup_exit_view", null)
                }

                7 -> {
                    // The purchase screen opens only when prices are available and isActive is
                    // true; otherwise a network/email toast is shown.
                    if (!AppHelper.hasAvailablePrices() || !isActive) {
                        showToast(
                            fragment,
                            getString(R.string.text_check_your_network_or_email)
                        )
                    } else {
                        AppHelper.startIapActivity(
                            fragment.requireContext(),
                            "image_result"
                        )
                    }
                }

                8 -> {
                    Analytics.logEvent("T2M_RS_click_regen", null)
                    // Actions 8 and 9 register the same callbacks 6 and 7, and only action 8 logs
                    // the regenerate event.
                    ProxPurchase.setActionPurchase(
                        ImageResultCallback(fragment, 6),
                        ImageResultCallback(fragment, 7)
                    )
                }

                9 -> {
                    ProxPurchase.setActionPurchase(
                        ImageResultCallback(fragment, 6),
                        ImageResultCallback(fragment, 7)
                    )
                }

                else -> {
                    Analytics.logEvent("T2M_RS_click_edit_prompt", null)
                    // The prompt comes from the detail arguments, not from p1.
                    val prompt = getDetailArgs().prompt
                    navigateIfCurrent(
                        R.id.detailImageFragment,
                        DetailToEditPromptAction(prompt)
                    )
                }
            }
        }
    }
}
