/*
 * Routes callbacks from dialogs, ad flows and the photo picker to the screen held in payload. One
 * DispatchHolder implements several listener interfaces. The kind value picks a branch inside the
 * methods that handle more than one screen. Each method casts payload to the single host type it
 * expects, so a holder only suits the callbacks whose type matches. Results are analytics events,
 * ads, dialogs, back-stack pops or changes on the host.
 */
package app.dispatch4

import app.ads.AdCallbackAction
import telverel.BaseAdFragment
import albumcallback.AlbumActionListener
import app.signature.FlagSetterAction
import app.alledor.coroutines.CallbackAdapter
import com.brivaza.global.alledor.ui.main.aitools.fashion.dialog.ChooseStyleFashionDialogFragment
import app.dialog.video.CloseCallback
import app.dialog.video.GeneratingDialogFragment
import app.dialog.video.Refreshable
import analytics.Analytics
import app.events.ViewListener
import app.style.ui.StyleItemSelectListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import com.brivaza.global.alledor.ui.main.select_photo.SelectPhotoActivity
import com.brivaza.global.alledor.ui.main.videonew.GenerateVideoFragment
import kotlin.jvm.internal.Ref
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import ui.aiexpand.ExpandResultCallback
import ui.aiexpand.ResultAction
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.util.showInterstitialAd

/**
 * The primary constructor is private, so holders come from the two secondary constructors. kind is
 * fixed, but payload can be replaced later.
 */
class DispatchHolder private constructor(@JvmField val kind: Int, @JvmField var payload: Any?) :
    ViewListener,
    AlbumActionListener,
    Refreshable,
    StyleItemSelectListener,
    CloseCallback {

    /**
     * The flag argument is ignored and payload starts as null. Such a holder suits only callbacks
     * that do not cast payload, here onClose with kind 1 or 21.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)
    /**
     * The swapped argument order keeps this signature distinct from the private primary
     * constructor.
     */
    constructor(payload: Any?, kind: Int) : this(kind, payload)

    /**
     * The host fragment is wrapped in a CallbackAdapter for the dialog. The dialog is shown on the
     * fragment's parentFragmentManager under the tag "chooseDialog".
     */
    override fun onItemSelected(item: StyleImgFashionItem) {
        val fragment = payload as ResultAIFashionFragment
        val callbackAdapter = CallbackAdapter(fragment)
        val dialog = ChooseStyleFashionDialogFragment.newInstance(item, callbackAdapter)
        dialog.show(fragment.parentFragmentManager, "chooseDialog")
    }

    /**
     * Kind 1 serves the signature result screen. Every other kind treats payload as the expand
     * result screen.
     */
    override fun onRefresh2() {
        when (kind) {
            1 -> {
                Analytics.logEvent("AIS_popup_exit_click_save", null)
                (payload as AISignatureResultSuccessFragment).setupDownloadReward()
            }

            else -> {
                // The same BooleanRef instance goes to both ResultAction and FlagSetterAction, so
                // the dismissal and reward actions work on one shared flag.
                val rewardFlag = Ref.BooleanRef()
                Analytics.logEvent("PE_RS_Click_Back_Popup_Click_Save", null)
                val fragment = payload as ResultAIExpandFragment
                showRewardedAd(
                    fragment,
                    "expand_exit_save_reward",
                    onAdDismissed = ResultAction(rewardFlag, fragment, 2),
                    onUserEarnedReward = FlagSetterAction(12, rewardFlag),
                    onFailed = AdCallbackAction(3)
                )
            }
        }
    }

    /**
     * Kind 1 logs an event and pops back to aiSignatureFragment. Other kinds show an interstitial
     * ad with two ExpandResultCallback instances, coded 0 and 1, and null in the fourth slot.
     */
    override fun onStart() {
        when (kind) {
            1 -> {
                Analytics.logEvent("AIS_popup_exit_click_lose", null)
                (payload as AISignatureResultSuccessFragment).popBackStackSafely(
                    R.id.aiSignatureFragment
                )
            }

            else -> {
                val fragment = payload as ResultAIExpandFragment
                showInterstitialAd(
                    fragment,
                    "expand_exit_lose_inter",
                    ExpandResultCallback(fragment, 0),
                    null,
                    ExpandResultCallback(fragment, 1)
                )
            }
        }
    }

    override fun onRefresh() {
        (payload as GenerateVideoFragment).popBackStackSafely(R.id.nav_video_new)
    }

    override fun onAlbumSelected(albumObject: AlbumObject) {
        (payload as SelectPhotoActivity).selectedAlbum = albumObject
    }

    /**
     * Kind 1 does nothing and kind 21 only logs an event. Any other kind needs a
     * GeneratingDialogFragment payload.
     */
    override fun onClose() {
        when (kind) {
            1 -> { /* no-op */ }
            21 -> {
                Analytics.logEvent("PE_RS_Click_Back_Popup_Click_Close", null)
            }

            else -> {
                (payload as GeneratingDialogFragment).setGeneratingFinished(false)
            }
        }
    }

    /**
     * The dialog's generatingVideoListener gets onRefresh only when it is Refreshable; otherwise
     * nothing more happens. For example, a holder wrapping a GenerateVideoFragment as that
     * listener pops back to nav_video_new.
     */
    override fun onConfirm() {
        val dialog = payload as GeneratingDialogFragment
        dialog.setGeneratingFinished(false)
        val host = dialog.generatingVideoListener as? Refreshable
        host?.onRefresh()
    }

    override fun onCameraClick() {
        val activity = payload as SelectPhotoActivity
        // The check runs against the activity held in payload, on every camera click.
        val result = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA")
        // Without the grant, the permission is requested instead of the camera being opened.
        if (result == PackageManager.PERMISSION_GRANTED) {
            activity.photoReturner.openCamera()
        } else {
            activity.cameraPermissionLauncher.launch("android.permission.CAMERA")
        }
    }

    private fun reset() {}

    override fun toString(): String {
        return when (kind) {
            else -> super.toString()
        }
    }

    /**
     * The static field is visible from Java code and stays null until something assigns it.
     */
    companion object {
        @JvmField
        var instance: DispatchHolder? = null

    }
}
