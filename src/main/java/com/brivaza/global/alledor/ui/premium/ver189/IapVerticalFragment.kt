/*
 * Shows a three-plan paywall and sends the plan id held in basePlanId, which starts as the weekly
 * one, to ProxPurchase.buy when Continue is tapped. initView records the open time, pads the close
 * button below the status bar and takes the placement from the navigation argument from.
 * onPostViewCreated then wires the clicks: each plan card updates basePlanId and restyles all
 * three cards so only the tapped one is highlighted. Close and a completed purchase both end in
 * handleBackEvent, which starts MainActivity for the DS_Splash placement and otherwise navigates
 * home. Every logged event name is prefixed with the placement.
 */
package com.brivaza.global.alledor.ui.premium.ver189

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.navArgs
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentIapVerticalBinding
import com.brivaza.global.alledor.ui.customview.iap.CustomItemIapVertical
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase

/**
 * Paywall offering three plans; the chosen product id is kept in basePlanId and passed to
 * ProxPurchase.buy on Continue.
 */
class IapVerticalFragment : BaseBindingFragment<FragmentIapVerticalBinding>() {
    /**
     * Navigation arguments; only from is read here, and it is copied into idPlacement.
     */
    private val args: IapVerticalFragmentArgs by navArgs()
    /**
     * Set when the view is created and subtracted on Close to give the time the paywall was shown.
     */
    private var startTime = 0L

    override fun createBinding(): FragmentIapVerticalBinding
        = FragmentIapVerticalBinding.inflate(layoutInflater)

    fun isFullscreen(): Boolean = true

    override fun initView() {
        super.initView()
        startTime = System.currentTimeMillis()
        ViewCompat.setOnApplyWindowInsetsListener(binding.ibClose, ::applyWindowInsets)
        // This must be set before any event is logged, because every event name below begins with
        // it.
        idPlacement = args.from
        // The splash placement skips the item-click event; every other placement logs it before
        // the show event.
        if (idPlacement != "DS_Splash") {
            logFirebaseEvent("${idPlacement}_ClickItemIAP")
        }
        logFirebaseEvent("${idPlacement}_Show")

    }

    // Pads the view below the status bar.
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat) : WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // Only the top padding changes, and the insets are returned rather than consumed.
        v.setPadding(v.paddingLeft, statusBarInsets.top, v.paddingRight, v.paddingBottom)
        return insets
    }

    private fun handleBackEvent() {
        // From splash, MainActivity is started and the current activity finished, instead of
        // navigating within the graph.
        if (idPlacement == "DS_Splash") {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        } else {
            // Other placements navigate home through the generated action, with
            // R.id.usPremiumFragment passed alongside the directions.
            navigateSafely(R.id.usPremiumFragment,
                IapVerticalFragmentDirections.actionFragmentIapVerticalToNavHome())
        }
    }

    /**
     * Tapping Continue without first choosing a card buys this plan.
     */
    private var basePlanId = "alledor-and-weekly-1-59"

    internal var idPlacement = ""

    /**
     * All three cards are cleared first and the tapped card, which is one of them, is highlighted
     * last, so the final state has exactly one highlighted card.
     */
    private fun setEventIapClick(iapButton : CustomItemIapVertical) = binding.apply {
        iapYearly.applyCardStyle(false)
        iapWeekly.applyCardStyle(false)
        iapLifetime.applyCardStyle(false)
        iapButton.applyCardStyle(true)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.apply {
            ibClose.setOnSingleClickListener {
                logFirebaseEvent("${idPlacement}_IAPClose")
                val duration = System.currentTimeMillis() - startTime
                // Duration is truncated to whole seconds, so 12,800 ms logs the suffix _12.
                logFirebaseEvent("${idPlacement}_TotalTimeShowIAP_${duration / 1000}")
                handleBackEvent()
            }

            iapWeekly.setOnSingleClickListener {
                // Each card stores its id before logging, so the Choose event names the newly
                // picked plan.
                basePlanId = "alledor-and-weekly-1-59"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(iapWeekly)
            }

            iapYearly.setOnSingleClickListener {
                basePlanId = "alledor-and-yearly-7-99"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(iapYearly)
            }

            iapLifetime.setOnSingleClickListener {
                basePlanId = "alledor_lifetime_11.99"
                logFirebaseEvent("${idPlacement}_${basePlanId}_Choose")
                setEventIapClick(iapLifetime)
            }

            tvTermOfUse.setOnSingleClickListener {
                with(CommonUtils) { openUrlInFragment("https://app-docs.example/ai_art/terms_of_service.html") }
            }

            tvAppPrivacy.setOnSingleClickListener {
                with(CommonUtils) { openUrlInFragment("https://app-docs.example/Privacy/Privacy.html") }
            }

            tvRestore.setOnSingleClickListener {
                with(CommonUtils) { openUrlInFragment("https://play.google.com/store/account/subscriptions") }
            }

            btContinue.setOnSingleClickListener {
                logFirebaseEvent("${idPlacement}_ShowPopupSystem")
                // Buys whatever basePlanId holds at tap time. Only the last callback, which
                // receives the purchase, leaves the screen; the others log an event or do nothing,
                // and the paywall stays open.
                ProxPurchase.buy(
                    activity = requireActivity(),
                    basePlanId,
                    { code, message ->
                        logFirebaseEvent("${idPlacement}_PayFailTryCatch")
                    },
                    {},
                    { logFirebaseEvent("${idPlacement}_PayFail") },
                    { purchase ->
                        logFirebaseEvent("${idPlacement}_PayDone")
                        handleBackEvent()
                    })
            }
        }
    }
}
