/*
 * Shows a subscription paywall with yearly, monthly and weekly options, reading the product ids
 * and a weekly-trial switch from Hawk, then filling the price labels from ProxPurchase. The fields
 * configIAP, idWeekly, idPurchase and currentType are shared state. initSetPrice settles idWeekly,
 * chooseSub copies the chosen product id into idPurchase and its type into currentType, and the
 * upgrade button buys whatever idPurchase holds. When the purchase callback runs, it logs an event
 * per currentType and then either restarts into MainActivity or pops the back stack, depending on
 * the "from" navigation argument.
 */
package com.brivaza.global.alledor.ui.premium.us

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.round
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.CommonUtils

@AndroidEntryPoint
class UsPremiumFragment : BaseBindingFragment<ActivityPremiumUsBinding>() {
    val TAG: String = "UsPremiumFragment"
    /**
     * Set to true on each upgrade tap and cleared by the purchase callback and onDestroy, so one
     * tap pops the back stack at most once.
     */
    var check = false
    private val args: UsPremiumFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Lazy because building the player needs requireContext(), which only works once the fragment
     * is attached; only playVideo touches it.
     */
    private val videoPlayer by lazy { SimpleExoPlayer.Builder(requireContext()).build() }
    private val videoSurfaceView by lazy { SurfaceView(requireContext()) }
    /**
     * Comes from Hawk and defaults to true. It only changes label text; which weekly product is
     * bought depends on idWeekly alone.
     */
    private var configWeeklyTrial = true
    /**
     * Holds 0 until chooseSub runs; pushTrackingPurchaseById logs nothing for 0.
     */
    private var currentType = 0
    /**
     * The product id handed to ProxPurchase.buy, overwritten on every chooseSub call.
     */
    private var idPurchase = ""
    /**
     * Starts as the plain weekly id; initSetPrice swaps in the trial id when ProxPurchase has a
     * price for it.
     */
    private var idWeekly = ""
    private var configIAP = ConfigIAPModel()
    /**
     * Type codes compared by chooseSub and pushTrackingPurchaseById; any other value selects
     * nothing.
     */
    val YEAR_TYPE = 1001
    val MONTH_TYPE = 1002
    val WEEK_TYPE = 1003

    override fun initView() {
        super.initView()
        logFirebaseEvent("iap_view")
        //init variable
        val from = args.from
        // Both reads fall back to the given defaults when the keys are absent from Hawk.
        configWeeklyTrial = Hawk.get("CONFIG_ON_OFF_WEEKLY_TRIAL_US", true)
        configIAP = Hawk.get("iap_by_region", ConfigIAPModel())
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly

        // Writes to the activity-scoped view model, so the change is visible to the host activity
        // and its other fragments.
        mainViewModel.bannerVisible.value = false


        //init ui
        initAnim()
        // Must run before the chooseSub call at the end, because choosing WEEK_TYPE copies
        // idWeekly, which this step decides.
        initSetPrice()
        pushTrackingFirstOpen()
        //init listener

        binding.imgCancel.setOnSingleClickListener {
            logFirebaseEvent("iap_close_click")
            // The literal must match the "from" argument passed when navigating here from
            // onboarding. In that case the fragment launches MainActivity and finishes the host
            // activity; every other source calls navigateSafely with this destination id and the
            // home action.
            if (from == "OnBoardingNewFragment") {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            } else navigateSafely(
                R.id.usPremiumFragment, UsPremiumFragmentDirections.actionUsPremiumFragmentToNavHome()
            )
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
            check = true
            // idPurchase is read at tap time, so the product bought is the last one chosen via
            // chooseSub (yearly by default).
            ProxPurchase.buy(requireActivity(), idPurchase) {
                logFirebaseEvent("Purchase_success")
                pushTrackingPurchaseById()
                if (from == "OnBoardingNewFragment") {
                    startActivity(Intent(requireActivity(), MainActivity::class.java))
                    requireActivity().finish()
                } else {
                    // Only the first callback after a tap pops; check is already false for any
                    // later one.
                    if (check) {
                        check = false
                        findNavController().popBackStack()
                    }
                }
            }
        }
        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://app-docs.example/ai_art/terms_of_service.html")
        }
        binding.tvManageSub.setOnSingleClickListener {
            openPlaystoreAccount()
        }
        // Makes yearly the initial selection, so idPurchase and currentType are valid before any
        // tap.
        chooseSub(YEAR_TYPE)
    }

    private fun initAnim() {
        // Each animation is started with lifecycleScope, tying it to the fragment's lifecycle.
        binding.animYearly.start(lifecycleScope)
        binding.animMonthly.start(lifecycleScope)
        binding.animWeekly.start(lifecycleScope)
    }

    private fun initSetPrice() {
        val yearPriceWithoutCurrency = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly)
        val yearCurrency = ProxPurchase.getCurrency(configIAP.id_yearly)
        // A zero-length price string for the trial id means ProxPurchase has no price for it, so
        // the plain weekly product is used and its description hidden.
        if (ProxPurchase.getPrice(configIAP.id_weekly_trial).length == 0) {
            binding.tvWeekly.setText("WEEKLY")
            binding.tvWeeklyDesc.hide()
            idWeekly = configIAP.id_weekly
        } else {
            // configWeeklyTrial only picks the title here; the trial id is used either way.
            if (configWeeklyTrial) binding.tvWeekly.setText("WEEKLY TRIAL")
            else binding.tvWeekly.setText("WEEKLY")
            val weeklyPrice = ProxPurchase.getPrice(configIAP.id_weekly_trial)
            idWeekly = configIAP.id_weekly_trial
            binding.tvWeeklyDesc.setText("Try 3 days for free, then $weeklyPrice. Cancel anytime")
            binding.tvWeeklyDesc.show()
        }
        // Read after the branch, so the weekly price label follows whichever weekly id was chosen.
        val weeklyPriceWithoutCurrency = ProxPurchase.getPriceWithoutCurrency(idWeekly)
        val weeklyCurrency = ProxPurchase.getCurrency(idWeekly)
        // Yearly price shown per week, rounded to two decimals
        binding.tvYearlyDesc.setText(
            String.format(
                getString(R.string.s_year_1), yearCurrency, round(yearPriceWithoutCurrency / 52 * 100) / 100f
            )
        )
        // Each label shows the full price string ProxPurchase returns for its product id.
        binding.tvPricePerYear.setText(ProxPurchase.getPrice(configIAP.id_yearly))
        binding.tvPricePerMonth.setText(ProxPurchase.getPrice(configIAP.id_monthly))
        binding.tvPricePerWeek.setText(ProxPurchase.getPrice(idWeekly))
    }

    /**
     * Only ActivityNotFoundException is caught, reported with a toast and a stack trace.
     */
    private fun openPlaystoreAccount() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Unlike openPlaystoreAccount, this catches any Exception and shows its text in the toast.
     */
    private fun openUrl(url: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * videoId is a raw resource id turned into an android.resource URI. The surface stays
     * invisible until the listener reports that playback has started, and REPEAT_MODE_ALL loops
     * the clip.
     */
    private fun playVideo(videoId: Int) {
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)
        val mediaUri = "android.resource://${requireContext().packageName}/${videoId}"
        videoPlayer.apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(mediaUri)))
            setVideoSurfaceView(videoSurfaceView)
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
            play()
        }
        videoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {}
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    videoSurfaceView.show()
                }
            }
        })
    }

    private fun pushTrackingFirstOpen() {
        // The flag defaults to true and is stored as false on the first visit, so the event is
        // logged only once per Hawk store.
        val firstOpen = Hawk.get("IAP_FIRST_OPEN", true)
        if (firstOpen) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    /**
     * Maps currentType to a purchase event; any other value, including the initial 0, logs
     * nothing.
     */
    internal fun pushTrackingPurchaseById() {
        if (currentType == YEAR_TYPE) {
            logFirebaseEvent("purchase_yearly1")
        } else if (currentType == MONTH_TYPE) {
            logFirebaseEvent("purchase_monthly1")
        } else if (currentType == WEEK_TYPE) {
            logFirebaseEvent("purchase_weekly1")
        }
    }

    /**
     * Every option is reset first, so only the chosen one stays highlighted. idPurchase and
     * currentType change together, keeping the bought product and the tracked event in line.
     */
    private fun chooseSub(type: Int) {
        currentType = type
        resetSubLayout()
        if (type == YEAR_TYPE) {
            idPurchase = configIAP.id_yearly
            binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvYearly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvYearlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerYear.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animYearly.show()
            binding.tvUpgrade.setText("CONTINUE")
        } else if (type == MONTH_TYPE) {
            idPurchase = configIAP.id_monthly
            binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvMonthly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvMonthlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerMonth.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animMonthly.show()
            binding.tvUpgrade.setText("CONTINUE")
        } else if (type == WEEK_TYPE) {
            idPurchase = idWeekly
            binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvWeekly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvWeeklyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerWeek.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animWeekly.show()
            // "Try Free & Subscribe" appears only when the trial id is in use and the config
            // switch is on; every other case shows CONTINUE.
            if (idWeekly == configIAP.id_weekly_trial) {
                if (configWeeklyTrial) binding.tvUpgrade.setText("Try Free & Subscribe")
                else binding.tvUpgrade.setText("CONTINUE")
            } else binding.tvUpgrade.setText("CONTINUE")
        }
    }

    /**
     * Restores the unselected background and colours on all three options; invisible() hides the
     * animations, and chooseSub shows only the chosen one again.
     */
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

    /**
     * Clears check so a purchase callback arriving after destruction skips the back-stack pop.
     */
    override fun onDestroy() {
        super.onDestroy()
        check = false
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Inflates with the fragment's layoutInflater; BaseBindingFragment uses the result as binding.
     */
    override fun createBinding(): ActivityPremiumUsBinding = ActivityPremiumUsBinding.inflate(layoutInflater)
}
