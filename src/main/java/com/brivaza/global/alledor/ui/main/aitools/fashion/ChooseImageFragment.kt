/*
 * Lets the user choose a photo for a fashion style from an album list, the system photo picker or
 * the camera. On first setup a demo image is saved and preselected as both the album and the
 * folder. updateUi switches between the demo panel and the media list and pushes the current
 * selection to the adapter. Picker and permission results go to ChooseImageActivityResultCallback,
 * and taps and camera captures go to ChooseImageClickHandler, each selected by an index.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import com.brivaza.global.alledor.util.setOnSingleClickListener
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import aitool.StyleFashionViewModel
import app.ads.AppHelper
import albumcallback.AlbumAdapter
import analytics.Analytics
import app.alledor.photo.CameraHelper
import com.brivaza.global.alledor.util.ext.hide
import java.io.File
import com.brivaza.global.alledor.data.dto.AlbumObject
import app.fashion.ChooseImageActivityResultCallback
import app.fashion.ChooseImageBase
import app.fashion.ChooseImageClickHandler
import com.brivaza.global.alledor.databinding.FragmentBraraRelBinding

class ChooseImageFragment : ChooseImageBase<FragmentBraraRelBinding>() {

    val viewModel: StyleFashionViewModel by activityViewModels()
    /**
     * While this is empty the demo panel shows, and once it has any entry the media list shows
     * instead.
     */
    val selectedImages = ArrayList<AlbumObject>()
    var selectedAlbum: AlbumObject? = null
    /**
     * Passed to the adapter apart from the selected photos, and starts out as the demo album.
     */
    var selectedFolder: AlbumObject? = null
    val args: ChooseImageFragmentArgs by navArgs()

    lateinit var listImagesAdapter: AlbumAdapter

    /**
     * Registered as a field initializer so it is in place before the fragment is created, as
     * registerForActivityResult requires.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        ChooseImageActivityResultCallback(this, 0).onActivityResult(it)
    }

    override fun createBinding() =
        FragmentBraraRelBinding.inflate(layoutInflater)

    /**
     * Example: two selected images and a non-null selectedAlbum pass three entries to the adapter.
     * A null album adds nothing.
     */
    fun updateUi() {
        binding.clDemo.isVisible = selectedImages.isEmpty()
        binding.clListMedia.isVisible = selectedImages.isNotEmpty()
        listImagesAdapter.updateSelection(selectedImages + listOfNotNull(selectedAlbum), selectedFolder)
    }

    override fun setupObservers() {
        // Runs only while nothing is selected. If saving the demo image fails, both the album and
        // the folder stay null.
        if (selectedAlbum == null) {
            val demoFile = AppHelper.saveDemoImage(requireContext())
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
        // The folder picker button is hidden on every setup.
        binding.btPickFolder.hide()

        listImagesAdapter = AlbumAdapter(requireContext(), 1) { album ->
            // A tap on the photo already selected changes nothing.
            if (selectedAlbum?.path != album.path) {
                selectedAlbum = album
                updateUi()
            }
        }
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

    val cameraCapture = CameraHelper(this, savedStateRegistry, this::requireContext) { uri ->
        val path = uri.path.orEmpty()
        // A URI with no path gives an empty path and an empty name, and that album is still handed
        // to the click handler.
        val name = File(path).name
        ChooseImageClickHandler(this, 0).invoke(AlbumObject(name, name, path, false, 0))
    }


    val cameraPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            ChooseImageActivityResultCallback(this, 1).onActivityResult(it)
        }

    fun requestCameraPermission() {
        val granted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED

        // With CAMERA granted, the camera opens at once. Otherwise both branches launch the same
        // request, and the result goes to ChooseImageActivityResultCallback with index 1.
        when {
           granted -> {
                cameraCapture.openCamera()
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
