/*
 * Shows a full-screen, non-cancelable progress dialog while a video is generated, with the chosen
 * album photo in a frame shaped to ratioPhoto. Callers set selectedAlbum and ratioPhoto before the
 * view is created, because onViewCreated reads them once. setGeneratingFinished reports the
 * outcome to the listener and then dismisses the dialog. startRecordTime is stamped in
 * onViewCreated, and onDetach logs the elapsed seconds and cancels fetchGeneratedVideoJob.
 */
package app.dialog.video

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.ui.customview.progressbar.GradientProgressView
import com.brivaza.global.alledor.databinding.LayoutDialogGeneratingVideoBinding
import analytics.Analytics
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import androidx.core.view.WindowCompat

/**
 * If the framework recreates this fragment, it builds it without arguments, so the listener falls
 * back to its null default.
 */
class GeneratingDialogFragment(
    val generatingVideoListener: GeneratingVideoListener? = null
) : DialogFragment() {

    /**
     * Non-null from a successful onCreateView until onDestroyView clears it.
     */
    var binding: LayoutDialogGeneratingVideoBinding? = null
    var numberPresentJob: Job? = null
    var selectedAlbum: AlbumObject? = null
    var generatingVideo: GenerateProcessDialog? = null
    var fetchGeneratedVideoJob: Job? = null
    var ratioPhoto: RatioPhoto = RatioPhoto()
    /**
     * Epoch milliseconds; onDetach subtracts this value and integer-divides by 1000, so 65,400 ms
     * elapsed is logged as "65".
     */
    var startRecordTime: Long = 0

    /** Refreshed after the exit prompt's confirm has dismissed this dialog (TaggedHolder.onConfirm). */
    var host: Refreshable? = null

    /** Dismisses through dismissDialogCoroutine, after its short wait when delayFirst is set. */
    fun dismissDialog(delayFirst: Boolean) {
        // Runs in the fragment's lifecycleScope, so a pending delayed dismiss is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch { dismissDialogCoroutine(delayFirst, this@GeneratingDialogFragment) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches cannot close it; closing goes through
        // setGeneratingFinished or dismissDialog.
        dialog.setCancelable(false)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_dialog_generating_video, container, false)

        // Bind the required views; the id of the first missing one is reported
        var missingId = R.id.cv_photo_generating
        // Before each lookup, missingId is set to that view's id, and any null result leaves the
        // block. The throw below then names that view: if fl_ads_bottom is absent, the message
        // reports fl_ads_bottom.
        run {
            val cvPhotoGenerating =
                ViewBindings.findChildViewById<View>(view, R.id.cv_photo_generating) as CardView? ?: return@run
            missingId = R.id.fl_ads_bottom
            val flAdsBottom =
                ViewBindings.findChildViewById<View>(view, R.id.fl_ads_bottom) as FrameLayout? ?: return@run
            missingId = R.id.iv_photo_generating
            val ivPhotoGenerating =
                ViewBindings.findChildViewById<View>(view, R.id.iv_photo_generating) as AppCompatImageView? ?: return@run
            missingId = R.id.ll_create_in_draft
            val llCreateInDraft =
                ViewBindings.findChildViewById<View>(view, R.id.ll_create_in_draft) as LinearLayoutCompat? ?: return@run
            missingId = R.id.lottie_process
            val lottieProcess = ViewBindings.findChildViewById<View>(view, R.id.lottie_process) as LottieAnimationView? ?: return@run
            missingId = R.id.progress_bar
            val progressBar =
                ViewBindings.findChildViewById<View>(view, R.id.progress_bar) as GradientProgressView? ?: return@run
            missingId = R.id.tv_caption
            val tvCaption = ViewBindings.findChildViewById<View>(view, R.id.tv_caption) as TextView? ?: return@run
            missingId = R.id.tv_description
            val tvDescription = ViewBindings.findChildViewById<View>(view, R.id.tv_description) as TextView? ?: return@run
            missingId = R.id.tvPercent
            val tvPercent = ViewBindings.findChildViewById<View>(view, R.id.tvPercent) as TextView? ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? ?: return@run

            // The layout's root must be a ConstraintLayout; any other root fails this cast.
            val root = view as ConstraintLayout
            binding = LayoutDialogGeneratingVideoBinding(
                root,
                cvPhotoGenerating,
                flAdsBottom,
                ivPhotoGenerating,
                llCreateInDraft,
                lottieProcess,
                progressBar,
                tvCaption,
                tvDescription,
                tvPercent,
                tvTitle
            )

            // This is a non-local return from the inline run, so onCreateView ends here and the
            // throw is reached only when a view is missing.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        val bundle = Bundle()
        bundle.putString(
            "time",
            ((System.currentTimeMillis() - startRecordTime) / 1000).toString()
        )
        Analytics.logEvent("AV_Generating_TotalTimeShow", bundle)

        fetchGeneratedVideoJob?.cancel()
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Set in onStart because the dialog window exists by then. MATCH_PARENT plus a
            // transparent background lets the layout fill the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }


        dialog?.window?.apply {
            // Draws edge to edge and hides the system bars; a swipe brings them back only briefly.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            WindowInsetsControllerCompat(this, decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because the decor no longer fits system windows, tvTitle is pushed below the status bar
        // by its top inset. The !! relies on onCreateView having either set binding or thrown.
        ViewCompat.setOnApplyWindowInsetsListener(binding!!.tvTitle) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemBars.top }
            insets
        }

        Analytics.logEvent("AV_Generating_View", null)
        startRecordTime = System.currentTimeMillis()

        // No photo is shown unless selectedAlbum was assigned before the view was created.
        selectedAlbum?.let {
            Glide.with(requireContext())
                .load(it.path)
                .into(binding!!.ivPhotoGenerating)
        }

        // Cập nhật tỉ lệ khung ảnh
        binding?.let { binding ->
            binding.cvPhotoGenerating.apply {
                binding.progressBar.setProgress(0)
                ((layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The frame takes the ratio string from ratioPhoto, in ConstraintLayout's
                    // "W:H" form. Assigning the params back below makes the view lay out again.
                    this.dimensionRatio = ratioPhoto.id
                }).also {
                    layoutParams = it
                }
            }

            // Cập nhật màn hình chờ render
            numberPresentJob?.cancel()

        }

        // The draft button ends generation as unsuccessful; the debounce keeps rapid taps from
        // reporting it more than once.
        binding?.llCreateInDraft?.clickWithDebounce {
            setGeneratingFinished(isSuccess = false)
        }

    }

    /**
     * Only on success is the counter job stopped and the bar forced to 100%. Both outcomes notify
     * the listener and then dismiss. dismissAllowingStateLoss lets this run even after the host
     * has saved its state.
     */
    fun setGeneratingFinished(isSuccess: Boolean) {
        if (isSuccess) {
            numberPresentJob?.cancel()
            binding?.apply {
                tvPercent.text = "100 %"
                progressBar.setProgress(100)
            }
        }
        lifecycleScope.launch {
            generatingVideoListener?.onGeneratingFinished(isSuccess)
            dismissAllowingStateLoss()
        }
    }
}
