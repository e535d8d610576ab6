/*
 * Shows a vertical purchase screen with three plan cards, logs analytics events prefixed with the
 * caller's placement id, and starts a purchase for the selected plan. initViews reads the
 * placement and records the start time that the close handler later uses. The card listeners
 * update basePlanId and the highlight, and the continue button buys whatever basePlanId holds at
 * that moment. A successful purchase or the close button finishes the activity.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.databinding.ActivityIapVerticalBinding
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.openUrl

class IapVerticalActivity : BaseActivity() {
    private lateinit var binding: ActivityIapVerticalBinding
    /**
     * Set in initViews, and the close handler subtracts it to get the time spent on screen.
     */
    private var startTime: Long = 0
    /**
     * Default selection, so Continue starts a purchase even before any card is tapped.
     */
    private var basePlanId = "alledor-and-weekly-1-59"
    internal var idPlacement : String = ""

    override fun setupContent() {
        binding = ActivityIapVerticalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()
        startTime = System.currentTimeMillis()
        // A missing extra leaves an empty prefix, so events read like "_Show".
        idPlacement = intent.getStringExtra("KEY_ID_PLACEMENT") ?: ""
        logFirebaseEvent("${idPlacement}_ClickItemIAP")

        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            applyStatusBarPadding(view, insets)
        }

        AdsUtils.loadInterstitialAds(this@IapVerticalActivity, "ID_Interstitial_IAP")
        pushTrackingFirstOpen()
        logFirebaseEvent("${idPlacement}_Show")
    }

    private fun pushTrackingFirstOpen() {
        // Defaults to true when nothing is stored and is then saved as false, so the event fires
        // once until Hawk storage is cleared.
        val isFlagFirstAction: Boolean = Hawk.get("IAP_FIRST_OPEN", true)
        if (isFlagFirstAction) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    fun observeViewModel() {
    }

    override fun isSplashScreen(): Boolean {
        return true
    }

    override fun initListeners() {
        super.initListeners()
        binding.ibClose.setOnSingleClickListener {
            logFirebaseEvent("${idPlacement}_IAPClose")
            // Integer division truncates, so 12,345 ms on screen logs as ..._TotalTimeShowIAP_12.
            val totalTime = System.currentTimeMillis() - startTime
            logFirebaseEvent("${idPlacement}_TotalTimeShowIAP_${totalTime/1000}")
            finish()
        }

        binding.iapWeekly.setOnSingleClickListener {
            basePlanId = "alledor-and-weekly-1-59"
            logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
            setEventIapClick(binding.iapWeekly)
        }
        binding.iapYearly.setOnSingleClickListener {
            basePlanId = "alledor-and-yearly-7-99"
            logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
            setEventIapClick(binding.iapYearly)
        }
        binding.iapLifetime.setOnSingleClickListener {
            basePlanId = "alledor_lifetime_11.99"
            logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
            setEventIapClick(binding.iapLifetime)
        }
        binding.tvTermOfUse.setOnSingleClickListener {
            CommonUtils.openUrl(this@IapVerticalActivity, "https://apps.example/ai_art/terms_of_service.html")
        }
        binding.tvAppPrivacy.setOnSingleClickListener {
            CommonUtils.openUrl(this@IapVerticalActivity, "https://apps.example/Privacy/Privacy.html")
        }
        binding.tvRestore.setOnSingleClickListener {
            CommonUtils.openUrl(this@IapVerticalActivity, "https://play.google.com/store/account/subscriptions")
        }

        //purchase button
        binding.btContinue.setOnSingleClickListener {
            // Uses basePlanId as it is at tap time, and only the last callback, which logs
            // PayDone, closes the screen.
            ProxPurchase.buy(this@IapVerticalActivity, basePlanId, {code, message ->
                logFirebaseEvent("${idPlacement}_PayFailTryCatch")
            }, {

            }, {
                logFirebaseEvent("${idPlacement}_PayFail")
            }, {
                logFirebaseEvent("${idPlacement}_PayDone")
                finish()
            })
        }

    }

    /**
     * Clears the style on all three cards first and then sets it on the chosen one. Reversing the
     * order would leave no card highlighted.
     */
    private fun setEventIapClick(iapButton : CustomItemIapVertical) {
        binding.iapYearly.applyCardStyle(false)
        binding.iapWeekly.applyCardStyle(false)
        binding.iapLifetime.applyCardStyle(false)
        iapButton.applyCardStyle(true)
    }

    companion object {

        @JvmStatic
        fun applyStatusBarPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Replaces the top padding rather than adding to it, so repeated inset passes don't
            // accumulate: a 24 px status bar gives a top padding of 24 each time.
            val statusBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.statusBars()).top

            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )

            // Insets are returned unchanged, not consumed.
            return insets
        }
    }

}
