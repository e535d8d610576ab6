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
import com.google.firebase.messaging.t_2
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import app.ui.binding.FragmentBraraRelBinding
import app.ads.AppHelper
import helper.NativeAdLoader
import java.io.File
import navigation.NavigationUtils
import app.brararel.BraraRelBaseFragment
import app.brararel.BraraRelFragmentArgs
import aitool.StyleFashionViewModel
import viewutils.setOnClick

class BraraRelFragment : BraraRelBaseFragment<FragmentBraraRelBinding>() {

    private var selectedStyle: StyleBraraRelItem? = null
    private var selectedCategory: BaseStyleCategory.StyleBraraRelCategory? = null
    private val viewModel: StyleFashionViewModel by activityViewModels()

    private var selectedAlbum: AlbumObject? = null
    private lateinit var listImagesAdapter: AlbumAdapter
    private var defaultAlbum: AlbumObject? = null
    private val args: BraraRelFragmentArgs by navArgs()
    private val imageList = arrayListOf<AlbumObject>()

    private fun updateImageList() {
        // The demo panel and the media list are mutually exclusive, depending on whether imageList
        // is empty. The adapter gets imageList plus selectedAlbum when it is not null.
        binding.clDemo.isVisible = imageList.isEmpty()
        binding.clListMedia.isVisible = imageList.isNotEmpty()
        listImagesAdapter.updateSelection(
            imageList + listOfNotNull(selectedAlbum),
            defaultAlbum,
        )
    }

    override fun setupViews() {
        binding.ibBack.setOnClick {
            Analytics.logEvent("AV_Back_Click", null)
            findNavController().popBackStack()
        }

        binding.llAddImage.setOnClick {
            Analytics.logEvent("AV_CP_Upload_Click", null)
            pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        binding.llCamera.setOnClick {
            Analytics.logEvent("AV_CP_Upload_Camera", null)
            requestCameraPermission()
        }

        binding.ibTick.setOnClick {
            // A local copy lets the null check smart-cast the mutable property. With no album
            // selected the tick does nothing.
            val currentSelected = selectedAlbum
            Analytics.logEvent("AV_CP_Done_Click", null)

            if (currentSelected != null) {
                // The photo is stored in the activity-scoped model before navigating, so the next
                // fragment, which shares that model, can read it. The incoming category and style
                // args are passed on unchanged.
                viewModel.setChosenPhoto(currentSelected)

                if (NavigationUtils.isPremium()) {
                    Analytics.logEvent("AV_PM_Generate_Click", null)
                }

                NavigationUtils.navigateSafe(
                            this,
                            R.id.action_braraRelFragment_to_generateVideoFragment,
                            bundleOf(
                                "filterStyle" to args.category,
                                "chooseStyle" to args.chooseStyle,
                            )
                )

            }
        }
    }
    /**
     * The launcher is registered at construction because result launchers must be registered
     * before the fragment starts. A null uri, meaning the picker was cancelled, keeps the current
     * selection.
     */
    private val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
            if (it != null) {
                val path = it.toString()
                // The picked uri string fills the name, path and display fields alike.
                selectedAlbum = AlbumObject(path, path, path, false, 0, null, path, true)
                updateImageList()
            }
        }
    private fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                cameraHelper.l()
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
        NativeAdLoader.loadNativeAd(requireActivity(),
            binding.flAdsBottom, "aivideo_choose_photo_native")
        selectedStyle = args.chooseStyle
        selectedCategory = args.category
        viewModel.selectedStyle.value = selectedStyle
        viewModel.selectedCategory.value = selectedCategory
        // The demo image is seeded only while nothing is selected, so a photo picked earlier
        // survives view recreation. defaultAlbum stays null if saving the demo returns null.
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

        AppHelper.hide(binding.btPickFolder)

        // The adapter is rebuilt for each new view. updateImageList depends on it being
        // initialised first.
        listImagesAdapter = AlbumAdapter(requireContext(), 1) {
            Analytics.logEvent("AV_P_Pick_4", null)
        }

        binding.rvMedia.adapter = listImagesAdapter
        // With no item animator, selection updates redraw without change animations.
        binding.rvMedia.itemAnimator = null
        updateImageList()

        // Hawk persists this flag, which defaults to true. The first view ever logs
        // AV_CP_FirstView and clears the flag; every later view logs AV_CP_View.
        if (Hawk.get("AV_CP_FirstView", true)) {
            Analytics.logEvent("AV_CP_FirstView", null)
            Hawk.put("AV_CP_FirstView", false)
        } else {
            Analytics.logEvent("AV_CP_View", null)
        }
    }

    private val cameraHelper =
        t_2(this, savedStateRegistry, ::requireContext) { uri, _ ->
            val path = uri.path.orEmpty()
            // A null uri path becomes an empty string. The name is the last path segment, so
            // "/a/b/img.jpg" gives "img.jpg".
            val name = File(path).name
            selectedAlbum = AlbumObject(name, name, path, false, 0, null, uri.path, true)
            updateImageList()
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions[Manifest.permission.CAMERA] == true) {
                cameraHelper.l()
            } else {
                // After a denial, a true rationale means the user can still be asked again; false
                // usually means further requests will not show the prompt.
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
