/*
 * Shows a subscription paywall where the user picks a weekly plan (or weekly trial) or a yearly
 * plan and buys it through ProxPurchase. initView loads the product ids from Hawk, fills the price
 * texts, starts a looping background video and wires the click handlers. The chosen product id
 * lives in idPurchase: the two plan layouts and the toggle rewrite it, and the Upgrade button
 * reads it. After a purchase or a close click, the user goes to MainActivity when the fragment
 * came from onboarding, otherwise back or home.
 */
package com.brivaza.global.alledor.ui.premium.old

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.SurfaceView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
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
import com.brivaza.global.alledor.databinding.ActivityPremiumBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.round
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.CommonUtils.invisible
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce

@AndroidEntryPoint
class PremiumFragment : BaseBindingFragment<ActivityPremiumBinding>() {
    private val TAG = "PremiumFragment"
    fun getTAG() = TAG

    private val args: PremiumFragmentArgs by navArgs()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built on first use in playVideo and kept across view recreations; it is released only in
     * onDestroy.
     */
    private val videoPlayer: SimpleExoPlayer by lazy { SimpleExoPlayer.Builder(requireContext()).build() }
    private val videoSurfaceView: SurfaceView by lazy { SurfaceView(requireContext()) }
    /**
     * Product id passed to ProxPurchase.buy; initView sets it to the yearly id, so yearly is the
     * default until a layout or the toggle changes it.
     */
    private var idPurchase: String = ""
    /**
     * Id of the weekly plan; initSetPrice swaps in the trial id whenever the trial product has a
     * price.
     */
    private var idWeekly: String = ""
    private var configIAP: ConfigIAPModel = ConfigIAPModel()

    /**
     * Resets both layouts to the unselected background first, so exactly one is highlighted
     * afterwards; true marks the month layout, which carries the weekly id, and sets the toggle
     * icon on.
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

    /**
     * Reads prices from ProxPurchase; a product with no loaded price yields an empty string, which
     * is how the trial check picks the plain weekly id instead.
     */
    private fun initSetPrice() {
        val valueMonth = ProxPurchase.getPriceWithoutCurrency(configIAP.id_yearly)
        val valueCurMonth = ProxPurchase.getCurrency(configIAP.id_yearly)
        // Local copy shadows the field and is written back below, so the toggle and plan layouts
        // later compare against the id chosen here.
        var idWeekly: String
        if (ProxPurchase.getPrice(configIAP.id_weekly_trial).isEmpty()) {
            binding.tv3DayFree.text = "WEEKLY"
            idWeekly = configIAP.id_weekly
        } else {
            binding.tv3DayFree.text = "3 day free trial"
            idWeekly = configIAP.id_weekly_trial
        }
        this.idWeekly = idWeekly

        val valueWeekly = ProxPurchase.getPriceWithoutCurrency(idWeekly)
        val valueCurYearly = ProxPurchase.getCurrency(this.idWeekly)
        binding.tvPricePerYear.text = ProxPurchase.getPrice(configIAP.id_yearly)
        // Shows the yearly price per week, rounded to two decimals: a yearly value of 51.99 gives
        // 51.99 / 52 = 0.9998, times 100 = 99.98, rounded to 100, divided by 100 = 1.0.
        binding.tvYearlyPerWeekly.text =
            String.format(getString(R.string.s_year_1), valueCurMonth, round(valueMonth / 52 * 100) / 100)
        binding.tvWeekly.text = String.format(getString(R.string.s_week_1), valueCurYearly, valueWeekly)
    }

    private fun openPlaystoreAccount() {
        try {
            startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/account/subscriptions")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app can handle the VIEW intent for the subscriptions page.
            Toast.makeText(context, "Can't open the browser", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Any exception from parsing or starting the intent is caught and its text shown in a toast.
     */
    private fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun playVideo(videoId: Int) {
        // The surface stays hidden until the listener below reports playback, so it never shows
        // before the video plays.
        videoSurfaceView.invisible()
        binding.vdHolder.addView(videoSurfaceView)
        // Builds a resource URI from the raw resource id so ExoPlayer can load a bundled video.
        val url = "android.resource://${requireContext().packageName}/$videoId"
        videoPlayer.apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(url)))
            setVideoSurfaceView(videoSurfaceView)
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = true
            prepare()
            play()
        }
        // A listener is added on every call, and it only ever shows the surface; nothing here
        // hides it again.
        videoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying)
                    videoSurfaceView.show()
            }

            override fun onPlayerError(error: PlaybackException) {
            }
        })
    }

    private fun pushTrackingFirstOpen() {
        // The flag defaults to true and is stored as false straight away, so the event is logged
        // only on the first open ever.
        if (Hawk.get("IAP_FIRST_OPEN", true)) {
            Hawk.put("IAP_FIRST_OPEN", false)
            logFirebaseEvent("first_open_ab_test")
        }
    }

    internal fun pushTrackingPurchaseById() {
    }

    private fun restartApp() {
        val ctx = requireActivity()
        val pm = ctx.packageManager
        val intent = pm.getLaunchIntentForPackage(ctx.packageName)
        intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Set by the Upgrade click and cleared after the first success callback or in onDestroy, so a
     * success pops the back stack at most once per click.
     */
    var check = false
    override fun initView() {
        super.initView()
        logFirebaseEvent("iap_view")
        val from = args.from
        // Falls back to an empty ConfigIAPModel when nothing is stored, which leaves every product
        // id at the model's defaults.
        configIAP = Hawk.get("iap_by_region", ConfigIAPModel())
        idPurchase = configIAP.id_yearly
        idWeekly = configIAP.id_weekly
        mainViewModel.bannerVisible.value = false
        // Must run after the ids above are set; it overwrites idWeekly with the trial id when one
        // is priced.
        initSetPrice()

        playVideo(R.raw.man4)
        pushTrackingFirstOpen()

        binding.imgCancel.setOnSingleClickListener {
            logFirebaseEvent("iap_close_click")
            // Onboarding has no navigation stack to return to here, so the main activity is
            // started and this activity finished.
            if (from == "OnBoardingNewFragment") {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                requireActivity().finish()
            } else navigateSafely(
                R.id.premiumFragment,
                PremiumFragmentDirections.actionPremiumFragmentToNavHome()
            )
        }

        binding.layoutPurchaseMonth.setOnSingleClickListener {
            idPurchase = idWeekly
            chooseSub(true)
        }
        binding.layoutPurchaseYear.setOnSingleClickListener {
            idPurchase = configIAP.id_yearly
            chooseSub(false)
        }

        // The success callback may run after the click, so it reads from and check at that time.
        binding.tvUpgrade.clickWithDebounce {
            check = true
            ProxPurchase.buy(
                activity = requireActivity(),
                id = idPurchase,
                onPurchaseSuccess = {
                    logFirebaseEvent("Purchase_success")
                    pushTrackingPurchaseById()
                    if (from == "OnBoardingNewFragment") {
                        startActivity(Intent(requireActivity(), MainActivity::class.java))
                        requireActivity().finish()
                    } else
                        if (check) {
                            check = false
                            findNavController().popBackStack()
                        }
                }
            )
        }
        binding.tvTerm.setOnSingleClickListener {
            openUrl("https://app-docs.example/ai_art/terms_of_service.html")
        }

        binding.tvManageSub.setOnSingleClickListener {
            openPlaystoreAccount()
        }
        binding.layoutToggle.setOnSingleClickListener {
            // Switches between the weekly and yearly ids; if idPurchase matches neither, nothing
            // changes.
            if (idPurchase == idWeekly) {
                this.idPurchase = configIAP.id_yearly
                chooseSub(false)
            } else if (idPurchase == configIAP.id_yearly) {
                this.idPurchase = idWeekly
                chooseSub(true)
            }
        }
    }

    /**
     * Releasing here rather than in onDestroyView keeps the player alive while the view is
     * recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
        check = false
    }

    override fun onDestroyView() {
        // Detaches the surface from vdHolder so the next view's holder can add the same
        // SurfaceView again.
        binding.vdHolder.removeAllViews()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paused and resumed with the fragment, so the looping video does not play while the
        // screen is hidden.
        if (videoPlayer.isPlaying) videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        if (!videoPlayer.isPlaying) videoPlayer.play()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun createBinding(): ActivityPremiumBinding = ActivityPremiumBinding.inflate(layoutInflater)
}
