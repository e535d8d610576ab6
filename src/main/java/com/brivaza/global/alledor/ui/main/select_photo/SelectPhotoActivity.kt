/*
 * Lets the user choose one photo and returns its path to the caller. The list starts with a camera
 * entry, then any album passed in the "sample" extra, then photos picked through the system
 * picker, which are first downsampled into the cache. Taps on list rows only record selectedAlbum.
 * A camera capture skips the list and is returned at once through returnPhoto. Button clicks go to
 * SelectPhotoClickHandler, and launcher results go to SelectPhotoCallback, each with a numeric
 * code.
 */
package com.brivaza.global.alledor.ui.main.select_photo

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.selectphoto.listeners.SelectPhotoCallback
import app.selectphoto.listeners.SelectPhotoClickHandler
import com.brivaza.global.alledor.util.downsampleToCache
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.databinding.ActivitySelectPhotoBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import albumcallback.AlbumActionListener
import albumcallback.AlbumAdapter
import app.ads.AdsHelper
import app.alledor.photo.CameraHelper
import java.io.File

@AndroidEntryPoint
class SelectPhotoActivity : Hilt_SelectPhotoActivity() {

    companion object {
        const val defaultMode = 0
    }

    lateinit var binding: ActivitySelectPhotoBinding
    lateinit var adapter: AlbumAdapter
    /**
     * The list always starts with the camera entry, so it is never empty and an album passed
     * in through the intent lands at index 1.
     */
    val albumList = arrayListOf(AlbumObject("", "", "", false, 0, isCamera = true))
    /**
     * Null until an album arrives through the intent, a row tap or addPickedPhoto, and null again
     * if no sample was passed.
     */
    var selectedAlbum: AlbumObject? = null

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity starts. The result goes to SelectPhotoCallback with code 0.
     */
    val pickFolderLauncher =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { SelectPhotoCallback(this, 0).onActivityResult(it) }

    /**
     * uri.path!! throws if the captured uri has no path. The file name serves as both id and name,
     * and the photo is returned without being added to albumList.
     */
    val photoReturner = CameraHelper(this, savedStateRegistry, { this }) { uri ->
        val file = File(uri.path!!)
        returnPhoto(AlbumObject(file.name, file.name, file.absolutePath, false, 0))
    }

    /**
     * The permission result goes to SelectPhotoCallback with code 1.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { SelectPhotoCallback(this, 1).onActivityResult(it) }

    /**
     * Each button gets its own handler code: 0 for pick folder, 1 for back and 2 for next.
     */
    override fun initListeners() {
        binding.btPickFolder.setOnSingleClickListener(SelectPhotoClickHandler(this, 0))
        binding.btBack.setOnSingleClickListener(SelectPhotoClickHandler(this, 1))
        binding.llNext.setOnSingleClickListener(SelectPhotoClickHandler(this, 2))
    }

    /**
     * A photo picked from the system picker is copied into the cache, added once and selected.
     */
    fun addPickedPhoto(uri: Uri) {
        lifecycleScope.launch {
            // Entries are matched on the uri string, so picking the same photo twice reuses the
            // row and does not copy the photo again.
            val saved = albumList.firstOrNull { it.idAlbum == uri.toString() }
                ?: runCatching { downsampleToCache(this@SelectPhotoActivity, uri, 2048) }.getOrNull()?.let {
                    val file = File(it.path!!)
                    // The id keeps the original uri string for later matching, while path points
                    // at the cached copy.
                    AlbumObject(uri.toString(), file.name, file.absolutePath, false, 0)
                }
            if (saved == null) {
                Toast.makeText(
                    this@SelectPhotoActivity,
                    R.string.text_your_photo_has_been_corrupted_please_try_again,
                    Toast.LENGTH_SHORT,
                ).show()
            } else {
                // A reused entry is already in the list, so only the selection changes.
                if (!albumList.contains(saved)) albumList.add(saved)
                selectedAlbum = saved
                adapter.updateSelection(albumList, saved)
            }
        }
    }

    override fun setupContent() {
        binding = ActivitySelectPhotoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so setupContent must have run before this line or reading
        // binding.root throws UninitializedPropertyAccessException.
        setContentView(binding.root)

        // API 33 and later use the typed getter. Older versions use the untyped one and cast,
        // which yields null when the extra is absent.
        selectedAlbum = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("sample", AlbumObject::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("sample")
        }) as AlbumObject?
        selectedAlbum?.let {
            albumList.add(it)
        }

        adapter = AlbumAdapter(this, 1, object : AlbumActionListener {
            override fun onAlbumSelected(album: AlbumObject) {
                selectedAlbum = album
            }

            override fun onCameraClick() {
                // Without the camera permission it is requested first; the grant opens the camera.
                if (ContextCompat.checkSelfPermission(this@SelectPhotoActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The captured photo comes back through photoReturner's callback and bypasses
                    // the list.
                    photoReturner.openCamera()
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        })

        binding.rvMedia.adapter = adapter
        // The first selection may be null when no sample album was passed.
        adapter.updateSelection(albumList, selectedAlbum)

        binding.tvTitle.setText(R.string.text_add_image)

        binding.frNativeAd.apply {
            // The native ad is loaded into frNativeAd under the "choose_photo_native" placement
            // key.
            AdsHelper.loadNativeAd(activity = this@SelectPhotoActivity, this, "choose_photo_native")
        }
    }

    private fun returnPhoto(album: AlbumObject) {
        // The photo's path goes back as the "path_image" extra, as the Next button returns it.
        setResult(Activity.RESULT_OK, Intent().putExtra("path_image", album.path))
        // finish follows setResult, so the caller receives RESULT_OK together with the path.
        finish()
    }
}
