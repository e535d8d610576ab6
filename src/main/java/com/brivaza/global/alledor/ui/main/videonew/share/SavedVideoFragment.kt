/*
 * Shows a just-saved video on a loop, offers to share it with a chosen app or through the system
 * chooser, and lists other video styles to try next. The activity-scoped StyleFashionViewModel
 * ties it together. setupObservers sends videoLive to bindDataStyle and listens on savedPath,
 * which stores the path in videoPath for both share actions and starts playback. It also launches
 * the style-list load. A style tap opens a confirm dialog, and its callback shows the loading
 * dialog and writes the style back into the view model. createBinding builds the view binding by
 * hand, and onDestroy releases the player.
 */
package com.brivaza.global.alledor.ui.main.videonew.share

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import app.ui.style.StyleVideoAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brivaza.global.alledor.util.ext.createProgressHud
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
import telverel.BaseAdFragment
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.FragmentSavedVideoBinding
import app.dialog.video.ChooseAnotherVideoStyleDialog
import aitool.StyleFashionViewModel
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import app.dialog.video.ProgressCallback
import kotlinx.coroutines.launch
import app.style.OnStyleClickListener
import com.brivaza.global.alledor.util.observe
import com.brivaza.global.alledor.util.CheckIntegrity
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import androidx.media3.exoplayer.ExoPlayer
import com.brivaza.global.alledor.util.toast.showFragmentToast
import androidx.viewbinding.ViewBindings
import android.view.View
import app.savedvideo.SavedVideoClickHandler
import app.ui.result.loopVideo

class SavedVideoFragment : BaseAdFragment<FragmentSavedVideoBinding>(), OnStyleClickListener {

    /**
     * Created on the first non-null style list in bindDataStyle and kept for later lists,
     * including after the view is rebuilt.
     */
    var styleAdapter: StyleVideoAdapter? = null
    /**
     * Holds whatever loopVideo last returned; onDestroy releases and clears it.
     */
    var player: ExoPlayer? = null
    /**
     * Built in setupViews. It is shown when a style is confirmed and dismissed on every savedPath
     * emission, and the calls use ?. so a missing dialog is skipped.
     */
    var loadingDialog: KProgressHUD? = null
    /**
     * Scoped to the activity, so the chosen style and saved path are shared with the activity's
     * other fragments.
     */
    val viewModel: StyleFashionViewModel by activityViewModels()
    var ratioPhoto = RatioPhoto()
    /**
     * Written only by the savedPath observer; both share actions read it as the stream URI.
     */
    var videoPath = ""

    /**
     * Shares to one app: setPackage pins the intent, and it is started only if the package manager
     * resolves an activity. An app that is absent or cannot take the send gets the "no matching
     * apps" toast instead. Any exception on the way ends in the same toast.
     */
    fun shareToPackage(packageName: String) {
        try {
            val uri = Uri.parse(videoPath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // The read grant lets the receiving app open the content URI without its own storage
            // permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage(packageName)
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
                return
            }
            showFragmentToast(getString(R.string.no_matching_apps_found))
        } catch (e: Exception) {
            e.printStackTrace()
            showFragmentToast(getString(R.string.no_matching_apps_found))
        }
    }

    /**
     * Same send intent as shareToPackage but with no target package, wrapped in a chooser so the
     * user picks the app; any failure falls back to a plain Toast on the given context.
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
     * Logs the tap and opens ChooseAnotherVideoStyleDialog for the item. Nothing changes in the
     * view model unless the dialog invokes its ProgressCallback.
     */
    override fun onStyleClick(item: StyleBraraRelItem) {
        Analytics.logEvent("AV_Saved_Click_" + item.name.toSnakeCase(), null)
        val callback = ProgressCallback {
            loadingDialog?.show()
            // Confirming only writes the style into the shared view model; the loading dialog
            // stays up until the savedPath observer dismisses it on its next emission.
            viewModel.selectedVideoStyle.value = item
        }
        val dialog = ChooseAnotherVideoStyleDialog()
        dialog.callback = callback
        dialog.style = item
        dialog.show(parentFragmentManager, dialog.tag)
        // Logged as soon as show() is called, before the user has confirmed anything.
        Analytics.logEvent("AV_Saved_Preview_View_" + item.name.toSnakeCase(), null)
    }

    /**
     * Every handler is debounced against rapid taps. Close goes back to the video home, the "more"
     * text to the other styles and report to the report dialog (SavedVideoClickHandler).
     */
    override fun setupListeners() {
        val binding = binding
        binding.ibClose.setOnSingleClickListener {
            SavedVideoClickHandler(this, 1).invoke(it)
        }
        // The three app buttons go through shareToPackage with a fixed package name, while the
        // generic share button opens the system chooser.
        binding.llTiktok.setOnSingleClickListener {
            shareToPackage("com.zhiliaoapp.musically")
        }
        binding.llInsta.setOnSingleClickListener {
            shareToPackage("com.instagram.android")
        }
        binding.llFace.setOnSingleClickListener {
            shareToPackage("com.facebook.katana")
        }
        binding.llShare.setOnSingleClickListener {
            shareVideoWithChooser(requireContext(), videoPath)
        }
        binding.tvMore.setOnSingleClickListener {
            SavedVideoClickHandler(this, 6).invoke(it)
        }
        binding.ibReport.setOnSingleClickListener {
            SavedVideoClickHandler(this, 7).invoke(it)
        }
    }

    override fun setupObservers() {
        // Each emission of the style-list resource, including loading and error states, is handed
        // to bindDataStyle.
        observe(
            viewModel.videoLive,
            ::bindDataStyle
        )
        // Every emission, null included, dismisses the loading dialog; only a non-null path
        // replaces videoPath and restarts playback.
        viewModel.savedPath.observe(viewLifecycleOwner) { result ->
            loadingDialog?.dismiss()
            if (result != null) {
                videoPath = result
                playSavedVideo(result)
            }
        }
        // Runs on the fragment's lifecycleScope with the current time and an integrity token, so
        // each call to setupObservers issues a fresh request.
        lifecycleScope.launch {
            viewModel.loadStyleVideoList("android", System.currentTimeMillis(), CheckIntegrity().getToken(requireActivity()))
        }
    }

    /**
     * Fills the other-styles row with the video styles of every category; loading and errors leave
     * the row as it is. A tap on a style goes through onStyleClick.
     */
    fun bindDataStyle(resource: Resource<StyleImageToVideoResponse>?) {
        // Only StyleBraraRelCategory entries count, and their styles are joined in category order,
        // so categories with 3 and 2 styles give 5 items. A null anywhere along resource.data.data
        // returns early, but an empty list goes on and clears the row.
        val styles = resource?.data?.data?.filterIsInstance<BaseStyleCategory.StyleBraraRelCategory>()?.flatMap { it.styles } ?: return
        // The first list builds the adapter with onStyleClick as its tap handler and attaches it;
        // later lists reuse the stored adapter.
        val adapter = styleAdapter ?: StyleVideoAdapter(requireContext()) { onStyleClick(it) }.also {
            styleAdapter = it
            binding.rvStyle.adapter = it
        }
        // The fragment's fields outlive its view, so a recreated RecyclerView starts without an
        // adapter and gets the stored one reattached here.
        if (binding.rvStyle.adapter !== adapter) binding.rvStyle.adapter = adapter
        // Items are swapped in place and followed by a full refresh, with no diffing or item
        // animations.
        adapter.items.clear()
        adapter.items.addAll(styles)
        adapter.notifyDataSetChanged()
    }

    /** Plays the saved video, looping; once it is ready the loading dialog goes (PlayerStateListener). */
    fun playSavedVideo(path: String) {
        // The current player is handed to loopVideo and whatever it returns becomes the instance
        // onDestroy releases.
        player = loopVideo(this, 1, player, binding.videoResponse, path)
    }

    /**
     * Releasing in onDestroy rather than when the view goes keeps one player across view
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * Inflates the layout with no parent and looks up each child id in turn. The first lookup that
     * fails exits the run block while id still holds that view's id. For example, a missing
     * ib_report leaves id as R.id.ib_report, and the exception names that resource.
     */
    override fun createBinding(): FragmentSavedVideoBinding {
        val view = layoutInflater.inflate(R.layout.fragment_saved_video, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.cl_app_bar
        run {
            // Some lookups are only checked and never passed on. A view of the wrong class makes
            // the cast throw ClassCastException instead of reaching the missing-view message.
            if (ViewBindings.findChildViewById<View>(view, R.id.cl_app_bar) as ConstraintLayout? == null) return@run
            id = R.id.cl_more_style
            if (ViewBindings.findChildViewById<View>(view, R.id.cl_more_style) as ConstraintLayout? == null) return@run
            id = R.id.cv_video
            if (ViewBindings.findChildViewById<View>(view, R.id.cv_video) as CardView? == null) return@run
            id = R.id.fl_ads_bottom
            val flAdsBottom = ViewBindings.findChildViewById<View>(view, R.id.fl_ads_bottom) as FrameLayout? ?: return@run
            id = R.id.ib_close
            val ibClose = ViewBindings.findChildViewById<View>(view, R.id.ib_close) as AppCompatImageButton? ?: return@run
            id = R.id.ib_place_holder
            if (ViewBindings.findChildViewById<View>(view, R.id.ib_place_holder) as AppCompatImageButton? == null) return@run
            id = R.id.ib_report
            val ibReport = ViewBindings.findChildViewById<View>(view, R.id.ib_report) as AppCompatImageButton? ?: return@run
            id = R.id.ll_face
            val llFace = ViewBindings.findChildViewById<View>(view, R.id.ll_face) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_insta
            val llInsta = ViewBindings.findChildViewById<View>(view, R.id.ll_insta) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_item_share
            if (ViewBindings.findChildViewById<View>(view, R.id.ll_item_share) as ConstraintLayout? == null) return@run
            id = R.id.ll_share
            val llShare = ViewBindings.findChildViewById<View>(view, R.id.ll_share) as LinearLayoutCompat? ?: return@run
            id = R.id.ll_tiktok
            val llTiktok = ViewBindings.findChildViewById<View>(view, R.id.ll_tiktok) as LinearLayoutCompat? ?: return@run
            id = R.id.rv_style
            val rvStyle = ViewBindings.findChildViewById<View>(view, R.id.rv_style) as RecyclerView? ?: return@run
            id = R.id.tv_create_more
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_create_more) as TextView? == null) return@run
            id = R.id.tv_more
            val tvMore = ViewBindings.findChildViewById<View>(view, R.id.tv_more) as TextView? ?: return@run
            id = R.id.tv_title
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? == null) return@run
            id = R.id.video_response
            val videoResponse = ViewBindings.findChildViewById<View>(view, R.id.video_response) as PlayerView? ?: return@run
            // Reached only when all seventeen lookups succeed; the root is cast to
            // ConstraintLayout and passed with the ten views the fragment uses.
            return FragmentSavedVideoBinding(
                view as ConstraintLayout, flAdsBottom, ibClose, ibReport, llFace,
                llInsta, llShare, llTiktok, rvStyle, tvMore, videoResponse
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Builds the loading HUD that onStyleClick and the savedPath observer rely on, and logs the
     * screen view.
     */
    override fun setupViews() {
        val context = requireContext()
        val message = getString(R.string.loading_please_wait)
        loadingDialog = context.createProgressHud(message)
        Analytics.logEvent("AV_Saved_View", null)
    }
}
