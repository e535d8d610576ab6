/*
 * Shows a finished generated video with share, close, download, more and report buttons, plus a
 * row of other video styles to try. setupViews routes the five buttons to ResultVideoClickHandler
 * with indices 0 to 4. setupListeners starts a ResultVideoSuccessCoroutine, passes ratioPhoto
 * updates to the same handler class with index 5, and binds each videoLive value into the style
 * row. downloadVideo shows the loading HUD and fetches a URL with OkHttp, leaving the response to
 * VideoDownloadCallback. onDestroy releases the player and deletes a cached shared_video.mp4.
 */
package com.brivaza.global.alledor.ui.main.videonew.result

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import aitool.StyleFashionViewModel
import android.content.Context
import com.brivaza.global.alledor.util.ext.createProgressHud
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.Analytics
import app.callback.SaveResultCallback
import app.dialog.video.ChooseAnotherVideoStyleDialog
import app.download.VideoDownloadCallback
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.observe
import app.onboard.MultiTypeAdapter
import androidx.media3.exoplayer.ExoPlayer
import app.signature.ObserverAdapter
import app.style.OnStyleClickListener
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.databinding.FragmentResultVideoSuccessBinding
import app.ui.result.RegenerateSuccessCallback
import app.ui.result.ResultVideoClickHandler
import app.ui.result.ResultVideoSuccessBaseFragment
import app.ui.result.ResultVideoSuccessCoroutine
import app.ui.result.ResultVideoSuccessFragmentArgs
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListStyleVideoMoreAdapter
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ResultVideoSuccessFragment : ResultVideoSuccessBaseFragment<FragmentResultVideoSuccessBinding>(), OnStyleClickListener {
    var videoUrl = ""
    /**
     * onDestroy releases the player only when it is non-null, then clears the field.
     */
    var player: ExoPlayer? = null
    var isFromCache = false
    val viewModel: StyleFashionViewModel by activityViewModels()
    val navArgs: ResultVideoSuccessFragmentArgs by navArgs()
    var adapter: MultiTypeAdapter? = null
    var ratioPhoto: RatioPhoto =
        RatioPhoto()

    override fun createBinding(): FragmentResultVideoSuccessBinding {
        return FragmentResultVideoSuccessBinding.inflate(layoutInflater)
    }

    /**
     * Built in setupObservers. Until then the ?.show() call in downloadVideo does nothing.
     */
    var loadingDialog: KProgressHUD? = null
    /**
     * Registered while the fragment is being constructed, because activity-result launchers must
     * be registered before the fragment is created. The result goes to SaveResultCallback with
     * index 14.
     */
    val saveLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), SaveResultCallback(this, 14))

    // File name such as AI_Art_20240101_120000.mp4
    fun createFileName(): String {
        // The timestamp is taken at the moment of the call and has one-second resolution, so two
        // calls in the same second return the same name.
        return "AI_Art" + "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) + ".mp4"
    }

    /**
     * The videoUrl parameter shadows the field of the same name, so the request uses the argument,
     * not the field.
     */
    fun downloadVideo(context: Context, videoUrl: String, fileName: String) {
        val client = OkHttpClient()
        // Request.Builder.url throws IllegalArgumentException for a string that is not an http or
        // https URL, and it does so before the HUD is shown.
        val request = Request.Builder().url(videoUrl).build()
        loadingDialog?.show()
        // enqueue runs the call on OkHttp's own threads and returns at once. VideoDownloadCallback
        // gets this fragment, the context, the file name and index 13, and handles the response.
        client.newCall(request).enqueue(VideoDownloadCallback(this, context, fileName, 13))
    }

    /**
     * Follows the same flow as the fail screen's onStyleClick, but with AV_RS event names and a
     * RegenerateSuccessCallback.
     */
    override fun onStyleClick(item: StyleBraraRelItem) {
        Analytics.logEvent("AV_RS_Click_" + item.name.toSnakeCase(), null)
        val callback = RegenerateSuccessCallback(item, this)
        val dialog = ChooseAnotherVideoStyleDialog()
        dialog.callback = callback
        dialog.style = item
        dialog.show(parentFragmentManager, dialog.tag)
        Analytics.logEvent(
            "AV_RS_Preview_View_" +
            item.name.toSnakeCase(),
            null
        )
    }

    override fun setupViews() {
        binding.ibShare.setOnSingleClickListener(ResultVideoClickHandler(this, 0))
        binding.ibClose.setOnSingleClickListener(ResultVideoClickHandler(this, 1))
        binding.llDownload.setOnSingleClickListener(ResultVideoClickHandler(this, 2))
        binding.tvMore.setOnSingleClickListener(ResultVideoClickHandler(this, 3))
        binding.ibReport.setOnSingleClickListener(ResultVideoClickHandler(this, 4))
    }

    override fun setupListeners() {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { ResultVideoSuccessCoroutine(this@ResultVideoSuccessFragment, 1).run() }
        // Tied to viewLifecycleOwner, so ratioPhoto updates stop arriving once the view is
        // destroyed.
        viewModel.ratioPhoto.observe(viewLifecycleOwner, ObserverAdapter(ResultVideoClickHandler(this, 5)))
        observe(viewModel.videoLive, ::bindDataStyle)
    }

    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog { popBackStackSafely(R.id.nav_video_new) }
        Analytics.logEvent("AV_RS_View", null)
        // This is the HUD that downloadVideo shows. It is null before this step runs.
        loadingDialog = requireContext().createProgressHud(getString(R.string.loading_please_wait))
        isFromCache = navArgs.isFromVideoNew
    }

    /**
     * Fills the more-styles row with the video styles of every category; loading and errors leave
     * the row as it is. A tap on a style goes through onStyleClick.
     */
    fun bindDataStyle(resource: Resource<StyleImageToVideoResponse>?) {
        // Only StyleBraraRelCategory entries count, and their styles are flattened in order. For
        // example, two such categories with 3 and 2 styles give a row of 5 items: the first
        // category's 3, then the second's 2.
        val styles = resource?.data?.data?.filterIsInstance<BaseStyleCategory.StyleBraraRelCategory>()?.flatMap { it.styles } ?: return
        // A new adapter is built for every non-empty emission rather than updating the old one.
        // Its callback forwards each selected style to onStyleClick.
        val moreStyles = MultiTypeAdapter(requireContext(), ArrayList(styles), object : ListStyleVideoMoreAdapter.Callback {
            override fun onStyleSelected(styleInfo: StyleBraraRelItem) = onStyleClick(styleInfo)
        })
        adapter = moreStyles
        binding.rvStyle.adapter = moreStyles
    }

    override fun onDestroy() {
        player?.release()
        player = null
        // requireContext still works here because the fragment stays attached until after
        // onDestroy. The cached file is removed before super.onDestroy runs.
        val file = File(requireContext().cacheDir, "shared_video.mp4")
        if (file.exists()) {
            file.delete()
        }
        super.onDestroy()
    }
}
