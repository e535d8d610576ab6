/*
 * Shows a subscription paywall over a looping background video, letting the user pick a yearly
 * plan or a weekly plan (the trial variant when the store reports a price for it) and then buy it
 * through ProxPurchase. onCreate fills the price labels, wires the click handlers and registers a
 * purchase listener. selectedProductId is state shared by the plan cards, the toggle and the
 * upgrade button. The player and its surface are built lazily in playVideo, then paused, resumed
 * and released by the lifecycle callbacks. Leaving by back or close returns a result flag when the
 * screen was opened with isShowIapByGenBtn.
 */
package com.brivaza.global.alledor.ui.premium

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.brinedor.proxpurchase.PurchaseUpdateListener
import com.brinedor.proxpurchase.model.Purchase
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.snackbar.Snackbar
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.ActivityPremiumBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CustomSnackbar
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.round
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.createLoadingCard
import com.brivaza.global.alledor.util.closeLoadingCard
import androidx.core.view.WindowInsetsCompat
import com.google.android.exoplayer2.C

@AndroidEntryPoint
class PremiumActivity : AppCompatActivity() {
    lateinit var binding: ActivityPremiumBinding
    /**
     * Set only by the upgrade button, so a success callback relaunches the app only for a purchase
     * started here; it is cleared on the first success so later callbacks don't relaunch again.
     */
    private var relaunchAfterPurchase = false
    /**
     * Read from the launching intent; when true, both back and close return RESULT_OK carrying the
     * same flag back to the caller.
     */
    private var showIapByGenBtn = false
    override fun onBackPressed() {
        if (showIapByGenBtn) {
            val resultIntent = Intent()

            resultIntent.putExtra("isShowIapByGenBtn", true)
            setResult(RESULT_OK, resultIntent)

            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Built on first access; onPause, onResume and onDestroy also read value, so whichever of them
     * runs first creates the player if playVideo has not.
     */
    private val videoPlayer : Lazy<SimpleExoPlayer> = lazy {
        SimpleExoPlayer.Builder(this).build()
    }

    private val videoSurfaceView: Lazy<SurfaceView> =
        lazy { SurfaceView(this) }

    /**
     * Resets both cards to unselected and then highlights one, so exactly one card is highlighted;
     * true highlights the month card, which holds the weekly product, with the toggle on, and
     * false highlights the year card with the toggle off.
     */
    private fun setPlanSelected(isWeekly: Boolean) {
        binding.apply {
            layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose)
            layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose)
            if (isWeekly) {
                layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed)
                imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_on)
            } else {
                layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed)
                imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_off)
            }
        }
    }

    /**
     * Starts as the yearly product; the plan cards and the toggle change it, and the upgrade
     * button passes it to ProxPurchase.buy.
     */
    private var selectedProductId = "premium-yearly"
    /**
     * Replaced in onCreate before any click can run; the toggle compares selectedProductId against
     * this value.
     */
    private var weeklyProductId = "premium-weekly-real"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation and status bars with legacy flags; onResume hides the navigation
        // bar again through an insets controller.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdsUtils.loadInterstitialAds(this, "ID_Interstitial_IAP")
        showIapByGenBtn = intent.getBooleanExtra("isShowIapByGenBtn", false)

        // String.toFloat throws NumberFormatException when the returned price text is not a
        // number.
        val priceMonth = ProxPurchase.getPriceWithoutCurrency("premium-yearly").toFloat()
        val currencyYearly = ProxPurchase.getCurrency("premium-yearly")

        // An empty price for the trial product is taken as unavailable, so the plain weekly
        // product and label are used; otherwise the trial product and the free-trial label are
        // used.
        weeklyProductId =
            if (ProxPurchase.getPrice("premium-weekly-real-trial").isEmpty()) {
                binding.tv3DayFree.text = resources.getString(R.string.weekly)
                "premium-weekly-real"
            } else {
                binding.tv3DayFree.text = resources.getString(R.string._3_day_free_trial)
                "premium-weekly-real-trial"
            }

        val priceWeekly = ProxPurchase.getPriceWithoutCurrency(weeklyProductId).toFloat()
        val currencyWeekly = ProxPurchase.getCurrency(weeklyProductId)

        binding.tvPricePerYear.text = ProxPurchase.getPrice("premium-yearly")
        val pY = getString(R.string.s_year_1)
        // Yearly price per week, rounded to two decimals
        val yearlyPricePerMonth =
            String.format(pY, currencyYearly, round(priceMonth / 52 * 100) / 100)
        binding.tvYearlyPerWeekly.text = yearlyPricePerMonth

        val pW = getString(R.string.s_week_1)
        // The weekly price is formatted as the raw float, with no rounding step.
        val monthlyPrice = String.format(pW, currencyWeekly, priceWeekly)
        binding.tvPricePerWeek.text = monthlyPrice

        playVideo()

        // When opened from the splash flow, MainActivity is started before this screen finishes.
        binding.imgCancel.setOnSingleClickListener {
            if (intent.getBooleanExtra("IS_START_SPLASH", false))
                startActivity(Intent(this@PremiumActivity, MainActivity::class.java))
            if (showIapByGenBtn) {
                val resultIntent = Intent()
                resultIntent.putExtra("isShowIapByGenBtn", true)
                setResult(RESULT_OK, resultIntent)

            }
            finish()
        }

        binding.layoutPurchaseMonth.setOnSingleClickListener {
            selectedProductId = weeklyProductId
            setPlanSelected(true)
        }

        binding.layoutPurchaseYear.setOnSingleClickListener {
            selectedProductId = "premium-yearly"
            setPlanSelected(false)
        }

        // The flag is set before buy so the success callback can tell that this screen started the
        // purchase.
        binding.tvUpgrade.setOnSingleClickListener {
            relaunchAfterPurchase = true
            ProxPurchase.buy(this, selectedProductId)
        }

        binding.tvTerm.setOnSingleClickListener {
            openTermsOfService()
        }

        binding.tvManageSub.setOnSingleClickListener {
            redirectToPlayStore()
        }

        // Flips between the two products; for example, "premium-weekly-real-trial" becomes
        // "premium-yearly" and the year card is highlighted. Any other value is left unchanged.
        binding.layoutToggle.setOnSingleClickListener {
            selectedProductId =
                when (selectedProductId) {
                    weeklyProductId -> {
                        setPlanSelected(false)
                        "premium-yearly"
                    }
                    "premium-yearly" -> {
                        setPlanSelected(true)
                        weeklyProductId
                    }
                    else -> selectedProductId
                }
        }

        // On success the listener logs an event, builds a snackbar and may restart the app; the
        // failure, owned-product and cancel callbacks do nothing.
        ProxPurchase.addPurchaseUpdateListener(object : PurchaseUpdateListener {
            override fun onPurchaseSuccess(p0: Purchase) {
                logFirebaseEvent("Purchase_success")
                CustomSnackbar.make(
                    this@PremiumActivity,
                    binding.root,
                    getString(R.string.buy_success_you_re_vip_now),
                    Snackbar.LENGTH_SHORT
                )

                if (relaunchAfterPurchase) {
                    relaunchAfterPurchase = false

                    // Restart the app from its launcher activity in a fresh task
                    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)!!
                    // NEW_TASK with CLEAR_TASK removes the current task, this screen included, and
                    // starts the launcher activity as the root of a new one; the !! above throws
                    // if the package has no launch intent.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(launchIntent)
                }
            }

            override fun onPurchaseFailure(p0: Int, p1: String?) {
            }

            override fun onOwnedProduct(p0: String) {

            }

            override fun onUserCancelBilling() {

            }

        })
    }

    /**
     * Opens the store's subscription page through ACTION_VIEW; if no app can handle the intent, a
     * toast is shown instead.
     */
    private fun redirectToPlayStore() {
        val subscriptionUrl = "https://play.google.com/store/account/subscriptions"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionUrl)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Catches any Exception, not only a missing handler, and shows the exception text in a toast.
     */
    private fun openTermsOfService() {
        try {
            val launchBrowser = Intent("android.intent.action.VIEW")
            launchBrowser.data = Uri.parse("https://legal.example/ai_art/terms_of_service.html")
            startActivity(launchBrowser)
        } catch (e: Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun playVideo() {
        // The loading card covers the surface until playback starts, and the surface is added to
        // vdHolder before the player is attached to it.
        CommonUtils.createLoadingCard(videoSurfaceView.value)
        binding.vdHolder.addView(videoSurfaceView.value)
        // Builds an android.resource URI from the package name and the raw resource id.
        val uri = "android.resource://" + packageName + "/" + R.raw.premium_background
        val videoUri = Uri.parse(uri)

        videoPlayer.value.apply {
            setMediaItem(MediaItem.fromUri(videoUri))
            setVideoSurfaceView(videoSurfaceView.value)
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            // REPEAT_MODE_ALL loops the single item, and playWhenReady is set both before and
            // after prepare.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
            playWhenReady = true
        }

        videoPlayer.value.addListener(object : Player.Listener {
            // The flag passed here is true when playback starts, which is when the loading card is
            // closed.
            override fun onIsPlayingChanged(isIndeterminateLoading: Boolean) {
                if (isIndeterminateLoading) {
                    CommonUtils.closeLoadingCard(videoSurfaceView.value)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The surface views are removed from the holder before the player is released.
        binding.vdHolder.removeAllViews()
        videoPlayer.value.release()
    }

    override fun onPause() {
        super.onPause()
        // Only a player that is currently playing is paused; onResume reverses this.
        if (videoPlayer.value.isPlaying)
            videoPlayer.value.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // Re-applies the window setup on each resume: the decor fits the system windows, and the
        // navigation bar is hidden but can be shown briefly with a swipe.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        val insetsController = WindowInsetsControllerCompat(
                window,
                window.decorView.findViewById(android.R.id.content)
        )
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        if (!videoPlayer.value.isPlaying)
            videoPlayer.value.playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        this.window.apply {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor to take effect, and
            // both are set again on every start.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@PremiumActivity,
                R.color.colorTextTag
            )
        }
    }


}
