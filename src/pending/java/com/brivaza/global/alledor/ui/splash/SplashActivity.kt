/*
 * Runs a splash screen that animates a progress bar and loading text while remote config is
 * fetched, then picks the consent, ad and navigation path from that config and from values stored
 * in Hawk. onCreate starts two UI coroutines and begins the fetch. Its completion hands the
 * activity to onConfigFetched, which reads the CMP entry and may run the consent request before
 * calling the shared loadAds lambda. The adsDone flag is set by ad status, a missing ad, the start
 * of consent or a 15-second timer, and once it is set the progress loop stops writing to the bar.
 * openMainScreen and openPremiumScreen both end the splash by cancelling the progress job, pushing
 * the bar near full and finishing the activity.
 */
package com.brivaza.global.alledor.ui.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telnemex.ConsentManager
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.CMPModel
import com.brivaza.global.alledor.databinding.ActivitySplashBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.premium.PremiumActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.RemoteConfigManager
import com.brinedor.proxpurchase.billing.ProxPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.hide

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    private val logTag = SplashActivity::class.java.simpleName

    /**
     * Finishes the splash on any broadcast it receives.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }
    /**
     * Read by the progress loop on the main thread and written from ad callbacks, the consent path
     * and the timer; once true it is never reset here.
     */
    private var adsDone = false

    /**
     * Lazy, so the manager is built on first use in onConfigFetched rather than during
     * construction.
     */
    private val consentManager by lazy { ConsentManager(this) }

    /**
     * Kept so that the open methods and onDestroy can cancel the loops that onCreate starts.
     */
    private var progressJob: Job? = null
    private var textJob: Job? = null

    /**
     * Any value under the 20000 max becomes 19000. A bar at 5000 jumps to 95%, and one at 19500 is
     * set back to 19000.
     */
    fun openPremiumScreen() {
        progressJob?.cancel()
        if (binding.progressBar.progress < 20000) {
            binding.progressBar.progress = 19000
        }
        binding.tvLoading.hide()
        // Passes IS_START_SPLASH as true to PremiumActivity.
        val intent = Intent(this, PremiumActivity::class.java).apply {
            putExtra("IS_START_SPLASH", true)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Same ending steps as openPremiumScreen, but this one opens MainActivity with no extras.
     */
    fun openMainScreen() {
        progressJob?.cancel()
        if (binding.progressBar.progress < 20000) {
            binding.progressBar.progress = 19000
        }
        binding.tvLoading.hide()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bar's scale is 0 to 20000 and it starts at 1000, which is 5%.
        binding.progressBar.max = 20000
        binding.progressBar.progress = 1000


        // Starts at 2000 and grows by 200 every 350 ms. By the 15-second timer about 42 steps have
        // run, so the bar is near 10400 if no ad has finished first.
        var progress = 2000L
        progressJob?.cancel()
        progressJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // Ends the loop once the job is cancelled; the delay below also stops it by
                // throwing on cancellation.
                if (coroutineContext[Job]?.isActive == false) {
                    break
                }
                // The loop runs on IO, so each view write switches to Main.
                withContext(Dispatchers.Main) {
                    if (!adsDone)
                        binding.progressBar.progress = progress.toInt()
                }
                progress += 200
                delay(350)
            }
        }

        // stage modulo 4 adds zero to three dots to the loading text, one step every 500 ms, for a
        // 2-second cycle.
        var stage = 0
        textJob?.cancel()
        textJob = lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                if (coroutineContext[Job]?.isActive == false) {
                    break
                }
                withContext(Dispatchers.Main) {
                    when (stage % 4) {
                        0 -> {
                            binding.tvLoading.text = getString(R.string.loading_in_splash)
                        }

                        1 -> {
                            binding.tvLoading.text = "${getString(R.string.loading_in_splash)} ."
                        }

                        2 -> {
                            binding.tvLoading.text = "${getString(R.string.loading_in_splash)} . ."
                        }

                        3 -> {
                            binding.tvLoading.text = "${getString(R.string.loading_in_splash)} . . ."
                        }
                    }
                }
                stage++
                delay(500)
            }
        }


        // Hawk must be ready before onConfigFetched reads or writes any key.
        Hawk.init(this).build()
        RemoteConfigManager().fetchRemoteConfig {

        }
        // A minimum fetch interval of defaultValue, which is 0 seconds, means fetchAndActivate
        // does not reuse cached values because of their age.
        val instance = FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = defaultValue.toLong()
            })
        }
        // The listener gets the activity so that the companion function can reach its private
        // state and navigation.
        instance.fetchAndActivate().addOnCompleteListener {
            onConfigFetched(instance, this, it)
        }

        // Fallback that only stops the progress bar after 15 s; it does not navigate.
        Looper.myLooper()?.let {
            Handler(it).postDelayed({ adsDone = true }, 15000)
        }
    }

    /**
     * lifecycleScope cancels both jobs with the activity in any case, so the explicit cancels here
     * are not the only stop.
     */
    override fun onDestroy() {
        try {
            unregisterReceiver(finishReceiver)
            progressJob?.cancel()
            textJob?.cancel()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val defaultValue: Int = 0
        fun onConfigFetched(
            config: FirebaseRemoteConfig,
            activity: SplashActivity,
            task: Task<Boolean>
        ) {
            // A failed fetch goes on too, with the values already held, to consent and ads.
            if (task.isComplete) {

                // Wrapped in a lambda so that each consent branch below can call it as its final
                // step.
                val loadAds = {
                    AdsUtils.observeLoadAds(activity) {
                        // Only a true status loads the splash ad; false or null takes the else
                        // branch and opens main at once.
                        if (AdsUtils.isSplashAdsStatus() == true) {
                            val ads = AdsUtils.loadSplashAds(activity, activity) { status ->
                                if (status == InterstitialAds.Status.ERROR || status == InterstitialAds.Status.LOADED) {
                                    activity.adsDone = true
                                    CoroutineScope(Dispatchers.Main).launch {

                                        Hawk.put("first_delete_in_section", true)
                                        // With isSkipOnboard unset or false, main opens directly.
                                        // Otherwise ProxPurchase chooses between opening main and
                                        // showing the splash ad.
                                        if (!Hawk.get("isSkipOnboard", false)) {
                                            activity.openMainScreen()
                                        } else {
                                            ProxPurchase.setActionPurchase({
                                                activity.openMainScreen()
                                            }, {
                                                AdsUtils.showSplashAds(activity, object : ShowAdsCallback() {
                                                    override fun onAdClosed() = openNext()
                                                    override fun onShowFailed(message: String?) = openNext()
                                                    fun openNext() {
                                                    // The premium screen opens once the open count
                                                    // reaches the threshold, which defaults to 2. For
                                                    // example, a count of 2 leads to premium and a count
                                                    // of 1 leads to main.
                                                    if (Hawk.get("COUNT_OPEN_APP", 0) >= Hawk.get("SESSION_BEFORE_IAP", 2)) {
                                                        activity.openPremiumScreen()
                                                    } else {
                                                        activity.openMainScreen()
                                                    }
                                                }
                                                })
                                            }
                                            )
                                        }
                                        delay(3000)
                                    }
                                }
                            }
                            // A null result means no status callback will come, so main is opened
                            // here.
                            if (ads == null) {
                                activity.adsDone = true
                                activity.openMainScreen()
                            }
                        } else {
                            activity.adsDone = true
                            activity.openMainScreen()
                        }
                        // Runs right after the ad branch, whichever way it went, and preloads
                        // native ads with the keys and counts given here when onboarding is not
                        // skipped.
                        if (!Hawk.get("isSkipOnboard", false)) {
                            Hawk.put("LOAD_NATIVE_ADS", true)
                            AdsUtils.loadNativeAds(activity, "ID_Native_Onboard", 3)
                            AdsUtils.loadNativeAds(activity, "ID_Native_Language", 2)
                        }
                    }
                }
                try {
                    // The CMP string is parsed into a CMPModel and stored in Hawk for the checks
                    // below.
                    config.getString("CMP").let { rc ->
                        Hawk.put(
                            "CMP", Gson().fromJson(rc, CMPModel::class.java)
                        )
                        // FIRST_SHOW_CMP defaults to true and is only cleared inside the request
                        // callback. Consent is therefore requested on each launch until that
                        // callback runs.
                        if (Hawk.get("FIRST_SHOW_CMP", true)) {
                            // A stored model is used when one exists; otherwise a default CMPModel
                            // decides.
                            if (Hawk.get("CMP", CMPModel()).status) {
                                activity.consentManager.apply {
                                    reset()
                                    // Set before the request so that the progress bar stops moving
                                    // while consent is handled.
                                    activity.adsDone = true
                                    request {
                                        Hawk.put("FIRST_SHOW_CMP", false)
                                        loadAds.invoke()
                                    }
                                }

                            } else {
                                loadAds.invoke()
                            }
                        } else
                            loadAds.invoke()
                    }
                } catch (e: Exception) {
                    // A parse or storage error skips consent and goes straight to loading ads.
                    loadAds.invoke()
                }
            }
        }
    }
}
