/*
 * Lets the user choose one photo for a video style, from the system photo picker, the camera, or a
 * bundled demo image, and then sends the photo and style on to the generation screen. Navigation
 * args supply the style and category, which setupObservers copies into the activity-scoped
 * StyleFashionViewModel. The tick button later writes the chosen photo there, so the next screen
 * reads all three from the shared view model. Each photo source replaces selectedAlbum and calls
 * updateImageList, which needs the lateinit adapter that only setupObservers assigns.
 */
package com.brivaza.global.alledor.ui.main.videonew

import albumcallback.AlbumAdapter
import analytics.Analytics
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alledor.aigenerator.aifilter.aieditor.R
import app.alledor.photo.CameraHelper
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.databinding.FragmentBraraRelBinding
import app.ads.AppHelper
import java.io.File
import app.brararel.BraraRelBaseFragment
import aitool.StyleFashionViewModel

class BraraRelFragment : BraraRelBaseFragment<FragmentBraraRelBinding>() {

    /**
     * Copies of the navigation args, filled in setupObservers and pushed into the shared view
     * model.
     */
    private var selectedStyle: StyleBraraRelItem? = null
    private var selectedCategory: BaseStyleCategory.StyleBraraRelCategory? = null
    private val viewModel: StyleFashionViewModel by activityViewModels()

    /**
     * The single current choice; each new pick, camera shot or demo image overwrites it rather
     * than adding to a list.
     */
    var selectedAlbum: AlbumObject? = null
    private lateinit var listImagesAdapter: AlbumAdapter
    /**
     * The demo-image album, captured only when the screen opened with nothing selected; the
     * adapter gets it to tell the default apart from a user pick.
     */
    private var defaultAlbum: AlbumObject? = null
    private val args: BraraRelFragmentArgs by navArgs()
    val imageList = arrayListOf<AlbumObject>()

    /**
     * Visibility depends only on imageList, not on selectedAlbum: with an empty imageList and a
     * picked photo, the demo panel stays visible and the adapter still receives a one-item list.
     */
    fun updateImageList() {
        binding.clDemo.isVisible = imageList.isEmpty()
        binding.clListMedia.isVisible = imageList.isNotEmpty()
        listImagesAdapter.updateSelection(
            imageList + listOfNotNull(selectedAlbum),
            defaultAlbum,
        )
    }

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener {
            Analytics.logEvent("AV_Back_Click", null)
            findNavController().popBackStack()
        }

        binding.llAddImage.setOnSingleClickListener {
            Analytics.logEvent("AV_CP_Upload_Click", null)
            // ImageOnly limits the picker to images; the result comes back in pickImageLauncher.
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.llCamera.setOnSingleClickListener {
            Analytics.logEvent("AV_CP_Upload_Camera", null)
            requestCameraPermission()
        }

        binding.ibTick.setOnSingleClickListener {
            val currentSelected = selectedAlbum
            Analytics.logEvent("AV_CP_Done_Click", null)

            // Without a selection (no pick and the demo file could not be saved), the tap only
            // logs the event.
            if (currentSelected != null) {
                // Written before navigating so the observer on the generation screen finds the
                // photo already set.
                viewModel.selectedPhoto.value = currentSelected

                if (ProxPurchase.isRemoveAds()) {
                    Analytics.logEvent("AV_PM_Generate_Click", null)
                }

                // Any exception from navigate, such as the current destination lacking this
                // action, is discarded and the user stays on this screen.
                runCatching {
                    findNavController().navigate(
                        R.id.action_braraRelFragment_to_generateVideoFragment,
                        bundleOf(
                            "filterStyle" to args.category,
                            "chooseStyle" to args.chooseStyle,
                        )
                    )
                }

            }
        }
    }
    /**
     * Registered as a property initializer, so registration happens during fragment construction,
     * as the Activity Result API requires; a cancelled pick delivers null and keeps the previous
     * selection.
     */
    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            if (it != null) {
                val path = it.toString()
                // The picker gives no file name, so the URI string fills every name and path
                // field; the generation screen decodes it as a URI when file decoding fails.
                selectedAlbum = AlbumObject(path, path, path, false, 0, null, path, true)
                updateImageList()
            }
        }
    /**
     * An existing grant opens the camera at once; both other branches log the same event and
     * launch the same request, whose answer cameraPermissionLauncher handles.
     */
    fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                cameraHelper.openCamera()
            }

            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                Analytics.logEvent("AV_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }

            else -> {
                Analytics.logEvent("AV_CP_RC_View", null)
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }

        }
    }

    override fun setupObservers() {
        loadNativeAdsInto("aivideo_choose_photo_native", binding.flAdsBottom)
        selectedStyle = args.chooseStyle
        selectedCategory = args.category
        viewModel.selectedVideoStyle.value = selectedStyle
        viewModel.selectedCategory.value = selectedCategory
        // Only when nothing is selected, so an earlier pick survives a view rebuild; if
        // saveDemoImage returns null, both selectedAlbum and defaultAlbum stay null.
        if (selectedAlbum == null) {
            AppHelper.saveDemoImage(requireContext())?.let { file ->
                selectedAlbum = AlbumObject(
                    file.name,
                    file.name,
                    file.absolutePath,
                    false,
                    0,
                    null,
                    file.absolutePath,
                    true,
                )
            }

            defaultAlbum = selectedAlbum
        }

        binding.btPickFolder.hide()

        // Built here, after the demo album is set, so the first updateImageList already includes
        // it; the click lambda only logs.
        listImagesAdapter = AlbumAdapter(requireContext(), 1) {
            Analytics.logEvent("AV_P_Pick_4", null)
        }

        binding.rvMedia.adapter = listImagesAdapter
        // With no item animator, updateSelection redraws the list without change animations.
        binding.rvMedia.itemAnimator = null
        updateImageList()

        // The Hawk flag defaults to true, so the very first visit logs FirstView and stores false;
        // every later visit logs AV_CP_View.
        if (Hawk.get("AV_CP_FirstView", true)) {
            Analytics.logEvent("AV_CP_FirstView", null)
            Hawk.put("AV_CP_FirstView", false)
        } else {
            Analytics.logEvent("AV_CP_View", null)
        }
    }

    /**
     * Created at construction with the saved-state registry; a URI with a null path gives an empty
     * path and name.
     */
    private val cameraHelper =
        CameraHelper(this, savedStateRegistry, ::requireContext) { uri ->
            val path = uri.path.orEmpty()
            val name = File(path).name
            selectedAlbum = AlbumObject(name, name, path, false, 0, null, uri.path, true)
            updateImageList()
        }

    /**
     * On denial, logs whether the system would still show a rationale for the camera permission.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.CAMERA] == true) {
                cameraHelper.openCamera()
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // Showed Permistion
                    Analytics.logEvent("AV_CP_RC_Showed", null)
                } else {
                    // Don't show Permistion
                    Analytics.logEvent("AV_CP_RC_Don't_Showed", null)
                }
            }
        }

    override fun createBinding(): FragmentBraraRelBinding = FragmentBraraRelBinding.inflate(layoutInflater)
}
