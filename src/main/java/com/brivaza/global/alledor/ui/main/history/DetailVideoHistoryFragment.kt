/*
 * Shows one saved history video with ExoPlayer and its prompt, and offers copy, share, delete and
 * re-create actions for that entry from the navigation arguments. initData builds the player from
 * args.video.path, onPause pauses it and onDestroy releases it. The full-screen button hands the
 * current position to a full-screen fragment. setupObservers seeks to whatever position comes back
 * under the "duration_from_full_screen" saved-state key.
 */
package com.brivaza.global.alledor.ui.main.history

import android.content.Intent
import android.net.Uri
import android.view.View
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentDetailVideoHistoryBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.DeleteHistoryDialog
import com.brivaza.global.alledor.ui.viewmodel.HistoryViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brinedor.ads.AdsUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import okhttp3.internal.toLongOrDefault
import app.ads.AdsHelper
import com.brivaza.global.alledor.util.copyTextToClipboard
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class DetailVideoHistoryFragment : BaseBindingFragment<FragmentDetailVideoHistoryBinding>() {
    /**
     * Carries the history entry: video.path feeds the player and the share URI, video.prompt feeds
     * the label and clipboard, and video.id selects the entry to delete.
     */
    internal val args by navArgs<DetailVideoHistoryFragmentArgs>()
    internal val viewModel by viewModels<HistoryViewModel>()
    /**
     * Activity-scoped so that hiding the banner affects the shared MainViewModel, not a copy local
     * to this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Builds a progressive (single-file) source for the local path, then swaps it into a new
     * player bound to videoView.
     */
    private fun initExoPlayer() {
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(requireContext(), "sample")
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(args.video.path))
        // Pauses and releases any earlier instance first, so calling this again does not leave a
        // second player holding decoders.
        if (this::exoPlayer.isInitialized) {
            exoPlayer.pause()
            exoPlayer.release()
        }
        exoPlayer = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaSource(videoSource)
            prepare()

            // The full-screen button is wired only once the first frame renders, each time that
            // callback fires, so it carries the player's live contentPosition at click time.
            addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    super.onRenderedFirstFrame()
                    binding.videoView.findViewById<View>(R.id.exo_fullscreen)?.setOnSingleClickListener {
                        navigateSafely(
                            R.id.detailVideoHistoryFragment,
                            DetailVideoHistoryFragmentDirections.actionDetailVideoHistoryFragmentToFullScreenVideoFragment(
                                args.video.path,
                                this@apply.contentPosition
                            )
                        )
                    }
                }
            })
        }

        binding.videoView.player = exoPlayer
        binding.videoView.showController()
    }

    override fun initData() {
        super.initData()
        initExoPlayer()
    }


    override fun initView() {
        super.initView()
        // Writes false so the activity-level banner is hidden while this screen is shown.
        mainViewModel.bannerVisible.value = false

        // Phần chữ "Prompt" to hơn
        val specialText = getString(R.string.prompt2)
        // Text đầy đủ
        val fullText = "$specialText ${args.video.prompt}"
        // Both spans run from 0 to specialText.length, so only the label is styled: a 6-character
        // label covers indices 0 to 5, leaving the space and the prompt at normal size and colour.
        val spannable = SpannableString(fullText)
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            specialText.length,
            0
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            0,
            specialText.length,
            0
        )


        binding.tvPrompt.text = spannable
    }

    /**
     * Pausing here stops playback when the fragment leaves the foreground; the player is kept so
     * it can resume later.
     */
    override fun onPause() {
        super.onPause()
        if (this::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    /**
     * Assigned only in initExoPlayer, so each use elsewhere first checks isInitialized.
     */
    private lateinit var exoPlayer: ExoPlayer

    /**
     * Released in onDestroy rather than when the view is destroyed, so one player lives for the
     * whole fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::exoPlayer.isInitialized) {
            exoPlayer.release()
        }
    }


    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Back")
            findNavController().popBackStack()

        }
        binding.imgCopy.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Copy")
            CommonUtils.copyTextToClipboard(requireActivity(), args.video.prompt)
            val strCopy = getString(R.string.you_have_copy_prompt)
            showToast(strCopy)
        }

        binding.imgShare.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Share_History")
            val fileImg = args.video.path
            val file = File(fileImg)
            // getUriForFile needs this authority to match a FileProvider declared for the app, and
            // the file to sit under its configured paths; otherwise it throws.
            val uri: Uri =
                FileProvider.getUriForFile(
                    requireActivity(),
                    "com.alledor.aigenerator.aifilter.aieditor.provider",
                    file
                )
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "video/mp4"
            // Grants the receiving app temporary read access to the content URI, which it could
            // not open without it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharing_from_ai_art))
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharing_from_ai_art))
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.share_video_in_ai_art_app)
                )
            )

        }

        binding.tvDelete.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Delete")
            DeleteHistoryDialog(
                requireContext(),
                true
            ) {
                // The flag defaults to false when unset; a true value is consumed (reset to false)
                // so the rate dialog appears at most once per true setting.
                val isFirstDeleteInSection: Boolean =
                    Hawk.get("first_delete_in_section", false)
                if (isFirstDeleteInSection) {
                    Hawk.put("first_delete_in_section", false)
                    // Deletion and popBackStack run inside the callback passed to showRateDialog,
                    // not directly here.
                    AdsHelper.showRateDialog(activity as MainActivity, false) {
                        viewModel.deleteVideoHistory(args.video.id)
                        findNavController().popBackStack()
                    }
                } else {
                    viewModel.deleteVideoHistory(args.video.id)
                    findNavController().popBackStack()
                }
            }.apply {
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }

        }

        binding.tvRecreate.setOnSingleClickListener {
            logFirebaseEvent("History_Click_Re_Create")
            navigateSafely(
                R.id.detailVideoHistoryFragment,
                DetailVideoHistoryFragmentDirections.actionDetailVideoHistoryFragmentToNavVideo()
            )
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        // Receives the playback position sent back from the full-screen fragment under this key.
        with(CommonUtils) { getSavedStateLiveData("duration_from_full_screen") }
            ?.observe(viewLifecycleOwner) { durationTmp ->
                val duration: Long = durationTmp.toString().toLongOrDefault(0L)
                exoPlayer.seekTo(duration)
            }
    }

    override fun createBinding(): FragmentDetailVideoHistoryBinding =
        FragmentDetailVideoHistoryBinding.inflate(layoutInflater)
}
