/*
 * Turns a user prompt into a generated video while a loading screen shows progress. initData
 * builds a prompt asking Gemini for one script line per frame. The geminiScript observer parses
 * the reply and hands the lines to getImageFromScript, which waits for one image path per line,
 * then encodes the images with the bundled music through FFmpegKit. A second FFmpegKit pass gets
 * its command from addSubtitle, which receives the script, the first video and the copied font.
 * Failures before that pass repeat the step that fed them; only a failed second pass sets ERROR,
 * and stateCreate then either opens the result screen or goes back.
 */
package com.brivaza.global.alledor.ui.main.video

import android.annotation.SuppressLint
import android.os.Environment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.databinding.FragmentLoadingBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.viewmodel.VideoViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.delete
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.SPLIT_CHAR
import com.brivaza.global.alledor.util.parseGeminiResultToListScript

@AndroidEntryPoint
class CreatingVideoFragment : BaseBindingFragment<FragmentLoadingBinding>() {
    fun getTAG(): String {
        return TAG
    }

    private val TAG = "CreatingVideoFragment"
    /**
     * Scoped to this fragment, so its LiveData starts fresh for each new generation, while
     * mainViewModel is shared with the activity.
     */
    internal val viewModel by viewModels<VideoViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val args by navArgs<CreatingVideoFragmentArgs>()
    private lateinit var outputVideoFilePath: String
    /**
     * Seconds each image stays on screen, 0.0 until initData runs; for example, time 30 and frame
     * 6 give 5.0.
     */
    private var mTimePerFrame: Double = 0.0
    /**
     * Kept in a field so every retry resends exactly the same prompt.
     */
    private var promptApi: String = ""

    override fun createBinding(): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // Progress goes through fixed stages: 10 here, then 30 for images, 60 for encoding, 80 for
        // subtitles and 100 when done.
        viewModel.setState(Resource.Status.LOADING)
        viewModel.setPercentProgress(10)
        // The assets must be copied before any FFmpegKit command is built, because those commands
        // need the mp3 path and fontPath.
        getFontAndMusicPath()
        val floatFrameRate =
            kotlin.math.round(100.0 * args.time / args.frame)
        mTimePerFrame = args.time.toDouble() / args.frame
        promptApi =
            "Create a script with the content (If the content is not english, translate it to english first and continue task): \"${args.prompt}\". Create frames, total frame are ${args.frame} frames, each frame is $mTimePerFrame seconds, total seconds is ${args.time} seconds. Each frame is on a separate line and has the following structure like this: \"${CommonUtils.SPLIT_CHAR}Frame (number): (script).${CommonUtils.SPLIT_CHAR}\""
        viewModel.getScriptByGemini(promptApi)
    }

    private lateinit var fontPath: String

    private lateinit var mp3File: File

    // Copies the bundled music and font assets to files that ffmpeg can read.
    private fun getFontAndMusicPath() {
        val assets = requireContext().assets
        val inputStream = assets.open("default_music_image_to_video.mp3")
        // A fixed name under filesDir, so an earlier copy is deleted before a new empty file is
        // created.
        mp3File = File(requireContext().filesDir.path + "/temp.mp3")
        if (mp3File.exists()) {
            mp3File.delete(requireContext())
        }
        mp3File.createNewFile()
        val outputStream = FileOutputStream(mp3File)

        // use closes both streams even if copyTo throws.
        inputStream.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }

        // initData runs again each time the view is recreated, so the previous copy goes first.
        if (::fontPath.isInitialized) {
            File(fontPath).delete()
        }
        val fontInputStream = assets.open("poppins.ttf")
        // createTempFile picks a new random name in the temp directory on every call, which is why
        // the previous font copy is deleted above.
        val fontFile = File.createTempFile("temp", ".ttf")
        val fontOutputStream = FileOutputStream(fontFile)

        val buffer = ByteArray(1024)
        var length: Int
        fontInputStream.use { _ ->
            fontOutputStream.use { _ ->
                while (fontInputStream.read(buffer).also { length = it } > 0) {
                    fontOutputStream.write(buffer, 0, length)
                }
            }
        }

        fontPath = fontFile.absolutePath
    }

    /**
     * d holds one script line per frame, and the video needs exactly one image for each line.
     */
    private fun getImageFromScript(d: List<String>) {
        viewModel.setPercentProgress(30)
        viewModel.getImageFromScript(requireActivity(), d)
        // Every listPath emission is checked: any blank path, or a count different from d.size,
        // starts image generation again instead of encoding.
        viewModel.listPath.observe(viewLifecycleOwner) {
            var hasError = false

            it.forEach { _it ->
                if (_it.isEmpty() || _it.isBlank()) {
                    hasError = true
                }
            }
            if (hasError || (it.size != d.size)) {
                viewModel.getImageFromScript(requireActivity(), d)
                return@observe
            }

            // The accepted image paths are stored in Hawk before encoding starts.
            Hawk.put("list_current_image", it)
            // The timestamp in the name keeps each run from writing over an earlier video in DCIM.
            outputVideoFilePath =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + "/" + "AI_Art_" + System.currentTimeMillis() + ".mp4"
            val command: String = viewModel.generateEncodeVideoScript(
                it,
                mp3File.absolutePath,
                false,
                outputVideoFilePath,
                mTimePerFrame
            )
            viewModel.setPercentProgress(60)
            try {
                // If launching the encode throws, the images are requested again, which brings a
                // new listPath emission through this observer.
                executeVideo(command, d)
            } catch (e: Exception) {
                viewModel.getImageFromScript(requireActivity(), d)
            }
        }
    }

    /**
     * FFmpegKit.execute blocks until ffmpeg finishes, so it runs on the IO dispatcher, and the
     * result is checked only after it returns.
     */
    private fun executeVideo(commandString: String, listScript: List<String>) {
        lifecycleScope.launch(Dispatchers.Default) {
            val session = withContext(Dispatchers.IO) {
                FFmpegKit.execute(commandString)
            }
            if (ReturnCode.isSuccess(session.returnCode)) {
                executeVideoWithTitle(listScript)
            } else {
                // A failed encode does not set ERROR; new images are requested, and they come back
                // through the listPath observer to encode again.
                viewModel.getImageFromScript(requireActivity(), listScript)
            }
        }
    }

    internal fun executeVideoWithTitle(listScript: List<String>) {
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.setPercentProgress(80)
            Hawk.put("list_script_video", listScript)
            // The subtitled video needs its own output path, because ffmpeg reads
            // outputVideoFilePath while writing this one.
            val outputVideoFilePath2 =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    .toString() + "/" + "AI_Art_" + System.currentTimeMillis() + ".mp4"
            val addTitleCommandString: String = viewModel.addSubtitle(
                listScript,
                outputVideoFilePath,
                outputVideoFilePath2,
                mTimePerFrame,
                fontPath
            )
            val session2 = withContext(Dispatchers.IO) {
                FFmpegKit.execute(addTitleCommandString)
            }
            if (ReturnCode.isSuccess(session2.returnCode)) {
                // Only after a successful second pass is the plain video deleted, leaving the
                // subtitled file as the only output.
                val oldFile = File(outputVideoFilePath)
                if (oldFile.exists()) {
                    oldFile.delete()
                }
                // This must happen before SUCCESS is set, because the stateCreate observer reads
                // outputVideoFilePath when it navigates.
                outputVideoFilePath = outputVideoFilePath2
                viewModel.setPercentProgress(100)
                viewModel.setState(Resource.Status.SUCCESS)
            } else {
                viewModel.setState(Resource.Status.ERROR)
            }
        }
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.tvBuyPro.setOnSingleClickListener {
            // The purchase screen opens only when prices are loaded and the network is up;
            // otherwise a toast is shown.
            if (CommonUtils.hasLoadedPrices() && CommonUtils.isNetworkAvailable(requireContext())) {
                CommonUtils.startIapScreen(
                    requireContext(),
                    source = "creating_video"
                )
            } else {
                showToast(getString(R.string.text_check_your_network_or_email))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupObservers() {
        super.setupObservers()
        viewModel.stateCreate.observe(viewLifecycleOwner) {
            when (it) {
                // Seconds per frame is passed as text, for example "5.0", along with the final
                // video path and the original prompt.
                Resource.Status.SUCCESS -> navigateSafely(
                    R.id.creatingVideoFragment,
                    CreatingVideoFragmentDirections.actionCreatingVideoFragmentToVideoResultFragment(
                        outputVideoFilePath,
                        mTimePerFrame.toString(),
                        args.prompt
                    )
                )

                Resource.Status.ERROR -> {
                    showToast(getString(R.string.create_video_failed_try_again))
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }

        viewModel.percentProgress.observe(viewLifecycleOwner) {
            it?.let {
                binding.progressBar.progress = it
                // Shows the please_wait string followed by the percentage, for example "(60%)".
                binding.tvPercent.text = getString(R.string.please_wait) + " ($it%)"
            }
        }
        viewModel.geminiScript.observe(viewLifecycleOwner) { it ->
            it?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { data ->
                            try {
                                // first() throws when the reply has no candidates or parts; the
                                // catch below treats that like a bad reply and asks again.
                                val apiResult =
                                    data.candidates.first().content.parts.first().text
                                val r = CommonUtils.parseGeminiResultToListScript(apiResult)
                                // A script whose line count differs from the requested frame count
                                // is discarded, and the same prompt is sent again.
                                if (r.size != args.frame) {
                                    viewModel.getScriptByGemini(promptApi)
                                } else {
                                    logFirebaseEvent("Generate_Video_success")
                                    getImageFromScript(r)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                viewModel.getScriptByGemini(promptApi)
                            }
                        }
                    }

                    // A failed Gemini call is logged and repeated with the unchanged prompt.
                    Resource.Status.ERROR -> {
                        logFirebaseEvent("Generate_Video_error")
                        viewModel.getScriptByGemini(promptApi)
                    }

                    else -> {}
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        binding.adsContainer.let {
            loadNative("generating_native", it)
        }
        // Hides the shared banner through the activity view model while this screen is active.
        mainViewModel.bannerVisible.value = false
        // The buy-pro button is hidden for paid users and shown for unpaid ones.
        ProxPurchase.setActionPurchase(
            actionPaid = {
                binding.tvBuyPro.hide()
            },
            actionUnpaid = {
                binding.tvBuyPro.show()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the copied music and font once the fragment is gone.
        mp3File.delete()
        if (::fontPath.isInitialized) {
            File(fontPath).delete()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The same paid and unpaid actions are registered again 100 ms after every resume, so the
        // button's visibility is set once more each time the screen returns.
        lifecycleScope.launch {
            delay(100)
            ProxPurchase.setActionPurchase(
                actionPaid = {
                    binding.tvBuyPro.hide()
                },
                actionUnpaid = {
                    binding.tvBuyPro.show()
                }
            )
        }
    }
}
