package com.brivaza.global.alledor.ui.main.result

import actions.ScreenAction
import adapter.StyleImageAdapter
import analytics.Analytics
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import callback.FragmentCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultFailBinding
import extension.setOnSafeClickListener
import flowutil.observe
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.OnStyleItemClickListener
import preview.PreviewStyleAdapter
import preview.PreviewStyleDialog
import tracking.EventTracker
import util.UploadKeyProvider
import util.gone
import util.visible
import viewmodel.ImageGenerateViewModel
import viewmodel.StyleDataViewModel
import kotlin.random.Random
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.createProgressHud

class ResultFailFragment :
    BaseBindingFragment<FragmentResultFailBinding>(),
    OnStyleItemClickListener {
    private var imageAdapter: StyleImageAdapter? = null
    private var previewAdapter: PreviewStyleAdapter? = null
    private val styleViewModel: ImageGenerateViewModel by activityViewModels()
    private val resultViewModel: StyleDataViewModel by activityViewModels()
    private var loadJob: Job? = null
    private var loadingDialog: KProgressHUD? = null
    private var styleItems: MutableList<Any?> = mutableListOf()
    private val randomGenerator = Random(System.currentTimeMillis())
    private val itemCallback =
        FragmentCallback(this)

    fun startCollecting() {
        lifecycleScope.launch(Dispatchers.Main) {
            handleRegenerate(styleItems)
        }
    }

    override fun onStyleItemClick(item: StyleImgToImgItem) {
        EventTracker.logEventWithName("ITA_RF_Click_", d_2.U(item.name), null)
        val dialog =
            PreviewStyleDialog.newInstance(
                item, isPremium,
                { style ->
                    startCollecting()
                }
            )
        dialog.show(parentFragmentManager, dialog.tag)
        EventTracker.logEventWithName("ITA_RF_Preview_View_", d_2.U(item.name), null)
    }

    override fun createBinding() =
        FragmentResultFailBinding.bind(layoutInflater.inflate(R.layout.fragment_result_fail, null, false))

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope outlives the view, so the style fetch is stopped here.
        loadJob?.cancel()
    }

    override fun setupViews() {
        binding.tvMore.setOnSafeClickListener {
            requireActivity().finish()
        }
        binding.llReGenerate.setOnSafeClickListener {
            startCollecting()
        }
        binding.ibClose.setOnSafeClickListener {
            handleBackPress()
        }
    }

    override fun setupListeners() {
        observe(resultViewModel.stateLive, ::bindDataStyle)
    }

    private fun bindDataStyle(resource: Resource<List<StyleImgToImgItem>>) {
        // A resource without data leaves the current list as it is.
        val styles = resource.data ?: return
        imageAdapter?.submitList(styles)
    }

    override fun setupObservers() {
        prepareView()
        runAction(ScreenAction(12))
        runAction(ScreenAction(13))
        val ctx = requireContext()
        loadingDialog =
            ctx.createProgressHud(getString(R.string.loading_please_wait), cancellable = true)
        loadJob =
            lifecycleScope.launch {
                resultViewModel.fetchStyles()
            }
        // Regenerate resends the photo list held by the activity-scoped view model.
        styleItems = styleViewModel.photoList
        // The flag is cleared so only the first view after a regenerate logs ITA_RFA_View; later
        // views log ITA_RF_View.
        if (styleViewModel.isAfterRegenerate) {
            Analytics.logEvent("ITA_RFA_View", null)
            styleViewModel.isAfterRegenerate = false
        } else {
            Analytics.logEvent("ITA_RF_View", null)
        }

        // Retry mode shows the countdown and the overload message; otherwise the photo is reported
        // as corrupted.
        if (styleViewModel.enableRetry) {
            binding.tvCountDown.visible()
            binding.tvDesc.text =
                getString(R.string.server_is_overloaded_please_press_regenerate_to_picgo_recreate_the_photo_for_you)
        } else {
            binding.tvCountDown.gone()
            binding.tvDesc.text =
                getString(R.string.text_your_photo_has_been_corrupted_please_try_again)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so a purchase reloads ads and a failed ad load hides the
        // banner slot.
        ProxPurchase.setActionPurchase(
            { isPurchase ->
                if (isPurchase) {
                    loadingDialog =
                        requireContext().createProgressHud(getString(R.string.loading_please_wait), cancellable = true)
                    initAds()
                }
            },
            { isAdLoaded ->
                if (isAdLoaded) {
                    bindAdBanner(binding.flAdsBottom)
                } else {
                    binding.flAdsBottom.gone()
                }
            },
        )
    }

    private suspend fun handleRegenerate(
        images: List<Any?>,
    ) {
        // Without a selected style, regenerating does nothing.
        val selectedStyle = styleViewModel.styleSelection.value ?: return

        // With a watermark but no retry, regenerate goes straight to transfer; with neither,
        // checkRegenCount limits how often it runs.
        if (styleViewModel.enableWatermark && !styleViewModel.enableRetry) {
            val viewModel = styleViewModel
            val apiKey = UploadKeyProvider(0).getUploadKey(requireContext())
            viewModel.transferImgToImg(images, selectedStyle, apiKey)
        } else if (styleViewModel.enableRetry) {
            StyleGenCounter.getCount(requireContext(), selectedStyle.name)
            val count = StyleGenCounter.getCount(requireContext(), selectedStyle.name)
            val countInt = count.toString().toInt()

            // Only counts 0 to 2 act; any other count for this style does nothing.
            when (countInt) {
                0, 1 -> {
                    val viewModel = styleViewModel
                    val apiKey = UploadKeyProvider(0).getUploadKey(requireContext())
                    viewModel.transferImgToImg(
                        images,
                        selectedStyle,
                        apiKey
                    )
                }

                2 -> {
                    val viewModel = styleViewModel
                    val apiKey = UploadKeyProvider(0).getUploadKey(requireContext())
                    viewModel.uploadPhotos(images, selectedStyle, apiKey)
                }
            }
        } else {
            checkRegenCount(images)
        }
    }

    private suspend fun checkRegenCount(
        images: List<Any?>,
    ) {
        val selectedStyle = styleViewModel.styleSelection.value ?: return
        // With the defaults, calls one, three, five, seven and nine regenerate, two, four, six and
        // eight do nothing, and every call from ten on regenerates.
        val defaultCounts = listOf(1, 3, 5, 7, 9)
        val listCount = Hawk.get("list_count_regen", defaultCounts) as List<Int>?
        val count = Hawk.get("count_regen", 1) as Int

        // The stored list needs at least one entry, or last() throws.
        val finalCount = listCount!!.last()
        // The stored count advances before the check, so calls that skip regenerating still move
        // it on.
        Hawk.put("count_regen", count + 1)
        // Regenerate once the stored attempt count passes the last threshold or hits one of them
        if (count > finalCount || listCount.contains(count)) {
            val viewModel = styleViewModel
            val apiKey = UploadKeyProvider(0).getUploadKey(requireContext())
            viewModel.transferImgToImg(images, selectedStyle, apiKey)
        }
    }

}
