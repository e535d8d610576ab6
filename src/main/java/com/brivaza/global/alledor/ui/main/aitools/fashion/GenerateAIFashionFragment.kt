/*
 * Shows the last step before a fashion image is generated. It displays the style passed in
 * navigation args and offers five aspect ratios through OptionListAdapter. The adapter calls back
 * onRatioSelected, which reshapes the preview and publishes the choice to the activity-scoped
 * StyleFashionViewModel. The chosen photo arrives through an observer of selectedPhoto, and the
 * coin balance is read from Hawk on setup and on every resume. Tapping generate either opens the
 * purchase screen for a premium style when ads are not removed, or decodes the photo, calls
 * generateFashion and navigates to the generating screen. The button's look depends on removeAds
 * and the style tier, and is applied on setup and again in onResumeAds.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.CheckIntegrity
import android.graphics.Color
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.AppHelper
import app.alledor.callback.OptionListAdapter
import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.ui.customview.clickshrinkeffect.ClickShrinkEffect
import app.fashion.ChooseImageFragmentArgs
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.databinding.FragmentGenerateAiFashionBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import telverel.BaseAdFragment
import aitool.StyleFashionViewModel
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brinedor.proxpurchase.billing.ProxPurchase

class GenerateAIFashionFragment : BaseAdFragment<FragmentGenerateAiFashionBinding>(),
    ListRatioAdapter.Callback {

    /**
     * These args supply chooseStyle, the style shown and used for generation.
     */
    private val args by navArgs<ChooseImageFragmentArgs>()
    /**
     * The view model is scoped to the activity, so the generating screen reads the same
     * ratioPhoto, selectedStyle and result.
     */
    private val generateViewModel: StyleFashionViewModel by activityViewModels()

    /**
     * No clamping is applied, so this can be negative: with 60 coins and a cost of 100 it becomes
     * -40.
     */
    private var remainingCoins = 0
    private var styleCoinCost = 0
    /**
     * This is set from args in setupObservers; while it is null, the generate coroutine stops
     * before calling generateFashion.
     */
    private var selectedStyle: StyleImgFashionItem? = null
    private var chosenPhoto: AlbumObject? = null
    private var ratioAdapter: OptionListAdapter? = null
    private val ratioList = arrayListOf<RatioPhoto?>()
    private var previewBitmap: Bitmap? = null
    /**
     * This default RatioPhoto() stays in place until the user taps a ratio.
     */
    private var selectedRatio: RatioPhoto = RatioPhoto()
    override fun createBinding(): FragmentGenerateAiFashionBinding {
        return FragmentGenerateAiFashionBinding.inflate(layoutInflater)
    }

    /**
     * The observer only stores the album, and the generate tap decodes its path later.
     */
    private fun bindChosenPhotoView(album: AlbumObject?) {
        chosenPhoto = album
    }

    // Remaining credit after paying for the selected style; a style costs 100 coins when none is set
    private fun updateCoinBalance() {
        // If Hawk is not ready, the previous values are kept; both start at 0.
        if (Hawk.isBuilt().not()) return
        val currentCoins = Hawk.get("credit_coin", 0)
        styleCoinCost = selectedStyle?.coin ?: 100
        remainingCoins = currentCoins - styleCoinCost
    }

    override fun setupViews() = binding.run {
        ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        llGenerate.setOnSingleClickListener {
            // For a premium style without ad removal, the tap opens the purchase offer. Otherwise the current
            // ratio is published, the fashion request starts and the generating screen opens.
            if (selectedStyle?.tier == "premium"
            ) {
                if (!removeAds) {
                    AppHelper.startIapActivity(requireActivity(), "style_premium")
                    return@setOnSingleClickListener
                }
            }
            // The ratio is published here as well, so the view model holds a value even when no
            // ratio was tapped.
            generateViewModel.ratioPhoto.value = selectedRatio
            lifecycleScope.launch {
                // The preview bitmap is tried first, then the chosen photo's file. If neither
                // yields a bitmap, the coroutine ends with no request sent and no navigation.
                val bitmap = previewBitmap ?: BitmapFactory.decodeFile(chosenPhoto?.path) ?: return@launch
                // The result screen reads the style from the shared view model.
                generateViewModel.selectedStyle = selectedStyle
                // An integrity token from CheckIntegrity is sent along with the bitmap and the
                // style.
                generateViewModel.generateFashion(bitmap, selectedStyle ?: return@launch, CheckIntegrity().getToken(requireContext()))
                findNavController().navigate(R.id.action_to_generatingFashionFragment)
            }
        }
    }

    /**
     * The ratio id string, such as "9:16", serves both as the ConstraintLayout dimensionRatio of
     * the preview and as the suffix of the logged event name.
     */
    override fun onRatioSelected(item: RatioPhoto) {
        selectedRatio = item
        generateViewModel.ratioPhoto.value = selectedRatio
        logFirebaseEvent("FS_pregen_click_${selectedRatio.id}", null)
        binding.apply {
            ivPhotoSelected.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = selectedRatio.id
            }
        }
    }

    override fun setupObservers() {
        logFirebaseEvent("FS_pregen_view", null)
        // The style must be assigned before updateCoinBalance, so that its coin cost is used
        // instead of the default of 100.
        selectedStyle = args.chooseStyle
        updateCoinBalance()
        args.chooseStyle?.let {
            Glide.with(requireContext()).load(it.image)
                .into(binding.ivStyle)
        }
        // Clearing first keeps the five options from being duplicated when this runs again for a
        // recreated view.
        ratioList.clear()
        val newItems = mutableListOf(
            RatioPhoto(
                "2:3",
                R.drawable.ic_ratio_2_3,
                2 to 3
            ),
            RatioPhoto(
                "1:1",
                R.drawable.ic_ratio_1_1,
                1 to 1
            ),
            RatioPhoto(
                "9:16",
                R.drawable.ic_ratio_9_16,
                9 to 16
            ),
            RatioPhoto(
                "3:5",
                R.drawable.ic_ratio_3_5,
                3 to 5
            ),
            RatioPhoto(
                "4:5",
                R.drawable.ic_ratio_4_5,
                4 to 5
            )
        )
        ratioList.addAll(newItems)
        binding.apply {
            ClickShrinkEffect(llGenerate)
            if (removeAds) {
                ivIconAds.hide()
            } else {
                ivIconAds.show()
            }
        }
        ratioAdapter = OptionListAdapter(requireContext(), this)
        ratioAdapter?.setItems(ratioList)
        binding.rvRatio.adapter = ratioAdapter
        binding.apply {
            ClickShrinkEffect(llGenerate)
            // removeAds is checked first, so even a premium style gets the plain button once ads
            // are removed. A non-premium style without ad removal keeps the layout's default look.
            when {
                removeAds -> {
                    llGenerate.background =
                        requireContext().getDrawable(R.drawable.bg_button_1)
                    tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                    ivIconAds.hide()
                }

                selectedStyle?.tier == "premium" -> {
                    tvGenerate.text = getString(R.string.unlock_ai_style_premium)
                    tvGenerate.setTextColor(Color.parseColor("#553100"))
                    ivIconAds.show()
                    ivIconAds.setImageResource(R.drawable.ic_premium_2)
                    ivIconAds.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#553100"))
                    llGenerate.background =
                        requireContext().getDrawable(R.drawable.bg_btn_v205)
                }
            }

        }
    }

    override fun setupListeners() {
        // The observer is tied to the view lifecycle, so it stops delivering after the view is
        // destroyed.
        viewLifecycleOwner.observe(generateViewModel.selectedPhoto, ::bindChosenPhotoView)
        // This resets any earlier fashion result before a new request is made.
        generateViewModel.aiFashionLive.value = null
    }

    override fun onResume() {
        super.onResume()
        updateCoinBalance()
        // This reads ProxPurchase directly rather than removeAds, so the ad icon reflects the
        // current purchase state each time the screen resumes.
        if (ProxPurchase.isRemoveAds()) {
            binding.ivIconAds.hide()
        } else {
            binding.ivIconAds.show()
        }
    }

    /**
     * This repeats the styling from setupObservers, but the removeAds branch also resets the text
     * to "generate". That way, a button that showed the unlock text switches back once ads are
     * removed.
     */
    override fun onResumeAds() {
        binding.apply {
            ClickShrinkEffect(llGenerate)
            when {
                removeAds -> {
                    tvGenerate.text = getString(R.string.generate)
                    llGenerate.background =
                        requireContext().getDrawable(R.drawable.bg_button_1)
                    tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                    ivIconAds.hide()
                }

                selectedStyle?.tier == "premium" -> {
                    tvGenerate.text = getString(R.string.unlock_ai_style_premium)
                    tvGenerate.setTextColor(Color.parseColor("#553100"))
                    ivIconAds.show()
                    ivIconAds.setImageResource(R.drawable.ic_premium_2)
                    ivIconAds.imageTintList =
                        ColorStateList.valueOf(Color.parseColor("#553100"))
                    llGenerate.background =
                        requireContext().getDrawable(R.drawable.bg_btn_v205)
                }
            }

        }
    }


}
