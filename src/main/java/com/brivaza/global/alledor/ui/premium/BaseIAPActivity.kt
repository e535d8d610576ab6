/*
 * Base for subscription screens. It builds the subclass's binding, logs view, close and purchase
 * events keyed by the placement from the launching intent, and decides where the user goes on
 * close. The companion maps base plan ids to a billing period and a fixed integer, and formats
 * store prices through ProxPurchase. Subclasses supply createBinding and initViews2, and onResume
 * hands initViews2 to ProxPurchase's billing-ready listener. Purchases go through purchase, and
 * closing goes through onClose and then exitScreen.
 */
package com.brivaza.global.alledor.ui.premium

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.common.base.BaseActivity
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import app.ads.AppHelper
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

abstract class BaseIAPActivity<T : ViewBinding> : BaseActivity() {

    companion object {

        const val DEFAULT_INT = 0

        /**
         * The period is used inside analytics event names. An unknown id gives an empty string, so
         * with placement X the click event becomes "sub_X__cta_click" with a doubled underscore.
         */
        @JvmStatic
        fun getPeriod(basePlanId: String): String {
            return when (basePlanId) {
                "alledor-and-weekly-v190" -> "week"
                "alledor-and-yearly-v190-add20" -> "year"
                "alledor-and-yearly-v190-add50" -> "year"
                "yearlysub" -> "year"
                "alledor-and-monthly-v203-add70" -> "month"
                "yearlysub-saleoff" -> "year"
                "alledor-and-weekly-v190--add50" -> "week"
                "alledor-and-monthly-v190" -> "month"
                "alledor-and-monthly-v203" -> "month"
                "alledor-and-weekly-v190-add20" -> "week"
                "alledor-and-yearly-v190" -> "year"
                "alledor-and-monthly-v190-add20" -> "month"
                "alledor-and-monthly-v190-add50" -> "month"
                else -> ""
            }
        }

        /**
         * Returns a fixed integer per plan id and 100 for any other id, including "yearlysub" and
         * "yearlysub-saleoff", which getPeriod does know.
         */
        @JvmStatic
        fun getPrice(basePlanId: String): Int {
            return when (basePlanId) {
                "alledor-and-weekly-v190" -> 850
                "alledor-and-yearly-v190-add20" -> 4500
                "alledor-and-yearly-v190-add50" -> 4500
                "alledor-and-monthly-v203-add70" -> 3000
                "alledor-and-weekly-v190--add50" -> 850
                "alledor-and-monthly-v190" -> 3000
                "alledor-and-monthly-v203" -> 3000
                "alledor-and-weekly-v190-add20" -> 850
                "alledor-and-yearly-v190" -> 4500
                "alledor-and-monthly-v190-add20" -> 3000
                "alledor-and-monthly-v190-add50" -> 3000
                else -> 100
            }
        }

        /**
         * Divides the store price without currency by valueConvert and formats it in the device
         * locale with the plan's currency code. For example, 60 with valueConvert 12 formats 5.
         * Any exception, such as an unrecognised currency code, returns an empty string.
         */
        @JvmStatic
        fun formatPrice(id: String, valueConvert: Float): String {
            return try {
                val price = ProxPurchase.getPriceWithoutCurrency(id) / valueConvert
                val currency = Currency.getInstance(ProxPurchase.getCurrency(id))
                val fmt = NumberFormat.getCurrencyInstance(Locale.getDefault())
                fmt.currency = currency
                fmt.format(price)
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Assigned in setupContent; reading it earlier throws.
     */
    lateinit var binding: T

    abstract fun initViews2()

    abstract fun createBinding(): T

    /**
     * Final, so every subscription screen reports true and subclasses cannot change it.
     */
    final override fun isSplashScreen(): Boolean {
        return true
    }

    /**
     * Final, so subclasses refresh on resume through initViews2 instead of overriding onResume.
     */
    final override fun onResume() {
        super.onResume()
        // Refresh the plan views once billing is initialized
        ProxPurchase.addInitBillingFinishListener {
            initViews2()
        }
    }

    /**
     * Final, so subclasses only provide createBinding. The start time recorded here feeds the
     * time-on-screen event in onClose. A missing placement extra becomes an empty placement.
     */
    final override fun setupContent() {
        binding = createBinding()
        setContentView(binding.root)
        startTimeMillis = System.currentTimeMillis()
        val placement = intent.getStringExtra("KEY_ID_PLACEMENT") ?: ""
        placementId = placement
        Analytics.logEvent("sub_${placement}_view", null)
        // A second view event, keyed by the global AppHelper.flowStep rather than the placement.
        Analytics.logEvent("sub_${AppHelper.flowStep}_view", null)
    }

    var startTimeMillis: Long = 0
    var closeHandled = false
    var placementId = ""

    /**
     * Logs the close and the time on screen as a string. Opened at 10000 ms and closed at 13500
     * ms, it logs "3500" under "time" in "<placement>_TotalTimeShowIAP".
     */
    fun onClose() {
        Analytics.logEvent("sub_${placementId}_close", null)
        val durationMs = System.currentTimeMillis() - startTimeMillis
        val timeEventName = "${placementId}_TotalTimeShowIAP"
        val bundle = Bundle()
        bundle.putString("time", durationMs.toString())
        Analytics.logEvent(timeEventName, bundle)
        exitScreen()
    }

    /**
     * A fromSplash launch opens MainActivity in a cleared task and returns without calling
     * finish(), leaving the task clear to end this activity.
     */
    fun exitScreen() {
        if (intent != null && intent.getBooleanExtra("fromSplash", false)) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(mainIntent)
            return
        }

        val listener = AppHelper.closeListener
        // Setting closeHandled skips both the global listener and the MainActivity launch, leaving
        // only finish().
        if (!closeHandled) {
            // A registered AppHelper.closeListener takes priority over the placement checks.
            // Without one, only the "splash", "obnew" and "obnew2" placements reopen MainActivity.
            if (listener != null) {
                listener.onClose()
            } else if (placementId == "splash" || placementId == "obnew" || placementId == "obnew2") {
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(mainIntent)
            }
        }
        // Runs on every path except the fromSplash one.
        finish()
    }

    /**
     * Logs the click, then starts ProxPurchase.buy. Success, user cancel and failure each log
     * their own event with the same placement and period and show a toast. None of them closes the
     * screen.
     */
    fun purchase(basePlanId: String) {
        Analytics.logEvent("sub_${placementId}_${getPeriod(basePlanId)}_cta_click", null)
        ProxPurchase.buy(
            this,
            basePlanId,
            onPurchaseSuccess = {
                Analytics.logEvent("sub_${placementId}_${getPeriod(basePlanId)}_cta_success", null)
                Toast.makeText(this, getString(R.string.thank_you_for_purchase_this_service), Toast.LENGTH_SHORT).show()
            },
            onUserCancelBilling = {
                Analytics.logEvent("sub_${placementId}_${getPeriod(basePlanId)}_cta_cancel", null)
                Toast.makeText(this, "Purchase failed.", Toast.LENGTH_SHORT).show()
            },
            onPurchaseFailure = { _, _ ->
                Analytics.logEvent("sub_${placementId}_${getPeriod(basePlanId)}_cta_fail", null)
                Toast.makeText(this, "Purchase failed. ", Toast.LENGTH_SHORT).show()
            })
    }

    fun openPrivacyPolicy() {
        // with(AppHelper) brings AppHelper's openUrl into scope for each of the three fixed links
        // below.
        with(AppHelper) { openUrl("https://appmaker.example/Privacy/Privacy.html") }
    }

    fun openSubscriptionManagement() {
        with(AppHelper) { openUrl("https://play.google.com/store/account/subscriptions") }
    }

    fun openTermsOfService() {
        with(AppHelper) { openUrl("https://appmaker.example/app/terms_of_service.html") }
    }
}
