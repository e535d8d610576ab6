/*
 * Lets the user pick one or more source photos for an image-to-image style and shows them in a
 * list together with a demo photo. Photos come from the photo picker, a multi-image picker
 * contract or the camera. Each route ends in addImages, which copies the photos into the cache,
 * appends them to pickedImages and redraws the list through refreshList. setupObservers must run
 * before any image is added, because it reads the style and category, sets maxImages, creates the
 * adapter and preselects the demo photo. Album callbacks then rewrite selectedItems.
 */
package com.brivaza.global.alledor.ui.main.i2a

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ads.AdsHelper
import app.ads.AppHelper
import app.alledor.photo.CameraHelper
import app.alledor.photo.HiltImgToImgBase
import app.alledor.photo.ImgToImgClickListener
import app.alledor.photo.ImgToImgFragmentArgs
import app.alledor.photo.ImgToImgResultCallback
import app.alledor.photo.PickImagesContract
import albumcallback.AlbumActionListener
import aitool.AiToolViewModel
import albumcallback.AlbumAdapter
import com.alledor.aigenerator.aifilter.aieditor.R
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.FragmentImgToImgBinding
import com.brivaza.global.alledor.util.downsampleToCache
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.logFirebase
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import java.io.File
import kotlinx.coroutines.launch

class ImgToImgFragment :
    HiltImgToImgBase<FragmentImgToImgBinding>() {
    
    /**
     * Set from the navigation arguments in setupObservers, and its numberImage decides how many
     * photos may be selected.
     */
    var styleItem: StyleImgToImgItem? = null
    private var styleCategory: BaseStyleCategory.StyleImgToImgCategory? = null
    
    val viewModel: AiToolViewModel by activityViewModels()
    private val navArgs: ImgToImgFragmentArgs by navArgs()
    
    /**
     * The demo photo entry lives on the fragment, so it survives view recreation, and it is listed
     * after the picked photos whenever it exists.
     */
    private var cameraAlbum: AlbumObject? = null
    lateinit var listImagesAdapter: AlbumAdapter
    val pickedImages = arrayListOf<AlbumObject>()
    var selectedItems = arrayListOf<AlbumObject>()
    /**
     * After setupObservers this is never below 1, and a value of exactly 1 puts albumListener into
     * single selection.
     */
    var maxImages = 1
    
    /**
     * The launchers are field initialisers because the Activity Result API accepts registrations
     * only before the fragment reaches STARTED, and each launcher hands its result to
     * ImgToImgResultCallback with its own code.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ImgToImgResultCallback(this, 0)::onActivityResult
    )
    
    val pickImageLauncher = registerForActivityResult(
        PickImagesContract(
            this@ImgToImgFragment
        ),
        ImgToImgResultCallback(this, 1)::onActivityResult
    )
    
    /**
     * The camera's result Uri is wrapped in a one-element list, so it goes through the same copy
     * and refresh path as picked photos.
     */
    val cameraHelper = CameraHelper(this, savedStateRegistry, ::requireContext) {
        addImages(listOf(it))
    }
    
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ImgToImgResultCallback(this, 2)::onActivityResult
    )
    
    fun addImages(list: List<Uri>) {
        if (list.isEmpty()) return
        // The view's lifecycle scope cancels the copy work together with the view, and calling
        // this while no view exists throws.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each picked photo is copied, scaled down, into the cache, so later steps read a
            // plain file path; a file that cannot be decoded is left out with the corrupted-photo message.
            val copies = list.mapNotNull { uri -> runCatching { downsampleToCache(requireContext(), uri, 2048) }.getOrNull() }
            // For example, three URIs of which two decode give one toast and two new entries.
            if (copies.size < list.size) showToast(getString(R.string.text_your_photo_has_been_corrupted_please_try_again))
            pickedImages.addAll(copies.map { copy ->
                val file = File(copy.path!!)
                AlbumObject(file.name, file.name, file.absolutePath, false, 0)
            })
            refreshList()
        }
    }
    
    fun refreshList() {
        with(binding) {
            val hasImage = pickedImages.isNotEmpty()
            // Only picked photos count here, so with just the demo entry the demo panel stays
            // visible and the media list stays hidden.
            clDemo.isVisible = !hasImage
            clListMedia.isVisible = hasImage
        }
        // This throws if it runs before setupObservers has created the adapter.
        listImagesAdapter.setItems(pickedImages + listOfNotNull(cameraAlbum), selectedItems)
    }
    
    override fun createBinding(): FragmentImgToImgBinding {
        return FragmentImgToImgBinding.inflate(layoutInflater)
    }
    
    /**
     * The camera cell opens the camera; a photo tap sets the selection (the tapped photo alone
     * with a one-photo limit, otherwise every selected photo of the list).
     */
    val albumListener = object : AlbumActionListener {
        override fun onCameraClick() {
            openCamera()
        }

        override fun onAlbumSelected(albumObject: AlbumObject) {
            var newSelection: List<AlbumObject>
            if (maxImages == 1) {
                newSelection = arrayListOf(albumObject)
            } else {
                // With several photos allowed, the selection is rebuilt from the adapter. For view
                // type 1 it takes every item whose status is set; for other view types it takes
                // the items at selectedPositions and again keeps only those with status set. For
                // example, positions 0 and 2, where item 2 has status false, give a selection of
                // item 0 alone.
                val imagesAdapter = listImagesAdapter
                val items = imagesAdapter.items
                val currentSelection = ArrayList<AlbumObject>()
                if (imagesAdapter.viewType == 1) {
                    for (item in items) {
                        if (item.status) {
                            currentSelection.add(item)
                        }
                    }
                } else {
                    val positions = imagesAdapter.selectedPositions
                    // This local list shadows the fragment field only inside this branch, and the
                    // assignment after the branch still writes the fragment's selection.
                    val selectedItems = ArrayList<AlbumObject>(10)
                    for (index in positions) {
                        selectedItems.add(items[index])
                    }
                    for (selected in selectedItems) {
                        if (selected.status) {
                            currentSelection.add(selected)
                        }
                    }
                }
                newSelection = currentSelection.toList()
            }
            // The selection is replaced with a new list rather than changed in place.
            selectedItems = ArrayList(newSelection)
        }
    }

    override fun setupViews() {
        with(binding) {
            // Each button passes a different code to ImgToImgClickListener, which handles the
            // click.
            ibBack.setOnSingleClickListener { ImgToImgClickListener(this@ImgToImgFragment, 1)(it) }
            llAddImage.setOnSingleClickListener { ImgToImgClickListener(this@ImgToImgFragment, 2)(it) }
            llCamera.setOnSingleClickListener { ImgToImgClickListener(this@ImgToImgFragment, 3)(it) }
            ibTick.setOnSingleClickListener { ImgToImgClickListener(this@ImgToImgFragment, 4)(it) }
        }
    }
    
    override fun setupObservers() {
        AdsHelper.loadNativeAd(requireActivity(), binding.flAdsBottom, "choose_photo_native")
        styleItem = navArgs.chooseStyle
        // At least one image is always allowed
        val realMaxImages = styleItem?.numberImage ?: 1
        // For example, numberImage 3 keeps 3, while 0, a negative value or a missing style gives
        // 1.
        maxImages = if (realMaxImages < 1) 1 else realMaxImages
        logFirebase("ImgToImgFragment: $styleItem")
        
        styleCategory = navArgs.category
        // The style and category go to the activity-scoped view model, so other screens of the
        // same activity see them.
        styleItem?.let(viewModel::selectStyle)
        viewModel.watermarkState.value = styleCategory
        
        // Create the demo image entry only once and preselect it
        if (cameraAlbum == null) {
            // When saveDemoImage returns null there is no demo entry, and the selection is left as
            // it is.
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
            cameraAlbum?.let { demo ->
                selectedItems.clear()
                selectedItems.add(demo)
            }
        }
        
        binding.btPickFolder.hide()
        // A new adapter is built on each run because it is attached to the current binding, and it
        // must exist before refreshList runs.
        listImagesAdapter = AlbumAdapter(
            requireContext(),
            maxImages,
            albumListener
        )
        
        binding.rvMedia.adapter = listImagesAdapter
        // Without an item animator, setItems refreshes redraw with no change animations.
        binding.rvMedia.itemAnimator = null
        refreshList()
        // Log the first time this screen is shown
        if (Hawk.get("choose_photo_first_view", true)) {
            logFirebaseEvent("ITA_CP_First_View", null)
            Hawk.put("choose_photo_first_view", false)
        }
    }
    
    fun openCamera() {
        // With the camera permission already granted the camera opens at once. Otherwise an event
        // is logged and the permission request is launched, and its result goes to
        // ImgToImgResultCallback.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraHelper.openCamera()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                logFirebaseEvent("ITA_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            } else {
                logFirebaseEvent("ITA_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
        }
    }
    
}
