package com.brivaza.global.alledor.ui.main.i2a

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.u0_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ads.AdsHelper
import app.ads.AppHelper
import app.alledor.photo.BaseImgToImgFragment
import app.alledor.photo.ImgToImgFragmentArgs
import app.alledor.photo.PickImagesContract
import app.analytics.logEvent
import app.binding.ViewBindingBase
import app.holder.ObjectHolder
import app.ui.binding.FragmentImgToImgBinding
import app.utils.setClickListener
import aitool.AiToolViewModel
import albumcallback.AlbumAdapter
import com.google.firebase.messaging.t_2
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import kotlinx.coroutines.launch

class ImgToImgFragment :
    BaseImgToImgFragment<FragmentImgToImgBinding>() {
    
    private var styleItem: StyleImgToImgItem? = null
    private var styleCategory: BaseStyleCategory.StyleImgToImgCategory? = null
    
    private val viewModel: AiToolViewModel by activityViewModels()
    private val navArgs: ImgToImgFragmentArgs by navArgs()
    
    private var cameraAlbum: AlbumObject? = null
    private lateinit var listImagesAdapter: AlbumAdapter
    private val pickedImages = arrayListOf<AlbumObject>()
    private var selectedItems = arrayListOf<AlbumObject>()
    var maxImages = 1
    
    private val galleryLauncher = registerForActivityResult(u0_2(1)) {
        refreshList()
    }
    
    private val pickImageLauncher = registerForActivityResult(
        PickImagesContract(
            this@ImgToImgFragment
        )
    ) { list ->
        addImages(list)
        // addImages returns early on an empty list, so this call is what refreshes the list when
        // nothing was picked.
        refreshList()
    }
    
    private val cameraHelper = t_2(this, savedStateRegistry, ::requireContext) {
        addImages(listOf(it))
    }
    
    private val cameraPermissionLauncher =
        registerForActivityResult(u0_2(2)) { map: Map<String, Boolean> ->
            if (map.all { it.value }) cameraHelper.l()
        }
    
    private fun addImages(list: List<AlbumObject>) {
        // An empty result neither touches pickedImages nor starts a coroutine.
        if (list.isEmpty()) return
        viewLifecycleOwner.lifecycleScope.launch {
            pickedImages.addAll(list)
            refreshList()
        }
    }
    
    private fun refreshList() {
        with(binding) {
            // Only picked images count here; the demo entry alone keeps the demo layout visible.
            val hasImage = pickedImages.isNotEmpty()
            clDemo.isVisible = !hasImage
            clListMedia.isVisible = hasImage
        }
        // The demo entry always comes after the picked images, and listOfNotNull leaves it out
        // when saving the demo image returned null.
        listImagesAdapter.setItems(pickedImages + listOfNotNull(cameraAlbum), selectedItems)
    }
    
    override fun createBinding(): ViewBindingBase {
        return FragmentImgToImgBinding.inflate(layoutInflater)
    }
    
    override fun setupViews() {
        with(binding) {
            ibBack.setClickListener { popBackStack() }
            llAddImage.setClickListener { requestImageFromGallery() }
            llCamera.setClickListener { openCamera() }
            ibTick.setClickListener {
                val previewModel = PreviewActionModel.ImageToImageCaptureAction
                    .apply {
                        style = styleItem
                        styles = StyleList.IMG_TO_IMG
                        category = styleCategory
                        currentStyle = styleItem
                    }
                if (selectedItems.isNotEmpty()) {
                    // apply changes the same objects held in selectedItems, so their bitmap and
                    // resultPath are also cleared in this list, not only in the copy.
                    previewModel.listSelectedImage = ArrayList(selectedItems.map {
                        it.apply {
                            bitmap = null
                            resultPath = null
                        }
                    })
                } else previewModel.imageUrl = null
                navigate(ImgToImgFragmentDirections.actionImgToImgToPreviewCapture(previewModel))
            }
        }
    }
    
    override fun setupObservers() {
        AdsHelper.loadNativeAd(requireActivity(), binding.flAdsBottom, "choose_photo_native")
        styleItem = navArgs.chooseStyle
        // At least one image is always allowed
        val realMaxImages = styleItem?.numberImage ?: 1
        // Values below 1 are raised to 1, so a numberImage of 0 or -2 gives 1, while 3 stays 3.
        maxImages = if (realMaxImages < 1) 1 else realMaxImages
        logDebug("ImgToImgFragment: $styleItem")
        
        styleCategory = navArgs.category
        viewModel.selectStyle(styleItem)
        viewModel.watermarkState.value = styleCategory
        
        // Create the demo image entry only once and preselect it
        if (cameraAlbum == null) {
            cameraAlbum = AppHelper.saveDemoImage(requireContext())?.let {
                AlbumObject(
                    it.name,
                    it.name,
                    it.absolutePath,
                    false,
                    0,
                    null,
                    it.absolutePath,
                    true
                )
            }
            // Preselecting the demo replaces any earlier selection, and this happens only when the
            // demo entry is first created.
            cameraAlbum?.let { demo ->
                selectedItems.clear()
                selectedItems.add(demo)
            }
        }
        
        AppHelper.hide(binding.btPickFolder)
        // The adapter is built after maxImages is clamped, so it always gets a limit of at least
        // 1.
        listImagesAdapter = AlbumAdapter(
            requireContext(),
            maxImages,
            ObjectHolder(this)
        )
        
        binding.rvMedia.adapter = listImagesAdapter
        binding.rvMedia.itemAnimator = null
        refreshList()
        // Log the first time this screen is shown
        if (c_2.a.i(true, "choose_photo_first_view")) {
            logEvent("ITA_CP_First_View", null)
            c_2.a(false, "choose_photo_first_view")
        }
    }
    
    private fun openCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraHelper.l()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                logEvent("ITA_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            } else {
                logEvent("ITA_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }
    
}
