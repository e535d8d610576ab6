package app.signature

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.room.s0_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ChooseImageFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.ShareAIFashionFragment
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brinedor.purchase.PurchaseUtils
import app.ads.AppHelper
import app.ads.AdLoadCallback
import app.ads.AdStore
import app.ads.AdUnit
import app.ads.AdResult
import app.ads.AdViewResult
import app.analytics.EventLogger
import app.utils.ToastUtils
import app.ui.events.IndexCallback
import app.events.ViewListener
import app.events.CloseListener
import app.style.ui.StyleItemSelectListener
import albumcallback.AlbumActionListener
import app.fashion.ActionToInformationFashionWithoutCategory
import app.ui.binding.AISignatureBinding

/**
 * One object serves many callback roles. The constructor picks `kind` and fills `payload`, and
 * each method casts `payload` to the type it needs. A method called on an instance built for a
 * different role fails the cast with a ClassCastException.
 */
class Dispatcher : IndexCallback, AdLoadCallback, ViewListener,
    CloseListener, androidx.viewbinding.ViewBinding, AlbumActionListener, StyleItemSelectListener {

    @JvmField
    var payload: Any? = null

    @JvmField
    val kind: Int


    constructor(rootView: FrameLayout, imageView: AppCompatImageView, textView: AppCompatTextView) {
        kind = 22
        payload = rootView

    }
    /**
     * Leaves `payload` null, so only methods that don't read it can be used.
     */
    constructor(id: Int, isNative: Boolean) {
        kind = id

    }
    constructor(target: Any?, kind: Int){
        this.kind = kind
        payload = target
    }


    /**
     * `pos` must be a valid index into `listFont`. The selected font is cleared when the adapter
     * reports no selection (-1).
     */
    override fun onPositionChanged(pos: Int) {
        EventLogger.logEvent("AIS_choose_style", null)
        val fragment = payload as AISignatureFragment
        val listImg = fragment.listFont[pos]
        if (listImg.type.equals("premium", ignoreCase = true)) {
            EventLogger.logEvent("AIS_choose_style_premium", null)
        }
        fragment.viewModel.selectedFont =
            if (fragment.adapterFontStyle.selectedPosition == -1) null else fragment.listFont[pos]
        if (fragment.adapterFontStyle.selectedPosition != 1) {
            // With ads removed, the create button is enabled only for non-blank text, the ad icon
            // is hidden and the premium styling is skipped.
            if (PurchaseUtils.isRemoveAds()) {
                val editText = (fragment.binding as AISignatureBinding).edtSignature.text
                // Whitespace-only text counts as empty, so the button stays in its disabled style.
                val isEnableNext = editText != null && editText.trim().isNotEmpty()
                (fragment.binding as AISignatureBinding).btnCreate.background =
                    if (isEnableNext) fragment.requireContext().getDrawable(R.drawable.bg_button_1) else fragment.requireContext().getDrawable(
                        R.drawable.bg_button_6
                    )
                (fragment.binding as AISignatureBinding).tvCreate.setTextColor(
                    if (isEnableNext) Color.parseColor("#FFFFFF") else Color.parseColor(
                        "#80FFFFFF"
                    )
                )
                (fragment.binding as AISignatureBinding).tvCreate.text = fragment.getString(R.string.create)
                AppHelper.gone((fragment.binding as AISignatureBinding).ivAds)
                return
            }
            // A premium font hides the coin cost and shows the premium icon instead of the ad
            // icon.
            if (fragment.listFont[pos].type.equals("premium", ignoreCase = true)) {
                (fragment.binding as AISignatureBinding).tvCreate.setTextColor(Color.parseColor("#553100"))
                (fragment.binding as AISignatureBinding).btnCreate.background =
                    fragment.requireContext().getDrawable(R.drawable.bg_cta_new)
                AppHelper.gone((fragment.binding as AISignatureBinding).lineCoin)
                AppHelper.gone((fragment.binding as AISignatureBinding).ivCoin)
                AppHelper.gone((fragment.binding as AISignatureBinding).tvCoinGenerate)
                AppHelper.display((fragment.binding as AISignatureBinding).ivAds)
                (fragment.binding as AISignatureBinding).ivAds.setImageResource(R.drawable.ic_premium_2)

            } else {
                val editText = (fragment.binding as AISignatureBinding).edtSignature.text
                val isEnableNext = editText != null && editText.trim().isNotEmpty()
                (fragment.binding as AISignatureBinding).btnCreate.background =
                    if (isEnableNext) fragment.requireContext().getDrawable(R.drawable.bg_button_1) else fragment.requireContext().getDrawable(
                        R.drawable.bg_button_6
                    )
                (fragment.binding as AISignatureBinding).tvCreate.setTextColor(
                    if (isEnableNext) Color.parseColor("#FFFFFF") else Color.parseColor(
                        "#80FFFFFF"
                    )
                )
                (fragment.binding as AISignatureBinding).tvCreate.text = fragment.getString(R.string.create)
                AppHelper.display((fragment.binding as AISignatureBinding).ivAds)
                (fragment.binding as AISignatureBinding).ivAds.setImageResource(if (isEnableNext) R.drawable.ic_television_1 else R.drawable.ic_television_2)
            }
        }

    }

    /**
     * Both outcome callbacks pop the back stack, so the screen closes either way.
     */
    override fun onStart() {
        val fm = payload as ResultSuccessFragment
        com.bumptech.glide.c_2.u(
            fm,
            "popup_exit_lose_inter",
            null,
            { fm.findNavController().popBackStack() },
            { fm.findNavController().popBackStack() },
            2
        )
        EventLogger.logEvent("ITA_RS_Click_Back_Popup_Click_LoseIt", null)
    }


    override fun getRoot(): View {
        return payload as FrameLayout
    }
    /**
     * `saveImage` runs only if the second callback set `rewardState` before the first callback
     * fires. Otherwise the first callback does nothing.
     */
    override fun onRefresh2() {
        EventLogger.logEvent("ITA_RS_Click_Back_Popup_Click_Save",null)
        var rewardState = 0
        val fm = payload as ResultSuccessFragment
        com.bumptech.glide.c_2.v(
            fm,
            "popup_exit_save_reward",
            {
                if (rewardState == 1) {
                    fm.saveImage()
                }
            },
            {
                rewardState = 1
            },
            {}
        )
    }

    /**
     * Same gate as the save flow: the watermark is removed only after the second callback has run.
     */
    override fun onWatchAds() {
        var rewardState = 0
        EventLogger.logEvent("PE_RS_Click_RWTM_Popup_Click_WatchAds", null)
        val fm = payload as ResultAIExpandFragment
        com.bumptech.glide.c_2.v(
            fm,
            "expand_wtm_reward",
            {
                if (rewardState == 1) {
                    fm.removeWatermark()
                }
            },
            {
                rewardState = 1
            },
            {}
        )
    }

    override fun onAlbumSelected(albumObject: AlbumObject) {
        val fromAlbum = payload as ChooseImageFragment
        fromAlbum.currentAlbum = albumObject

    }

    /**
     * Stores the result under the unit id and replaces any earlier entry for that id. Kind 2
     * stores an AdResult; every other kind stores an AdViewResult.
     */
    override fun onAdLoaded() {
        when(kind){
            2->{
                val holder = payload as s0_2
                (holder.d as AdStore)
                    .ads[(holder.c as AdUnit).id] =
                    (holder.b as AdResult)
            }
            else->{
                val holder = payload as s0_2
                (holder.d as AdStore)
                    .ads[(holder.c as AdUnit).id] =
                    (holder.b as AdViewResult)
            }
        }
    }

    /**
     * Kind 7 logs the back-popup close event; every other kind logs the watermark-popup close
     * event.
     */
    override fun onClose() {
        when(kind){
            7 -> {
                EventLogger.logEvent("ITA_RS_Click_Back_Popup_Click_Close",null)
            }
            else->{
                EventLogger.logEvent("PE_RS_Click_RWTM_Popup_Click_Close",null)
            }
        }
    }

    override fun onRefresh3() {
        (payload as ChooseImageFragment).loadImages()
    }

    override fun onStyleSelected(style: StyleImgFashionItem) {
        uh.b_2.n(payload as ShareAIFashionFragment).q(
            ActionToInformationFashionWithoutCategory(
                style
            )
        )
    }
    /**
     * Does nothing once the fragment is detached. The purchase screen opens only when ads aren't
     * removed yet and both network and billing are available; otherwise a toast is shown.
     */
    override fun onRetry() {
        EventLogger.logEvent("PE_RS_Click_RWTM_Popup_Upgrade_click", null)
        val fm = payload as ResultAIExpandFragment
        val fragment = fm.activity
        if (fragment != null) {
            if (!PurchaseUtils.isRemoveAds() && AppHelper.isNetworkAvailable(fm.requireContext()) && AppHelper.isBillingAvailable()
            ) {
                AppHelper.showPurchase(
                    fragment,
                    "wtm"
                )
            } else {
                val string = fm.getString(R.string.text_check_your_network_or_email)
                ToastUtils.showToast(fm, string)
            }
        }
    }

}
