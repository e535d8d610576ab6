package com.brivaza.global.alledor.ui.main.select_photo

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.u0_2
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.firebase.messaging.t_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.BaseGalleryBinding
import extensions.setSafeOnclickListener
import albumcallback.AlbumAdapter
import app.ads.AdsHelper

@AndroidEntryPoint
class SelectPhotoActivity : Hilt_SelectPhotoActivity() {

    companion object {
        const val defaultMode = 0
    }

    lateinit var binding: BaseGalleryBinding
    lateinit var adapter: AlbumAdapter
    /**
     * The list always starts with the all-photos entry, so it is never empty and an album passed
     * in through the intent lands at index 1.
     */
    private val albumList = arrayListOf(AlbumObject("", "", "", false, 0, isAllPhoto = true))
    private var selectedAlbum: AlbumObject? = null

    private val pickFolderLauncher =
        registerForActivityResult(u0_2(1)) { album ->
            if (album != null) {
                adapter.updateSelection(albumList, selectedAlbum)
            }
        }

    private val photoReturner = t_2(this, savedStateRegistry, {
        onBackPressedDispatcher.onBackPressed()
    }, ::returnPhoto)

    private val pickImageLauncher =
        registerForActivityResult(u0_2(3)) {
        }

    override fun setListeners() {
        binding.btPickFolder.setSafeOnclickListener {
        }
        binding.btBack.setSafeOnclickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.llNext.setSafeOnclickListener {
        }
    }

    override fun initBinding() {
        binding = BaseGalleryBinding.inflate(layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initBinding must have run before this line or reading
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

        adapter = AlbumAdapter(this, 1) {
        }

        binding.recyclerView.adapter = adapter
        adapter.updateSelection(albumList, selectedAlbum)

        binding.titleView.setText(R.string.text_add_image)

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
