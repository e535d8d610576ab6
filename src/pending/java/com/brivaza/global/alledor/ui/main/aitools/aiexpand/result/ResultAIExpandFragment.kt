package com.brivaza.global.alledor.ui.main.aitools.aiexpand.result

import telverel.BaseAdFragment
import android.graphics.Bitmap
import android.support.v4.media.session.b_2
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
import app.ui.binding.ResultAIExpandBinding
import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import clicks.onClick
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brinedor.purchase.PurchaseUtils
import extensions.hide
import extensions.show
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import views.ViewFinder

/**
 * Result screen for the expand tool. It offers sharing, reporting and watermark removal, and shows
 * the original image while the result is held.
 */
class ResultAIExpandFragment :
    BaseAdFragment<ResultAIExpandBinding>() {
    /**
     * The share handler asserts this is non-null, so it must be set before share can be tapped.
     */
    var bitmap: Bitmap? = null
    /**
     * Once true, onResume keeps the remove-watermark container hidden whatever the purchase state.
     */
    private var adShown = false
    /**
     * While true, generate taps are ignored.
     */
    private var isLoading = false
    private var selectedImage: ImageWithRatio? = null
    private var originalImage: ImageWithRatio? = null
    private var progressHud: KProgressHUD? = null
    private val expandViewModel: StyleFashionViewModel by activityViewModels()
    private val watermarkViewModel: AiToolViewModel by activityViewModels()

    /**
     * Does nothing when bitmap is null or the watermark drawable cannot be loaded. Otherwise it
     * passes the bitmap, ic_watermark_1 and true to applyWatermark.
     */
    private fun removeWatermark() {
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

    /**
     * Skipped when the fragment has no context. The target is always ivPhotoSelected.
     */
    private fun loadImage(ratio: ImageWithRatio?) {
        context?.also {
            Glide.with(it)
                .load(ratio?.path)
                .into(binding.ivPhotoSelected)
        }
    }

    override fun setupViews() {
        binding.run {
            ibBack.onClick {
                ui.aiexpand.ShowResultAlert(this@ResultAIExpandFragment).show()
            }

            containerRemoveWM.onClick {
                ui.aiexpand.UpgradeForRemoveWatermark(
                    this@ResultAIExpandFragment,
                    context = requireActivity()
                ).show()
            }

            ivShare.onClick {
                shareBitmap(bitmap!!, requireContext())
            }



            llGenerate.onClick {
                // A tap during loading must not leave the screen, so it is dropped here.
                if (isLoading) return@onClick

                popFragment()
            }

            ivFlagReport.onClick {
                ui.aiexpand.ReportDialog(this@ResultAIExpandFragment).show()
            }

            // Holding the image shows the original, releasing it shows the result again.
            ivShowOrigin.setOnTouchListener { _, event ->
                when (event.action) {
                    // On press, clImageSelected is swapped for clEmpty and the original image is
                    // loaded. A load failure is only logged, so the gesture still completes.
                    MotionEvent.ACTION_DOWN -> {
                        hide(clImageSelected)
                        show(clEmpty)

                        try {
                            loadImage(originalImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // CANCEL is treated like UP, so the result comes back even when a parent takes
                    // over the gesture.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        hide(clEmpty)
                        show(clImageSelected)

                        try {
                            loadImage(selectedImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Returning true consumes ACTION_DOWN. Without it the view would not receive the
                // later UP or CANCEL, and the original would stay shown.
                true
            }
        }
    }

    override fun setupListeners() {
        watermarkViewModel.applyState.observe(
            viewLifecycleOwner
        ) {
            // Each applyState emission processes the current bitmap and hides the remove-watermark
            // entry.
            removeWatermark()
            hide(binding.containerRemoveWM)
        }

        watermarkViewModel.errorState.observe(viewLifecycleOwner) {
            // Every error emission shows the same generic message, whatever its value.
            Toast.makeText(
                requireContext(),
                "Something went wrong! Please try other image",
                Toast.LENGTH_SHORT
            ).show()
        }

        expandViewModel.loadState.observe(viewLifecycleOwner) {
            // Any loadState emission closes this screen.
            popFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Ad-free users never see the remove-watermark container or the ad icon. Other users see
        // them only until adShown is set.
        if (PurchaseUtils.isRemoveAds()) {
            hide(binding.containerRemoveWM)
            hide(binding.ivIconAds)
        } else {
            if (!adShown) {
                show(binding.containerRemoveWM)
                show(binding.ivIconAds)
            }
        }

        // This runs after both branches, so once adShown is set the container stays hidden even
        // for users who still have ads.
        if (adShown) hide(binding.containerRemoveWM)
    }

    // Binds the inflated layout; fails on the first required view that is missing.
    override fun createBinding(): ResultAIExpandBinding {
        val view = layoutInflater.inflate(R.layout.fragment_result_ai_expand, null, false)
        // id is moved forward before each lookup, so on failure it names the first view that was
        // not found.
        var id = R.id.cl_app_bar
        if (ViewFinder.findChildViewById(R.id.cl_app_bar, view) as ConstraintLayout? != null) {
            id = R.id.cl_empty
            val clEmpty = ViewFinder.findChildViewById(R.id.cl_empty, view) as LinearLayout?
            if (clEmpty != null) {
                id = R.id.cl_image_selected
                val clImageSelected = ViewFinder.findChildViewById(R.id.cl_image_selected, view) as ConstraintLayout?
                if (clImageSelected != null) {
                    id = R.id.containerRemoveWM
                    val containerRemoveWM = ViewFinder.findChildViewById(R.id.containerRemoveWM, view) as ConstraintLayout?
                    if (containerRemoveWM != null) {
                        id = R.id.frAds
                        val frAds = ViewFinder.findChildViewById(R.id.frAds, view) as FrameLayout?
                        if (frAds != null) {
                            id = R.id.ib_back
                            val ibBack = ViewFinder.findChildViewById(R.id.ib_back, view) as AppCompatImageButton?
                            if (ibBack != null) {
                                id = R.id.ivFlagReport
                                val ivFlagReport = ViewFinder.findChildViewById(R.id.ivFlagReport, view) as AppCompatImageView?
                                if (ivFlagReport != null) {
                                    id = R.id.iv_icon_ads
                                    val ivIconAds = ViewFinder.findChildViewById(R.id.iv_icon_ads, view) as AppCompatImageView?
                                    if (ivIconAds != null) {
                                        id = R.id.iv_photo_selected
                                        val ivPhotoSelected = ViewFinder.findChildViewById(R.id.iv_photo_selected,
                                            view) as ShapeableImageView?
                                        if (ivPhotoSelected != null) {
                                            id = R.id.ivShare
                                            val ivShare = ViewFinder.findChildViewById(R.id.ivShare,
                                                view) as AppCompatImageButton?
                                            if (ivShare != null) {
                                                id = R.id.ivShowOrigin
                                                val ivShowOrigin = ViewFinder.findChildViewById(R.id.ivShowOrigin,
                                                    view) as AppCompatImageView?
                                                if (ivShowOrigin != null) {
                                                    id = R.id.ll_generate
                                                    val llGenerate = ViewFinder.findChildViewById(R.id.ll_generate,
                                                        view) as LinearLayoutCompat?
                                                    if (llGenerate != null) {
                                                        id = R.id.tvCTA
                                                        val tvCTA = ViewFinder.findChildViewById(R.id.tvCTA, view) as TextView?
                                                        if (tvCTA != null) {
                                                            id = R.id.tv_title
                                                            // tv_title is only checked for presence; the binding
                                                            // does not keep it.
                                                            if (ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? != null) {
                                                                // The layout root must be a ConstraintLayout, or
                                                                // this cast throws ClassCastException.
                                                                return ResultAIExpandBinding(
                                                                    view as ConstraintLayout, clEmpty,
                                                                    clImageSelected, containerRemoveWM, frAds, ibBack,
                                                                    ivFlagReport, ivIconAds, ivPhotoSelected, ivShare,
                                                                    ivShowOrigin, llGenerate, tvCTA
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupObservers() {
        requestNotificationPermission()

        showExitDialog {}
        val viewModel = watermarkViewModel
        // Both purchase callbacks set the same flag, so either outcome marks the bitmap for free
        // watermark removal.
        PurchaseUtils.setActionPurchase(
            {
                viewModel.flag.value =
                    BitmapUtils.FLAG_BITMAP_FREE_REMOVE_WATER_MARK
            },
            {
                viewModel.flag.value =
                    BitmapUtils.FLAG_BITMAP_FREE_REMOVE_WATER_MARK
            })

        progressHud = b_2.G(requireContext(), getString(R.string.loading_please_wait), false, 30)
    }
}
