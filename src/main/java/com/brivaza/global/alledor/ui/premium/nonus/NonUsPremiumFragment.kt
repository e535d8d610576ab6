/*
 * Shows a subscription paywall with trial, weekly, monthly and yearly plan cards, fills their
 * prices from the billing helper, and buys the selected plan. initView runs the setup in a fixed
 * order. setupIAP loads the product ids from Hawk. initSetPrice chooses between the trial and
 * weekly card and sets idWeekly and the price texts. chooseSub then picks the default card and
 * reads idWeekly, so it must come last. The upgrade button buys idPurchase and, on success, logs
 * events and leaves by a route that depends on the from argument.
 */
package com.brivaza.global.alledor.ui.premium.nonus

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
import com.brivaza.global.alledor.databinding.ActivityPremiumNonusBinding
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
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.CommonUtils

@AndroidEntryPoint
class NonUsPremiumFragment : BaseBindingFragment<ActivityPremiumNonusBinding>() {
    val TAG = "NonUsPremiumFragment"

    /**
     * from is read once in initView; the value "OnBoardingNewFragment" makes both closing and a
     * successful purchase relaunch MainActivity instead of staying in the navigation graph.
     */
    private val args: NonUsPremiumFragmentArgs by navArgs()
    /**
     * Scoped to the host activity, so setting bannerVisible here changes state the activity and
     * other fragments share.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Lazy, so the player and surface are only created on first use, which needs the fragment to
     * be attached for requireContext.
     */
    private val videoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }
    private val videoSurfaceView: SurfaceView by lazy {
        SurfaceView(requireContext())
    }

    /**
     * Plan code of the highlighted card; pushTrackingPurchaseById reads it after a purchase
     * succeeds.
     */
    private var currentType: Int = 0
    /**
     * Product id bought by the upgrade button; setupIAP seeds it with the yearly id and chooseSub
     * overwrites it.
     */
    private var idPurchase = ""
    /**
     * Holds either the weekly or the weekly-trial id as chosen by initSetPrice; the trial and
     * weekly cards both buy this id.
     */
    private var idWeekly = ""
    private var configIAP: ConfigIAPModel = ConfigIAPModel()

    /**
     * The four codes only need to differ from each other; they are compared by equality in
     * chooseSub and pushTrackingPurchaseById.
     */
    val YEAR_TYPE = 1001
    val MONTH_TYPE = 1002
    val TRIAL_TYPE = 1003
    val WEEK_TYPE = 1004

    /**
     * Set on each upgrade tap and cleared on the first success callback or in onDestroy, so the
     * back stack is popped at most once per tap.
     */
    internal var check = false

    /**
     * Clears every card through resetSubLayout, then highlights only the chosen one and points
     * idPurchase at its product; an unknown type leaves all cards unselected and idPurchase
     * unchanged.
     */
    private fun chooseSub(type: Int) {
        currentType = type
        resetSubLayout()
        // The trial card and the weekly card both use idWeekly, so which product they buy depends
        // on initSetPrice having run first.
        if (type == TRIAL_TYPE) {
            idPurchase = idWeekly
            binding.layoutPurchaseTrial.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvTrial.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.imvTrialStart.setImageResource(R.drawable.ic_dinamond_iap_select)
            binding.imvTrialEnd.setImageResource(R.drawable.ic_dinamond_iap_select)
            binding.animTrial.show()
        } else if (type == WEEK_TYPE) {
            idPurchase = idWeekly
            binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvWeekly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvWeeklyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerWeek.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animWeekly.show()
        } else if (type == MONTH_TYPE) {
            idPurchase = configIAP.id_monthly
            binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvMonthly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvMonthlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerMonth.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animMonthly.show()
        } else if (type == YEAR_TYPE) {
            idPurchase = configIAP.id_yearly
            binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choosed_us_nonus)
            binding.tvYearly.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvYearlyDesc.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.tvPricePerYear.setTextColor(resources.getColor(R.color.colorTextSelectSub))
            binding.animYearly.show()
        }
    }

    /**
     * All four animations are started once here; afterwards chooseSub and resetSubLayout only
     * switch their visibility.
     */
    private fun initAnim() {
        binding.animTrial.start(lifecycleScope)
        binding.animWeekly.start(lifecycleScope)
        binding.animMonthly.start(lifecycleScope)
        binding.animYearly.start(lifecycleScope)
    }

    /**
     * The yearly and weekly prices are parsed as numbers for the per-week text, while the price
     * labels show the full price strings from the billing helper.
     */
    private fun initSetPrice() {
        val year: Float = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly).toFloat()
        val currencyCode = ProxPurchase.getCurrency(configIAP.id_yearly)
        // The flag defaults to false, so the trial card only appears when it is enabled and the
        // trial product has a non-empty price; otherwise the weekly card is used.
        if (Hawk.get("CONFIG_ENABLE_FREE_TRIAL_NOT_US", false)) {
            if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
                binding.layoutWeekly.show()
                binding.layoutTrial.hide()
                idWeekly = configIAP.id_weekly
            } else {
                binding.layoutWeekly.hide()
                binding.layoutTrial.show()
                idWeekly = configIAP.id_weekly_trial
            }
        } else {
            binding.layoutWeekly.show()
            binding.layoutTrial.hide()
            idWeekly = configIAP.id_weekly
        }

        val week: Float = ProxPurchase.getPriceWithoutCurrency(idWeekly).toFloat()
        val weekCurrencyCode = ProxPurchase.getCurrency(idWeekly)
        // round(year / 52 * 100) / 100 keeps two decimals of the weekly share of the yearly price,
        // for example 51.99 / 52 * 100 = 99.98, which rounds to 100 and gives 1.0.
        binding.tvYearlyDesc.text = String.format(
            getString(R.string.s_year_1),
            currencyCode,
            (kotlin.math.round(year / 52 * 100) / 100)
        )
        binding.tvPricePerYear.text = ProxPurchase.getPrice(configIAP.id_yearly)
        binding.tvPricePerMonth.text = ProxPurchase.getPrice(configIAP.id_monthly)
        binding.tvPricePerWeek.text =
            ProxPurchase.getPrice(idWeekly)
    }

    /**
     * Opens the Google Play subscriptions page; only ActivityNotFoundException is caught, and the
     * user sees a toast.
     */
    private fun openPlaystoreAccount() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, "Can't open the browser", Toast.LENGTH_SHORT).show()
            anfe.printStackTrace()
        }
    }

    /**
     * Any exception from parsing or launching is caught and its text is shown in a toast.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "$e", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Plays a raw resource video on a loop into a surface added to vdHolder. The surface stays
     * invisible until the listener reports that playback has started, so no blank frame is shown
     * while the player prepares.
     */
    private fun playVideo(videoId: Int) {
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)
        val uri = Uri.parse("android.resource://${requireContext().packageName}/${videoId}")
        videoPlayer.apply {
            setMediaItem(MediaItem.fromUri(uri))
            setVideoSurfaceView(videoSurfaceView)
            videoScalingMode = C.VIDEO_SCALING_MODE_DEFAULT
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
            play()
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
     * The Hawk flag defaults to true and is set to false before logging, so the event is sent once
     * per install.
     */
    private fun pushTrackingFirstOpen() {
        if (Hawk.get("IAP_FIRST_OPEN", true)) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    /**
     * Maps the selected plan to an event name; the trial and weekly plans log the same event.
     */
    internal fun pushTrackingPurchaseById() {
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

    /**
     * Returns all four cards to the unselected background, text colours and icons and hides their
     * animations, which chooseSub relies on to show a single selection.
     */
    private fun resetSubLayout() {
        binding.layoutPurchaseTrial.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvTrial.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.imvTrialStart.setImageResource(R.drawable.ic_dinamond_iap)
        binding.imvTrialEnd.setImageResource(R.drawable.ic_dinamond_iap)
        binding.animTrial.invisible()

        binding.layoutPurchaseWeek.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvWeekly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvWeeklyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerWeek.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animWeekly.invisible()

        binding.layoutPurchaseMonth.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvMonthly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvMonthlyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerMonth.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animMonthly.invisible()

        binding.layoutPurchaseYear.setBackgroundResource(R.drawable.bg_iap_choose_us_nonus)
        binding.tvYearly.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvYearlyDesc.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.tvPricePerYear.setTextColor(resources.getColor(R.color.colorTextNormalSub))
        binding.animYearly.invisible()
    }

    /**
     * Uses a default ConfigIAPModel if Hawk has no stored regional config.
     */
    private fun setupIAP() {
        configIAP = Hawk.get("iap_by_region", ConfigIAPModel())
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly
    }

    /**
     * setupIAP must run before initSetPrice, which reads configIAP; initSetPrice must run before
     * the final chooseSub, which reads idWeekly.
     */
    override fun initView() {
        super.initView()
        logFirebaseEvent("iap_view")
        val from = args.from
        setupIAP()
        // Hides the shared banner while the paywall is visible.
        mainViewModel.bannerVisible.value = false
        initAnim()
        initSetPrice()

        pushTrackingFirstOpen()

        // From onboarding there is no home screen beneath, so MainActivity is started and the
        // current activity is finished; otherwise the fragment navigates to home from this
        // destination.
        binding.imgCancel.setOnSingleClickListener {
            logFirebaseEvent("iap_close_click")
            if (from == "OnBoardingNewFragment") {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            } else {
                navigateSafely(
                    R.id.nonUsPremiumFragment,
                    NonUsPremiumFragmentDirections.actionNonUsPremiumFragmentToNavHome()
                )
            }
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
        // Buys whatever idPurchase holds at the moment of the tap, so the plan is the card
        // selected last.
        binding.tvUpgrade.clickWithDebounce {
            check = true
            ProxPurchase.buy(requireActivity(), idPurchase,
                onPurchaseSuccess = {
                    logFirebaseEvent("Purchase_success")
                    pushTrackingPurchaseById()
                    if (from == "OnBoardingNewFragment") {
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        requireActivity().finish()
                    } else {
                        // Pops only if this success callback still sees check set from a tap and
                        // it was not cleared by an earlier callback or by onDestroy.
                        if (check) {
                            check = false
                            findNavController().popBackStack()
                        }
                    }
                })
        }
        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://company.example/ai_art/terms_of_service.html")
        }
        binding.tvManageSub.setOnSingleClickListener {
            openPlaystoreAccount()
        }

        // Repeats the test from initSetPrice so that the default selection matches whichever
        // weekly-type card is visible.
        if (Hawk.get("CONFIG_ENABLE_FREE_TRIAL_NOT_US", false)) {
            if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
                chooseSub(WEEK_TYPE)
            } else {
                chooseSub(TRIAL_TYPE)
            }
        } else {
            chooseSub(WEEK_TYPE)
        }


    }

    /**
     * Clears check so a purchase callback that arrives after destruction does not pop the back
     * stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        check = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Supplies the view binding that the base fragment uses as binding.
     */
    override fun createBinding(): ActivityPremiumNonusBinding {
        return ActivityPremiumNonusBinding.inflate(layoutInflater)
    }
}
