/*
 * Shows a horizontal purchase screen with three plan tiles, logging analytics events prefixed with
 * a placement id taken from the launching intent. Tapping a tile stores that tile's plan id in
 * basePlanId and restyles all tiles so only the tapped one is enlarged. The continue button passes
 * the stored id to ProxPurchase.buy and closes the screen on success. The close button logs how
 * many seconds the screen was shown before finishing. The binding is lateinit and only assigned in
 * setupContent, so that must run before initViews or initListeners touch any view.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.databinding.ActivityIapHorizontalBinding
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapHorizontal
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.skydoves.rainbow.contextColor
import com.skydoves.rainbow.rainbow
import com.brivaza.global.alledor.util.openUrl

class IapHorizontalActivity : BaseActivity() {

    private lateinit var binding: ActivityIapHorizontalBinding

    /**
     * Set in initViews; the close handler subtracts it from the current time to get the shown
     * duration.
     */
    private var startTime = 0L
    /**
     * Starts as the weekly plan to match the tile that initViews selects, so buying without
     * tapping a tile uses weekly.
     */
    private var basePlanId = "alledor-and-weekly-1-59"
    /**
     * Empty when the intent carries no placement extra, in which case every event name begins with
     * an underscore.
     */
    internal var idPlacement = ""

    private fun pushTrackingFirstOpen() {

        // The default of true makes the first call ever log the event and clear the flag, so later
        // calls log nothing.
        if (Hawk.get<Boolean>("IAP_FIRST_OPEN", true)) {
            Hawk.put<Boolean>("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    /**
     * The tapped tile gets weight 1 and full height percentage while the others get 0.8 and 0.9.
     * Reassigning layoutParams makes the new values take effect in the next layout pass.
     */
    private fun setEventIapClick(selectedButton: View) {
        listOf(binding.iapYearly, binding.iapWeekly, binding.iapLifetime).forEach { button ->
            val isSelected = button == selectedButton
            (button as CustomItemIapHorizontal).applySelectedStyle(isSelected)
            (button.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.horizontalWeight = if (isSelected) 1f else 0.8f
                params.matchConstraintPercentHeight = if (isSelected) 1f else 0.9f // Giảm chiều cao
                button.layoutParams = params
            }
        }
    }

    override fun initListeners() {
        super.initListeners()

        binding.ibClose.setOnSingleClickListener {
            logFirebaseEvent(idPlacement + "_IAPClose")
            val timeInApp = System.currentTimeMillis() - startTime
            // Integer division truncates, so 12,500 ms becomes the suffix 12.
            logFirebaseEvent("${idPlacement}_TotalTimeShowIAP_${timeInApp / 1000}")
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
            CommonUtils.openUrl(this, "https://docs.example/ai_art/terms_of_service.html")
        }

        binding.tvAppPrivacy.setOnSingleClickListener {
            CommonUtils.openUrl(this, "https://docs.example/Privacy/Privacy.html")
        }

        binding.tvRestore.setOnSingleClickListener {
            CommonUtils.openUrl(this, "https://play.google.com/store/account/subscriptions")
        }


        // Buys whichever plan id was set last. Of the four callbacks, the first logs a caught
        // failure, the second does nothing, the third logs a failure and the fourth logs success
        // and finishes.
        binding.btContinue.setOnSingleClickListener {
            logFirebaseEvent("${idPlacement}_ShowPopupSystem")
            ProxPurchase.buy(
                this,
                basePlanId,
                { code, str ->
                    logFirebaseEvent(idPlacement + "_PayFailTryCatch")
                },
                {},
                {
                    logFirebaseEvent("${idPlacement}_PayFail")
                },
                {
                    logFirebaseEvent("${idPlacement}_PayDone")
                    finish()
                },
            )
        }
    }

    override fun setupContent() {

        binding = ActivityIapHorizontalBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViews() {
        super.initViews()

        startTime = System.currentTimeMillis()
        // Read before any event is logged so every name carries the placement prefix.
        idPlacement = intent.getStringExtra("KEY_ID_PLACEMENT") ?: ""
        logFirebaseEvent("${idPlacement}_ClickItemIAP")

        // Push the close button below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding is replaced by the status bar height, and the insets are
            // returned so other views still receive them.
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }

        AdsUtils.loadInterstitialAds(this, "ID_Interstitial_IAP")

        pushTrackingFirstOpen()

        // Styles the weekly tile as selected so the view matches basePlanId's starting value.
        setEventIapClick(binding.iapWeekly)

        // Both captions get the same two-color gradient.
        binding.tvCaption.rainbow().palette {
            +contextColor(R.color.color_gradient_3)
            +contextColor(R.color.color_gradient_4)
        }.shade()

        binding.tvCaption2.rainbow().palette {
            +contextColor(R.color.color_gradient_3)
            +contextColor(R.color.color_gradient_4)
        }.shade()

        logFirebaseEvent("${idPlacement}_Show")
    }

    fun observeViewModel() {
    }

    override fun isSplashScreen() = true
}
