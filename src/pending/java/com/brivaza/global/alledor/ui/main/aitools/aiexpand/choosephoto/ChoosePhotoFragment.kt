package com.brivaza.global.alledor.ui.main.aitools.aiexpand.choosephoto

import albumcallback.AlbumAdapter
import analytics.Analytics
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.u0_2
import androidx.navigation.fragment.findNavController
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.firebase.messaging.t_2
import com.orhanobut.hawk.c_2
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brinedor.ads.AdsUtils
import databinding.FragmentChoosePhotoBinding
import extensions.setOnSafeClick
import aitool.AiToolViewModel
import q3.d_2
import app.ads.AdsHelper
import app.ads.AppHelper

class ChoosePhotoFragment : BaseAdFragment<FragmentChoosePhotoBinding>() {
    private var selectedAlbum: AlbumObject? = null
    private var defaultAlbum: AlbumObject?=null
    private val selectedImages = arrayListOf<AlbumObject>()
    private lateinit var listImagesAdapter: AlbumAdapter
    private val viewModel: AiToolViewModel by activityViewModels()

    private val galleryLauncher =
        registerForActivityResult(u0_2(1)) { result ->
            val uri = result as? Uri ?: return@registerForActivityResult
            val imagePath = getRealPathFromURI(
                itemUri = uri,
                originContext = requireContext()
            ) ?: ""
            Analytics.logEvent("PE_CP_SelectPhoto_ButtonClick", null)
            Analytics.logEvent("PE_CP_SelectPhotoFromGallery_ButtonClick", null)
            viewModel.setPhotoSelected(imagePath)
            // The next screen replaces fc_main and is added to the back stack, so Back returns to
            // this screen.
            val fragment=AISignatureFragment.newInstance(imagePath,"EXPAND")
                //open fragment with stack
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.fc_main, fragment)
                    .addToBackStack(null)
                    .commit()
        }

    private val cameraHelper = t_2(
        this,
        savedStateRegistry,
        ::requireContext
    ) { imagePath: String? ->
        val safePath=imagePath ?: ""
        viewModel.setPhotoSelected(safePath)
        Analytics.logEvent("PE_CP_SelectPhoto_ButtonClick", null)
        Analytics.logEvent("PE_CP_SelectPhotoFromGallery_ButtonClick", null)
        val fragment=AISignatureFragment.newInstance(safePath,"EXPAND")
        //open fragment with stack
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fc_main, fragment)
            .addToBackStack(null)
            .commit()
    }

    private val permissionLauncher2 =
        registerForActivityResult(u0_2(2)) { result ->
            if ((result as? Map<*, *>)?.get(Manifest.permission.CAMERA) == true) {
                openCamera()
            }
        }

    override fun createBinding(): FragmentChoosePhotoBinding {
        return FragmentChoosePhotoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.ibBack.setOnSafeClick {
            findNavController().popBackStack()
        }
        binding.llAddImage.setOnSafeClick {
            Analytics.logEvent("PE_CP_AddPhoto_ButtonClick", null)
            galleryLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
        binding.llCamera.setOnSafeClick {
            openCamera()
            Analytics.logEvent("PE_CP_Camera_ButtonClick", null)
        }
        binding.ibTick.setOnSafeClick {
            Analytics.logEvent("PE_CP_Select_ButtonClick", null)
            // With no selection, "" is passed as the path.
            val fragment=AISignatureFragment.newInstance(selectedAlbum?.path ?: "","EXPAND")
                //open fragment with stack
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.fc_main, fragment)
                    .addToBackStack(null)
                    .commit()
        }
    }

    override fun setupObservers() {
        // The first ad load is skipped when the fragment is detached, while requireActivity on the
        // next line would throw instead.
        activity?.let {
            AdsUtils.loadNativeAds(
                it,
                "expand_generate_native",
                1,
                null
            )
        }
        AdsHelper.loadNativeAd(requireActivity(), binding.flAdsBottom,"expand_choose_photo_native")
        // The demo default is set only while nothing is selected, so a recreated view keeps the
        // user's earlier choice.
        if (selectedAlbum == null) {
            // Use the demo image as the default item
            val mockFile = AppHelper.saveDemoImage(requireContext())
            // If the demo image cannot be saved, both selectedAlbum and defaultAlbum stay null.
            if (mockFile != null) {
                selectedAlbum = AlbumObject(
                    mockFile.name,
                    mockFile.name,
                    mockFile.absolutePath,
                    false,
                    0,
                    null,
                    mockFile.absolutePath,
                    true
                )
            }
            defaultAlbum=selectedAlbum
        }
        AppHelper.hide(binding.btPickFolder)
        listImagesAdapter = AlbumAdapter(requireContext(), 1, this::onItemClick)
        binding.rvMedia.adapter = listImagesAdapter
        //disable animation in update recycler view
        binding.rvMedia.itemAnimator = null
        refreshUi()

        // The first-view event is logged only while the value read here is true. The call after
        // logging writes false under the same key.
        val firstViewLog = c_2.a.i(true, "PE_CP_FirstView")
        if (firstViewLog as Boolean) {
            Analytics.logEvent("PE_CP_FirstView", null)
            c_2.a(false, "PE_CP_FirstView")
        }
    }

    private fun onItemClick(item: AlbumObject, select: Boolean) {
        // Tapping the item that is already selected is ignored, so there is no refresh and no
        // duplicate event.
        if (selectedAlbum?.path == item.path) return
        selectedAlbum = item
        refreshUi()
        Analytics.logEvent("PE_CP_Select_ButtonClick", null)
    }

    private fun refreshUi() {
        // While selectedImages is empty, the demo panel shows and the media list is hidden.
        binding.clDemo.visibility = if (selectedImages.isEmpty()) View.VISIBLE else View.GONE
        binding.clListMedia.visibility = if (selectedImages.isEmpty()) View.GONE else View.VISIBLE
        // selectedAlbum is appended even when it is null.
        listImagesAdapter.updateSelection(selectedImages.plus(listOf(selectedAlbum)), defaultAlbum)
    }


    private fun openCamera() {
        // The camera opens directly only when the result equals PERMISSION_GRANTED. Otherwise
        // CAMERA is requested first.
        if (d_2.a(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            cameraHelper.l()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                Analytics.logEvent("PE_CP_RP_Camera_View", null)
                permissionLauncher2.launch(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
            } else {
                Analytics.logEvent("PE_CP_RP_Camera_View", null)
                permissionLauncher2.launch(
                    arrayOf(
                        Manifest.permission.CAMERA
                    )
                )
            }
        }
    }
}
