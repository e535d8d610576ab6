/*
 * Shows the failure screen after an image generation and handles retries. setupObservers picks the
 * message from the shared AiToolViewModel's retry flag and copies its photo list. The three click
 * targets and the purchase callbacks are passed to helper objects bound to this fragment.
 * startCollecting opens a regenerating dialog, then handleRegenerate uses the view model's
 * watermark and retry flags to call transferImgToImg, call uploadPhotos or apply a persisted
 * attempt counter.
 */
package com.brivaza.global.alledor.ui.main.result

import analytics.Analytics
import android.graphics.Bitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.generatecount.StyleGenCounter
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentResultFailBinding
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import aitool.AiToolViewModel
import app.fragments.ResultFailBaseFragment
import app.fragments.ResultFailCallback
import app.fragments.ResultFailClickHandler
import app.generating.GeneratingDialogFragment
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.createProgressHud

class ResultFailFragment :
    ResultFailBaseFragment<FragmentResultFailBinding>() {
    /**
     * Scoped to the activity, so the selection, photos and flags are the same instance that other
     * fragments of that activity use.
     */
    val styleViewModel: AiToolViewModel by activityViewModels()
    private var loadingDialog: KProgressHUD? = null
    /**
     * Stays empty until setupObservers copies the view model's photo list, so a regeneration
     * started before that sends no images.
     */
    private var styleItems: List<Bitmap> = ArrayList()

    /**
     * The dialog shown while a regeneration runs; a result closes it and opens the success screen.
     */
    var generatingDialog: GeneratingDialogFragment? = null

    /**
     * Runs on the main dispatcher. The dialog is created only when none is attached and the
     * fragment is resumed, but the regeneration request runs in every case.
     */
    fun startCollecting() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (generatingDialog?.isAdded != true && isResumed) {
                GeneratingDialogFragment().apply {
                    // Any state that is not a list gives an empty album list instead of failing
                    // the cast, and non-album elements are dropped.
                    albums = (styleViewModel.styleState.value as? List<*>)?.filterIsInstance<AlbumObject>().orEmpty()
                    isRegen = true
                }.also {
                    generatingDialog = it
                    it.show(childFragmentManager, "")
                }
            }
            handleRegenerate(styleItems)
        }
    }

    override fun createBinding() =
        FragmentResultFailBinding.bind(layoutInflater.inflate(R.layout.fragment_result_fail, null, false))

    override fun setupViews() {
        // Each target gets the same handler type, told apart only by its integer code.
        binding.tvMore.setOnSingleClickListener(ResultFailClickHandler(this, 2))
        binding.llReGenerate.setOnSingleClickListener(ResultFailClickHandler(this, 1))
        binding.ibClose.setOnSingleClickListener(ResultFailClickHandler(this, 0))
    }

    override fun setupObservers() {
        val ctx = requireContext()
        loadingDialog =
            ctx.createProgressHud(getString(R.string.loading_please_wait), cancellable = true)
        styleItems = styleViewModel.photoList
        Analytics.logEvent("ITA_RF_View", null)

        // The retry flag both shows the countdown and switches the text to the overloaded-server
        // message; without it the countdown is hidden and the corrupted-photo text is shown.
        if (styleViewModel.enableRetry) {
            binding.tvCountDown.show()
            binding.tvDesc.text =
                getString(R.string.server_is_overloaded_please_press_regenerate_to_picgo_recreate_the_photo_for_you)
        } else {
            binding.tvCountDown.hide()
            binding.tvDesc.text =
                getString(R.string.text_your_photo_has_been_corrupted_please_try_again)
        }
    }

    override fun onResume() {
        super.onResume()
        // Premium users get no ad badge; others see it.
        ProxPurchase.setActionPurchase(
            ResultFailCallback(this, 0),
            ResultFailCallback(this, 1),
        )
    }

    private suspend fun handleRegenerate(
        images: List<Bitmap>,
    ) {
        // With no selected style, no request is sent and no counter changes.
        val selectedStyle = styleViewModel.styleSelection.value ?: return

        // Watermark without retry regenerates directly, retry uses the per-style counter, and
        // every other case goes through the global attempt counter.
        if (styleViewModel.enableWatermark && !styleViewModel.enableRetry) {
            val viewModel = styleViewModel
            val apiKey = CheckIntegrity().getToken(requireContext())
            viewModel.transferImgToImg(images, selectedStyle, apiKey)
        } else if (styleViewModel.enableRetry) {
            StyleGenCounter.getCount(requireContext(), selectedStyle.name)
            val count = StyleGenCounter.getCount(requireContext(), selectedStyle.name)
            val countInt = count.toString().toInt()

            // A count of 0 or 1 regenerates through transferImgToImg, 2 switches to uploadPhotos,
            // and any other count starts no request.
            when (countInt) {
                0, 1 -> {
                    val viewModel = styleViewModel
                    val apiKey = CheckIntegrity().getToken(requireContext())
                    viewModel.transferImgToImg(
                        images,
                        selectedStyle,
                        apiKey
                    )
                }

                2 -> {
                    val viewModel = styleViewModel
                    val apiKey = CheckIntegrity().getToken(requireContext())
                    viewModel.uploadPhotos(images, selectedStyle, apiKey)
                }
            }
        } else {
            checkRegenCount(images)
        }
    }

    private suspend fun checkRegenCount(
        images: List<Bitmap>,
    ) {
        val selectedStyle = styleViewModel.styleSelection.value ?: return
        val defaultCounts = listOf(1, 3, 5, 7, 9)
        // The thresholds and the counter are stored in Hawk, so they persist across fragment
        // instances and app restarts.
        val listCount: List<Int>? = Hawk.get("list_count_regen", defaultCounts)
        val count: Int = Hawk.get("count_regen", 1)

        // The last element is treated as the highest threshold. With the defaults, the first call
        // reads 1 and regenerates, the second reads 2 and does nothing, the third reads 3 and
        // regenerates, and from 10 onward every call regenerates.
        val finalCount = listCount!!.last()
        // The counter is bumped before the check, so every call advances it whether or not a
        // request is sent.
        Hawk.put("count_regen", count + 1)
        // Regenerate once the stored attempt count passes the last threshold or hits one of them
        if (count > finalCount || listCount.contains(count)) {
            val viewModel = styleViewModel
            val apiKey = CheckIntegrity().getToken(requireContext())
            viewModel.transferImgToImg(images, selectedStyle, apiKey)
        }
    }

}
