/*
 * Shows a full-screen progress dialog that cannot be cancelled while a photo is generated, and at
 * creation picks the progress schedule that the shared StyleFashionViewModel runs: the long timed
 * bands or a 5-second fallback. The choice depends on a remote config flag, whether ads are
 * removed, AiToolViewModel's watermark and retry flags, and a stored generation count checked
 * against a stored list. onCreateView binds the layout by hand, and onViewCreated sets up the
 * preview image, the aspect ratio, the native ad and the click and LiveData handlers. onPause and
 * onResume pause and resume the repository's progress, onResume switches between the ad slot and
 * the go-fast panel, and onDestroyView resets the progress to 0.
 */
package app.generating

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brinedor.proxpurchase.billing.ProxPurchase

import analytics.Analytics


import com.brivaza.global.alledor.databinding.LayoutDialogGeneratingPhotoBinding
import com.brivaza.global.alledor.databinding.LayoutGoFastBinding

import androidx.core.view.WindowCompat

import app.ads.AdsHelper
import app.ads.AppHelper
import app.ads.RemoteConfigRepository

import aitool.AiToolViewModel
import aitool.StyleFashionViewModel
import com.brivaza.global.alledor.ui.main.i2a.GeneratePhotoFragment

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import com.brivaza.global.alledor.data.ProgressRange
import androidx.viewbinding.ViewBindings
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.setOnSingleClickListener

/**
 * Inputs are plain vars that take effect only if assigned before the callback that reads them:
 * isRegen in onCreate, albums and ratioPhoto in onViewCreated, showPremiumPanel in onResume.
 */
class GeneratingDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    var binding: LayoutDialogGeneratingPhotoBinding? = null

    /**
     * Both view models are activity-scoped, so their progress and transferState are shared with
     * the activity's other fragments and outlive this dialog.
     */
    val generateViewModel by activityViewModels<StyleFashionViewModel>()

    val imageViewModel by activityViewModels<AiToolViewModel>()

    var isRegen = false

    var isReady = false

    var isRequested = false

    var isLoaded = false

    /**
     * adLazy reads this once, on its first access, so later changes do not move its start.
     */
    var count = 0

    var showPremiumPanel = false

    var state: ((Any) -> Unit)? = null

    var albums: List<AlbumObject> = ArrayList()

    var ratioPhoto: RatioPhoto = RatioPhoto()

    /**
     * The bands of a real generation: 0-50 in 10 s, then the rest over the stored timeout.
     */
    val selectedPhotosLazy = lazy {
        // The stored value is read as a Number, so an Int or a Long both work. With the default
        // 3600 s, 51-70 runs over 1,200,000 ms and 71-100 over 1,800,000 ms.
        val timeout = (Hawk.get("timeout_gen", 3600L) as Number).toLong()
        listOf(
            ProgressRange(0, 50, 10000L),
            ProgressRange(51, 70, timeout * 1000 / 3),
            ProgressRange(71, 100, timeout * 1000 / 2),
        )
    }

    /**
     * Every read returns the same list, because the lazy is evaluated once per fragment instance.
     */
    val selectedPhotos: List<ProgressRange>
        get() = selectedPhotosLazy.value

    /**
     * Captured when the fragment object is constructed, not when the dialog is shown.
     */
    val startTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // Stops the shared progress first, before one of the branches below starts a new schedule.
        generateViewModel.stopProgress()
        // isRegen is read here, so it must be set before onCreate; otherwise the first-generation
        // counters are used.
        val checkPremium = if (isRegen) {
            ::validateReGen
        } else {
            ::validateGen
        }
        // With this flag on and ads not removed: watermark on and retry off gives the long bands,
        // retry on gives them whatever the watermark is, and only when both are off does the
        // stored count decide. With the flag off, watermark and retry are not consulted.
        if (RemoteConfigRepository().remoteConfig.getBoolean("logic_trending_style_request")) {
            if (ProxPurchase.isRemoveAds()) {
                generateViewModel.startRangeProcessing(selectedPhotos)
            } else {
                if (imageViewModel.enableWatermark && !imageViewModel.enableRetry) {
                    generateViewModel.startRangeProcessing(selectedPhotos)
                } else if (imageViewModel.enableRetry) {
                    generateViewModel.startRangeProcessing(selectedPhotos)

                } else {
                    if (checkPremium.invoke()) {
                        generateViewModel.startRangeProcessing(selectedPhotos)
                    } else {
                        // When the fallback is used, canSubmit is set on the shared view model as
                        // well.
                        generateViewModel.startRangeProcessing(fallbackPhotos.value)
                        imageViewModel.canSubmit = true
                    }
                }
            }
        } else {
            if (ProxPurchase.isRemoveAds()) {
                generateViewModel.startRangeProcessing(selectedPhotos)
            } else {
                if (checkPremium.invoke()) {
                    generateViewModel.startRangeProcessing(selectedPhotos)
                } else {
                    generateViewModel.startRangeProcessing(fallbackPhotos.value)
                    imageViewModel.canSubmit = true
                }
            }
        }
    }

    /**
     * A single 0-100 run in 5 s, used when no generation was requested.
     */
    val fallbackPhotos = lazy { listOf(ProgressRange(0, 100, 5000L)) }

    /**
     * Fixed from the progress when first read: 63 gives 64-100 in 1.5 s.
     */
    val adLazy = lazy { listOf(ProgressRange(count + 1, 100, 1500L)) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and taps outside do not dismiss the dialog; the only dismiss shown here is
        // in showFailure.
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.layout_dialog_generating_photo,
            container,
            false
        )
        // Binds each child view by id; the id of the first missing one is reported
        var missingViewId = R.id.cv_photo_generating
        val cvPhotoGenerating = ViewBindings.findChildViewById(view, R.id.cv_photo_generating) as CardView?
        if (cvPhotoGenerating != null) {
            missingViewId = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById(view, R.id.fl_ads_bottom) as FrameLayout?
            if (flAdsBottom != null) {
                missingViewId = R.id.iv_photo_generating
                val ivPhotoGenerating =
                    ViewBindings.findChildViewById(view, R.id.iv_photo_generating) as AppCompatImageView?
                if (ivPhotoGenerating != null) {
                    missingViewId = R.id.layoutGoFast
                    val layoutGoFast = ViewBindings.findChildViewById<View>(view, R.id.layoutGoFast)
                    if (layoutGoFast != null) {
                        val layoutGoFastBinding = LayoutGoFastBinding.bind(layoutGoFast)
                        missingViewId = R.id.ll_content
                        // ll_content and lottie_process are only checked for presence; neither is
                        // passed into the binding.
                        if ((ViewBindings.findChildViewById(view, R.id.ll_content) as LinearLayout?) != null) {
                            missingViewId = R.id.lottie_process
                            if ((ViewBindings.findChildViewById(view, R.id.lottie_process) as LottieAnimationView?) != null) {
                                missingViewId = R.id.progress_bar
                                val progressBar =
                                    ViewBindings.findChildViewById(view, R.id.progress_bar) as ProgressBar?
                                if (progressBar != null) {
                                    missingViewId = R.id.thumbnailImage
                                    val thumbnailImage =
                                        ViewBindings.findChildViewById(view, R.id.thumbnailImage) as ImageView?
                                    if (thumbnailImage != null) {
                                        missingViewId = R.id.tvContent
                                        val tvContent =
                                            ViewBindings.findChildViewById(view, R.id.tvContent) as AppCompatTextView?
                                        if (tvContent != null) {
                                            missingViewId = R.id.tv_percent
                                            val tvPercent =
                                                ViewBindings.findChildViewById(view, R.id.tv_percent) as AppCompatTextView?
                                            if (tvPercent != null) {
                                                missingViewId = R.id.tv_title
                                                val tvTitle =
                                                    ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                                                if (tvTitle != null) {
                                                    // A root of another type throws ClassCastException
                                                    // here instead of the missing-view message.
                                                    val root = view as ConstraintLayout
                                                    this.binding = LayoutDialogGeneratingPhotoBinding(
                                                        root,
                                                        cvPhotoGenerating,
                                                        flAdsBottom,
                                                        ivPhotoGenerating,
                                                        layoutGoFastBinding,
                                                        progressBar,
                                                        thumbnailImage,
                                                        tvContent,
                                                        tvPercent,
                                                        tvTitle
                                                    )
                                                    return root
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
        // getResourceName turns the stored id into its full resource name, which goes into the
        // exception text.
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onDestroyView() {
        // The binding is dropped before super, so the fragment keeps no views past this point.
        binding = null
        super.onDestroyView()
        // The progress value lives in the activity-scoped view model, so it stays unless it is
        // reset here.
        generateViewModel.progress.value = 0
    }

    override fun onPause() {
        super.onPause()
        // Pausing here and resuming in onResume keeps the progress from advancing while the dialog
        // is not in the foreground.
        generateViewModel.aiToolUseCase.repository.pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        generateViewModel.aiToolUseCase.repository.resumeProgress()
        // Any exception from remote config counts as false, which gives the plain ad layout.
        val isShowGofaster = try {
            FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
        } catch (e: Exception) {
            false
        }
        if (isShowGofaster) {
            // With the flag on: ads removed and showPremiumPanel set shows the premium icon; ads
            // removed without it falls back to the ad layout; ads not removed shows the no-premium
            // row. tvContent is hidden whenever a go-fast panel is shown.
            binding!!.flAdsBottom.hide()
            if (ProxPurchase.isRemoveAds()) {
                if (showPremiumPanel) {
                    binding!!.layoutGoFast.llNoPremium.hide()
                    binding!!.layoutGoFast.ivPremium.show()
                    binding!!.tvContent.hide()
                } else {
                    binding!!.flAdsBottom.show()
                    binding!!.layoutGoFast.root.hide()
                    binding!!.tvContent.show()
                }
            } else {
                binding!!.layoutGoFast.llNoPremium.show()
                binding!!.layoutGoFast.ivPremium.hide()
                binding!!.tvContent.hide()
            }
        } else {
            binding!!.flAdsBottom.show()
            binding!!.layoutGoFast.root.hide()
            binding!!.tvContent.show()
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // MATCH_PARENT on both axes plus a transparent background lets the layout fill the
            // whole window.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width, height)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        // The navigation bar is hidden and comes back only for a moment when the user swipes.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.hide(WindowInsetsCompat.Type.navigationBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status bar height becomes the title's top padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.tvTitle) { v, insets ->
            v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            insets
        }
        Analytics.logEvent("ITA_Generating_View", null)
        val isShowGofaster = try {
            FirebaseRemoteConfig.getInstance().getBoolean("is_show_generating_gofaster")
        } catch (e: Exception) {
            false
        }
        // The native ad is loaded only when the go-fast panel is off and the stored flag allows
        // it, which matches onResume showing flAdsBottom in that case.
        if (!isShowGofaster) {
            if (Hawk.get("is_show_native_generating", false) as Boolean
            ) {
                AdsHelper.loadNativeAd(
                    requireActivity(), binding!!.flAdsBottom,
                    "generating_native"
                )
            }
        }


        // Only the first album's path is shown; with an empty list the image view is left as
        // inflated.
        if (albums.isNotEmpty()) {
            Glide.with(requireContext()).load(albums.firstOrNull()?.path).into(binding!!.ivPhotoGenerating)
        }
        // The card's aspect ratio comes from ratioPhoto.id, so ratioPhoto must be set before the
        // view is created.
        val param = binding!!.cvPhotoGenerating.layoutParams
        (param as ConstraintLayout.LayoutParams).dimensionRatio = ratioPhoto.id
        binding!!.cvPhotoGenerating.layoutParams = param

        // Each handler is a GenerationObserver built with this fragment and its own index: 0 and 1
        // for the two premium taps, 2 and 3 for the LiveData events.
        binding!!.layoutGoFast.tvPremium.setOnSingleClickListener(GenerationObserver(this, 0))

        binding!!.layoutGoFast.llPremium.setOnSingleClickListener(GenerationObserver(this, 1))

        // Both observers are bound to viewLifecycleOwner and pass only non-null values, so they
        // stop at onDestroyView and never receive null.
        imageViewModel.transferState.observe(viewLifecycleOwner) { event -> event?.let { GenerationObserver(this, 2)(it) } }

        generateViewModel.progress.observe(viewLifecycleOwner) { value -> value?.let { GenerationObserver(this, 3)(it) } }

    }

    /**
     * Whether the regeneration just counted was sent: the stored count minus one is listed or
     * above the last listed value (default 1, 3, 5, 7, 9).
     */
    private fun validateReGen(): Boolean {
        // Example: count_regen of 4 gives 3, which is listed, so true; 5 gives 4, not listed and
        // not above 9, so false; 12 gives 11, above 9, so true.
        val list = Hawk.get("list_count_regen", listOf(1, 3, 5, 7, 9)) as List<*>
        val current = (Hawk.get("count_regen", 1) as Number).toInt() - 1
        // A stored empty list makes last() throw NoSuchElementException.
        return current > (list.last() as Number).toInt() || list.contains(current)
    }

    /**
     * The same test on "count_gen" and "list_count_gen" (default 1, 2, 4, 6, 8, 10).
     */
    private fun validateGen(): Boolean {
        val list = Hawk.get("list_count_gen", listOf(1, 2, 4, 6, 8, 10)) as List<*>
        val current = (Hawk.get("count_gen", 1) as Number).toInt() - 1
        return current > (list.last() as Number).toInt() || list.contains(current)
    }

    /**
     * Ends a run that brought no image: the progress is reset and the parent screen shows the
     * failure.
     */
    fun showFailure() {
        // The reset happens before the parent is told, so anything observing the progress sees 0
        // first.
        generateViewModel.progress.value = 0
        when (val parent = parentFragment) {
            is GeneratePhotoFragment -> parent.showResultFail()
            // A failed regeneration leaves the failure screen as it is.
            else -> dismissAllowingStateLoss()
        }
    }
}
