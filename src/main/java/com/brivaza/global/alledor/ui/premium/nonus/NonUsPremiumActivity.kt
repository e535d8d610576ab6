/*
 * Shows a subscription paywall with yearly, monthly and weekly or weekly free-trial tiles, lets
 * the user pick one and buys it through ProxPurchase. onCreate needs a fixed call order: setupIAP
 * loads the product ids from Hawk, initSetPrice decides whether the weekly or the trial tile is
 * visible and fills the price labels, and a final chooseSub selects the default tile. chooseSub
 * maps a selection to idPurchase and the highlighted look, and it always calls resetSubLayout
 * first. The upgrade button buys idPurchase and, on success, logs events and closes the screen,
 * while cancel and back may return a result flag to the caller.
 */
package com.brivaza.global.alledor.ui.premium.nonus

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.ConfigIAPModel
import com.brivaza.global.alledor.databinding.ActivityPremiumNonusBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.ext.show
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.setStatusBarColor
import com.brivaza.global.alledor.util.CommonUtils

@AndroidEntryPoint
class NonUsPremiumActivity : AppCompatActivity() {

    private val TAG = "NonUsPremiumActivity"
    private lateinit var binding: ActivityPremiumNonusBinding
    /**
     * Holds one of the *_TYPE codes once chooseSub has run. It is 0 only before the first
     * selection, and pushTrackingPurchaseById logs nothing for 0.
     */
    private var currentType = 0
    /**
     * Set just before a purchase starts. The purchase callback finishes the activity only while
     * this is true, and onDestroy clears it so a late callback does not call finish again.
     */
    var check = false

    /**
     * Taken from the launching intent. When true, cancel and back return RESULT_OK with the same
     * extra so the caller knows the paywall was closed.
     */
    private var isShowIapByGenBtn: Boolean = false

    private val videoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
    private val videoSurfaceView: SurfaceView by lazy {
        SurfaceView(this)
    }

    /**
     * Product id handed to ProxPurchase.buy. setupIAP sets it to the yearly id, but the chooseSub
     * call at the end of onCreate overwrites it.
     */
    private var idPurchase = ""
    /**
     * Either the plain weekly id or the weekly trial id, as chosen by initSetPrice. Both the TRIAL
     * and WEEK tiles buy this id.
     */
    private var idWeekly = ""

    private var configIAP = ConfigIAPModel()
    /**
     * Selection codes stored in currentType. chooseSub and pushTrackingPurchaseById branch on
     * these values.
     */
    val YEAR_TYPE = 1001
    val MONTH_TYPE = 1002
    val TRIAL_TYPE = 1003
    val WEEK_TYPE = 1004

    /**
     * Updates the state first and then the look: it records the type, clears every tile to its
     * unselected style, then highlights only the matching tile and points idPurchase at its
     * product. An unknown type leaves all tiles unselected and idPurchase unchanged.
     */
    private fun chooseSub(type: Int) {
        currentType = type
        resetSubLayout()
        if (type == TRIAL_TYPE) {
            // The trial tile buys idWeekly, so this branch depends on initSetPrice having already
            // picked the trial id.
            idPurchase = idWeekly
            binding.layoutPurchaseTrial.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvTrial.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.imvTrialStart.setImageResource(R.drawable.ic_dinamond_iap_select)
            binding.imvTrialEnd.setImageResource(R.drawable.ic_dinamond_iap_select)
            binding.animTrial.show()

        } else if (type == WEEK_TYPE) {
            idPurchase = idWeekly
            binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvWeekly.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvWeeklyDesc.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvPricePerWeek.setTextColor(getColor(R.color.colorTextSelectSub))

            binding.animWeekly.show()
        } else if (type == MONTH_TYPE) {
            // Monthly and yearly ids come straight from configIAP, so setupIAP must have loaded it
            // first.
            idPurchase = configIAP.id_monthly
            binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvMonthly.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvMonthlyDesc.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvPricePerMonth.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.animMonthly.show()
        } else if (type == YEAR_TYPE) {
            idPurchase = configIAP.id_yearly
            binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvYearly.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvYearlyDesc.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.tvPricePerYear.setTextColor(getColor(R.color.colorTextSelectSub))
            binding.animYearly.show()
        }
    }

    /**
     * Must run before the cancel or back handlers, because they read isShowIapByGenBtn.
     */
    private fun getDataIntent() {
        isShowIapByGenBtn = intent.getBooleanExtra("isShowIapByGenBtn", false)
    }

    /**
     * Hides only the navigation bar; a swipe brings it back for a short time. It runs from
     * onResume so the bar is hidden again each time the screen returns to the foreground.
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
     * Each tile animation gets the activity's lifecycleScope, which is cancelled when the activity
     * is destroyed. Visibility is handled separately: chooseSub shows the animation of the
     * selected tile and resetSubLayout hides the rest.
     */
    private fun initAnim() {
        binding.animTrial.start(lifecycleScope)
        binding.animWeekly.start(lifecycleScope)
        binding.animMonthly.start(lifecycleScope)
        binding.animYearly.start(lifecycleScope)
    }

    /**
     * Picks the weekly product and fills the price labels. The trial tile is shown only when the
     * Hawk flag is on and the trial id has a non-empty store price, and every other case falls
     * back to the plain weekly tile. For the per-week text, a yearly price of 49.99 gives 49.99 /
     * 52 = 0.96134, times 100 is 96.134, rint gives 96, and dividing by 100 gives 0.96.
     */
    private fun initSetPrice() {
        val yearPriceWithoutCurrency = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly)
        val curencyYear = ProxPurchase.getCurrency(configIAP.id_yearly)

        val isEnableFreeTrial: Boolean = Hawk.get("CONFIG_ENABLE_FREE_TRIAL_NOT_US", false)
        // The chosen id is stored in idWeekly, so the later chooseSub for TRIAL or WEEK buys the
        // same product whose tile is visible.
        idWeekly = when {
            isEnableFreeTrial -> {
                if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
                    binding.layoutWeekly.show()
                    binding.layoutTrial.hide()
                    configIAP.id_weekly
                } else {
                    binding.layoutWeekly.hide()
                    binding.layoutTrial.show()
                    configIAP.id_weekly_trial
                }
            }
            else -> {
                binding.layoutWeekly.show()
                binding.layoutTrial.hide()
                configIAP.id_weekly
            }
        }
        val weekPriceWithoutCurrency = ProxPurchase.getPriceWithoutCurrency(idWeekly)
        val curencyWeek = ProxPurchase.getCurrency(idWeekly)
        // Yearly price spread over 52 weeks, rounded to two decimals
        binding.tvYearlyDesc.text = String.format(
            getString(R.string.s_year_1), curencyYear,
            Math.rint(
                (yearPriceWithoutCurrency / (52) * 100).toDouble()
            ).toFloat().div(100)
        )
        // Each price label shows the formatted price as returned by ProxPurchase, currency
        // included.
        binding.tvPricePerYear.text = ProxPurchase.getPrice(configIAP.id_yearly)
        binding.tvPricePerMonth.text = ProxPurchase.getPrice(configIAP.id_monthly)
        binding.tvPricePerWeek.text = ProxPurchase.getPrice(idWeekly)
    }

    /**
     * If no app can handle the view intent, the user sees a toast instead of a crash.
     */
    private fun openPlayStoreAccount() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Catches any exception from parsing or starting the intent and shows its text in a toast.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, "$e", Toast.LENGTH_SHORT).show()
        }
    }


    private fun playVideo(videoId: Int) {
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)
        val videoUri = "android.resource://" + packageName + "/" + videoId
        videoPlayer.apply {
            val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(videoUri))
            this.setMediaItem(mediaItem)
            this.setVideoSurfaceView(videoSurfaceView)
            this.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            this.repeatMode = Player.REPEAT_MODE_ALL
            this.playWhenReady = true
            this.prepare()
            this.play()
        }
        videoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    videoSurfaceView.show()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
            }
        })
    }

    /**
     * The Hawk key defaults to true, so only the first time this screen opens does it log the
     * event and store false. Later opens skip the log.
     */
    private fun pushTrackingFirstOpen() {
        val isFirstTimeFirstOpen: Boolean = Hawk.get("IAP_FIRST_OPEN", true)
        if (isFirstTimeFirstOpen) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    /**
     * TRIAL and WEEK log the same event because both tiles buy idWeekly.
     */
    fun pushTrackingPurchaseById() {
        if (currentType == YEAR_TYPE) {
            logFirebaseEvent("purchase_yearly1")
        } else if (currentType == MONTH_TYPE) {
            logFirebaseEvent("purchase_monthly1")
        } else if (currentType == WEEK_TYPE) {
            logFirebaseEvent("purchase_weekly1")
        } else if (currentType == TRIAL_TYPE) {
            logFirebaseEvent("purchase_weekly1")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation and status bars with the older view flags. hideSystemUI in onResume
        // then applies the insets controller on top of this.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        binding = ActivityPremiumNonusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Has to come before initSetPrice and chooseSub, which read configIAP and idWeekly.
        setupIAP()

        // Requests an interstitial for the given placement key. Nothing in this activity shows it.
        AdsUtils.loadInterstitialAds(
            this,
            "ID_Interstitial_IAP"
        )

        getDataIntent()

        initAnim()

        initSetPrice()

        pushTrackingFirstOpen()

        binding.imgCancel.setOnSingleClickListener {
            // When the paywall was opened from the splash flow, MainActivity is started before
            // finishing so the user does not leave the app.
            if (intent.getBooleanExtra("IS_START_SPLASH", false)) {
                val nextDescriptionIntent = Intent(this, MainActivity::class.java)
                startActivity(nextDescriptionIntent)
            }
            if (isShowIapByGenBtn) {
                val intent = Intent()
                intent.putExtra("isShowIapByGenBtn", true)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        binding.layoutPurchaseTrial.setOnSingleClickListener {
            chooseSub(TRIAL_TYPE)
        }
        binding.layoutPurchaseWeek.setOnSingleClickListener {
            chooseSub(WEEK_TYPE)
        }
        binding.layoutPurchaseMonth.setOnSingleClickListener {
            chooseSub(MONTH_TYPE)
        }
        binding.layoutPurchaseYear.setOnSingleClickListener {
            chooseSub(YEAR_TYPE)
        }

        binding.tvUpgrade.clickWithDebounce {
            // The flag is raised before buy so the success callback can tell that this screen
            // still expects to close.
            check = true
            ProxPurchase.buy(
                this, idPurchase
            ) {
                logFirebaseEvent("Purchase_success")
                pushTrackingPurchaseById()
                // Resetting the flag first keeps a second success callback from calling finish
                // twice.
                if (check) {
                    check = false
                    finish()
                }
            }
        }

        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://legal.example/ai_art/terms_of_service.html")
        }

        binding.tvManageSub.setOnSingleClickListener {
            openPlayStoreAccount()
        }

        // Repeats the check made in initSetPrice, so the tile selected by default is the same
        // weekly or trial tile that initSetPrice made visible.
        val isEnableFreeTrial: Boolean = Hawk.get("CONFIG_ENABLE_FREE_TRIAL_NOT_US", false)

        if (isEnableFreeTrial) {
            if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
                chooseSub(WEEK_TYPE)
            } else {
                chooseSub(TRIAL_TYPE)
            }
        } else {
            chooseSub(WEEK_TYPE)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag so a purchase callback that arrives after destroy does not call finish.
        check = false
    }

    /**
     * Returns all four tiles to their unselected background, colours and icons and hides their
     * animations. chooseSub relies on this so that only one tile is highlighted at a time.
     */
    private fun resetSubLayout() {
        binding.apply {
            layoutPurchaseTrial.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
            binding.tvTrial.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.imvTrialStart.setImageResource(R.drawable.ic_dinamond_iap)
            binding.imvTrialEnd.setImageResource(R.drawable.ic_dinamond_iap)
            binding.animTrial.invisible()
            layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)

            binding.tvWeekly.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvWeeklyDesc.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvPricePerWeek.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.animWeekly.invisible()

            layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)


            binding.tvMonthly.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvMonthlyDesc.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvPricePerMonth.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.animMonthly.invisible()

            layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)

            binding.tvYearly.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvYearlyDesc.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.tvPricePerYear.setTextColor(getColor(R.color.colorTextNormalSub))
            binding.animYearly.invisible()
        }
    }

    /**
     * Loads the region product config from the Hawk key "iap_by_region", falling back to a default
     * ConfigIAPModel when nothing is stored. It also seeds idPurchase and idWeekly before
     * initSetPrice and chooseSub refine them.
     */
    private fun setupIAP() {
        configIAP = Hawk.get(
            "iap_by_region", ConfigIAPModel()
        )
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly
    }

    /**
     * Unlike the cancel button, back never starts MainActivity. It only returns the flag result
     * when isShowIapByGenBtn is set and otherwise uses the default back behaviour.
     */
    override fun onBackPressed() {
        if (isShowIapByGenBtn) {
            val intent = Intent()
            intent.putExtra("isShowIapByGenBtn", true)
            setResult(RESULT_OK, intent)
            finish()
        } else super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start so the status bar colour is restored whenever the activity
        // becomes visible again.
        CommonUtils.setStatusBarColor(this, R.color.colorTextTag)
    }

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

}
