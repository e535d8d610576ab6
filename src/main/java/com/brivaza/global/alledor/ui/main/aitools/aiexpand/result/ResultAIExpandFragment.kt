/*
 * Shows the result of an AI expand and lets the user compare it with the source, share it,
 * regenerate, report it or remove the watermark. Every button tap and view model result is passed
 * to ResultClickHandler together with this fragment and an integer code. The fragment keeps the
 * image, bitmap, ad and loading state in public fields. setupListeners starts the first load with
 * code 1 from the chosen album, then observes the expand and watermark view models; both are
 * activityViewModels, so they outlive this fragment's view.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.result

import telverel.BaseAdFragment
import android.graphics.Bitmap
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.brivaza.global.alledor.databinding.FragmentResultAiExpandBinding
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.createProgressHud
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import ui.aiexpand.ResultClickHandler

class ResultAIExpandFragment :
    BaseAdFragment<FragmentResultAiExpandBinding>() {
    /**
     * This is set outside this class, and removeWatermark does nothing while it is null.
     */
    var bitmap: Bitmap? = null
    /**
     * Once this is true, onResume keeps containerRemoveWM hidden even for users without the
     * remove-ads purchase.
     */
    var showAdSuccess = false
    var isLoading = false
    /**
     * selectedImage is loaded when the touch is released and originalImage when it goes down; a
     * null value reaches Glide as a null path.
     */
    var selectedImage: ImageWithRatio? = null
    var originalImage: ImageWithRatio? = null
    /**
     * This is created in setupObservers, so it stays null before that call.
     */
    var progressHud: KProgressHUD? = null
    val watermarkViewModel: AiToolViewModel by activityViewModels()
    val expandViewModel: StyleFashionViewModel by activityViewModels()

    /**
     * Passes the current bitmap and the ic_watermark_1 drawable to the shared view model, with
     * true as the last argument. The outcome arrives through applyState or errorStateLive, which
     * setupListeners observes.
     */
    fun removeWatermark() {
        if (bitmap != null) {
            val drawable = resources.getDrawable(R.drawable.ic_watermark_1, null)
            if (drawable != null) {
                watermarkViewModel.applyWatermark(
                    bitmap!!,
                    drawable,
                    true
                )
            }
        }
    }

    fun loadImage(ratio: ImageWithRatio?) {
        // context?.also skips the load when no context is attached.
        context?.also {
            Glide.with(it)
                .load(ratio?.path)
                .into(binding.ivPhotoSelected)
        }
    }

    override fun setupViews() {
        binding.run {
            // Each control passes its own code, 3 to 7, with a null argument; the view model
            // results use codes 0 to 2.
            ibBack.setOnSingleClickListener { ResultClickHandler(this@ResultAIExpandFragment, 3).invoke(null) }

            containerRemoveWM.setOnSingleClickListener { ResultClickHandler(this@ResultAIExpandFragment, 4).invoke(null) }

            ivShare.setOnSingleClickListener { ResultClickHandler(this@ResultAIExpandFragment, 5).invoke(null) }

            llGenerate.setOnSingleClickListener { ResultClickHandler(this@ResultAIExpandFragment, 6).invoke(null) }

            ivFlagReport.setOnSingleClickListener { ResultClickHandler(this@ResultAIExpandFragment, 7).invoke(null) }

            // Holding the image shows the original, releasing it shows the result again.
            ivShowOrigin.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        clImageSelected.hide()
                        clEmpty.show()

                        try {
                            loadImage(originalImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        clEmpty.hide()
                        clImageSelected.show()

                        try {
                            loadImage(selectedImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Consuming ACTION_DOWN lets the view receive the later ACTION_UP or
                // ACTION_CANCEL, so the result comes back when the finger lifts or the gesture is
                // cancelled.
                true
            }
        }
    }

    override fun setupListeners() {
        // The watermarked result is saved; its path leads on to the share screen.
        watermarkViewModel.applyState.observe(viewLifecycleOwner) {
            ResultClickHandler(this, 0).invoke(it)
        }

        // Every error emission gives the same fixed toast, whatever the error holds.
        watermarkViewModel.errorStateLive.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                "Something went wrong! Please try other image",
                Toast.LENGTH_SHORT
            ).show()
        }

        // The chosen ratio frames the result, then the expanded photo is shown.
        ResultClickHandler(this, 1).invoke(
            watermarkViewModel.chosenAlbum.value?.path?.let { ImageWithRatio(watermarkViewModel.expandRatio?.id ?: "", it) }
        )
        // These are observed with viewLifecycleOwner; because the view model is activity-scoped, a
        // value it already holds is delivered again when the view is recreated.
        expandViewModel.generateResult.observe(viewLifecycleOwner) { ResultClickHandler(this, 2).invoke(it) }
        // A failed expand shows the screen's fail state.
        expandViewModel.errorLive.observe(viewLifecycleOwner) { ResultClickHandler(this, 2).invoke(it) }
    }

    override fun onResume() {
        super.onResume()

        // Example: without the purchase and with showAdSuccess true, the inner branch is skipped
        // and the final check hides containerRemoveWM, leaving ivIconAds as it was.
        if (ProxPurchase.isRemoveAds()) {
            binding.containerRemoveWM.hide()
            binding.ivIconAds.hide()
        } else {
            if (!showAdSuccess) {
                binding.containerRemoveWM.show()
                binding.ivIconAds.show()
            }
        }

        // This runs after both branches, so a successful ad hides the watermark button whatever
        // the purchase state.
        if (showAdSuccess) binding.containerRemoveWM.hide()
    }

    override fun createBinding() = FragmentResultAiExpandBinding.inflate(layoutInflater)

    override fun setupObservers() {
        requestNotificationPermission()

        showExitDialog {}
        // Both purchase callbacks clear enableWatermark on the activity-scoped view model captured
        // here.
        val viewModel = watermarkViewModel
        ProxPurchase.setActionPurchase(
            {
                viewModel.enableWatermark = false
            },
            {
                viewModel.enableWatermark = false
            })

        // The HUD is built with the loading text; this method does not show it.
        progressHud = requireContext().createProgressHud(getString(R.string.loading_please_wait))
    }
}
