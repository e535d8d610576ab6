package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.u0_2
import androidx.navigation.fragment.navArgs
import aitool.StyleFashionViewModel
import app.ads.AppHelper
import albumcallback.AlbumAdapter
import analytics.Analytics
import callbacks.AdapterCallback
import com.google.firebase.messaging.t_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import app.fashion.ChooseImageActivityResultCallback
import app.fashion.ChooseImageBase
import app.fashion.ChooseImageClickHandler
import app.fashion.ChooseImageFragmentArgs
import com.brivaza.global.alledor.databinding.FragmentBraraRelBinding

class ChooseImageFragment : ChooseImageBase<FragmentBraraRelBinding>() {

    val viewModel: StyleFashionViewModel by activityViewModels()
    val selectedImages = ArrayList<AlbumObject>()
    var selectedAlbum: AlbumObject? = null
    var selectedFolder: AlbumObject? = null
    val args: ChooseImageFragmentArgs by navArgs()

    lateinit var listImagesAdapter: AlbumAdapter

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    val galleryLauncher = registerForActivityResult(u0_2(1), ChooseImageActivityResultCallback(this, 0))

    override fun bindingInflater() =
        FragmentBraraRelBinding.inflate(layoutInflater)

    /**
     * The demo panel and the media list are mutually exclusive and depend only on selectedImages.
     * The adapter's selection also includes selectedAlbum when it is not null.
     */
    fun updateUi() {
        binding.clDemo.isVisible = selectedImages.isEmpty()
        binding.clListMedia.isVisible = selectedImages.isNotEmpty()
        listImagesAdapter.updateSelection(selectedImages + listOfNotNull(selectedAlbum), selectedFolder)
    }

    override fun setupObservers() {
        // The demo image is prepared only when no album is selected yet, so an existing selection
        // survives a repeated call.
        if (selectedAlbum == null) {
            val demoFile = AppHelper.saveDemoImage(requireContext())
            // If the demo file cannot be saved, both selectedAlbum and selectedFolder stay null.
            selectedAlbum = if (demoFile != null) {
                AlbumObject(
                    demoFile.name,
                    demoFile.name,
                    demoFile.absolutePath,
                    false,
                    0,
                    null,
                    demoFile.absolutePath,
                    true
                )
            } else null
            selectedFolder = selectedAlbum
        }
        AppHelper.hide(binding.btPickFolder)

        // The adapter is rebuilt on every call. updateUi must come after this assignment, because
        // reading the lateinit adapter earlier throws.
        listImagesAdapter = AlbumAdapter(requireContext(), 1, AdapterCallback(this, 25))
        binding.rvMedia.apply {
            adapter = listImagesAdapter
            // With no item animator, selection changes redraw rows without change animations.
            itemAnimator = null
        }
        updateUi()
        Analytics.logEvent("FS_choose_image_view", null)
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener(ChooseImageClickHandler(this, 1))
        binding.llAddImage.setOnSingleClickListener(ChooseImageClickHandler(this, 2))
        binding.llCamera.setOnSingleClickListener(ChooseImageClickHandler(this, 3))
        binding.ibTick.setOnSingleClickListener(ChooseImageClickHandler(this, 4))
    }


    // -------------------- Camera helper --------------------

    val cameraCapture = t_2(this, savedStateRegistry, this::requireContext, ChooseImageClickHandler(this, 0))


    val cameraPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(u0_2(2), ChooseImageActivityResultCallback(this, 1))

    /**
     * Captures right away if camera permission is already granted. Otherwise it asks through
     * cameraPermissionLauncher, whose callback receives the result.
     */
    fun requestCameraPermission() {
        val granted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        when {
           granted -> {
                cameraCapture.l()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }

            else -> {
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }
}
