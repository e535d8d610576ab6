package com.brivaza.global.alledor.ui.main.videonew.share

import adapter.VideoStyleAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.b_2
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.n_2
import basefragment.BaseBindingFragment
import clicks.ViewClickUtils
import com.alledor.aigenerator.aifilter.aieditor.R
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import app.ui.binding.SavedVideoBinding
import app.dialog.video.ChooseAnotherVideoStyleDialog
import events.EventTracker
import aitool.StyleFashionViewModel
import io.github.rupinderjeet.kprogresshud.e_2
import kotlinx.coroutines.launch
import app.savedvideo.SavedVideoClickHandler
import observing.LiveDataExt
import player.PlayerImpl
import toast.ToastUtils
import views.ViewFinder

/**
 * Shows a saved video with share buttons and a list of other styles; videoPath is replaced each
 * time the view model delivers a non-null result.
 */
class SavedVideoFragment : BaseBindingFragment<SavedVideoBinding>(), SavedVideoClickHandler {

    var styleAdapter: VideoStyleAdapter? = null
    var player: PlayerImpl? = null
    var loadingDialog: e_2? = null
    val viewModel: StyleFashionViewModel by activityViewModels()
    var ratioPhoto = RatioPhoto()
    var videoPath = ""

    /**
     * Targets a single app by package name. If nothing in that package resolves, or any step
     * throws, the same "no matching apps" toast is shown.
     */
    fun shareToPackage(packageName: String) {
        try {
            val uri = Uri.parse(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The receiving app needs read access to open a content URI it did not create.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage(packageName)
            // The early return keeps the toast for the case where the target package has no
            // matching activity.
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
                return
            }
            ToastUtils.showToast(this, getString(R.string.no_matching_apps_found))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(this, getString(R.string.no_matching_apps_found))
        }
    }

    /**
     * Lets the user pick any app that accepts video. A failure to start the chooser shows a toast
     * instead of crashing.
     */
    fun shareVideoWithChooser(context: Context, videoUriString: String) {
        try {
            val uri = Uri.parse(videoUriString)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, getString(R.string.chia_s_video_qua)))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(R.string.no_matching_apps_found), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only opens a preview dialog. The style is selected, and the loading dialog shown, only if
     * the dialog invokes the callback.
     */
    override fun onStyleClick(item: StyleBraraRelItem) {
        Analytics.logEvent("AV_Saved_Click_" + d_2.U(item.name), null)
        val callback = {
            loadingDialog?.show()
            viewModel.selectStyle(item)
        }
        val dialog = ChooseAnotherVideoStyleDialog()
        dialog.callback = callback
        dialog.styleBraraRelItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        EventTracker.logEventWithName("AV_Saved_Preview_View_", d_2.U(item.name), null)
    }

    /**
     * Every handler is debounced against rapid taps. The share row and the "more" text open the
     * same chooser.
     */
    override fun setupClickListeners() {
        val binding = binding
        ViewClickUtils.clickWithDebounce(binding.ibClose) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        ViewClickUtils.clickWithDebounce(binding.llTiktok) {
            shareToPackage("com.zhiliaoapp.musically")
        }
        ViewClickUtils.clickWithDebounce(binding.llInsta) {
            shareToPackage("com.instagram.android")
        }
        ViewClickUtils.clickWithDebounce(binding.llFace) {
            shareToPackage("com.facebook.katana")
        }
        ViewClickUtils.clickWithDebounce(binding.llShare) {
            shareVideoWithChooser(requireContext(), videoPath)
        }
        ViewClickUtils.clickWithDebounce(binding.tvMore) {
            shareVideoWithChooser(requireContext(), videoPath)
        }
        ViewClickUtils.clickWithDebounce(binding.ibReport) {
            ToastUtils.showToast(this, getString(R.string.thank_you_for_report))
        }
    }

    override fun observeViewModel() {
        LiveDataExt.observe(
            this, viewModel.styleListLiveData,
            n_2(
                1, this, SavedVideoFragment::class.java, "bindDataStyle",
                "bindDataStyle(Lcom/brivaza/global/alledor/data/remote/Resource;)V", 0, 24
            )
        )
        // Dismisses the loading dialog on every emission, null included. A null result keeps the
        // previous path.
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            loadingDialog?.dismiss()
            if (result != null) {
                videoPath = result
            }
        }
        // Runs in the fragment's lifecycleScope, so the fetch is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.fetchStylesBack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens in onDestroy, not onDestroyView. Nulling the field stops the released
        // player from being reused.
        player?.release()
        player = null
    }

    /**
     * Inflates with no parent and checks the views in a fixed order. Some are looked up only to
     * prove they exist and are not kept in the binding.
     */
    override fun createBinding(): SavedVideoBinding {
        val view = layoutInflater.inflate(R.layout.fragment_saved_video, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.cl_app_bar
        // Each `return@run` leaves the block with `id` naming the first missing view. Reaching the
        // end returns from createBinding directly.
        run {
            if (ViewFinder.findChildViewById(R.id.cl_app_bar, view) as ConstraintLayout? == null) return@run
            id = R.id.cl_more_style
            if (ViewFinder.findChildViewById(R.id.cl_more_style, view) as ConstraintLayout? == null) return@run
            id = R.id.cv_video
            if (ViewFinder.findChildViewById(R.id.cv_video, view) as CardView? == null) return@run
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewFinder.findChildViewById(R.id.fl_ads_bottom, view) as FrameLayout? ?: return@run
            id = R.id.ib_close
            val ibClose = ViewFinder.findChildViewById(R.id.ib_close, view) as AppCompatImageButton? ?: return@run
            id = R.id.ib_place_holder
            if (ViewFinder.findChildViewById(R.id.ib_place_holder, view) as AppCompatImageButton? == null) return@run
            id = R.id.ib_report
            val ibReport = ViewFinder.findChildViewById(R.id.ib_report, view) as AppCompatImageButton? ?: return@run
            id = R.id.ll_face
            val llFace = ViewFinder.findChildViewById(R.id.ll_face, view) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_insta
            val llInsta = ViewFinder.findChildViewById(R.id.ll_insta, view) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_item_share
            if (ViewFinder.findChildViewById(R.id.ll_item_share, view) as ConstraintLayout? == null) return@run
            id = R.id.ll_share
            val llShare = ViewFinder.findChildViewById(R.id.ll_share, view) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_tiktok
            val llTiktok = ViewFinder.findChildViewById(R.id.ll_tiktok, view) as LinearLayoutCompat? ?: return@run
            id = R.id.rv_style
            val rvStyle = ViewFinder.findChildViewById(R.id.rv_style, view) as RecyclerView? ?: return@run
            id = R.id.tv_create_more
            if (ViewFinder.findChildViewById(R.id.tv_create_more, view) as TextView? == null) return@run
            id = R.id.tv_more
            val tvMore = ViewFinder.findChildViewById(R.id.tv_more, view) as TextView? ?: return@run
            id = R.id.tv_title
            if (ViewFinder.findChildViewById(R.id.tv_title, view) as TextView? == null) return@run
            id = R.id.video_response
            val videoResponse = ViewFinder.findChildViewById(R.id.video_response, view) as PlayerView? ?: return@run
            // The layout root must be a ConstraintLayout, otherwise this cast throws.
            return SavedVideoBinding(
                view as ConstraintLayout, flAdsBottom, ibClose, ibReport, llFace,
                llInsta, llShare, llTiktok, rvStyle, tvMore, videoResponse
            )
        }
        // Reached only when a required view is missing. The message carries the full
        // "package:type/entry" resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        val context = requireContext()
        val message = getString(R.string.loading_please_wait)
        // The dialog is created once here and is shown only after a style is confirmed.
        loadingDialog = b_2.G(context, message, false, 30)
        Analytics.logEvent("AV_Saved_View", null)
    }
}
