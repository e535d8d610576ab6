package com.brivaza.global.alledor.ui.main.result

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.u0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import analytics.EventTracker
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.ads.AdsUtils
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultSuccessBinding
import effects.setupClickEffect
import extensions.onClick
import feedback.FeedbackDialog
import flows.collectWithLifecycle
import app.fragments.ResultSuccessBaseFragment
import app.generating.GeneratingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ResultView
import network.NavigationUtils
import popups.ExitPopupDialog
import app.generating.ChooseAnotherStyleDialog
import app.onboard.MultiTypeAdapter
import tools.getNavController
import tools.trackEvent
import app.ads.AdsHelper
import utils.hide
import utils.show2
import aitool.AiToolViewModel
import aitool.StyleViewModel
import androidx.viewbinding.ViewBindings
import com.brivaza.global.alledor.util.ext.createProgressHud
import io.github.rupinderjeet.kprogresshud.KProgressHUD

class ResultSuccessFragment :
    ResultSuccessBaseFragment<FragmentResultSuccessBinding>(),
    ResultView {
    var resultBitmap: Bitmap? = null

    var watermarkController: GeneratingDialogFragment? = null

    var progressHud: KProgressHUD? = null

    lateinit var imageSaver: MultiTypeAdapter

    var isRegenerating = false

    var isShowingAds = false

    private val resultViewModel by activityViewModels<AiToolViewModel>()

    private val styleViewModel by activityViewModels<StyleViewModel>()

    var styleList: List<String> = ArrayList()

    /**
     * Back presses show the exit popup instead of leaving directly. The popup's callback then goes
     * home.
     */
    val onBackPressedAction: () -> Unit = { showExitPopup() }

    val resultLauncher =
        registerForActivityResult(u0_2(2)) {
        }

    override fun setupListeners() {
        collectWithLifecycle(viewLifecycleOwner, resultViewModel.generateState, ::bindDataPhoto)
        collectWithLifecycle(viewLifecycleOwner, styleViewModel.stateLive, ::bindDataStyle)
        resultViewModel.applyState.observe(viewLifecycleOwner) { updateWatermarkVisibility(it) }
    }

    override fun onResumeAds() {
        // The watermark stays hidden on resume unless the view model is marked ready.
        if (!resultViewModel.ready) {
            binding.clWatermark.hide()
        }

        // Premium users clear the ready flag so the watermark cannot come back on a later resume.
        if (isPremium) {
            resultViewModel.ready = false
            binding.ivIconAds.hide()
            binding.clWatermark.hide()
            return
        }
        binding.ivIconAds.show2()
    }

    override fun setupObservers() {
        setupBase()
        runStep { }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            binding.flAdsBottom.addSingleLyt(
                false,
                { },
                R.layout.viewmodel_native_result_success_2,
            )
        }

        progressHud =
            requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = false)
        // Regenerate sends this list, so it is taken from the view model when observers are set
        // up.
        styleList = resultViewModel.photoList

        val viewModel = resultViewModel
        // A completed purchase clears ready, which keeps the watermark hidden from then on.
        ProxPurchase.setActionPurchase(
            { viewModel.ready = false },
            { },
        )
        // The watermark's initial state follows ready. Later changes come from applyState in
        // setupListeners.
        updateWatermarkVisibility(resultViewModel.ready)
        if (isPremium) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show2()
        }
    }

    fun updateWatermarkVisibility(shouldShow: Boolean) {
        binding.clWatermark.apply {
            if (shouldShow) show2() else hide()
        }
    }

    /**
     * Regenerates only when the stored regenerate counter has passed the last threshold
     * or hits one of the configured thresholds.
     */
    private suspend fun checkRegenerateCount(list: List<String>) {
        resultViewModel.styleSelection.value?.let { style ->
            val listCount =
                Hawk.get(
                    "list_count_regen",
                    listOf(1, 3, 5, 7, 9),
                )
            val countRegen =
                Hawk.get(
                    "count_regen",
                    1,
                )
            // last() throws on an empty list. With the default list [1, 3, 5, 7, 9], max is 9.
            val max = listCount!!.last()
            // The counter is saved already incremented, whether or not this call regenerates. The
            // next call then sees the following number.
            Hawk.put("count_regen", countRegen + 1)
            // With the default list, counts 1, 3, 5, 7 and 9 regenerate, while 2, 4, 6 and 8 do
            // nothing. From 10 on, every call regenerates.
            if (countRegen > max || listCount.contains(countRegen)) {
                resultViewModel.transferImgToImg(list, style, AdsHelper().prefetchAds(requireContext()))
            }
        }
    }

    override fun setupViews() {
        val viewBinding = binding
        binding.ivFlagReport.onClick {
            showFeedbackDialog()
        }
        viewBinding.ibShare.onClick {
            shareImage()
        }
        viewBinding.ibClose.onClick {
            goBackToHome()
        }
        viewBinding.clWatermark.onClick {
            requestRewardedGenerate()
        }

        setupClickEffect(viewBinding.ivDownload)
        viewBinding.ivDownload.onClick {
            // activity is null once detached, and then the tap does nothing. A null resultBitmap
            // is passed through as is.
            activity?.saveAllImage(resultBitmap)
        }
        setupClickEffect(viewBinding.llReGenerate)
        viewBinding.llReGenerate.onClick {
            // Taps are ignored while a regeneration is flagged as running.
            if (isRegenerating) {
                return@onClick
            }
            lifecycleScope.launch {
                checkAndGenerate(styleList)
            }
        }
        viewBinding.tvMore.onClick {
            showLoadingAdsIfAny { binding.root.showSnackBar(this.getString(R.string.coming_soon)) }
        }
    }

    private fun bindDataPhoto(path: String) {
        Glide.with(this).load(path).into(binding.ivImgResponse)
    }

    private fun bindDataStyle(resource: Resource<List<StyleImgToImgItem>>) {
        // Emissions without data are ignored. Each emission with data replaces the adapter.
        val styles = resource.data ?: return
        // imageSaver is lateinit and is only initialised here, so reading it earlier throws.
        imageSaver = MultiTypeAdapter(styles, this)
        binding.rvStyle.adapter = imageSaver
    }

    fun goBackToHome() {
        val activity = requireActivity()
        val navController = getNavController(activity)
        val bottomNav = activity.findViewById<View>(R.id.nav_view) as BottomNavigationView

        try {
            when (navController.currentDestination?.id) {
                R.id.fragment_result_success -> {
                    // Fall back to the img_to_art flow when img_to_img is not on the back stack
                    if (!navController.popBackStack(R.id.nav_img_to_img, false)) {
                        navController.navigate(
                            R.id.nav_img_to_art_flow,
                            null,
                            null,
                        )
                    }

                    // The bottom bar selection is updated so its highlighted tab matches the flow
                    // just returned to.
                    bottomNav.selectedItemId = R.id.nav_img_to_art
                }

                else -> {
                    navController.popBackStack(R.id.nav_ai_tools_flow, false)
                    bottomNav.selectedItemId = R.id.nav_ai_tools
                }
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    suspend fun checkAndGenerate(photoList: List<String>) {
        // No selected style means no regeneration of any kind.
        resultViewModel.styleSelection.value?.let { style ->
            when {
                // Watermark on and retry off regenerates at once, skipping the threshold counter.
                resultViewModel.enableWatermark && !resultViewModel.enableRetry -> {
                    resultViewModel.transferImgToImg(
                        photoList,
                        style,
                        AdsHelper().prefetchAds(requireContext()),
                    )
                }

                // Retry off without the watermark is gated by the regenerate counter in
                // checkRegenerateCount.
                !resultViewModel.enableRetry -> {
                    checkRegenerateCount(photoList)
                }

                else -> {
                    val styleName = style.name
                    val count = StyleGenCounter.getCount(requireContext(), styleName)

                    // Counts of 0 or 1 transfer again and a count of 2 uploads. Any other count
                    // matches no branch and starts nothing.
                    when (count) {
                        0, 1 -> {
                            resultViewModel.transferImgToImg(photoList, style, AdsHelper().prefetchAds(requireContext()))
                        }

                        2 -> {
                            resultViewModel.uploadPhotos(photoList, style, AdsHelper().prefetchAds(requireContext()))
                        }
                    }
                }
            }
        }
    }

    fun launchWithViewLifecycle(
        state: Lifecycle.State,
        block: suspend () -> Unit,
    ) {
        // getViewLifecycleOwner throws before the view exists or after it is destroyed. In that
        // case nothing is launched.
        val owner = runCatching { viewLifecycleOwner }.getOrNull() ?: return
        owner.lifecycleScope.launch {
            // The block restarts each time the view lifecycle reaches the given state and is
            // cancelled when it drops below it.
            owner.repeatOnLifecycle(state) {
                block()
            }
        }
    }

    fun requestRewardedGenerate() {
        resultViewModel.styleSelection.value?.let { style ->
            val isNetworkAvailable = NavigationUtils.isNetworkAvailable()
            val userCredit = Hawk.get("credit_coin", 0)
            val resolvedCredit = userCredit - style.coin

            // The credits dialog is shown only when credit falls short and the network is up.
            // Example: 3 coins against a style costing 5 gives -2. With enough credit, or offline,
            // the rewarded path runs instead.
            if (resolvedCredit < 0 && isNetworkAvailable) {
                showCreditsDialog()
            } else {
                var isShow = false
                com.bumptech.glide.c_2.v(
                    this,
                    "generate_reward",
                    {
                        isShow = true
                        // The watermark is hidden only from the reward callback.
                        updateWatermarkVisibility(false)
                    },
                    {
                        isShow = false
                    },
                    { },
                )
            }
        }
    }

    fun showExitPopup() {
        // This guard avoids requireActivity and parentFragmentManager throwing when the fragment
        // is detached or has no view.
        if (activity != null && isAdded && !isDetached && view != null) {
            // Both vars are captured by the ad-loaded lambda before they hold values. An ad that
            // arrives after the dialog is assigned gets bound to it. One that arrives earlier
            // finds exitDialog still null.
            var exitDialog: ExitPopupDialog? = null
            var nativeAds: Any? = null
            nativeAds =
                AdsUtils.loadNativeAds(requireActivity(), null, "popup_exit_native") {
                    exitDialog?.bindNativeAds(nativeAds)
                }
            trackEvent("ITA_RS_Click_Back_Popup_View", null)
            val premium = isPremium
            val callback = { goBackToHome() }
            val dialog = ExitPopupDialog()
            dialog.callback = callback
            dialog.isPremium = premium
            dialog.idShowAds = "popup_exit_native"
            exitDialog = dialog
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    fun showFeedbackDialog() {
        FeedbackDialog(
            requireContext(),
            isPremium,
            { requireActivity().finishAffinity() },
            {},
        ).show()
    }

    override fun onItemPreview(item: StyleImgToImgItem) {
        val premium = isPremium
        val callback = { resultViewModel.setStyle(item) }
        val dialog = ChooseAnotherStyleDialog()
        dialog.callback = callback
        dialog.isPremium = premium
        dialog.styleImgToImgItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        EventTracker.logEvent(
            "ITA_RS_Preview_View_",
            com.bumptech.glide.d_2.U(item.name),
            null,
        )
    }

    private fun shareImage() {
        // The share uses the view model's temporary request path as the image URI.
        ShareUtils.shareImage(requireContext(), textToShare = getString(R.string.share_content_default), imageUri = resultViewModel.tempPathRequest.toUri())
    }

    override fun createBinding(): FragmentResultSuccessBinding {
        // The view is inflated without a parent and not attached. The fragment supplies it as its
        // root.
        val view = layoutInflater.inflate(R.layout.fragment_result_success, null, false)
        // id is assigned before each lookup. When a lookup fails, id still names the missing view
        // for the exception message.
        var id = R.id.cl_app_bar
        run {
            if ((ViewBindings.findChildViewById(view, id) as ConstraintLayout?) == null) return@run
            id = R.id.cl_more_style
            val clMoreStyle = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_suggest
            val clSuggest = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cl_watermark
            val clWatermark = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.cv_ai_had_learn
            // Some views are checked but not kept in the binding. They are still required to be
            // present in the layout.
            if ((ViewBindings.findChildViewById(view, id) as CardView?) == null) return@run
            id = R.id.cv_img
            if ((ViewBindings.findChildViewById(view, id) as CardView?) == null) return@run
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.ib_remove_watermark
            if ((ViewBindings.findChildViewById(view, id) as AppCompatImageButton?) == null) return@run
            id = R.id.ib_share
            val ibShare = ViewBindings.findChildViewById(view, id) as AppCompatImageButton? ?: return@run
            id = R.id.iv_bot
            if ((ViewBindings.findChildViewById(view, id) as ImageView?) == null) return@run
            id = R.id.iv_download
            val ivDownload = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.ivFlagReport
            val ivFlagReport = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.iv_icon_ads
            val ivIconAds = ViewBindings.findChildViewById(view, id) as AppCompatImageView? ?: return@run
            id = R.id.iv_img_response
            val ivImgResponse = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.iv_watermark
            if ((ViewBindings.findChildViewById(view, id) as AppCompatImageView?) == null) return@run
            id = R.id.ll_re_generate
            val llReGenerate = ViewBindings.findChildViewById(view, id) as LinearLayoutCompat? ?: return@run
            id = R.id.lottie_arrow
            val lottieArrow = ViewBindings.findChildViewById(view, id) as LottieAnimationView? ?: return@run
            id = R.id.rv_style
            val rvStyle = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = R.id.tv_create_more
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            id = R.id.tv_more
            val tvMore = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_regen
            val tvRegen = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tv_title
            if ((ViewBindings.findChildViewById(view, id) as TextView?) == null) return@run
            return FragmentResultSuccessBinding(
                view as ConstraintLayout,
                clMoreStyle,
                clSuggest,
                clWatermark,
                flAdsBottom,
                ibClose,
                ibShare,
                ivDownload,
                ivFlagReport,
                ivIconAds,
                ivImgResponse,
                llReGenerate,
                lottieArrow,
                rvStyle,
                tvMore,
                tvRegen,
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
