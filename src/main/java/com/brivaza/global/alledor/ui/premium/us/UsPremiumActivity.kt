/*
 * Shows a subscription screen with yearly, monthly and weekly options, fills in their prices from
 * ProxPurchase and buys whichever option is selected. onCreate reads the product ids and the
 * weekly-trial switch from Hawk, then initSetPrice picks the weekly product id, and finally
 * chooseSub(YEAR_TYPE) selects yearly by default. chooseSub keeps idPurchase, currentType and the
 * highlighted layout in step, and the upgrade button buys whatever idPurchase holds at tap time.
 * When started with the isShowIapByGenBtn extra, closing or going back returns RESULT_OK carrying
 * that extra to the caller.
 */
package com.brivaza.global.alledor.ui.premium.us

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
import com.brivaza.global.alledor.databinding.ActivityPremiumUsBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.setStatusBarColor
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce

@AndroidEntryPoint
class UsPremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumUsBinding
    /**
     * Set true when a purchase starts; the success callback finishes the activity only while it is
     * still true, and onDestroy clears it so a callback that arrives later does not call finish.
     */
    private var check = false

    private val TAG = "UsPremiumActivity"
    /**
     * Holds YEAR_TYPE, MONTH_TYPE or WEEK_TYPE once chooseSub has run; while it is still 0,
     * pushTrackingPurchaseById matches no branch and logs nothing.
     */
    private var currentType = 0
    private var isShowIapByGenBtn = false

    /**
     * Lazy, so the player is built only when playVideo first touches it.
     */
    private val videoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
    private val videoSurfaceView: SurfaceView by lazy {
        SurfaceView(this)
    }


    private var configWeeklyTrial = true

    /**
     * The product id handed to ProxPurchase.buy; chooseSub rewrites it on every selection.
     */
    private var idPurchase = ""
    /**
     * Starts as the plain weekly id, but initSetPrice replaces it with the trial id whenever the
     * trial product has a price.
     */
    private var idWeekly = ""
    private var configIAP = ConfigIAPModel()
    private val YEAR_TYPE = 1001
    private val MONTH_TYPE = 1002
    private val WEEK_TYPE = 1003


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the navigation bar and goes fullscreen before the layout is set; onResume hides
        // the navigation bar again each time through hideSystemUI.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)

        binding = ActivityPremiumUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configWeeklyTrial = Hawk.get("CONFIG_ON_OFF_WEEKLY_TRIAL_US", true)
        // configIAP must be loaded before initSetPrice and chooseSub, because both read their
        // product ids from it.
        configIAP = Hawk.get("iap_by_region", ConfigIAPModel())
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly
        AdsUtils.loadInterstitialAds(this, "ID_Interstitial_IAP")
        getDataIntent()
        initAnim()
        initSetPrice()
        pushTrackingFirstOpen()

        binding.imgCancel.setOnSingleClickListener {
            // Opened from the splash flow, there is no screen underneath, so MainActivity is
            // started before this one finishes.
            if (intent.getBooleanExtra("IS_START_SPLASH", false)) {
                val intent = Intent(this@UsPremiumActivity, MainActivity::class.java)
                startActivity(intent)
            }
            // This check is independent of the splash one above, so both can apply on the same
            // tap.
            if (isShowIapByGenBtn) {
                val intent = Intent()
                intent.putExtra("isShowIapByGenBtn", true)
                setResult(RESULT_OK, intent)
            }
            finish()
        }

        binding.layoutPurchaseYear.setOnSingleClickListener {
            chooseSub(YEAR_TYPE)
        }

        binding.layoutPurchaseMonth.setOnSingleClickListener {
            chooseSub(MONTH_TYPE)
        }

        binding.layoutPurchaseWeek.setOnSingleClickListener {
            chooseSub(WEEK_TYPE)
        }

        binding.tvUpgrade.clickWithDebounce {
            // Captured before the async buy call, so a success that arrives after onDestroy has
            // reset it skips finish.
            check = true
            ProxPurchase.buy(
                this,
                idPurchase,
                onPurchaseSuccess = {
                    logFirebaseEvent("Purchase_success")
                    pushTrackingPurchaseById()

                    if (check) {
                        check = false
                        finish()
                    }
                }
            )
        }

        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://alledor-terms.example/terms_of_service.html")
        }

        binding.tvManageSub.setOnSingleClickListener {
            openPlayStoreAccount()
        }

        // Runs after initSetPrice, so idWeekly is already settled before the weekly option can be
        // chosen.
        chooseSub(YEAR_TYPE)
    }

    /**
     * Resets all three options to the unselected look, then highlights only the chosen one, so
     * exactly one option appears selected at a time.
     */
    private fun chooseSub(type: Int) {
        currentType = type
        resetSubLayout()
        when (type) {
            YEAR_TYPE -> {
                idPurchase = configIAP.id_yearly
                binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
                binding.tvYearly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvYearlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvPricePerYear.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.animYearly.show()
                binding.tvUpgrade.text = "CONTINUE"
            }

            MONTH_TYPE -> {
                idPurchase = configIAP.id_monthly
                binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
                binding.tvMonthly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvMonthlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvPricePerMonth.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.animMonthly.show()
                binding.tvUpgrade.text = "CONTINUE"
            }

            WEEK_TYPE -> {
                idPurchase = idWeekly
                binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
                binding.tvWeekly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvWeeklyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.tvPricePerWeek.setTextColor(resources.getColor(R.color.colorTextSelectSub))
                binding.animWeekly.show()
                // The free-trial label appears only when initSetPrice chose the trial product and
                // the stored switch is on. For example, if the trial price is empty, idWeekly is
                // the plain weekly id and the label stays CONTINUE.
                if (idWeekly == configIAP.id_weekly_trial) {
                    if (configWeeklyTrial) {
                        binding.tvUpgrade.text = "Try Free & Subscribe"
                    } else {
                        binding.tvUpgrade.text = "CONTINUE"
                    }
                } else {
                    binding.tvUpgrade.text = "CONTINUE"
                }
            }
        }
    }

    override fun onBackPressed() {
        // When the caller asked for it, back returns RESULT_OK with the extra instead of the
        // default cancel result.
        if (isShowIapByGenBtn) {
            val intent = Intent()
            intent.putExtra("isShowIapByGenBtn", true)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so the status bar colour is restored after returning from
        // another screen.
        CommonUtils.setStatusBarColor(this, R.color.colorTextTag)
    }


    private fun getDataIntent() {
        isShowIapByGenBtn = intent.getBooleanExtra("isShowIapByGenBtn", false)
    }

    private fun resetSubLayout() {
        binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvYearly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvYearlyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerYear.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animYearly.invisible()

        binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvMonthly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvMonthlyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerMonth.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animMonthly.invisible()

        binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvWeekly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvWeeklyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerWeek.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animWeekly.invisible()
    }

    private fun hideSystemUI() {
        // Hides only the navigation bars; with the swipe behaviour, a swipe shows them briefly and
        // they hide again.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView.findViewById(android.R.id.content)).let { controller ->
            controller.hide(WindowInsetsCompat.Type.navigationBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun initAnim() {
        // Each animation gets the activity's lifecycleScope, which is cancelled when the activity
        // is destroyed.
        binding.animYearly.start(lifecycleScope)
        binding.animMonthly.start(lifecycleScope)
        binding.animWeekly.start(lifecycleScope)
    }

    private fun initSetPrice() {
        val priceYear = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly)
        val currency = ProxPurchase.getCurrency(configIAP.id_yearly)

        // An empty price string for the trial id is taken to mean the trial product is not
        // available, and the plain weekly product is used instead.
        val checkEmptyPriceWeeklyTrial = ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()

        if (checkEmptyPriceWeeklyTrial) {
            binding.tvWeekly.text = "WEEKLY"
            binding.tvWeeklyDesc.hide()
            idWeekly = configIAP.id_weekly
        } else {
            if (configWeeklyTrial) {
                binding.tvWeekly.text = "WEEKLY TRIAL"
            } else {
                binding.tvWeekly.text = "WEEKLY"
            }
            val priceWeeklyTrial = ProxPurchase.getPrice(configIAP.id_weekly_trial)
            // The trial price is inserted as the full formatted price string, currency included.
            binding.tvWeeklyDesc.text = "Try 3 days for free, then $priceWeeklyTrial. Cancel anytime"
            binding.tvWeeklyDesc.show()
            idWeekly = configIAP.id_weekly_trial
        }

        // Weekly price and currency are read here but are not used further in this method.
        val priceWeekly = ProxPurchase.getPriceWithoutCurrency(idWeekly)
        val currencyWeekly = ProxPurchase.getCurrency(idWeekly)

        // Yearly price per week, rounded to two decimals
        binding.tvYearlyDesc.text = String.format(
            getString(R.string.s_year_1),
            currency,
            Math.rint((priceYear / 52 * 100f).toDouble()).toFloat() / 100f
        )

        // These fields show the full formatted prices, while the yearly description above uses the
        // bare number with the currency passed separately.
        binding.tvPricePerYear.text = ProxPurchase.getPrice(configIAP.id_yearly)
        binding.tvPricePerMonth.text = ProxPurchase.getPrice(configIAP.id_monthly)
        binding.tvPricePerWeek.text = ProxPurchase.getPrice(idWeekly)
    }


    private fun openPlayStoreAccount() {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions")
            )
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app can handle the view intent for the subscriptions page.
            Toast.makeText(this, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }


    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            // Any failure, not only a missing browser, is caught and shown as the exception's own
            // text.
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }


    private fun playVideo(videoId: Int) {
        // The surface stays invisible until the player reports it is playing, so an empty surface
        // is not shown before the first frame.
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)

        // The number is a raw resource id, played from the app package through an android.resource
        // URI.
        val uri = Uri.parse(
            "android.resource://${this.packageName}/$videoId"
        )
        videoPlayer.apply {
            setMediaItem(MediaItem.fromUri(uri))
            setVideoSurfaceView(videoSurfaceView)
            videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT
            // REPEAT_MODE_ALL loops the clip for as long as the player runs.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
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

    private fun pushTrackingFirstOpen() {
        // The flag defaults to true and is stored as false on first use, so the event is logged
        // only once while that Hawk value persists.
        val check = Hawk.get("IAP_FIRST_OPEN", true)
        if (check) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    /**
     * Chooses the event from currentType, that is, the option selected when the purchase
     * succeeded.
     */
    fun pushTrackingPurchaseById() {
        when (currentType) {
            YEAR_TYPE -> {
                logFirebaseEvent("purchase_yearly1")
            }

            MONTH_TYPE -> {
                logFirebaseEvent("purchase_monthly1")
            }

            WEEK_TYPE -> {
                logFirebaseEvent("purchase_weekly1")
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        check = false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the navigation bar is hidden again after the user returns from
        // another app or screen.
        hideSystemUI()
    }
}
