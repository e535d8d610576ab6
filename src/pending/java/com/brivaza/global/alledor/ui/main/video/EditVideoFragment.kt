/*
 * Lets the user replace the images behind a video's frames, then re-renders the video with
 * FFmpegKit in two passes. onCreate loads the current image paths and per-frame AlleDor data from
 * Hawk and copies the bundled music and font to temp files. Picks in the frame list replace
 * entries of listImageNew by index. Tapping add has VideoViewModel resolve those images into
 * paths. listNewPath delivers them to an encode pass, whose output then goes through a subtitle
 * pass. stateCreate returns the final file path to the previous screen or reports failure, and
 * pops back either way.
 */
package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentEditVideoBinding
import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.DiscardChangeDialog
import com.brivaza.global.alledor.ui.main.video.adapter.VideoFrameAdapter
import com.brivaza.global.alledor.ui.viewmodel.VideoViewModel
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.callback.OnClickFrameVideoListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.ext.hide

@AndroidEntryPoint
class EditVideoFragment : BaseBindingFragment<FragmentEditVideoBinding>() {
    /**
     * Fragment-scoped, so its LiveData and state are recreated with this fragment, while
     * mainViewModel is shared with the hosting activity.
     */
    private val viewModel by viewModels<VideoViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val args: EditVideoFragmentArgs by navArgs()

    /**
     * Image paths the video was last built from, read from Hawk in onCreate and given to the
     * adapter.
     */
    private var listCurrentImage: List<String> = listOf()
    private val listArt: MutableList<AlleDor> = mutableListOf()
    /**
     * Working copy of listCurrentImage; frame picks overwrite entries in place, so its size stays
     * equal to the number of frames.
     */
    private val listImageNew: MutableList<String> = mutableListOf()
    private lateinit var mp3File: File
    private lateinit var fontPath: String

    /**
     * First holds the intermediate encode output; after a successful subtitle pass it is switched
     * to the final file, which is the path handed back on SUCCESS.
     */
    private var outputVideoFilePath = ""

    /**
     * First FFmpeg pass. Only on success is the subtitle pass started, using the script lines
     * stored in Hawk under list_script_video; a failure sets ERROR and stops the chain.
     */
    private fun executeVideo(k: String) {
        lifecycleScope.launch(Dispatchers.Default) {
            val rc = withContext(Dispatchers.IO) {
                FFmpegKit.execute(k)
            }
            if (ReturnCode.isSuccess(rc.returnCode)) {
                val listPrompt = Hawk.get<List<String>>("list_script_video", listOf())
                executeVideoWithTitle(listPrompt)
            } else {
                viewModel.setState(Resource.Status.ERROR)
            }
        }
    }
    private fun executeVideoWithTitle(listDescription: List<String>){
        lifecycleScope.launch(Dispatchers.Default) {
            // This path is generated after the intermediate one, so the subtitle pass writes a
            // separate file instead of overwriting its own input.
            val outputPath = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}/AI_Art_${System.currentTimeMillis()}.mp4"
            val timePerFrame = args.timePerFrame.toDouble()
            val command = viewModel.addSubtitle(listDescription, outputVideoFilePath, outputPath, timePerFrame, fontPath)
            val rc = withContext(Dispatchers.IO) {
                FFmpegKit.execute(command)
            }
            if (ReturnCode.isSuccess(rc.returnCode)) {
                // The intermediate video is removed only once the subtitled copy exists.
                // Reassigning the path before SUCCESS makes the stateCreate observer return the
                // final file.
                val tempFile = File(outputVideoFilePath)
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                outputVideoFilePath = outputPath
                viewModel.setState(Resource.Status.SUCCESS)
            } else {
                viewModel.setState(Resource.Status.ERROR)
            }
        }
    }

    private fun getFontAndMusicPath() {
        val assetManager = requireContext().assets
        // The asset is copied to a real file because an FFmpeg command can reference only paths,
        // not asset streams.
        val inputStream = assetManager.open("default_music_image_to_video.mp3")
        inputStream.use {
            mp3File = File.createTempFile("temp", ".mp3")
            mp3File.deleteOnExit()
            mp3File.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
        }

        val typeface = assetManager.open("poppins.ttf")
        typeface.use {
            val tempFile = File.createTempFile("temp", ".ttf")
            tempFile.deleteOnExit()
            fontPath = tempFile.absolutePath
            FileOutputStream(tempFile).use { outputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at end of stream, which ends the loop; each chunk writes just
                // the length bytes actually read.
                while (typeface.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    }

    private fun onBackPressed() {
        // Confirming the dialog pops the back stack. Navigation exceptions, such as no
        // NavController being found, are printed rather than crashing the app.
        DiscardChangeDialog(requireContext()) {
            try {
                findNavController().popBackStack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.show()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(): FragmentEditVideoBinding {
        return FragmentEditVideoBinding.inflate(layoutInflater)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            onBackPressed()
        }
        // Swallows clicks while the progress overlay is shown
        binding.bgProgress.setOnSingleClickListener { }

        binding.tvAdd.setOnSingleClickListener {
            // Shows the overlay, which swallows further clicks, before handing the edited list to
            // the view model; the result comes back through listNewPath.
            viewModel.setState(Resource.Status.LOADING)
            binding.bgProgress.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            viewModel.getImageFromUrl(requireActivity(), listImageNew);
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.listNewPath.observe(viewLifecycleOwner) {
            for (item in it) {
                // A single empty or whitespace-only path aborts the whole build with ERROR, before
                // anything is saved to Hawk.
                if (item.isEmpty() || item.isBlank()) {
                    viewModel.setState(Resource.Status.ERROR)
                    return@observe
                }
            }
            // Saves the new paths as the current images, so the next opening of this screen starts
            // from them.
            Hawk.put("list_current_image", it)

            val command = viewModel.generateEncodeVideoScript(
                it,
                mp3File.absolutePath,
                false,
                outputVideoFilePath,
                args.timePerFrame.toDouble()
            )
            viewModel.setPercentProgress(65)
            executeVideo(command)
        }

        viewModel.stateCreate.observe(viewLifecycleOwner) { status ->
            when (status) {
                Resource.Status.SUCCESS -> {
                    // The state may arrive after the fragment has detached, and navigating then
                    // would fail.
                    if(isAdded){
                        with(CommonUtils) {
                            // Passes the final video path back to the previous destination before
                            // leaving.
                            this@EditVideoFragment.setNavigationResult(outputVideoFilePath)
                        }
                        findNavController().popBackStack()
                    }
                }

                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.bgProgress.visibility = View.GONE
                    // The toast is shown only while the fragment still has a view.
                    view?.let {
                        showToast(getString(R.string.edit_video_failed_please_try_again))
                    }
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }
    }


    override fun initView() {
        super.initView()
        // The callback's flag decides whether this screen's banner container is shown or hidden.
        loadBanner("C_EditVideo", binding.adContainer) {
            if(it){
                binding.adContainer.show()
            }else{
                binding.adContainer.hide()
            }
        }
        // Clears the bannerVisible flag held by the activity-scoped view model.
        mainViewModel.bannerVisible.value = false

        // Intermediate output of the encode pass. Its timestamp keeps it apart from the final file
        // named later.
        outputVideoFilePath =
            "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}/AI_Art_${System.currentTimeMillis()}.mp4"
        binding.recyclerEditFrame.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Relies on listArt and listCurrentImage, which onCreate fills before the view exists.
        binding.recyclerEditFrame.adapter = VideoFrameAdapter(
            requireContext(), requireActivity(), listArt, listCurrentImage, object :
                OnClickFrameVideoListener {
                override fun onClick(posFrame: Int, urlSelected: String) {
                    logFirebaseEvent("Video_Click_Add_Image")
                    // Replaces the entry at posFrame. For example, [a, b, c] with posFrame 1 and
                    // url x becomes [a, x, c]. A posFrame outside the list makes removeAt throw.
                    listImageNew.removeAt(posFrame)
                    listImageNew.add(posFrame, urlSelected)
                }

            }

        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listCurrentImage = Hawk.get("list_current_image", listOf())
        listImageNew.addAll(listCurrentImage)
        for (index in listCurrentImage.indices) {
            // Loads one AlleDor per current image, with an empty AlleDor when none is stored for that
            // index.
            val art: AlleDor = Hawk.get("list_frame_" + index, AlleDor(listOf()))
            listArt.add(art)
        }
        // Runs here so mp3File and fontPath are set before any observer builds an FFmpeg command.
        getFontAndMusicPath()
    }

    override fun onDestroy() {
        super.onDestroy()
        // mp3File and fontPath are always set in onCreate, so they exist by now.
        mp3File.delete()
        // Removes the font copy now instead of waiting for deleteOnExit at process exit.
        File(fontPath).delete()
    }
}
