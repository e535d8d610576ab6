/*
 * Result screen for the fashion tool. setupObservers copies the bitmap and selected style from the
 * activity-scoped StyleFashionViewModel and builds the progress HUD. Watermark removal goes
 * through AiToolViewModel.applyWatermark, and its outcome comes back on applyState, which shows or
 * dismisses the HUD and hands a success on. Purchase callbacks switch enableWatermark, and
 * onResume rechecks ad removal each time the screen returns.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.ext.show
import telverel.BaseAdFragment
import app.ui.style.StyleItemAdapter
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.brivaza.global.alledor.util.ext.createProgressHud
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.global.alledor.databinding.FragmentResultBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.observe
import androidx.navigation.fragment.findNavController
import app.fashion.ActionToChooseImageFragment
import app.fashion.ResultFashionClickHandler
import app.feedback.FeedbackDialog
import app.ui.callbacks.LambdaDispatcher
import com.brinedor.proxpurchase.billing.InvokeDispatcher
import com.brivaza.global.alledor.util.saveToTempFile
import files.shareFile

class ResultAIFashionFragment : BaseAdFragment<FragmentResultBinding>() {
    val viewModel: StyleFashionViewModel by activityViewModels()
    /**
     * Both view models are activity-scoped, so this screen reads the state the generating screen
     * left behind.
     */
    val resultViewModel by activityViewModels<AiToolViewModel>()

    override fun createBinding(): FragmentResultBinding {
        return FragmentResultBinding.inflate(layoutInflater)
    }

    /**
     * isWatermarkRemoved is read by onResume, and isResultReady decides what llGenerate does. Both
     * start false.
     */
    var isWatermarkRemoved = false
    var isResultReady = false

    private var watermarkFreeBitmap: Bitmap? = null
    var promptText = ""
    private var selectedStyle: StyleImgFashionItem? = null
    private var styleAdapter: StyleItemAdapter? = null
    private val styleItems = ArrayList<Any>()
    /**
     * sourceBitmap is used by removeWatermark and share, and both do nothing while it is null.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * progressHud is null until setupObservers builds it. Every call uses ?., so earlier events
     * just skip the HUD.
     */
    var progressHud: KProgressHUD? = null

    /**
     * Does nothing if sourceBitmap or the drawable is null. The result arrives asynchronously on
     * applyState, not as a return value.
     */
    fun removeWatermark() {
        sourceBitmap?.let { original ->
            val watermarkDrawable = resources.getDrawable(R.drawable.ic_watermark_1, null)
            if (watermarkDrawable != null) {
                resultViewModel.applyWatermark(original, watermarkDrawable, true)
            }
        }
    }

    private fun bindDataStyle(resource: Resource<*>) {
    }

    override fun setupViews() {
        binding.tvMore.setOnSingleClickListener {
            binding.tvMore.visibility = View.GONE
            // tvMore is hidden for 3000 ms to block repeat taps. The post goes to the main looper,
            // so the view is touched on the UI thread.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.tvMore.visibility = View.VISIBLE
            }, 3000)
            ResultFashionClickHandler(0, this).invoke(null)
        }
        binding.ibBack.setOnSingleClickListener(ResultFashionClickHandler(1, this))
        binding.containerRemoveWM.setOnSingleClickListener {
            removeWatermark()
        }

        binding.ivShare.setOnSingleClickListener {
            sourceBitmap?.let { bitmap ->
                shareFile(requireContext(), bitmap.saveToTempFile(), requireContext().packageName + ".provider")
            }
        }

        binding.llGenerate.setOnSingleClickListener {
            // "Download photo" saves a ready result; after a failure "Re generate" picks a new photo.
            if (isResultReady) return@setOnSingleClickListener ResultFashionClickHandler(4, this).invoke(null)
            findNavController().navigate(ActionToChooseImageFragment(selectedStyle, null))
        }

        binding.ivFlagReport.setOnSingleClickListener {
            // When the fragment has no activity, the let yields null and no dialog is shown.
            activity?.let { FeedbackDialog(it, { InvokeDispatcher(18)() }, LambdaDispatcher(this, 7)) }?.show()
        }
    }

    override fun setupListeners() {
        resultViewModel.applyState.observe(viewLifecycleOwner) { state ->
            when (state?.getContentIfNotHandled()) {
                is Resource.DataError<*> -> {
                    progressHud?.dismiss()
                }
                is Resource.Loading<*> -> {
                    // setLabel returns the HUD, so show is chained on the same instance.
                    progressHud?.setLabel(requireContext().getString(R.string.wait_a_few_minutes))?.show()
                }
                is Resource.Success<*> -> {
                    progressHud?.dismiss()
                    // The saved image's path goes on to the share screen.
                    ResultFashionClickHandler(6, this).invoke(state)
                }

                else -> {}
            }
        }

        viewModel.errorLive.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Posting null consumes the error, and the null check stops the cleared value from
                // being handled again.
                viewModel.errorLive.postValue(null)
            }
        }

        viewLifecycleOwner.observe(viewModel.fashionLive, ::bindDataStyle)
        viewModel.aiFashionLive.observe(viewLifecycleOwner) { ResultFashionClickHandler(7, this).invoke(it) }

    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, so a purchase made on another screen updates the controls on
        // return. Ad removal hides both controls. Otherwise they show unless the watermark is
        // already removed, and the check below hides the container in that case regardless.
        if (ProxPurchase.isRemoveAds()) {
            binding.containerRemoveWM.hide()
            binding.ivIconAds.hide()
        } else {
            if (!isWatermarkRemoved) {
                binding.containerRemoveWM.show()
                binding.ivIconAds.show()
            }
        }
        if (isWatermarkRemoved) {
            binding.containerRemoveWM.hide()
        }
    }

    override fun setupObservers() {
        requestNotificationPermission()
        // The exit dialog runs the same handler code, 1, as the back button.
        showExitDialog { ResultFashionClickHandler(1, this).invoke(null) }
        // The first callback turns enableWatermark off and the second turns it on. Later
        // applyWatermark calls read this flag.
        ProxPurchase.setActionPurchase(
            {
                resultViewModel.enableWatermark = false
            },
            {
                resultViewModel.enableWatermark = true
            })


        progressHud = requireContext().createProgressHud(
            getString(R.string.loading_please_wait),
            cancellable = false
        )
        // Both values are copied once here, so later changes in the view model are not seen until
        // setupObservers runs again.
        watermarkFreeBitmap = viewModel.bitmap

        selectedStyle = viewModel.selectedStyle
    }

}
