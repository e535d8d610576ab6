/*
 * Hosts the Compose onboarding survey and decides where the user goes after it: an IAP screen,
 * SplashActivity, or MainActivity. Four triggers lead into showNextScreen: survey completion, the
 * IAP close callback (onClose), resuming while showAdOnResume is set, and the interstitial path.
 * When ads are not removed and both network and prices are available, showNextScreen opens the IAP
 * screen with this activity as close listener and sets showAdOnResume. Otherwise it goes to
 * MainActivity, or to routeAfterSurvey, which reads a remote-config flag and always finishes this
 * activity.
 */
package com.brivaza.global.alledor.ui.splash.onboard.compose

import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.OnCloseListener
import app.ads.RemoteConfigRepository
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.brinedor.proxpurchase.billing.ProxPurchase
import aitool.AiToolViewModel
import aitool.StyleViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnboardSurveyActivity : Hilt_OnboardSurveyActivity(), OnCloseListener  {

    companion object {
        const val DEFAULT_FLAG2 = 0
    }


    val surveyViewModel: StyleViewModel by viewModels()

    val onboardViewModel by viewModels<AiToolViewModel>()

    private var surveyCompleted = false
    private var pendingAdCheck = false
    private var showAdOnResume = false

    private val canShowAd = AtomicBoolean(true)

    /**
     * runOnUiThread makes sure the navigation, which starts activities, runs on the UI thread
     * whatever thread the survey route calls back on.
     */
    fun onSurveyCompleted() {
        surveyCompleted = true
        runOnUiThread {
            showNextScreen()
        }
    }

    fun onIapShown() {}

    override fun setupContent() {

        setContent {
            OnboardSurveyRoute(
                surveyViewModel = surveyViewModel,
                onSurveyCompleted = ::onSurveyCompleted,
                onRemoveAdsClicked = {}
            )
        }
    }

    override fun onResume() {
        super.onResume()
         // showNextScreen sets showAdOnResume when it launches the IAP screen, so returning to
         // this activity runs the routing again.
         if (showAdOnResume) {
             runOnUiThread {
                 showNextScreen()
             }
         }
        // This returns at once unless pendingAdCheck is set.
        showPendingInterstitial()
    }

    override fun onClose() {
        runOnUiThread {
            showNextScreen()
        }
    }

    private fun navigateToMain() {
        val intent = Intent(this@OnboardSurveyActivity, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK wipes the current task, so MainActivity becomes its root
            // and back cannot reach onboarding.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    fun showNextScreen() {
        // Trace: ads not removed, online, with prices, opens IAP "obnew1" and returns. Ads removed
        // goes to main. Ads not removed but offline or without prices goes to routeAfterSurvey.
        if (!ProxPurchase.isRemoveAds()) {
            if (AppHelper.isNetworkAvailable(this) && AppHelper.hasAvailablePrices()) {
                showAdOnResume = true
                canShowAd.set(false)
                AppHelper.startIapActivity(this, "obnew1", false, onClose = this)
                return
            }
        }

        if (ProxPurchase.isRemoveAds()) {
            navigateToMain()
        } else {
            routeAfterSurvey()
        }
    }

    private fun routeAfterSurvey() {
        // runCatching turns any failure reading the flag into true, so a config error sends the
        // user down the SplashActivity route.
        val isOnboardFlowIap = run {
            val configRepo = RemoteConfigRepository()
            runCatching { configRepo.remoteConfig.getBoolean("is_on_onboard_flow_iap") }
                .getOrDefault(true) as Boolean
        }

        if (isOnboardFlowIap) {
            val intent = Intent(this, SplashActivity::class.java).apply {
                putExtra("navigate_to_onboarding", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(intent)
        } else {
            if (!ProxPurchase.isRemoveAds()) {
                if (AppHelper.isNetworkAvailable(this) && AppHelper.hasAvailablePrices()) {
                    // Dispatchers.Main posts the launch, so the finish() below runs before
                    // startIapActivity is called.
                    lifecycleScope.launch(Dispatchers.Main) {
                            AppHelper.startIapActivity(
                                this@OnboardSurveyActivity,
                                "obnew1",
                                checkOnboard = true,
                                onClose = null,
                            )
                    }
                } else {
                    navigateToMain()
                }
            } else {
                navigateToMain()
            }
        }
        // Runs on every branch, so this activity is finished whichever screen comes next.
        finish()
    }

    fun getOnboardViewModel(): AiToolViewModel {
        return onboardViewModel
    }

    /**
     * This runs only when a check is pending and the activity is at least RESUMED. It clears
     * pendingAdCheck first, so each request is handled once.
     */
    private fun showPendingInterstitial() {
        if (!pendingAdCheck) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        run {
            pendingAdCheck = false

            // Both the skip path and the interstitial's onNextScreen end in showNextScreen, so the
            // routing is the same whether or not an ad is shown.
            val goToMain = {
                showNextScreen()
            }

            // Ưu tiên hiển thị inter đã preload; không show thì về màn iap/main.
            if (AdsHelper.currentAdId == null || AdsHelper.isLoaded
                || ProxPurchase.isRemoveAds()
            ) {
                goToMain()
                return
            }

            // showInterstitialAd gets the current ad id, with goToMain as the continuation and a
            // no-op loading callback.
            AdsHelper.currentAdId?.let { adId ->
                showInterstitialAd(
                    adId,
                    onNextScreen = goToMain,
                    showLoadingIfNeeded = {}
                )
            }
        }


    }

}
