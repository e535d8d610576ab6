/*
 * Handles the success screen's clicks and one image-path callback, choosing the action by kind.
 * Most branches log an analytics event and then navigate, open a dialog, or hand two
 * ResultSuccessActionHandler instances to ProxPurchase.setActionPurchase. In each pair, one
 * handler acts directly and the other goes through a rewarded ad first. Every branch except kind 2
 * casts the argument to View, so those listeners must only receive views; kind 2 expects a
 * nullable file path string instead.
 */
package app.banana.handlers

import android.view.View
import analytics.Analytics
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.launch
import app.events.AskSavePhotoDialog
import app.events.RemoveWatermarkDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.feedback.FeedbackDialog
import app.holder.ObjectHolder
import app.ui.callbacks.LambdaDispatcher
import me.ClickDispatcher
import app.fragments.NativeAdLoadCallback
import androidx.navigation.fragment.findNavController
import app.alledor.tasks.TaskCoroutine
import app.ads.AdCallbackAction
import app.ads.AdLoadCallback
import app.ads.AppHelper
import java.io.File
import kotlin.jvm.internal.Ref
import android.graphics.BitmapFactory

class ResultSuccessClickListener(
    val fragment: ResultSuccessMultiFragment,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_share", null)
                // The task is launched on Dispatchers.Main in lifecycleScope, so it runs on the UI
                // thread and is cancelled with the fragment's lifecycle.
                fragment.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = TaskCoroutine(fragment, null, 25) as suspend CoroutineScope.() -> Unit
                )
            }

            1 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_remove_wtm", null)
                // Holders shared with the native ad callback: the dialog and the loaded ad
                val dialogRef = Ref.ObjectRef<Any?>()
                val nativeAdRef = Ref.ObjectRef<Any?>()
                // The native ad load starts before the dialog exists. dialogRef is filled only
                // after the dialog is built below, and the load result is kept in nativeAdRef for
                // the same callback.
                nativeAdRef.element = AdsUtils.loadNativeAds(
                    fragment.requireActivity(),
                    null,
                    "popup_wtm_native",
                    NativeAdLoadCallback(dialogRef, nativeAdRef, 4)
                )
                // A rewarded ad for the same popup is preloaded at the same time.
                AdsUtils.loadRewardAds(
                    fragment.requireActivity(),
                    "popup_wtm_reward",
                    AdLoadCallback(
                        AdCallbackAction(11),
                        AdCallbackAction(10)
                    )
                )
                val premium = fragment.isPremium
                val callback = ClickDispatcher(fragment, 8)
                val removeWatermarkDialog = RemoveWatermarkDialog()
                removeWatermarkDialog.listener = callback
                removeWatermarkDialog.isPremium = premium
                removeWatermarkDialog.adPlacement = "popup_wtm_native"
                // The dialog is stored only now, after its listener, premium flag and placement
                // are set.
                dialogRef.element = removeWatermarkDialog
                removeWatermarkDialog.show(fragment.parentFragmentManager, removeWatermarkDialog.tag)
                Analytics.logEvent("MI_popup_wtm_view", null)
            }

            2 -> {
                // This is the only branch that takes a nullable String path instead of a View; a
                // null path is ignored.
                val path = p0 as String?
                if (path != null) {
                    Glide.with(fragment.requireContext())
                        .load(File(path))
                        .placeholder(R.drawable.nophotos)
                        .into(fragment.binding.imgFull)
                    // decodeFile runs synchronously on the calling thread and returns null for a
                    // file it cannot decode, so resultBitmap may end up null even though Glide was
                    // given the same path.
                    fragment.resultBitmap = BitmapFactory.decodeFile(path)
                }
            }

            3 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_report", null)
                // If the fragment is no longer attached, activity is null and the click returns
                // without showing the dialog.
                FeedbackDialog(
                    fragment.activity ?: return Unit,
                    {},
                    LambdaDispatcher(fragment, 10)
                ).show()
            }

            4 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_back", null)
                // The exit dialog receives the current premium state and an ObjectHolder wrapping
                // the fragment as its listener.
                val premium = fragment.isPremium
                val callback = ObjectHolder(fragment)
                val exitDialog = AskSavePhotoDialog()
                exitDialog.listener = callback
                exitDialog.isPremium = premium
                exitDialog.adPlacement = ""
                exitDialog.show(fragment.parentFragmentManager, exitDialog.tag)
                Analytics.logEvent("MI_popup_exit_view", null)
            }

            5 -> {
                p0 as View
                // The purchase screen opens only when the network is available and prices are
                // available; otherwise a toast is shown.
                if (AppHelper.isNetworkAvailable(fragment.requireContext()) && AppHelper.hasAvailablePrices()) {
                    AppHelper.startIapActivity(fragment.requireContext(), "image_result")
                } else {
                    fragment.showToast(
                        fragment.getString(R.string.text_check_your_network_or_email)
                    )
                }
            }

            6 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_regen", null)
                // Registers two actions with ProxPurchase: kind 3 regenerates directly, and kind 5
                // regenerates after a rewarded ad.
                ProxPurchase.setActionPurchase(
                    ResultSuccessActionHandler(fragment, 3),
                    ResultSuccessActionHandler(
                        fragment, 5
                    )
                )
            }

            7 -> {
                p0 as View
                // Same registration as kind 6, but without an analytics event.
                ProxPurchase.setActionPurchase(
                    ResultSuccessActionHandler(fragment, 3),
                    ResultSuccessActionHandler(
                        fragment, 5
                    )
                )
            }

            8 -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_edit_prompt", null)
                fragment.findNavController().popBackStack()
            }

            else -> {
                p0 as View
                Analytics.logEvent("MI_RS_click_save", null)
                // Without storage permission, only the permission request is launched; the save is
                // not retried from here.
                val permissions = AppHelper.storagePermissions
                if (!AppHelper.hasPermissions(
                        fragment.requireContext(),
                        permissions
                    )
                ) {
                    fragment.storagePermissionLauncher.launch(permissions)
                } else {
                    // Kind 6 saves directly and kind 7 saves after a rewarded ad, using the same
                    // ProxPurchase registration as regeneration.
                    ProxPurchase.setActionPurchase(
                        ResultSuccessActionHandler(fragment, 6),
                        ResultSuccessActionHandler(
                            fragment, 7
                        )
                    )
                }
            }
        }
        // The Function1<Any?, Any> signature requires a return value; every branch returns Unit.
        return Unit
    }
}
