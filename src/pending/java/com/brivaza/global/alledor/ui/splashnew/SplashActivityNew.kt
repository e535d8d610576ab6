/*
 * Runs the splash screen: it waits for the ad SDK, asks for consent on first launch, preloads
 * native, banner and interstitial ads, and then routes the user on. AdsUtils' ready callback calls
 * initCMP, which starts the 30 s fallback in timeOutSplash and then loadAds. The interstitial
 * result from loadAds leads to delayInterSplash, which ends in nextScreen. The two Job fields are
 * shared between these paths, and nextScreen cancels both. Hawk flags choose the next screen:
 * language picker, onboarding, a purchase screen or MainActivity.
 */
package com.brivaza.global.alledor.ui.splashnew

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telnemex.ConsentManager
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.databinding.ActivitySplashBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebase
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.getIapTypeId

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivityNew : Hilt_SplashActivityNew<ActivitySplashBinding>() {
    /**
     * Set in initViewBinding, and onCreate reads it right after super.onCreate, so initViewBinding
     * must already have run by then or the lateinit access throws.
     */
    private lateinit var binding: ActivitySplashBinding

    private var jobDelayInterSplash: Job? = null
    private val viewmodel by viewModels<SplashNewViewModel>()
    /**
     * Null until timeOutSplash runs. The ad callbacks treat null as still pending, because
     * null?.isActive != false is true.
     */
    var jobTimeoutScreenSplash: Job? = null
    private val consentManager by lazy {
        ConsentManager(this)
    }

    override fun initViewBinding() {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // Consent and all ad loading wait until AdsUtils reports that ads can load; nothing on
        // this screen moves before that.
        AdsUtils.observeLoadAds(this) {
            initCMP()
            logFirebaseEvent("splash_view")
        }
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending delay or fallback from calling nextScreen on a destroyed activity.
        jobDelayInterSplash?.cancel()
        jobTimeoutScreenSplash?.cancel()
    }

    /**
     * An empty id means no interstitial is available. In that case native ads for the following
     * screens are requested at once, and after the delay the code moves straight to nextScreen.
     * With an id, the natives are requested only after the delay, then the interstitial is shown
     * and closing it navigates 100 ms later.
     */
    fun delayInterSplash(idAdsInter: String = "") {
        jobDelayInterSplash = lifecycleScope.launch {
            if (idAdsInter.isEmpty()) {
                logFirebase("TANHXXXX =>>>>> empty")
                loadAdsByInterSplash()
            }
            // The wait comes from Hawk and defaults to 3000 ms when nothing is stored.
            val timeInterShow = Hawk.get("time_show_inter_splash", 3000L)
            delay(timeInterShow)
            if (idAdsInter.isNotEmpty()) {
                logFirebase("TANHXXXX =>>>>> not empty")
                loadAdsByInterSplash()
                showInterSplash(idAdsInter, onShowAdComplete = {
                    logFirebaseEvent("splash_ad_inter_close_click")
                    Handler().postDelayed({
                        nextScreen()
                    }, 100) // Delay for 100 milliseconds
                }) {
                    logFirebaseEvent("splash_ad_inter_view")
                }

            } else {
                nextScreen()
            }
        }
    }

    private fun initCMP() {
        // The flag is cleared only inside the consent callback. If that callback never fires, the
        // prompt repeats on the next launch and neither the fallback nor ad loading starts.
        if (Hawk.get<Boolean>("FIRST_SHOW_CMP", true)) {
            consentManager.request {
                timeOutSplash()
                Hawk.put("FIRST_SHOW_CMP", false)
                loadAds()
            }
        } else {
            timeOutSplash()
            loadAds()
        }
    }

    private fun loadAds() {
        AdsUtils.observeLoadAds(this) {
            lifecycleScope.launch {
                // Natives are preloaded only while onboarding is unfinished. If language is done,
                // the OB1 pair is used; otherwise the LFO2 high-floor native is used.
                if (Hawk.get("COMPLETE_OB", false) != true) {
                    if (Hawk.get("COMPLETE_LANGUAGE", false) == true) {
                        viewmodel.loadNativeAlternate(
                            this@SplashActivityNew,
                            "OB1_Native_High",
                            "ob1_native",
                            SplashNewViewModel.listAdsOB1
                        )
                    } else {
                        viewmodel.loadNativeHight(
                            this@SplashActivityNew,
                            "LFO2_Native_High",
                            SplashNewViewModel.listAdsLG2
                        )
                    }
                }

                viewmodel.setActionLoadBanner(true)
                // Both outcomes act only while the 30 s fallback is still pending and cancel it
                // first, so only one path calls nextScreen.
                viewmodel.loadInterAlternate(
                    this@SplashActivityNew,
                    "Splash_Inter_High",
                    "splash_inter",
                    onSuccess = {
                        if (jobTimeoutScreenSplash?.isActive != false) {
                            jobTimeoutScreenSplash?.cancel()
                            delayInterSplash(it)
                        }
                    },
                    onFailure = {
                        if (jobTimeoutScreenSplash?.isActive != false) {
                            jobTimeoutScreenSplash?.cancel()
                            delayInterSplash()
                        }
                    }
                )
            }
        }
    }

    /**
     * Requests the natives needed by whichever screen nextScreen will open, using the same Hawk
     * flags that nextScreen checks.
     */
    fun loadAdsByInterSplash() {
        if (Hawk.get("COMPLETE_OB", false) != true) {
            if (Hawk.get("COMPLETE_LANGUAGE", false) == true) {
                viewmodel.loadNativeHight(
                    this@SplashActivityNew,
                    "OB3_Native_High",
                    SplashNewViewModel.listAdsOB3
                )
            } else {
                // Skips a second LFO2 request when one from loadAds has already loaded into
                // listAdsLG2.
                if (!viewmodel.checkAnyNativeAdsLoaded(SplashNewViewModel.listAdsLG2)) {
                    viewmodel.loadNativeHight(
                        this@SplashActivityNew,
                        "LFO2_Native_High_1",
                        SplashNewViewModel.listAdsLG2
                    )
                }

                viewmodel.loadNativeAlternate(
                    this@SplashActivityNew,
                    "LFO1_Native_High",
                    "lfo1_native",
                    SplashNewViewModel.listAdsLG1
                )
            }
        }
    }

    fun nextScreen() {
        // This is null if no nav host fragment is found, so every navigate call below falls back
        // to startMain through the elvis operator.
        val navSelectButton =
            supportFragmentManager.findFragmentById(com.brivaza.global.alledor.R.id.nav_host_fragment)
                ?.findNavController()
        if (Hawk.get<Boolean>("COMPLETE_OB", false) == true) {
            // After onboarding, a successful purchase check goes to main. A failure opens the IAP
            // screen only when prices are loaded and the network is up; otherwise it also goes to
            // main.
            ProxPurchase.setActionPurchase(onSuccessPurchase = {
                startMain()
            }, onFailurePurchase = {
                val params = bundleOf("from" to "DS_Splash", "path" to "OnBoardingNewFragment")
                if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())) {
                    navSelectButton?.navigate(CommonUtils.getIapTypeId(), params) ?: startMain()
                } else {
                    startMain()
                }
            })
        } else if (Hawk.get<Boolean>("COMPLETE_LANGUAGE", false) == true) {
            navSelectButton?.navigate(com.brivaza.global.alledor.R.id.onboardingTanhXFragment) ?: startMain()
        } else {
            navSelectButton?.navigate(com.brivaza.global.alledor.R.id.languageTanhXFragment) ?: startMain()
        }
        // Cancelling both jobs keeps the 30 s fallback or a pending interstitial delay from
        // running nextScreen a second time.
        jobTimeoutScreenSplash?.cancel()
        jobDelayInterSplash?.cancel()
    }

    private fun startMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    private fun timeOutSplash() {
        jobTimeoutScreenSplash = lifecycleScope.launch {
            // If no interstitial outcome arrives within 30 s, the user moves on anyway.
            delay(30000L)
            nextScreen()
        }
    }

    override fun isFullScreen(): Boolean = true

    private fun getFcmToken() {
        // A failure is only printed; on success the token is read into a local value.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                println("Failed to get FCM token")
                return@addOnCompleteListener
            }
            val token = task.result
        }
    }

}
