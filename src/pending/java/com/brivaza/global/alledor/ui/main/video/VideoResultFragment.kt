/*
 * Shows a finished video: it plays the file at url with ExoPlayer and lets the user share it, edit
 * it, add music, report it, or save it to history through an interstitial followed by either a
 * direct save or a rewarded ad. The url field holds the current video path. It starts from the
 * navigation argument and is replaced when an edit result returns or a music merge succeeds, after
 * which initExoPlayer rebuilds the player on the new path. Music merges run in addMusicToVideo and
 * report back through viewModel state, which the stateCreate observer turns into hiding the
 * overlay and reloading playback. Results from other screens arrive as saved-state keys observed
 * in setupObservers.
 */
package com.brivaza.global.alledor.ui.main.video

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lxj.xpopup.XPopup
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.data.dto.ConfigIAPModel
import com.brivaza.global.alledor.databinding.FragmentVideoResultBinding
import com.brivaza.global.alledor.databinding.LayoutControlVideoBinding
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.domain.entity.remote.SuggestRemote
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.BottomSheetReportDialog
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.ui.viewmodel.VideoViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.CustomPopupMenu
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.OnPopupMenuClickItemListener
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.logFirebaseScreen
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brinedor.rate.RateUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.toLongOrDefault
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import app.ads.InterstitialAdCallback
import java.util.concurrent.atomic.AtomicBoolean
import app.ads.AdsHelper

@AndroidEntryPoint
class VideoResultFragment : BaseBindingFragment<FragmentVideoResultBinding>() {
    /**
     * The single current video path, read by playback, share, save, history and the merge command,
     * so each of them uses whichever version was produced last.
     */
    lateinit var url: String
    private lateinit var exoPlayer: ExoPlayer
    private val args: VideoResultFragmentArgs by navArgs()
    private val viewModel by viewModels<VideoViewModel>()
    private val historyViewModel by viewModels<HistoryViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private lateinit var controlBinding: LayoutControlVideoBinding
    override fun createBinding(): FragmentVideoResultBinding {
        return FragmentVideoResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so when the view is rebuilt on returning to this
        // destination, a url already replaced by an edit or merge is kept rather than reset to the
        // argument.
        url = args.outputPath
    }

    override fun initView() {
        super.initView()
        // The player view's controller is layout_control_video: bind the one the player shows.
        controlBinding = LayoutControlVideoBinding.bind(binding.videoView.findViewById<View>(R.id.exo_fullscreen).parent as View)
        logFirebaseScreen("Screen_Result_Video_Fragment")
        loadNative("ID_Native_Results_Video", binding.adsContainer)
        AdsUtils.loadRewardAds(requireActivity(), "result_save_reward")
        // Hides the activity-level banner while this screen is shown by writing to the shared
        // MainViewModel.
        mainViewModel.bannerVisible.value = false
        ProxPurchase.setActionPurchase({
            binding.icAd.hide()
        }, {
            binding.icAd.show()
        })
        // The prompt2 label and the prompt are joined with a space, and both spans run from 0 to
        // the label's length, so for a 7-character label only characters 0 to 6 are enlarged 1.2
        // times and coloured while the prompt stays plain.
        val sb = SpannableString(getString(R.string.prompt2) + " " + args.rootPrompt)
        sb.setSpan(RelativeSizeSpan(1.2f), 0, getString(R.string.prompt2).length, 0)
        sb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            0,
            getString(R.string.prompt2).length,
            0
        )
        binding.tvPrompt.text = sb
        initExoPlayer()
    }

    /**
     * Builds a fresh player for the current url each time it is called, from initView, after a
     * merge succeeds, and after an edit result arrives, so a path change takes effect by
     * rebuilding rather than by swapping the source.
     */
    private fun initExoPlayer() {
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "sample")
        val items = MediaItem.fromUri(url)
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(items)
        // Any earlier player is paused and released before the field is overwritten, so only one
        // player holds decoders and the view never points at a released instance.
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
            exoPlayer.release()
        }
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.setMediaSource(videoSource)
        exoPlayer.prepare()
        exoPlayer.addListener(object : Player.Listener {
            // The fullscreen button is wired only once a frame has rendered. It passes url and the
            // current contentPosition so the fullscreen screen can start there; the position comes
            // back through the duration_from_full_screen key.
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                controlBinding.exoFullscreen?.setOnSingleClickListener {
                    navigateSafely(R.id.videoResultFragment, VideoResultFragmentDirections.actionVideoResultFragmentToFullScreenVideoFragment(url, exoPlayer.contentPosition))
                }
            }
        })
        binding.videoView.setPlayer(exoPlayer)
        binding.videoView.showController()
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.ivReport.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Report")
            BottomSheetReportDialog(requireContext()) {
            }.show()
        }
        binding.imgBack.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Back")
            // The counter is stored with Hawk, so it persists across visits. With a stored 0 the
            // rate dialog may show and 1 is saved; the next back press reads 1, skips the dialog
            // and saves 2. The dialog is therefore offered on every other press, and only while
            // RateUtils reports the app as unrated.
            var count = Hawk.get("back_created", 0)
            if (count % 2 == 0) {
                if (!RateUtils.isRated(requireContext())) {
                    AdsHelper.showRateDialog(activity as MainActivity, false)
                }
            }
            count++
            Hawk.put("back_created", count)
            findNavController().popBackStack()
        }

        binding.premium.setOnSingleClickListener{
            // The premium screen opens only when prices have loaded and a network is available;
            // otherwise a toast is shown.
            if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())){
                CommonUtils.startIapScreen(requireContext(), "video_result")
            } else {
                showToast(getString(R.string.text_check_your_network_or_email))
            }

        }

        binding.imgShare.setOnSingleClickListener {
            val videoFile = File(url)
            // getUriForFile needs a FileProvider declared with exactly this authority whose paths
            // cover the file; otherwise it throws IllegalArgumentException.
            val videoUri = FileProvider.getUriForFile(requireContext(), "com.alledor.aigenerator.aifilter.aieditor.provider", videoFile)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "video/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ai_art))
            // Grants the chosen receiving app read access to the content URI, which it could not
            // open otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_video_from_ai_art)))
        }
        binding.tvEditVideo.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Edit_Video")
            navigateSafely(R.id.videoResultFragment, VideoResultFragmentDirections.actionVideoResultFragmentToEditVideoFragment(args.timePerFrame))
        }
        binding.tvSaveVideo.setOnSingleClickListener {
            logFirebaseEvent("Video_Click_Save")
            run {
                // next holds the whole save flow and is built before the interstitial so that it
                // can be handed to the ad callback. Of the two actions given to setActionPurchase,
                // the first saves to history and goes straight to the saved screen; the second
                // first shows the rewarded ad.
                val next = {
                    ProxPurchase.setActionPurchase({
                        historyViewModel.addVideoToHistory(VideoHistoryModel(0, url, args.rootPrompt))
                        navigateSafely(R.id.videoResultFragment, VideoResultFragmentDirections.actionVideoResultFragmentToSavedFragment(url, ""))
                    }, {
                        AdsUtils.showRewardAds(requireActivity(), "result_save_reward", object :
                            ShowAdsCallback() {
                            override fun onAdClosed() {
                                // The history entry is written when the rewarded ad closes, before
                                // navigating, so the video is recorded whichever premium screen
                                // follows.
                                historyViewModel.addVideoToHistory(VideoHistoryModel(0, url, args.rootPrompt))
                                super.onAdClosed()
                                // The destination depends on the stored iap_by_region config id: 2
                                // opens the non-US premium screen, 4 opens the US one, and any
                                // other id, including the default ConfigIAPModel, opens the
                                // generic premium screen. All three receive url.
                                val directions = when (Hawk.get("iap_by_region", ConfigIAPModel()).id) {
                                    2 -> VideoResultFragmentDirections.actionVideoResultFragmentToNonUsPremiumFragment(url, "")
                                    4 -> VideoResultFragmentDirections.actionVideoResultFragmentToUsPremiumFragment(url, "")
                                    else -> VideoResultFragmentDirections.actionVideoResultFragmentToPremiumFragment(url, "")
                                }
                                navigateSafely(R.id.videoResultFragment, directions)
                            }
    
                            override fun onShowFailed(error: String?) {
                                super.onShowFailed(error)
                                showToast(getString(R.string.ads_are_loading_please_wait_a_moment))
                            }
                        })
                    })
                }
                // The same next is passed as both of the callback's last two arguments, so the
                // save flow continues whichever of those two outcomes the callback reports.
                AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Save", InterstitialAdCallback(requireActivity(), {}, "ID_Inter_Save", AtomicBoolean(false), next, next))
            }
        }
        binding.imgMore.setOnSingleClickListener {
            XPopup.Builder(requireContext())
                .isTouchThrough(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(it)
                .isCenterHorizontal(false) //是否与目标水平居中对齐
                .hasShadowBg(false) // 去掉半透明背景
                .asCustom(CustomPopupMenu(requireContext(), object : OnPopupMenuClickItemListener {
                    override fun onAddEffect() {
                        logFirebaseEvent("Video_Click_Effect")
                        showToast(getString(R.string.coming_soon))
                    }

                    override fun onAddMusic() {
                        logFirebaseEvent("Video_Click_Music")
                        navigateSafely(R.id.videoResultFragment, VideoResultFragmentDirections.actionVideoResultFragmentToAddMusicFragment())
                    }
                }))
                .show()
        }

        // consume clicks so the views under the progress overlay do not receive them
        binding.progressBar.setOnClickListener {
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Each handled status is reset with setState(null), so re-attaching the observer, for
        // example after the view is recreated, does not repeat the toast or the player reload.
        viewModel.stateCreate.observe(viewLifecycleOwner) {
            when (it) {
                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    view?.let { showToast(getString(R.string.edit_music_failed_please_try_again)) }
                    viewModel.setState(null)
                }

                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE

                    // Rebuilds playback on url, which addMusicToVideo has already set to the
                    // merged file before it posts SUCCESS.
                    initExoPlayer()
                    view?.let { showToast(getString(R.string.edit_music_success)) }
                    viewModel.setState(null)
                }

                else -> {}
            }
        }
        with(CommonUtils) { getSavedStateLiveData("result") }?.observe(viewLifecycleOwner) { resultFromEdit ->
            if (resultFromEdit != null) {
                url = resultFromEdit
                historyViewModel.addVideoToHistory(VideoHistoryModel(0, url, args.rootPrompt))
                // Clears the key after use, so the same edit result is not applied and added to
                // history again on a later observation.
                findNavController().currentBackStackEntry?.savedStateHandle?.set<String>("result", null)
                initExoPlayer()
            }
        }
        with(CommonUtils) { getSavedStateLiveData("music_path") }?.observe(viewLifecycleOwner) {
            if (it != null) {
                AdsUtils.enableOpenAds()
                // Merges only when the local-music flag is set, and resets the flag first, so a
                // repeated music_path delivery does not start a second merge.
                val isFromMusicLocal = Hawk.get("is_from_music_local", false)
                if (isFromMusicLocal) {
                    Hawk.put("is_from_music_local", false)
                    viewModel.setState(Resource.Status.LOADING)
                    binding.progressBar.visibility = View.VISIBLE
                    addMusicToVideo(it)
                }
            }
        }
        with(CommonUtils) { getSavedStateLiveData("using_suggest_music") }?.observe(viewLifecycleOwner) {
            if (it != null) {
                val music = Hawk.get("using_suggest_music", SuggestRemote("", ""))
                // Only a non-blank suggest URL starts work, and the stored entry is reset to empty
                // straight away, so each suggestion is applied once.
                if (music.suggest.isNotEmpty() && !music.suggest.isBlank()) {
                    Hawk.put("using_suggest_music", SuggestRemote("", ""))
                    viewModel.setState(Resource.Status.LOADING)
                    binding.progressBar.visibility = View.VISIBLE
                    val musicName = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}"
                    // Spaces in the type become underscores, so type "lo fi" gives
                    // lo_fi_AI_Art.mp3 in the public Downloads folder. An existing file with that
                    // name is reused instead of being downloaded again.
                    val fileName = "${music.type.replace(" ", "_")}_AI_Art.mp3"
                    val pathSource = "$musicName/$fileName"
                    val fileSource = File(pathSource)
                    if (fileSource.exists()) {
                        addMusicToVideo(pathSource)
                    } else {
                        downloadMp3(music, fileName, pathSource)
                    }
                }
            }
        }

        //handle when back from fullscreen video and want to seek to current duration
        with(CommonUtils) { getSavedStateLiveData("duration_from_full_screen") }?.observe(viewLifecycleOwner){
            // toLongOrDefault turns a non-numeric or missing value into 0, which seeks to the
            // start.
            val duration = it.toLongOrDefault(0L)
            exoPlayer.seekTo(duration)
        }
    }

    /**
     * Merges the audio at filePath into the current video with FFmpegKit and reports the outcome
     * only through viewModel state. The UI changes on success or failure are made by the
     * stateCreate observer.
     */
    private fun addMusicToVideo(filePath: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            val output = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}/AI_Art_${System.currentTimeMillis()}.mp4"
            // Takes the video stream from input 0 and the audio from input 1. The video is copied
            // without re-encoding and the audio is encoded to AAC. -shortest ends the output with
            // the shorter input, so a 10-second video with a 30-second MP3 gives a 10-second file.
            // The paths are quoted so that spaces survive.
            val command = "-i \"${url}\" -i \"$filePath\" -map 0:v -map 1:a -c:v copy -c:a aac -shortest \"$output\""
            // FFmpegKit.execute blocks until the command ends, so it runs on the IO dispatcher.
            val session = withContext(Dispatchers.IO) {
                FFmpegKit.execute(command)
            }

            // check merge result
            if (ReturnCode.isSuccess(session.returnCode)) {
                // url is set before SUCCESS is posted, so the observer's initExoPlayer loads the
                // merged file, and the history entry records the new path.
                url = output
                historyViewModel.addVideoToHistory(VideoHistoryModel(0, url, args.rootPrompt))
                viewModel.setState(Resource.Status.SUCCESS)

            } else {
                viewModel.setState(Resource.Status.ERROR)
            }
        }
    }

    /**
     * Queues the MP3 with the system DownloadManager into the public Downloads folder under
     * fileName, then registers a one-time receiver that merges the file once the download
     * completes. outputFilePath must name that same Downloads file for the merge to find it.
     */
    private fun downloadMp3(mp3: SuggestRemote, fileName: String, outputFilePath: String) {
        val request = DownloadManager.Request(Uri.parse(mp3.suggest))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle(fileName)
        request.setDescription("Downloading $fileName")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val manager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                // A broadcast without the extra yields -1, which skips all handling and leaves the
                // receiver registered.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (id != null && id != -1L) {
                    val query = DownloadManager.Query()
                    query.setFilterById(id)
                    val cursor = manager.query(query)
                    // An empty cursor or any status other than STATUS_SUCCESSFUL becomes ERROR,
                    // which hides the overlay and shows the failure toast.
                    if (cursor.moveToFirst()) {
                        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            addMusicToVideo(outputFilePath)
                        } else {
                            viewModel.setState(Resource.Status.ERROR)
                        }
                    } else {
                        viewModel.setState(Resource.Status.ERROR)
                    }
                    cursor.close()
                    // Unregisters after the first broadcast that carries a download id, so the
                    // merge is started at most once per call.
                    ctx?.unregisterReceiver(this)
                }
            }
        }

        // The RECEIVER_NOT_EXPORTED flag exists only from API 33; earlier versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registers the purchase actions on each resume. Here the first action also hides the
        // premium button, which the registration in initView leaves visible.
        ProxPurchase.setActionPurchase({
            binding.premium.hide()
            binding.icAd.hide()
        }, {
            binding.icAd.show()
        })
    }

    override fun onPause() {
        super.onPause()
        // Both guards cover the case where initView never ran, so exoPlayer was never assigned.
        if (::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
        // Deletes each file listed under list_current_image that still exists, then removes the
        // key so the list is not processed again.
        val list = Hawk.get("list_current_image", listOf<String>())
        if (list.isNotEmpty()) {
            for (s in list) {
                val file = File(s)
                if (file.exists()) {
                    file.delete()
                }
            }
            Hawk.delete("list_current_image")
        }
    }
}
