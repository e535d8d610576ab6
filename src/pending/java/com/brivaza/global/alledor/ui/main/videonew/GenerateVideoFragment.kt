package com.brivaza.global.alledor.ui.main.videonew

import ads.loadNativeAdsInto
import analytics.Analytics
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.support.v4.media.session.b_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import animation.MixedViewUtils
import app.alledor.callback.RatioSelectListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import databinding.FragmentGenerateVideoBinding
import app.dialog.video.GeneratingDialogFragment
import ext.observe
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import io.github.rupinderjeet.kprogresshud.e_2
import kotlinx.coroutines.launch
import navigation.NavigationUtils
import app.brararel.GenerateVideoBaseFragment
import aitool.StyleFashionViewModel
import viewutils.setOnClick

class GenerateVideoFragment :
    GenerateVideoBaseFragment<FragmentGenerateVideoBinding>(),
    RatioSelectListener {

    /**
     * Default ratio until onRatioSelected replaces it. Its id string also serves as the photo's
     * ConstraintLayout dimensionRatio, so "9:16" makes the preview 9 wide by 16 high.
     */
    private var selectedRatio = RatioPhoto(
        "9:16",
        R.drawable.ic_ratio_9_16,
        Pair(9, 16)
    )

    private var previewBitmap: Bitmap? = null
    private var selectedStyleName: String? = null

    private val viewModel: StyleFashionViewModel by activityViewModels()

    private var chosenStyle: StyleBraraRelItem = StyleBraraRelItem()
    private var mPhotoChanged: AlbumObject? = null
    private var pickStyleBottomSheet: GeneratingDialogFragment? = null

    private val photoList = arrayListOf<AlbumObject>()


    private var progressHud: e_2? = null

    private var isAppsFlyerEventSent = false

    // Remote config value for which the native ad sits between the photo and the generate button
    private val nativeAdsConfigValue = 219


    /**
     * Remote config is read on every call, so the layout reorder and the button drawable follow
     * whatever value is current at that moment. Only an exact match of 219 counts; any other
     * value, including a missing one, keeps the XML layout.
     */
    private fun isNativeAds(): Boolean =
        RemoteConfigRepository().getInt(requireContext(), "aivideo_generate_native") == nativeAdsConfigValue

    override fun onRatioSelected(item: RatioPhoto) {
        selectedRatio = item
        Analytics.logEvent("generate-photo_click_${item.id}", null)
        binding.ivPhotoSelected.apply {
            // dimensionRatio takes a "W:H" string. Reassigning layoutParams makes the view lay out
            // again with the new ratio.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = selectedRatio.id
            }
        }
    }

    override fun setupViews() {
        binding.ibBack.setOnClick {
            findNavController().popBackStack()

        }
        binding.llGenerate.setOnClick {
            Analytics.logEvent("AV_GP_Generate_Click", null)
            viewModel.handleGetPhoto(false)
        }

    }

    override fun setupListeners() {
        observe(viewModel.chosenPhoto) {
            bindChosenPhotoView(it)
        }

        observe(viewModel.selectedStyle) {
            bindChosenStyle(it)
        }

        viewModel.generateState.observe(viewLifecycleOwner) {
            when {
                // The error branch is checked first, so a state that has both an error to show and
                // a finished video goes to the error page. A null or empty error falls through.
                it.error?.isNotEmpty() == true && it.showError -> {
                    findNavController().navigate(R.id.errorPager)
                }

                // Both the done flag and a non-empty generateId are needed; a done state with an
                // empty id does nothing.
                it.doneStyleVideo && it.generateId.isNotEmpty() -> {
                    NavigationUtils.navigateSafe(this@GenerateVideoFragment, R.id.resultFragment, bundleOf())

                    // Exactly one finish event is logged, in this order: premium, then a reward
                    // already claimed for this style name, then the plain free finish.
                    val hasClaimedVideo =
                        RewardStorage.hasClaimedStyleVideo(chosenStyle.name)
                    if (NavigationUtils.isPremium()) {
                        Analytics.logEvent("AV_PM_Use_Premium", null)
                    } else if (hasClaimedVideo) {
                        Analytics.logEvent("AV_using_after_reward", null)
                    } else {
                        Analytics.logEvent("AV_GP_Finish_F", null)
                    }
                }

            }

        }

        lifecycleScope.launch {

            repeatOnLifecycle(Lifecycle.State.RESUMED) {

            }
        }
    }

    override fun setupObservers() {
        if (activity != null) {
            loadNativeAdsInto(
                "aivideo_generate_native",
                binding.frAds
            )
        }


        progressHud = b_2.G(requireContext(), getString(R.string.loading_please_wait), false, 30)

        val constraintLayout = binding.root
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // The old vertical anchors are cleared before reconnecting, so they cannot conflict with
        // the new chain: photo, then ad, then generate button, each with a 10sdp top margin. Only
        // the button's top anchor is cleared, so its bottom constraint stays as laid out.
        if (isNativeAds()) {
            constraintSet.clear(binding.frAds.id, ConstraintSet.TOP)
            constraintSet.clear(binding.frAds.id, ConstraintSet.BOTTOM)
            constraintSet.clear(binding.llGenerate.id, ConstraintSet.TOP)
            constraintSet.connect(
                binding.frAds.id,
                ConstraintSet.TOP,
                binding.clImageSelected.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                binding.llGenerate.id,
                ConstraintSet.TOP,
                binding.frAds.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.setMargin(
                binding.frAds.id,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen._10sdp)
            )

            constraintSet.setMargin(
                binding.llGenerate.id,
                ConstraintSet.TOP,
                resources.getDimensionPixelSize(R.dimen._10sdp)
            )

            constraintSet.applyTo(constraintLayout)
        }

        Analytics.logEvent("AV_GP_View", null)
        MixedViewUtils.startAnimation(binding.llGenerate)


        // The button drawable depends on the ad placement: bg_button_1 when the native ad sits
        // above the button, bg_button_5 otherwise.
        val drawable =
            if (isNativeAds()) requireContext().getDrawable(R.drawable.bg_button_1)
            else requireContext().getDrawable(R.drawable.bg_button_5)

        // There are three button states. Unlocked, or reward claimed for this style, with credits
        // shows Generate. The same without credits shows the disabled background and the no-uses
        // text. Locked shows unlock text and the ad icon, both in #553100.
        if (isUnlocked || RewardStorage.hasClaimedStyleVideo(chosenStyle.name)) {

            // A missing "credit_coin" key reads as 0, which counts as no credits.
            val hasCredits =
                Hawk.get("credit_coin", 0) > 0

            if (hasCredits) {
                binding.llGenerate.background = drawable
                binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvGenerate.text = getString(R.string.generate)
            } else {
                binding.tvGenerate.text = getString(R.string.no_more_generate_uses_left)
                binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_button_1_disable)
            }
            AppHelper.hide(binding.ivIconAds)
        } else {

            binding.tvGenerate.text = getString(R.string.unlock_ai_viral_video)
            val btnTextColor = Color.parseColor("#553100")
            binding.tvGenerate.setTextColor(btnTextColor)

            binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            AppHelper.show(binding.ivIconAds)
            binding.ivIconAds.imageTintList = ColorStateList.valueOf(btnTextColor)
        }
    }

    override fun onResumeAds() {
        val drawable =
            if (isNativeAds()) requireContext().getDrawable(R.drawable.bg_button_1)
            else requireContext().getDrawable(R.drawable.bg_button_5)

        // Unlike setupObservers, this checks only isUnlocked and ignores the claimed reward.
        if (isUnlocked) {
            val hasCredits =
                Hawk.get("credit_coin", 0) > 0

            // A non-premium user always gets the Generate button whatever the credit count. A
            // premium user needs a credit count above 0.
            val showButton =
                (hasCredits && NavigationUtils.isPremium()) || !NavigationUtils.isPremium()

            if (showButton) {
                binding.llGenerate.isEnabled = true
                binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.llGenerate.background = drawable
                binding.tvGenerate.text = getString(R.string.generate)
            } else {
                binding.tvGenerate.text = getString(R.string.no_more_generate_uses_left)
                binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_button_1_disable)
            }
            AppHelper.hide(binding.ivIconAds)

        } else {
            binding.tvGenerate.text = getString(R.string.unlock_ai_viral_video)
            val btnTextColor = Color.parseColor("#553100")
            binding.tvGenerate.setTextColor(btnTextColor)

            binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            AppHelper.show(binding.ivIconAds)
            binding.ivIconAds.imageTintList =
                ColorStateList.valueOf(btnTextColor)
        }
    }

    override fun createBinding(): FragmentGenerateVideoBinding =
        FragmentGenerateVideoBinding.inflate(layoutInflater)


}
