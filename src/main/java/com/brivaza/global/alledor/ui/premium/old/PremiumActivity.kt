/*
 * Shows a subscription paywall over a looping background video and lets the user choose between a
 * weekly plan, or a weekly trial, and a yearly plan, then starts a purchase of the chosen product
 * id. onCreate loads the regional IAP config from Hawk, fills in the prices through ProxPurchase,
 * starts the video and wires the click handlers. idPurchase holds the selected product id: the two
 * plan layouts and the toggle change it, and the upgrade button reads it. The player is paused in
 * onPause, resumed in onResume and released in onDestroy. When the screen is opened with
 * isShowIapByGenBtn, closing it sets RESULT_OK with that same flag.
 */
package com.brivaza.global.alledor.ui.premium.old

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.ConfigIAPModel
import com.brivaza.global.alledor.databinding.ActivityPremiumBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.ext.show
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.setStatusBarColor

@AndroidEntryPoint
class PremiumActivity : Hilt_PremiumActivity() {
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Set when the upgrade button starts a purchase. It is cleared once the success callback
     * finishes the activity, or in onDestroy, and the callback only acts while it is true.
     */
    var check = false
    /**
     * Read from the launching intent. When it is true, both the cancel button and back set
     * RESULT_OK with the same extra.
     */
    private var isShowIapByGenBtn = false
    private val TAG = "PremiumActivity"
    /**
     * Built on first access, which is playVideo during onCreate. The lifecycle methods then pause,
     * resume and release that same instance.
     */
    private val videoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
    private val videoSurfaceView: SurfaceView by lazy {
        SurfaceView(this)
    }
    /**
     * The product id handed to ProxPurchase.buy. onCreate sets it to the yearly id, so yearly is
     * bought unless the user picks the weekly plan.
     */
    private var idPurchase = ""
    /**
     * initSetPrice replaces this with the trial id whenever the trial has a price. Because of
     * that, the weekly layout and the toggle follow whichever weekly product was picked.
     */
    private var idWeekly = ""
    private var configIAP = ConfigIAPModel()

    /**
     * Passing true marks the weekly layout and turns the toggle on, and false marks the yearly
     * layout. Both backgrounds are reset first, so only one plan ever shows the chosen background.
     */
    private fun chooseSub(check: Boolean) {
        binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose)
        binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose)
        if (check) {
            binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed)
            binding.imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_on)
        } else {
            binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed)
            binding.imvToggleIAP.setImageResource(R.drawable.ic_toggle_iap_off)
        }
    }

    private fun getDataIntent() {
        isShowIapByGenBtn = intent.getBooleanExtra("isShowIapByGenBtn", false)
    }

    /**
     * Hides only the navigation bar, and a swipe brings it back for a moment. It runs from
     * onResume, so the bar is hidden again every time the screen returns.
     */
    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(
            window,
            window.decorView.findViewById(android.R.id.content)
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Uses the trial product when ProxPurchase returns a non-empty price for it, and otherwise
     * falls back to the plain weekly id. The per-week figure uses the yearly price: for example,
     * 39.99 / 52 * 100 ≈ 76.9, which rint makes 77, shown as 0.77.
     */
    private fun initSetPrice() {
        val price = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly)
        val currency = ProxPurchase.getCurrency(configIAP.id_yearly)
        if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
            binding.tv3DayFree.text = "WEEKLY"
            idWeekly = configIAP.id_weekly
        } else {
            binding.tv3DayFree.text = "3 day free trial"
            idWeekly = configIAP.id_weekly_trial
        }
        val priceWeek = ProxPurchase.getPriceWithoutCurrency(idWeekly)
        val currencyWeek = ProxPurchase.getCurrency(idWeekly)
        binding.tvPricePerYear.text = ProxPurchase.getPrice(configIAP.id_yearly)
        // Yearly price spread over 52 weeks, rounded to two decimals
        binding.tvYearlyPerWeekly.text =
            String.format(
                getString(R.string.s_year_1),
                currency,
                Math.rint((price / 52 * 100f).toDouble()).toFloat() / 100f
            )
        binding.tvWeekly.text = String.format(getString(R.string.s_week_1), currencyWeek, priceWeek)
    }

    /**
     * If no activity can handle the subscriptions URL, a toast is shown instead of crashing.
     */
    private fun openPlaystoreAccount() {
        try {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                "Can't open the browser",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Catches any exception, such as no handler for the URL, and shows its text in a toast.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The android.resource URI points at the raw resource id. The surface is added hidden and is
     * shown only when the player reports that it is playing.
     */
    private fun playVideo(id: Int) {
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)
        val url = "android.resource://$packageName/$id"
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        videoPlayer.setVideoSurfaceView(videoSurfaceView)
        videoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
        // REPEAT_MODE_ALL loops the single item endlessly.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        // Prepare the player
        videoPlayer.playWhenReady = true
        videoPlayer.prepare()
        videoPlayer.play()
        // The listener is added after play(), but it still receives the first isPlaying change
        // because preparation completes asynchronously.
        videoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    videoSurfaceView.show()
                }
            }
        })
    }

    /**
     * The Hawk flag defaults to true and is written false before logging, so the event is sent
     * only on the first open for as long as that stored value lasts.
     */
    private fun pushTrackingFirstOpen() {
        if (Hawk.get("IAP_FIRST_OPEN", true)) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    internal fun pushTrackingPurchaseById() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Legacy flags hide the status bar and navigation bar from the start. The insets
        // controller in onResume then handles the navigation bar again.
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        )
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // configIAP must be loaded before initSetPrice, because every price lookup and product id
        // comes from it.
        configIAP = Hawk.get("iap_by_region", ConfigIAPModel())
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly
        AdsUtils.loadInterstitialAds(this, "ID_Interstitial_IAP")
        getDataIntent()
        initSetPrice()
        playVideo(R.raw.man4)
        pushTrackingFirstOpen()
        // When launched from the splash screen, MainActivity is started before this screen
        // finishes.
        binding.imgCancel.setOnSingleClickListener {
            if (intent.getBooleanExtra("IS_START_SPLASH", false)) {
                startActivity(Intent(this, MainActivity::class.java))
            }
            if (isShowIapByGenBtn) {
                Intent().apply {
                    putExtra("isShowIapByGenBtn", true)
                    setResult(RESULT_OK, this)
                }
            }
            finish()
        }
        // Despite its name, this layout selects idWeekly, which is the weekly or trial product.
        binding.layoutPurchaseMonth.setOnSingleClickListener {
            idPurchase = idWeekly
            chooseSub(true)
        }
        binding.layoutPurchaseYear.setOnSingleClickListener {
            idPurchase = configIAP.id_yearly
            chooseSub(false)
        }
        // Buys whatever idPurchase holds at the moment of the click.
        binding.tvUpgrade.clickWithDebounce {
            check = true
            ProxPurchase.buy(
                this@PremiumActivity,
                idPurchase,
                onPurchaseSuccess = {
                    logFirebaseEvent("Purchase_success")
                    pushTrackingPurchaseById()
                    if (check) {
                        check = false
                        finish()
                    }
                },
            )
        }
        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://legal.example/terms_of_service.html")
        }
        binding.tvManageSub.setOnSingleClickListener {
            openPlaystoreAccount()
        }
        // Flips between the weekly and yearly ids. If idPurchase matches neither, nothing changes.
        // If the two ids are equal, the first branch always wins.
        binding.layoutToggle.setOnSingleClickListener {
            if (idPurchase == idWeekly) {
                idPurchase = configIAP.id_yearly
                chooseSub(false)
            } else if (idPurchase == configIAP.id_yearly) {
                idPurchase = idWeekly
                chooseSub(true)
            }
        }
    }

    private fun restartApp() {
        packageManager.getLaunchIntentForPackage(packageName)!!.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(this)
        }
    }

    /**
     * Reapplies the status bar color every time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        CommonUtils.setStatusBarColor(this, R.color.colorTextTag)
    }

    /**
     * The surface view is removed from its holder before the player is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.vdHolder.removeAllViews()
        videoPlayer.release()
        check = false
    }

    override fun onPause() {
        super.onPause()
        if (videoPlayer.isPlaying) {
            videoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
        // Restarts the looping video if onPause stopped it.
        if (!videoPlayer.isPlaying) {
            videoPlayer.play()
        }
    }

    /**
     * With the flag set, back returns the result and finishes. Otherwise the default back handling
     * runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isShowIapByGenBtn) {
            Intent().apply {
                putExtra("isShowIapByGenBtn", true)
                setResult(RESULT_OK, this)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
