/*
 * Shows the photo and style chosen on the previous screen and offers a generate button whose look
 * depends on premium state, credits, claimed rewards and a remote ad-layout setting.
 * setupListeners observes the shared StyleFashionViewModel; the photo is displayed with Glide and
 * decoded to previewBitmap off the main thread, and the style fills chosenStyle. setupObservers
 * loads the native ad, may move it between the photo and the button, and styles the button;
 * onResumeAds repeats a simpler version of that styling. Taps on the button go to
 * GenerateVideoClickHandler, which receives this fragment.
 */
package com.brivaza.global.alledor.ui.main.videonew

import analytics.Analytics
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import animation.animateButton
import app.brararel.GenerateVideoClickHandler
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.coin.RewardStorage
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.FragmentGenerateVideoBinding
import com.brivaza.global.alledor.ui.main.videonew.dialog.GeneratingVideoDialogFragment
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.bumptech.glide.Glide
import app.ads.RemoteConfigRepository
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.brararel.GenerateVideoBaseFragment
import aitool.StyleFashionViewModel

class GenerateVideoFragment :
    GenerateVideoBaseFragment<FragmentGenerateVideoBinding>(),
    ListRatioAdapter.Callback {

    /**
     * Defaults to 9:16; the id string also serves as the ConstraintLayout dimensionRatio in
     * onRatioSelected.
     */
    var selectedRatio = RatioPhoto(
        "9:16",
        R.drawable.ic_ratio_9_16,
        Pair(9, 16)
    )

    /**
     * Stays null until the background decode finishes, and after a decode that fails for both file
     * and URI.
     */
    var previewBitmap: Bitmap? = null
    private var selectedStyleName: String? = null

    val viewModel: StyleFashionViewModel by activityViewModels()

    var chosenStyle: StyleBraraRelItem = StyleBraraRelItem()
    /**
     * Holds the last observed album even when it has no path, while previewBitmap is only
     * refreshed for a non-null path.
     */
    var mPhotoChanged: AlbumObject? = null
    var pickStyleBottomSheet: GeneratingVideoDialogFragment? = null

    // Set once the generation job is handed to the job manager; later taps are ignored.
    var jobStarted = false

    val photoList = arrayListOf<AlbumObject>()


    var progressHud: KProgressHUD? = null

    private var isAppsFlyerEventSent = false

    // Remote config value for which the native ad sits between the photo and the generate button
    private val nativeAdsConfigValue = 219


    /**
     * A premium user may generate; others see the unlock button.
     */
    val isUnlocked: Boolean
        get() = ProxPurchase.isRemoveAds()

    /**
     * Builds a new RemoteConfigRepository on each call; setupObservers calls this twice and
     * onResumeAds once.
     */
    private fun isNativeAds(): Boolean =
        RemoteConfigRepository().getAdStyleId(requireContext(), "aivideo_generate_native") == nativeAdsConfigValue

    /**
     * Rewrites dimensionRatio on the preview so its aspect follows the ratio id, for example
     * "9:16"; the id is also appended to the analytics event name.
     */
    override fun onRatioSelected(item: RatioPhoto) {
        selectedRatio = item
        Analytics.logEvent("generate-photo_click_${item.id}", null)
        binding.ivPhotoSelected.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = selectedRatio.id
            }
        }
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()

        }
        binding.llGenerate.setOnSingleClickListener {
            Analytics.logEvent("AV_GP_Generate_Click", null)
            // The tapped view goes to a handler built with this fragment, so the handler can read
            // fields such as previewBitmap and chosenStyle.
            GenerateVideoClickHandler(this, 1).invoke(it)
        }

    }

    override fun setupListeners() {
        // selectedPhoto is written by BraraRelFragment just before it navigates here.
        observe(viewModel.selectedPhoto) {
            bindChosenPhotoView(it)
        }

        observe(viewModel.selectedVideoStyle) {
            bindChosenStyle(it)
        }

    }

    override fun setupObservers() {
        // The ad load is skipped when the fragment is detached.
        if (activity != null) {
            loadNativeAdsInto(
                "aivideo_generate_native",
                binding.frAds
            )
        }


        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait))

        // clone copies the layout's current constraints, so applyTo changes only the anchors
        // edited below.
        val constraintLayout = binding.root
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        // Clearing first drops the old vertical anchors; otherwise frAds would keep its previous
        // bottom link alongside the new top link. Result: photo, ad, button, each separated by a
        // 10sdp top margin.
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

            // Nothing changes on screen until the edited set is applied to the layout.
            constraintSet.applyTo(constraintLayout)
        }

        Analytics.logEvent("AV_GP_View", null)
        binding.llGenerate.animateButton()


        // The ad-between layout uses bg_button_1, the default layout bg_button_5; both branches
        // below use this only for the enabled state.
        val drawable =
            if (isNativeAds()) requireContext().getDrawable(R.drawable.bg_button_1)
            else requireContext().getDrawable(R.drawable.bg_button_5)

        // Unlocked here means premium or a reward already claimed for this style name; a free user
        // who claimed the reward gets the credit check instead of the unlock button.
        if (isUnlocked || RewardStorage.hasClaimedStyleVideo(chosenStyle.name)) {

            // The default of 0 makes a missing key count as no credits.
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
            binding.ivIconAds.hide()
        } else {

            // Locked state: unlock text, CTA background, and the ad icon tinted to the text color.
            binding.tvGenerate.text = getString(R.string.unlock_ai_viral_video)
            val btnTextColor = Color.parseColor("#553100")
            binding.tvGenerate.setTextColor(btnTextColor)

            binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            binding.ivIconAds.show()
            binding.ivIconAds.imageTintList = ColorStateList.valueOf(btnTextColor)
        }
    }

    /**
     * Unlike setupObservers, this checks only premium status, not claimed rewards, and re-enables
     * the button in the credit branch.
     */
    override fun onResumeAds() {
        val drawable =
            if (isNativeAds()) requireContext().getDrawable(R.drawable.bg_button_1)
            else requireContext().getDrawable(R.drawable.bg_button_5)

        if (isUnlocked) {
            val hasCredits =
                Hawk.get("credit_coin", 0) > 0

            // isUnlocked reads the same premium flag, so inside this branch showButton reduces to
            // hasCredits; a premium user with 0 credits sees the no-uses-left text.
            val showButton =
                (hasCredits && ProxPurchase.isRemoveAds()) || !ProxPurchase.isRemoveAds()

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
            binding.ivIconAds.hide()

        } else {
            binding.tvGenerate.text = getString(R.string.unlock_ai_viral_video)
            val btnTextColor = Color.parseColor("#553100")
            binding.tvGenerate.setTextColor(btnTextColor)

            binding.llGenerate.background = requireContext().getDrawable(R.drawable.bg_cta_new)
            binding.ivIconAds.show()
            binding.ivIconAds.imageTintList =
                ColorStateList.valueOf(btnTextColor)
        }
    }

    /**
     * Shows the photo picked on the previous screen and keeps it, decoded, for the generation.
     */
    private fun bindChosenPhotoView(album: AlbumObject?) {
        // Updated even for a null album, before the early return.
        mPhotoChanged = album
        // A null album or path stops here, so the earlier previewBitmap is kept.
        val path = album?.path ?: return
        Glide.with(requireContext()).load(path).into(binding.ivPhotoSelected)
        val resolver = requireContext().contentResolver
        // Using the view lifecycle scope cancels the decode if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            // A camera picture is a file path; a gallery pick is the picker's URI string.
            previewBitmap = withContext(Dispatchers.IO) {
                // decodeFile returns null for a non-file string such as a content URI, which then
                // falls back to the resolver; runCatching turns resolver exceptions into null.
                BitmapFactory.decodeFile(path)
                    ?: runCatching { resolver.openInputStream(Uri.parse(path))?.use(BitmapFactory::decodeStream) }.getOrNull()
            }
        }
    }

    private fun bindChosenStyle(style: StyleBraraRelItem?) {
        // A null style becomes a default instance, so chosenStyle.name can be read without a null
        // check.
        chosenStyle = style ?: StyleBraraRelItem()
        selectedStyleName = chosenStyle.name
    }

    override fun createBinding(): FragmentGenerateVideoBinding =
        FragmentGenerateVideoBinding.inflate(layoutInflater)


}
