/*
 * Keeps a list of photos added on this screen and a single selection, and shows both in an
 * AlbumAdapter grid. Captured photos come from CameraHelper into addPhoto. The picker and
 * camera-permission results are passed to UploadImgResultCallback with kinds 0 and 1. addPhoto
 * copies each photo into the cache, appends it and makes it the selection. Grid taps replace the
 * selection through the adapter's listener, and the header buttons are routed to
 * UploadImgActionHandler by kind.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import aitool.ImageToolViewModel
import albumcallback.AlbumActionListener
import albumcallback.AlbumAdapter
import app.alledor.photo.CameraHelper
import app.banana.handlers.UploadImgActionHandler
import app.banana.handlers.UploadImgFragmentBase
import app.banana.handlers.UploadImgResultCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.FragmentImgToImgBinding
import com.brivaza.global.alledor.util.downsampleToCache
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.toast.showFragmentToast
import java.io.File
import kotlinx.coroutines.launch

/**
 * Picks one photo for a multi-image slot, from the system picker or the camera. Next hands the
 * photo to the multi-image page through the shared view model and goes back.
 */
class UploadImgFragment : UploadImgFragmentBase<FragmentImgToImgBinding>() {

    /**
     * Scoped to the activity, so it outlives this screen and is the same instance that other
     * fragments of the activity obtain.
     */
    val imageViewModel: ImageToolViewModel by activityViewModels()

    /**
     * The photos added on this screen; one of them is selected at a time.
     */
    val albums = ArrayList<AlbumObject>()
    /**
     * Holds at most one entry, because every path that selects a photo clears it first.
     */
    val selectedAlbums = ArrayList<AlbumObject>()
    var albumAdapter: AlbumAdapter? = null

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * fragment is created; a cancelled pick delivers null.
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { UploadImgResultCallback(this, 0).onActivityResult(it) }

    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { UploadImgResultCallback(this, 1).onActivityResult(it) }

    /**
     * The context is passed as a lambda because requireContext throws before attachment and this
     * field is built at construction; each captured Uri goes straight to addPhoto.
     */
    private val cameraHelper = CameraHelper(this, savedStateRegistry, { requireContext() }) { addPhoto(it) }

    override fun createBinding(): FragmentImgToImgBinding = FragmentImgToImgBinding.inflate(layoutInflater)

    override fun setupViews() {
        with(binding) {
            // Kinds 1 to 4 tell UploadImgActionHandler which of the back, add, camera and tick
            // buttons was tapped.
            ibBack.setOnSingleClickListener(UploadImgActionHandler(this@UploadImgFragment, 1))
            llAddImage.setOnSingleClickListener(UploadImgActionHandler(this@UploadImgFragment, 2))
            llCamera.setOnSingleClickListener(UploadImgActionHandler(this@UploadImgFragment, 3))
            ibTick.setOnSingleClickListener(UploadImgActionHandler(this@UploadImgFragment, 4))
            btPickFolder.hide()
        }
    }

    override fun setupObservers() {
        loadNativeAdsInto("choose_photo_native", binding.flAdsBottom)
        albumAdapter = AlbumAdapter(requireContext(), 1, object : AlbumActionListener {
            override fun onAlbumSelected(albumObject: AlbumObject) {
                selectedAlbums.clear()
                selectedAlbums.add(albumObject)
            }

            override fun onCameraClick() {
                openCamera()
            }
        })
        binding.rvMedia.adapter = albumAdapter
        // Shows photos that are already in the list, since the lists live on the fragment and
        // survive a recreated view.
        albumAdapter?.updateSelection(albums, selectedAlbums.firstOrNull())
    }

    fun openCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraHelper.openCamera()
        } else {
            cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    /**
     * A picked or captured photo is copied into the cache, added to the list and selected.
     */
    fun addPhoto(uri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The photo is downsampled into a cache copy with the argument 2048; an exception or a
            // null result ends in the corrupted-photo toast with nothing added.
            val copy = runCatching { downsampleToCache(requireContext(), uri, 2048) }.getOrNull()
            if (copy == null) {
                showFragmentToast(getString(R.string.text_your_photo_has_been_corrupted_please_try_again))
                return@launch
            }
            // The path is taken with !!, so a copy Uri without a path throws here.
            val file = File(copy.path!!)
            val album = AlbumObject(uri.toString(), file.name, file.absolutePath, false, 0)
            albums.add(album)
            selectedAlbums.clear()
            selectedAlbums.add(album)
            albumAdapter?.updateSelection(albums, album)
        }
    }
}
