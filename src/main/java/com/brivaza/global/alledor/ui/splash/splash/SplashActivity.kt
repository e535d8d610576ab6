/*
 * Runs the launch screen. It unpacks bundled fonts on first launch, counts app opens, and decides
 * whether to jump straight to onboarding, restore a finished navigation, or run the startup flow.
 * In the normal case it waits for billing to initialise, then tries interstitial ad units in
 * order, with a timer that caps the wait at timeoutMillis measured from startTime. Most exits go
 * through finishSplash, which the isFinished flag lets run only once and which opens MainActivity
 * or onboarding depending on IS_DONE_1ST_OPEN_APP. onResume and onPause keep isResumed current so
 * that ads are only loaded or shown while the activity is in the foreground.
 */
package com.brivaza.global.alledor.ui.splash.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brinedor.ads.AdsUtils
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import analytics.Analytics
import aitool.LanguageViewModel
import app.splash.startup.SplashStartupFlow
import com.orhanobut.hawk.Hawk
import com.telnemex.ConsentManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.zip.ZipInputStream
import com.brivaza.global.alledor.databinding.ActivitySplashBinding
import app.ads.AdsHelper
import app.ads.AppHelper
import com.google.ads.pro.application.AdsApplication
import app.ads.LocaleHelper
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    /**
     * Assigned only in setupContent; onCreate reads it after super.onCreate, so setupContent must
     * already have run by then or the lateinit access throws.
     */
    private lateinit var binding: ActivitySplashBinding
    internal val viewModel: LanguageViewModel by viewModels()
    private var navController: NavController? = null
    /**
     * Set when a restored activity is already past the splash destination; it makes initListeners
     * and onResume skip all ad and startup work.
     */
    private var isNavigated = false
    private var hasSavedState = false
    /**
     * When true, loadInterstitial gets a third, middle candidate between the high and the default
     * unit.
     */
    internal var hasHighPriorityAd = false
    internal val lazyHelper = lazy { ConsentManager(this) }
    /**
     * Own foreground flag mirrored from onResume/onPause, checked alongside the lifecycle state
     * before any ad is loaded or shown.
     */
    private var isResumed = false
    private var needsLaunch = false
    /**
     * Set in initListeners; startInterstitialFlow subtracts it to find how much of the timeout is
     * left.
     */
    private var startTime = 0L

    /**
     * Set when an interstitial finishes loading, so that a later onResume can show it if the load
     * finished while paused.
     */
    private var shouldShowAd = false

    /**
     * One-shot guard: once true, finishSplash, startInterstitialFlow, showAdThenNavigate and
     * loadAppOpenAd all do nothing.
     */
    private var isFinished = false
    private var adJob: Job? = null

    /**
     * Total splash budget in milliseconds, counted from startTime rather than from when the
     * interstitial flow starts.
     */
    private val timeoutMillis = 20000L
    /**
     * Blocks overlapping app-open loads; only a load failure clears it, so after a success no new
     * load starts.
     */
    private var isLoading = false

    private var isAdRequested = false
    private var isInterstitialStarted = false
    private var isDone1stOpenApp = false
    internal var unusedCount = 0

    override fun initListeners() {
        if (isNavigated || intent.getBooleanExtra("navigate_to_onboarding", false)) {
            return
        }

        startTime = System.currentTimeMillis()
        // Counts launches; on the first launch the default 0 makes the stored value 1.
        Hawk.put("COUNT_OPEN_APP", Hawk.get("COUNT_OPEN_APP", 0) + 1)
        val sharedPrefs = getSharedPreferences("pref", MODE_PRIVATE)

        // The flag defaults to true, so this block runs whenever it is missing or still true.
        if (sharedPrefs.getBoolean("first_time", true)) {

            lifecycleScope.launch(Dispatchers.Main) {
            }
            lifecycleScope.launch(Dispatchers.Main) {
            }

            // Unpack the bundled fonts unless they are already there
            val fontsDir = File(filesDir, "fonts")
            // The fonts are unpacked again if the directory is missing or empty; listFiles
            // returning null counts as empty.
            if (!fontsDir.exists() || fontsDir.listFiles().isNullOrEmpty()) {
                fontsDir.mkdirs()
                assets.open("fonts.zip").use { inputStream ->
                    ZipInputStream(BufferedInputStream(inputStream)).use { zipIn ->
                        var entry = zipIn.nextEntry
                        while (entry != null) {
                            // Each entry is written under fontsDir using its name inside the
                            // archive, so nested paths keep their structure.
                            val outFile = File(fontsDir, entry.name)
                            if (entry.isDirectory) {
                                outFile.mkdirs()
                            } else {
                                FileOutputStream(outFile).use { fos ->
                                    zipIn.copyTo(fos)
                                }
                            }
                            // Closing the entry before asking for the next one moves the stream to
                            // the next file.
                            zipIn.closeEntry()
                            entry = zipIn.nextEntry
                        }
                    }
                }
            }

            // The normalised default-locale language is stored only on first launch, so later
            // launches keep whatever is saved.
            val currentLang = LocaleHelper.normalizeLanguageTag(Locale.getDefault().language)
            Hawk.put("language_code", currentLang)

        }
        Hawk.put("first_open_home", true)
        // Read once here; finishSplash uses it to choose between MainActivity and onboarding.
        isDone1stOpenApp = Hawk.get("IS_DONE_1ST_OPEN_APP", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate so that setupContent, which reads it, sees the right
        // value.
        hasSavedState = savedInstanceState != null
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending timeout so it cannot call finishSplash after the activity is gone.
        adJob?.cancel()
    }

    override fun onPause() {
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // The pending open ad is tried before the isNavigated check, so it can still show after
        // navigation.
        showOpenAdIfReady()
        if (isNavigated) return
        loadAppOpenAd()
        // An interstitial that loaded while the activity was paused is shown now.
        if (shouldShowAd) {
            showAdThenNavigate()
        }
    }

    private fun startInterstitialFlow() {
        // Runs at most once, and never after the splash has finished.
        if (isInterstitialStarted || isFinished) return
        isInterstitialStarted = true
        // Replaces any earlier timer so that only one timeout is ever pending.
        adJob?.cancel()
        shouldShowAd = false

        // Give up on the interstitial once the overall splash timeout has passed
        val elapsed = System.currentTimeMillis() - startTime
        // Example: started at 1000 and now 6000 gives 20000 minus 5000, so 15000 ms are left; past
        // 20 s it clamps to 0 and the splash finishes right away.
        val remaining = (timeoutMillis - elapsed).coerceAtLeast(0L)
        adJob = lifecycleScope.launch {
            delay(remaining)
            finishSplash()
        }
        lifecycleScope.launch {
        }

        // Candidates are tried left to right, and each failure drops the first one.
        val candidates = if (hasHighPriorityAd) {
            listOf("splash_inter_high_1", "splash_inter_med", "splash_inter_1")
        } else {
            listOf("splash_inter_high_1", "splash_inter_1")
        }
        loadInterstitial(candidates)
    }

    private fun showSplashDialog() {
        AppHelper.startIapActivity(this, "splash", false) {
        }
    }

    private fun showOpenAdIfReady() {
        if (!needsLaunch) return

        // Both the lifecycle state and the activity's own flag must agree; needsLaunch is cleared
        // before showing so that the ad is shown only once.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            && isResumed
            && !isFinishing
            && !isDestroyed
        ) {
            needsLaunch = false
            AdsUtils.showOpenSplashAds(this, object : ShowAdsCallback() {
            })
        }
    }

    private fun showAdThenNavigate() {
        if (isFinished) return

        // If an ad id is set but nothing has loaded, it starts a load and returns; onAdClosed in
        // loadAppOpenAd then finishes the splash.
        if (AdsHelper.currentAdId != null && !AdsHelper.isLoaded) {
            loadAppOpenAd()
            return
        }

        if (isResumed && !isFinishing && !isDestroyed) {
            runWithAdGate {
                finishSplash()
            }
        }
    }

    private fun finishSplash() {
        if (isFinished) return
        isFinished = true
        adJob?.cancel()

        lifecycleScope.launch(Dispatchers.Main) {
            // Navigation is posted on the main dispatcher. If navController is null, the
            // onboarding call does nothing.
            if (isDone1stOpenApp) {
                goToMain()
            } else {
                navController?.navigate(R.id.onboardingTanhXFragment, null, null)
            }
        }
    }

    private fun runWithAdGate(onReady: () -> Unit) {
        val splashId = AdsHelper.currentAdId
        // The callback is deferred only when an ad id exists and is not loaded; otherwise it runs
        // at once.
        if (splashId != null && !AdsHelper.isLoaded) {
            showInterstitialAd(
                splashId,
                { onReady() },
                { }
            )
        } else {
            onReady()
        }
    }

    override fun setupContent() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        Analytics.logEvent("splash_view", null)

        LocaleHelper.normalizeLanguageTag(Locale.getDefault().language)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        navController = navHostFragment?.findNavController()
        // Without a nav host there is no onboarding destination, so it goes straight to
        // MainActivity, bypassing isFinished.
        if (navController == null) {
            goToMain()
            return
        }
        val currentDestinationId =
            navController?.currentDestination?.id

        // After a restore past the splash, both flags are set so that no ad or navigation step
        // repeats.
        if (hasSavedState && currentDestinationId != null && currentDestinationId != R.id.splashTanhXFragment) {
            isNavigated = true
            isFinished = true
            return
        }

        // The onboarding extra skips startup, ads and billing; initListeners also returns early
        // for it.
        if (intent.getBooleanExtra("navigate_to_onboarding", false)) {
            navController?.navigate(
                R.id.onboardingTanhXFragment, null,
                null
            )
            return
        } else {
            // The startup steps run one after another in their own coroutine, alongside the ad
            // path below.
            lifecycleScope.launch {
                // Consent, ads, the daily reward, the first-open config and the ads config, in turn.
                val startupFlow = SplashStartupFlow(this@SplashActivity)
                startupFlow.requestConsent()
                startupFlow.initAds()
                startupFlow.updateRewardStorage()
                startupFlow.runFirstOpenWithTimeout()
                startupFlow.runRemoteConfigWithTimeout()
            }
            if (!isAdRequested && !isFinished) {
                isAdRequested = true
                lifecycleScope.launch {
                    // Suspends until billing initialisation reports finished; resumeOnce guards
                    // against the listener firing more than once.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        var resumed = false

                        // Resumes the waiting coroutine only once, whichever callback comes first
                        fun resumeOnce() {
                            if (!resumed && continuation.isActive) {
                                resumed = true
                                lifecycleScope.launch(Dispatchers.IO) {
                                }
                                continuation.resume(Unit)
                            }
                        }

                        ProxPurchase.addInitBillingFinishListener { resumeOnce() }
                    }
                    // Interstitial loading starts only after billing is ready, and this also
                    // starts the timeout.
                    startInterstitialFlow()
                }
            }

            // A separate billing listener opens the purchase screen with the "splash" source.
            ProxPurchase.addInitBillingFinishListener {
                showSplashDialog()
            }
            AdsApplication.instance.collectAppsFlyerLaunchData(this)
        }
    }

    fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Example: with two candidates, if the first unit fails the call repeats with one, and if that
     * fails too the empty list finishes the splash.
     */
    private fun loadInterstitial(candidates: List<String>) {
        if (candidates.isEmpty()) {
            finishSplash()
            return
        }

        val currentAdId = candidates.first()
        Analytics.logEvent("splash_ad_inter_request", null)

        // Marks the ad as ready and tries to show it now; if the activity is paused, onResume
        // retries.
        val finalReadyCallback: () -> Unit = {
            shouldShowAd = true
            showAdThenNavigate()
        }

        // Fall back to the next ad unit in the list
        val onSingleAdFailed: () -> Unit = {
            loadInterstitial(candidates.drop(1))
        }

        AdsUtils.loadInterstitialAds(this, currentAdId, object : LoadAdsCallback() {
            override fun onLoadSuccess(isAdsMeta: Boolean?) = finalReadyCallback()
            override fun onLoadFailed(message: String?) = onSingleAdFailed()
        })
    }

    private fun loadAppOpenAd() {
        // Skips when finished, already loading, or not in the foreground.
        if (isFinished || isLoading) return
        if (!isResumed || isFinishing || isDestroyed) return

        val adId = AdsHelper.currentAdId ?: return

        isLoading = true
        AdsUtils.loadAndShowInterstitialAds(
            this, adId,
            object : ShowAdsCallback() {
                // Closing the ad is what ends the splash on this path.
                override fun onAdClosed() = finishSplash()
                override fun onShowSuccess() { }
                override fun onLoadFailed(message: String?) { isLoading = false }
            },
        )
    }

    companion object {
        /** Resumes [continuation] the first time only; [resumed] is shared by the callbacks of one step. */
        @JvmStatic
        fun resumeOnce(activity: SplashActivity, continuation: CancellableContinuation<Unit>, resumed: Ref.BooleanRef) {
            if (!resumed.element && continuation.isActive) {
                resumed.element = true
                continuation.resume(Unit)
            }
        }
    }
}
