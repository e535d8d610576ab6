package com.brivaza.global.alledor.ui.main.select_photo

import android.app.Activity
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
    private val albumList = arrayListOf(AlbumObject("", "", "", false, 0, isCamera = true))
    var selectedAlbum: AlbumObject? = null

    private val pickFolderLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { album ->
            if (album != null) {
                adapter.updateSelection(albumList, selectedAlbum)
            }
        }

    private val photoReturner = CameraHelper(this, savedStateRegistry, { this }) { uri ->
        val file = File(uri.path!!)
        returnPhoto(AlbumObject(file.name, file.name, file.absolutePath, false, 0))
    }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        }

    override fun initListeners() {
        binding.btPickFolder.setOnSingleClickListener {
        }
        binding.btBack.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.llNext.setOnSingleClickListener {
            selectedAlbum?.let(::returnPhoto)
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

        // The typed getParcelableExtra overload exists only from API 33. Older versions use the
        // untyped one, and the cast throws ClassCastException if the extra is not an AlbumObject.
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
                photoReturner.openCamera()
            }
        })

        binding.rvMedia.adapter = adapter
        adapter.updateSelection(albumList, selectedAlbum)

        binding.tvTitle.setText(R.string.text_add_image)

        binding.frNativeAd.apply {
            AdsHelper.loadNativeAd(activity = this@SelectPhotoActivity, this, "choose_photo_native")
        }
    }

    private fun returnPhoto(album: AlbumObject) {
        // The chosen album goes back under the same "sample" key the incoming extra is read from.
        setResult(Activity.RESULT_OK, Intent().putExtra("sample", album))
        finish()
    }
}
